/*
 * Covers the path from scanning a classroom code to joining its conference. The scanned string
 * embeds the stub server's address, so the confirm screen's detail lookup and the link screen's
 * state reports both reach the stub. setUp grants the camera, storage and microphone permissions,
 * and a test that refuses one revokes it before confirming. Link states are checked through
 * reported, which searches every recorded callback body.
 */
package com.norvolix.studyapp.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.iflytek.xrtcsdk.conference.IXRTCCloud;
import com.norvolix.studyapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scanning a smart classroom's code links the phone's camera into the classroom's conference. */
@RunWith(RobolectricTestRunner.class)
public class ConferenceTest {
    private static final String CALLBACK = "AIClass/ClientLinkScreen/v1/LinkCallback";
    private StubServer server;
    private String classroom;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
        // The server url without its trailing slash, so it can be joined into the scanned code
        // between underscores.
        classroom = server.url().replaceAll("/$", "");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity scanClassroom() {
        // The code joins a fixed prefix, the stub's address and a socket address with underscores.
        // The confirm screen posts it as QrID.
        ScanTest.scan(AppDriver.login("stu01", "123456"), "aiclass_qr7001_" + classroom + "_wss://xrtc.example");
        Activity sure = AppDriver.waitAndOpenNext();
        assertTrue(sure instanceof ScanSureLinkActivity);
        return sure;
    }

    @Test
    public void classroomCodeLinksThePhoneIntoTheMeeting() {
        Activity sure = scanClassroom();
        // 0 is View.VISIBLE: a valid code shows the confirm panel.
        assertEquals(0, sure.findViewById(R.id.sure_link_layout).getVisibility());
        assertTrue(server.requestsTo("AIClass/ClientLinkScreen/v1/GetQrDetStr").get(0).body.contains("\"QrID\":\"aiclass_qr7001_"));

        HomeTest.clickText(sure, "确定");
        ScanLinkActivity link = (ScanLinkActivity) AppDriver.waitAndOpenNext();
        // The camera grant is delivered by calling the activity's callback directly with request
        // code 100.
        link.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        // Joining must post two callbacks carrying states 2 and 3, along with the sync class id
        // and the link id.
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo(CALLBACK).size() == 2));
        assertTrue(reported("\"State\":2") && reported("\"State\":3"));
        assertTrue(reported("\"SyncClassID\":\"sync-c101\""));
        assertTrue(reported("\"LinkID\":\"link-7001\""));
        // After joining, the container holds exactly one child view.
        assertEquals(1, ((FrameLayout) link.findViewById(R.id.fl_container)).getChildCount());

        // back(null) leaves the meeting. The two-second idle lets delayed steps run, after which
        // the screen is finishing and a state 4 report is posted.
        link.back(null);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(link.isFinishing());
        assertTrue(AppDriver.waitUntil(() -> reported("\"State\":4")));
    }

    @Test
    public void thePhoneEntersTheMeetingUnderTheSignedInUsersName() {
        HomeTest.clickText(scanClassroom(), "确定");
        ScanLinkActivity link = (ScanLinkActivity) AppDriver.waitAndOpenNext();
        link.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(AppDriver.waitUntil(() -> reported("\"State\":3")));
        // The room params' extra carries the signed-in user's display name as JSON.
        assertEquals("{\"name\":\"张晓明\"}", IXRTCCloud.sharedInstance(link).roomParams.extra);
    }

    @Test
    public void refusingTheMicrophoneKeepsThePhoneOutOfTheMeeting() {
        Activity sure = scanClassroom();
        // The microphone permission is revoked after the scan and before confirming, so confirming
        // asks for it again.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        HomeTest.clickText(sure, "确定");
        // Accepting the explanation dialog starts the system permission request, seen as a
        // REQUEST_PERMISSIONS intent.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", AppDriver.nextStarted().getAction());
        // The denial arrives on the confirm screen with request code 1002. Afterwards no screen is
        // started and the confirm screen stays open.
        sure.onRequestPermissionsResult(1002, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        AppDriver.idle(300);
        assertNull(AppDriver.nextStarted());
        assertTrue(!sure.isFinishing());
    }

    /** Whether a link state report to the classroom holds part. */
    private boolean reported(String part) {
        // Matches across all recorded callbacks, so the order in which reports arrive does not
        // matter.
        return server.requestsTo(CALLBACK).stream().anyMatch(r -> r.body.contains(part));
    }

    @Test
    public void classroomWithoutACodeForThePhoneShowsTheInvalidLinkPanel() {
        server.answer("AIClass/ClientLinkScreen/v1/GetQrDetStr", "{\"Result\":0,\"Msg\":\"\",\"Data\":\"\"}");
        Activity sure = scanClassroom();
        // With an empty Data answer the error panel is shown (0 is View.VISIBLE) and the confirm
        // panel is hidden (8 is View.GONE).
        assertEquals(0, sure.findViewById(R.id.error_layout).getVisibility());
        assertEquals(8, sure.findViewById(R.id.sure_link_layout).getVisibility());
    }
}
