/*
 * Checks the student's own community page and the topic search against a stub server. The own
 * page's header and topic list are read after opening it from the community tab's head image. The
 * search screen runs its search on typing or on a pull to refresh, and it must show the rows for
 * the last keyword even when an earlier keyword's answer comes back later. Tests wait for the
 * tab's first row before opening search, so counts of list requests start after the tab's load.
 */
package com.norvolix.studyapp.ui.community;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.community.act.CommunitySearchActivity;
import com.norvolix.studyapp.ui.community.act.MyCommunityActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyCommunityAndSearchTest {
    /**
     * Topic-list endpoint, used by both the community tab and the search screen.
     */
    private static final String LIST = "ibosi/BBS/v1/GetTopicList";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void myCommunityShowsPointsAndOwnTopics() {
        Activity main = CommunityNav.communityTab();
        // The head image opens the user's own community page.
        main.findViewById(R.id.head_image).performClick();
        Activity mine = AppDriver.waitAndOpenNext();
        assertTrue(mine instanceof MyCommunityActivity);

        // The header loads after opening, so the name is waited for before the other texts are
        // read.
        assertTrue(AppDriver.waitUntil(() -> "晓明".equals(CommunityNav.text(mine, R.id.name_tv))));
        assertEquals("积分：12", CommunityNav.text(mine, R.id.jf_tv));
        assertEquals("打赏率：80%", CommunityNav.text(mine, R.id.jf_rate_tv));
        assertEquals("Lv.3", CommunityNav.text(mine, R.id.level_tv));
        View first = CommunityNav.row(mine, R.id.live_course_rv, 0);
        assertTrue(CommunityNav.text(first, R.id.title).endsWith("物理实验报告的格式要求"));
        // The own-topics list is requested with Type 1, whereas the tab's list uses Type 0.
        assertTrue(server.requestsTo("ibosi/BBS/v1/GetMyTopicList").get(0).body.contains("\"Type\":1"));
    }

    @Test
    public void searchSendsKeywordAndListsFoundTopics() {
        Activity main = CommunityNav.communityTab();
        CommunityNav.row(main, R.id.live_course_rv, 0);
        main.findViewById(R.id.search_image).performClick();
        Activity search = AppDriver.waitAndOpenNext();
        assertTrue(search instanceof CommunitySearchActivity);
        // List requests before typing; the search request is the one at this index.
        int before = server.requestsTo(LIST).size();
        ((EditText) search.findViewById(R.id.search_tx)).setText("函数");

        // Typing alone starts the search, and the wait for the first row covers the request.
        View first = CommunityNav.row(search, R.id.search_rv, 0);
        assertTrue(CommunityNav.text(first, R.id.title).endsWith("二次函数的最值怎么求？"));
        assertTrue(server.requestsTo(LIST).get(before).body.contains("\"SearchStr\":\"函数\""));
        // When results are found, the no-result text stays hidden.
        assertEquals(View.GONE, search.findViewById(R.id.result_tx).getVisibility());
    }

    @Test
    public void searchWithoutResultSaysSo() {
        Activity main = CommunityNav.communityTab();
        CommunityNav.row(main, R.id.live_course_rv, 0);
        // The empty answer is set after the tab's list has loaded, so only the search receives it.
        server.answer(LIST, "{\"status\":1,\"msg\":\"\",\"data\":{\"Total\":0,\"Items\":[]}}");
        main.findViewById(R.id.search_image).performClick();
        Activity search = AppDriver.waitAndOpenNext();
        ((EditText) search.findViewById(R.id.search_tx)).setText("化学");

        // The no-result text quotes the keyword typed.
        assertTrue(AppDriver.waitUntil(() -> "没有找到与“化学”相关的结果".equals(CommunityNav.text(search, R.id.result_tx))));
        assertEquals(View.VISIBLE, search.findViewById(R.id.result_tx).getVisibility());
    }

    @Test
    public void pullingSearchBeforeTypingListsTopics() {
        Activity main = CommunityNav.communityTab();
        CommunityNav.row(main, R.id.live_course_rv, 0);
        main.findViewById(R.id.search_image).performClick();
        Activity search = AppDriver.waitAndOpenNext();
        ((SmartRefreshLayout) search.findViewById(R.id.search_sr)).autoRefresh();

        // A pull to refresh with no keyword typed still lists topics.
        View first = CommunityNav.row(search, R.id.search_rv, 0);
        assertTrue(CommunityNav.text(first, R.id.title).endsWith("二次函数的最值怎么求？"));
    }

    @Test
    public void searchShowsTheLastKeywordWhenAnEarlierAnswerComesLast() throws Exception {
        Activity main = CommunityNav.communityTab();
        CommunityNav.row(main, R.id.live_course_rv, 0);
        main.findViewById(R.id.search_image).performClick();
        Activity search = AppDriver.waitAndOpenNext();
        // The answer to the request for "函" is held 500 ms, so it comes back after the answer for
        // "函数".
        try (AutoCloseable slow = CommunityNav.slowAnswersTo("\"SearchStr\":\"函\"")) {
            ((EditText) search.findViewById(R.id.search_tx)).setText("函");
            ((EditText) search.findViewById(R.id.search_tx)).setText("函数");
            // Idling 1500 ms lets both answers, the held one included, arrive before the check.
            AppDriver.idle(1500);
        }
        // Two rows after both answers arrive: the late answer for the shorter keyword must not add
        // its rows to those of the last search.
        assertEquals(2, ((RecyclerView) search.findViewById(R.id.search_rv)).getAdapter().getItemCount());
    }
}
