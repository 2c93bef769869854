/*
 * Walks a student through an objective homework in Robolectric against a StubServer. openFromHome
 * logs in and opens the single homework from the home list, startAnswering presses start and waits
 * for three questions, and choose taps one option. Replies are overridden with answer or
 * useVariant before the screens request them. One test switches the score reply to "done"
 * mid-test, so the homework screen that reopens sees a submitted homework. The checks cover shown
 * texts, saved and submitted request bodies, toasts, dialogs and which screens finish.
 */
package com.norvolix.studyapp.ui.work;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.ibsLive.Views;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.act.StuDoObjWorkActivity;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.act.StuObjWorkAnswerActivity;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.act.StuObjWorkAnswerQuestionActivity;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.act.StuObjWorkNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A student's objective homework: opening it, answering, submitting, seeing results. */
@RunWith(RobolectricTestRunner.class)
public class StuObjWorkTest {
    /**
     * SCORE is requested by the homework screen, DO serves the question paper, SAVE records each
     * choice and SUBMIT hands the homework in. Tests override these replies to reach each branch.
     */
    private static final String SCORE = "onlineclass/StuObjectiveHomeWork/GetStuObjectiveScore";
    private static final String DO = "onlineclass/StuObjectiveHomeWork/DoObjectiveTask";
    private static final String SUBMIT = "onlineclass/StuObjectiveHomeWork/SubmitObjectiveTask";
    private static final String SAVE = "onlineclass/StuObjectiveHomeWork/SaveStuTaskQuestion";
    private StubServer server;

    /**
     * Each test starts its own server object and tearDown stops it.
     */
    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in as a student whose home lists one objective homework, and opens it from there. */
    private Activity openFromHome() throws Exception {
        // The "objwork" variant makes the home list hold exactly one item. The wait below insists
        // on that before tapping the item's complete button.
        server.useVariant("appindex/appindex/GetStuWorkAgentList", "objwork");
        Activity main = AppDriver.login("stu01", "123456");
        RecyclerView todo = main.findViewById(R.id.stuHomeRecycle);
        assertTrue(AppDriver.waitUntil(() -> todo.getAdapter().getItemCount() == 1));
        Views.row(todo, 0).findViewById(R.id.complete_btn).performClick();
        Activity work = AppDriver.waitAndOpenNext();
        assertTrue(work instanceof StuObjWorkNewActivity);
        return work;
    }

