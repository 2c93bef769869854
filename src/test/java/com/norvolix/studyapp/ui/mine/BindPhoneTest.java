/*
 * Robolectric tests of changing the bound phone number against a StubServer. openCheckPassword
 * goes from the profile's phone row through a confirm dialog to the password check. From there a
 * correct password leads to the phone step, then to the code step, then to a success screen. Other
 * tests switch single endpoints to other replies with answer or useVariant before the step that
 * calls them. They show that a reply carrying data "false", a wrong password, the current number
 * or a number that is too short each stop the flow.
 */
package com.norvolix.studyapp.ui.mine;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.independentStudy.dialog.DoubleBntDialog;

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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** From the profile's phone row, through the change dialog, to the password check. */
    private Activity openCheckPassword() {
        // Row 4 of the profile list is the phone row, and its click opens the DoubleBntDialog
        // whose confirm leads to the password check.
        Activity info = MineNav.open(AppDriver.login("stu01", "123456"), MineNav.USER_INFO);
        UserInfoActivityTest.infoRow(info, 4).findViewById(R.id.itemPanel).performClick();
        DoubleBntDialog dialog = (DoubleBntDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sure_btn).performClick();
        return AppDriver.waitAndOpenNext();
    }

    @Test
    public void changingPhoneChecksPasswordThenCode() {
        Activity check = openCheckPassword();
        assertEquals("更换手机号码", MineNav.text(check.getWindow().getDecorView(), R.id.title_tv));
        ((EditText) check.findViewById(R.id.edTxt_pwd)).setText("123456");
        check.findViewById(R.id.next_btn).performClick();

        Activity bind = AppDriver.waitAndOpenNext();
        assertTrue(bind instanceof BindPhoneActivity);
        // The check request carries the typed password.
        assertTrue(server.requestsTo("ibosi/Person/v1/CheckPwd").get(0).body.contains("\"Pwd\":\"123456\""));
        ((EditText) bind.findViewById(R.id.edTxt_phone)).setText("13900002002");
        // The test pauses after typing the number before pressing send, and again at the code step
        // below.
        AppDriver.idle(1000);
        bind.findViewById(R.id.send_code_btn).performClick();
        TextView tip = bind.findViewById(R.id.check_code_tip);
        // The tip masks the middle of the number: 13900002002 is shown as 139****2002.
        assertTrue(AppDriver.waitUntil(() -> tip.getText().toString().equals("验证码已发送至你的手机139****2002")));

        // The code field is child 1 of the phone_code group.
        EditText code = (EditText) ((ViewGroup) bind.findViewById(R.id.phone_code)).getChildAt(1);
        code.setText("246810");
        AppDriver.idle(1000);
        bind.findViewById(R.id.sure_btn).performClick();

        Activity done = AppDriver.waitAndOpenNext();
        assertEquals("手机号码更换成功", MineNav.text(done.getWindow().getDecorView(), R.id.success_tip));
        // The final check sends both the new number and the typed code.
        assertTrue(server.requestsTo("ibosi/Person/v1/CheckSMSCodeByBindPhoneNum").get(0).body
                .matches(".*\"PhoneNumber\":\"13900002002\".*") );
        assertTrue(server.requestsTo("ibosi/Person/v1/CheckSMSCodeByBindPhoneNum").get(0).body.contains("\"Code\":\"246810\""));
    }

    @Test
    public void codeNotSentKeepsPhoneStep() {
        // The reply has status 1 but data "false". The test shows that the code step opens only
        // when data reports success, not merely when status is 1.
        server.answer("ibosi/Person/v1/SendSMSByBindPhoneNum", "{\"status\":1,\"msg\":\"操作成功\",\"data\":\"false\"}");
        Activity check = openCheckPassword();
        ((EditText) check.findViewById(R.id.edTxt_pwd)).setText("123456");
        check.findViewById(R.id.next_btn).performClick();
        Activity bind = AppDriver.waitAndOpenNext();
        ((EditText) bind.findViewById(R.id.edTxt_phone)).setText("13900002002");
        AppDriver.idle(1000);
        bind.findViewById(R.id.send_code_btn).performClick();

        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo("ibosi/Person/v1/SendSMSByBindPhoneNum").isEmpty()));
        // After the reply arrives, the pause lets the screen react before the test checks that the
        // phone step is still shown and the code step is not.
        AppDriver.idle(300);
        assertTrue(bind.findViewById(R.id.phone_layout).isShown());
        assertFalse(bind.findViewById(R.id.check_code_layout).isShown());
    }

    @Test
    public void wrongPasswordAndSamePhoneAreRefused() throws Exception {
        // The "wrong" variant makes the password check fail: the app shows a toast, the next
        // button is enabled again and no screen is started.
        server.useVariant("ibosi/Person/v1/CheckPwd", "wrong");
        Activity check = openCheckPassword();
        ((EditText) check.findViewById(R.id.edTxt_pwd)).setText("000000");
        check.findViewById(R.id.next_btn).performClick();
        assertTrue(AppDriver.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(check.findViewById(R.id.next_btn).isEnabled());
        assertEquals(null, AppDriver.nextStarted());

        // Opens the phone step directly with a Pwd extra, skipping the password check.
        Activity bind = AppDriver.open(new android.content.Intent(check, BindPhoneActivity.class).putExtra("Pwd", "123456"));
        ((EditText) bind.findViewById(R.id.edTxt_phone)).setText("13800001001");
        assertEquals("该手机号与当前绑定手机号相同", MineNav.text(bind.getWindow().getDecorView(), R.id.phone_error_tip));
        assertFalse(bind.findViewById(R.id.send_code_btn).isEnabled());
        ((EditText) bind.findViewById(R.id.edTxt_phone)).setText("1390000");
        assertEquals("请输入11位手机号码", MineNav.text(bind.getWindow().getDecorView(), R.id.phone_error_tip));
        assertTrue(server.requestsTo("ibosi/Person/v1/SendSMSByBindPhoneNum").isEmpty());
    }
}
