/*
 * Robolectric tests of the login screen against a StubServer. They check the path from launch to
 * login, that a successful login fills MyAccount from the server's reply, and that empty fields
 * are refused before anything is sent. They also cover the school-choice dialog, whose confirm
 * stays disabled until a school is picked, and the return from a school's login. The helper tap
 * sends real touch events instead of performClick, so a disabled view takes the event and does
 * nothing. The helper withText finds views by their exact text.
 */
package com.norvolix.studyapp.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.ui.MainActivity;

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

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Endpoint path the login request is posted to.
     */
    private static final String LOGIN = "ibosi/Login/v1/Login";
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
    public void startReachesLoginScreen() {
        assertTrue(AppDriver.follow(AppDriver.launch()) instanceof LoginActivity);
    }

    @Test
    public void loginReachesMainScreenWithServersUser() {
        Activity screen = AppDriver.login("stu01", "123456");

        assertTrue(screen instanceof MainActivity);
        // The name comes from the server's reply to login, not from anything the test typed.
        assertEquals("张晓明", MyAccount.getAccount().getName());
        assertEquals("stu01", MyAccount.getAccount().getUserAccount());
        assertTrue(server.requestsTo(LOGIN).get(0).body.contains("\"Account\":\"stu01\""));
    }

    @Test
    public void emptyUserNameOrPasswordIsRefusedAndSendsNothing() {
        Activity login = AppDriver.follow(AppDriver.launch());
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.login_btn).performClick();
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.login_userName)).setText("stu01");
        ((EditText) login.findViewById(R.id.login_password)).setText("");
        login.findViewById(R.id.login_btn).performClick();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // The pause lets any request caused by the clicks arrive before the test asserts that
        // login was never called.
        AppDriver.idle(300);
        assertTrue(server.requestsTo(LOGIN).isEmpty());
    }

    @Test
    public void chooseSchoolConfirmWaitsForAPickThenOpensTheSchoolsLogin() {
        Activity login = AppDriver.follow(AppDriver.launch());
        tap(withText(login.getWindow().getDecorView(), "选择院校"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.choose_recycle);
        View sure = dialog.findViewById(R.id.choose_sure);
        // tap aims at the view's centre, so the button must be laid out with a non-zero width
        // first; a zero-size view would get the touch at 0,0.
        assertTrue(AppDriver.waitUntil(() -> list.getChildCount() == 2 && sure.getWidth() > 0));

        // Counting toasts before the tap proves that tapping the disabled confirm shows nothing,
        // not even a hint.
        int toasts = ShadowToast.shownToastCount();
        tap(sure);
        assertTrue(dialog.isShowing());
        assertFalse(sure.isEnabled());
        assertNull(AppDriver.nextStarted());
        assertEquals(toasts, ShadowToast.shownToastCount());

        // Picking row 0 enables confirm, which then starts the school login with the school's name
        // as an extra and closes the dialog.
        tap(list.getChildAt(0));
        assertTrue(sure.isEnabled());
        tap(sure);
        Intent next = AppDriver.nextStarted();
        assertEquals(UniversityLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("博思大学", next.getStringExtra("schoolName"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backFromTheSchoolsLoginLeavesTheLoginScreenFree() {
        Activity login = AppDriver.follow(AppDriver.launch());
        tap(withText(login.getWindow().getDecorView(), "选择院校"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.choose_recycle);
        assertTrue(AppDriver.waitUntil(() -> list.getChildCount() == 2 && list.getChildAt(0).getWidth() > 0));
        tap(list.getChildAt(0));
        tap(dialog.findViewById(R.id.choose_sure));
        // The school login is opened from the intent the dialog started.
        Activity school = AppDriver.open(AppDriver.nextStarted());

        withText(school.getWindow().getDecorView(), "返回").performClick();
        // Back from the school login starts a new login screen, and none of the dialogs shown so
        // far stays open.
        Activity again = AppDriver.waitAndOpenNext();

        assertTrue(again instanceof LoginActivity);
        AppDriver.idle(100);
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown.isShowing());
        }
    }

    /** A finger's tap on the middle of view: a disabled view takes it and does nothing. */
    private static void tap(View view) {
        // Coordinates are relative to the view itself, because the events go straight to the view
        // and not through its window.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The pause lets click handlers posted by the touch run before the caller checks the
        // result.
        AppDriver.idle(50);
    }

    private static View withText(View root, String text) {
        // A depth-first, preorder search for an exact match of the whole text. It returns the
        // first match found, or null when no view under root matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
