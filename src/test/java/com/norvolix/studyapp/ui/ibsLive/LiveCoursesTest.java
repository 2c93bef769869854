/*
 * Drives the live-lesson screens under Robolectric against a local stub server: log in, open the
 * live list from home, then check what each screen shows and what request bodies reach the server.
 * setUp starts a server before every test and tearDown stops it, and tests change its replies with
 * answer or useVariant before the request they affect. Most tests pass through two shared steps.
 * openLive returns the live list activity, and loaded waits until a list holds an exact number of
 * items. LiveDetailTest and LiveWatchTest call both helpers, so changing them changes those suites
 * as well.
 */
package com.norvolix.studyapp.ui.ibsLive;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvolix.studyapp.R;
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

/** The live lessons list, search, watch history and a teacher's own lives. */
@RunWith(RobolectricTestRunner.class)
public class LiveCoursesTest {
    /**
     * Request paths the stub server records and answers. requestsTo reads the sent bodies and
     * answer replaces the reply, both keyed by these exact strings.
     */
    private static final String COURSES = "applive/LiveV1/v1/GetLiveCourseList";
    private static final String WATCHED = "applive/LiveV1/v1/GetWatchLiveHistory";
    private static final String MINE = "applive/LiveV1/v1/GetMyLiveHistory";
    /**
     * Assigned in setUp before each test and stopped in tearDown after it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when the test fails, so a failed assertion still stops the
        // server.
        server.stop();
    }

    /**
     * main must be the activity returned by AppDriver.login, because the live entry is looked up
     * there. The method fails at once if the next started activity is not a LiveActivity.
     */
    static Activity openLive(Activity main) {
        main.findViewById(R.id.live_layout).performClick();
        Activity live = AppDriver.waitAndOpenNext();
        assertTrue(live instanceof LiveActivity);
        return live;
    }

