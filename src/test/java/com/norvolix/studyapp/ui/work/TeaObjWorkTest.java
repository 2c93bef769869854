/*
 * Drives the teacher's view of one objective homework through Robolectric against a StubServer set
 * to the teacher login. openWork starts the homework screen with its intent extras, page finds the
 * view of one fragment tab once it exists, and list waits for a recycler to hold an exact count.
 * Tests open the report, knowledge, item and student tabs, follow them into detail, answer and
 * search screens, and check shown texts and recorded request bodies. Replies are changed with
 * answer or useVariant before openWork so the screens load them.
 */
package com.norvolix.studyapp.ui.work;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.github.mikephil.charting.charts.BarChart;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.ibsLive.Views;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.act.TeaAndStuObjWorkInfoActivity;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.act.TeaObjWorkActivity;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.act.TeaObjWorkItemDetailActivity;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.act.TeaObjWorkStuAnswerActivity;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.act.TeaObjWorkStuAnswerQuestionActivity;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.act.TeaObjWorkStuResultDetailActivity;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.act.TeaObjWorkStuSearchActivity;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.frag.TeaObjWorkItemAnalysisFrag;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.frag.TeaObjWorkKnowledgeAnalysisFrag;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.frag.TeaObjWorkReportFrag;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.frag.TeaObjWorkStuListFrag;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.AppDriver;
import stub.StubServer;

import static com.norvolix.studyapp.ui.work.StuObjWorkTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The teacher's side of an objective homework: report, knowledge and item analysis, students' results. */
@RunWith(RobolectricTestRunner.class)
public class TeaObjWorkTest {
    /**
     * Prefix of every homework endpoint. Tests append the method name when overriding a reply or
     * reading recorded requests.
     */
    private static final String WORK = "onlineclass/ObjectiveHomeWork/";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
        // Set in setUp, so every test's login receives the teacher variant.
        server.useVariant("ibosi/Login/v1/Login", "teacher");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in as the teacher and opens the homework the way the classroom's task list does. */
    private FragmentActivity openWork() {
        Activity main = AppDriver.login("tea01", "123456");
        // The screen is started directly with the extras it reads. TaskID ow6001 is the value
        // later checked in request bodies, alongside ObjectID, the name and the end time.
        Intent intent = new Intent(main, TeaObjWorkActivity.class);
        intent.putExtra("TaskID", "ow6001");
        intent.putExtra("ObjectID", "ta6001");
        intent.putExtra("workName", "函数的单调性 客观题作业");
        intent.putExtra("subEndTime", "2024-03-08 18:00:00");
        return (FragmentActivity) AppDriver.open(intent);
    }

