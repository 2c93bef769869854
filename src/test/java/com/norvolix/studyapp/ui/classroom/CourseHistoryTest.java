/*
 * Checks a class's recorded-video tab and the watch-history screen it leads to, using the
 * StubServer's stored replies plus one empty override. The video tab lists days, each holding its
 * own nested list of videos. Its top-bar action opens ClassroomCourseHistoryActivity, which loads
 * the user's history. Request bodies are checked for the class id and user id the app sends.
 */
package com.norvolix.studyapp.ui.classroom;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.activity.ClassroomCourseHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.AppDriver;
import stub.StubServer;

import static com.norvolix.studyapp.ui.classroom.ClassroomFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The class's recorded lessons and the student's watching history. */
@RunWith(RobolectricTestRunner.class)
public class CourseHistoryTest {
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
    public void recordedLessonsByDayLeadToTheWatchingHistory() {
        ClassroomActivity room = ClassroomFlow.openClass();
        // Tab 1 maps to fragmentList entry 1, the video page; its view is awaited until shown
        // before its lists are read.
        room.classroomBottomNavigation.selectTab(1);
        View videos = room.fragmentList.get(1).getView();
        assertTrue(AppDriver.waitUntil(videos::isShown));
        RecyclerView days = videos.findViewById(R.id.video_rv);
        // The day list fills only after the video request answers; the stub holds two days.
        assertTrue(AppDriver.waitUntil(() -> days.getAdapter().getItemCount() == 2));
        assertEquals("课堂视频", text(videos, R.id.bar_title));
        assertTrue(server.requestsTo("onlineclass/ClassVideo/GetVideoList").get(0).body.contains("\"ClassID\":\"c2001\""));
        View firstDay = ClassroomFlow.row(room, days, 0);
        // Each day row carries its own inner RecyclerView; the first day holds two videos.
        assertEquals(2, ((RecyclerView) firstDay.findViewById(R.id.video_item_rv)).getAdapter().getItemCount());

        videos.findViewById(R.id.bar_sure).performClick();
        Activity history = AppDriver.waitAndOpenNext();
        assertTrue(history instanceof ClassroomCourseHistoryActivity);
        RecyclerView watched = history.findViewById(R.id.course_history_rv);
        assertTrue(AppDriver.waitUntil(() -> watched.getAdapter().getItemCount() == 2));
        assertEquals("观看历史", text(history, R.id.bar_title));
        // The history request is keyed by user id, not by the class id the video list used.
        assertTrue(server.requestsTo("onlineclass/ClassVideo/GetWatchHistory").get(0).body.contains("\"UserID\":\"u1001\""));
        // Latest watched first, each under the day it was watched.
        View latest = ClassroomFlow.row(history, watched, 0);
        assertEquals("函数的表示法", text(latest, R.id.live_course_name));
        assertEquals("11-21", text(latest, R.id.course_history_data));
        assertEquals("11月21日 周四 1-2节", text(latest, R.id.live_course_chapter));
        assertEquals("函数的概念（第1课时）", text(ClassroomFlow.row(history, watched, 1), R.id.live_course_name));
    }

    @Test
    public void noWatchingHistoryShowsTheNoDataPanel() {
        // The empty reply is set before the class opens, so the first history load already gets no
        // data.
        server.answer("onlineclass/ClassVideo/GetWatchHistory", "{\"Result\":0,\"Msg\":\"获取成功\",\"Data\":[]}");
        ClassroomActivity room = ClassroomFlow.openClass();
        // The history screen can be opened from the video page's top bar without first selecting
        // that tab.
        room.fragmentList.get(1).getView().findViewById(R.id.bar_sure).performClick();
        Activity history = AppDriver.waitAndOpenNext();
        assertTrue(AppDriver.waitUntil(() -> history.findViewById(R.id.no_data_ll).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, history.findViewById(R.id.course_history_rv).getVisibility());
    }
}
