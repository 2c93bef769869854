/*
 * Robolectric tests for the student's assessment screen, opened from the home page. One tab lists
 * exam results and the other lists tests, whose rows open the MBTI explanation, question, waiting
 * and report screens. assessment logs in and opens the screen; tab switches the pager and waits
 * for two rows, so every test relies on the stub's default lists having two entries. The waiting
 * screen is moved on by changing the state variant and idling the main looper. Refused cases are
 * checked through a toast, a no-data panel and the absence of requests.
 */
package com.norvolix.studyapp.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.home.student.AssessmentActivity;
import com.norvolix.studyapp.ui.home.student.MBTIExplainActivity;
import com.norvolix.studyapp.ui.home.student.MBTIReportActivity;
import com.norvolix.studyapp.ui.home.student.MBTIReportWaiteActivity;
import com.norvolix.studyapp.ui.home.student.StuDoMBTIActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.AppDriver;
import stub.StubServer;

import static com.norvolix.studyapp.ui.home.AgentTest.row;
import static com.norvolix.studyapp.ui.home.AgentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The student's assessments: exam results, the MBTI test and its report. */
@RunWith(RobolectricTestRunner.class)
public class MbtiTest {
    /**
     * State endpoint whose waiting and done variants decide whether a test row leads to the
     * waiting screen or on to the report.
     */
    private static final String STATE = "appexam/MBTI/v1/GetMyMBTIState";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the assessments from the student's home page; returns the page of tab index. */
    private View tab(Activity assessment, int index) {
        ((ViewPager) assessment.findViewById(R.id.ask_pager)).setCurrentItem(index);
        // The fragment is found by the same index as the tab, which holds only while the fragment
        // manager lists the pager's pages in tab order.
        Fragment page = ((FragmentActivity) assessment).getSupportFragmentManager().getFragments().get(index);
        View v = page.getView();
        // Returns only after the tab's list has loaded its two rows.
        assertTrue(AppDriver.waitUntil(() -> HomeTest.count(v, R.id.rv) == 2));
        return v;
    }

    private Activity assessment() {
        // Clicking source_layout on the student home page opens AssessmentActivity, which
        // waitAndOpenNext is expected to return.
        HomeTest.home(AppDriver.login("stu01", "123456")).getView().findViewById(R.id.source_layout).performClick();
        Activity assessment = AppDriver.waitAndOpenNext();
        assertTrue(assessment instanceof AssessmentActivity);
        return assessment;
    }

    @Test
    public void examResultsListScoresThatMayBeShown() {
        View results = tab(assessment(), 0);
        View list = results.findViewById(R.id.rv);
        assertEquals("高一上学期期末考试（数学）", text(row(list, 0), R.id.result_name));
        // Scores are shown with one decimal and a unit suffix: 128.0 for the score and 150.0 for
        // the total.
        assertEquals("128.0分", text(row(list, 0), R.id.result_score));
        assertEquals("总分：150.0分", text(row(list, 0), R.id.result_all_score));
        // The second result has no score to show and gets a dash instead.
        assertEquals("—", text(row(list, 1), R.id.result_score));
        assertTrue(server.requestsTo("onlineclass/Achievement/GetStudentAchievementList").get(0).body.contains("\"StuID\":\"u1001\""));
    }