    /** The page of the homework screen that fragment type shows, once it is there. */
    private static View page(FragmentActivity work, Class<? extends Fragment> type) {
        // A one-slot array holds the found view because the lambda can only capture effectively
        // final variables. If several fragments of the type already have views, the last one
        // listed wins.
        View[] view = new View[1];
        assertTrue(AppDriver.waitUntil(() -> {
            for (Fragment f : work.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) view[0] = f.getView();
            }
            return view[0] != null;
        }));
        return view[0];
    }

    /**
     * Waits for an exact item count, not just any rows, so a list that is still partly loaded
     * keeps the wait going instead of passing early.
     */
    private static RecyclerView list(View page, int id, int count) {
        RecyclerView rv = page.findViewById(id);
        assertTrue(AppDriver.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count));
        return rv;
    }

    @Test
    public void reportShowsSubmissionsScoresAndWhoHasNotSubmitted() {
        FragmentActivity work = openWork();
        View report = page(work, TeaObjWorkReportFrag.class);
        // do_text is waited for first, and every other figure gets its own wait, so values that
        // fill in later still pass.
        assertTrue(AppDriver.waitUntil(() -> "32人".equals(text(report, R.id.do_text))));

        // The tab strip must hold these five tabs in this order when the homework has knowledge
        // points.
        Views.shows(work.findViewById(R.id.ask_tb), "作业报表", "知识点分析", "题目分析", "学生详情", "话题");
        assertTrue(AppDriver.waitUntil(() -> "8人".equals(text(report, R.id.undo_text))));
        assertTrue(AppDriver.waitUntil(() -> "78".equals(text(report, R.id.ave_score))));
        assertTrue(AppDriver.waitUntil(() -> "15".equals(text(report, R.id.avg_use_time))));
        assertTrue(AppDriver.waitUntil(() -> "(共32人)".equals(text(report, R.id.student_num))));
        assertTrue(AppDriver.waitUntil(() -> ((BarChart) report.findViewById(R.id.student_BarChart)).getData() != null));

        // Tapping the not-submitted block shows a roster dialog for TaskID ow6001 with two names,
        // the count 2 in its heading and the time left.
        report.findViewById(R.id.undo_layout).performClick();
        assertTrue(AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.sut_name_recycle) != null));
        Dialog roster = ShadowDialog.getLatestDialog();
        assertEquals("未提交：2人", text(roster.getWindow().getDecorView(), R.id.dialog_name_text));
        assertEquals("剩余时间：1天4小时", text(roster.getWindow().getDecorView(), R.id.rest_time_text));
        Views.shows(roster.findViewById(R.id.sut_name_recycle), "孙可欣", "周子豪");
        assertTrue(server.requestsTo(WORK + "GetStuRosterByObjectiveTask").get(0).body.contains("\"TaskID\":\"ow6001\""));
    }

    @Test
    public void knowledgeAnalysisListsEachKnowledgePoint() {
        View page = page(openWork(), TeaObjWorkKnowledgeAnalysisFrag.class);
        // Two knowledge points are expected, each followed by its rate.
        Views.shows(list(page, R.id.item_analysis_recycle, 2), "函数单调性的定义", "88%", "复合函数的单调性", "47%");
    }

    @Test
    public void itemAnalysisOpensAQuestionsDetailAndMarksIt() {
        View page = page(openWork(), TeaObjWorkItemAnalysisFrag.class);
        // Three questions are expected. Row 2 shows its rate from 15 of 32 correct: 15 / 32 is
        // 46.875%, shown as 47%.
        RecyclerView items = list(page, R.id.item_analysis_recycle, 3);
        assertEquals("共3题", text(page, R.id.test_all_text));
        Views.shows(Views.row(items, 2), "正确率：47%（15/32)");

        Views.row(items, 0).performClick();
        Activity detail = AppDriver.waitAndOpenNext();
        assertTrue(detail instanceof TeaObjWorkItemDetailActivity);
        RecyclerView pages = WorkScreens.loaded(detail, R.id.test_preview_recycle, 3);
        // The detail page of question 1 shows 30 of 32 correct: 93.75%, shown as 94%, with the
        // correct answer A.
        Views.shows(Views.row(pages, 0), "1.[单选]", "增函数", "30人", "94%", "正确率：94% （30/32）", "正确答案：A");

        // Marking sends exactly the TaskID and QuestionID of that question and toasts success.
        Views.row(pages, 0).findViewById(R.id.mark_layout).performClick();
        assertTrue(AppDriver.waitUntil(() -> "标记成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("{\"TaskID\":\"ow6001\",\"QuestionID\":\"q7001\"}", server.requestsTo(WORK + "SignTaskQuestion").get(0).body);
    }

    @Test
    public void studentListOpensAStudentsResultAndAnswers() {
        View page = page(openWork(), TeaObjWorkStuListFrag.class);
        // Three submitted students are listed out of 40. The first row shows position and name,
        // student number, rate, time used and experience.
        RecyclerView students = list(page, R.id.stu_detail_recycle, 3);
        assertEquals("/40已提交", text(page, R.id.all_text));
        Views.shows(Views.row(students, 0), "1.张晓明", "20230101", "67%", "用时：12分钟", "+30经验值");

        // The result screen requests the score by the student's MyTaskID and shows 67 points,
        // completion against 40 and two knowledge rows. Its answer link and question page follow.
        Views.row(students, 0).performClick();
        Activity result = AppDriver.waitAndOpenNext();
        assertTrue(result instanceof TeaObjWorkStuResultDetailActivity);
        RecyclerView knowledge = WorkScreens.loaded(result, R.id.obj_work_knowledge_recycle, 2);
        assertEquals("张晓明的作业成绩详情", text(result, R.id.tea_2_stu_obj_work_title));
        assertEquals("67分", text(result, R.id.score_result));
        assertEquals("/40人完成", text(result, R.id.all_num));
        Views.shows(knowledge, "函数单调性的定义", "100");
        assertEquals("{\"MyTaskID\":\"mt6001\"}", server.requestsTo(WORK + "GetStuTaskScoreByTeacher").get(0).body);

        WorkScreens.clickText(result, "查看答题详情");
        Activity answers = AppDriver.waitAndOpenNext();
        assertTrue(answers instanceof TeaObjWorkStuAnswerActivity);
        RecyclerView rows = WorkScreens.loaded(answers, R.id.item_analysis_recycle, 3);
        assertEquals("张晓明（20230101）", text(answers, R.id.stu_name));
        // The teacher's answer view labels the answer 他的答案, where the student's screen uses 我的答案.
        // It shows A,B as wrong, and the question page gives A,B,D as the correct answer.
        Views.shows(Views.row(rows, 2), "他的答案：", "A,B", "错误");
        Views.row(rows, 2).performClick();
        Activity question = AppDriver.waitAndOpenNext();
        assertTrue(question instanceof TeaObjWorkStuAnswerQuestionActivity);
        Views.shows(Views.row(WorkScreens.loaded(question, R.id.test_preview_recycle, 3), 2), "正确答案：A,B,D");
    }

    @Test
    public void searchFindsStudentsByName() {
        View page = page(openWork(), TeaObjWorkStuListFrag.class);
        // Searching sends GetStuTaskList with the typed text as StuName and shows three rows, the
        // first numbered 1.
        page.findViewById(R.id.search_img).performClick();
        Activity search = AppDriver.waitAndOpenNext();
        assertTrue(search instanceof TeaObjWorkStuSearchActivity);
        ((EditText) search.findViewById(R.id.search_tx)).setText("张晓明");
        RecyclerView found = WorkScreens.loaded(search, R.id.search_rv, 3);
        Views.shows(Views.row(found, 0), "1.张晓明");
        assertTrue(server.requestsTo(WORK + "GetStuTaskList").stream().anyMatch(r -> r.body.contains("\"StuName\":\"张晓明\"")));
    }

    @Test
    public void aDraftHomeworkIsReleasedFromItsInfo() throws Exception {
        // The "draft" variant shows the homework as 暂存 with a release button. Releasing sends only
        // TaskID and toasts success.
        server.useVariant(WORK + "GetObjectiveTaskInfo", "draft");
        FragmentActivity work = openWork();
        work.findViewById(R.id.tea_work_detail).performClick();
        Activity info = AppDriver.waitAndOpenNext();
        assertTrue(info instanceof TeaAndStuObjWorkInfoActivity);
        assertTrue(AppDriver.waitUntil(() -> "暂存".equals(text(info, R.id.work_state))));
        assertEquals("函数的单调性 客观题作业", text(info, R.id.work_name));
        assertEquals("3题", text(info, R.id.question_num));

        info.findViewById(R.id.release_btn).performClick();
        assertTrue(AppDriver.waitUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("{\"TaskID\":\"ow6001\"}", server.requestsTo(WORK + "PublishObjectiveTask").get(0).body);
    }

    @Test
    public void withoutKnowledgePointsOrResultsTheScreenSaysSo() {
        // A "false" knowledge reply removes the knowledge tab from the strip. AllPeopleNum 0 shows
        // the no-data layout and hides the chart.
        server.answer(WORK + "GetTaskIsHaveKnowledge", "{\"status\":1,\"msg\":\"\",\"data\":\"false\"}");
        server.answer(WORK + "GetStuObjectiveTaskStatistics", "{\"status\":1,\"msg\":\"\",\"data\":{\"AllPeopleNum\":0,\"KeyValuePairs\":[]}}");
        FragmentActivity work = openWork();
        View report = page(work, TeaObjWorkReportFrag.class);
        assertTrue(AppDriver.waitUntil(() -> report.findViewById(R.id.no_data_no_top_ll).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, report.findViewById(R.id.student_BarChart).getVisibility());
        assertTrue(!Views.texts(work.findViewById(R.id.ask_tb)).contains("知识点分析"));

        RecyclerView students = list(page(work, TeaObjWorkStuListFrag.class), R.id.stu_detail_recycle, 3);
        // Row 2 is a student who has not submitted. Tapping it toasts that message and starts no
        // activity, which AppDriver.nextStarted returning null confirms.
        Views.row(students, 2).performClick();
        assertEquals("学生暂未提交作业", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.nextStarted());
    }

    @Test
    public void aResultOfAHomeworkWithoutExperienceShowsItsScore() {
        // Exp and TeachingactivityExp are both 0, and the score must still be shown.
        server.answer(WORK + "GetStuTaskScoreByTeacher", "{\"status\":1,\"msg\":\"\",\"data\":{\"Exp\":0,\"TeachingactivityExp\":0,\"IsShowScore\":true,\"StuName\":\"张晓明\",\"IsSubmit\":true,\"Score\":67,\"AllPeopleNum\":40,\"SubmitNum\":32,\"QuestionNum\":3,\"TrueNum\":2}}");
        RecyclerView students = list(page(openWork(), TeaObjWorkStuListFrag.class), R.id.stu_detail_recycle, 3);
        Views.row(students, 0).performClick();
        Activity result = AppDriver.waitAndOpenNext();
        assertTrue(AppDriver.waitUntil(() -> "67分".equals(text(result, R.id.score_result))));
    }

    @Test
    public void aReleaseTheServerRefusesIsNotReportedAsDone() throws Exception {
        server.useVariant(WORK + "GetObjectiveTaskInfo", "draft");
        // A reply with status 1 but data "false" counts as a refusal. After the request is seen
        // and the looper idles, the latest toast must not be the success message.
        server.answer(WORK + "PublishObjectiveTask", "{\"status\":1,\"msg\":\"\",\"data\":\"false\"}");
        FragmentActivity work = openWork();
        work.findViewById(R.id.tea_work_detail).performClick();
        Activity info = AppDriver.waitAndOpenNext();
        assertTrue(AppDriver.waitUntil(() -> "暂存".equals(text(info, R.id.work_state))));
        info.findViewById(R.id.release_btn).performClick();
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo(WORK + "PublishObjectiveTask").isEmpty()));
        AppDriver.idle(300);
        assertTrue(!"发布成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void typingOnBeforeAnAnswerShowsOnlyTheLastSearch() {
        View page = page(openWork(), TeaObjWorkStuListFrag.class);
        page.findViewById(R.id.search_img).performClick();
        Activity search = AppDriver.waitAndOpenNext();
        ((EditText) search.findViewById(R.id.search_tx)).setText("张");
        ((EditText) search.findViewById(R.id.search_tx)).setText("张晓明");
        // Two texts are typed before any reply is read. Both requests go out, and both bodies
        // begin with "StuName":"张, so the filter counts two. The list must then hold the last
        // search's three rows.
        RecyclerView found = WorkScreens.loaded(search, R.id.search_rv, 3);
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo(WORK + "GetStuTaskList").stream().filter(r -> r.body.contains("\"StuName\":\"张")).count() == 2));
        AppDriver.idle(300);
        assertEquals(3, found.getAdapter().getItemCount());
    }
}
