/*
 * Robolectric tests for the teacher's roll call, run against a per-test StubServer. setUp grants
 * the location permissions. A test that needs a position fix sets one with
 * LocationClient.setTestLocation before opening the screen, and tearDown clears it. The tests
 * cover starting a roll call with the shown code at the class's location, refusing to start
 * without a fix, the details page with its unusual sign-ins and report, and changing a student's
 * state through the popup. A server answer that a test replaces is always set before the class is
 * opened.
 */
package com.norvolix.studyapp.ui.classroom.teacher;

import android.Manifest;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.teacher.activity.NewTeacherCallRollDetailActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.SignUnusualActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherCallRollActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherCallRollReportActivity;
import com.norvolix.studyapp.ui.classroom.teacher.fragment.NewTeacherCallRollDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The teacher's roll call: starting one at the class's location, its details, report and unusual sign-ins. */
@RunWith(RobolectricTestRunner.class)
public class TeacherRollCallTest {
    /**
     * The start-roll-call endpoint. The no-fix test checks that it is never requested.
     */
    private static final String START = "onlineclass/TeachingRollCall/StartRollCall";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
        // The permissions are granted up front, so each test's outcome depends only on whether a
        // test location is set.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        // The test location is set through a static call and outlives the test. It is cleared here
        // so a fix from one test doesn't reach the next.
        LocationClient.setTestLocation(null);
        server.stop();
    }

    @Test
    public void rollCallStartedAtTheClassLocationOpensItsDetails() throws Exception {
        // This is a GPS-type fix set before the screen opens, so the screen has it when it asks
        // for a location.
        BDLocation here = new BDLocation();
        here.setLocType(BDLocation.TypeGpsLocation);
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        LocationClient.setTestLocation(here);
        Activity start = TeaFlow.midMenu(TeaFlow.openClass(server, 0), R.id.teacher_mid_sign);
        assertTrue(start instanceof TeacherCallRollActivity);
        View v = start.getWindow().getDecorView();
        assertEquals("高二(1)班 物理（第1,2节）", TeaFlow.text(v, R.id.callRollScheduleName, "高二(1)班 物理（第1,2节）"));
        // With a fix in hand, the start button reads "开始点名", which is the start label. The no-fix
        // test expects a relocate label instead.
        assertEquals("开始点名", TeaFlow.text(v, R.id.callRollStartBtnText, "开始点名"));
        // The leading "" makes + a String concatenation of the four digit views' CharSequences.
        // The code the screen shows must match the code sent in the start request.
        String code = "" + ((TextView) start.findViewById(R.id.callRollCodeText1)).getText() + ((TextView) start.findViewById(R.id.callRollCodeText2)).getText()
                + ((TextView) start.findViewById(R.id.callRollCodeText3)).getText() + ((TextView) start.findViewById(R.id.callRollCodeText4)).getText();

        start.findViewById(R.id.callRollStartBtn).performClick();

        Activity detail = TeaFlow.openNext();
        assertTrue(detail instanceof NewTeacherCallRollDetailActivity);
        String body = server.requestsTo(START).get(0).body;
        // Besides the shown code, the body carries a time limit of 90, the class id and the
        // schedule id, all matched as raw text.
        assertTrue(body, body.contains("\"Code\":\"" + code + "\"") && body.contains("\"LimitTime\":\"90\"")
                && body.contains("\"ClassIDs\":\"c3001\"") && body.contains("\"ScheduleID\":\"sc01\""));
        View d = detail.getWindow().getDecorView();
        // The detail screen shows the code "4821" from the stub's detail answer.
        assertEquals("4821", TeaFlow.text(d, R.id.callRollDeailSingleCodeText, "4821"));
        // With 2 arrived and 1 missing, 2 / 3 is 66.66…%. It is shown as 66.6 with a trailing
        // space, which the expected text must keep.
        assertEquals("66.6% ", TeaFlow.text(d, R.id.callRollDeailSingleRateText, "66.6% "));
        assertEquals("(1)", TeaFlow.text(d, R.id.callRollDetailNoSingleNum, "(1)"));
        assertEquals("已结束", TeaFlow.text(d, R.id.callRollDeailStateView, "已结束"));
        // The fragment's recyclerView field is read directly. It fills only after the detail list
        // arrives, hence the wait.
        RecyclerView arrived = TeaFlow.frag((NewTeacherCallRollDetailActivity) detail, NewTeacherCallRollDetailFragment.class).recyclerView;
        assertTrue(AppDriver.waitUntil(() -> TeaFlow.count(arrived) == 2));
        assertEquals("王小红", TeaFlow.text(TeaFlow.holder(arrived, 1), R.id.callRollDetailItemName, "王小红"));
    }

    @Test
    public void withoutALocationFixNoRollCallIsStarted() throws Exception {
        // With no test location, opening the screen shows the location-failure toast and relabels
        // the button to relocate.
        Activity start = TeaFlow.midMenu(TeaFlow.openClass(server, 0), R.id.teacher_mid_sign);
        View v = start.getWindow().getDecorView();
        assertEquals("重新定位", TeaFlow.text(v, R.id.callRollStartBtnText, "重新定位"));
        assertEquals("获取定位失败，请检查网络是否正常", ShadowToast.getTextOfLatestToast());

        // Clicking again without a fix keeps the relocate label and sends no start request.
        start.findViewById(R.id.callRollStartBtn).performClick();

        AppDriver.idle(300);
        assertEquals("重新定位", ((TextView) start.findViewById(R.id.callRollStartBtnText)).getText().toString());
        assertTrue(server.requestsTo(START).isEmpty());
    }

    @Test
    public void rollCallRowLeadsToUnusualSignInsAndReport() throws Exception {
        // In the stub data, task row 5 is a roll call that opens straight into its details.
        Activity detail = TeaFlow.openTask(TeaFlow.openClass(server, 0), 5);
        assertTrue(detail instanceof NewTeacherCallRollDetailActivity);
        View d = detail.getWindow().getDecorView();
        assertEquals("有1名学生签到距离异常", TeaFlow.text(d, R.id.sign_unusual_num_text, "有1名学生签到距离异常"));

        // The unusual-distance banner opens the list of students whose sign-in distance was
        // unusual.
        detail.findViewById(R.id.sign_unusual_layout).performClick();
        Activity unusual = TeaFlow.openNext();
        assertTrue(unusual instanceof SignUnusualActivity);
        assertEquals("1人", TeaFlow.text(unusual.getWindow().getDecorView(), R.id.unusual_sign_num, "1人"));
        RecyclerView rows = unusual.findViewById(R.id.sign_unusual_recycle);
        assertTrue(AppDriver.waitUntil(() -> TeaFlow.count(rows) == 1));
        assertEquals("王小红", TeaFlow.text(TeaFlow.holder(rows, 0), R.id.callRollDetailItemName, "王小红"));

        // The detail activity is still alive under the unusual screen, so its rate layout can be
        // clicked to open the report.
        detail.findViewById(R.id.callRollDeailSingleRateLay).performClick();
        Activity report = TeaFlow.openNext();
        assertTrue(report instanceof TeacherCallRollReportActivity);
        ListView legend = report.findViewById(R.id.callRollReportListView);
        assertTrue(AppDriver.waitUntil(() -> legend.getAdapter() != null));
        // Each legend item is text of the form label, count, percent. 36 arrived at 90.0 means a
        // base of 40 students.
        assertEquals("已到,36,90.0", legend.getAdapter().getItem(0));
        // The report request carries the roll call's id, "br06".
        assertTrue(server.requestsTo("onlineclass/TeachingRollCall/GetRollCallReport").get(0).body.contains("\"RollCallID\":\"br06\""));
    }

    @Test
    public void unusualSignInsAllClearedShowNoCount() throws Exception {
        // The detail banner still counts 1, from the detail answer. The unusual screen follows its
        // own empty list, shows no data and counts "0人".
        server.answer("onlineclass/TeachingRollCall/getExceptionRollCallDet", "{\"status\":1,\"msg\":\"\",\"data\":[]}");
        Activity detail = TeaFlow.openTask(TeaFlow.openClass(server, 0), 5);
        assertEquals("有1名学生签到距离异常", TeaFlow.text(detail.getWindow().getDecorView(), R.id.sign_unusual_num_text, "有1名学生签到距离异常"));
        detail.findViewById(R.id.sign_unusual_layout).performClick();
        Activity unusual = TeaFlow.openNext();
        assertTrue(unusual instanceof SignUnusualActivity);
        assertTrue(AppDriver.waitUntil(() -> unusual.findViewById(R.id.no_data_ll).getVisibility() == View.VISIBLE));
        assertEquals("0人", TeaFlow.text(unusual.getWindow().getDecorView(), R.id.unusual_sign_num, "0人"));
    }

    @Test
    public void stateChosenForAnEarlierStudentIsSentWhenChosenAgainForTheNext() throws Exception {
        // CreateTime is built from today's date, so the roll call is dated the day the test runs,
        // with a LimitTime of 5 and no time remaining.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        server.answer("onlineclass/TeachingRollCall/GetRollCallDetailsByRollCallID", "{\"Result\":0,\"Msg\":\"获取成功\",\"Data\":{\"ObjectID\":\"br06\","
                + "\"ScheduleID\":\"sc01\",\"TeacherID\":\"t2001\",\"TeacherName\":\"李老师\",\"CreateTime\":\"" + today + " 08:00:00\",\"PeopleNum\":3,\"ActualNum\":2,"
                + "\"LimitTime\":5,\"Code\":\"4821\",\"ClassIDs\":\"c3001\",\"TimeRemain\":0,\"RollCallDetails\":["
                + "{\"ObjectID\":\"rd01\",\"RollCallID\":\"br06\",\"StuID\":\"s1001\",\"StuName\":\"张晓明\",\"ClassID\":\"c3001\",\"IsPunch\":true,\"Type\":0,\"PunchDistance\":35,\"Remark\":\"\"},"
                + "{\"ObjectID\":\"rd02\",\"RollCallID\":\"br06\",\"StuID\":\"s1002\",\"StuName\":\"王小红\",\"ClassID\":\"c3001\",\"IsPunch\":true,\"Type\":0,\"PunchDistance\":40,\"Remark\":\"\"}]}}");
        Activity detail = TeaFlow.openTask(TeaFlow.openClass(server, 0), 5);
        RecyclerView arrived = TeaFlow.frag((NewTeacherCallRollDetailActivity) detail, NewTeacherCallRollDetailFragment.class).recyclerView;
        assertTrue(AppDriver.waitUntil(() -> TeaFlow.count(arrived) == 2));

        TeaFlow.holder(arrived, 0).performClick();
        // The popup is captured once. The second row's click is expected to reuse the same popup,
        // whose views are clicked again below.
        PopupWindow state = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        state.getContentView().findViewById(R.id.modifyRollCallStateLate).performClick();
        // Closing the popup after choosing late for the first student must not send that choice.
        state.getContentView().findViewById(R.id.modifyRollCallStateClose).performClick();
        TeaFlow.holder(arrived, 1).performClick();
        state.getContentView().findViewById(R.id.modifyRollCallStateLate).performClick();
        state.getContentView().findViewById(R.id.modifyRollCallStateModifyBtn).performClick();

        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo("onlineclass/TeachingRollCall/ModifyRollCallDetails4Teacher").isEmpty()));
        String body = server.requestsTo("onlineclass/TeachingRollCall/ModifyRollCallDetails4Teacher").get(0).body;
        // Only the second student's id is sent. The late choice goes as Type "2" with IsPunch
        // "false", all as string values.
        assertTrue(body, body.contains("\"StuIDs\":\"s1002\"") && body.contains("\"Type\":\"2\"") && body.contains("\"IsPunch\":\"false\""));
    }
}
