/*
 * Runs the push path end to end under Robolectric. setUp logs in through AppDriver against a
 * StubServer, then picks the relay service out of the started services and creates it. Each test
 * then either feeds a JSON payload through push and taps the resulting notification with tap, or
 * starts JudgeType4NewsService directly with an entrance extra. Assertions check both the screen
 * that opens and the requests the server recorded, so setUp has to finish before any push, and
 * tearDown stops the server after each test.
 */
package com.norvolix.studyapp.service;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTTransmitMessage;
import com.norvolix.studyapp.bean.Message;
import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.ui.MainActivity;
import com.norvolix.studyapp.ui.TransferToNewsActivity;
import com.norvolix.studyapp.ui.ibsLive.LiveDetailActivity;
import com.norvolix.studyapp.ui.mine.MessageDetailsActivity;
import com.norvolix.studyapp.ui.news.details.NewsDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A Getui pass-through message reaches MyIntentService (found in the manifest by the SDK stand-in
 * that the login screen initializes), GeTuiSrtvice turns it into a notification, and tapping it
 * opens TransferToNewsActivity, which opens the screen of the message's type.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    /**
     * Backend for a single test: answer(...) overrides a reply and requestsTo(...) returns the
     * recorded requests for one path.
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
        app = RuntimeEnvironment.getApplication();
        AppDriver.login("stu01", "123456");
        // The login screen started the push relay service; the system creates it.
        Intent started;
        // Drains the started-service queue until the relay service's intent turns up, skipping any
        // service started before it; the loop body is empty on purpose, and a null result means
        // the service was never started, which the assertion below reports.
        while ((started = shadowOf(app).getNextStartedService()) != null
                && !started.getComponent().getClassName().equals(GeTuiSrtvice.class.getName())) {
        }
        assertTrue("GeTuiSrtvice was not started", started != null);
        // Robolectric only records started services and does not run them, so the service is built
        // from the captured intent and given one start command (flags 0, start id 1).
        Robolectric.buildService(GeTuiSrtvice.class, started).create().startCommand(0, 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Encodes the payload as UTF-8 and hands it to PushManager.deliverTransmitMessage with task
     * and message ids and the client id cid-stu01, which the news test later looks for in
     * UpdateClient; the call must return true.
     */
    private void push(String payload) {
        assertTrue(PushManager.deliverTransmitMessage(app, new GTTransmitMessage("app", "task1", "msg1",
                payload.getBytes(StandardCharsets.UTF_8), app.getPackageName(), "cid-stu01")));
    }

    /**
     * Reads the notifications currently posted through the shadow of the system
     * NotificationManager; tap polls this list until its title appears.
     */
    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Waits for the notification titled title and taps it: returns the screen it opens. */
    private Activity tap(String title) {
        // A one-element array lets the lambda below, which can only capture effectively final
        // locals, hand the matching notification out.
        Notification[] found = new Notification[1];
        assertTrue("no notification " + title, AppDriver.waitUntil(() -> {
            for (Notification n : notifications()) {
                if (title.equals(n.extras.getString(Notification.EXTRA_TITLE))) {
                    found[0] = n;
                    return true;
                }
            }
            return false;
        }));
        // The PendingIntent is never fired; its saved intent is read from the shadow and opened
        // directly, after checking that it targets the transfer screen.
        Intent intent = shadowOf(found[0].contentIntent).getSavedIntent();
        assertEquals(TransferToNewsActivity.class.getName(), intent.getComponent().getClassName());
        return AppDriver.open(intent);
    }

    @Test
    public void newsPushOpensTheArticleItNames() {
        // Type 0 names a news item; its ID is the web content id that must appear in the GetPush
        // request.
        push("{\"Type\":0,\"ID\":\"wc7001\",\"Title\":\"校园新闻\",\"Des\":\"我校学生获省数学竞赛一等奖\"}");
        tap("校园新闻");
        // The transfer screen starts the article screen itself, so the screen checked is the next
        // one it started.
        Activity news = AppDriver.waitAndOpenNext();

        assertTrue(news instanceof NewsDetailsActivity);
        MyNews item = news.getIntent().getParcelableExtra("news");
        // The expected title differs from the payload's Des text, so a match shows the article was
        // fetched from the server and not built from the push.
        assertEquals("我校学生在省数学竞赛中获一等奖", item.getTitle());
        assertTrue(server.requestsTo("ibosi/Screen/v1/GetPush").get(0).body.contains("\"WebContentID\":\"wc7001\""));
        // Each push also re-sends the client id it came with.
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo("ibosi/User/v1/UpdateClient").stream()
                .anyMatch(r -> r.body.contains("cid-stu01"))));
    }

    @Test
    public void messageAndLivePushesOpenTheirScreens() {
        // Type 2 is a message: its ID is looked up with GetMessageByID, and the returned message
        // reaches the details screen as a serializable extra.
        push("{\"Type\":2,\"ID\":\"m8001\",\"Title\":\"系统消息\",\"Des\":\"你有一条新的作业提醒\"}");
        tap("系统消息");
        Activity message = AppDriver.waitAndOpenNext();
        assertTrue(message instanceof MessageDetailsActivity);
        assertEquals("数学作业提醒", ((Message) message.getIntent().getSerializableExtra("message")).getTitle());
        assertTrue(server.requestsTo("ibosi/Person/v1/GetMessageByID").get(0).body.contains("\"MessageId\":\"m8001\""));

        // Type 3 is a live reminder; LiveDetailActivity is only checked as a started intent
        // carrying the ID under liveId and is not opened.
        push("{\"Type\":3,\"ID\":\"l4001\",\"Title\":\"直播提醒\",\"Des\":\"高一数学公开课即将开始\"}");
        tap("直播提醒");
        Intent live = AppDriver.nextStarted();
        assertEquals(LiveDetailActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("l4001", live.getStringExtra("liveId"));
    }

    @Test
    public void newsPushServiceOpensTheArticleInANewTask() {
        // Skips the notification and starts the type-resolving service directly, with the NEWS
        // entrance and a content id.
        Intent push = new Intent(app, JudgeType4NewsService.class)
                .putExtra("entrance", JudgeType4NewsService.TYPE.NEWS).putExtra("news", "wc7001");
        Robolectric.buildService(JudgeType4NewsService.class, push).create().startCommand(0, 1);
        Intent[] news = new Intent[1];
        // Polls until the service has started an activity; the array again lets the lambda store
        // the intent.
        assertTrue(AppDriver.waitUntil(() -> (news[0] = AppDriver.nextStarted()) != null));

        assertEquals(NewsDetailsActivity.class.getName(), news[0].getComponent().getClassName());
        // The service starts the screen from a non-activity context, and Android requires such a
        // start to carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((news[0].getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void messagePushServiceOpensTheMainScreenInANewTaskWhenTheMessageIsNotFound() {
        // Result 1 with null Data makes the message lookup fail, so the service falls back to
        // MainActivity instead of the details screen.
        server.answer("ibosi/Person/v1/GetMessageByID", "{\"Result\":1,\"Msg\":\"消息不存在\",\"Data\":null}");
        Intent push = new Intent(app, JudgeType4NewsService.class)
                .putExtra("entrance", JudgeType4NewsService.TYPE.MESSEAGE).putExtra("message", "m8001");
        Robolectric.buildService(JudgeType4NewsService.class, push).create().startCommand(0, 1);
        Intent[] main = new Intent[1];
        assertTrue(AppDriver.waitUntil(() -> (main[0] = AppDriver.nextStarted()) != null));

        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        assertTrue((main[0].getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
