/*
 * Walks a student through one class test, card 1 of the class, against a fresh StubServer for each
 * test. openIntro is the shared entry: it opens the intro page and waits for its title, so later
 * reads run on loaded data. The first test answers one of three questions and hands in. The second
 * makes the first save fail and a later save succeed, then checks that the failed answer still
 * goes into the hand-in. The third opens the report directly and follows its links to history,
 * info, analysis and one question's detail. Request bodies are checked by substring, so JSON key
 * order is not tested.
 */
package com.norvolix.studyapp.ui.classroom;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.activity.StuTestActivity;
import com.norvolix.studyapp.ui.classroom.activity.StuTestAnalysisActivity;
import com.norvolix.studyapp.ui.classroom.activity.StuTestBeforeIntroActivity;
import com.norvolix.studyapp.ui.classroom.activity.StuTestHistoryActivity;
import com.norvolix.studyapp.ui.classroom.activity.StuTestInfoActivity;
import com.norvolix.studyapp.ui.classroom.activity.StuTestItemAnalysisDetailActivity;
import com.norvolix.studyapp.ui.classroom.activity.StuTestReportNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.AppDriver;
import stub.StubServer;

import static com.norvolix.studyapp.ui.classroom.ClassroomFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A student's class test: its intro, answering, handing in, the report and the analysis. */
@RunWith(RobolectricTestRunner.class)
public class StuTestTest {
    /**
     * Prefix shared by the test endpoints; each use appends the action name.
     */
    private static final String TEST = "onlineclass/StuTeachingTest/";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity openIntro() {
        // Card 1 is the test; the instanceof check below fails at once if another page opened.
        Activity intro = ClassroomFlow.openCard(ClassroomFlow.openClass(), 1);
        assertTrue(intro instanceof StuTestBeforeIntroActivity);
        // The title comes from a server answer, so this wait is what lets callers read the other
        // intro fields without waiting.
        assertTrue(AppDriver.waitUntil(() -> text(intro, R.id.stu_test_before_title).equals("第三章单元测验")));
        return intro;
    }

