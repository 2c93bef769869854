/*
 * The app's start under Robolectric as its host (see README): brings the server stand-in up,
 * points the app at it, starts the manifest's launcher and follows the screens it opens; given
 * -Duser=... -Dpassword=... it logs in on the login screen. It writes the screen it reached to
 * target/screen.png and prints the activity's name.
 */
package stub;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start().pointApp();
        String user = System.getProperty("user");
        Activity screen;
        if (user == null) {
            screen = AppDriver.follow(AppDriver.launch());
        } else {
            screen = AppDriver.login(user, System.getProperty("password", ""));
            AppDriver.idle(3000);
        }
        File png = AppDriver.screenshot(screen, new File("target/screen.png"));
        System.out.println("Reached: " + screen.getClass().getName() + " (" + png.getPath() + ")");
        server.stop();
    }
}
