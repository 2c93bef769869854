/*
 * Robolectric tests of the timetable screen opened from curriculum_layout on the home page, for a
 * student and a teacher, plus a parcel round trip of a lesson. The month title and request bodies
 * are compared with values built from the device clock at run time, so the screen is expected to
 * start on today. Pressing an arrow changes month and re-sends both the day-list and the
 * month-state requests. A day without lessons shows the empty panel.
 */
package com.norvolix.studyapp.ui.home;

import android.app.Activity;
import android.os.Parcel;
import android.view.View;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.Schedule;
import com.norvolix.studyapp.bean.ScheduleDetails;
import com.norvolix.studyapp.bean.TeachingAttach;
import com.norvolix.studyapp.ui.home.schedule.ScheduleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import stub.AppDriver;
import stub.StubServer;

import static com.norvolix.studyapp.ui.home.AgentTest.row;
import static com.norvolix.studyapp.ui.home.AgentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The timetable opened from the home pages: a month calendar and the chosen day's lessons. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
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
    public void studentSeesTodaysLessonsAndChangesMonth() {
        Activity main = AppDriver.login("stu01", "123456");
        HomeTest.home(main).getView().findViewById(R.id.curriculum_layout).performClick();
        Activity schedule = AppDriver.waitAndOpenNext();
        assertTrue(schedule instanceof ScheduleActivity);
        View root = schedule.getWindow().getDecorView();
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added: MONTH 0 gives month 1 in the title.
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", text(root, R.id.timeTileView));
        assertTrue(AppDriver.waitUntil(() -> HomeTest.count(root, R.id.scheduleRecyclerView) == 2));
        // The first day-list request asks for today in yyyy-MM-dd form.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(server.requestsTo("onlineclass/Schedule/GetStuScheduleList").get(0).body.contains("\"StartDate\":\"" + today + "\""));
        View list = root.findViewById(R.id.scheduleRecyclerView);
        // Each row shows the lesson type, room and class; the second row is a live lesson that has
        // not started.
        assertEquals("授课-现场", text(row(list, 0), R.id.scheduleListItemText1));
        assertEquals("教学楼A201", text(row(list, 0), R.id.scheduleListItemText2));
        assertEquals("高一(3)班 数学", text(row(list, 0), R.id.classroom_teacher));
        assertEquals("授课-直播", text(row(list, 1), R.id.scheduleListItemText1));
        assertEquals("未开始", text(row(list, 1), R.id.video_state));

        schedule.findViewById(R.id.nextArrowView).performClick();
        // now is moved as the arrow moves the screen. Calendar.add keeps the day within the new
        // month, and only year and month are used afterwards, so a start on the 31st still gives
        // the right title.
        now.add(Calendar.MONTH, 1);
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", text(root, R.id.timeTileView));
        // After the move, the day list is expected to start at day 01 of the new month.
        String first = new SimpleDateFormat("yyyy-MM").format(now.getTime()) + "-01";
        // Both requests go out separately, so both counts are awaited; index 1 is the request for
        // the new month.
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo("onlineclass/Schedule/GetStuScheduleList").size() == 2
                && server.requestsTo("onlineclass/Schedule/GetStuMonthScheduleState").size() == 2));
        assertTrue(server.requestsTo("onlineclass/Schedule/GetStuScheduleList").get(1).body.contains(first));
        assertTrue(server.requestsTo("onlineclass/Schedule/GetStuMonthScheduleState").get(1).body
                .contains("\"Month\":\"" + (now.get(Calendar.MONTH) + 1) + "\""));
    }

    @Test
    public void teacherSeesTeacherLessonsAndADayWithoutLessonsShowsTheEmptyPanel() throws Exception {
        server.useVariant("ibosi/Login/v1/Login", "teacher");
        Activity main = AppDriver.login("tea01", "123456");
        HomeTest.home(main).getView().findViewById(R.id.curriculum_layout).performClick();
        Activity schedule = AppDriver.waitAndOpenNext();
        View root = schedule.getWindow().getDecorView();
        assertTrue(AppDriver.waitUntil(() -> HomeTest.count(root, R.id.scheduleRecyclerView) == 1));
        assertEquals("需录视频和布置作业", text(row(root.findViewById(R.id.scheduleRecyclerView), 0), R.id.homework_video));
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo("onlineclass/Schedule/GetTeacherMonthScheduleState").size() == 1));

        // An empty teacher day list replaces the default before the previous arrow is pressed, so
        // the newly chosen day has no lessons.
        server.answer("onlineclass/Schedule/GetTeacherScheduleList", "{\"status\":1,\"msg\":\"\",\"data\":[]}");
        schedule.findViewById(R.id.beforeArrowView).performClick();
        assertTrue(AppDriver.waitUntil(() -> root.findViewById(R.id.bg_no_class).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, root.findViewById(R.id.scheduleRecyclerView).getVisibility());
        // 0 and not -1: the adapter is kept and emptied while the list itself is hidden.
        assertEquals(0, HomeTest.count(root, R.id.scheduleRecyclerView));
    }

    @Test
    public void aLessonWithItsSectionsGoesThroughAParcel() {
        TeachingAttach video = new TeachingAttach();
        video.setFileName("函数的概念.mp4");
        ScheduleDetails section = new ScheduleDetails();
        section.setTeachingAttachs(Collections.singletonList(video));
        Schedule lesson = new Schedule();
        lesson.setScheduleDetailss(Collections.singletonList(section));
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(lesson, 0);
        // Rewinds to the start; without it the read would begin past the data just written.
        parcel.setDataPosition(0);
        // readParcelable needs a class loader that can find Schedule, the class name that
        // writeParcelable recorded.
        Schedule read = parcel.readParcelable(Schedule.class.getClassLoader());
        // Reading the name through both nested lists checks that sections and their attachments
        // travel with the lesson.
        assertEquals("函数的概念.mp4", read.getScheduleDetailss().get(0).getTeachingAttachs().get(0).getFileName());
    }
}
