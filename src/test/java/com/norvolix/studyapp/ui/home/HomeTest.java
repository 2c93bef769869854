/*
 * Robolectric tests that log in through AppDriver against a StubServer started fresh for each
 * test. Each test takes the main activity's first fragment as the home page and asserts on its
 * views once the stubbed replies have arrived. Replies and variants are changed before login, so
 * they are in place when the home page requests them. The static helpers home, text, count and
 * clickText are also called from MbtiTest, ScanTest and ScheduleTest, so changing them changes
 * those tests too.
 */
package com.norvolix.studyapp.ui.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.community.act.CommunityDetailActivity;
import com.norvolix.studyapp.ui.home.fragment.NewHomeStuFrag;
import com.norvolix.studyapp.ui.home.fragment.NewHomeTeacherFrag;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home tab: the student's and the teacher's home pages and their counts. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * A new stub for every test, so each test sees the default replies plus only its own
     * overrides.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when a test fails, so the stub is stopped in every case.
        server.stop();
    }

    /**
     * Takes the fragment at index 0 of the support fragment manager as the home page. The cast
     * fails if main is not a FragmentActivity, and get(0) throws IndexOutOfBoundsException if no
     * fragment has been added yet.
     */
    static Fragment home(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().getFragments().get(0);
    }

    static String text(View root, int id) {
        // The cast fails for a view that is not a TextView, and an id missing under root gives a
        // NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int count(View root, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(id)).getAdapter();
        // Returns -1 while no adapter is set, so a waitUntil condition such as == 3 stays false
        // until the list is bound instead of throwing.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** Clicks the view of activity that shows text (an XML onClick target). */
    static void clickText(Activity activity, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText matches views whose text contains the given text, ignoring case, so a
        // longer label holding the text also matches.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Only the first match is clicked; with no match, get(0) throws IndexOutOfBoundsException.
        found.get(0).performClick();
    }

    @Test
    public void studentHomeShowsTitleToDosLivesAndSurveys() {
        Activity main = AppDriver.login("stu01", "123456");
        Fragment home = home(main);
        assertTrue(home instanceof NewHomeStuFrag);
        View v = home.getView();
        // Both lists are filled from the stub, so the test waits on both counts in one condition
        // before reading any label.
        assertTrue(AppDriver.waitUntil(() -> count(v, R.id.stuHomeRecycle) == 3 && count(v, R.id.live_notice_recycle) == 2));
        assertTrue(AppDriver.waitUntil(() -> "欢迎使用博思课堂".equals(text(v, R.id.newHomeToolBarText))));
        // Not awaited: the test relies on the to-do label being set by the time the to-do list has
        // its 3 rows.
        assertEquals("共 3 条", text(v, R.id.stu_to_do_num));
        assertEquals("共2个", text(v, R.id.today_live_num_tv));
        // The survey count comes from its own request, so it gets a separate wait.
        assertTrue(AppDriver.waitUntil(() -> "2".equals(text(v, R.id.survey_num))));
        assertEquals(View.GONE, v.findViewById(R.id.no_detail).getVisibility());
        assertTrue(server.requestsTo("appindex/appindex/GetStuWorkAgentList").get(0).body.contains("\"StudentID\":\"u1001\""));

        // The banner container's child 0 is taken as its ViewPager, whose adapter is only set once
        // banner data arrives.
        ViewPager banner = (ViewPager) ((ViewGroup) v.findViewById(R.id.newHomeBanner)).getChildAt(0);
        assertTrue(AppDriver.waitUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2));
        // Laid out before reading child 0, which is then clicked as the first banner page.
        AgentTest.layOut(banner);
        banner.getChildAt(0).performClick();
        // The click starts CommunityDetailActivity, and nextStarted hands back that intent to
        // check its target and TopicID.
        Intent topic = AppDriver.nextStarted();
        assertEquals(CommunityDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("c3001", topic.getStringExtra("TopicID"));
    }

    @Test
    public void studentWithNothingToDoSeesTheEmptyPanelAndNoCounts() {
        // The to-do endpoint uses a Result/Msg/Data envelope with 0 for success, while the live
        // and red-number endpoints use status/msg/data with 1. An override must copy its own
        // endpoint's envelope.
        server.answer("appindex/appindex/GetStuWorkAgentList", "{\"Result\":0,\"Msg\":\"\",\"Data\":{\"total\":0,\"items\":[]}}");
        server.answer("applive/LiveV1/v1/GetLiveRemind", "{\"status\":1,\"msg\":\"\",\"data\":[]}");
        server.answer("appindex/appindex/GetStudentRedNum", "{\"status\":1,\"msg\":\"\",\"data\":{\"surveyNum\":0}}");
        View v = home(AppDriver.login("stu01", "123456")).getView();
        // The test waits for the empty panel and for the survey request, then idles 300 ms so the
        // survey reply is handled before its count is checked as hidden.
        assertTrue(AppDriver.waitUntil(() -> v.findViewById(R.id.no_detail).getVisibility() == View.VISIBLE
                && !server.requestsTo("appindex/appindex/GetStudentRedNum").isEmpty()));
        AppDriver.idle(300);
        assertEquals(View.GONE, v.findViewById(R.id.stuHomeRecycle).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.stu_to_do_num).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.live_today_layout).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.survey_num).getVisibility());
    }

    @Test
    public void teacherHomeShowsCountsClassesAndMoreGoesToClassroomTab() throws Exception {
        // Switches the login reply to its teacher variant before login, so the home fragment is
        // NewHomeTeacherFrag.
        server.useVariant("ibosi/Login/v1/Login", "teacher");
        Activity main = AppDriver.login("tea01", "123456");
        Fragment home = home(main);
        assertTrue(home instanceof NewHomeTeacherFrag);
        View v = home.getView();
        // With the default reply the teacher's to-do label reads 5; the capped case is in the next
        // test.
        assertTrue(AppDriver.waitUntil(() -> count(v, R.id.teacherHomeRecycle) == 2 && "5".equals(text(v, R.id.nodo_num))));
        assertEquals("今日有2节课程", text(v, R.id.curriculum_text));
        assertTrue(AppDriver.waitUntil(() -> "共2个".equals(text(v, R.id.today_live_num_tv))));
        View classes = v.findViewById(R.id.teacherHomeRecycle);
        assertEquals("高一(3)班 数学", text(AgentTest.row(classes, 0), R.id.teacher_class_title));
        assertEquals("今日有课", text(AgentTest.row(classes, 0), R.id.has_class_text));
        assertEquals("明日有课", text(AgentTest.row(classes, 1), R.id.has_class_text));

        // The more link switches the main pager to index 1 rather than starting an activity.
        v.findViewById(R.id.more_curriculum).performClick();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.main_viewPager)).getCurrentItem());
    }

    @Test
    public void teacherCountsAreCappedOrHiddenAndAFailedClassListShowsTheEmptyPanel() throws Exception {
        server.useVariant("ibosi/Login/v1/Login", "teacher");
        // workAgentNum 150 is over 99, so the label shows 99+. teachingNum 0 hides both the lesson
        // count and the lesson text.
        server.answer("appindex/appindex/GetTeacherRedNum", "{\"Result\":0,\"Msg\":\"\",\"Data\":{\"workAgentNum\":150,\"teachingNum\":0}}");
        // A bare array in place of the usual envelope makes the class list fail, which must show
        // no_class_data.
        server.answer("appindex/appindex/GetMyClassList", "[]");
        View v = home(AppDriver.login("tea01", "123456")).getView();
        assertTrue(AppDriver.waitUntil(() -> "99+".equals(text(v, R.id.nodo_num))
                && v.findViewById(R.id.no_class_data).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, v.findViewById(R.id.curriculum_num).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.curriculum_text).getVisibility());
        // 0 and not -1: the adapter exists but holds no rows.
        assertEquals(0, count(v, R.id.teacherHomeRecycle));
    }
}
