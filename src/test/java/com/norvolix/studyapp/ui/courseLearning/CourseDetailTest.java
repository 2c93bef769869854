/*
 * Robolectric tests of CourseDetailActivity for course k101 in class c2001. openDetail logs in,
 * starts the activity directly and selects a tab of ask_pager. page(detail, i) then reads that
 * tab's page. Tab 0 is the catalogue, 1 the class tasks, 2 the introduction, 3 the evaluation, and
 * 4 a page linking to study analysis, knowledge chart and references. Some tests override a stub
 * answer before opening the screen to reach an edge case. Assertions cover view text, started
 * intents and the exact JSON bodies the stub server recorded.
 */
package com.norvolix.studyapp.ui.courseLearning;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.ui.courseLearning.stu.act.CourseDetailActivity;
import com.norvolix.studyapp.ui.courseLearning.stu.act.CourseLearnActivity;
import com.norvolix.studyapp.ui.courseLearning.stu.act.CourseReferenceActivity;
import com.norvolix.studyapp.ui.courseLearning.stu.act.CourseStudyAnalysisActivity;
import com.norvolix.studyapp.ui.courseLearning.stu.act.CourseTaskDetailActivity;
import com.norvolix.studyapp.ui.courseLearning.stu.act.KnowledgeChartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.AppDriver;
import stub.StubServer;

