/*
 * Drives the app under Robolectric as its host, the way the system would: starts the launcher,
 * opens each activity that the app starts, runs the main looper until a condition holds (network
 * answers arrive on it), and draws a screen to a PNG. Used by StartApp and by the tests.
 */
package stub;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.norvolix.studyapp.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

public class AppDriver {
    /** Starts the manifest's launcher activity, in the state a new process of the app starts in. */
    public static Activity launch() {
        freshProcess();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return open(intent);
    }

    /**
     * Clears what this JVM keeps from an earlier test but a new process of the app would not have:
     * hub connections of earlier screens, ButterKnife's click debounce (raised again by a
     * main-looper message, which Robolectric drops at the end of a test and a view not in a window
     * never runs) and the app's double-tap guards. (Calls in flight end in StubServer.stop.)
     */
    private static void freshProcess() {
        try {
            field("butterknife.internal.DebouncingOnClickListener", "enabled").set(null, true);
            field("com.norvolix.studyapp.utils.ClickUtils", "lastClickTime").set(null, 0L);
            field("com.norvolix.studyapp.utils.ButtonUtils", "lastClickTime").set(null, 0L);
            ((List<?>) field("com.zsoft.signala.hubs.HubConnection", "STARTED").get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(String cls, String name) throws ReflectiveOperationException {
        Field f = Class.forName(cls).getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Creates, starts and resumes the activity that intent names. */
    public static Activity open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens each activity the app starts in turn until it starts none; returns the last. */
    public static Activity follow(Activity current) {
        Intent next;
        while ((next = nextStarted()) != null) {
            current = open(next);
        }
        return current;
    }

    /** Runs the main looper until condition holds or ten seconds pass; returns whether it held. */
    public static boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Runs the main looper for millis, letting answers of the server stand-in arrive. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitUntil(() -> System.currentTimeMillis() >= end);
    }

    /** Waits for the app to start an activity and opens it. */
    public static Activity waitAndOpenNext() {
        Intent[] next = new Intent[1];
        if (!waitUntil(() -> (next[0] = nextStarted()) != null)) {
            throw new AssertionError("no activity was started");
        }
        return open(next[0]);
    }

    /**
     * Starts the app and logs in on its login screen with user and password; returns the screen
     * the login leads to (the main screen when the server stand-in accepts it).
     */
    public static Activity login(String user, String password) {
        Activity screen = follow(launch());
        ((EditText) screen.findViewById(R.id.login_userName)).setText(user);
        ((EditText) screen.findViewById(R.id.login_password)).setText(password);
        screen.findViewById(R.id.login_btn).performClick();
        return follow(waitAndOpenNext());
    }

    /** Lays the window out at 720x1280 and writes it to file as a PNG. */
    public static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
