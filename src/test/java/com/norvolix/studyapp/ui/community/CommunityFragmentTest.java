/*
 * Checks the community tab's topic list against a stub server: the rows as shown, filtering by
 * state and label, the empty state, and leaving the tab while the filter's labels are still
 * loading. Tests wait for the first row before acting, so the tab's first list request has been
 * answered. The filter is judged by the body of the second list request, which is expected to be
 * sent after the filter is applied.
 */
package com.norvolix.studyapp.ui.community;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.community.dialog.FilterDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommunityFragmentTest {
    /**
     * Topic-list endpoint; its first request is the tab's load, and its second is the reload after
     * filtering.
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
    public void communityTabListsTopics() {
        Activity main = CommunityNav.communityTab();
        View first = CommunityNav.row(main, R.id.live_course_rv, 0);
        assertTrue(CommunityNav.text(first, R.id.title).endsWith("二次函数的最值怎么求？"));
        assertEquals("李华", CommunityNav.text(first, R.id.ask_name));
        assertEquals("Lv.3", CommunityNav.text(first, R.id.ask_level));
        assertEquals("5", CommunityNav.text(first, R.id.questionerScore));
        assertEquals("来自：高一数学", CommunityNav.text(first, R.id.form_tv));
        // The questioner's reward is shown as 5, and the topic has 2 answers.
        assertEquals("2", CommunityNav.text(first, R.id.answerNum));

        View second = CommunityNav.row(main, R.id.live_course_rv, 1);
        assertEquals("匿名", CommunityNav.text(second, R.id.ask_name));
        assertEquals(View.GONE, second.findViewById(R.id.form_tv).getVisibility());
        // The second topic is anonymous, so its name reads 匿名 and its class and reward blocks are
        // hidden.
        assertEquals(View.GONE, second.findViewById(R.id.questionerScoreLay).getVisibility());
        // The tab's own list is requested with Type 0.
        assertTrue(server.requestsTo(LIST).get(0).body.contains("\"Type\":0"));
    }

    @Test
    public void filterByStateAndLabelReloadsList() {
        Activity main = CommunityNav.communityTab();
        // Waiting for the first row ensures the first list load is done, so the filter's request
        // is the second one.
        CommunityNav.row(main, R.id.live_course_rv, 0);
        main.findViewById(R.id.filter_img).performClick();
        assertTrue(AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof FilterDialog));
        Dialog filter = ShadowDialog.getLatestDialog();
        RecyclerView labels = filter.findViewById(R.id.filter_rv);
        // The filter dialog offers four labels.
        assertEquals(4, labels.getAdapter().getItemCount());
        // Label row 2 is expected in the body as "2".
        AddCommunityTest.pick(filter, R.id.filter_rv, 2, R.id.textView);
        // The unfinished-state button is expected in the body as State 1.
        filter.findViewById(R.id.no_finish_btn).performClick();
        filter.findViewById(R.id.sure_btn).performClick();

        // Exactly two list requests: the first load and the filtered reload.
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo(LIST).size() == 2));
        String body = server.requestsTo(LIST).get(1).body;
        assertTrue(body, body.contains("\"State\":1") && body.contains("\"LabelList\":[\"2\"]"));
    }

    @Test
    public void emptyListShowsNoData() {
        // A total of zero with no items.
        server.answer(LIST, "{\"status\":1,\"msg\":\"\",\"data\":{\"Total\":0,\"Items\":[]}}");
        Activity main = CommunityNav.communityTab();
        View noData = main.findViewById(R.id.no_data_no_top_ll);
        assertTrue(AppDriver.waitUntil(() -> noData.getVisibility() == View.VISIBLE));
        // With no data, the list itself is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.live_course_rv).getVisibility());
    }

    @Test
    public void leavingTheTabBeforeTheLabelsArriveShowsNoFailure() throws Exception {
        Activity main = CommunityNav.communityTab();
        CommunityNav.row(main, R.id.live_course_rv, 0);
        // Each GetLabelList answer is held for half a second; the filter opens and the tab is left
        // at once, and idling 1000 ms lets the held answer arrive after the tab is gone.
        try (AutoCloseable slow = CommunityNav.slowAnswersTo("BBS/v1/GetLabelList")) {
            main.findViewById(R.id.filter_img).performClick();
            ((ViewPager) main.findViewById(R.id.main_viewPager)).setCurrentItem(0);
            AppDriver.idle(1000);
        }
        // No toast saying the labels failed may appear once the tab has been left.
        assertFalse(ShadowToast.showedToast("获取标签失败"));
    }
}
