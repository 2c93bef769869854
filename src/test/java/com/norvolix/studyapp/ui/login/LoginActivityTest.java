package com.norvolix.studyapp.ui.login;

import android.app.Activity;
import android.widget.EditText;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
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
        AppDriver.idle(300);
        assertTrue(server.requestsTo(LOGIN).isEmpty());
    }
}