    /**
     * Reads through the decor view, so an id anywhere in the window is found. Both overloads are
     * static and package-visible, and TeaObjWorkTest imports them.
     */
    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        // The id must name a TextView; any other view type fails with a ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private Activity startAnswering() throws Exception {
        Activity work = openFromHome();
        // The to-do block is visible only while the homework can still be done. Starting it opens
        // the answering screen and finishes the homework screen, and both are asserted.
        assertTrue(AppDriver.waitUntil(() -> work.findViewById(R.id.to_do_layout).getVisibility() == View.VISIBLE));
        work.findViewById(R.id.start_btn).performClick();
        Activity doing = AppDriver.waitAndOpenNext();
        assertTrue(doing instanceof StuDoObjWorkActivity);
        assertTrue(work.isFinishing());
        // WorkScreens.loaded waits for the paper's three questions, so every later choose can
        // address rows 0 to 2.
        WorkScreens.loaded(doing, R.id.test_preview_recycle, 3);
        return doing;
    }

    /** Taps option number option of question number question on the answering screen. */
    private static void choose(Activity doing, int question, int option) {
        // Row question of the paper holds its own option list, and row option of that list is
        // clicked. The looper then idles 200 ms so the save request goes out before the next step.
        RecyclerView options = Views.row(doing.findViewById(R.id.test_preview_recycle), question).findViewById(R.id.question_option_recycle);
        Views.row(options, option).performClick();
        AppDriver.idle(200);
    }

    private static Dialog dialog() {
        // Returns the latest dialog only once it is showing, so a dialog already dismissed is not
        // taken for the new one.
        assertTrue(AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void homeOpensTheHomeworkWithItsRules() throws Exception {
        Activity work = openFromHome();
        // Before answering, the rules screen shows the name, state, teacher, time left, three
        // questions and the shuffle notice, and hides the result block. The score request must
        // carry MyTaskID mt6001 and nothing else.
        assertTrue(AppDriver.waitUntil(() -> work.findViewById(R.id.to_do_layout).getVisibility() == View.VISIBLE));

        assertEquals("函数的单调性 客观题作业", text(work, R.id.work_name));
        assertEquals("待完成", text(work, R.id.work_state));
        assertEquals("发布人：李老师", text(work, R.id.release_tea_name));
        assertEquals("剩余时间：1天4小时", text(work, R.id.rest_time));
        assertEquals("3个", text(work, R.id.question_num));
        assertEquals("本次作业启用了题目乱序规则", text(work, R.id.upset_test));
        assertEquals("开始答题", text(work, R.id.start_btn));
        assertEquals(View.GONE, work.findViewById(R.id.sub_result_layout).getVisibility());
        assertEquals("{\"MyTaskID\":\"mt6001\"}", server.requestsTo(SCORE).get(0).body);
    }

    @Test
    public void answeringSavesEachChoiceAndSubmitsTheHomework() throws Exception {
        Activity doing = startAnswering();
        Views.shows(Views.row(doing.findViewById(R.id.test_preview_recycle), 0), "1.[单选]", "A", "增函数", "B", "减函数");
        assertEquals("/3", text(doing, R.id.all_num));

        // Questions 0 and 1 take one choice each. Question 2 takes several: tapping A then B sends
        // a fourth save with "A,B". The finished count stays 3 because question 2 is counted once.
        choose(doing, 0, 0);
        choose(doing, 1, 0);
        choose(doing, 2, 0);
        choose(doing, 2, 1);
        assertEquals("3", text(doing, R.id.finish_num));
        String first = server.requestsTo("onlineclass/StuObjectiveHomeWork/SaveStuTaskQuestion").get(0).body;
        assertTrue(first, first.contains("\"MyTaskID\":\"mt6001\"") && first.contains("\"QuestionID\":\"q7001\"") && first.contains("\"MyAnswer\":\"A\""));
        assertTrue(server.requestsTo("onlineclass/StuObjectiveHomeWork/SaveStuTaskQuestion").get(3).body.contains("\"MyAnswer\":\"A,B\""));

        // The score reply is switched to "done" before submitting, so the homework screen that
        // reopens shows results. Confirming in the dialog finishes the answering screen and toasts
        // success.
        server.useVariant(SCORE, "done");
        WorkScreens.clickText(doing, "提交");
        Dialog sure = dialog();
        sure.findViewById(R.id.sure_btn).performClick();
        Activity result = AppDriver.waitAndOpenNext();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(result instanceof StuObjWorkNewActivity && doing.isFinishing());
        assertTrue(server.requestsTo(SUBMIT).get(0).body.contains("\"MyTaskID\":\"mt6001\""));
        assertTrue(AppDriver.waitUntil(() -> result.findViewById(R.id.sub_result_layout).getVisibility() == View.VISIBLE));
    }

    @Test
    public void resultsShowScoreKnowledgeAndEachAnswer() throws Exception {
        // With the "done" variant the homework opens straight to results: score, correct count,
        // experience, the good-work badge and two knowledge rows.
        server.useVariant(SCORE, "done");
        Activity work = openFromHome();
        RecyclerView knowledge = work.findViewById(R.id.obj_work_knowledge_recycle);
        assertTrue(AppDriver.waitUntil(() -> knowledge.getAdapter() != null && knowledge.getAdapter().getItemCount() == 2));

        assertEquals("67分", text(work, R.id.score_result));
        assertEquals("2", text(work, R.id.true_ques_num));
        assertEquals(" +30经验值", text(work, R.id.exp_text));
        assertEquals(View.VISIBLE, work.findViewById(R.id.good_work_img).getVisibility());
        Views.shows(knowledge, "函数单调性的定义", "2/", "100", "78", "复合函数的单调性", "0", "45");

        // Answer details show each question with my answer and its verdict. Opening row 2 shows
        // that question's page with the class-wide correct count and rate.
        work.findViewById(R.id.show_answer_detail_layout).performClick();
        Activity answers = AppDriver.waitAndOpenNext();
        assertTrue(answers instanceof StuObjWorkAnswerActivity);
        RecyclerView rows = WorkScreens.loaded(answers, R.id.item_analysis_recycle, 3);
        assertEquals("用时：12分钟", text(answers, R.id.use_time));
        Views.shows(Views.row(rows, 2), "我的答案：", "A,B", "错误");

        Views.row(rows, 2).performClick();
        Activity question = AppDriver.waitAndOpenNext();
        assertTrue(question instanceof StuObjWorkAnswerQuestionActivity);
        RecyclerView pages = WorkScreens.loaded(question, R.id.test_preview_recycle, 3);
        Views.shows(Views.row(pages, 2), "3.[多选]", "y=2^x", "错误", "正确人数：15", "正确率：47%");
    }

    @Test
    public void submittingWithUnansweredQuestionsAsksFirstAndSendsNothingOnContinue() throws Exception {
        Activity doing = startAnswering();
        // Only question 0 is answered, so the dialog warns that 2 of the 3 questions remain.
        // Cancelling must send no submission and leave the answering screen open.
        choose(doing, 0, 1);
        WorkScreens.clickText(doing, "提交");
        Dialog ask = dialog();
        assertEquals("检测您还有2题未完成，确定提交作业？", text(ask.getWindow().getDecorView(), R.id.test_dialog_content));
        ask.findViewById(R.id.cancel_btn).performClick();
        AppDriver.idle(300);
        assertTrue(server.requestsTo(SUBMIT).isEmpty());
        assertTrue(!doing.isFinishing());
    }

    @Test
    public void aClosedHomeworkCannotBeStarted() throws Exception {
        // With IsSubmit and IsCanSubmit both false, the no-submit layout shows and both the to-do
        // and result blocks are hidden, so there is nothing to start.
        server.answer(SCORE, "{\"status\":1,\"msg\":\"\",\"data\":{\"TaskID\":\"ow6001\",\"TaskName\":\"函数的单调性 客观题作业\",\"IsSubmit\":false,\"IsCanSubmit\":false,\"SubmitEndTime\":\"2024-03-01 18:00:00\",\"QuestionNum\":3,\"TeachingactivityExp\":50}}");
        Activity closed = openFromHome();
        assertTrue(AppDriver.waitUntil(() -> closed.findViewById(R.id.no_sub_layout).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, closed.findViewById(R.id.to_do_layout).getVisibility());
        assertEquals(View.GONE, closed.findViewById(R.id.sub_result_layout).getVisibility());
    }

    @Test
    public void aPaperThatFailedOrIsPastItsDeadlineCannotBeSubmitted() throws Exception {
        // An empty QuestionList leads to the failure text and a refresh button; the paper stays
        // hidden.
        server.answer(DO, "{\"status\":1,\"msg\":\"\",\"data\":{\"MyTaskID\":\"mt6001\",\"Countdown\":100800,\"QuestionList\":[]}}");
        Activity work = openFromHome();
        assertTrue(AppDriver.waitUntil(() -> work.findViewById(R.id.to_do_layout).getVisibility() == View.VISIBLE));
        work.findViewById(R.id.start_btn).performClick();
        Activity doing = AppDriver.waitAndOpenNext();
        assertTrue(AppDriver.waitUntil(() -> doing.findViewById(R.id.refresh_btn).getVisibility() == View.VISIBLE));
        assertEquals("作业题目生成失败，已在其他设备生成，\n请重新进入，完成作业。", text(doing, R.id.loading_text));
        assertEquals(View.GONE, doing.findViewById(R.id.test_preview).getVisibility());

        // The refreshed paper has Countdown 0 and one answered question. Submitting therefore
        // opens the known_text notice instead of a confirmation, and no submission is sent.
        server.answer(DO, "{\"status\":1,\"msg\":\"\",\"data\":" + "{\"MyTaskID\":\"mt6001\",\"Countdown\":0,\"QuestionList\":[{\"ObjectID\":\"q7001\",\"Type\":1,\"Content\":\"x\",\"MyAnswer\":\"A\",\"OptionList\":[{\"Name\":\"A\",\"Content\":\"增函数\"}]}]}}");
        doing.findViewById(R.id.refresh_btn).performClick();
        assertTrue(AppDriver.waitUntil(() -> doing.findViewById(R.id.test_preview).getVisibility() == View.VISIBLE));
        WorkScreens.clickText(doing, "提交");
        assertTrue(dialog().findViewById(R.id.known_text) != null);
        assertTrue(server.requestsTo(SUBMIT).isEmpty());
    }

    @Test
    public void anAnswerWhoseSaveFailedIsSentWithTheSubmission() throws Exception {
        Activity doing = startAnswering();
        // The first save fails and the later ones succeed. The submission body must then carry
        // q7001, whose save failed, and not q7002, which was already saved.
        server.answer(SAVE, "{\"status\":0,\"msg\":\"保存失败\",\"data\":\"\"}");
        choose(doing, 0, 0);
        server.answer(SAVE, "{\"status\":1,\"msg\":\"\",\"data\":\"true\"}");
        choose(doing, 1, 0);
        choose(doing, 2, 0);
        WorkScreens.clickText(doing, "提交");
        dialog().findViewById(R.id.sure_btn).performClick();
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo(SUBMIT).isEmpty()));
        String body = server.requestsTo(SUBMIT).get(0).body;
        assertTrue(body, body.contains("q7001") && !body.contains("q7002"));
    }

    @Test
    public void aFailedSubmissionIsReported() throws Exception {
        Activity doing = startAnswering();
        // A status 0 reply to the submission toasts a failure and keeps the answering screen open.
        server.answer(SUBMIT, "{\"status\":0,\"msg\":\"服务器繁忙\",\"data\":\"\"}");
        WorkScreens.clickText(doing, "提交");
        dialog().findViewById(R.id.sure_btn).performClick();
        assertTrue(AppDriver.waitUntil(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(!doing.isFinishing());
    }

    @Test
    public void theDeadlinePassingWhileAnsweringBlocksTheSubmit() throws Exception {
        // Idling the main looper three seconds outlasts the Countdown of 2 in this reply. The
        // later submit is then met by the notice dialog, and nothing is sent.
        server.answer(DO, "{\"status\":1,\"msg\":\"\",\"data\":" + "{\"MyTaskID\":\"mt6001\",\"Countdown\":2,\"QuestionList\":[{\"ObjectID\":\"q7001\",\"Type\":1,\"Content\":\"x\",\"MyAnswer\":\"A\",\"OptionList\":[{\"Name\":\"A\",\"Content\":\"增函数\"}]}]}}");
        Activity work = openFromHome();
        assertTrue(AppDriver.waitUntil(() -> work.findViewById(R.id.to_do_layout).getVisibility() == View.VISIBLE));
        work.findViewById(R.id.start_btn).performClick();
        Activity doing = AppDriver.waitAndOpenNext();
        assertTrue(AppDriver.waitUntil(() -> doing.findViewById(R.id.test_preview).getVisibility() == View.VISIBLE));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        WorkScreens.clickText(doing, "提交");
        assertTrue(dialog().findViewById(R.id.known_text) != null);
        assertTrue(server.requestsTo(SUBMIT).isEmpty());
    }
}
