/*
 * Covers the task, homework and questionnaire cards of one class, each opened through
 * ClassroomFlow against a freshly started StubServer. Cards 0 and 3 open a
 * TaskAndHomeworkActivity, card 2 the student's homework page and card 10 a questionnaire. Several
 * tests replace one endpoint's answer with server.answer before opening the card, so the page
 * reads that JSON instead of the default. The upload test writes a real file to the app's files
 * directory and feeds it back through a simulated picker result. It then checks both the save
 * request and the bytes the server stored.
 */
package com.norvolix.studyapp.ui.classroom;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.FilePreviewOnlineActivity;
import com.norvolix.studyapp.ui.classroom.activity.ClassroomTaskTestActivity;
import com.norvolix.studyapp.ui.classroom.activity.NewWorkInfoActivity;
import com.norvolix.studyapp.ui.classroom.activity.StuWorkActivity;
import com.norvolix.studyapp.ui.classroom.activity.TaskAndHomeworkActivity;
import com.norvolix.studyapp.ui.classroom.popup_window.ChooseFileDialog;
import com.norvolix.studyapp.ui.classroom.popup_window.SubmitWarmTipsDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stub.AppDriver;
import stub.StubServer;

import static com.norvolix.studyapp.ui.classroom.ClassroomFlow.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A student's tasks and homework in class, with their files. */
@RunWith(RobolectricTestRunner.class)
public class TaskAndHomeworkTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A new server for each test; every request index below counts from this start.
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
        // The report request is keyed by the student's activity id mt001.
        assertTrue(server.requestsTo("onlineclass/TeachingTask/GetTeachingTaskReport").get(0).body.contains("\"MyTeachingActivityID\":\"mt001\""));
        assertEquals("任务详情", text(task, R.id.bar_title));
        assertEquals("预习：函数的概念", text(task, R.id.test_name));
        // 18 of 45 students done, joined into one label.
        assertEquals("18/45人完成", text(task, R.id.test_result_remain_time));
        assertEquals("阅读课件并观看微课视频，完成后在课堂上讨论。", text(task, R.id.task_intro));

        // Row 0 is a finished PDF; tapping it must start the online preview with the file's URL in
        // the onLineUrl extra.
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
        // nextStarted gives null, so the toast path started no screen.
        assertNull(AppDriver.nextStarted());
    }

    @Test
    public void homeworkShowsTheFilesTheStudentHandedIn() {
        Activity work = ClassroomFlow.openCard(ClassroomFlow.openClass(), 2);
        assertTrue(work instanceof StuWorkActivity);
        RecyclerView files = work.findViewById(R.id.sub_work_content);
        assertTrue(AppDriver.waitUntil(() -> files.getAdapter().getItemCount() == 2));
        // The score request is keyed by the homework id work003, and its answer fills the two
        // handed-in files.
        assertTrue(server.requestsTo("onlineclass/TeachingHomeWork/GetStuHomeWorkScore").get(0).body.contains("\"MyTaskID\":\"work003\""));
        // The done count 21 and the total /45 sit in two separate views.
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
    public void homeworkFilePickedAndSubmittedIsStoredAndSaved() throws Exception {
        // Granted before the page opens, so the file button can reach the picker without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The file sits in the app's files directory so Uri.fromFile gives the page a file URI it
        // can read; its UTF-8 bytes are kept to compare with what the server stores.
        File answer = new File(RuntimeEnvironment.getApplication().getFilesDir(), "函数练习解答.txt");
        byte[] bytes = "1. y = 2x + 1，定义域为全体实数。".getBytes(StandardCharsets.UTF_8);
        Files.write(answer.toPath(), bytes);

        Activity work = ClassroomFlow.openCard(ClassroomFlow.openClass(), 2);
        RecyclerView files = work.findViewById(R.id.sub_work_content);
        assertTrue(AppDriver.waitUntil(() -> files.getAdapter().getItemCount() == 2));
        work.findViewById(R.id.choose_work_file_btn).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        assertTrue(choose instanceof ChooseFileDialog);
        choose.findViewById(R.id.file_btn).performClick();
        Intent picker = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Robolectric hands the picker's result straight to the page, as if the user had chosen
        // the file.
        shadowOf(work).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(answer)));
        // Picking adds the file to the list at once, 2 + 1 = 3 rows, and marks it as waiting to be
        // handed in.
        assertEquals(3, files.getAdapter().getItemCount());
        View picked = ClassroomFlow.row(work, files, 2);
        assertEquals("函数练习解答.txt", text(picked, R.id.work_name));
        assertEquals("待提交", text(picked, R.id.work_to_sub));

        AppDriver.idle(1100);
        work.findViewById(R.id.sub_work_btn).performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips instanceof SubmitWarmTipsDialog);
        tips.findViewById(R.id.sure_btn).performClick();
        String save = "onlineclass/TeachingHomeWork/SaveStuHomeWorkFile";
        // The save follows the upload, so once one save is recorded the stored bytes can be
        // checked.
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo(save).size() == 1));
        JSONObject saved = JSONObject.parseObject(server.requestsTo(save).get(0).body);
        assertEquals("work003", saved.getString("MyTaskID"));
        JSONObject file = saved.getJSONArray("AttachList").getJSONObject(0);
        assertEquals("函数练习解答.txt", file.getString("fileName"));
        String storeName = file.getString("storeName");
        // The stored name is the base name, an underscore and digits, then the original extension.
        assertTrue(storeName, storeName.matches("函数练习解答_\\d+\\.txt"));
        // The store path is taskattach, then the homework's name, then the stored name; its bytes
        // must equal those written above.
        assertArrayEquals(bytes, server.stored("taskattach/函数练习题作业/" + storeName));
        // After saving, the page requests the score again, so that endpoint's count reaches 2.
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo("onlineclass/TeachingHomeWork/GetStuHomeWorkScore").size() == 2));
    }

    @Test
    public void earlierHomeworkShowsTheTeachersAttachments() {
        Activity work = ClassroomFlow.openCard(ClassroomFlow.openClass(), 3);
        assertTrue(work instanceof TaskAndHomeworkActivity);
        RecyclerView files = work.findViewById(R.id.task_homework_rv);
        // Card 3 is an earlier homework shown on the task page, with a single teacher attachment.
        assertTrue(AppDriver.waitUntil(() -> files.getAdapter() != null && files.getAdapter().getItemCount() == 1));
        assertEquals("作业详情", text(work, R.id.bar_title));
        assertEquals("函数图像手绘作业", text(work, R.id.test_name));
        assertEquals("待完成", text(work, R.id.un_finish_state));
        View attachment = ClassroomFlow.row(work, files, 0);
        assertEquals("作业要求.docx", text(attachment, R.id.task_name));
        assertEquals("2025-11-20 08:00上传", text(attachment, R.id.task_time));
    }

    @Test
    public void homeworkWorthNoExperienceStillShowsTheHandedInFiles() throws Exception {
        String score = "onlineclass/TeachingHomeWork/GetStuHomeWorkScore";
        // Loads the default answer from StubServer.DATA and changes only TeachingactivityExp from
        // 5 to 0, so the rest of the page data stays as in the other tests.
        server.answer(score, new String(Files.readAllBytes(new File(StubServer.DATA, score + ".json").toPath()), StandardCharsets.UTF_8)
                .replace("\"TeachingactivityExp\":5", "\"TeachingactivityExp\":0"));
        Activity work = ClassroomFlow.openCard(ClassroomFlow.openClass(), 2);
        RecyclerView files = work.findViewById(R.id.sub_work_content);
        assertTrue(AppDriver.waitUntil(() -> files.getAdapter().getItemCount() == 2));
        assertEquals("21", text(work, R.id.finish_num));
    }

    @Test
    public void reviewedHomeworkShowsTheHandedInFileAndTheTeachersReview() {
        // A reviewed homework: IsSumbit true, a review teacher and comment, and the student's file
        // in MytaskAttaches next to the teacher's one in taskAttaches, with the keys spelled as
        // the page reads them.
        server.answer("onlineclass/TeachingHomeWork/GetTeachingHomeWorkReport", "{\"Result\":0,\"Msg\":\"获取成功\",\"Data\":{"
                + "\"ObjectID\":\"mt004\",\"TeachingActivityID\":\"ta004\",\"Name\":\"函数图像手绘作业\",\"State\":1,"
                + "\"EndTimeStr\":\"2025-11-27 22:00\",\"FinishNum\":10,\"AllNum\":45,\"TeachingactivityExp\":5,\"Exp\":4,"
                + "\"IsSumbit\":true,\"ReviewTimeStr\":\"2025-11-28 09:00\",\"ReviewTeacherName\":\"李老师\","
                + "\"ReviewComment\":\"图像画得准确\",\"ScoreStr\":\"B\","
                + "\"MytaskAttaches\":{\"ObjectID\":\"my004\",\"FileName\":\"函数图像.jpg\",\"Format\":\"jpg\",\"Size\":40960,"
                + "\"Type\":2,\"UploadTimeStr\":\"2025-11-25 19:30\",\"Url\":\"https://studyappdata.oss.example/work/mine.jpg\"},"
                + "\"taskAttaches\":[{\"ObjectID\":\"att001\",\"FileName\":\"作业要求.docx\",\"Format\":\"docx\",\"Size\":20480,"
                + "\"Type\":1,\"UploadName\":\"李老师\",\"UploadTimeStr\":\"2025-11-20 08:00\",\"Url\":\"https://studyappdata.oss.example/work/req.docx\"}]}}");
        Activity work = ClassroomFlow.openCard(ClassroomFlow.openClass(), 3);
        assertTrue(work instanceof TaskAndHomeworkActivity);
        RecyclerView files = work.findViewById(R.id.task_homework_rv);
        // The list counts only the teacher's attachment; the student's file is shown in
        // my_homework_ll instead.
        assertTrue(AppDriver.waitUntil(() -> files.getAdapter() != null && files.getAdapter().getItemCount() == 1));
        assertEquals(View.VISIBLE, work.findViewById(R.id.id_task_and_homework).getVisibility());
        assertEquals("函数图像.jpg", text(work.findViewById(R.id.my_homework_ll), R.id.task_name));
        assertEquals("批阅老师：李老师", text(work, R.id.eval_teacher_name));
        assertEquals("作业评价：图像画得准确", text(work, R.id.eval_intro));
    }

    @Test
    public void questionnaireShowsWhatTheStudentIsAskedToFillIn() {
        Activity form = ClassroomFlow.openCard(ClassroomFlow.openClass(), 10);
        assertTrue(form instanceof ClassroomTaskTestActivity);
        assertTrue(AppDriver.waitUntil(() -> text(form, R.id.test_name).equals("课堂满意度问卷")));
        String asked = server.requestsTo("onlineclass/TeachingQuestionnaire/GetMyTeachingQuestionnaire").get(0).body;
        // The questionnaire request must carry both the student activity id mt011 and the user id
        // u1001.
        assertTrue(asked, asked.contains("\"MyTeachingActivityID\":\"mt011\"") && asked.contains("\"UserID\":\"u1001\""));
        assertEquals("共5题", text(form, R.id.test_question));
        assertEquals("3经验值", text(form, R.id.test_exp));
        assertEquals("请根据本周课堂的真实感受填写。", text(form, R.id.test_intro));
        assertTrue(form.findViewById(R.id.test_btn).isEnabled());
    }
}
