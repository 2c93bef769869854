/*
 * Robolectric tests of CourseLearnActivity on work w1002. learn(index) logs in and starts the
 * screen at a content index. It then waits for the GetWorkContext request of that content, named
 * "ct" followed by index + 1, and idles 300 ms so the page can render. Index 0 is a text page, 1 a
 * video, 2 a test question, 3 a talk, 4 a file and 5 a follow question. next_img is the gate the
 * screen holds closed until a content is done. Some tests override CONTEXT, SUBMIT or the
 * catalogue answer before opening the screen to reach IDE and program questions, stay times and an
 * empty chapter.
 */
package com.norvolix.studyapp.ui.courseLearning;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.widget.CourseVodPlayerView;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.ui.courseLearning.stu.act.CourseLearnActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.AppDriver;
import stub.StubServer;

import static com.norvolix.studyapp.ui.courseLearning.Ui.click;
import static com.norvolix.studyapp.ui.courseLearning.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Learning a course in CourseLearnActivity, opened the way the catalogue opens it (work
 * w1002 "1.2 函数的概念" at a content index): page, video, test, talk, file, follow steps, IDE and
 * program questions.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseLearnTest {
    /**
     * CONTEXT loads one content, SUBMIT grades an answer, and OVER marks a content as finished.
     */
    static final String CONTEXT = "appcourse/StuCourseDetail/v1/GetWorkContext";
    static final String SUBMIT = "appcourse/StuCourseDetail/v1/SubmitNonProgram";
    static final String OVER = "appcourse/StuCourseDetail/v1/OverWorkContext";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in and opens content index of work w1002, waiting for that content's work context. */
    private Activity learn(int index) {
        Activity main = AppDriver.login("stu01", "123456");
        CourseLearnActivity.start(main, "c2001", "k101", "w1002", index);
        Activity learn = AppDriver.waitAndOpenNext();
        // Index 0 gives "ct1" and index 2 gives "ct3".
        String content = "\"WorkContextID\":\"ct" + (index + 1) + "\"";
        // anyMatch is used because requests for other contents may also be recorded.
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo(CONTEXT).stream().anyMatch(r -> r.body.contains(content))));
        AppDriver.idle(300);
        return learn;
    }

    private static View page(Activity learn, int i) {
        return Ui.page(learn.findViewById(R.id.course_pager), i);
    }

    private static String html(WebView web) {
        // Before any HTML load this returns "", so contains checks fail as assertions instead of
        // throwing.
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void pageShowsTheChapterTextAndLetsTheStudentGoOn() {
        Activity learn = learn(0);
        assertEquals("高中数学必修一", ((TextView) learn.findViewById(R.id.title_tv)).getText().toString());
        assertTrue(html(page(learn, 0).findViewById(R.id.web)).contains("非空的数集"));
        assertEquals(View.VISIBLE, learn.findViewById(R.id.next_img).getVisibility());
        // On the first content the back arrow is INVISIBLE and the forward arrow VISIBLE.
        assertEquals(View.INVISIBLE, learn.findViewById(R.id.last_img).getVisibility());
        learn.findViewById(R.id.next_img).performClick();
        assertEquals(1, ((ViewPager) learn.findViewById(R.id.course_pager)).getCurrentItem());
    }

    @Test
    public void videoStopsAtItsQuestionAndTakesTheAnswer() {
        Activity learn = learn(1);
        CourseVodPlayerView player = page(learn, 1).findViewById(R.id.video_view);
        assertEquals("https://video.studyapp.example/course/k101/func_intro.mp4", player.getLocalSource().getUri());
        // The player is already positioned at 118000 ms before play.
        assertEquals(118000, player.getCurrentPosition());
        // an unwatched video holds the student on this page
        assertEquals(View.INVISIBLE, learn.findViewById(R.id.next_img).getVisibility());

        player.onResume(); // the play button
        // Advancing time lets playback reach the question; its dialog loads with the option list
        // and the player is paused.
        Ui.advance(2);
        Dialog question = Ui.dialogWith(R.id.question_option_recycle);
        assertEquals("{\"MyQuestionID\":\"mq2001\"}", server.requestsTo("appcourse/StuCourseDetail/v1/LoadVideoQuestion").get(0).body);
        assertTrue(!player.isPlaying());
        RecyclerView options = question.findViewById(R.id.question_option_recycle);
        assertEquals("5", text(options, 1, R.id.option_content));
        // Option index 1 is answered as letter B, as the submitted MyAnswer shows.
        click(options, 1, R.id.option_layout);
        Ui.pause();
        question.findViewById(R.id.sub_btn).performClick();
        assertTrue(AppDriver.waitUntil(() -> "回答正确".equals(ShadowToast.getTextOfLatestToast())));
        String body = server.requestsTo(SUBMIT).get(0).body;
        // IsVideo true tells a video question apart from a test question.
        assertTrue(body.contains("\"MyAnswer\":\"B\"") && body.contains("\"MyQuestionID\":\"mq2001\"") && body.contains("\"IsVideo\":true"));
    }

    @Test
    public void testQuestionIsAnsweredAndGraded() {
        Activity learn = learn(2);
        View test = page(learn, 2);
        assertEquals("【单选题】", ((TextView) test.findViewById(R.id.type_tv)).getText().toString());
        // Test progress starts at 0/3.
        assertEquals("0/3", ((TextView) test.findViewById(R.id.pg_tv)).getText().toString());
        assertEquals(View.INVISIBLE, learn.findViewById(R.id.next_img).getVisibility());
        RecyclerView options = test.findViewById(R.id.question_option_recycle);
        click(options, 1, R.id.option_layout);
        Ui.pause();
        test.findViewById(R.id.sub_btn).performClick();
        assertTrue(AppDriver.waitUntil(() -> "回答正确".equals(ShadowToast.getTextOfLatestToast())));
        String body = server.requestsTo(SUBMIT).get(0).body;
        assertTrue(body.contains("\"MyAnswer\":\"B\"") && body.contains("\"MyQuestionID\":\"mq1001\"") && body.contains("\"IsVideo\":false"));
        assertEquals(View.GONE, test.findViewById(R.id.pg_layout).getVisibility());
        // A correct answer hides the progress layout and opens the next arrow.
        assertEquals(View.VISIBLE, learn.findViewById(R.id.next_img).getVisibility());
    }

    @Test
    public void talkGoesOnMessageByMessageToItsEnd() {
        Activity learn = learn(3);
        View talk = page(learn, 3);
        RecyclerView messages = talk.findViewById(R.id.recycle);
        assertEquals("同学们，生活中有哪些量之间存在函数关系？", text(messages, 0, R.id.content_tv));
        assertEquals(View.VISIBLE, talk.findViewById(R.id.next_btn).getVisibility());
        Ui.pause();
        talk.findViewById(R.id.next_btn).performClick();
        // Next loads the following message by its conversation id, cv2.
        assertTrue(AppDriver.waitUntil(() -> messages.getAdapter().getItemCount() == 2));
        assertEquals("{\"ConversationID\":\"cv2\"}", server.requestsTo("appcourse/StuCourseDetail/v1/LoadMessage").get(0).body);
        assertEquals("很好！路程与时间、气温与时刻都是函数关系。", text(messages, 1, R.id.content_tv));
        assertEquals(View.VISIBLE, talk.findViewById(R.id.end_layout).getVisibility());
        assertEquals(View.GONE, talk.findViewById(R.id.next_btn).getVisibility());
        // At the end of the talk, the end layout is shown, next is hidden and ct4 is marked
        // finished.
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo(OVER).stream().anyMatch(r -> r.body.contains("ct4"))));
    }

    @Test
    public void fileShowsTheCoursewareAndCountsAsDone() {
        Activity learn = learn(4);
        WebView web = page(learn, 4).findViewById(R.id.web);
        // The file is loaded from API.ASPX_URL plus its course path.
        assertEquals(API.ASPX_URL + "course/k101/func.pptx", shadowOf(web).getLastLoadedUrl());
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo(OVER).isEmpty()));
        // Opening the file alone marks ct5 finished.
        assertEquals("{\"WorkContextID\":\"ct5\",\"WorkID\":\"w1002\"}", server.requestsTo(OVER).get(0).body);
    }

    @Test
    public void followQuestionShowsOneTabPerStep() {
        Activity learn = learn(5);
        View follow = page(learn, 5);
        // Follow questions show the web-only toast as soon as the page opens.
        assertEquals("项目题请至WEB端学习，APP端可以先跳过", ShadowToast.getTextOfLatestToast());
        TabLayout steps = follow.findViewById(R.id.step_tb);
        assertEquals(2, steps.getTabCount());
        // One tab per step, labeled 步骤 and the step number.
        assertEquals("步骤2", ((TextView) steps.getTabAt(1).getCustomView().findViewById(R.id.tab_tx)).getText().toString());
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo("appcourse/StuCourseDetail/v1/GetFllowStep").isEmpty()));
        assertEquals("{\"CourseID\":\"k101\",\"MyFllowID\":\"mf1001\",\"QuestionID\":\"fq1\"}",
                server.requestsTo("appcourse/StuCourseDetail/v1/GetFllowStep").get(0).body);
        WebView step = Ui.page(follow.findViewById(R.id.ask_pager), 0).findViewById(R.id.content_web);
        // The first step's text is loaded into its content_web.
        assertTrue(AppDriver.waitUntil(() -> html(step).contains("列表描点")));
    }

    @Test
    public void ideAndProgramQuestionsAreLeftToTheWeb() {
        // A Type 4 question is shown with the program tip and does not block the next arrow.
        server.answer(CONTEXT, "{\"status\":1,\"msg\":\"\",\"data\":{\"ObjectID\":\"mwc1003\",\"Type\":1,\"MyQuestion\":"
                + "{\"ObjectID\":\"mq1002\",\"Type\":4,\"Content\":\"<p>编写程序求1到100的和</p>\",\"IsOver\":false}}}");
        Activity learn = learn(2);
        View test = page(learn, 2);
        assertEquals("编程题请至WEB端学习，APP端可以先跳过", ((TextView) test.findViewById(R.id.tip_tv)).getText().toString());
        assertTrue(html(test.findViewById(R.id.content_webView)).contains("1到100的和"));
        assertEquals(View.VISIBLE, learn.findViewById(R.id.next_img).getVisibility());

        server.answer(CONTEXT, "{\"status\":1,\"msg\":\"\",\"data\":{\"ObjectID\":\"mwc1004\",\"Type\":1,\"MyQuestion\":"
                + "{\"ObjectID\":\"mq1003\",\"Type\":11,\"Content\":\"<p>在IDE中调试函数</p>\",\"IsOver\":false}}}");
        // A second activity is started at the same index so the Type 11 answer is loaded. The wait
        // also covers the page not existing yet.
        CourseLearnActivity.start(learn, "c2001", "k101", "w1002", 2);
        Activity ide = AppDriver.waitAndOpenNext();
        assertTrue(AppDriver.waitUntil(() -> page(ide, 2) != null && page(ide, 2).findViewById(R.id.tip_tv) != null
                && "IDE题请至WEB端学习，APP端可以先跳过".equals(Ui.text(page(ide, 2), R.id.tip_tv))));
    }

    @Test
    public void pageStayTimeHoldsTheStudentBackUntilItEnds() {
        // ct1 has a SpanTime of 3 and ct2 cannot be learned, so leaving the first page depends on
        // its stay time.
        server.answer("appcourse/StuCourseDetail/v1/GetCourseCatalogByPage", "{\"status\":1,\"msg\":\"\",\"data\":{\"CourseName\":\"高中数学必修一\","
                + "\"LearningPattern\":1,\"SectionList\":[{\"ObjectID\":\"s1\",\"Name\":\"第一章 集合与函数\",\"WorkList\":[{\"ObjectID\":\"w1002\","
                + "\"Name\":\"1.2 函数的概念\",\"ContentList\":[{\"ObjectID\":\"ct1\",\"Name\":\"函数的定义\",\"WorkID\":\"w1002\",\"IsCanLearn\":true,"
                + "\"IsOver\":false,\"Type\":0,\"SpanTime\":3},{\"ObjectID\":\"ct2\",\"Name\":\"函数概念讲解\",\"WorkID\":\"w1002\",\"IsCanLearn\":false,"
                + "\"IsOver\":false,\"Type\":2,\"SpanTime\":0}]}]}]}}");
        Activity learn = learn(0);
        assertEquals(View.INVISIBLE, learn.findViewById(R.id.next_img).getVisibility());
        learn.findViewById(R.id.next_img).performClick();
        // While the stay time runs, a click on the arrow leaves the pager on item 0.
        assertEquals(0, ((ViewPager) learn.findViewById(R.id.course_pager)).getCurrentItem());
        assertTrue(((TextView) learn.findViewById(R.id.time_tip_tv)).getText().toString().startsWith("页面至少停留0'"));
        // No finish request is sent before the stay time ends.
        assertTrue(server.requestsTo(OVER).isEmpty());
        // Advancing 4 goes past the SpanTime of 3; the arrow opens and ct1 is marked finished.
        Ui.advance(4);
        assertEquals(View.VISIBLE, learn.findViewById(R.id.next_img).getVisibility());
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo(OVER).isEmpty()));
        assertEquals("{\"WorkContextID\":\"ct1\",\"WorkID\":\"w1002\"}", server.requestsTo(OVER).get(0).body);
    }

    @Test
    public void catalogueWithoutContentSaysTheChapterIsMissing() {
        // An empty WorkList yields the missing-chapter toast, no context request and an empty
        // pager.
        server.answer("appcourse/StuCourseDetail/v1/GetCourseCatalogByPage", "{\"status\":1,\"msg\":\"\",\"data\":{\"CourseName\":\"高中数学必修一\","
                + "\"LearningPattern\":1,\"SectionList\":[{\"ObjectID\":\"s1\",\"Name\":\"第一章 集合与函数\",\"WorkList\":[]}]}}");
        Activity main = AppDriver.login("stu01", "123456");
        CourseLearnActivity.start(main, "c2001", "k101", "w1002", 0);
        Activity learn = AppDriver.waitAndOpenNext();
        assertTrue(AppDriver.waitUntil(() -> "章节不存在".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(server.requestsTo(CONTEXT).isEmpty());
        assertEquals(0, ((ViewPager) learn.findViewById(R.id.course_pager)).getChildCount());
    }

    @Test
    public void stayDialogWithNoTimeClosesAtOnce() {
        // A graded answer with SpanTime 0 leaves no stay dialog with time_tv showing after one
        // advance.
        server.answer(SUBMIT, "{\"status\":1,\"msg\":\"\",\"data\":{\"AllNum\":3,\"WrongNum\":0,\"State\":3,\"SubmitState\":1,"
                + "\"SubmitProgress\":100,\"SpanTime\":0}}");
        View test = page(learn(2), 2);
        click(test.findViewById(R.id.question_option_recycle), 1, R.id.option_layout);
        Ui.pause();
        test.findViewById(R.id.sub_btn).performClick();
        assertTrue(AppDriver.waitUntil(() -> "回答正确".equals(ShadowToast.getTextOfLatestToast())));
        Ui.advance(1);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.time_tv) != null));
    }
}
