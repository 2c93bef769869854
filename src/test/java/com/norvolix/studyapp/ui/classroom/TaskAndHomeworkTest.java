package com.norvolix.studyapp.ui.classroom;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.FilePreviewOnlineActivity;
import com.norvolix.studyapp.ui.classroom.activity.ClassroomTaskTestActivity;
import com.norvolix.studyapp.ui.classroom.activity.NewWorkInfoActivity;
import com.norvolix.studyapp.ui.classroom.activity.StuWorkActivity;
import com.norvolix.studyapp.ui.classroom.activity.TaskAndHomeworkActivity;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A student's tasks and homework in class, with their files. */
@RunWith(RobolectricTestRunner.class)
public class TaskAndHomeworkTest {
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
    public void taskShowsItsContentsAndOpensTheirFiles() {
        Activity task = ClassroomFlow.openCard(ClassroomFlow.openClass(), 0);
        assertTrue(task instanceof TaskAndHomeworkActivity);
        RecyclerView contents = task.findViewById(R.id.task_homework_rv);
        assertTrue(AppDriver.waitUntil(() -> contents.getAdapter() != null && contents.getAdapter().getItemCount() == 3));
        assertTrue(server.requestsTo("onlineclass/TeachingTask/GetTeachingTaskReport").get(0).body.contains("\"MyTeachingActivityID\":\"mt001\""));
        assertEquals("任务详情", text(task, R.id.bar_title));
        assertEquals("预习：函数的概念", text(task, R.id.test_name));
        assertEquals("18/45人完成", text(task, R.id.test_result_remain_time));
        assertEquals("阅读课件并观看微课视频，完成后在课堂上讨论。", text(task, R.id.task_intro));

        View pdf = ClassroomFlow.row(task, contents, 0);
        assertEquals("函数的概念.pdf", text(pdf, R.id.task_name));
        assertEquals("已完成", text(pdf, R.id.task_state));
        pdf.findViewById(R.id.course_item).performClick();
        Intent opened = AppDriver.nextStarted();
        assertEquals(FilePreviewOnlineActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://studyappdata.oss.example/task/func.pdf", opened.getStringExtra("onLineUrl"));

        // A content without a file can't be previewed in the app.
        View online = ClassroomFlow.row(task, contents, 2);
        assertEquals("待完成", text(online, R.id.task_state));
        online.findViewById(R.id.course_item).performClick();
        assertEquals("该任务暂不支持预览，可至Web端学习", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.nextStarted());
    }

    @Test
    public void homeworkShowsTheFilesTheStudentHandedIn() {
        Activity work = ClassroomFlow.openCard(ClassroomFlow.openClass(), 2);
        assertTrue(work instanceof StuWorkActivity);
        RecyclerView files = work.findViewById(R.id.sub_work_content);
        assertTrue(AppDriver.waitUntil(() -> files.getAdapter().getItemCount() == 2));
        assertTrue(server.requestsTo("onlineclass/TeachingHomeWork/GetStuHomeWorkScore").get(0).body.contains("\"MyTaskID\":\"work003\""));
        assertEquals("21", text(work, R.id.finish_num));
        assertEquals("/45人完成", text(work, R.id.all_num));
        assertEquals("距提交截止还有2天", text(work, R.id.work_tip));
        assertEquals("函数练习第1题.jpg", text(ClassroomFlow.row(work, files, 0), R.id.work_name));
        assertEquals("函数练习答案.pdf", text(ClassroomFlow.row(work, files, 1), R.id.work_name));

        ClassroomFlow.clickText(work, "详情");
        Activity detail = AppDriver.waitAndOpenNext();
        assertTrue(detail instanceof NewWorkInfoActivity);
        assertTrue(AppDriver.waitUntil(() -> text(detail, R.id.work_name).equals("函数练习题作业")));
        assertEquals("完成课本第45页练习1至5题，拍照上传。", text(detail, R.id.explain_tv));
        assertEquals("进行中", text(detail, R.id.work_state));
        assertEquals(View.GONE, detail.findViewById(R.id.release_btn).getVisibility());
    }

    @Test
    public void earlierHomeworkShowsTheTeachersAttachments() {
        Activity work = ClassroomFlow.openCard(ClassroomFlow.openClass(), 3);
        assertTrue(work instanceof TaskAndHomeworkActivity);
        RecyclerView files = work.findViewById(R.id.task_homework_rv);
        assertTrue(AppDriver.waitUntil(() -> files.getAdapter() != null && files.getAdapter().getItemCount() == 1));
        assertEquals("作业详情", text(work, R.id.bar_title));
        assertEquals("函数图像手绘作业", text(work, R.id.test_name));
        assertEquals("待完成", text(work, R.id.un_finish_state));
        View attachment = ClassroomFlow.row(work, files, 0);
        assertEquals("作业要求.docx", text(attachment, R.id.task_name));
        assertEquals("2025-11-20 08:00上传", text(attachment, R.id.task_time));
    }

    @Test
    public void questionnaireShowsWhatTheStudentIsAskedToFillIn() {
        Activity form = ClassroomFlow.openCard(ClassroomFlow.openClass(), 10);
        assertTrue(form instanceof ClassroomTaskTestActivity);
        assertTrue(AppDriver.waitUntil(() -> text(form, R.id.test_name).equals("课堂满意度问卷")));
        String asked = server.requestsTo("onlineclass/TeachingQuestionnaire/GetMyTeachingQuestionnaire").get(0).body;
        assertTrue(asked, asked.contains("\"MyTeachingActivityID\":\"mt011\"") && asked.contains("\"UserID\":\"u1001\""));
        assertEquals("共5题", text(form, R.id.test_question));
        assertEquals("3经验值", text(form, R.id.test_exp));
        assertEquals("请根据本周课堂的真实感受填写。", text(form, R.id.test_intro));
        assertTrue(form.findViewById(R.id.test_btn).isEnabled());
    }
}
