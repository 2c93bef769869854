/*
 * Checks the teacher's path from the classroom tab to the big-screen code page. setUp switches the
 * login answer to its teacher variant, so the user is t2001. The test then opens the first class
 * row, taps the centre button and picks the screen item from the popup menu. It checks the request
 * the code page sent and the four code digits the page shows, one digit per view.
 */
package com.norvolix.studyapp.ui.classroom;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.activity.ConnectScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.AppDriver;
import stub.StubServer;

import static com.norvolix.studyapp.ui.classroom.ClassroomFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The teacher connects the class to the big screen: the app asks for a code and shows it. */
@RunWith(RobolectricTestRunner.class)
public class ScreenConnectionTest {
    private static final String SCREEN = "onlineclass/ThrowingScreen/ThrowingScreen";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
        // Must run before any login so the app gets the teacher's login answer; the variant is
        // keyed by the login endpoint's path.
        server.useVariant("ibosi/Login/v1/Login", "teacher");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void screenMenuShowsTheCodeToEnterOnTheBigScreen() {
        Activity main = ClassroomFlow.classroomTab("t2001");
        RecyclerView classes = main.findViewById(R.id.classroom_rv);
        // Row 0 is the class whose id the screen request must carry, c3001.
        ClassroomFlow.row(main, classes, 0).findViewById(R.id.classroom_cd).performClick();
        Activity room = AppDriver.waitAndOpenNext();
        room.findViewById(R.id.mid_img).performClick();
        // Robolectric keeps the latest PopupWindow shown, which is the menu the centre button just
        // opened.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.teacher_screen).performClick();

        Activity screen = AppDriver.waitAndOpenNext();
        assertTrue(screen instanceof ConnectScreenActivity);
        // Read without a wait, so the request must already be recorded once waitAndOpenNext
        // returns; otherwise get(0) throws.
        String asked = server.requestsTo(SCREEN).get(0).body;
        assertTrue(asked, asked.contains("\"ClassID\":\"c3001\"") && asked.contains("\"TeacherID\":\"t2001\""));
        assertEquals("连接大屏幕", text(screen, R.id.toolbarTitleText));
        // The code is split across code_tx1 to code_tx4, one digit each, read left to right.
        assertEquals("8", text(screen, R.id.code_tx1));
        assertEquals("2", text(screen, R.id.code_tx2));
        assertEquals("3", text(screen, R.id.code_tx3));
        assertEquals("6", text(screen, R.id.code_tx4));
    }
}
