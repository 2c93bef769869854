/*
 * Drives the student survey screens under Robolectric against a StubServer, checking both what is
 * shown and the request bodies the server recorded. Each test logs in as stu01 and opens the
 * survey list from the home screen's entry. It then clicks list rows, question options and dialog
 * buttons. setUp starts a server and points the app at it before each test, and tearDown stops it
 * afterwards. The static row and text helpers are also used by the teacher tests.
 */
package com.norvolix.studyapp.ui.survey;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.survey.stu.act.StuDoSurveyActivity;
import com.norvolix.studyapp.ui.survey.stu.act.StuSurveyActivity;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A student's satisfaction surveys: the list on the home screen's entry, answering one, viewing one. */
@RunWith(RobolectricTestRunner.class)
public class StuSurveyTest {
    /**
     * Request paths as the stub server records them; requestsTo, answer and useVariant are all
     * keyed by these strings.
     */
    private static final String LIST = "onlineclass/StuTeachingSurvey/GetMySurveyList";
    private static final String QUESTIONS = "onlineclass/StuTeachingSurvey/GetMySurveyQuestionList";
    private static final String SUBMIT = "onlineclass/StuTeachingSurvey/SubmitSurvey";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Creates and binds the row at pos of rv's adapter, as the list would show it. */
    static View row(RecyclerView rv, int pos) {
        // Builds a new holder instead of reading an attached child, so positions that are off
        // screen work too; each call gives a new view, so state a click leaves behind must live
        // outside that view to be seen later.
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(pos));
        adapter.bindViewHolder(holder, pos);
        return holder.itemView;
    }

    static String text(View parent, int id) {
        // A non-TextView id fails the cast, and an id that is absent gives null, so getText
        // throws.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        // Searches the whole window from its decor view, so ids inside fragments are found as
        // well.
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Opens the survey list from the student home's entry; returns the first tab's list once loaded. */
    private RecyclerView openList(StuSurveyActivity[] screen) {
        // screen is a one-element array so the caller gets the opened activity back besides the
        // returned list.
        Activity main = AppDriver.login("stu01", "123456");
        main.findViewById(R.id.satis_layout).performClick();
        screen[0] = (StuSurveyActivity) AppDriver.waitAndOpenNext();
        // Fragment 0 is taken as the first tab.
        Fragment all = screen[0].getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = all.getView().findViewById(R.id.survey_recycle);
        // Waits for the adapter and for exactly four rows, the count the default list answer
        // gives; the tests index rows 0 to 3 on that basis.
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4));
        return list;
    }

    private StuDoSurveyActivity openPendingSurvey() {
        StuSurveyActivity[] screen = new StuSurveyActivity[1];
        RecyclerView list = openList(screen);
        row(list, 0).performClick();
        StuDoSurveyActivity survey = (StuDoSurveyActivity) AppDriver.waitAndOpenNext();
        // all_num reads "/4" once the four questions of the default answer have loaded.
        assertTrue(AppDriver.waitUntil(() -> "/4".equals(text(survey, R.id.all_num))));
        return survey;
    }

    private static void chooseOption(RecyclerView pager, int question, int option) {
        // question is the row in the question pager and option the row in that question's own
        // option list; both rows are freshly built on each call.
        RecyclerView options = row(pager, question).findViewById(R.id.question_option_recycle);
        row(options, option).performClick();
    }

    @Test
    public void surveyListShowsEachSurveyWithItsState() {
        StuSurveyActivity[] screen = new StuSurveyActivity[1];
        RecyclerView list = openList(screen);

        // Row 0 is the pending survey that openPendingSurvey opens.
        View first = row(list, 0);
        assertEquals("高二(1)班 物理 课程满意度调查", text(first, R.id.survey_title));
        assertEquals("待完成", text(first, R.id.task_type_state));
        assertEquals("积分 10", text(first, R.id.survey_exp_num));
        assertEquals("去完成", text(first, R.id.complete_btn));
        assertEquals("已完成", text(row(list, 2), R.id.task_type_state));
        // Row 3 shows no button; it is the survey that a later test shows as expired.
        assertEquals(View.GONE, row(list, 3).findViewById(R.id.complete_btn).getVisibility());
        assertTrue(AppDriver.waitUntil(() -> "待完成(2)".equals(screen[0].noDoText.getText().toString())));
        // Waits until some recorded list request carries "State":1 in its body.
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo(LIST).stream().anyMatch(r -> r.body.contains("\"State\":1"))));
    }

    @Test
    public void answeringEveryQuestionSubmitsTheAnswers() {
        StuDoSurveyActivity survey = openPendingSurvey();
        RecyclerView pager = survey.findViewById(R.id.test_preview_recycle);
        assertEquals("高二(1)班 物理 课程满意度调查", text(survey, R.id.do_survey_title));
        assertEquals("1.[单选]", text(row(pager, 0), R.id.num_and_type));

        // Question 0 takes option 1, sent as B; question 1 takes options 0 and 2, sent as A,C, so
        // it keeps more than one choice; question 2 is rated by the fourth star, sent as 4;
        // question 3 is filled in.
        chooseOption(pager, 0, 1);
        chooseOption(pager, 1, 0);
        chooseOption(pager, 1, 2);
        row(pager, 2).findViewById(R.id.start_4).performClick();
        ((EditText) row(pager, 3).findViewById(R.id.fill_tv)).setText("希望多做一些演示实验");
        // finish_num counts answered questions, here all four.
        assertEquals("4", text(survey, R.id.finish_num));

        // Submitting opens a confirmation dialog first; nothing is sent until sure_btn is clicked.
        survey.findViewById(R.id.sub_tv).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定提交本次满意度调查？", text(confirm.getWindow().getDecorView(), R.id.dialog_content1));
        confirm.findViewById(R.id.sure_btn).performClick();

        // The screen finishes once the submit succeeds, so waiting on isFinishing also waits for
        // the request.
        assertTrue(AppDriver.waitUntil(survey::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        String body = server.requestsTo(SUBMIT).get(0).body;
        assertTrue(body.contains("\"MySurveyID\":\"ms5001\""));
        assertTrue(body.contains("\"myAnswer\":\"B\""));
        assertTrue(body.contains("\"myAnswer\":\"A,C\""));
        assertTrue(body.contains("\"myAnswer\":\"4\""));
        assertTrue(body.contains("希望多做一些演示实验"));
    }

    @Test
    public void aFillInRowBoundToAnotherQuestionKeepsTheFirstAnswer() {
        // Replaces the question list with two fill-in questions of Type 4, so every row built here
        // is a fill-in row.
        server.answer(QUESTIONS, "{\"status\":1,\"msg\":\"\",\"data\":{\"Countdown\":432000,\"QuestionList\":["
                + "{\"ObjectID\":\"sq04\",\"Content\":\"<p>建议一</p>\",\"Sort\":1,\"Type\":4,\"IsMust\":false,\"MyAnswer\":\"\",\"OptionList\":[]},"
                + "{\"ObjectID\":\"sq05\",\"Content\":\"<p>建议二</p>\",\"Sort\":2,\"Type\":4,\"IsMust\":false,\"MyAnswer\":\"\",\"OptionList\":[]}]}}");
        row(openList(new StuSurveyActivity[1]), 0).performClick();
        StuDoSurveyActivity survey = (StuDoSurveyActivity) AppDriver.waitAndOpenNext();
        assertTrue(AppDriver.waitUntil(() -> "/2".equals(text(survey, R.id.all_num))));
        RecyclerView pager = survey.findViewById(R.id.test_preview_recycle);
        // One row view, recycled from the first question to the second.
        RecyclerView.ViewHolder holder = pager.getAdapter().createViewHolder(pager, 4);
        EditText fill = holder.itemView.findViewById(R.id.fill_tv);
        // The same holder is bound to question 0, typed into, then rebound to question 1 and typed
        // into again; both texts must reach the submit, so text typed before rebinding has to stay
        // with question 0 and the later text must go only to question 1.
        pager.getAdapter().bindViewHolder(holder, 0);
        fill.setText("多做实验");
        pager.getAdapter().bindViewHolder(holder, 1);
        fill.setText("放慢进度");

        survey.findViewById(R.id.sub_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn).performClick();
        assertTrue(AppDriver.waitUntil(survey::isFinishing));
        String body = server.requestsTo(SUBMIT).get(0).body;
        assertTrue(body.contains("多做实验"));
        assertTrue(body.contains("放慢进度"));
    }

    @Test
    public void submittingWithUnansweredQuestionsIsHeldBackAndSendsNothing() {
        StuDoSurveyActivity survey = openPendingSurvey();
        // Answers only question 0 of the four before submitting.
        chooseOption(survey.findViewById(R.id.test_preview_recycle), 0, 0);

        survey.findViewById(R.id.sub_tv).performClick();

        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("检测您还有2题未完成，确定提交满意度调查？", text(tip.getWindow().getDecorView(), R.id.dialog_content1));
        // Confirming this tip still sends nothing and leaves the screen open.
        tip.findViewById(R.id.sure_btn).performClick();
        // Gives any request time to be recorded before checking that none was.
        AppDriver.idle(300);
        assertTrue(server.requestsTo(SUBMIT).isEmpty());
        assertFalse(survey.isFinishing());
    }

    @Test
    public void completedSurveyOpensReadOnlyAndExpiredOneDoesNotOpen() throws Exception {
        // The "done" variant of the question list comes with answers filled in.
        server.useVariant(QUESTIONS, "done");
        StuSurveyActivity[] screen = new StuSurveyActivity[1];
        RecyclerView list = openList(screen);

        // Row 3 is expired: clicking it only shows a toast and starts no activity.
        row(list, 3).performClick();
        assertEquals("您的满意度调查问卷已过期，不可查看!", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.nextStarted());

        row(list, 2).performClick();
        StuDoSurveyActivity survey = (StuDoSurveyActivity) AppDriver.waitAndOpenNext();
        assertTrue(AppDriver.waitUntil(() -> "/3".equals(text(survey, R.id.all_num))));
        // A completed survey opens read-only: the submit button is hidden, all three questions
        // count as finished, and the fill-in row shows the saved answer and cannot be edited.
        assertEquals(View.INVISIBLE, survey.findViewById(R.id.sub_tv).getVisibility());
        assertEquals("3", text(survey, R.id.finish_num));
        EditText fill = row(survey.findViewById(R.id.test_preview_recycle), 2).findViewById(R.id.fill_tv);
        assertEquals("希望多安排一些课外阅读分享", fill.getText().toString());
        assertFalse(fill.isEnabled());
        survey.onBackPressed();
        assertTrue(survey.isFinishing());
    }

    @Test
    public void emptyListFailedLoadAndRefusedSubmitAreShown() {
        // An empty list answer makes the first tab show its empty view.
        server.answer(LIST, "{\"status\":1,\"msg\":\"\",\"info\":\"0\",\"data\":{\"Total\":0,\"Items\":[]}}");
        Activity main = AppDriver.login("stu01", "123456");
        main.findViewById(R.id.satis_layout).performClick();
        AppCompatActivity screen = (AppCompatActivity) AppDriver.waitAndOpenNext();
        View page = screen.getSupportFragmentManager().getFragments().get(0).getView();
        assertTrue(AppDriver.waitUntil(() -> page.findViewById(R.id.no_data_no_top_ll).getVisibility() == View.VISIBLE));

        server.answer(SUBMIT, "{\"status\":0,\"msg\":\"调查已截止，无法提交\",\"data\":\"\"}");
        // Opens the answer screen directly with survey ms5001, bypassing the empty list.
        StuDoSurveyActivity.start(screen, "ms5001", "高二(1)班 物理 课程满意度调查", true);
        StuDoSurveyActivity survey = (StuDoSurveyActivity) AppDriver.waitAndOpenNext();
        assertTrue(AppDriver.waitUntil(() -> "/4".equals(text(survey, R.id.all_num))));
        RecyclerView pager = survey.findViewById(R.id.test_preview_recycle);
        // Question 0 takes option 0, question 1 takes option 3 and question 2 gets five stars
        // before submitting.
        chooseOption(pager, 0, 0);
        chooseOption(pager, 1, 3);
        row(pager, 2).findViewById(R.id.start_5).performClick();
        survey.findViewById(R.id.sub_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn).performClick();
        // The server refuses with status 0; its msg is shown as a toast and the screen stays open.
        assertTrue(AppDriver.waitUntil(() -> "调查已截止，无法提交".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(survey.isFinishing());

        // A failed question load shows a toast and closes the answer screen.
        server.answer(QUESTIONS, "{\"status\":0,\"msg\":\"问卷不存在\",\"data\":\"\"}");
        StuDoSurveyActivity.start(screen, "ms5009", "已删除的调查", true);
        StuDoSurveyActivity gone = (StuDoSurveyActivity) AppDriver.waitAndOpenNext();
        assertTrue(AppDriver.waitUntil(gone::isFinishing));
        assertEquals("满意度获取失败", ShadowToast.getTextOfLatestToast());
    }
}
