/*
 * Robolectric tests for the teacher's views of homework, run against a per-test StubServer. Task
 * row 2 opens an older homework screen with report and student pages. Task row 3 opens a newer
 * one, whose student list leads to a single student's result, peer reviews and submitted files.
 * Some tests change a server answer first: a report with other counts, a score without experience,
 * or an interceptor put on the shared OkHttp client that delays one search answer. The shared
 * client is static, so the interceptor test puts the original client back in a finally block.
 */
package com.norvolix.studyapp.ui.classroom.teacher;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.teacher.activity.NewStuWorkResultDetailByTeaActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.NewTeacherWorkActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherTaskHomeworkActivity;
import com.norvolix.studyapp.ui.classroom.teacher.fragment.FragmentHomeworkReport;
import com.norvolix.studyapp.ui.classroom.teacher.fragment.FragmentHomeworkStudent;
import com.norvolix.studyapp.ui.classroom.teacher.fragment.NewWorkReportFrag;
import com.norvolix.studyapp.ui.classroom.teacher.fragment.NewWorkStuDetailFrag;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.locks.LockSupport;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Homework as the teacher sees it: report, students' progress, one student's results and reviews. */
@RunWith(RobolectricTestRunner.class)
public class TeacherHomeworkTest {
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
    public void homeworkShowsReportAndReviewedStudents() throws Exception {
        // In the stub data, row 2 of the class's activity list is an older-style homework.
        Activity work = TeaFlow.openTask(TeaFlow.openClass(server, 0), 2);
        assertTrue(work instanceof TeacherTaskHomeworkActivity);

        View report = TeaFlow.frag((TeacherTaskHomeworkActivity) work, FragmentHomeworkReport.class).getView();
        assertEquals("受力分析练习", TeaFlow.text(report, R.id.homework_name, "受力分析练习"));
        // This is the report's submit rate from the stub's finish counts. The next test traces the
        // same figure with its own counts.
        assertEquals("75%", TeaFlow.text(report, R.id.submit_rate, "75%"));
        assertEquals("(共3人)", TeaFlow.text(report, R.id.student_num, "(共3人)"));
        assertEquals("受力分析练习题.docx", TeaFlow.text(report, R.id.homework_content, "受力分析练习题.docx"));

        ((ViewPager) work.findViewById(R.id.ask_pager)).setCurrentItem(1);
        View students = TeaFlow.frag((TeacherTaskHomeworkActivity) work, FragmentHomeworkStudent.class).getView();
        // The student page counts 2 of its 3 students as done.
        assertEquals("2/3已完成", TeaFlow.text(students, R.id.student_type_num, "2/3已完成"));
        View reviewed = TeaFlow.holder(students.findViewById(R.id.student_rv), 0);
        // A reviewed student's row shows the teacher's review comment under the prefix "批阅意见：".
        assertEquals("批阅意见：步骤清楚", TeaFlow.text(reviewed, R.id.tip_bottom, "批阅意见：步骤清楚"));
    }

    @Test
    public void newHomeworkLeadsToAStudentsResultAndReviews() throws Exception {
        // Row 3 is the newer homework, which opens NewTeacherWorkActivity.
        Activity work = TeaFlow.openTask(TeaFlow.openClass(server, 0), 3);
        assertTrue(work instanceof NewTeacherWorkActivity);
        View report = TeaFlow.frag((NewTeacherWorkActivity) work, NewWorkReportFrag.class).getView();
        assertEquals("(共40人)", TeaFlow.text(report, R.id.class_stu_num, "(共40人)"));

        Activity result = openFirstStudentsResult(work);

        View v = result.getWindow().getDecorView();
        assertEquals("张晓明的作业成绩详情", TeaFlow.text(v, R.id.tea_2_stu_work_title, "张晓明的作业成绩详情"));
        assertEquals("B", TeaFlow.text(v, R.id.result_text, "B"));
        assertEquals("批阅教师：李老师", TeaFlow.text(v, R.id.review_tea_name, "批阅教师：李老师"));
        assertEquals("90分", TeaFlow.text(v, R.id.self_score, "90分"));
        RecyclerView peers = result.findViewById(R.id.stu_to_he_eval);
        assertTrue(AppDriver.waitUntil(() -> TeaFlow.count(peers) == 2));
        // Each peer-review row starts with its position, counted from 1, followed by the
        // reviewer's name.
        assertEquals("1 王小红", TeaFlow.text(TeaFlow.holder(peers, 0), R.id.eval_name, "1 王小红"));
        RecyclerView files = result.findViewById(R.id.sub_work_content);
        assertTrue(AppDriver.waitUntil(() -> TeaFlow.count(files) == 1));
        // The submitted file's size is shown as a formatted "1.5MB".
        assertEquals("1.5MB", ((TextView) TeaFlow.holder(files, 0).findViewById(R.id.task_size)).getText().toString());
        // The score request carries MyTaskID "sw01", which belongs to the first student row that
        // was clicked.
        assertTrue(server.requestsTo("onlineclass/TeachingHomeWork/GetStuHomeWorkScoreByTeacher").get(0).body.contains("\"MyTaskID\":\"sw01\""));
    }

