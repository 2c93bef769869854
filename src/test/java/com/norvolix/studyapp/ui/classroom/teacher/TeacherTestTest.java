/*
 * Checks the teacher's class-test screens against a stub server. The tests cover the tab set and
 * analysis report of an ongoing test, the view of a draft and its release or refusal, and ending a
 * test from the list's row menu. The tab count depends on the answer to the knowledge-point check:
 * four tabs with the stub's default answer, five when it answers "true". Ending a test is
 * confirmed through two dialogs and detected by a fresh load of the classroom list.
 */
package com.norvolix.studyapp.ui.classroom.teacher;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.TeacherClassroomActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeaTestInfoActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherTestActivity;
import com.norvolix.studyapp.ui.classroom.teacher.fragment.TeaTestAnalysisReportFrag;
import com.norvolix.studyapp.ui.classroom.teacher.fragment.TeaTestItemAnalysisReportFrag;
import com.norvolix.studyapp.ui.classroom.teacher.fragment.TeaTestStuDetailFrag;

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
import static org.junit.Assert.assertTrue;

/** Class tests as the teacher sees them: analysis report, question analysis, students, drafts. */
@RunWith(RobolectricTestRunner.class)
public class TeacherTestTest {
    /**
     * Classroom list endpoint; counting its requests reveals the reload after a test is ended.
     */
    private static final String LIST = "onlineclass/ClassRoom/GetTeachingActivityListNew";
    /**
     * Knowledge-point check; its answer decides whether the screen gains a knowledge analysis tab.
     */
    private static final String KNOWLEDGE = "onlineclass/TeachingTestNew/GetTestIsHaveKnowledge";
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
    public void testShowsAnalysisQuestionsAndStudents() throws Exception {
        // Position 1 of the classroom list is an ongoing class test.
        Activity test = TeaFlow.openTask(TeaFlow.openClass(server, 0), 1);
        assertTrue(test instanceof TeacherTestActivity);
        TabLayout tabs = test.findViewById(R.id.ask_tb);
        // Tabs are built only after the knowledge check answers, so the count is waited for; with
        // the default answer there are four.
        assertTrue(AppDriver.waitUntil(() -> tabs.getTabCount() == 4));
        // Without knowledge points, the tab at index 1 is question analysis.
        assertEquals("试题分析", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tab_tx)).getText().toString());

        View report = TeaFlow.frag((TeacherTestActivity) test, TeaTestAnalysisReportFrag.class).getView();
        assertEquals("75%", TeaFlow.text(report, R.id.finish_rate_text, "75%"));
        assertEquals("82%", TeaFlow.text(report, R.id.avg_correct_rate, "82%"));
        assertEquals("10人", TeaFlow.text(report, R.id.undo_text, "10人"));
        assertEquals("(共30人)", TeaFlow.text(report, R.id.student_num, "(共30人)"));

        ViewPager pager = test.findViewById(R.id.ask_pager);
        // Page 1 holds the per-question analysis fragment looked up next.
        pager.setCurrentItem(1);
        View questions = TeaFlow.frag((TeacherTestActivity) test, TeaTestItemAnalysisReportFrag.class).getView();
        assertEquals("共3题", TeaFlow.text(questions, R.id.test_all_text, "共3题"));
        RecyclerView items = questions.findViewById(R.id.item_analysis_recycle);
        // The first question's rate is 27 correct of 30: 27 / 30 = 0.9, shown as 90%.
        assertEquals("正确率：90%（27/30)", TeaFlow.text(TeaFlow.holder(items, 0), R.id.accuracy, "正确率：90%（27/30)"));

        pager.setCurrentItem(2);
        RecyclerView students = TeaFlow.frag((TeacherTestActivity) test, TeaTestStuDetailFrag.class).getView().findViewById(R.id.stu_detail_recycle);
        // Student rows load when their page is shown, so three rows are waited for.
        assertTrue(AppDriver.waitUntil(() -> TeaFlow.count(students) == 3));
        assertEquals("1.张晓明", TeaFlow.text(TeaFlow.holder(students, 0), R.id.stu_name, "1.张晓明"));
        // The knowledge check is sent for bs02, the test at position 1.
        assertTrue(server.requestsTo(KNOWLEDGE).get(0).body.contains("\"TestID\":\"bs02\""));
    }

    @Test
    public void testWithKnowledgePointsGetsTheirAnalysisTab() throws Exception {
        // Answering "true" makes the screen build five tabs and put knowledge analysis at index 1.
        server.answer(KNOWLEDGE, "{\"status\":1,\"msg\":\"获取成功\",\"data\":\"true\"}");
        Activity test = TeaFlow.openTask(TeaFlow.openClass(server, 0), 1);

        TabLayout tabs = test.findViewById(R.id.ask_tb);
        assertTrue(AppDriver.waitUntil(() -> tabs.getTabCount() == 5));
        assertEquals("知识点分析", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tab_tx)).getText().toString());
    }

    @Test
    public void draftTestShowsItsSettingsAndIsReleased() throws Exception {
        // Position 12 is a draft test, which opens the info screen.
        Activity info = TeaFlow.openTask(TeaFlow.openClass(server, 0), 12);
        assertTrue(info instanceof TeaTestInfoActivity);
        View v = info.getWindow().getDecorView();
        assertEquals("摩擦力随堂测", TeaFlow.text(v, R.id.test_name, "摩擦力随堂测"));
        // A draft shows 暂存 as its state.
        assertEquals("暂存", TeaFlow.text(v, R.id.test_state, "暂存"));
        assertEquals("20分钟", TeaFlow.text(v, R.id.test_limit_time, "20分钟"));
        assertEquals("题目乱序", TeaFlow.text(v, R.id.subject_set, "题目乱序"));

        info.findViewById(R.id.release_btn).performClick();

        // A successful publish is reported only by the toast; the screen's finishing is not
        // checked here.
        assertTrue(AppDriver.waitUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(server.requestsTo("onlineclass/TeachingTestNew/PublishTest").get(0).body.contains("\"TestID\":\"bs13\""));
    }

    @Test
    public void refusedTestReleaseShowsTheServersReason() throws Exception {
        // This endpoint signals refusal with status 0 and the reason in msg.
        server.answer("onlineclass/TeachingTestNew/PublishTest", "{\"status\":0,\"msg\":\"测试没有试题，不能发布\",\"data\":null}");
        Activity info = TeaFlow.openTask(TeaFlow.openClass(server, 0), 12);
        // Result unused: the state is read so the info has loaded before the button is pressed.
        TeaFlow.text(info.getWindow().getDecorView(), R.id.test_state, "暂存");

        info.findViewById(R.id.release_btn).performClick();

        assertTrue(AppDriver.waitUntil(() -> "测试没有试题，不能发布".equals(ShadowToast.getTextOfLatestToast())));
        // GetTestInfo was requested once, on opening; a refused publish must not load the info
        // again.
        assertEquals(1, server.requestsTo("onlineclass/TeachingTestNew/GetTestInfo").size());
    }

    @Test
    public void ongoingTestIsEndedFromItsMenuAndTheListReloads() throws Exception {
        TeacherClassroomActivity classroom = TeaFlow.openClass(server, 0);
        RecyclerView list = TeaFlow.taskList(classroom);
        // List loads so far; any request beyond this count is the reload after ending.
        int loads = server.requestsTo(LIST).size();

        // Row 1's more button opens a dialog whose list holds that test's actions.
        TeaFlow.holder(list, 1).findViewById(R.id.task_more).performClick();
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.task_menu_recycle);
        View end = TeaFlow.holder(menu, 0);
        // The first action ends the test now.
        assertEquals("立即结束", ((TextView) end.findViewById(R.id.menu_name)).getText().toString());
        end.findViewById(R.id.menu_layout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation names the number of students who have not yet submitted, twelve in the
        // stub's data.
        assertEquals("还有12个同学未提交测试，是否现在就结束活动？", ((TextView) confirm.findViewById(R.id.dialog_content)).getText().toString());
        confirm.findViewById(R.id.dialog_sure).performClick();

        // Confirming must make the classroom list load again.
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo(LIST).size() > loads));
        // The EndTest body names bs02, the same test that sits at position 1.
        assertTrue(server.requestsTo("onlineclass/TeachingTestNew/EndTest").get(0).body.contains("\"TestID\":\"bs02\""));
    }
}
