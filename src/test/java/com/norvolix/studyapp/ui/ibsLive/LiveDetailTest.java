/*
 * Opens a course's detail page from the first row of the live list and checks its header, lessons,
 * evaluation tab, follow button and the two introduction web views against the stub server's
 * replies. openDetail is the shared entry point, and LiveWatchTest uses it too. It returns only
 * after the lesson list holds three rows and the course title is filled. The follow tests read the
 * button text, the follower count and the bodies sent to the apply endpoints. The failure tests
 * replace one endpoint's reply with answer before the page opens.
 */
package com.norvolix.studyapp.ui.ibsLive;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.norvolix.studyapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A live course's detail page (lessons, introduction, evaluations, following). */
@RunWith(RobolectricTestRunner.class)
public class LiveDetailTest {
    /**
     * Path of the follow request. Its reply uses the keys Result, Msg and Data rather than status,
     * msg and data.
     */
    private static final String APPLY = "applive/live/v1/Apply";
    /**
     * Path of the course-info request that fills the header and the introductions.
     */
    private static final String INFO = "applive/LiveV1/v1/GetLiveCourseInfo";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        // Runs even after a failed assertion, so the server is always stopped.
        server.stop();
    }

    /** Taps a view guarded by the app's one-second double-tap filter (ClickUtils). */
    static void tap(View v) {
        // 1100 ms is just over the one-second filter, so this tap counts even if another click
        // came less than a second earlier.
        AppDriver.idle(1100);
        v.performClick();
    }

    /** Logs in as a student, opens live lessons from home and the first course's detail page. */
    static Activity openDetail() {
        Activity live = LiveCoursesTest.openLive(AppDriver.login("stu01", "123456"));
        RecyclerView courses = LiveCoursesTest.loaded(live, R.id.live_course_rv, 3);
        // item_body opens the detail page, while LiveWatchTest taps item_head to go straight to a
        // live.
        courses.getChildAt(0).findViewById(R.id.item_body).performClick();
        Activity detail = AppDriver.waitAndOpenNext();
        assertTrue(detail instanceof LiveDetailActivity);
        // Waits for all three lesson rows before looking at the header.
        LiveCoursesTest.loaded(detail, R.id.live_list_rv, 3);
        // The header comes from the separate course-info request, so loaded lessons do not mean
        // the title has been filled yet.
        assertTrue(AppDriver.waitUntil(() -> !text(detail, R.id.live_parent_title).isEmpty()));
        return detail;
    }

    /**
     * Throws ClassCastException if id is not a TextView.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheCourseItsCurrentLiveAndLessons() {
        Activity detail = openDetail();

        assertEquals("高一数学公开课", text(detail, R.id.live_parent_title));
        assertEquals("主讲：王建国", text(detail, R.id.live_detail_teacher));
        assertEquals("直播次数：6", text(detail, R.id.live_detail_play_num));
        // The follow test below expects this count of 42 to rise to 43 and fall back again.
        assertEquals("42已关注", text(detail, R.id.live_detail_attention_num));
        assertEquals("第3讲 函数与方程", text(detail, R.id.live_detail_title));
        assertEquals("直播中", text(detail, R.id.live_detail_state_text));
        RecyclerView lessons = detail.findViewById(R.id.live_list_rv);
        Views.shows(Views.row(lessons, 0), "第2讲 一次函数复习", "1:2:5");
        Views.shows(Views.row(lessons, 1), "直播中");
        Views.shows(Views.row(lessons, 2), "未开始");
        // The course-info body carries only the ID of the tapped course, and must match this exact
        // string.
        assertEquals("{\"LiveCourseID\":\"c3001\"}", server.requestsTo("applive/LiveV1/v1/GetLiveCourseInfo").get(0).body);
        assertEquals("高一数学公开课", text(detail, R.id.intro_course));
    }

    @Test
    public void evaluationTabListsTheCoursesEvaluations() {
        Activity detail = openDetail();
        ((ViewPager) detail.findViewById(R.id.live_detail_pager)).setCurrentItem(2);
        // The evaluation list is on the pager's third page (index 2) and has the id outline_rv.
        RecyclerView evals = LiveCoursesTest.loaded(detail, R.id.outline_rv, 2);

        assertEquals("4.5分", text(detail, R.id.intro_live_star_score));
        assertEquals("（2条）", text(detail, R.id.live_eval_num));
        Views.shows(Views.row(evals, 0), "刘雨萱", "Lv.2", "一次函数复习", "老师讲得很清楚，例题很典型。", "讲解清晰", "互动多");
    }

    @Test
    public void followingAndUnfollowingChangesTheCount() {
        Activity detail = openDetail();
        detail.findViewById(R.id.attention_layout).performClick();
        // The button text changes only after the server replies, so the test waits for it instead
        // of checking right after the click.
        assertTrue(AppDriver.waitUntil(() -> "已关注".equals(text(detail, R.id.attention_tv))));
        assertEquals("43已关注", text(detail, R.id.live_detail_attention_num));
        assertEquals("{\"LiveCourseID\":\"c3001\"}", server.requestsTo(APPLY).get(0).body);

        // A second tap unfollows: it goes to CancelApply, and the count returns to 42.
        detail.findViewById(R.id.attention_layout).performClick();
        assertTrue(AppDriver.waitUntil(() -> "关注".equals(text(detail, R.id.attention_tv))));
        assertEquals("42已关注", text(detail, R.id.live_detail_attention_num));
        assertEquals(1, server.requestsTo("applive/live/v1/CancelApply").size());
    }

    @Test
    public void aRefusedFollowShowsTheServersMessageAndKeepsTheState() {
        // Result 1 makes the app treat the follow as refused and show the reply's Msg in a toast.
        server.answer(APPLY, "{\"Result\":1,\"Msg\":\"关注失败，请稍后再试\",\"Data\":null}");
        Activity detail = openDetail();
        detail.findViewById(R.id.attention_layout).performClick();
        assertTrue(AppDriver.waitUntil(() -> "关注失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast())));
        // After a refusal, both the button text and the count stay as they were.
        assertEquals("关注", text(detail, R.id.attention_tv));
        assertEquals("42已关注", text(detail, R.id.live_detail_attention_num));
    }

    @Test
    public void aFailedCourseInfoShowsTheServersMessageAndKeepsTheLessons() {
        // openDetail can't be used here, because it waits for a title that a failed course-info
        // request never fills.
        server.answer(INFO, "{\"status\":0,\"msg\":\"课程不存在或已下架\",\"data\":null}");
        Activity live = LiveCoursesTest.openLive(AppDriver.login("stu01", "123456"));
        LiveCoursesTest.loaded(live, R.id.live_course_rv, 3).getChildAt(0).findViewById(R.id.item_body).performClick();
        Activity detail = AppDriver.waitAndOpenNext();
        // The lessons load even though course info has failed.
        LiveCoursesTest.loaded(detail, R.id.live_list_rv, 3);

        assertTrue(AppDriver.waitUntil(() -> "课程不存在或已下架".equals(ShadowToast.getTextOfLatestToast())));
        // findViewById on the activity returns the first match, so the no-data lookup is limited
        // to the container that holds live_list_sr.
        View lessons = (View) detail.findViewById(R.id.live_list_sr).getParent();
        assertEquals(View.GONE, lessons.findViewById(R.id.no_data_no_top_ll).getVisibility());
    }

    @Test
    public void aProfileWithItsOwnHeadKeepsItsBodyWhole() {
        // Both HTML fields carry their own head element.
        server.answer(INFO, "{\"status\":1,\"msg\":\"\",\"data\":{\"ObjectID\":\"c3001\",\"Name\":\"高一数学公开课\",\"TeacherName\":\"王建国\","
                + "\"Profile\":\"<html><head><title>课程简介</title></head><p>本课程围绕函数与方程展开。</p></html>\",\"ApplyNum\":42,\"LiveNum\":6,"
                + "\"Introduce\":\"<head></head><p>王建国，高中数学高级教师。</p>\",\"StartTime\":\"2024-03-01 14:00:00\",\"EndTime\":\"2024-04-30 15:30:00\"}}");
        Activity detail = openDetail();
        WebView course = detail.findViewById(R.id.intro__web), teacher = detail.findViewById(R.id.teacher_web);
        // Waits until both web views have been given data through loadDataWithBaseURL.
        assertTrue(AppDriver.waitUntil(() -> shadowOf(course).getLastLoadDataWithBaseURL() != null && shadowOf(teacher).getLastLoadDataWithBaseURL() != null));

        // The loaded page must end with a script tag followed directly by the original body, so
        // the supplied head and title are not left between them.
        assertTrue(shadowOf(course).getLastLoadDataWithBaseURL().data.endsWith("</script><p>本课程围绕函数与方程展开。</p></html>"));
        assertTrue(shadowOf(teacher).getLastLoadDataWithBaseURL().data.endsWith("</script><p>王建国，高中数学高级教师。</p>"));
    }
}