    /**
     * Succeeds only when the adapter reports exactly count items, so a list with extra rows fails
     * just like one that never loaded. After the wait it idles 100 ms more before returning the
     * list.
     */
    static RecyclerView loaded(Activity screen, int id, int count) {
        RecyclerView rv = screen.findViewById(id);
        // The adapter is checked for null first because it may not be attached yet when polling
        // starts.
        assertTrue(AppDriver.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count));
        AppDriver.idle(100);
        return rv;
    }

    @Test
    public void homeOpensLiveLessonsWithTheServersCourses() {
        Activity live = openLive(AppDriver.login("stu01", "123456"));
        RecyclerView rv = loaded(live, R.id.live_course_rv, 3);

        assertEquals("全部直播", ((TextView) live.findViewById(R.id.bar_title)).getText().toString());
        // Rows are built through Views.row, which binds each position afresh, so rows below the
        // visible area are checked as well.
        Views.shows(Views.row(rv, 0), "公开", "高一数学公开课", "第3讲 函数与方程", "今天14:00", "主讲：王建国");
        Views.shows(Views.row(rv, 1), "授权", "物理实验直播", "明天19:30开始");
        Views.shows(Views.row(rv, 2), "高二英语阅读", "直播主题：5个", "评分：4.6分");
        // The first request to the course list is the one sent when the screen opens. Its body
        // must carry state 1, an empty search string and offset 1.
        String body = server.requestsTo(COURSES).get(0).body;
        assertTrue(body.contains("\"LiveCourseState\":1") && body.contains("\"SelectStr\":\"\"") && body.contains("\"Offset\":1"));
    }

    @Test
    public void searchSendsTheWordsAndShowsWhatIsFound() {
        Activity live = openLive(AppDriver.login("stu01", "123456"));
        live.findViewById(R.id.search_img).performClick();
        Activity search = AppDriver.waitAndOpenNext();
        assertTrue(search instanceof LiveSearchActivity);

        ((EditText) search.findViewById(R.id.search_tx)).setText(" 函数 ");
        // Only text is typed and no search button is pressed, so the list loading shows that the
        // search fires on text change.
        RecyclerView rv = loaded(search, R.id.search_rv, 3);

        // anyMatch is needed because the live list's own load went to the same path. The expected
        // word has no spaces, so the typed " 函数 " must have been trimmed.
        assertTrue(server.requestsTo(COURSES).stream().anyMatch(r -> r.body.contains("\"SelectStr\":\"函数\"")));
        Views.shows(Views.row(rv, 0), "高一数学公开课");
        // When results exist, the no-result text stays hidden.
        assertEquals(View.GONE, search.findViewById(R.id.result_tx).getVisibility());
    }

    @Test
    public void watchHistoryGroupsTheLessonsSeen() {
        Activity live = openLive(AppDriver.login("stu01", "123456"));
        // From the live list, the title bar's bar_sure button opens the watch history.
        live.findViewById(R.id.bar_sure).performClick();
        Activity history = AppDriver.waitAndOpenNext();
        assertTrue(history instanceof LiveHistoryActivity);
        // The history list must hold exactly 2 rows, each showing a course, its lesson and its
        // teacher.
        RecyclerView groups = loaded(history, R.id.live_history_rv, 2);

        assertEquals("观看历史", ((TextView) history.findViewById(R.id.bar_title)).getText().toString());
        Views.shows(Views.row(groups, 0), "高一数学公开课", "第2讲 一次函数复习", "主讲：王建国");
        Views.shows(Views.row(groups, 1), "物理实验直播", "第1讲 匀变速直线运动", "主讲：赵磊");
    }

    @Test
    public void teacherSeesMyLivesTabAndItsHistory() throws Exception {
        // The teacher variant of the login reply makes tea01 a teacher, which gives the live list
        // a page at ViewPager index 2.
        server.useVariant("ibosi/Login/v1/Login", "teacher");
        Activity live = openLive(AppDriver.login("tea01", "123456"));
        ((ViewPager) live.findViewById(R.id.live_viewPager)).setCurrentItem(2);
        // The bar title follows the selected page.
        assertEquals("我的直播", ((TextView) live.findViewById(R.id.bar_title)).getText().toString());

        // With that page selected, the same bar_sure button opens LiveMyHistoryActivity instead of
        // the watch history.
        live.findViewById(R.id.bar_sure).performClick();
        Activity mine = AppDriver.waitAndOpenNext();
        assertTrue(mine instanceof LiveMyHistoryActivity);
        RecyclerView groups = loaded(mine, R.id.live_history_rv, 1);
        // The expected score text starts with a space, and containsAll compares whole strings, so
        // that space must stay.
        Views.shows(Views.row(groups, 0), "公开课", "第2讲 一次函数复习", " 评分：4.5分", "40");
    }

    @Test
    public void anEmptyOrFailedListShowsNoData() {
        // Status 1 with an empty Items list is a successful load with no data: the no-data panel
        // shows and the adapter stays at zero.
        server.answer(COURSES, "{\"status\":1,\"msg\":\"\",\"data\":{\"Total\":0,\"Items\":[]}}");
        Activity live = openLive(AppDriver.login("stu01", "123456"));
        assertTrue(AppDriver.waitUntil(() -> live.findViewById(R.id.no_data_no_top_ll).getVisibility() == View.VISIBLE));
        assertEquals(0, ((RecyclerView) live.findViewById(R.id.live_course_rv)).getAdapter().getItemCount());

        // The new reply only affects requests sent after it, here the search request. A status 0
        // reply must show result_tx and hide the result list.
        server.answer(COURSES, "{\"status\":0,\"msg\":\"服务器繁忙\",\"data\":null}");
        live.findViewById(R.id.search_img).performClick();
        Activity search = AppDriver.waitAndOpenNext();
        ((EditText) search.findViewById(R.id.search_tx)).setText("化学");
        assertTrue(AppDriver.waitUntil(() -> search.findViewById(R.id.result_tx).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, search.findViewById(R.id.search_rv).getVisibility());
    }

    @Test
    public void watchHistoryShowsWhatAPullToRefreshBringsAfterAnEmptyFirstLoad() {
        // An empty first load makes the history show its no-data panel.
        server.answer(WATCHED, "{\"status\":1,\"msg\":\"\",\"data\":{\"Total\":0,\"Items\":[]}}");
        Activity live = openLive(AppDriver.login("stu01", "123456"));
        live.findViewById(R.id.bar_sure).performClick();
        Activity history = AppDriver.waitAndOpenNext();
        View noData = history.findViewById(R.id.no_data_no_top_ll);
        assertTrue(AppDriver.waitUntil(() -> noData.getVisibility() == View.VISIBLE));

        // One item is sent this time, which the screen shows as a single group row.
        server.answer(WATCHED, "{\"status\":1,\"msg\":\"\",\"data\":{\"Total\":1,\"Items\":[{\"ObjectID\":\"c3001\",\"Name\":\"高一数学公开课\",\"LiveName\":\"一次函数复习\",\"TeacherName\":\"王建国\",\"LiveStartTime\":\"2024-03-04 14:00:00\",\"LiveIndex\":2,\"DateType\":2}]}}");
        ((SmartRefreshLayout) history.findViewById(R.id.live_history_sr)).autoRefresh();
        // autoRefresh starts the pull-to-refresh load in code. The new reply must both fill the
        // list and hide the no-data panel, so refilling the adapter alone would fail the test.
        RecyclerView groups = loaded(history, R.id.live_history_rv, 1);
        assertEquals(View.GONE, noData.getVisibility());
        assertEquals(View.VISIBLE, groups.getVisibility());
    }

    @Test
    public void myLivesHistoryShowsWhatAPullToRefreshBringsAfterAFailedFirstLoad() throws Exception {
        // This reply is set before login, so the very first load of the teacher's history already
        // fails.
        server.answer(MINE, "{\"status\":0,\"msg\":\"服务器繁忙\",\"data\":null}");
        server.useVariant("ibosi/Login/v1/Login", "teacher");
        Activity live = openLive(AppDriver.login("tea01", "123456"));
        ((ViewPager) live.findViewById(R.id.live_viewPager)).setCurrentItem(2);
        live.findViewById(R.id.bar_sure).performClick();
        Activity mine = AppDriver.waitAndOpenNext();
        View noData = mine.findViewById(R.id.no_data_no_top_ll);
        assertTrue(AppDriver.waitUntil(() -> noData.getVisibility() == View.VISIBLE));

        // After a failed first load, the refresh reply is a success with one item, and the same
        // two visibility checks apply.
        server.answer(MINE, "{\"status\":1,\"msg\":\"\",\"data\":{\"Total\":1,\"Items\":[{\"ObjectID\":\"c1\",\"Name\":\"公开课\",\"LiveName\":\"复习\",\"LiveStartTime\":\"2024-03-01 14:00:00\",\"DateType\":2}]}}");
        ((SmartRefreshLayout) mine.findViewById(R.id.live_history_sr)).autoRefresh();
        RecyclerView groups = loaded(mine, R.id.live_history_rv, 1);
        assertEquals(View.GONE, noData.getVisibility());
        assertEquals(View.VISIBLE, groups.getVisibility());
    }

    @Test
    public void myLivesHistoryScrollsWhileAPullToRefreshIsUnanswered() throws Exception {
        // Builds eight items, c1 to c8, that differ only in ObjectID and start time. d > 1 adds a
        // comma before every item except the first.
        StringBuilder items = new StringBuilder();
        for (int d = 1; d <= 8; d++) {
            items.append(d > 1 ? "," : "").append("{\"ObjectID\":\"c").append(d).append("\",\"Name\":\"公开课\",\"LiveName\":\"复习\",\"LiveStartTime\":\"2024-03-0").append(d).append(" 14:00:00\",\"DateType\":2}");
        }
        // Total matches the eight items, so the first load fills eight rows.
        server.answer(MINE, "{\"status\":1,\"msg\":\"\",\"data\":{\"Total\":8,\"Items\":[" + items + "]}}");
        server.useVariant("ibosi/Login/v1/Login", "teacher");
        Activity live = openLive(AppDriver.login("tea01", "123456"));
        ((ViewPager) live.findViewById(R.id.live_viewPager)).setCurrentItem(2);
        live.findViewById(R.id.bar_sure).performClick();
        Activity mine = AppDriver.waitAndOpenNext();
        RecyclerView groups = loaded(mine, R.id.live_history_rv, 8);

        // Whatever the coming refresh receives will be a failure.
        server.answer(MINE, "{\"status\":0,\"msg\":\"服务器繁忙\",\"data\":null}");
        // The pull starts the refresh at once; the scroll comes before its answer can arrive.
        View sr = mine.findViewById(R.id.live_history_sr);
        // A down at y 100, moves to 400 and 900, then an up at 900 drag 800 pixels downward across
        // the refresh layout.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_MOVE, 900}, {MotionEvent.ACTION_UP, 900}}) {
            // obtain takes downTime 0, eventTime 0, the action, x 100, the row's y and metaState
            // 0.
            sr.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 100, e[1], 0));
        }
        // The list is scrolled 5000 pixels while the failing refresh reply is still pending. Any
        // exception thrown here fails the test.
        groups.scrollBy(0, 5000);
        // After that scroll the list is expected to hold no child views.
        assertEquals(0, groups.getChildCount());
    }
}