    @Test
    public void homeworkWithoutExperienceStillShowsAStudentsResult() throws Exception {
        String score = "onlineclass/TeachingHomeWork/GetStuHomeWorkScoreByTeacher";
        // This reads the stub's own answer file for the score endpoint and edits its JSON text:
        // scores are hidden and both experience values are set to 0. The replace calls need an
        // exact text match, so if the file spaced these fields differently they would change
        // nothing and the test would run on the unchanged answer.
        server.answer(score, new String(Files.readAllBytes(new File(StubServer.DATA, score + ".json").toPath()), StandardCharsets.UTF_8)
                .replace("\"IsShowScore\":true", "\"IsShowScore\":false").replace("\"Exp\":8", "\"Exp\":0")
                .replace("\"TeachingactivityExp\":10", "\"TeachingactivityExp\":0"));
        Activity result = openFirstStudentsResult(TeaFlow.openTask(TeaFlow.openClass(server, 0), 3));

        // Hidden scores and zero experience still leave the reviewing teacher's name on screen.
        assertEquals("批阅教师：李老师", TeaFlow.text(result.getWindow().getDecorView(), R.id.review_tea_name, "批阅教师：李老师"));
    }

    @Test
    public void reportShowsSevenOfTenAsSeventyPercent() throws Exception {
        // FinishNum 7 and NoFinishNum 3 give 7 / (7 + 3) = 70% submitted and 3 / 10 = 30% not
        // submitted, as checked below.
        server.answer("onlineclass/TeachingHomeWork/GetTeachingHomeWorkReportByTeacher", "{\"Result\":0,\"Msg\":\"获取成功\",\"Data\":{\"ObjectID\":\"ta03\",\"Name\":\"受力分析练习\","
                + "\"StartTimeStr\":\"2024-05-10 08:00:00\",\"SubmitEndTimeStr\":\"2024-05-17 22:00:00\",\"ReviewEndTimeStr\":\"2024-05-20 22:00:00\",\"RemainingTime\":0,"
                + "\"ReviewTeacherName\":\"李老师\",\"Exp\":10,\"FinishNum\":7,\"NoFinishNum\":3,\"EvaluationList\":[2,3,2,0],\"taskAttaches\":[]}}");
        Activity work = TeaFlow.openTask(TeaFlow.openClass(server, 0), 2);

        View report = TeaFlow.frag((TeacherTaskHomeworkActivity) work, FragmentHomeworkReport.class).getView();
        // The result is not compared. The call is only made on the name before the rates are read
        // directly.
        TeaFlow.text(report, R.id.homework_name, "受力分析练习");
        assertEquals("70%", ((TextView) report.findViewById(R.id.submit_rate)).getText().toString());
        assertEquals("30%", ((TextView) report.findViewById(R.id.un_submit_rate)).getText().toString());
    }

