/*
 * Checks a student's classroom tab and class screens against canned StubServer replies: the class
 * list and its card fields, opening a class onto its task tab, the no-data panels shown for empty
 * or refused lists, and the timetable tab leading to course information. Tests read the request
 * bodies the server records to see what the app asked for. They call server.answer to replace an
 * endpoint's reply either before the screen first loads or before a pull-to-refresh loads it
 * again. ClassroomFlow supplies login, tab switching and row lookup.
 */
package com.norvolix.studyapp.ui.classroom;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvolix.studyapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.AppDriver;
import stub.StubServer;

import static com.norvolix.studyapp.ui.classroom.ClassroomFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The classroom tab of a student: the list of classes, and a class with its activities. */
@RunWith(RobolectricTestRunner.class)
public class ClassroomTest {
    private static final String CLASSES = "onlineclass/ClassRoom/GetClassListByStu";
    private static final String TASKS = "onlineclass/ClassRoom/GetMyteachingActivityListNew";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void classListOpensTheClassWithItsActivities() {
        Activity main = ClassroomFlow.classroomTab("stu01");
        assertEquals("我的教室", text(main, R.id.bar_title));
        RecyclerView classes = main.findViewById(R.id.classroom_rv);
        // The stubbed class list holds two classes; row 0 is also the class that
        // ClassroomFlow.openClass opens in other tests.
        assertEquals(2, classes.getAdapter().getItemCount());
        View first = ClassroomFlow.row(main, classes, 0);
        assertEquals("高一(3)班 数学", text(first, R.id.cd_course_name));
        assertEquals("2 待完成", text(first, R.id.cd_course_state));
        assertEquals("主讲：李老师", text(first, R.id.cd_course_teacher));
        assertEquals("助教：王助教", text(first, R.id.cd_course_ta));
        // The first class-list request must filter by ClassState 1.
        assertTrue(server.requestsTo(CLASSES).get(0).body.contains("\"ClassState\":\"1\""));

        first.findViewById(R.id.classroom_cd).performClick();
        // The tap starts the class screen; waitAndOpenNext hands it back as an Activity, cast here
        // so ClassID and fragmentList can be read.
        ClassroomActivity room = (ClassroomActivity) AppDriver.waitAndOpenNext();
        assertEquals("c2001", room.ClassID);
        assertEquals("高一(3)班 数学", text(room.fragmentList.get(0).getView(), R.id.bar_title));
        RecyclerView tasks = ClassroomFlow.taskList(room);
        // The stubbed task file yields twelve tasks; the refresh test below waits for the same
        // count when it restores that file.
        assertEquals(12, tasks.getAdapter().getItemCount());
        // The class has undone work, so the "进行中" tab is shown and asked for.
        assertEquals(1, ((ViewPager) room.findViewById(R.id.classroom_pager)).getCurrentItem());
        String asked = server.requestsTo(TASKS).get(0).body;
        // Pager index 1 is the tab being asked for, so the first task request must carry state 1
        // and this class's id.
        assertTrue(asked, asked.contains("\"StuTeachingState\":\"1\"") && asked.contains("\"ClassID\":\"c2001\""));
        View task = ClassroomFlow.row(room, tasks, 0);
        assertEquals("任务", text(task, R.id.task_type));
        assertEquals("预习：函数的概念", text(task, R.id.task_content));
        assertEquals("进行中", text(task, R.id.task_type_state));
        assertEquals("经验值 5", text(task, R.id.exp_num));
    }

