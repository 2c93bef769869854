/*
 * Robolectric tests that launch the app against a StubServer, give the version endpoint a scripted
 * JSON answer and check three things: the update popup on the login screen, the request the app
 * sends, and the install intent after a download. The last test skips the app and drives
 * HttpDownloader directly against a JDK HttpServer that stalls mid-body. Each test gets its own
 * StubServer, started before it and stopped after it, so scripted answers and recorded requests do
 * not carry over.
 */
package com.norvolix.studyapp.utils.downloader;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvolix.studyapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * At start the login screen asks the server for the app's version (VersionUpdater) and offers a
 * newer one in the update prompt; a forced update leaves no way to refuse.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdaterTest {
    /**
     * This key both scripts the version answer and looks up the requests the app made to it.
     */
    private static final String VERSION = "ibosi/App/v1/GetAppVersion";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The default link is never fetched, because the tests that use this overload either refuse
     * the prompt or only inspect it.
     */
    private static String answer(boolean tips, boolean force) {
        return answer(tips, force, "http://127.0.0.1/app/studyapp-1.2.0.apk");
    }

    /**
     * Version 1.2.0 is newer than the 1.0.0 the app reports in its request. IsTips true with
     * IsForce false gives a prompt with a refuse button. IsTips false with IsForce true still
     * gives a prompt, but with that button gone.
     */
    private static String answer(boolean tips, boolean force, String link) {
        return "{\"status\":1,\"msg\":\"获取成功\",\"data\":{\"Version\":\"1.2.0\",\"ForceVersion\":\"1.0.0\","
                + "\"DownloadLink\":\"" + link + "\",\"IsTips\":" + tips + ",\"IsForce\":" + force
                + ",\"Content\":\"1.2.0：新增课堂讨论和问卷功能\"}}";
    }

    /**
     * This is the popup Robolectric last recorded for the application, or null while none has been
     * shown.
     */
    private static PopupWindow prompt() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void newerVersionIsOfferedOnTheLoginScreen() {
        server.answer(VERSION, answer(true, false));
        AppDriver.follow(AppDriver.launch());
        // The version request runs asynchronously after launch, so the test polls for the popup
        // instead of checking it once.
        assertTrue(AppDriver.waitUntil(() -> prompt() != null));

        View view = prompt().getContentView();
        assertTrue(prompt().isShowing());
        assertEquals("1.2.0：新增课堂讨论和问卷功能", ((TextView) view.findViewById(R.id.tip)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.pop_refuse).getVisibility());
        // The first recorded request must carry the running version, 1.0.0, and System "1".
        String body = server.requestsTo(VERSION).get(0).body;
        assertTrue(body.contains("\"Version\":\"1.0.0\"") && body.contains("\"System\":\"1\""));

        view.findViewById(R.id.pop_refuse).performClick();
        // prompt() still returns the same PopupWindow after dismissal, so isShowing is what shows
        // that the refuse button closed it.
        assertTrue(!prompt().isShowing());
    }

    @Test
    public void forcedUpdateCannotBeRefusedAndTheCurrentVersionOffersNothing() {
        AppDriver.follow(AppDriver.launch());
        // With no answer scripted, the test first waits for the request to arrive, then idles so
        // that a late popup would have time to appear before assertNull.
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo(VERSION).isEmpty()));
        AppDriver.idle(300);
        assertNull(prompt());

        server.answer(VERSION, answer(false, true));
        // A second launch in the same test, now with a forced answer whose IsTips is false.
        AppDriver.follow(AppDriver.launch());
        assertTrue(AppDriver.waitUntil(() -> prompt() != null));
        assertEquals(View.GONE, prompt().getContentView().findViewById(R.id.pop_refuse).getVisibility());
    }

    @Test
    public void agreedUpdateDownloadsAndOpensTheInstallerThroughTheFileProvider() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The link is built from server.url(), so the app downloads the apk from the same
        // StubServer that serves the bytes below.
        server.answer(VERSION, answer(true, false, server.url() + "app/studyapp-1.2.0.apk"));
        server.answer("app/studyapp-1.2.0.apk", "apk bytes of version 1.2.0");
        AppDriver.follow(AppDriver.launch());
        assertTrue(AppDriver.waitUntil(() -> prompt() != null));

        prompt().getContentView().findViewById(R.id.pop_angry).performClick();
        Intent[] install = new Intent[1];
        // The one-element array lets the lambda keep the intent that nextStarted returns once the
        // app starts an activity.
        assertTrue(AppDriver.waitUntil(() -> (install[0] = AppDriver.nextStarted()) != null));

        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("com.norvolix.studyapp.FileProvider", install[0].getData().getAuthority());
        // Reading the content URI back through the resolver shows that the FileProvider entry maps
        // to the downloaded file, with exactly the bytes served.
        try (InputStream apk = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(install[0].getData())) {
            assertEquals("apk bytes of version 1.2.0", new String(apk.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void stoppingTheUpdateDownloadMidTransferSuspendsItOnceWithoutAnError() throws Exception {
        CountDownLatch stopped = new CountDownLatch(1);
        // Port 0 lets the system choose a free port, which is read back with getAddress.
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The response promises 4096 bytes but sends only 1024. It then holds the rest until the
        // latch is released, or for at most 10 seconds. A write error is ignored because the
        // client may already have closed the connection.
        slow.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 4096);
            OutputStream os = exchange.getResponseBody();
            os.write(new byte[1024]);
            os.flush();
            try {
                stopped.await(10, TimeUnit.SECONDS);
                os.write(new byte[3072]);
            } catch (InterruptedException | java.io.IOException ignored) {
            }
            exchange.close();
        });
        slow.start();
        String url = "http://127.0.0.1:" + slow.getAddress().getPort() + "/app/studyapp-1.2.0.apk";
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "update/studyapp-1.2.0.apk");
        // One-element arrays act as counters that the anonymous listener can change.
        int[] suspends = {0}, errors = {0}, completes = {0};
        HttpDownloader downloader = new HttpDownloader.Factory().create(url, apk.getPath());
        downloader.setTaskListener(new RangeDownloader.TaskListener() {
            @Override
            public void onTaskSuspend(RangeDownloader d) {
                suspends[0]++;
            }

            @Override
            public void onError(RangeDownloader d, Exception e) {
                errors[0]++;
            }

            @Override
            public void onTaskComplete(RangeDownloader d, File dest, boolean isAllComplete) {
                completes[0]++;
            }
        });
        downloader.start();
        // A progress above zero means the first 1024-byte chunk has arrived, so the stop comes
        // mid-transfer.
        assertTrue(AppDriver.waitUntil(() -> downloader.getCurProgress() > 0));

        // The stop is issued before the server is released. The test then waits for onTaskComplete
        // before checking for exactly one suspend and no error.
        downloader.stop();
        stopped.countDown();
        assertTrue(AppDriver.waitUntil(() -> completes[0] > 0));
        // stop(0) shuts the server down at once, without a grace period for open exchanges.
        slow.stop(0);
        assertEquals(1, suspends[0]);
        assertEquals(0, errors[0]);
    }
}