    @Test
    public void studentTakesTheMbtiTestAndSubmitsAllAnswers() {
        View tests = tab(assessment(), 1);
        View list = tests.findViewById(R.id.rv);
        // The first test row is unfinished and worth 20 experience points.
        assertEquals("未完成", text(row(list, 0), R.id.state_tv));
        assertEquals("经验值 20", text(row(list, 0), R.id.exp_tv));
        row(list, 0).findViewById(R.id.item_layout).performClick();
        Activity explain = AppDriver.waitAndOpenNext();
        assertTrue(explain instanceof MBTIExplainActivity);

        // The start button is found by its text because it is an XML onClick target. follow then
        // returns the activity that the explain screen starts.
        HomeTest.clickText(explain, "开始");
        Activity test = AppDriver.follow(explain);
        assertTrue(test instanceof StuDoMBTIActivity);
        View root = test.getWindow().getDecorView();
        // Two questions are loaded into the horizontal list, and all_num shows the total as /2.
        assertTrue(AppDriver.waitUntil(() -> HomeTest.count(root, R.id.test_preview_recycle) == 2));
        assertEquals("/2", text(root, R.id.all_num));
        // Submit stays disabled until every question is answered. After one answer finish_num is 1
        // and submit is still off; after the second it is 2 and submit is on.
        assertFalse(root.findViewById(R.id.sub_btn).isEnabled());

        answer(root, 0, 1);
        assertEquals("1", text(root, R.id.finish_num));
        assertFalse(root.findViewById(R.id.sub_btn).isEnabled());
        answer(root, 1, 0);
        assertEquals("2", text(root, R.id.finish_num));
        assertTrue(root.findViewById(R.id.sub_btn).isEnabled());

        root.findViewById(R.id.sub_btn).performClick();
        // Submitting first shows a confirmation dialog; only its sure button sends the answers.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.sure_btn).performClick();
        Activity waiting = AppDriver.waitAndOpenNext();
        assertTrue(waiting instanceof MBTIReportWaiteActivity);
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.sub_success_layout).getVisibility());
        String body = server.requestsTo("appexam/MBTI/v1/SubmitMBTI").get(0).body;
        // Each answer is sent as a myAnswer letter with its questionID. Option index 1 of q1 gives
        // B and index 0 of q2 gives A, so letters follow option order from A.
        assertTrue(body, body.contains("{\"myAnswer\":\"B\",\"questionID\":\"q1\"}"));
        assertTrue(body, body.contains("{\"myAnswer\":\"A\",\"questionID\":\"q2\"}"));
    }

    /** Taps option of question in the test's horizontal question list. */
    private static void answer(View root, int question, int option) {
        // Finds the question's row in the preview list, then the option's row in that question's
        // own option list.
        View options = row(root.findViewById(R.id.test_preview_recycle), question).findViewById(R.id.question_option_recycle);
        row(options, option).findViewById(R.id.option_layout).performClick();
    }

    @Test
    public void submittedTestWaitsForTheReportWhichShowsTheType() throws Exception {
        // With the waiting variant, the row opens the waiting screen directly and its
        // submit-success panel stays hidden, unlike after a fresh submit.
        server.useVariant(STATE, "waiting");
        View tests = tab(assessment(), 1);
        row(tests.findViewById(R.id.rv), 0).findViewById(R.id.item_layout).performClick();
        Activity waiting = AppDriver.waitAndOpenNext();
        assertTrue(waiting instanceof MBTIReportWaiteActivity);
        assertEquals(View.GONE, waiting.findViewById(R.id.sub_success_layout).getVisibility());

        server.useVariant(STATE, "done");
        // After switching to done, 61 seconds of main-looper time are idled so the waiting
        // screen's delayed work runs. That work finishes the screen and opens the report.
        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        Activity report = AppDriver.waitAndOpenNext();
        assertTrue(waiting.isFinishing());
        assertTrue(report instanceof MBTIReportActivity);
        View root = report.getWindow().getDecorView();
        assertTrue(AppDriver.waitUntil(() -> "INTJ".equals(text(root, R.id.result_tv))));
        assertEquals("张晓明的测评报告", text(root, R.id.title_tv));
        assertEquals("示例第一中学  2023级 理科实验班", text(root, R.id.info_tv));
        assertEquals(View.VISIBLE, root.findViewById(R.id.img_i).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.img_j).getVisibility());
        assertTrue(HomeTest.count(root, R.id.mbti_recycle) > 0);
    }

    @Test
    public void otherTestTypesAndAMissingReportAreRefused() throws Exception {
        View tests = tab(assessment(), 1);
        row(tests.findViewById(R.id.rv), 1).findViewById(R.id.item_layout).performClick();
        // The second row's test type is refused with a toast.
        assertEquals("此类型暂不支持", ShadowToast.getTextOfLatestToast());
        // The 300 ms idle gives a stray state request time to appear before the test checks that
        // none was sent.
        AppDriver.idle(300);
        assertTrue(server.requestsTo(STATE).isEmpty());

        // status 0 with a message is a failed report reply, so the report screen must show its
        // no-data panel and hide the loading one.
        server.answer("appexam/MBTI/v1/GetMBTIReport", "{\"status\":0,\"msg\":\"报告不存在\",\"data\":null}");
        // Opened directly with no extras, without going through the test list.
        Activity report = AppDriver.open(new android.content.Intent(tests.getContext(), MBTIReportActivity.class));
        assertTrue(AppDriver.waitUntil(() -> report.findViewById(R.id.no_data_white_ll).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, report.findViewById(R.id.loading_layout).getVisibility());
    }
}