import static com.norvolix.studyapp.ui.courseLearning.Ui.click;
import static com.norvolix.studyapp.ui.courseLearning.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A course's detail tabs (catalogue, tasks, introduction, evaluation, more) and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest {
    /**
     * CATALOG is overridden by one test before the screen loads; COMMENT is read back to check
     * what a published evaluation sent.
     */
    static final String CATALOG = "appcourse/StuCourse/v1/GetCourseCatalog";
    static final String COMMENT = "appcourse/StuCourse/v1/AddCourseComment";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in and opens the detail of 高中数学必修一 in class c2001, as the course list does, on tab. */
    private Activity openDetail(int tab) {
        Activity main = AppDriver.login("stu01", "123456");
        // Arguments are the class id, course id and course name; later assertions show k101 sent
        // as CourseID and c2001 as ClassID.
        CourseDetailActivity.start(main, "c2001", "k101", "高中数学必修一");
        Activity detail = AppDriver.waitAndOpenNext();
        ((ViewPager) detail.findViewById(R.id.ask_pager)).setCurrentItem(tab);
        return detail;
    }

    private static View page(Activity detail, int i) {
        return Ui.page(detail.findViewById(R.id.ask_pager), i);
    }

    @Test
    public void catalogueListsSectionsAndContinuesWhereTheStudentLeftOff() {
        Activity detail = openDetail(0);
        RecyclerView sections = page(detail, 0).findViewById(R.id.rv);
        // Each section row holds its own RecyclerView of works, read below from the row's view
        // holder.
        assertTrue(AppDriver.waitUntil(() -> sections.getAdapter().getItemCount() == 2));
        assertEquals("第一章 集合与函数", text(sections, 0, R.id.name_tv));
        RecyclerView works = sections.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv);
        assertEquals("1.2 函数的概念", text(works, 1, R.id.name_tv));
        // The works row shows its total count after a slash.
        assertEquals("/6", text(works, 1, R.id.learn_all_num_tv));
        // The stub catalogue records a work in progress, so the header names that work and shows
        // the continue layout.
        assertEquals("1.2 函数的概念", ((TextView) detail.findViewById(R.id.learn_to_tv)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.continue_learn_layout).getVisibility());
        // the red dot of the task tab follows GetRedDotByCourseTask
        View taskTab = ((android.support.design.widget.TabLayout) detail.findViewById(R.id.ask_tb)).getTabAt(1).getCustomView();
        // Tab index 1 is the task tab; its red dot is polled because GetRedDotByCourseTask answers
        // separately from the catalogue.
        assertTrue(AppDriver.waitUntil(() -> taskTab.findViewById(R.id.red_view).getVisibility() == View.VISIBLE));

        detail.findViewById(R.id.continue_learn_btn).performClick();
        Intent learn = Ui.started();
        assertEquals(CourseLearnActivity.class.getName(), learn.getComponent().getClassName());
        // Continue learning opens CourseLearnActivity on the work the student left off, w1002.
        assertEquals("w1002", learn.getStringExtra("WorkID"));

        Ui.pause();
        click(works, 1, R.id.item_layout);
        Intent work = Ui.started();
        assertEquals("w1002", work.getStringExtra("WorkID"));
        // A click on the works row sends the same work with ContentIndex 2, a content index other
        // than the default -1 checked here.
        assertEquals(2, work.getIntExtra("ContentIndex", -1));
    }

    @Test
    public void catalogueRefusesWhatCannotBeLearnedInTheApp() {
        // An empty LearningID and two works of types 3 and 1, both with zero counts, drive each
        // refusal asserted below.
        server.answer(CATALOG, "{\"status\":1,\"msg\":\"\",\"data\":{\"CourseName\":\"高中数学必修一\",\"LearningID\":\"\",\"WorkType\":0,"
                + "\"SectionList\":[{\"ObjectID\":\"s1\",\"SectionName\":\"第一章 集合与函数\",\"WorkList\":["
                + "{\"ObjectID\":\"w1000\",\"Type\":3,\"Name\":\"课程导学\",\"TotalCount\":0,\"DoneCount\":0,\"Learning\":true,\"MyState\":1},"
                + "{\"ObjectID\":\"w1003\",\"Type\":1,\"Name\":\"第一章 单元自测\",\"TotalCount\":0,\"DoneCount\":0,\"Learning\":true,\"MyState\":1}]}]}}");
        Activity detail = openDetail(0);
        RecyclerView sections = page(detail, 0).findViewById(R.id.rv);
        assertTrue(AppDriver.waitUntil(() -> sections.getAdapter().getItemCount() == 1));
        // With no learning record the start-learn layout is shown instead of the continue layout.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.start_learn_layout).getVisibility());
        Ui.pause();
        detail.findViewById(R.id.start_learn_btn).performClick();
        assertEquals("暂无可学习课程", ShadowToast.getTextOfLatestToast());
        RecyclerView works = sections.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv);
        click(works, 1, R.id.item_layout);
        // The Type 1 work is refused with the self-test message.
        assertEquals("自测请至WEB端学习，APP端可以先跳过", ShadowToast.getTextOfLatestToast());
        click(works, 0, R.id.item_layout);
        // The Type 3 work is refused because it has no content to learn.
        assertEquals("该目录下无可学习小节", ShadowToast.getTextOfLatestToast());
        AppDriver.idle(200);
        // After idling, no activity was started, which confirms every click above was refused.
        assertNull(AppDriver.nextStarted());
    }

    @Test
    public void introductionShowsTheCourseInfo() {
        Activity detail = openDetail(2);
        WebView web = page(detail, 2).findViewById(R.id.web);
        // The introduction is loaded with loadDataWithBaseURL, so the test waits until that call
        // has happened.
        assertTrue(AppDriver.waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("基本初等函数"));
        assertEquals(View.GONE, page(detail, 2).findViewById(R.id.no_data_ll).getVisibility());
        // The course info request carries only the course id.
        assertEquals("{\"CourseID\":\"k101\"}", server.requestsTo("appcourse/Course/v1/GetCourseInfo").get(0).body);
    }

    @Test
    public void tasksListTheClassTasksAndOpenTheTaskDetail() {
        Activity detail = openDetail(1);
        RecyclerView tasks = page(detail, 1).findViewById(R.id.rv);
        assertTrue(AppDriver.waitUntil(() -> tasks.getAdapter().getItemCount() == 2));
        assertEquals("高一(3)班 数学", ((TextView) page(detail, 1).findViewById(R.id.class_name_tv)).getText().toString());
        // The tasks page header shows the class name and the teacher.
        assertEquals("主讲：李老师", ((TextView) page(detail, 1).findViewById(R.id.class_tea_tv)).getText().toString());
        assertEquals("第一章 预习任务", text(tasks, 0, R.id.name_tv));
        assertEquals("进行中", text(tasks, 0, R.id.type_tv));
        // The experience label keeps its leading space.
        assertEquals(" +15经验值", text(tasks, 1, R.id.exp_num));

        Ui.pause();
        click(tasks, 0, R.id.item_layout);
        Activity task = AppDriver.waitAndOpenNext();
        assertTrue(task instanceof CourseTaskDetailActivity);
        TextView progress = task.findViewById(R.id.pg_tv);
        assertTrue(AppDriver.waitUntil(() -> progress.getText().length() > 0));
        // Opening the first task requests its detail by the task id, ta101.
        assertEquals("{\"MyActivityID\":\"ta101\"}", server.requestsTo("appcourse/StuCourse/v1/GetCourseTaskDetail").get(0).body);
        assertEquals("第一章 预习任务", ((TextView) task.findViewById(R.id.name_tv)).getText().toString());
        // The progress text ends with a space after the percent sign.
        assertEquals("进度：40% ", progress.getText().toString());
        assertEquals("12/45人完成", ((TextView) task.findViewById(R.id.finish_num_tv)).getText().toString());
        assertEquals("第一章 集合与函数", text(task.findViewById(R.id.rv), 0, R.id.name_tv));
    }

    @Test
    public void evaluationShowsCommentsAndSendsANewOne() {
        Activity detail = openDetail(3);
        View eval = page(detail, 3);
        RecyclerView comments = eval.findViewById(R.id.rv);
        assertTrue(AppDriver.waitUntil(() -> comments.getAdapter().getItemCount() == 2));
        assertEquals("4.6分", ((TextView) eval.findViewById(R.id.eval_grade)).getText().toString());
        // The evaluation header shows the average grade and the comment count in full-width
        // brackets.
        assertEquals("（2）", ((TextView) eval.findViewById(R.id.num_tv)).getText().toString());
        assertEquals("讲解清楚，例题很有代表性。", text(comments, 0, R.id.intro_user_eval_content));

        eval.findViewById(R.id.eval_btn).performClick();
        // Ui.dialogWith returns the dialog that contains publish_tv.
        Dialog dialog = Ui.dialogWith(R.id.publish_tv);
        ((android.widget.RatingBar) dialog.findViewById(R.id.eval_star)).setRating(4);
        ((EditText) dialog.findViewById(R.id.content_edit)).setText("例题由浅入深，很好懂");
        Ui.pause();
        dialog.findViewById(R.id.publish_tv).performClick();
        assertTrue(AppDriver.waitUntil(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast())));
        String body = server.requestsTo(COMMENT).get(0).body;
        // The rating of 4 set on the RatingBar is sent as Grade 4, together with the text and the
        // course id.
        assertTrue(body.contains("\"Content\":\"例题由浅入深，很好懂\"") && body.contains("\"Grade\":4") && body.contains("\"CourseID\":\"k101\""));
        assertFalse(dialog.isShowing());
        // After publishing, the dialog closes and the comment list is requested a second time.
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo("appcourse/Course/v1/GetCourseComment").size() == 2));
    }

    @Test
    public void emptyEvaluationCannotBePublished() {
        Activity detail = openDetail(3);
        View eval = page(detail, 3);
        // Waits for both the button and the two comments so the click lands on a fully loaded
        // page.
        assertTrue(AppDriver.waitUntil(() -> eval.findViewById(R.id.eval_btn).getVisibility() == View.VISIBLE
                && ((RecyclerView) eval.findViewById(R.id.rv)).getAdapter().getItemCount() == 2));
        eval.findViewById(R.id.eval_btn).performClick();
        Dialog dialog = Ui.dialogWith(R.id.publish_tv);
        View publish = dialog.findViewById(R.id.publish_tv);
        assertFalse(publish.isEnabled());
        ((EditText) dialog.findViewById(R.id.content_edit)).setText("   ");
        // Publishing stays disabled for empty and for whitespace-only text.
        assertFalse(publish.isEnabled());
        AppDriver.idle(300);
        assertTrue(dialog.isShowing());
        // No evaluation request was sent and the dialog is still open.
        assertTrue(server.requestsTo(COMMENT).isEmpty());
    }

    @Test
    public void studyAnalysisShowsProgressAndLearningTime() {
        Activity detail = openDetail(4);
        page(detail, 4).findViewById(R.id.xxfx_layout).performClick();
        Activity analysis = AppDriver.waitAndOpenNext();
        assertTrue(analysis instanceof CourseStudyAnalysisActivity);
        TextView time = analysis.findViewById(R.id.use_time_tv);
        assertTrue(AppDriver.waitUntil(() -> time.getText().length() > 0));
        // Learning time is shown in hours and minutes.
        assertEquals("已学 2小时 30分钟", time.getText().toString());
        assertEquals("进度：35% ", ((TextView) analysis.findViewById(R.id.pg_tv)).getText().toString());
        // The radar chart is a page loaded from API.RADAR_URL followed by a JSON array.
        assertTrue(shadowOf((WebView) analysis.findViewById(R.id.web)).getLastLoadedUrl().startsWith(API.RADAR_URL + "[{"));
        // The radar request carries both the course id and the class id.
        assertEquals("{\"CourseID\":\"k101\",\"ClassID\":\"c2001\"}", server.requestsTo("appcourse/StuCourse/v1/GetCourseRadarChart").get(0).body);
    }

    @Test
    public void knowledgeChartShowsTheTreeAndCanShowOnlyWeakPoints() {
        Activity detail = openDetail(4);
        page(detail, 4).findViewById(R.id.zstp_layout).performClick();
        Activity chart = AppDriver.waitAndOpenNext();
        assertTrue(chart instanceof KnowledgeChartActivity);
        RecyclerView rv = chart.findViewById(R.id.rv);
        assertTrue(AppDriver.waitUntil(() -> rv.getAdapter().getItemCount() == 2));
        assertEquals("集合", text(rv, 0, R.id.tree_parent_name));
        // Child points sit in a nested tree_parent_recycle inside the parent row.
        assertEquals("集合的基本运算", text(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tree_parent_recycle), 1, R.id.tree_parent_name));

        // The weak-points reload is answered with an empty list encoded as the string "[]".
        server.answer("appcourse/StuCourse/v1/GetCourseKnowledgeTree", "{\"status\":1,\"msg\":\"\",\"data\":\"[]\"}");
        chart.findViewById(R.id.choose_img).performClick();
        TextView empty = chart.findViewById(R.id.empty_view);
        assertTrue(AppDriver.waitUntil(() -> "暂无薄弱知识点".equals(empty.getText().toString())));
        // get(1) is the second tree request, the one made by the filter icon; it asks for weak
        // points with IsOnlyWeak true.
        assertTrue(server.requestsTo("appcourse/StuCourse/v1/GetCourseKnowledgeTree").get(1).body.contains("\"IsOnlyWeak\":true"));
        // With no data the tree list is hidden and the empty text is shown.
        assertEquals(View.GONE, rv.getVisibility());
    }

    @Test
    public void referencesListTheCourseFiles() {
        Activity detail = openDetail(4);
        page(detail, 4).findViewById(R.id.ckzl_layout).performClick();
        Activity refs = AppDriver.waitAndOpenNext();
        assertTrue(refs instanceof CourseReferenceActivity);
        RecyclerView rv = refs.findViewById(R.id.rv);
        assertTrue(AppDriver.waitUntil(() -> rv.getAdapter().getItemCount() == 2));
        assertEquals("函数的概念 课件", text(rv, 0, R.id.name_tv));
        // File sizes are shown with a KB unit.
        assertEquals("512KB", text(rv, 1, R.id.size_tv));

        server.answer("appcourse/Course/v1/GetCourseAttach", "{\"status\":1,\"msg\":\"\",\"data\":\"[]\"}");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) refs.findViewById(R.id.sl)).autoRefresh();
        assertTrue(AppDriver.waitUntil(() -> refs.findViewById(R.id.no_data_ll).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, rv.getVisibility());
    }
}