    @Test
    public void studentWithoutSubmittedWorkOpensNoResult() throws Exception {
        Activity work = TeaFlow.openTask(TeaFlow.openClass(server, 0), 3);
        ((ViewPager) work.findViewById(R.id.ask_pager)).setCurrentItem(1);
        RecyclerView rows = TeaFlow.frag((NewTeacherWorkActivity) work, NewWorkStuDetailFrag.class).getView().findViewById(R.id.stu_detail_recycle);
        assertTrue(AppDriver.waitUntil(() -> TeaFlow.count(rows) == 3));

        // Row 2 is the third student, who has submitted nothing.
        TeaFlow.holder(rows, 2).findViewById(R.id.stu_result_detail_layout).performClick();

        // The click only shows a toast. The checks below confirm that no screen opens and no score
        // request is sent.
        assertEquals("学生暂未提交作业", ShadowToast.getTextOfLatestToast());
        // The idle gives any delayed activity start time to happen before nextStarted is checked.
        AppDriver.idle(300);
        assertNull(AppDriver.nextStarted());
        assertTrue(server.requestsTo("onlineclass/TeachingHomeWork/GetStuHomeWorkScoreByTeacher").isEmpty());
    }

    @Test
    public void searchShowsTheLastKeywordWhenAnEarlierAnswerComesLast() throws Exception {
        Activity work = TeaFlow.openTask(TeaFlow.openClass(server, 0), 3);
        ((ViewPager) work.findViewById(R.id.ask_pager)).setCurrentItem(1);
        View students = TeaFlow.frag((NewTeacherWorkActivity) work, NewWorkStuDetailFrag.class).getView();
        // OkHttpUtils keeps its client in a private static field. It is swapped for a copy with an
        // interceptor, and the original is kept in plain so the finally block can restore it.
        Field client = OkHttpUtils.class.getDeclaredField("client");
        client.setAccessible(true);
        OkHttpClient plain = (OkHttpClient) client.get(null);
        // The answer to "张" comes half a second late and lists two of the three students.
        client.set(null, plain.newBuilder().addInterceptor(chain -> {
            Buffer body = new Buffer();
            // This copies the request body into a buffer to read the search keyword, which assumes
            // every request through this client has a body.
            chain.request().body().writeTo(body);
            // The request is sent first and the real answer read afterwards, so only the answer is
            // altered.
            Response answer = chain.proceed(chain.request());
            // Only the search for "张" is delayed. Every other request passes through unchanged.
            if (!body.readUtf8().contains("\"StuName\":\"张\"")) return answer;
            // Parking for 500 ms holds this one answer back long enough for the later "张晓明" search
            // to be answered first.
            LockSupport.parkNanos(500_000_000L);
            // The regex removes the sw03 entry, which is the last one in the array, from its
            // leading comma up to the closing "}]". That leaves two of the three students in the
            // late answer.
            String two = answer.body().string().replaceAll(",\\{\"ObjectID\":\"sw03\".*?}]", "]");
            return answer.newBuilder().body(ResponseBody.create(answer.body().contentType(), two)).build();
        }).build());
        try {
            students.findViewById(R.id.search_img).performClick();
            Activity search = TeaFlow.openNext();
            ((EditText) search.findViewById(R.id.search_tx)).setText("张");
            ((EditText) search.findViewById(R.id.search_tx)).setText("张晓明");
            // 1500 ms covers the 500 ms delay. The list then has to show the 3 rows from the later
            // keyword, not the 2 from the late answer.
            AppDriver.idle(1500);
            assertEquals(3, ((RecyclerView) search.findViewById(R.id.search_rv)).getAdapter().getItemCount());
        } finally {
            // This restores the static client even if an assertion failed, so later tests don't
            // get the delaying interceptor.
            client.set(null, plain);
        }
    }

    /** Opens the student list of the new homework and the first student's result. */
    private static Activity openFirstStudentsResult(Activity work) {
        ((ViewPager) work.findViewById(R.id.ask_pager)).setCurrentItem(1);
        RecyclerView rows = TeaFlow.frag((NewTeacherWorkActivity) work, NewWorkStuDetailFrag.class).getView().findViewById(R.id.stu_detail_recycle);
        // The three rows have to arrive before row 0 can be clicked. The first student has
        // submitted, so the click opens the result screen.
        assertTrue(AppDriver.waitUntil(() -> TeaFlow.count(rows) == 3));
        TeaFlow.holder(rows, 0).findViewById(R.id.stu_result_detail_layout).performClick();
        Activity result = TeaFlow.openNext();
        assertTrue(result instanceof NewStuWorkResultDetailByTeaActivity);
        return result;
    }
}