    @Test
    public void emptyOrRefusedClassListShowsTheNoDataPanel() {
        // The override is set before login, so the very first class-list load already gets the
        // empty array.
        server.answer(CLASSES, "{\"Result\":0,\"Msg\":\"获取成功\",\"Data\":[]}");
        Activity main = AppDriver.login("stu01", "123456");
        ((ViewPager) main.findViewById(R.id.main_viewPager)).setCurrentItem(1);
        // Waiting for the request first separates a load that never happened from one whose empty
        // result did not show the panel.
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo(CLASSES).isEmpty()));
        assertTrue(AppDriver.waitUntil(() -> main.findViewById(R.id.no_data_ll).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, main.findViewById(R.id.classroom_rv).getVisibility());

        // Result 1 with null Data is a refused reply; its Msg must appear as a toast while the
        // no-data panel stays visible.
        server.answer(CLASSES, "{\"Result\":1,\"Msg\":\"暂无班级信息\",\"Data\":null}");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) main.findViewById(R.id.classroom_sr)).autoRefresh();
        assertTrue(AppDriver.waitUntil(() -> "暂无班级信息".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_data_ll).getVisibility());
    }

    @Test
    public void failedOrEmptyActivityListShowsNoData() throws Exception {
        // The task endpoint uses lower-case status, msg and data keys, unlike the class list;
        // status 0 with null data must lead to the no-data panel.
        server.answer(TASKS, "{\"status\":0,\"msg\":\"班级不存在\",\"data\":null}");
        ClassroomActivity room = ClassroomFlow.openClass();
        ViewPager pager = room.findViewById(R.id.classroom_pager);
        // The page is found through the pager adapter's current item, as in
        // ClassroomFlow.taskList, but without its wait for items, since none come here.
        View page = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        RecyclerView tasks = page.findViewById(R.id.fragment_rv);
        assertTrue(AppDriver.waitUntil(() -> page.findViewById(R.id.no_data_ll).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, tasks.getVisibility());

        // Replaying the stub data file as an explicit answer restores the normal twelve-task reply
        // for the refresh.
        server.answer(TASKS, new String(java.nio.file.Files.readAllBytes(new java.io.File(StubServer.DATA, TASKS + ".json").toPath()), "UTF-8"));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) page.findViewById(R.id.fragment_sr)).autoRefresh();
        assertTrue(AppDriver.waitUntil(() -> tasks.getAdapter().getItemCount() == 12));
        assertEquals(View.VISIBLE, tasks.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.no_data_ll).getVisibility());

        // Status 1 with an empty array is a successful but empty load, which must hide the list
        // just as the failure did.
        server.answer(TASKS, "{\"status\":1,\"msg\":\"获取成功\",\"data\":[]}");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) page.findViewById(R.id.fragment_sr)).autoRefresh();
        assertTrue(AppDriver.waitUntil(() -> page.findViewById(R.id.no_data_ll).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, tasks.getVisibility());
    }

    @Test
    public void timetableTabListsTheLessonsAndOpensTheClassInformation() {
        ClassroomActivity room = ClassroomFlow.openClass();
        // Bottom-navigation tab 2 shows fragmentList entry 2, the course plan page; isShown is
        // awaited because the switch completes asynchronously.
        room.classroomBottomNavigation.selectTab(2);
        View plan = room.fragmentList.get(2).getView();
        assertTrue(AppDriver.waitUntil(plan::isShown));
        assertEquals("课程计划", text(plan, R.id.bar_title));
        assertEquals("高一(3)班 数学", text(plan, R.id.arrange_name));
        assertEquals("主讲：李老师", text(plan, R.id.arrange_teacher));
        RecyclerView lessons = plan.findViewById(R.id.arrange_rv);
        assertTrue(AppDriver.waitUntil(() -> lessons.getAdapter().getItemCount() == 2));
        View first = ClassroomFlow.row(room, lessons, 0);
        assertEquals("11-20 周四 1-2节", text(first, R.id.item_arrange_date));
        assertEquals("教学楼A201", text(first, R.id.item_arrange_college));

        // Tapping the class header opens CourseInfoActivity, whose fields fill in after its own
        // request, hence the wait on the course name.
        plan.findViewById(R.id.arrange_ll).performClick();
        Activity info = AppDriver.waitAndOpenNext();
        assertTrue(info instanceof com.norvolix.studyapp.ui.classroom.activity.CourseInfoActivity);
        assertTrue(AppDriver.waitUntil(() -> text(info, R.id.course_name).equals("高一(3)班 数学")));
        assertEquals("王助教", text(info, R.id.course_ta));
        // trim drops any surrounding whitespace the course-list view adds around the text.
        assertEquals("高中数学必修一", text(info, R.id.course_list).trim());
    }
}
