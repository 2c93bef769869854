/*
 * Exercises the discussion screen reached from a task card and the barrage input of the class
 * screen: reading and posting a view, sending a picture through the storage upload, sending a
 * barrage, refusing empty input, and leaving barrage out when the teacher has not allowed it. Each
 * test gets its own StubServer with the discussion endpoint switched to its "open" variant before
 * anything loads. The barrage button sits in a separate floating window, so barrageButton searches
 * Robolectric's window-manager shadow for it. After a post or picture upload the app loads the
 * discussion again, which tests confirm by counting requests to TALK.
 */
package com.norvolix.studyapp.ui.classroom;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.activity.DiscussDetailActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import stub.AppDriver;
import stub.StubServer;

import java.io.File;
import java.nio.file.Files;

import static com.norvolix.studyapp.ui.classroom.ClassroomFlow.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Class discussions and the barrage a student sends to the teacher's screen. */
@RunWith(RobolectricTestRunner.class)
public class DiscussAndBarrageTest {
    /**
     * TALK is requested once when the discussion opens and once more after each post or picture,
     * so a count of two marks the reload.
     */
    private static final String TALK = "onlineclass/TeachingTalk/GetTeachingTalkDetalis";
    private static final String SEND_TALK = "onlineclass/TeachingTalk/SendTeachingTalkDetails";
    private static final String SEND_BARRAGE = "onlineclass/TeachingBarrage/SendTeachingBarrage";
    private static final String SAVE_PIC = "onlineclass/TeachingTalk/SaveTeachingTalkByImg";
    /** A 2x2 blue PNG. */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGNw6v4PRAwQCgAvagcxmhp1swAAAABJRU5ErkJggg==", Base64.DEFAULT);
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
        // Set in setUp so even the first discussion request of every test gets the open variant.
        server.useVariant(TALK, "open");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Card 4 of the task list opens the discussion; waiting for its theme text ensures the detail
     * reply has been bound before a test reads the page.
     */
    private Activity openDiscussion() {
        Activity talk = ClassroomFlow.openCard(ClassroomFlow.openClass(), 4);
        assertTrue(talk instanceof DiscussDetailActivity);
        assertTrue(AppDriver.waitUntil(() -> text(talk, R.id.tv_theme).equals("生活中有哪些函数关系？")));
        return talk;
    }

    /** The floating barrage button the class screen shows once the teacher allows barrage. */
    private static View barrageButton(ClassroomActivity room) {
        // A one-element array lets the lambda store what it finds, since a captured local must be
        // effectively final.
        View[] found = new View[1];
        AppDriver.waitUntil(() -> {
            // The floating button is added straight to the window manager rather than the
            // activity's view tree, so every window's root is searched.
            for (View v : ((ShadowWindowManagerImpl) Shadow.extract(room.getWindowManager())).getViews()) {
                if (v.findViewById(R.id.float_barrage) != null) {
                    found[0] = v.findViewById(R.id.float_barrage);
                }
            }
            return found[0] != null;
        });
        // found[0] stays null if the wait times out, and the caller's performClick then fails with
        // a NullPointerException.
        return found[0];
    }