    @Test
    public void studentTakesTestAndHandsItIn() {
        Activity intro = openIntro();
        assertEquals("3题", text(intro, R.id.question_num));
        assertEquals("30分钟", text(intro, R.id.limit_time));
        assertEquals("2", text(intro, R.id.remaining_times));
        assertEquals("本次测试启用了题目乱序规则", text(intro, R.id.upset_test));

        intro.findViewById(R.id.start_btn).performClick();
        Activity test = AppDriver.waitAndOpenNext();
        assertTrue(test instanceof StuTestActivity);
        RecyclerView questions = test.findViewById(R.id.test_preview_recycle);
        // The adapter can still be null when the page opens, so it is checked before counting the
        // three questions.
        assertTrue(AppDriver.waitUntil(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 3));
        assertEquals("/3", text(test, R.id.all_num));

        View first = ClassroomFlow.row(test, questions, 0);
        assertEquals("1.[单选]", text(first, R.id.num_and_type));
        RecyclerView options = first.findViewById(R.id.question_option_recycle);
        // Lays out the page so the option list has children; before layout getChildAt(2) would
        // give null.
        ClassroomFlow.layout(test);
        // Child 2 is the third option, labelled C, which is the answer the save must carry for
        // tq001.
        assertEquals("C", text(options.getChildAt(2), R.id.option_name));
        options.getChildAt(2).performClick();
        // A tap saves that one answer at once, and finish_num then reads 1.
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo(TEST + "SaveStuTestQuestion").isEmpty()));
        String saved = server.requestsTo(TEST + "SaveStuTestQuestion").get(0).body;
        assertTrue(saved, saved.contains("\"QuestionID\":\"tq001\"") && saved.contains("\"MyAnswer\":\"C\""));
        assertEquals("1", text(test, R.id.finish_num));

        ClassroomFlow.clickText(test, "提交");
        Dialog confirm = ShadowDialog.getLatestDialog();
        // With 1 of 3 answered, the confirm dialog counts 3 − 1 = 2 unanswered.
        assertEquals("检测您还有2题未完成，确定提交测试？", ((android.widget.TextView) confirm.findViewById(R.id.test_dialog_content)).getText().toString());
        confirm.findViewById(R.id.sure_btn).performClick();
        Activity report = AppDriver.waitAndOpenNext();
        assertTrue(report instanceof StuTestReportNewActivity);
        assertTrue(server.requestsTo(TEST + "SubmitTest").get(0).body.contains("\"MyTestID\":\"mytest002\""));
        assertTrue(AppDriver.waitUntil(() -> text(report, R.id.test_reoport_title).equals("第三章单元测验")));
        // The report expects 2 right of 3, 66.7%, shown as 67%.
        assertEquals("共3题，答对2题，正确率67%，用时12分钟", text(report, R.id.result_explain));
        assertEquals("恭喜您，本次测试获得最高成绩", text(report, R.id.test_explain));
    }

    @Test
    public void answerWhoseSaveFailedIsHandedInAfterALaterSaveSucceeds() {
        Activity intro = openIntro();
        intro.findViewById(R.id.start_btn).performClick();
        Activity test = AppDriver.waitAndOpenNext();
        RecyclerView questions = test.findViewById(R.id.test_preview_recycle);
        assertTrue(AppDriver.waitUntil(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 3));
        String save = TEST + "SaveStuTestQuestion";

        // From here on every save answers data false, so the save of tq001's answer C is treated
        // as failed.
        server.answer(save, "{\"status\":1,\"msg\":\"保存失败\",\"data\":false}");
        View first = ClassroomFlow.row(test, questions, 0);
        ClassroomFlow.layout(test);
        ((RecyclerView) first.findViewById(R.id.question_option_recycle)).getChildAt(2).performClick();
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo(save).size() == 1));
        // Lets the failed save's reply be handled before the server's answer is changed below.
        AppDriver.idle(300);

        // Later saves answer data true.
        server.answer(save, "{\"status\":1,\"msg\":\"保存成功\",\"data\":true}");
        View second = ClassroomFlow.row(test, questions, 1);
        ClassroomFlow.layout(test);
        ((RecyclerView) second.findViewById(R.id.question_option_recycle)).getChildAt(1).performClick();
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo(save).size() == 2));
        // The second save is for tq002, the option at index 1.
        assertTrue(server.requestsTo(save).get(1).body.contains("\"QuestionID\":\"tq002\""));
        AppDriver.idle(300);

        ClassroomFlow.clickText(test, "提交");
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn).performClick();
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo(TEST + "SubmitTest").isEmpty()));
        String handedIn = server.requestsTo(TEST + "SubmitTest").get(0).body;
        // The hand-in must still hold tq001's answer C, written with the lower-case keys myAnswer
        // and objectID, although only its own save failed.
        assertTrue(handedIn, handedIn.contains("{\"myAnswer\":\"C\",\"objectID\":\"tq001\"}"));
    }

    @Test
    public void reportLeadsToHistoryTestInfoAndTheAnalysisOfEachQuestion() {
        ClassroomActivity room = ClassroomFlow.openClass();
        // Opens the report straight from the classroom with activity id ta002 and attempt id
        // mytest002, skipping the intro and answering.
        StuTestReportNewActivity.start(room, "ta002", "mytest002", "", "");
        Activity report = AppDriver.waitAndOpenNext();
        assertTrue(AppDriver.waitUntil(() -> text(report, R.id.test_reoport_title).equals("第三章单元测验")));
        assertEquals("历史成绩（1）", text(report, R.id.history_result));
        assertEquals("再做一次 ( 1 )", text(report, R.id.test_again_btn));

        report.findViewById(R.id.history_layout).performClick();
        Activity history = AppDriver.waitAndOpenNext();
        assertTrue(history instanceof StuTestHistoryActivity);
        RecyclerView attempts = history.findViewById(R.id.test_history_recycle);
        // The history list holds two attempts, and its request is keyed by the test id test002,
        // not the attempt id.
        assertTrue(AppDriver.waitUntil(() -> attempts.getAdapter() != null && attempts.getAdapter().getItemCount() == 2));
        assertTrue(server.requestsTo(TEST + "GetStuHistoryTest").get(0).body.contains("\"TestID\":\"test002\""));

        // The report stays open under history, so this tap and the analysis tap still act on it.
        ClassroomFlow.clickText(report, "测试详情");
        Activity info = AppDriver.waitAndOpenNext();
        assertTrue(info instanceof StuTestInfoActivity);
        assertTrue(AppDriver.waitUntil(() -> text(info, R.id.test_name).equals("第三章单元测验")));
        assertEquals("30分钟", text(info, R.id.test_limit_time));
        assertEquals("独立完成，不得翻阅课本", text(info, R.id.test_description));

        report.findViewById(R.id.test_analysis_btn).performClick();
        Activity analysis = AppDriver.waitAndOpenNext();
        assertTrue(analysis instanceof StuTestAnalysisActivity);
        // current_rate is checked for null first so the wait keeps polling until the view exists;
        // the rate must match the report's 2 of 3.
        assertTrue(AppDriver.waitUntil(() -> analysis.findViewById(R.id.current_rate) != null
                && text(analysis, R.id.current_rate).equals("正确率：67%(2/3)")));
        assertEquals("用时：12分钟", text(analysis, R.id.use_time));
        RecyclerView items = analysis.findViewById(R.id.item_analysis_recycle);
        // Counted without a wait, right after the rate appears, so the list must already be filled
        // by then.
        assertEquals(3, items.getAdapter().getItemCount());

        // Row 1 is the second question, whose detail must show B as the correct answer.
        ClassroomFlow.row(analysis, items, 1).findViewById(R.id.test_item).performClick();
        Activity detail = AppDriver.waitAndOpenNext();
        assertTrue(detail instanceof StuTestItemAnalysisDetailActivity);
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo(TEST + "GetStuQuestionDetailList").isEmpty()));
        // shown throws AssertionError while the text is missing, so the error is caught and turned
        // into false and waitUntil keeps polling.
        assertTrue(AppDriver.waitUntil(() -> {
            try {
                return ClassroomFlow.shown(detail, "正确答案：B") != null;
            } catch (AssertionError notYet) {
                return false;
            }
        }));
    }
}
