/*
 * Robolectric tests of scanning from the home page. A scanned code is fed into ScanActivity's
 * onActivityResult, and the app looks the code up on the stub. The result opens a join,
 * desktop-login or cast screen, shows a dialog, or finishes with a toast. Variants of the login
 * and code-detail endpoints choose teacher or student and the kind of code before the scan. The
 * cast test also drives the hub connection and resets the shared static screen state in SignA when
 * it ends.
 */
package com.norvolix.studyapp.ui.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.MainActivity;
import com.norvolix.studyapp.ui.classroom.ClassroomActivity;
import com.norvolix.studyapp.ui.classroom.activity.ConnectSuccessActivity;
import com.norvolix.studyapp.utils.SignA;
import com.zsoft.signala.hubs.HubConnection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.AppDriver;
import stub.StubServer;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scanning from the home page: joining a class, a desktop login, a screen cast, wrong codes. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
        // Granted on the application shadow before each test, so the scan screen finds the camera
        // and storage permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in, taps scan on the home page and hands the scanner's result to the scan screen. */
    static Activity scan(Activity main, String code) {
        // Clicking scan_layout on the home fragment opens ScanActivity.
        HomeTest.home(main).getView().findViewById(R.id.scan_layout).performClick();
        Activity scan = AppDriver.waitAndOpenNext();
        assertTrue(scan instanceof ScanActivity);
        // Feeds a scanner result straight into onActivityResult, with request code 10020,
        // RESULT_OK and the code wrapped as an HmsScan under ScanUtil.RESULT, instead of a camera
        // scan.
        shadowOf(scan).callOnActivityResult(10020, Activity.RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, new HmsScan(code)));
        return scan;
    }

    /** The text of view id in the latest shown dialog that has one, or null. */
    static String dialogText(int id) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks the shown dialogs from newest to oldest and returns the text of the first one
        // holding a view with that id. Null, when none has it, reads as not shown yet in waitUntil
        // conditions.
        for (int i = shown.size() - 1; i >= 0; i--) {
            TextView view = shown.get(i).findViewById(id);
            if (view != null) return view.getText().toString();
        }
        return null;
    }

    @Test
    public void studentScansClassCodeAndJoinsTheClass() {
        // With the default variants, code i_q9001 looks up as class c101 and opens the join
        // screen.
        scan(AppDriver.login("stu01", "123456"), "i_q9001");
        Activity join = AppDriver.waitAndOpenNext();
        assertTrue(join instanceof AddScanStudentActivity);
        assertEquals("高一(3)班 数学", ((TextView) join.findViewById(R.id.class_name)).getText().toString());
        assertEquals("教师：李老师", ((TextView) join.findViewById(R.id.class_teacher)).getText().toString());
        assertTrue(server.requestsTo("onlineclass/QrService/getQrDetStr").get(0).body.contains("\"QrID\":\"i_q9001\""));

        join.findViewById(R.id.add_class_sure).performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent from nextStarted, since a lambda
        // cannot assign a local variable.
        assertTrue(AppDriver.waitUntil(() -> (next[0] = AppDriver.nextStarted()) != null));
        assertEquals(ClassroomActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("c101", next[0].getStringExtra("ClassID"));
        assertEquals("加入班级成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requestsTo("onlineclass/QrService/qrJoinClass").get(0).body.contains("\"ClassID\":\"c101\""));
    }

    @Test
    public void teacherScansDesktopCodeAndAuthorisesTheLogin() throws Exception {
        server.useVariant("ibosi/Login/v1/Login", "teacher");
        // The clientlogin variant makes the code a desktop login. QrLoginConfirming with pc-8801
        // is checked before any click on the confirm screen.
        server.useVariant("onlineclass/QrService/getQrDetStr", "clientlogin");
        scan(AppDriver.login("tea01", "123456"), "i_q9002");
        Activity confirm = AppDriver.waitAndOpenNext();
        assertTrue(confirm instanceof ScanClassActivity);
        assertTrue(server.requestsTo("onlineclass/QrService/QrLoginConfirming").get(0).body.contains("pc-8801"));

        confirm.findViewById(R.id.scan_login).performClick();
        Activity main = AppDriver.waitAndOpenNext();
        assertTrue(main instanceof MainActivity);
        // After QrLogin, the MainActivity that is opened holds the desktop's id in its client
        // field.
        assertEquals("pc-8801", ((MainActivity) main).client);
        assertEquals("您已成功登录博思课堂", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requestsTo("onlineclass/QrService/QrLogin").get(0).body.contains("pc-8801"));
    }

    @Test
    public void teacherScansScreenCodeOfAClassAndSeesTheClassToCastTo() throws Exception {
        server.useVariant("ibosi/Login/v1/Login", "teacher");
        server.useVariant("onlineclass/QrService/getQrDetStr", "screen");
        scan(AppDriver.login("tea01", "123456"), "i_q9003");
        Activity cast = AppDriver.waitAndOpenNext();
        assertTrue(cast instanceof ScanHaveClassIdActivity);
        assertEquals("投屏开课：高一(3)班 数学", ((TextView) cast.findViewById(R.id.tip_class)).getText().toString());
        // The cast screen's class name comes from GetClassNameByClassID, asked for c101.
        assertTrue(server.requestsTo("onlineclass/ClassRoom/GetClassNameByClassID").get(0).body.contains("c101"));
    }

    @Test
    public void teacherScansScreenCodeWithoutAClassAndPicksOneOfTheirClasses() throws Exception {
        server.useVariant("ibosi/Login/v1/Login", "teacher");
        server.useVariant("onlineclass/QrService/getQrDetStr", "screenwithoutclass");
        Activity main = AppDriver.login("tea01", "123456");
        Activity scan = scan(main, "i_q9006");
        // Without a class, the scan screen finishes with RESULT_CODE_QR_SCAN.
        assertTrue(AppDriver.waitUntil(scan::isFinishing));
        assertEquals(ScanActivity.RESULT_CODE_QR_SCAN, shadowOf(scan).getResultCode());
        // Robolectric does not deliver a finished activity's result to its caller by itself, so
        // the code and intent are handed to main here. Main then shows a popup of the teacher's
        // classes.
        shadowOf(main).receiveResult(new Intent(main, ScanActivity.class), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertTrue(AppDriver.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        View classes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        // count looks the list up by id under a root, so it is given the list's parent. The popup
        // lists two classes.
        assertEquals(2, HomeTest.count((View) classes.getParent(), R.id.rv));
        assertTrue(server.requestsTo("onlineclass/QrService/getQrClassListByTeacher").get(0).body.contains("\"ClassState\":\"1\""));
    }

    @Test
    public void studentScanningAScreenCodeIsOnlyToldThatItIsForTeachers() throws Exception {
        // Only the code variant is set, so the login stays a student's and a screen code yields a
        // dialog instead of a cast screen.
        server.useVariant("onlineclass/QrService/getQrDetStr", "screen");
        scan(AppDriver.login("stu01", "123456"), "i_q9003");
        assertTrue(AppDriver.waitUntil(() -> dialogText(R.id.dialog_title) != null));
        assertEquals("检测到您不是教师账号,无法扫码投屏", dialogText(R.id.dialog_title));
    }

    @Test
    public void codeOfAnotherAppIsRefusedAndNothingIsSent() {
        // A Wi-Fi style code is refused without any request: a dialog explains, and the scan
        // screen stays open.
        Activity scan = scan(AppDriver.login("stu01", "123456"), "WIFI:S:school;P:12345678;;");
        assertEquals("请认准博思Web或博思课堂二维码", dialogText(R.id.dialog_title));
        assertEquals("无法识别其他应用二维码", dialogText(R.id.dialog_content));
        AppDriver.idle(300);
        assertTrue(server.requestsTo("onlineclass/QrService/getQrDetStr").isEmpty());
        assertTrue(!scan.isFinishing());
    }

    @Test
    public void joinedExpiredFailedAndCancelledScans() throws Exception {
        Activity main = AppDriver.login("stu01", "123456");
        // With the joined variant, the already-joined check answers yes, giving a dialog instead
        // of the join screen.
        server.useVariant("onlineclass/QrService/qrIsAlreadyJoinClass", "joined");
        scan(main, "i_q9001");
        assertTrue(AppDriver.waitUntil(() -> "您已加入该课程班级".equals(dialogText(R.id.dialog_content))));

        server.useVariant("onlineclass/QrService/getQrDetStr", "expired");
        // rescan skips the home-page click and feeds the code to a freshly opened scan screen.
        Activity expired = rescan(main, "i_q9004");
        assertTrue(AppDriver.waitUntil(() -> "二维码已过期,请重新扫描".equals(dialogText(R.id.dialog_title))));
        // Still 1: an expired code stops before the already-joined check, so only the first scan
        // reached it.
        assertEquals(1, server.requestsTo("onlineclass/QrService/qrIsAlreadyJoinClass").size());
        assertTrue(!expired.isFinishing());

        // Result 1 with a message is a failed lookup; the scan screen finishes and toasts that
        // message.
        server.answer("onlineclass/QrService/getQrDetStr", "{\"Result\":1,\"Msg\":\"二维码不存在\",\"Data\":null}");
        Activity failed = rescan(main, "i_q9005");
        assertTrue(AppDriver.waitUntil(failed::isFinishing));
        assertEquals("二维码不存在", ShadowToast.getTextOfLatestToast());

        Activity cancelled = AppDriver.open(new Intent(main, ScanActivity.class));
        // A cancelled scan with null data finishes the screen at once, with no wait needed.
        shadowOf(cancelled).callOnActivityResult(10020, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void screenCodeOfAClassIsCastOnceTheSlowScreenConnectionComesUp() throws Exception {
        server.useVariant("ibosi/Login/v1/Login", "teacher");
        // Cast reply naming class c101 for object scr-0301, which the test later expects in the
        // started intent.
        server.answer("onlineclass/QrService/QrThrowingScreen", "{\"Result\":0,\"Msg\":\"\",\"Data\":{\"ObjectID\":\"scr-0301\",\"TeacherID\":\"t01\",\"ClassID\":\"c101\",\"ClassName\":\"高一(3)班 数学\",\"ClassNum\":40}}");
        Activity main = AppDriver.login("tea01", "123456");
        HomeTest.home(main).getView().findViewById(R.id.scan_layout).performClick();
        assertTrue(AppDriver.waitAndOpenNext() instanceof ScanActivity);
        // Skips the scanner and the code lookup by giving main a screen-code result for class c101
        // directly.
        Intent result = new Intent().putExtra("qr_scan_result", "scr-0301").putExtra("Type", "screen").putExtra("screenCla", "c101");
        shadowOf(main).receiveResult(new Intent(main, ScanActivity.class), ScanActivity.RESULT_CODE_QR_SCAN, result);
        // The hub is made to accept conn-0301 between two one-second looper idles. Only after that
        // is the cast request awaited.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(HubConnection.serverAccepts("conn-0301"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo("onlineclass/QrService/QrThrowingScreen").isEmpty()));
        assertTrue(server.requestsTo("onlineclass/QrService/QrThrowingScreen").get(0).body.contains("\"ClientID\":\"scr-0301\""));
        Intent[] room = new Intent[1];
        // SignA.screenClassId is static and outlives the test, so finally resets it with
        // initScreenInfo even when an assertion fails.
        try {
            assertTrue(AppDriver.waitUntil(() -> (room[0] = AppDriver.nextStarted()) != null));
            assertEquals(ConnectSuccessActivity.class.getName(), room[0].getComponent().getClassName());
            assertEquals("c101", room[0].getStringExtra("ClassID"));
            assertEquals("c101", SignA.screenClassId);
        } finally {
            SignA.initScreenInfo();
        }
    }

    /**
     * Opens a new ScanActivity from main and feeds it a scan with the same request code as scan,
     * for repeat scans after login without the home page.
     */
    static Activity rescan(Activity main, String code) {
        Activity scan = AppDriver.open(new Intent(main, ScanActivity.class));
        shadowOf(scan).callOnActivityResult(10020, Activity.RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, new HmsScan(code)));
        return scan;
    }
}