    @Test
    public void studentReadsTheDiscussionAndPostsAView() {
        Activity talk = openDiscussion();
        // ObjectID 8105 is the discussion behind card 4; the post below must carry the same id.
        assertTrue(server.requestsTo(TALK).get(0).body.contains("\"ObjectID\":\"8105\""));
        assertEquals("1/45", text(talk, R.id.tv_num));
        RecyclerView views = talk.findViewById(R.id.recyclerView);
        View first = ClassroomFlow.row(talk, views, 0);
        assertEquals("王小红", text(first, R.id.tv_name));
        assertEquals("出租车费用和行驶路程的关系", text(first, R.id.tv_content));
        // The more menu starts hidden when the discussion opens.
        assertEquals(View.GONE, talk.findViewById(R.id.more_menu).getVisibility());

        ((EditText) talk.findViewById(R.id.ed_content)).setText("手机话费和通话时长的关系");
        // The post body must hold the typed content, the discussion id and the logged-in user's
        // name.
        talk.findViewById(R.id.tv_send).performClick();
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo(SEND_TALK).isEmpty()));
        String sent = server.requestsTo(SEND_TALK).get(0).body;
        assertTrue(sent, sent.contains("\"Content\":\"手机话费和通话时长的关系\"") && sent.contains("\"ObjectID\":\"8105\"")
                && sent.contains("\"UserName\":\"张晓明\""));
        // After the post the discussion is loaded again and the field is cleared.
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo(TALK).size() == 2));
        assertEquals("", text(talk, R.id.ed_content));
    }

    @Test
    public void studentSendsAPictureToTheDiscussion() throws Exception {
        Activity talk = openDiscussion();
        // The storage token is asked for as the discussion opens; its answer has to be in first.
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo("onlineclass/TeachingHomeWork/GetOSSTokenByApp").isEmpty()
                && OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0));
        // Running pending main-thread work lets the app handle the token reply before the picture
        // is picked, since the upload needs it.
        ShadowLooper.idleMainLooper();
        // The picture is written to the public pictures directory so Uri.fromFile hands the app a
        // real file to read and upload.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File picture = new File(dir, "function.png");
        Files.write(picture.toPath(), PNG);
        // With these permissions granted, the picture action starts the picker directly instead of
        // asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        talk.findViewById(R.id.rl2).performClick();
        // The picker is started for a result; capturing it lets the test return the chosen file
        // through receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(talk).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The system picker answers with the picked file.
        shadowOf(talk).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        assertTrue(AppDriver.waitUntil(() -> "图片发送成功".equals(ShadowToast.getTextOfLatestToast())));
        // The body is parsed as JSON because exact field values are compared, not substrings.
        JSONObject saved = JSONObject.parseObject(server.requestsTo(SAVE_PIC).get(0).body);
        assertEquals("8105", saved.getString("TalkID"));
        String fileName = saved.getString("FileName");
        // The file name is a run of digits, an underscore, then the picked file's name; the digits
        // change per run, hence the pattern.
        assertTrue(fileName, fileName.matches("\\d+_function\\.png"));
        // The uploaded bytes stored under the TeachingTalkPic folder must equal the written PNG
        // byte for byte.
        assertArrayEquals(PNG, server.stored("TeachingTalkPic/" + fileName));
        // The discussion is loaded again after the picture.
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo(TALK).size() == 2));
    }

    @Test
    public void studentSendsABarrage() {
        ClassroomActivity room = ClassroomFlow.openClass();
        // barrageButton waits until the floating window appears, which needs the barrage check to
        // succeed first.
        View button = barrageButton(room);
        button.performClick();
        View page = room.fragmentList.get(0).getView();
        // Tapping the button opens the ll_submit input row on the class page.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_submit).getVisibility());
        ((EditText) page.findViewById(R.id.ed_content)).setText("老师讲得真清楚");
        page.findViewById(R.id.tv_send).performClick();
        assertTrue(AppDriver.waitUntil(() -> "弹幕发送成功".equals(ShadowToast.getTextOfLatestToast())));
        String sent = server.requestsTo(SEND_BARRAGE).get(0).body;
        assertTrue(sent, sent.contains("\"Content\":\"老师讲得真清楚\"") && sent.contains("\"ClassID\":\"c2001\""));
        // After a successful send the input row closes and the field is cleared.
        assertEquals(View.GONE, page.findViewById(R.id.ll_submit).getVisibility());
        assertEquals("", text(page, R.id.ed_content));
    }

    @Test
    public void emptyBarrageOrViewIsRefusedAndNothingIsSent() {
        ClassroomActivity room = ClassroomFlow.openClass();
        barrageButton(room).performClick();
        View page = room.fragmentList.get(0).getView();
        // Sending with an empty field must raise a toast and keep the input row open.
        page.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入弹幕内容", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_submit).getVisibility());

        Activity talk = openDiscussionFrom(room);
        // An empty view is refused on the discussion screen as well.
        talk.findViewById(R.id.tv_send).performClick();
        assertEquals("观点内容不能为空！", ShadowToast.getTextOfLatestToast());
        // idle(300) gives any stray request time to reach the server before checking that neither
        // endpoint was called.
        AppDriver.idle(300);
        assertTrue(server.requestsTo(SEND_BARRAGE).isEmpty());
        assertTrue(server.requestsTo(SEND_TALK).isEmpty());
    }

    private Activity openDiscussionFrom(ClassroomActivity room) {
        Activity talk = ClassroomFlow.openCard(room, 4);
        assertTrue(AppDriver.waitUntil(() -> text(talk, R.id.tv_theme).equals("生活中有哪些函数关系？")));
        return talk;
    }

    @Test
    public void noBarrageButtonWhenTheTeacherHasNotAllowedIt() {
        // Result 1 from the barrage check is a refusal; this override must be set before the class
        // opens.
        server.answer("onlineclass/TeachingBarrage/IsSendTeachingBarrage", "{\"Result\":1,\"Msg\":\"老师未开启弹幕\",\"Data\":null}");
        ClassroomActivity room = ClassroomFlow.openClass();
        // taskList waits for the page to load, and idle(500) gives the barrage check time to
        // finish before the field is read.
        ClassroomFlow.taskList(room);
        AppDriver.idle(500);
        // A null barrageEdit on the class fragment is taken as evidence that the barrage input was
        // not set up.
        assertNull(((com.norvolix.studyapp.ui.classroom.fragment.ClassFragment) room.fragmentList.get(0)).barrageEdit);
    }
}
