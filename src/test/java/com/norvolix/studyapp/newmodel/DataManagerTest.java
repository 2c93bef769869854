/*
 * Drives DataManager against the StubServer from setUp, one test per response style: status
 * envelopes, Result envelopes, raw bodies and parsed envelopes. Each test sets the server's answer
 * for one path, runs the call through run, and compares the ordered listener events, and in places
 * the recorded request, the latest toast, or an Intent marked as a token logout. Events are
 * strings appended by anonymous listeners, so a wrong order, a missing callback or an extra one
 * fails the list equality.
 */
package com.norvolix.studyapp.newmodel;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.bean.NewHomeTitle;
import com.norvolix.studyapp.bean.User;
import com.norvolix.studyapp.newmodel.http.ApiHelper;
import com.norvolix.studyapp.newmodel.http.ApiHelper2;
import com.norvolix.studyapp.newmodel.preference.PreferenceHelper;
import com.norvolix.studyapp.ui.home.bean.CurriculumInfo;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.home.newPresenter.HomeTeacherPresenter;
import com.norvolix.studyapp.ui.mine.newPresenter.MinePresenter;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.SubQuestion;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The model layer as the presenters use it (BasePresenter's DataManager): each call posts the body
 * its helper builds to the endpoint API names, with the user's token, and each outcome of the
 * server stand-in reaches the listener method the helper names. One method per callback style.
 */
@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {
    private StubServer server;
    private DataManager data;
    /**
     * Listeners append to it while run polls it from the test thread, so it is a
     * CopyOnWriteArrayList.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
        // Logs in before each test so every later call carries the user's token, checked as
        // token-u1001 in statusEnvelopeCall.
        AppDriver.login("stu01", "123456");
        // Takes every Intent the login started, so tokenOut only sees Intents started by the call
        // under test.
        while (AppDriver.nextStarted() != null) {
        }
        data = new DataManager(new ApiHelper(), new ApiHelper2(), new PreferenceHelper());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs call and waits until it has reported n events; returns them. */
    private List<String> run(Runnable call, int n) {
        events.clear();
        call.run();
        // Fails with the events seen so far when fewer than n arrive in time.
        assertTrue("events: " + events, AppDriver.waitUntil(() -> events.size() >= n));
        // The short idle lets late callbacks arrive, so an extra event after the n-th still fails
        // the list equality in the caller.
        AppDriver.idle(100);
        return events;
    }

    private static String err(MyError e) {
        return "failed:" + e.type + ":" + e.errMsg;
    }

    private Intent tokenOut() {
        Intent next = AppDriver.nextStarted();
        // Only an Intent carrying tokenOut 102 counts as the return to login; any other started
        // Intent gives null.
        return next != null && next.getIntExtra("tokenOut", 0) == 102 ? next : null;
    }

    private final CommonCallBack.OnGetObjectListener<Boolean> saved = new CommonCallBack.OnGetObjectListener<Boolean>() {
        public void showLoading() { events.add("show"); }
        public void hideLoading() { events.add("hide"); }
        public void getSuccess(Boolean b) { events.add("success:" + b); }
        public void getFailed(String message) { events.add("failed:" + message); }
    };

    @Test
    public void statusEnvelopeCall() {
        String path = "onlineclass/StuObjectiveHomeWork/SubmitObjectiveTask";
        SubQuestion q = new SubQuestion();
        q.setObjectID("q1");
        q.setMyAnswer("B");
        Runnable submit = () -> data.submitObjectiveTask("mt6001", Arrays.asList(q), saved);

        server.answer(path, "{\"status\":1,\"msg\":\"提交成功\",\"data\":true}");
        // A status of 1 with data true gives the three events in this order.
        assertEquals(Arrays.asList("show", "success:true", "hide"), run(submit, 3));
        StubServer.Request request = server.requestsTo(path).get(0);
        JSONObject body = JSONObject.parseObject(request.body);
        assertEquals("mt6001", body.getString("MyTaskID"));
        // The answer list is sent under QuestionList with each SubQuestion's fields, so it parses
        // back to the same answer.
        assertEquals("B", body.getJSONArray("QuestionList").getJSONObject(0).toJavaObject(SubQuestion.class).getMyAnswer());
        assertEquals("token-u1001", request.headers.get("Token").get(0));

        server.answer(path, "{\"status\":0,\"msg\":\"作业已截止\",\"data\":null}");
        // For status 0 the server's msg is passed to getFailed unchanged.
        assertEquals(Arrays.asList("show", "failed:作业已截止", "hide"), run(submit, 3));
        server.answer(path, "{\"status\":1,\"msg\":\"\",\"data\":\"\"}");
        // An empty answer is a failure (its loading is hidden twice).
        assertEquals(Arrays.asList("show", "failed:提交失败", "hide", "hide"), run(submit, 4));

        // Token timeout: the listener hears nothing more; the app goes back to the login screen.
        server.answer(path, "{\"status\":2,\"msg\":\"登录已过期\",\"data\":null}");
        // The timeout ends with showLoading only: neither the failure nor hideLoading reaches the
        // listener.
        assertEquals(Arrays.asList("show"), run(submit, 1));
        assertTrue(tokenOut() != null);

        // A body that is no JSON shows the parse warning and is a failure (its loading is hidden).
        server.answer(path, "<html>502 Bad Gateway</html>");
        // Only the first three events are checked here, and the failure text only by its prefix.
        assertEquals("show", run(submit, 3).get(0));
        assertTrue(events.get(1).startsWith("failed:"));
        assertEquals("hide", events.get(2));
        assertEquals("数据解析有误", ShadowToast.getTextOfLatestToast());

        // No server: the connection warning and a failure.
        server.stop();
        // With the server stopped the request cannot connect; the toast tells this apart from the
        // parse failure above.
        assertEquals("show", run(submit, 3).get(0));
        assertTrue(events.get(1).startsWith("failed:"));
        assertEquals("网络连接异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resultEnvelopeCall() {
        String path = "appindex/appindex/GetHomeTitleAndNotice";
        List<NewHomeTitle> titles = new CopyOnWriteArrayList<>();
        HomeTeacherPresenter.OnGetTitleListener listener = new HomeTeacherPresenter.OnGetTitleListener() {
            public void getSuccess(NewHomeTitle t) { titles.add(t); events.add("success"); }
            public void getFailed(MyError e) { events.add(err(e)); }
            public void hideLoading() { events.add("hide"); }
            public void showLoading() { events.add("show"); }
        };
        Runnable load = () -> data.getTitleAndNotice(listener);

        // Result 0: the callback's view reset (code 0) comes first, then the data.
        server.answer(path, "{\"Result\":0,\"Msg\":\"\",\"Data\":{\"Title\":\"博思课堂\",\"Notice\":\"周五召开家长会\"}}");
        // Five events: the code 0 failure and a hide come before the success and its own hide.
        assertEquals(Arrays.asList("show", "failed:0:", "hide", "success", "hide"), run(load, 5));
        assertEquals("周五召开家长会", titles.get(0).getNotice());
        // This call posts an empty body.
        assertEquals("", server.requestsTo(path).get(0).body);

        server.answer(path, "{\"Result\":1,\"Msg\":\"暂无公告\",\"Data\":null}");
        assertEquals(Arrays.asList("show", "failed:1:暂无公告", "hide"), run(load, 3));
        assertEquals("暂无公告", ShadowToast.getTextOfLatestToast());

        server.answer(path, "{\"Result\":2,\"Msg\":\"登录已过期\",\"Data\":null}");
        // Result 2 reaches the listener as a code 2 failure and also starts the logout Intent.
        assertEquals(Arrays.asList("show", "failed:2:登录已过期", "hide"), run(load, 3));
        assertTrue(tokenOut() != null);

        server.answer(path, "<html>502 Bad Gateway</html>");
        // A body that is not JSON arrives as type 5 with an empty message.
        assertEquals(Arrays.asList("show", "failed:5:", "hide"), run(load, 3));
        assertEquals("数据解析有误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rawBodyCall() {
        String path = "appindex/appindex/GetMyClassList";
        HomeTeacherPresenter.OnCurriculumListener listener = new HomeTeacherPresenter.OnCurriculumListener() {
            public void getSuccess(List<CurriculumInfo> list, int total) { events.add("success:" + list.get(0).getName() + ":" + total); }
            public void getFailed(MyError e) { events.add(err(e)); }
            public void hideLoading() { events.add("hide"); }
            public void showLoading() { events.add("show"); }
        };
        Runnable load = () -> data.getCurriculum(2, 10, listener);

        server.answer(path, "{\"info\":11,\"data\":[{\"objectID\":\"c101\",\"name\":\"高一(3)班 数学\",\"teacherName\":\"李老师\"}]}");
        // info is passed on as the total, 11 here, beside the parsed list.
        assertEquals(Arrays.asList("show", "success:高一(3)班 数学:11", "hide"), run(load, 3));
        JSONObject body = JSONObject.parseObject(server.requestsTo(path).get(0).body);
        // The page arguments 2 and 10 are posted as pageIndex and pageSize.
        assertEquals(2, body.getIntValue("pageIndex"));
        assertEquals(10, body.getIntValue("pageSize"));

        server.answer(path, "[]");
        // An empty array is a failure of type -1, as is the lost connection below.
        assertEquals(Arrays.asList("show", "failed:-1:空数据", "hide"), run(load, 3));
        server.stop();
        assertTrue(run(load, 3).get(1).startsWith("failed:-1:"));
    }

    @Test
    public void parsedEnvelopeCall() {
        String path = "ibosi/Person/v1/GetPersonInfo";
        MinePresenter.OnGetUserInfoListener listener = new MinePresenter.OnGetUserInfoListener() {
            public void showLoading() { events.add("show"); }
            public void hideLoading() { events.add("hide"); }
            public void getSuccess(User user) { events.add("success:" + user.Name + ":" + user.Email); }
            public void getFailed(MyError e) { events.add(err(e)); }
        };
        Runnable load = () -> data.getUserInfo(listener);

        // No answer is set for this path first, so this success relies on the server's own reply
        // to it.
        assertEquals(Arrays.asList("show", "success:张晓明:xiaoming@school.example", "hide"), run(load, 3));
        server.answer(path, "{\"status\":0,\"msg\":\"用户不存在\",\"data\":null}");
        assertEquals(Arrays.asList("show", "failed:-1:用户不存在", "hide"), run(load, 3));
        // Status 2: the error path with the app's timeout text, then the fixed token text.
        server.answer(path, "{\"status\":2,\"msg\":\"\",\"data\":null}");
        // Status 2 gives two failures, each followed by hide: first the timeout text, then the
        // token text.
        assertEquals(Arrays.asList("show", "failed:-1:登录已过期，请重新登录", "hide", "failed:-1:token过期", "hide"), run(load, 5));
        server.answer(path, "<html>502 Bad Gateway</html>");
        // A body that is not JSON ends in a -1 failure with the general retry text.
        assertEquals(Arrays.asList("show", "failed:-1:出错了，请重试", "hide"), run(load, 3));
    }
}
