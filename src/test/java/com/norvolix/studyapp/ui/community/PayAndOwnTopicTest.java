/*
 * Robolectric tests of the topic detail screen as the topic's author. The stub server answers
 * GetTopic with its "mine" variant, so the first topic in the community tab loads as the signed-in
 * user's own. The tests pay points for an answer, are refused when no points remain or when the
 * server rejects the payment, link a class and close the topic. setUp starts a fresh StubServer
 * before each test and tearDown stops it. ownTopic and waitDialog are the shared waits. The tests
 * check toasts, dialog text and the JSON bodies the server recorded.
 */
package com.norvolix.studyapp.ui.community;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.community.dialog.ClassChooseDialog;
import com.norvolix.studyapp.ui.community.dialog.PayDialog;
import com.norvolix.studyapp.ui.independentStudy.dialog.DoubleBntSpanDialog;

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

/** The author's own topic: paying points for an answer, linking a class, closing it. */
@RunWith(RobolectricTestRunner.class)
public class PayAndOwnTopicTest {
    /**
     * Each endpoint path is used both to override the stub's answer and to read back the requests
     * sent to it.
     */
    private static final String PAY = "ibosi/BBS/v1/Pay";
    private static final String SCORE = "ibosi/BBS/v1/GetRemainingScore";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The GetTopic variant is chosen here, before any test opens a topic, so the detail screen
        // loads the author's view from its first request.
        server = StubServer.start().pointApp();
        server.useVariant("ibosi/BBS/v1/GetTopic", "mine");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The close button becoming VISIBLE is taken as the sign that the author's controls have been
     * rendered, so callers act on a fully loaded screen.
     */
    private static Activity ownTopic() {
        Activity detail = CommunityNav.openFirstTopic(CommunityNav.communityTab());
        AppDriver.waitUntil(() -> detail.findViewById(R.id.close_tv).getVisibility() == View.VISIBLE);
        return detail;
    }

    private static Dialog waitDialog(Class<?> type) {
        // The result of waitUntil is asserted, so a dialog that never appears fails here rather
        // than as a wrong cast or null later. Both the type check and isShowing apply to the
        // latest dialog.
        assertTrue(AppDriver.waitUntil(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void authorPaysPointsForAnswer() {
        Activity detail = ownTopic();
        View answer = CommunityNav.row(detail, R.id.eval_recycle, 0);
        assertEquals(View.VISIBLE, answer.findViewById(R.id.pay_tv).getVisibility());
        answer.findViewById(R.id.pay_tv).performClick();

        Dialog pay = waitDialog(PayDialog.class);
        // The maximum of 10 comes from the stub's default remaining-score answer; the close dialog
        // later reports the same 10 points.
        assertEquals("最多可打赏 10 积分", CommunityNav.text(pay.getWindow().getDecorView(), R.id.max_score_tv));
        // Three taps on the plus icon must read "3", so the amount starts at zero and each tap
        // adds one.
        for (int i = 0; i < 3; i++) {
            pay.findViewById(R.id.add_img).performClick();
        }
        assertEquals("3", CommunityNav.text(pay.getWindow().getDecorView(), R.id.score_tv));
        pay.findViewById(R.id.sure_btn).performClick();

        assertTrue(AppDriver.waitUntil(() -> "打赏成功".equals(ShadowToast.getTextOfLatestToast())));
        String body = server.requestsTo(PAY).get(0).body;
        // Substring checks make the assertion independent of the order of JSON fields; the body is
        // the failure message.
        assertTrue(body, body.contains("\"AnswerID\":\"a6001\"") && body.contains("\"Score\":3") && body.contains("\"TopicID\":\"h8001\""));
        // The row is looked up again on each poll because the list may rebind its rows after the
        // payment.
        assertTrue(AppDriver.waitUntil(() -> "+3".equals(CommunityNav.text(CommunityNav.row(detail, R.id.eval_recycle, 0), R.id.score_tv))));
    }

    @Test
    public void payingIsBoundByRemainingPointsAndServersAnswer() {
        // A remaining score of "0" makes the pay tap show a toast instead of opening PayDialog.
        server.answer(SCORE, "{\"status\":1,\"msg\":\"\",\"data\":\"0\"}");
        Activity detail = ownTopic();
        CommunityNav.row(detail, R.id.eval_recycle, 0).findViewById(R.id.pay_tv).performClick();
        assertTrue(AppDriver.waitUntil(() -> "话题积分已悬赏完毕".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof PayDialog));

        // For the second round, 2 points remain and Pay answers data "false", which the app treats
        // as a refused payment.
        server.answer(SCORE, "{\"status\":1,\"msg\":\"\",\"data\":\"2\"}");
        server.answer(PAY, "{\"status\":1,\"msg\":\"\",\"data\":\"false\"}");
        // Lets 1100 ms of app time pass before tapping pay again; the class-link test pauses the
        // same way before its next tap.
        AppDriver.idle(1100);
        CommunityNav.row(detail, R.id.eval_recycle, 0).findViewById(R.id.pay_tv).performClick();
        Dialog pay = waitDialog(PayDialog.class);
        // Three taps still read "2", because the amount cannot go above the remaining score.
        for (int i = 0; i < 3; i++) {
            pay.findViewById(R.id.add_img).performClick();
        }
        assertEquals("2", CommunityNav.text(pay.getWindow().getDecorView(), R.id.score_tv));
        pay.findViewById(R.id.sure_btn).performClick();
        assertTrue(AppDriver.waitUntil(() -> "打赏失败".equals(ShadowToast.getTextOfLatestToast())));
        // After a failed payment the answer's score layout stays INVISIBLE.
        assertEquals(View.INVISIBLE, CommunityNav.row(detail, R.id.eval_recycle, 0).findViewById(R.id.score_layout).getVisibility());
    }

    @Test
    public void authorLinksClassAndClosesTopic() {
        Activity detail = ownTopic();
        // Before a class is linked, form_tv shows the prompt to link one.
        assertEquals("点击关联开课", CommunityNav.text(detail, R.id.form_tv));
        detail.findViewById(R.id.form_layout).performClick();
        Dialog classes = waitDialog(ClassChooseDialog.class);
        // Selects row 0 of class_rv by clicking its parent_layout; that row is class c301 in the
        // request checked below.
        AddCommunityTest.pick(classes, R.id.class_rv, 0, R.id.parent_layout);
        classes.findViewById(R.id.sure).performClick();
        assertTrue(AppDriver.waitUntil(() -> "绑定开课成功".equals(ShadowToast.getTextOfLatestToast())));
        String body = server.requestsTo("ibosi/BBS/v1/ModifyTopicClass").get(0).body;
        assertTrue(body, body.contains("\"ClassID\":\"c301\"") && body.contains("\"TopicID\":\"h8001\""));

        AppDriver.idle(1100);
        detail.findViewById(R.id.close_tv).performClick();
        Dialog close = waitDialog(DoubleBntSpanDialog.class);
        // The close dialog states the points still left on the topic.
        assertEquals("关闭后无法再次开启，剩余10积分", CommunityNav.text(close.getWindow().getDecorView(), R.id.dialog_content1));
        close.findViewById(R.id.sure_btn).performClick();
        assertTrue(AppDriver.waitUntil(() -> "关闭成功".equals(ShadowToast.getTextOfLatestToast())));
        // A successful close finishes the detail activity.
        assertTrue(detail.isFinishing());
    }
}
