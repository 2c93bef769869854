/*
 * Tests the screen of the user's own posts, a pager whose page 0 lists community replies and page
 * 1 news replies. page switches the pager and polls the activity's support fragments by index
 * until that page's list holds rows beyond its footer. The second test builds the activity under
 * an ActivityController. This lets it pause and resume the screen after the stub's answer changes,
 * then check that the news page reloads to empty.
 */
package com.norvolix.studyapp.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.mine.mycomment.MyCommentsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyCommentsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The list of the page at index of the 我的发布 pager, once it holds its rows. */
    private static ListView page(Activity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.new_frag_ViewPager);
        pager.setCurrentItem(index);
        ListView[] list = new ListView[1];
        assertTrue(AppDriver.waitUntil(() -> {
            // Fragments are fetched by pager index. getView is null until that page's fragment has
            // created its view.
            android.support.v4.app.Fragment f = ((MyCommentsActivity) screen).getSupportFragmentManager().getFragments().get(index);
            list[0] = f.getView() == null ? null : f.getView().findViewById(R.id.loadMoreListView);
            // Only rows past the footer count, so an adapter holding just the load-more footer
            // does not end the wait.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getCount() > list[0].getFooterViewsCount();
        }));
        return list[0];
    }

    @Test
    public void myRepliesInCommunityAndNewsAreListed() {
        Activity screen = MineNav.open(AppDriver.login("stu01", "123456"), MineNav.PUBLISHED);

        ListView community = page(screen, 0);
        android.view.View row = community.getAdapter().getView(0, null, community);
        assertEquals("张晓明", MineNav.text(row, R.id.comment_item_userName));
        assertEquals("可以用配方法求解", MineNav.text(row, R.id.comment_item_content));
        assertEquals("二次函数的最值怎么求？", MineNav.text(row, R.id.comment_news_title));
        // The community query must carry AnswerPersonID u1001, the id the stub gives this login.
        assertTrue(server.requestsTo("ibosi/BBS/v1/GetMyReplyListByBBS").get(0).body.contains("\"AnswerPersonID\":\"u1001\""));

        ListView news = page(screen, 1);
        row = news.getAdapter().getView(0, null, news);
        assertEquals("第三个方法很实用", MineNav.text(row, R.id.comment_item_content));
        assertEquals("如何高效复习数学", MineNav.text(row, R.id.comment_news_title));
    }

    @Test
    public void newsRepliesGoneFromTheServerLeaveNoRowsWhenTheScreenComesBack() {
        // Clicks the row by hand instead of MineNav.open, so the started Intent can be taken and
        // the activity built under a controller the test drives.
        MineNav.row(AppDriver.login("stu01", "123456"), MineNav.PUBLISHED).findViewById(R.id.container_click).performClick();
        Intent[] next = new Intent[1];
        assertTrue(AppDriver.waitUntil(() -> (next[0] = AppDriver.nextStarted()) != null));
        // setup takes the activity through creation, start and resume until it is visible.
        ActivityController<MyCommentsActivity> screen = Robolectric.buildActivity(MyCommentsActivity.class, next[0]).setup();
        ListView news = page(screen.get(), 1);
        View empty = screen.get().getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.empty_view);

        // From here the news-reply endpoint answers success with no data.
        server.answer("ibosi/Reply/v1/GetAllReplyByUserID", "{\"Result\":0,\"Msg\":\"获取成功\",\"Data\":[]}");
        // Pausing and resuming must make the screen query again and replace the old rows, not keep
        // them.
        screen.pause().resume();
        assertTrue(AppDriver.waitUntil(() -> empty.getVisibility() == View.VISIBLE));
        // Only the footer may remain in the adapter.
        assertEquals(0, news.getAdapter().getCount() - news.getFooterViewsCount());
    }
}
