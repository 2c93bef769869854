/*
 * Exercises the home to-do lists for student and teacher accounts, and the teaching log screen a
 * teacher opens from a to-do, under Robolectric with a stub server. Teacher tests switch the login
 * answer to its teacher variant before logging in, and the home page then leads to the teacher
 * to-do screen. Rows are read through the local row and layOut helpers, which lay the list out at
 * a fixed 720 by 1280 so the requested row has a view holder. HomeTest supplies the home fragment
 * and a row counter over the decor view.
 */
package com.norvolix.studyapp.ui.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.home.agent.AgentDetailActivity;
import com.norvolix.studyapp.ui.home.agent.AgentDetailStudentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The to-do lists behind the home pages' to-do counts, and the teaching log a teacher fills in. */
@RunWith(RobolectricTestRunner.class)
public class AgentTest {
    /**
     * A new server is started per test and stopped in tearDown, so answers set by one test do not
     * reach the next.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The row at position of list, laid out at phone size. */
    static View row(View list, int position) {
        ((RecyclerView) list).scrollToPosition(position);
        // scrollToPosition only records the target position. The layout pass binds the rows, so
        // findViewHolderForAdapterPosition returns a holder for a row that fits on screen.
        layOut(list);
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Measures and lays view out at phone size. */
    static void layOut(View view) {
        // Both specs are EXACTLY, unlike Ui.row's AT_MOST height, so the list is exactly one
        // 1280-high screen and rows below it stay unbound.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    static String text(View root, int id) {
        // Requires that id exists under root and is a TextView; otherwise this throws instead of
        // returning null, unlike Ui.text over a row.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void studentOpensAllToDosFromHome() {
        Activity main = AppDriver.login("stu01", "123456");
        View home = HomeTest.home(main).getView();
        home.findViewById(R.id.more_todo).performClick();
        Activity todos = AppDriver.waitAndOpenNext();
        assertTrue(todos instanceof AgentDetailStudentActivity);
        View list = todos.findViewById(R.id.rv);
        // Polls the row count until the stub's three to-dos are bound.
        assertTrue(AppDriver.waitUntil(() -> HomeTest.count(todos.getWindow().getDecorView(), R.id.rv) == 3));
        assertEquals("第三章 函数的单调性 课后作业", text(row(list, 0), R.id.stu_to_do_title));
        assertEquals("测试", text(row(list, 1), R.id.type_text));
        assertEquals("调查", text(row(list, 2), R.id.type_text));
    }

    @Test
    public void teacherFillsInTheTeachingLogOfAToDo() throws Exception {
        // Selecting the teacher variant of the login answer before logging in is what leads to the
        // teacher to-do screen below.
        server.useVariant("ibosi/Login/v1/Login", "teacher");
        Activity main = AppDriver.login("tea01", "123456");
        HomeTest.home(main).getView().findViewById(R.id.no_do_layout).performClick();
        Activity todos = AppDriver.waitAndOpenNext();
        assertTrue(todos instanceof AgentDetailActivity);
        assertTrue(AppDriver.waitUntil(() -> HomeTest.count(todos.getWindow().getDecorView(), R.id.rv) == 3));
        View log = row(todos.findViewById(R.id.rv), 0);
        assertEquals("日志", text(log, R.id.type_text));
        assertEquals("求助", text(row(todos.findViewById(R.id.rv), 2), R.id.type_text));

        // complete_btn on the log row opens the log editor. The course and teacher lines are
        // filled at once, but the class name arrives later, hence the wait.
        log.findViewById(R.id.complete_btn).performClick();
        Activity make = AppDriver.waitAndOpenNext();
        assertTrue(make instanceof TeachingMakeLogActivity);
        assertEquals("第1、2节", text(make.getWindow().getDecorView(), R.id.make_course));
        assertEquals("讲师：李老师", text(make.getWindow().getDecorView(), R.id.make_teacher));
        assertTrue(AppDriver.waitUntil(() -> "高一(3)班 数学".equals(text(make.getWindow().getDecorView(), R.id.make_name))));

        ((EditText) make.findViewById(R.id.make_finish_edit)).setText("按计划讲完单调性定义");
        // The counter shows typed length over 500. The typed text has 10 characters, so it reads
        // 10/500.
        assertEquals("10/500", text(make.getWindow().getDecorView(), R.id.finish_num));
        make.findViewById(R.id.look_ll).performClick();
        // look_ll opens a popup whose WebView receives the lesson content through
        // loadDataWithBaseURL. The check reads the last data passed to it.
        assertTrue(AppDriver.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        WebView content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.webView);
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("用定义证明单调性"));

        make.findViewById(R.id.bar_sure).performClick();
        // A successful save finishes the screen. The posted body must carry the typed text, the
        // teaching date and the class ids.
        assertTrue(AppDriver.waitUntil(make::isFinishing));
        String body = server.requestsTo("onlineclass/TeachingLog/SaveTeachingLog").get(0).body;
        assertTrue(body.contains("\"CompleteTxt\":\"按计划讲完单调性定义\""));
        assertTrue(body.contains("\"TeachingDate\":\"2024-03-06\""));
        assertTrue(body.contains("\"ClassIDs\":\"c101\""));
    }

