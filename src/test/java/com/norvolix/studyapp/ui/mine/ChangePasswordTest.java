/*
 * Robolectric tests of the change-password screen against a StubServer. fill types the old, new
 * and confirm passwords and then calls prepareChangePwd directly. On success the screen sends the
 * old and new passwords, shows a toast, starts the login screen and finishes itself. Bad entries
 * are refused by local checks that send nothing, and a reply whose data is "false" keeps the
 * screen open.
 */
package com.norvolix.studyapp.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    /**
     * Endpoint path the new password is posted to.
     */
    private static final String UPDATE_PWD = "ibosi/Person/v1/UpdatePwd";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void fill(Activity screen, String pwd, String newPwd, String confirm) {
        ((EditText) screen.findViewById(R.id.edTxt_pwd)).setText(pwd);
        ((EditText) screen.findViewById(R.id.edTxt_newPwd)).setText(newPwd);
        ((EditText) screen.findViewById(R.id.edTxt_confirmPwd)).setText(confirm);
        ((ChangePasswordActivity) screen).prepareChangePwd(null);
    }

    @Test
    public void newPasswordIsSentAndLoginOpens() {
        Activity screen = MineNav.open(AppDriver.login("stu01", "123456"), MineNav.CHANGE_PWD);
        fill(screen, "123456", "abcd1234", "abcd1234");

        // A one-slot array lets the waiting lambda store the intent it took, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        // nextStarted is read inside the wait, so the started intent is kept the first time it is
        // seen.
        assertTrue(AppDriver.waitUntil(() -> (next[0] = AppDriver.nextStarted()) != null));
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        String body = server.requestsTo(UPDATE_PWD).get(0).body;
        // The body is passed as the assertion message, so a failure shows what was actually sent.
        assertTrue(body, body.contains("\"Pwd\":\"123456\"") && body.contains("\"NewPwd\":\"abcd1234\""));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void wrongEntriesAreRefusedAndNothingSent() {
        Activity screen = MineNav.open(AppDriver.login("stu01", "123456"), MineNav.CHANGE_PWD);
        // Each fill replaces the latest toast, so every rule is checked right after its own call:
        // an empty old password first.
        fill(screen, "", "abcd1234", "abcd1234");
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        // "abc123" has 6 characters, under the 8-16 length rule.
        fill(screen, "123456", "abc123", "abc123");
        assertEquals("新密码需8-16位", ShadowToast.getTextOfLatestToast());
        // The confirm field differs by one trailing character, which the mismatch check catches.
        fill(screen, "123456", "abcd1234", "abcd12345");
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());

        AppDriver.idle(300);
        assertTrue(server.requestsTo(UPDATE_PWD).isEmpty());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void refusedChangeStaysWithMessage() {
        // Status 1 with data "false" is a refused change: the screen shows a failure toast, stays
        // open and starts nothing.
        server.answer(UPDATE_PWD, "{\"status\":1,\"msg\":\"\",\"data\":\"false\"}");
        Activity screen = MineNav.open(AppDriver.login("stu01", "123456"), MineNav.CHANGE_PWD);
        fill(screen, "123456", "abcd1234", "abcd1234");

        assertTrue(AppDriver.waitUntil(() -> "密码修改失败".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(screen.isFinishing());
        assertEquals(null, AppDriver.nextStarted());
    }
}
