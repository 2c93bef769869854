/*
 * Each test logs in, calls FilePreviewUtils.showFileByTime or showFile with a file kind, an
 * address, task ids, timing arguments and titles, and then checks the screen that opens, its task
 * bar texts, the toasts and the StartTaskTimes reports StubServer recorded. Reports follow the
 * main looper: moving it on 15 seconds brings the next report, and the totalTime in the answer
 * decides whether the task shows as done. The md5 helper recomputes the check code sent in the
 * report headers.
 */
package com.norvolix.studyapp.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.utils.FilePreviewUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.TimeUnit;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A task file opened from a task list (FilePreviewUtils, as TaskHomeworkAdapter calls it) shows
 * in FilePreviewOnlineActivity; for a pending task it marks the file as opened and reports the
 * reading time until the required minutes are reached. Links do the same in
 * HrefPreviewLinkActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class FilePreviewOnlineActivityTest {
    /**
     * Reading-time report path; the data.totalTime in its answer counts seconds, since 180 shows
     * as 3 finished minutes and 600 meets a 10-minute limit.
     */
    private static final String TIMES = "behavior/tasktimes/StartTaskTimes";
    private StubServer server;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
        main = AppDriver.login("stu01", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Hex MD5 of the UTF-8 bytes; BigInteger with signum 1 keeps the digest positive, and %032x
     * restores leading zeros so the result always has 32 characters.
     */
    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }

    @Test
    public void pendingTaskFileIsMarkedAndItsReadingTimeReportedUntilDone() throws Exception {
        // 180 seconds read so far, which the screen shows as 3 of the 10 required minutes.
        server.answer(TIMES, "{\"status\":1,\"msg\":\"\",\"data\":{\"totalTime\":180}}");
        // The 2 after the titles makes the task show as pending, and the 10 is the required
        // minutes, reported as LimitValue 10 × 60 = 600 seconds.
        FilePreviewUtils.showFileByTime(main, "pdf", "http://127.0.0.1/files/ch3.pdf", "mt5001", "tc5001", 0,
                false, "第三章 函数的单调性.pdf", "第三章 函数的单调性.pdf", 2, 1, 10, "c101");
        Activity preview = AppDriver.waitAndOpenNext();

        assertTrue(preview instanceof FilePreviewOnlineActivity);
        assertEquals("第三章 函数的单调性.pdf", text(preview, R.id.bar_title));
        assertEquals("待完成", text(preview, R.id.task_state));
        assertEquals("10分钟", text(preview, R.id.task_total_time));
        // Polls because the finished-minutes text changes only once the asynchronous report has
        // been answered.
        assertTrue(AppDriver.waitUntil(() -> "3".equals(text(preview, R.id.task_time_finish))));
        assertTrue(server.requestsTo("onlineclass/TeachingTask/UpdateTaskState").get(0).body
                .contains("\"MyTeachingTaskContentID\":\"tc5001\""));
        StubServer.Request report = server.requestsTo(TIMES).get(0);
        JSONObject body = JSONObject.parseObject(report.body);
        assertEquals("mt5001", body.getString("TaskMstID"));
        assertEquals("tc5001", body.getString("TaskDetID"));
        assertEquals(600, body.getIntValue("LimitValue"));
        // Behaviour reports carry the user's token and a check code over body, salt and time.
        assertEquals("token-u1001", report.headers.get("Token").get(0));
        // The check code is the MD5 of the body, the Bosisalt header and the Bositimestamp header
        // joined in that order.
        assertEquals(md5(report.body + report.headers.get("Bosisalt").get(0) + report.headers.get("Bositimestamp").get(0)),
                report.headers.get("Bosisafecode").get(0));

        // The next report, 15 s later, reaches the required ten minutes.
        server.answer(TIMES, "{\"status\":1,\"msg\":\"\",\"data\":{\"totalTime\":600}}");
        // Moving the main looper on 15 seconds fires the next report; its answer of 600 seconds
        // meets the 600-second limit, so the state turns to done, a toast shows and the unfinished
        // area hides.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertTrue(AppDriver.waitUntil(() -> "已完成".equals(text(preview, R.id.task_state))));
        assertEquals("任务已完成", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, preview.findViewById(R.id.ll_no_finish).getVisibility());
        // No further report has been sent by the time the limit is reached.
        assertEquals(2, server.requestsTo(TIMES).size());
    }

    @Test
    public void fileWithoutAddressOrOfUnknownKindIsNotShown() {
        // An unsupported kind only shows a toast and starts no screen.
        FilePreviewUtils.showFileByTime(main, "rar", "http://127.0.0.1/files/a.rar", "mt5001", "tc5002", 0,
                false, "资料.rar", "资料.rar", 2, 0, 10, "c101");
        assertEquals("该文件暂不支持预览，可至Web端查看", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.nextStarted());

        // An empty address with a supported kind still opens the preview, which shows a toast and
        // finishes itself; with state 0 and a required time of -1 the file is untimed.
        FilePreviewUtils.showFileByTime(main, "docx", "", "mt5001", "tc5003", 0,
                false, "讲义.docx", "讲义.docx", 0, 0, -1, "c101");
        Activity preview = AppDriver.waitAndOpenNext();
        assertEquals("文件地址不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(preview.isFinishing());
        // An untimed file shows no task bar and reports nothing.
        assertEquals(View.GONE, preview.findViewById(R.id.task_time).getVisibility());
        // Waits so that any scheduled report would already be recorded before the emptiness check.
        AppDriver.idle(300);
        assertTrue(server.requestsTo(TIMES).isEmpty());
    }

    @Test
    public void pendingTaskLinkReportsReadingTime() {
        // 300 seconds equals the 5 × 60 limit passed below, so the first report already completes
        // the task.
        server.answer(TIMES, "{\"status\":1,\"msg\":\"\",\"data\":{\"totalTime\":300}}");
        FilePreviewUtils.showFileByTime(main, "link", "http://127.0.0.1/pages/reading.html", "mt5001", "tc5004", 0,
                false, "拓展阅读：函数史话", "拓展阅读：函数史话", 2, 0, 5, "c101");
        Activity link = AppDriver.waitAndOpenNext();

        assertTrue(link instanceof HrefPreviewLinkActivity);
        assertEquals("拓展阅读：函数史话", text(link, R.id.bar_title));
        assertTrue(AppDriver.waitUntil(() -> "任务已完成".equals(ShadowToast.getTextOfLatestToast())));
        JSONObject body = JSONObject.parseObject(server.requestsTo(TIMES).get(0).body);
        assertEquals("tc5004", body.getString("TaskDetID"));
        assertEquals(300, body.getIntValue("LimitValue"));
    }

    @Test
    public void linkWhoseAddressHasNoDotOpensTheLinkPage() {
        // This address has no dot at all, so no extension can be read from it; with kind link it
        // must still open the link screen, through untimed showFile and through the timed call
        // alike.
        FilePreviewUtils.showFile(main, "link", "http://localhost/pages/reading", "", 0, "拓展阅读", "拓展阅读");
        assertTrue(AppDriver.waitAndOpenNext() instanceof HrefPreviewLinkActivity);
        FilePreviewUtils.showFileByTime(main, "link", "http://localhost/pages/reading", "mt5001", "tc5004", 0,
                false, "拓展阅读", "拓展阅读", 2, 0, 5, "c101");
        assertTrue(AppDriver.waitAndOpenNext() instanceof HrefPreviewLinkActivity);
    }

    @Test
    public void aFailedLinkReportIsSentAgainAndTheTimeStillCounts() {
        // status 0 makes the first report fail; the rest of the test shows a second report is
        // still sent and can complete the task.
        server.answer(TIMES, "{\"status\":0,\"msg\":\"服务繁忙\",\"data\":null}");
        FilePreviewUtils.showFileByTime(main, "link", "http://127.0.0.1/pages/reading.html", "mt5001", "tc5004", 0,
                false, "拓展阅读：函数史话", "拓展阅读：函数史话", 2, 0, 5, "c101");
        Activity link = AppDriver.waitAndOpenNext();
        assertTrue(link instanceof HrefPreviewLinkActivity);
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo(TIMES).size() == 1));
        // Lets the failed answer be handled before the looper is moved on, so the next report
        // comes from the timer and not from a pending reply.
        AppDriver.idle(300);

        // The next report, 15 s later, reaches the required five minutes.
        server.answer(TIMES, "{\"status\":1,\"msg\":\"\",\"data\":{\"totalTime\":300}}");
        // The report 15 seconds later answers 300 seconds and meets the limit, so the earlier
        // failure did not stop the timing.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertTrue(AppDriver.waitUntil(() -> "任务已完成".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(2, server.requestsTo(TIMES).size());
    }
}
