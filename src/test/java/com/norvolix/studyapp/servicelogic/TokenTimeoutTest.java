/*
 * Both scenarios log in while StubServer answers the home page's first requests with a timed-out
 * token, then follow the chain of started screens until the login screen is reached. The first
 * checks the warning dialog and the kept account name. The second times out both envelope styles
 * in one session, counts the started intents that carry tokenOut 102, and then logs in again to
 * show that a later timeout still leads back to login.
 */
package com.norvolix.studyapp.servicelogic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.MainActivity;
import com.norvolix.studyapp.ui.login.LoginActivity;
import com.norvolix.studyapp.widget.WarmDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A request answered with "token timed out" (status 2, or Result 2 in the older envelope) sends
 * the app through MainActivity (tokenOut 102) back to the login screen, which warns the user and
 * keeps their account name.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenTimeoutTest {
    // Asked by the student's home page right after login: NewMyHttpCallback and MyHttpCallback.
    private static final String LIVE_NOTICE = "applive/LiveV1/v1/GetLiveRemind";
    /**
     * Answered with Result 2 in the older envelope next to LIVE_NOTICE's status 2, so both
     * callbacks report a timeout in the same session.
     */
    private static final String TO_DO = "appindex/appindex/GetStuWorkAgentList";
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
    public void timedOutTokenLeadsBackToLoginWithWarning() {
        server.answer(LIVE_NOTICE, "{\"status\":2,\"msg\":\"登录已过期\",\"data\":null}");
        Activity[] screen = {AppDriver.login("stu01", "123456")};
        // follow is applied again on each poll until the screen reached is a LoginActivity; the
        // array keeps the current screen between polls.
        assertTrue(AppDriver.waitUntil(() -> (screen[0] = AppDriver.follow(screen[0])) instanceof LoginActivity));

        LoginActivity login = (LoginActivity) screen[0];
        assertEquals(LoginActivity.ENTANCETYPE.TOKENTIMEOUT, login.getIntent().getIntExtra("entrance", 0));
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(warning instanceof WarmDialog && warning.isShowing());
        assertEquals("您的账号已在其他设备登录或登录已过期，请重新登录", shadowOf(warning).getMessage().toString());
        assertEquals("stu01", ((EditText) login.findViewById(R.id.login_userName)).getText().toString());
    }

    @Test
    public void severalTimeoutsSendTheUserBackOnlyOnceUntilTheNextLogin() {
        server.answer(LIVE_NOTICE, "{\"status\":2,\"msg\":\"登录已过期\",\"data\":null}");
        server.answer(TO_DO, "{\"Result\":2,\"Msg\":\"登录已过期\",\"Data\":null}");
        // Logs in by filling the fields and clicking, so the MainActivity that opens is the one
        // whose home page requests then time out.
        Activity login = AppDriver.follow(AppDriver.launch());
        ((EditText) login.findViewById(R.id.login_userName)).setText("stu01");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.login_btn).performClick();
        assertTrue(AppDriver.waitAndOpenNext() instanceof MainActivity);
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo(LIVE_NOTICE).isEmpty() && !server.requestsTo(TO_DO).isEmpty()));
        // Gives both timed-out callbacks time to act before the started intents are counted.
        AppDriver.idle(500);
        int backToLogin = 0;
        Intent next;
        // Opens each started screen in turn and counts those carrying tokenOut 102: two timeouts
        // must give exactly one, and the last screen opened must be the login screen.
        while ((next = AppDriver.nextStarted()) != null) {
            if (next.getIntExtra("tokenOut", 0) == 102) {
                backToLogin++;
            }
            login = AppDriver.open(next);
        }
        assertEquals(1, backToLogin);
        assertTrue(login instanceof LoginActivity);

        // Logging in again arms the rule again.
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.login_btn).performClick();
        // Kept so that the new login screen can be told apart from this one by identity, since
        // both are LoginActivity.
        Activity first = login;
        Activity[] screen = {AppDriver.waitAndOpenNext()};
        assertTrue(AppDriver.waitUntil(() -> (screen[0] = AppDriver.follow(screen[0])) instanceof LoginActivity
                && screen[0] != first));
    }
}
