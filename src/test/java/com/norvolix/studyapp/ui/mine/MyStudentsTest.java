/*
 * Tests the students screen opened from the mine tab: a pager whose page 0 ranks students by learn
 * times and page 1 lists recent activity. list selects a page and takes the RecyclerView from the
 * fragment the pager adapter returns for that index. row then waits for a bound row in that list.
 * The tests cover both lists, a refresh that replaces the ranking, and the empty-ranking text.
 */
package com.norvolix.studyapp.ui.mine;

import android.app.Activity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.mine.mystudent.MyStuActivity;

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
public class MyStudentsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The list on the pager's page index. */
    private static RecyclerView list(Activity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.stu_viewpager);
        pager.setCurrentItem(index);
        View[] page = new View[1];
        // Calls the adapter's getItem for index until the fragment it returns has a view. The list
        // is then taken from that view.
        assertTrue(AppDriver.waitUntil(() -> (page[0] = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(index).getView()) != null));
        return page[0].findViewById(R.id.onlineList);
    }

    private static View row(Activity screen, int index, int position) {
        RecyclerView list = list(screen, index);
        // Rows are bound only after the list's answer arrives, so the test waits for the holder at
        // position.
        assertTrue(AppDriver.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void rankingAndLiveActivityAreListed() {
        Activity screen = MineNav.open(AppDriver.login("stu01", "123456"), MineNav.STUDENTS);
        assertTrue(screen instanceof MyStuActivity);

        // Row 0 of page 0 is the top entry: rank 1, 李华 with 126.
        View first = row(screen, 0, 0);
        assertEquals("1", MineNav.text(first, R.id.rankIndex));
        assertEquals("李华", MineNav.text(first, R.id.userName));
        assertEquals("126", MineNav.text(first, R.id.learnTimes));
        assertEquals("王芳", MineNav.text(row(screen, 0, 2), R.id.userName));

        // On page 1, learnTimes shows how long ago the student was active, and subject holds the
        // class name.
        assertEquals("30秒前", MineNav.text(row(screen, 1, 0), R.id.learnTimes));
        View second = row(screen, 1, 1);
        assertEquals("王芳", MineNav.text(second, R.id.userName));
        assertEquals("5分钟前", MineNav.text(second, R.id.learnTimes));
        assertEquals("高一（3）班", MineNav.text(second, R.id.subject));
    }

    @Test
    public void refreshedRankingShowsTheNewList() {
        Activity screen = MineNav.open(AppDriver.login("stu01", "123456"), MineNav.STUDENTS);
        assertEquals("李华", MineNav.text(row(screen, 0, 0), R.id.userName));

        // A new three-entry ranking replaces the default, with 赵磊 first at 140 and 张晓明 third.
        server.answer("ibosi/Study/v1/GetTop10", "{\"status\":1,\"msg\":\"\",\"data\":["
                + "{\"Index\":1,\"Name\":\"赵磊\",\"Photo\":\"\",\"ClassName\":\"高一（1）班\",\"LearnTimes\":\"140\"},"
                + "{\"Index\":2,\"Name\":\"李华\",\"Photo\":\"\",\"ClassName\":\"高一（2）班\",\"LearnTimes\":\"130\"},"
                + "{\"Index\":3,\"Name\":\"张晓明\",\"Photo\":\"\",\"ClassName\":\"高一（2）班\",\"LearnTimes\":\"99\"}]}");
        // The page-0 fragment implements SwipeRefreshLayout.OnRefreshListener. Calling onRefresh
        // on it directly stands in for a pull-to-refresh.
        ViewPager pager = screen.findViewById(R.id.stu_viewpager);
        ((SwipeRefreshLayout.OnRefreshListener) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0)).onRefresh();
        // Two GetTop10 requests, the first load plus the refresh, show that the refresh went out.
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo("ibosi/Study/v1/GetTop10").size() == 2));

        RecyclerView list = list(screen, 0);
        // Waits until the bound top row shows 赵磊, so the later checks read the refreshed data.
        assertTrue(AppDriver.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null
                && "赵磊".equals(MineNav.text(list.findViewHolderForAdapterPosition(0).itemView, R.id.userName))));
        // Exactly 3 items means the new list replaced the old one rather than being appended to
        // it.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("140", MineNav.text(row(screen, 0, 0), R.id.learnTimes));
        assertEquals("张晓明", MineNav.text(row(screen, 0, 2), R.id.userName));
    }

    @Test
    public void emptyRankingShowsNoData() {
        server.answer("ibosi/Study/v1/GetTop10", "{\"status\":1,\"msg\":\"\",\"data\":[]}");
        Activity screen = MineNav.open(AppDriver.login("stu01", "123456"), MineNav.STUDENTS);
        // The empty view is found two parents above the list, inside the page's own layout.
        TextView empty = ((View) list(screen, 0).getParent().getParent()).findViewById(R.id.emptyView);
        // Waits for the text 暂无数据, which is set only once the empty answer is handled.
        assertTrue(AppDriver.waitUntil(() -> "暂无数据".contentEquals(empty.getText())));
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
