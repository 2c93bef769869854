/*
 * Covers watching a live: opening it by stream URL or by RTC, playback of an ended lesson, the
 * chat, questions, and the sheets that hub messages open. Student tests mostly start from
 * LiveDetailTest.openDetail and tap the detail page's head. The RTC and teacher tests tap a list
 * row's item_head and look at the started Intent, either before opening it or instead of opening
 * it. hub() pushes messages only after the app's connection has been accepted, and waitDialog
 * finds a dialog by a view it must contain. Each test shapes the live-info reply with useVariant
 * or answer on PLAY_INFO.
 */
package com.norvolix.studyapp.ui.ibsLive;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.BarChart;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.ibsLive.bean.RTCAuthInfo;
import com.zsoft.signala.hubs.HubConnection;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import stub.AppDriver;
import stub.StubServer;

import static com.norvolix.studyapp.ui.ibsLive.LiveDetailTest.tap;
import static com.norvolix.studyapp.ui.ibsLive.LiveDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Watching a live (stream URL or RTC), its playback, the chat, questions, and the
 * sign-in, answer and evaluation sheets the live's hub asks for. The hub stand-in reaches no
 * server; where the live's server would speak, the test does (HubConnection.serverAccepts/Calls).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWatchTest {
    /**
     * Path of the live-info request. Its reply decides which player opens, or whether any opens at
     * all.
     */
    private static final String PLAY_INFO = "applive/LiveV1/v1/GetLiveInfo";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the current live from the course detail's head ("进入直播"). */
    private Activity watchFromDetail() {
        Activity detail = LiveDetailTest.openDetail();
        // tap() is needed because openDetail has just clicked a list row, and head_layout is
        // behind the double-tap filter.
        tap(detail.findViewById(R.id.head_layout));
        return AppDriver.waitAndOpenNext();
    }

    /** The live's hub server connects the app and, for each message, calls "received". */
    private static void hub(int type, String data) {
        // Every message waits first for connection conn-7001 to be accepted.
        assertTrue(AppDriver.waitUntil(() -> HubConnection.serverAccepts("conn-7001")));
        JSONObject msg = new JSONObject();
        msg.put("Type", type);
        msg.put("Data", data);
        // Data is itself JSON text inside the message object, and the message is sent as one
        // string in a one-element argument array. In these tests, Type 1 carries a chat message
        // and Type 2 an activity.
        HubConnection.serverCalls("received", new JSONArray().put(msg.toJSONString()));
        // Idles 300 ms so the app can handle the message before the caller checks for its effect.
        AppDriver.idle(300);
    }

    private static Dialog waitDialog(int viewId) {
        // The latest dialog must be showing and contain viewId, so a different dialog still on top
        // does not end the wait.
        assertTrue(AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void watchingByUrlShowsChatAndViewers() {
        Activity watch = watchFromDetail();

        // With the default live-info reply, the URL player opens.
        assertTrue(watch instanceof LiveByUrlActivity);
        assertTrue(server.requestsTo(PLAY_INFO).get(0).body.contains("\"LiveID\":\"l4001\""));
        // Three viewers are listed: the host marked [主播] and the logged-in student marked [我].
        RecyclerView viewers = LiveCoursesTest.loaded(watch, R.id.custom_rv, 3);
        Views.shows(Views.row(viewers, 0), "王建国", "[主播]");
        Views.shows(Views.row(viewers, 1), "张晓明", "[我]");
        Views.shows(watch.findViewById(R.id.video_tb), "讨论", "观众(36)");
        // Opening the player also creates a watch record for the same live.
        assertTrue(server.requestsTo("applive/live/v1/CreateWatchRecord").get(0).body.contains("\"LiveID\":\"l4001\""));
    }

    @Test
    public void watchingByRtcJoinsWithTheServersAuth() throws Exception {
        // The rtc variant of the live-info reply makes the app start the RTC player instead.
        server.useVariant(PLAY_INFO, "rtc");
        Activity live = LiveCoursesTest.openLive(AppDriver.login("stu01", "123456"));
        RecyclerView courses = LiveCoursesTest.loaded(live, R.id.live_course_rv, 3);
        courses.getChildAt(0).findViewById(R.id.item_head).performClick();
        // The Intent is stored in a one-slot array because a lambda may only capture effectively
        // final locals.
        Intent[] next = new Intent[1];
        assertTrue(AppDriver.waitUntil(() -> (next[0] = AppDriver.nextStarted()) != null));

        // The RTC auth travels as a Serializable extra, and its token must be the one from the
        // server's reply.
        RTCAuthInfo auth = (RTCAuthInfo) next[0].getSerializableExtra("rtcAuthInfo");
        assertEquals("rtc-token-u1001", auth.data.token);
        assertEquals("l4001", next[0].getStringExtra("channel"));
        // The captured Intent is opened on purpose, so the RTC activity itself can be checked too.
        Activity rtc = AppDriver.open(next[0]);
        assertTrue(rtc instanceof LiveByRtcActivity);
        LiveCoursesTest.loaded(rtc, R.id.custom_rv, 3);
        Views.shows(rtc.findViewById(R.id.live_rtc_tab), "讨论", "观众(36)");
    }

    @Test
    public void theTeacherJoinsTheirOwnRtcLiveAsTheTeacher() throws Exception {
        server.useVariant("ibosi/Login/v1/Login", "teacher");
        // Url here is a JSON string holding the RTC auth, and IsMyLive is true, so the live is the
        // teacher's own.
        server.answer(PLAY_INFO, "{\"status\":1,\"msg\":\"\",\"data\":{\"ClassID\":\"cls101\",\"ObjectID\":\"l4001\",\"LiveType\":2,"
                + "\"Url\":\"{\\\"data\\\":{\\\"appid\\\":\\\"rtcapp01\\\",\\\"userid\\\":\\\"t2001\\\",\\\"token\\\":\\\"rtc-token-t2001\\\"}}\","
                + "\"LiveCourseName\":\"高一数学公开课\",\"LiveName\":\"函数与方程\",\"IsMyLive\":true,\"StateNew\":1}}");
        Activity live = LiveCoursesTest.openLive(AppDriver.login("tea01", "123456"));
        LiveCoursesTest.loaded(live, R.id.live_course_rv, 3).getChildAt(0).findViewById(R.id.item_head).performClick();
        Intent[] next = new Intent[1];
        assertTrue(AppDriver.waitUntil(() -> (next[0] = AppDriver.nextStarted()) != null));

        // Only the target component is checked; the activity is never opened.
        assertEquals(LiveByRtcActivity.class.getName(), next[0].getComponent().getClassName());
        // The userName extra is a JSON object. For this teacher it must carry the teacher's name
        // and role 1.
        JSONObject user = JSONObject.parseObject(next[0].getStringExtra("userName"));
        assertEquals("李老师", user.getString("name"));
        assertEquals(1, user.getIntValue("role"));
    }

    @Test
    public void playbackOfAnEndedLessonPlaysItAndTakesAnEvaluation() throws Exception {
        server.useVariant(PLAY_INFO, "playback");
        Activity detail = LiveDetailTest.openDetail();
        // The first lesson row is an ended lesson, and tapping it needs the filter-safe tap.
        tap(((RecyclerView) detail.findViewById(R.id.live_list_rv)).getChildAt(0));
        Activity back = AppDriver.waitAndOpenNext();
        assertTrue(back instanceof LivePlayBackActivity);
        RecyclerView evals = LiveCoursesTest.loaded(back, R.id.discuss_rv, 1);
        Views.shows(Views.row(evals, 0), "回放很清晰，适合复习。");
        // The info request asks for lesson l3999, not the current live l4001.
        assertTrue(server.requestsTo("applive/LiveV1/v1/GetLiveInfo").get(0).body.contains("\"LiveID\":\"l3999\""));
        // The watch record for a playback carries Type as the string "1".
        assertTrue(server.requestsTo("applive/live/v1/CreateWatchRecord").get(0).body.contains("\"Type\":\"1\""));

        back.findViewById(R.id.live_back_eva_btn).performClick();
        Dialog sheet = waitDialog(R.id.judement_submit);
        assertEquals("一次函数复习", ((TextView) sheet.findViewById(R.id.judement_Course_name)).getText().toString());
        sheet.findViewById(R.id.judement_submit).performClick();
        // Submitting without a rating only shows a toast.
        assertEquals("请先评分", ShadowToast.getTextOfLatestToast());
        ((RatingBar) sheet.findViewById(R.id.intro_live_star)).setRating(4);
        ((EditText) sheet.findViewById(R.id.group_details_content_edt)).setText("例题讲得透彻");
        // Typing text and setting a rating send nothing; only the submit tap does.
        assertTrue(server.requestsTo("applive/live/v1/LiveEvaluate").isEmpty());
        sheet.findViewById(R.id.judement_submit).performClick();
        assertTrue(AppDriver.waitUntil(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast())));
        String body = server.requestsTo("applive/live/v1/LiveEvaluate").get(0).body;
        // The body carries the rating of 4, the lesson's ID and the typed text.
        assertTrue(body.contains("\"Score\":4") && body.contains("\"LiveID\":\"l3999\"") && body.contains("例题讲得透彻"));
    }

    @Test
    public void chatWaitsForTheHubThenSendsAndShowsMessages() {
        Activity watch = watchFromDetail();
        EditText input = watch.findViewById(R.id.discuss_send_tx);
        LiveCoursesTest.loaded(watch, R.id.custom_rv, 3);

        // The check that the input is enabled comes only after the hub has accepted the
        // connection.
        assertTrue(AppDriver.waitUntil(() -> HubConnection.serverAccepts("conn-7001")));
        assertTrue(input.isEnabled());
        assertEquals("请输入要发表的内容", String.valueOf(input.getHint()));
        // After the connection is accepted, the app joins the live's group using its connection
        // ID.
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo("livesignalr/live/v1/JoinLiveGroup").isEmpty()));
        assertTrue(server.requestsTo("livesignalr/live/v1/JoinLiveGroup").get(0).body.contains("\"connectionID\":\"conn-7001\""));
        input.setText("老师，零点存在定理的条件是什么？");
        watch.findViewById(R.id.discuss_send_btn).performClick();
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo("livesignalr/live/v1/SendLiveMsg").isEmpty()));
        // The chat body must equal exactly the live ID plus the typed text.
        assertEquals("{\"liveID\":\"l4001\",\"content\":\"老师，零点存在定理的条件是什么？\"}", server.requestsTo("livesignalr/live/v1/SendLiveMsg").get(0).body);
        // The input is cleared once the message has been sent.
        assertEquals("", input.getText().toString());

        // Type 1 delivers a chat message from another student, with level 2.
        hub(1, "{\"LiveID\":\"l4001\",\"UserId\":\"u1002\",\"UserName\":\"刘雨萱\",\"Content\":\"我也想问这个\",\"Type\":0,\"Level\":2}");
        RecyclerView msgs = watch.findViewById(R.id.discuss_rv);
        assertTrue(AppDriver.waitUntil(() -> msgs.getAdapter().getItemCount() > 0));
        Views.shows(Views.row(msgs, 0), "刘雨萱", "Lv.2");
        // The message text is shown after the full-width colon, so an exact match on the content
        // alone would fail.
        assertTrue(Views.texts(Views.row(msgs, 0)).stream().anyMatch(t -> t.endsWith("：我也想问这个")));
    }

    @Test
    public void askingSendsTheQuestionAndASecondWithinThreeMinutesIsRefused() {
        Activity watch = watchFromDetail();
        watch.findViewById(R.id.ask_tv).performClick();
        Dialog ask = waitDialog(R.id.ask_send);
        ((EditText) ask.findViewById(R.id.ask_tx)).setText("太短了");
        // Text as short as this keeps the send button disabled.
        assertFalse(ask.findViewById(R.id.ask_send).isEnabled());
        ((EditText) ask.findViewById(R.id.ask_tx)).setText("函数零点一定是方程的根吗？请老师举例");
        ask.findViewById(R.id.ask_send).performClick();
        assertTrue(AppDriver.waitUntil(() -> "提问成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(server.requestsTo("applive/LiveV1/v1/PutQuestion").get(0).body.contains("\"Content\":\"函数零点一定是方程的根吗？请老师举例\""));
        // Right after a successful question, the ask button shows a countdown starting at 2'59″.
        assertEquals("2'59″", text(watch, R.id.ask_tv));

        watch.findViewById(R.id.ask_tv).performClick();
        // A second tap while the countdown runs only shows a toast, and the request count stays at
        // one.
        assertEquals("两次提问至少间隔3分钟", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.requestsTo("applive/LiveV1/v1/PutQuestion").size());
    }

    @Test
    public void signInAskedByTheHubIsSent() {
        Activity watch = watchFromDetail();
        LiveCoursesTest.loaded(watch, R.id.custom_rv, 3);
        // ActivityType 1 opens the sign-in sheet.
        hub(2, "{\"LiveID\":\"l4001\",\"ActivityType\":1}");
        Dialog sign = waitDialog(R.id.scorePopSureBtn);
        int left = Integer.parseInt(((TextView) sign.findViewById(R.id.time_limit)).getText().toString());
        // The sheet counts down from 30, so a few seconds of waiting can leave anything from 26 to
        // 30.
        assertTrue(left > 25 && left <= 30);

        sign.findViewById(R.id.scorePopSureBtn).performClick();
        Dialog tip = waitDialog(R.id.content_text);
        assertEquals("签到成功", ((TextView) tip.findViewById(R.id.content_text)).getText().toString());
        // The sign-in request must carry liveActivityID ra7001.
        assertTrue(server.requestsTo("applive/rollcall/v1/AppUpdate4Students").get(0).body.contains("\"liveActivityID\":\"ra7001\""));
    }

    @Test
    public void answerAskedByTheHubNeedsAChoiceThenIsSent() {
        Activity watch = watchFromDetail();
        LiveCoursesTest.loaded(watch, R.id.custom_rv, 3);
        // ActivityType 2 opens the answer sheet, which has three options.
        hub(2, "{\"LiveID\":\"l4001\",\"ActivityType\":2}");
        Dialog sheet = waitDialog(R.id.answerList_pop_rv);
        RecyclerView options = sheet.findViewById(R.id.answerList_pop_rv);
        assertTrue(AppDriver.waitUntil(() -> options.getChildCount() == 3));

        sheet.findViewById(R.id.scorePopSureBtn).performClick();
        // Confirming with no choice shows a toast and sends nothing.
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requestsTo("applive/live/v1/ReplyToQuestions").isEmpty());
        // Checking the second option, at index 1, is sent as MyAnswer "B".
        options.getChildAt(1).findViewById(R.id.question_cb).performClick();
        sheet.findViewById(R.id.scorePopSureBtn).performClick();
        Dialog tip = waitDialog(R.id.exp_num);
        // The success tip shows the experience gained, +2.
        assertEquals("+2", ((TextView) tip.findViewById(R.id.exp_num)).getText().toString());
        assertEquals("答题成功", ((TextView) tip.findViewById(R.id.content_text)).getText().toString());
        assertEquals("{\"MyAnswer\":\"B\",\"LiveQuestionID\":\"lq8001\"}", server.requestsTo("applive/live/v1/ReplyToQuestions").get(0).body);
    }

    @Test
    public void theEndOfTheLiveAsksForAnEvaluation() {
        Activity watch = watchFromDetail();
        LiveCoursesTest.loaded(watch, R.id.custom_rv, 3);
        // ActivityType 42 ends the live: the state banner shows and the evaluation sheet opens.
        hub(2, "{\"LiveID\":\"l4001\",\"ActivityType\":42}");
        Dialog sheet = waitDialog(R.id.judement_submit);
        assertEquals("直播已结束", text(watch, R.id.live_state_tv));
        assertEquals(View.VISIBLE, watch.findViewById(R.id.live_state_layout).getVisibility());
        assertEquals("高一数学公开课", ((TextView) sheet.findViewById(R.id.judement_live_name)).getText().toString());
        // The end-of-live evaluation sheet lists three items.
        assertEquals(3, ((RecyclerView) sheet.findViewById(R.id.answerList_pop_rv)).getAdapter().getItemCount());
    }

    @Test
    public void theTeachersOwnLiveShowsViewersChartsFeedbackAndQuestions() throws Exception {
        server.useVariant("ibosi/Login/v1/Login", "teacher");
        // The mine variant of the live-info reply, together with the teacher login, opens the
        // teacher's own live.
        server.useVariant(PLAY_INFO, "mine");
        Activity live = LiveCoursesTest.openLive(AppDriver.login("tea01", "123456"));
        RecyclerView courses = LiveCoursesTest.loaded(live, R.id.live_course_rv, 3);
        courses.getChildAt(0).findViewById(R.id.item_head).performClick();
        Activity watch = AppDriver.waitAndOpenNext();
        // This button shows the teacher's view: viewers, feedback chart and questions.
        watch.findViewById(R.id.live_show_my_live).performClick();

        LiveCoursesTest.loaded(watch, R.id.live_question_rv, 2);
        // Waits for the viewer count of 36, then checks the 40 joined and 4 left.
        assertTrue(AppDriver.waitUntil(() -> "36".equals(text(watch, R.id.live_viewer_num_tv))));
        assertEquals("40", text(watch, R.id.live_join_num_tv));
        assertEquals("4", text(watch, R.id.live_leave_num_tv));
        // In the teacher's view, the viewer tab shows 36 of 45.
        Views.shows(watch.findViewById(R.id.video_tb), "实时观众", "反馈", "讨论", "提问", "观众(36/45)");
        assertEquals("共2条", text(watch, R.id.question_num_tv));
        Views.shows(watch.findViewById(R.id.live_question_rv), "刘雨萱（高一(3)班）：", "匿名用户");
        assertTrue(AppDriver.waitUntil(() -> ((BarChart) watch.findViewById(R.id.feedback_chart)).getData() != null));

        // no_join_layout is behind the double-tap filter, so it needs the filter-safe tap.
        tap(watch.findViewById(R.id.no_join_layout));
        Dialog absent = waitDialog(R.id.sut_name_recycle);
        RecyclerView names = absent.findViewById(R.id.sut_name_recycle);
        // The absentee list must show exactly two names.
        assertTrue(AppDriver.waitUntil(() -> names.getChildCount() == 2));
        Views.shows(names, "孙可欣", "周子豪");
    }

    @Test
    public void aMissingLiveOrPlayAddressOpensNoPlayer() {
        Activity live = LiveCoursesTest.openLive(AppDriver.login("stu01", "123456"));
        View head = LiveCoursesTest.loaded(live, R.id.live_course_rv, 3).getChildAt(0).findViewById(R.id.item_head);
        // A status 0 reply shows its msg in a toast and opens no player.
        server.answer(PLAY_INFO, "{\"status\":0,\"msg\":\"直播不存在或已删除\",\"data\":null}");
        head.performClick();
        assertTrue(AppDriver.waitUntil(() -> "直播不存在或已删除".equals(ShadowToast.getTextOfLatestToast())));

        // LiveType 2 with an empty Url shows a toast, and no activity is started at all.
        server.answer(PLAY_INFO, "{\"status\":1,\"msg\":\"\",\"data\":{\"ObjectID\":\"l4001\",\"LiveType\":2,\"Url\":\"\",\"StateNew\":1}}");
        tap(head);
        assertTrue(AppDriver.waitUntil(() -> "播放地址不存在".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(AppDriver.nextStarted());

        // Clearing the toasts makes sure the last assertion sees only the toast from the next tap.
        ShadowToast.reset();
        // LiveType 1 with an empty Url still starts LiveByUrlActivity, which then finishes with
        // the same toast.
        server.answer(PLAY_INFO, "{\"status\":1,\"msg\":\"\",\"data\":{\"ObjectID\":\"l4001\",\"LiveType\":1,\"Url\":\"\",\"StateNew\":1}}");
        tap(head);
        Activity watch = AppDriver.waitAndOpenNext();
        assertTrue(watch instanceof LiveByUrlActivity && watch.isFinishing());
        assertEquals("播放地址不存在", ShadowToast.getTextOfLatestToast());
    }
}
