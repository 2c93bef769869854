/*
 * Drives the teacher's classroom screens under Robolectric against a stub server. Each test opens
 * an item of the classroom task list by position and checks what the task, draft or questionnaire
 * screen shows and what it sends. Positions 0, 11 and 4 lead to an ongoing task, a draft task and
 * a questionnaire. Every test starts its own StubServer in setUp and stops it in tearDown, so
 * answers overridden with answer() and requests read back with requestsTo() belong to that test
 * alone. The expected texts come from the stub's canned answers.
 */
package com.norvolix.studyapp.ui.classroom.teacher;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.TeacherClassroomActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TaskTaskDetailActicity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherTaskAskActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherTaskTaskActivity;
import com.norvolix.studyapp.ui.classroom.teacher.fragment.FragmentAskAsk;
import com.norvolix.studyapp.ui.classroom.teacher.fragment.FragmentAskStudent;
import com.norvolix.studyapp.ui.classroom.teacher.fragment.FragmentTaskReport;
import com.norvolix.studyapp.ui.classroom.teacher.fragment.FragmentTaskStudent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Tasks and questionnaires as the teacher sees them: report, students, drafts and their release. */
@RunWith(RobolectricTestRunner.class)
public class TeacherTaskTest {
    /**
     * Release endpoint, shared by the successful release test and the refusal test that overrides
     * its answer.
     */
    private static final String RELEASE = "onlineclass/TeachingTask/Release";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        // Stopping the server after every test keeps one test's overridden answers from reaching
        // the next.
        server.stop();
    }

    @Test
    public void ongoingTaskShowsReportAndStudentProgress() throws Exception {
        Activity task = TeaFlow.openTask(TeaFlow.openClass(server, 0), 0);
        assertTrue(task instanceof TeacherTaskTaskActivity);

        View report = TeaFlow.frag((TeacherTaskTaskActivity) task, FragmentTaskReport.class).getView();
        assertEquals("30(人)", TeaFlow.text(report, R.id.submit_num, "30(人)"));
        assertEquals("预习牛顿第二定律", TeaFlow.text(report, R.id.ask_name, "预习牛顿第二定律"));
        // Submitted and unsubmitted rates are separate texts; with the stub's data they add up to
        // 100% (71% + 29%).
        assertEquals("71%", TeaFlow.text(report, R.id.submit_rate, "71%"));
        assertEquals("29%", TeaFlow.text(report, R.id.un_submit_rate, "29%"));
        assertEquals(2, TeaFlow.count(report.findViewById(R.id.rv)));

        ((ViewPager) task.findViewById(R.id.ask_pager)).setCurrentItem(1);
        // The student fragment is looked up only after the pager has moved to page 1, the second
        // tab.
        View students = TeaFlow.frag((TeacherTaskTaskActivity) task, FragmentTaskStudent.class).getView();
        // Two of three students have finished, which matches the three rows counted next.
        assertEquals("2/3已完成", TeaFlow.text(students, R.id.student_type_num, "2/3已完成"));
        RecyclerView rows = students.findViewById(R.id.student_rv);
        assertEquals(3, TeaFlow.count(rows));
        // Names are numbered from 1, so the row at position 0 reads "1." before the name.
        assertEquals("1.张晓明", TeaFlow.text(TeaFlow.holder(rows, 0), R.id.student_name, "1.张晓明"));
        // The student-list request must name ta01, the task opened from row 0, so the task's ID is
        // carried from the list into the screen's requests.
        assertTrue(server.requestsTo("onlineclass/TeachingTask/GetTeachingTaskStuList").get(0).body.contains("\"TeachingActivityID\":\"ta01\""));
    }

    @Test
    public void draftTaskShowsItsContentAndIsReleased() throws Exception {
        TeacherClassroomActivity classroom = TeaFlow.openClass(server, 0);
        // Position 11 is a draft, which opens the detail screen rather than the report screen.
        Activity draft = TeaFlow.openTask(classroom, 11);
        assertTrue(draft instanceof TaskTaskDetailActicity);
        assertEquals("预习摩擦力", TeaFlow.text(draft.getWindow().getDecorView(), R.id.task_name, "预习摩擦力"));
        assertEquals("阅读课本第四节并完成笔记", TeaFlow.text(draft.getWindow().getDecorView(), R.id.task_intro, "阅读课本第四节并完成笔记"));
        assertEquals(1, TeaFlow.count(draft.findViewById(R.id.rv)));

        draft.findViewById(R.id.releaseBtn).performClick();

        // A successful release finishes the draft screen; waiting covers the asynchronous request.
        assertTrue(AppDriver.waitUntil(draft::isFinishing));
        String body = server.requestsTo(RELEASE).get(0).body;
        // The release body carries both the draft's ID and the logged-in teacher's UserID.
        assertTrue(body.contains("\"TeachingActivityID\":\"ta12\"") && body.contains("\"UserID\":\"t2001\""));
    }

    @Test
    public void refusedReleaseKeepsTheDraftOpenWithTheServersReason() throws Exception {
        // This endpoint signals refusal with Result 1 and puts the reason in Msg, whereas the test
        // endpoints use status 0 and msg.
        server.answer(RELEASE, "{\"Result\":1,\"Msg\":\"任务截止时间已过\",\"Data\":null}");
        Activity draft = TeaFlow.openTask(TeaFlow.openClass(server, 0), 11);
        // Result unused: the draft's name is read so the screen has its contents before the button
        // is pressed.
        TeaFlow.text(draft.getWindow().getDecorView(), R.id.task_name, "预习摩擦力");

        draft.findViewById(R.id.releaseBtn).performClick();

        assertTrue(AppDriver.waitUntil(() -> "任务截止时间已过".equals(ShadowToast.getTextOfLatestToast())));
        // After a refusal the toast shows the server's reason, and the draft screen must not
        // finish.
        assertFalse(draft.isFinishing());
    }

    @Test
    public void questionnaireShowsAnswerStatisticsAndStudents() throws Exception {
        Activity ask = TeaFlow.openTask(TeaFlow.openClass(server, 0), 4);
        // Position 4 is a questionnaire, which has its own activity and fragments.
        assertTrue(ask instanceof TeacherTaskAskActivity);

        View stats = TeaFlow.frag((TeacherTaskAskActivity) ask, FragmentAskAsk.class).getView();
        assertEquals("共2题", TeaFlow.text(stats, R.id.ask_question_num, "共2题"));
        assertEquals("36(人)", TeaFlow.text(stats, R.id.submit_num, "36(人)"));
        assertEquals(2, TeaFlow.count(stats.findViewById(R.id.rv)));

        ((ViewPager) ask.findViewById(R.id.ask_pager)).setCurrentItem(1);
        View students = TeaFlow.frag((TeacherTaskAskActivity) ask, FragmentAskStudent.class).getView();
        // The questionnaire's student rows arrive after the page is shown, so their count is
        // waited for rather than read at once.
        assertTrue(AppDriver.waitUntil(() -> TeaFlow.count(students.findViewById(R.id.student_rv)) == 3));
    }
}