    @Test
    public void refusedClassNumbersOfALogToDoCloseTheLoadingDialog() throws Exception {
        server.useVariant("ibosi/Login/v1/Login", "teacher");
        // GetClassNum is refused, so the loading dialog shown on tapping complete must be
        // dismissed on the failure path.
        server.answer("onlineclass/TeachingLog/GetClassNum", "{\"status\":0,\"msg\":\"没有课节\",\"data\":null}");
        Activity main = AppDriver.login("tea01", "123456");
        HomeTest.home(main).getView().findViewById(R.id.no_do_layout).performClick();
        Activity todos = AppDriver.waitAndOpenNext();
        assertTrue(AppDriver.waitUntil(() -> HomeTest.count(todos.getWindow().getDecorView(), R.id.rv) == 3));
        row(todos.findViewById(R.id.rv), 0).findViewById(R.id.complete_btn).performClick();
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo("onlineclass/TeachingLog/GetClassNum").isEmpty()));
        // A short idle lets the failure response be handled before the latest dialog is checked.
        AppDriver.idle(300);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void emptyOrFailedToDoListsShowTheEmptyPanel() throws Exception {
        server.useVariant("ibosi/Login/v1/Login", "teacher");
        // This endpoint's answer uses Result, Msg and Data keys. An empty Data array must show
        // no_data_ll and hide the list.
        server.answer("onlineclass/TeachingWorkAgent/GetTeachingWorkAgentList", "{\"Result\":0,\"Msg\":\"\",\"Data\":[]}");
        Activity main = AppDriver.login("tea01", "123456");
        Activity todos = AppDriver.open(new android.content.Intent(main, AgentDetailActivity.class));
        assertTrue(AppDriver.waitUntil(() -> todos.findViewById(R.id.no_data_ll).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, todos.findViewById(R.id.rv).getVisibility());

        server.answer("onlineclass/TeachingLog/SaveTeachingLog", "{\"status\":0,\"msg\":\"日志已提交过\",\"data\":null}");
        // Opened directly with the extras a to-do would pass, skipping the list and the
        // class-number lookup.
        Activity make = AppDriver.open(new android.content.Intent(main, TeachingMakeLogActivity.class)
                .putExtra("TeachingDate", "2024-03-06").putExtra("ClassIDs", "c101").putExtra("IsWrite", "false")
                .putExtra("dataTime", "2024-03-06").putExtra("classArray", "第1、2节"));
        make.findViewById(R.id.bar_sure).performClick();
        // A refused save shows the server's msg as a toast and leaves the screen open.
        assertTrue(AppDriver.waitUntil(() -> "日志已提交过".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(!make.isFinishing());
    }
}
