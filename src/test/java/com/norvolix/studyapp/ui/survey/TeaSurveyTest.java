/*
 * Drives the teacher side of class surveys under Robolectric against a StubServer, checking shown
 * texts and the request bodies the server recorded. Every test logs in as t2001, opens class c3001
 * from the classroom tab and goes through its 更多 popup menu. From there the tests release a survey
 * with a template and graded teachers, preview a template, pull to refresh and load more, and walk
 * the analysis screen out to its info, detail and student screens. classMenu, openSurveys,
 * openRelease and chooseTemplate build on one another, and each begins with a new login.
 */
package com.norvolix.studyapp.ui.survey;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.teacher.dialog.TestStuNameListDialog;
import com.norvolix.studyapp.ui.survey.tea.act.TeaReleaseSurveyActivity;
import com.norvolix.studyapp.ui.survey.tea.act.TeaSurveyActivity;
import com.norvolix.studyapp.ui.survey.tea.act.TeaSurveyAnalysisActivity;
import com.norvolix.studyapp.ui.survey.tea.act.TeaSurveyDetailActivity;
import com.norvolix.studyapp.ui.survey.tea.act.TeaSurveyInfoActivity;
import com.norvolix.studyapp.ui.survey.tea.act.TeaSurveyPreviewActivity;
import com.norvolix.studyapp.ui.survey.tea.act.TeaSurveyStuDetailActivity;
import com.norvolix.studyapp.ui.survey.tea.dialog.SurveyTemplateDialog;
import com.wx.wheelview.widget.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.AppDriver;
import stub.StubServer;

import static com.norvolix.studyapp.ui.survey.StuSurveyTest.row;
import static com.norvolix.studyapp.ui.survey.StuSurveyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A teacher's satisfaction surveys of one class: list, release, template preview and analysis. */
@RunWith(RobolectricTestRunner.class)
public class TeaSurveyTest {
    /**
     * Request paths as the stub server records them; requestsTo, answer and useVariant are all
     * keyed by them.
     */
    private static final String LIST = "onlineclass/TeachingSurvey/GetSurveyList";
    private static final String RELEASE = "onlineclass/TeachingSurvey/ReleaseSurvey";
    private static final String GRADE = "onlineclass/TeachingSurvey/GetTeacherGradeQuestion";
    private static final String CLASS_INFO = "onlineclass/TeachingSurvey/GetClassInfoBySurvey";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
        // Each test starts from the classteacher login answer;
        // classMenuOffersSurveysOnlyToClassTeachers switches to another variant before it logs in.
        server.useVariant("ibosi/Login/v1/Login", "classteacher");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs the teacher in, opens class c3001 from the classroom tab and returns its 更多 menu. */
    private static ListView classMenu() {
        Activity main = AppDriver.login("t2001", "123456");
        ((ViewPager) main.findViewById(R.id.main_viewPager)).setCurrentItem(1);
        RecyclerView classes = main.findViewById(R.id.classroom_rv);
        assertTrue(AppDriver.waitUntil(() -> classes.getAdapter() != null && classes.getAdapter().getItemCount() > 0));
        row(classes, 0).findViewById(R.id.classroom_cd).performClick();
        Activity classroom = AppDriver.waitAndOpenNext();
        // Waits until the classroom screen has built its more button before clicking it.
        assertTrue(AppDriver.waitUntil(() -> classroom.findViewById(R.id.more_btn) != null));
        classroom.findViewById(R.id.more_btn).performClick();
        // The menu is shown in a popup window rather than an activity, so its content view is
        // taken from the latest popup as the ListView.
        return (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Opens the surveys of class c3001 through its classroom's 更多 → 满意度. */
    private TeaSurveyActivity openSurveys() {
        ListView menu = classMenu();
        // Item 1 must be the survey entry; performItemClick needs a row view, so one is built from
        // the adapter for position 1.
        assertEquals("满意度", menu.getAdapter().getItem(1));
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        TeaSurveyActivity surveys = (TeaSurveyActivity) AppDriver.waitAndOpenNext();
        RecyclerView list = surveys.findViewById(R.id.survey_recycle);
        // Two rows is the count the default list answer gives.
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        return surveys;
    }

    private TeaReleaseSurveyActivity openRelease() {
        TeaSurveyActivity surveys = openSurveys();
        surveys.findViewById(R.id.add_survey_img).performClick();
        TeaReleaseSurveyActivity release = (TeaReleaseSurveyActivity) AppDriver.waitAndOpenNext();
        // The release screen has loaded its class info once the class name appears.
        assertTrue(AppDriver.waitUntil(() -> "高二(1)班 物理".equals(text(release, R.id.class_name))));
        return release;
    }

    private static Dialog openTemplates(TeaReleaseSurveyActivity release) {
        release.findViewById(R.id.choose_mould_layout).performClick();
        assertTrue(AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SurveyTemplateDialog));
        return ShadowDialog.getLatestDialog();
    }

    /** Chooses the template at pos in the template dialog and waits for its graded items to be asked for. */
    private void chooseTemplate(TeaReleaseSurveyActivity release, int pos) {
        // Counts grade requests before choosing, so the wait below passes only on a new one, even
        // when this is the second template chosen.
        int asked = server.requestsTo(GRADE).size();
        Dialog templates = openTemplates(release);
        // Clicking click_layout selects the row; tv_sure then confirms the choice.
        row(templates.findViewById(R.id.template_recycle), pos).findViewById(R.id.click_layout).performClick();
        templates.findViewById(R.id.tv_sure).performClick();
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo(GRADE).size() > asked));
    }

    /** The shown wheel of the option picker open on screen. */
    private static WheelView<?> wheel(View v) {
        // Depth-first search that returns the first visible WheelView and skips hidden ones, so
        // only the open picker's wheel is found; returns null when there is none.
        if (v instanceof WheelView && v.getVisibility() == View.VISIBLE) return (WheelView<?>) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WheelView<?> w = wheel(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    /** Every entry of the open picker's wheel, read by selecting each in turn. */
    private static List<String> pickerEntries(Activity screen) {
        WheelView<?> wheel = wheel(screen.getWindow().getDecorView());
        List<String> entries = new ArrayList<>();
        // Selects positions 0, 1, 2 and so on until setSelection(i) leaves the position below i,
        // which marks the end. For example, with three entries i = 3 leaves position 2 and the
        // three names are returned. The wheel is left on its last entry.
        for (int i = 0; ; i++) {
            wheel.setSelection(i);
            if (wheel.getCurrentPosition() < i) return entries;
            // Child 2 of the wheel is read as the selected entry's label.
            entries.add(((TextView) wheel.getChildAt(2)).getText().toString());
        }
    }

    /** Drags a finger on view from y0 to y1: down pulls to refresh, up loads more. */
    private static void drag(View view, int y0, int y1) {
        // All four events share one down time. The first move goes 50 px toward y1 before the
        // jump, so drag(v, 300, 900) sends y = 300, 350, 900, 900 at x = 360.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 360, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 360, y0 + Integer.signum(y1 - y0) * 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 360, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 360, y1, 0));
    }

    /** Answers path from its file again, after server.answer replaced it. */
    private void answerFromFile(String path) throws IOException {
        // Reads StubServer.DATA/path.json as UTF-8, so the Chinese text in the answer is kept
        // intact.
        server.answer(path, new String(Files.readAllBytes(new File(StubServer.DATA, path + ".json").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void surveyListShowsStateAndFillRate() {
        RecyclerView list = openSurveys().findViewById(R.id.survey_recycle);

        View first = row(list, 0);
        assertEquals("高二(1)班 物理 课程满意度调查", text(first, R.id.survey_title));
        assertEquals("李老师发布了满意度调查问卷", text(first, R.id.content_tip));
        assertEquals("进行中", text(first, R.id.survey_state));
        // 39 of 42 students filled in: 39 / 42 is about 0.929, shown as 93%.
        assertEquals("93%", text(first, R.id.fill_rate_tv));
        assertEquals("(39/42)", text(first, R.id.num_tv));
        assertEquals("95%", text(first, R.id.survey_score_rate));
        assertEquals("已结束", text(row(list, 1), R.id.survey_state));
        // The list request names the class opened from the classroom tab.
        assertTrue(server.requestsTo(LIST).get(0).body.contains("\"ClassID\":\"c3001\""));
    }

    @Test
    public void releasingWithATemplateSendsClassTemplatePointsAndGradedTeachers() {
        TeaReleaseSurveyActivity release = openRelease();
        assertEquals("42人", text(release, R.id.class_stu_num));
        assertEquals("调查周期：7天", text(release, R.id.survey_cycle));

        Dialog templates = openTemplates(release);
        RecyclerView rows = templates.findViewById(R.id.template_recycle);
        assertEquals("课程满意度调查（标准版）", text(row(rows, 0), R.id.tv_title));
        // Selects row 0, then confirms; the chosen template's name appears on the release screen.
        row(rows, 0).findViewById(R.id.click_layout).performClick();
        templates.findViewById(R.id.tv_sure).performClick();
        assertEquals("课程满意度调查（标准版）", text(release, R.id.mould_tv));
        RecyclerView graded = release.findViewById(R.id.tea_grade_list);
        // Choosing the template loads its graded items, two in the default answer.
        assertTrue(AppDriver.waitUntil(() -> graded.getAdapter() != null && graded.getAdapter().getItemCount() == 2));

        // Waits over a second before the release tap, as the tests here do before every release
        // tap and second template choice.
        AppDriver.idle(1100);
        release.findViewById(R.id.release_btn).performClick();
        assertTrue(AppDriver.waitUntil(release::isFinishing));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The release request carries the class, the template id tpl01, the points value 50, the
        // survey name, and the teacher t2001 among the graded teachers.
        String body = server.requestsTo(RELEASE).get(0).body;
        assertTrue(body.contains("\"ClassID\":\"c3001\""));
        assertTrue(body.contains("\"QuestionnaireID\":\"tpl01\""));
        assertTrue(body.contains("\"Inte\":50"));
        assertTrue(body.contains("\"Name\":\"高二(1)班 物理 课程满意度调查\""));
        assertTrue(body.contains("t2001"));
    }

    @Test
    public void releasingWithoutATemplateIsRefusedAndSendsNothing() {
        TeaReleaseSurveyActivity release = openRelease();
        // Confirming the dialog with no template selected only shows a toast.
        openTemplates(release).findViewById(R.id.tv_sure).performClick();
        assertEquals("请选择模板", ShadowToast.getTextOfLatestToast());

        AppDriver.idle(1100);
        release.findViewById(R.id.release_btn).performClick();
        // Releasing without a template is refused with a toast, and no request follows.
        assertEquals("请选择问卷模板", ShadowToast.getTextOfLatestToast());
        AppDriver.idle(300);
        assertTrue(server.requestsTo(RELEASE).isEmpty());
        assertFalse(release.isFinishing());
    }

    @Test
    public void switchingToATemplateWithoutGradedItemsSendsNoneOfTheOldOnes() {
        TeaReleaseSurveyActivity release = openRelease();
        chooseTemplate(release, 0);
        RecyclerView graded = release.findViewById(R.id.tea_grade_list);
        assertTrue(AppDriver.waitUntil(() -> graded.getAdapter() != null && graded.getAdapter().getItemCount() == 2));

        // From here on the grade request answers with an empty list, so the second template has no
        // graded items.
        server.answer(GRADE, "{\"status\":1,\"msg\":\"\",\"data\":[]}");
        AppDriver.idle(1100);
        chooseTemplate(release, 1);
        // With no graded items, the graded list is hidden.
        assertTrue(AppDriver.waitUntil(() -> graded.getVisibility() == View.GONE));
        AppDriver.idle(1100);
        release.findViewById(R.id.release_btn).performClick();
        assertTrue(AppDriver.waitUntil(release::isFinishing));
        String body = server.requestsTo(RELEASE).get(0).body;
        assertTrue(body.contains("\"QuestionnaireID\":\"tpl02\""));
        // gq01 must not be sent, so graded items left from the first template are dropped when the
        // second is chosen.
        assertFalse(body.contains("gq01"));
    }

    @Test
    public void aTeacherGivenToAnItemCanBePickedAgainAfterSwitchingTemplates() {
        TeaReleaseSurveyActivity release = openRelease();
        chooseTemplate(release, 0);
        RecyclerView graded = release.findViewById(R.id.tea_grade_list);
        assertTrue(AppDriver.waitUntil(() -> graded.getAdapter() != null && graded.getAdapter().getItemCount() == 2));
        // Opens the picker on graded row 1 and selects wheel position 2, giving 赵助教 to that item.
        row(graded, 1).findViewById(R.id.ques_tea_name).performClick();
        wheel(release.getWindow().getDecorView()).setSelection(2);
        release.findViewById(R.id.tv_finish).performClick();
        assertEquals("赵助教", text(row(graded, 1), R.id.ques_tea_name));

        // The second template has a single graded item, gq03, with no teacher set.
        server.answer(GRADE, "{\"status\":1,\"msg\":\"\",\"data\":[{\"QuestionID\":\"gq03\",\"Content\":\"请为助教打分\",\"TeacherID\":\"\",\"TeacherName\":\"\"}]}");
        AppDriver.idle(1100);
        chooseTemplate(release, 1);
        assertTrue(AppDriver.waitUntil(() -> graded.getAdapter().getItemCount() == 1));
        row(graded, 0).findViewById(R.id.ques_tea_name).performClick();
        // After the switch the picker must offer every choice again: the placeholder, 李老师 and 赵助教,
        // so the teacher given to the dropped item is not left out.
        assertEquals(Arrays.asList("请选择教师", "李老师", "赵助教"), pickerEntries(release));
    }

    @Test
    public void aFailedClassInfoLoadCanBePulledAgain() throws Exception {
        // The class info request fails with status 0, and its msg is shown as a toast.
        server.answer(CLASS_INFO, "{\"status\":0,\"msg\":\"开课不存在\",\"data\":\"\"}");
        openSurveys().findViewById(R.id.add_survey_img).performClick();
        TeaReleaseSurveyActivity release = (TeaReleaseSurveyActivity) AppDriver.waitAndOpenNext();
        assertTrue(AppDriver.waitUntil(() -> "开课不存在".equals(ShadowToast.getTextOfLatestToast())));

        answerFromFile(CLASS_INFO);
        // Restores the file answer, then pulls down on the refresh layout to load the class info
        // again.
        drag(release.findViewById(R.id.smart_refresh), 300, 900);
        assertTrue(AppDriver.waitUntil(() -> "高二(1)班 物理".equals(text(release, R.id.class_name))));
    }

    @Test
    public void pagesLoadOneAfterAnotherAfterAnEmptyFirstPage() throws Exception {
        // The first page comes back empty, so the list shows its empty view.
        server.answer(LIST, "{\"status\":1,\"msg\":\"\",\"data\":{\"ReleaseState\":0,\"Total\":0,\"SurveyList\":[]}}");
        ListView menu = classMenu();
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        TeaSurveyActivity surveys = (TeaSurveyActivity) AppDriver.waitAndOpenNext();
        assertTrue(AppDriver.waitUntil(() -> surveys.findViewById(R.id.no_data_no_top_ll).getVisibility() == View.VISIBLE));

        answerFromFile(LIST);
        View refresh = surveys.findViewById(R.id.smart_refresh);
        RecyclerView list = surveys.findViewById(R.id.survey_recycle);
        // Pulling down reloads from the restored file answer, giving two rows.
        drag(refresh, 300, 900);
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        // Each push up loads one more page and adds two rows: the count goes 2, 4, 6.
        drag(refresh, 900, 300);
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 4));
        drag(refresh, 900, 300);
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 6));
    }

    @Test
    public void templatePreviewShowsItsQuestions() {
        Dialog templates = openTemplates(openRelease());
        // preview_tv on template row 1 opens the preview without choosing the template; the
        // preview request names tpl02.
        row(templates.findViewById(R.id.template_recycle), 1).findViewById(R.id.preview_tv).performClick();

        TeaSurveyPreviewActivity preview = (TeaSurveyPreviewActivity) AppDriver.waitAndOpenNext();
        RecyclerView pager = preview.findViewById(R.id.test_preview_recycle);
        assertTrue(AppDriver.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 3));
        assertEquals("课程满意度调查（简版）", text(preview, R.id.tea_survey_title));
        assertEquals("1.[单选]", text(row(pager, 0), R.id.num_and_type));
        assertEquals("3.[填空]", text(row(pager, 2), R.id.num_and_type));
        // The fill-in row of the preview shows its hint text rather than an answer.
        assertEquals("非必填，200字符以内", text(row(pager, 2), R.id.fill_tv));
        assertTrue(server.requestsTo("onlineclass/TeachingSurvey/PreviewSurveyTemplate").get(0).body.contains("tpl02"));
    }

    @Test
    public void analysisShowsProgressStatisticsAndLeadsToInfoDetailsAndStudents() {
        row(openSurveys().findViewById(R.id.survey_recycle), 0).performClick();
        TeaSurveyAnalysisActivity analysis = (TeaSurveyAnalysisActivity) AppDriver.waitAndOpenNext();
        RecyclerView statistics = analysis.findViewById(R.id.survey_statistics_recycle);
        // Waits for the statistics adapter and for the undone count, since both come from loads.
        assertTrue(AppDriver.waitUntil(() -> statistics.getAdapter() != null && "3人".equals(text(analysis, R.id.undo_text))));
        assertEquals("93%", text(analysis, R.id.fill_rate));
        assertEquals("39人", text(analysis, R.id.do_text));
        assertEquals("教学态度", text(row(statistics, 0), R.id.content_tv));
        assertEquals("赵助教", text(row(statistics, 2), R.id.name_tv));

        analysis.findViewById(R.id.undo_layout).performClick();
        assertTrue(AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TestStuNameListDialog));
        View undone = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("未完成：3人", text(undone, R.id.dialog_name_text));
        // Copying puts the undone list on the system clipboard, with text that begins with a fixed
        // prefix.
        undone.findViewById(R.id.dialog_copy_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("截止18:00，未完成名单："));

        // The analysis screen stays open, and each of its entries starts the next activity from
        // it: info, then detail, then students.
        analysis.findViewById(R.id.survey_info_img).performClick();
        TeaSurveyInfoActivity info = (TeaSurveyInfoActivity) AppDriver.waitAndOpenNext();
        assertTrue(AppDriver.waitUntil(() -> "进行中".equals(text(info, R.id.survey_state))));
        assertEquals("高二(1)班 物理 课程满意度调查", text(info, R.id.survey_title));
        assertEquals("发布人：李老师", text(info, R.id.release_teacher));
        assertEquals("积分10", text(info, R.id.survey_inte_num));

        analysis.findViewById(R.id.survey_detail_layout).performClick();
        TeaSurveyDetailActivity detail = (TeaSurveyDetailActivity) AppDriver.waitAndOpenNext();
        RecyclerView questions = detail.findViewById(R.id.test_preview_recycle);
        assertTrue(AppDriver.waitUntil(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 3));
        // The rating question shows its average score.
        assertEquals("2.[打分]", text(row(questions, 1), R.id.num_and_type));
        assertEquals("平均分：4.6分", text(row(questions, 1), R.id.ave_score));

        analysis.findViewById(R.id.stu_detail_layout).performClick();
        TeaSurveyStuDetailActivity students = (TeaSurveyStuDetailActivity) AppDriver.waitAndOpenNext();
        RecyclerView roster = students.findViewById(R.id.stu_detail_recycle);
        assertTrue(AppDriver.waitUntil(() -> roster.getAdapter() != null && roster.getAdapter().getItemCount() == 3));
        assertEquals("39", text(students, R.id.stu_finish_text));
        assertEquals("/42已完成", text(students, R.id.all_text));
        assertEquals("1.张晓明", text(row(roster, 0), R.id.stu_name));
        assertEquals("未完成", text(row(roster, 2), R.id.stu_state));
        // The student list request names the survey whose analysis was opened.
        assertTrue(server.requestsTo("onlineclass/TeachingSurvey/GetStuSurveyList").get(0).body.contains("\"SurveyID\":\"sv7001\""));
    }

    @Test
    public void classMenuOffersSurveysOnlyToClassTeachers() throws Exception {
        // Set before classMenu logs in, so it replaces the classteacher variant set in setUp.
        server.useVariant("ibosi/Login/v1/Login", "teacher");
        ListView menu = classMenu();
        // This teacher's menu has three items, and none of them is the survey entry.
        assertEquals(3, menu.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            assertFalse("满意度".equals(menu.getAdapter().getItem(i)));
        }
    }

    @Test
    public void blockedReleaseFailedListAndFailedInfoAreShown() {
        // ReleaseState 1 with an empty list: tapping add only shows a toast and starts no screen.
        server.answer(LIST, "{\"status\":1,\"msg\":\"\",\"data\":{\"ReleaseState\":1,\"Total\":0,\"SurveyList\":[]}}");
        ListView menu = classMenu();
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        TeaSurveyActivity surveys = (TeaSurveyActivity) AppDriver.waitAndOpenNext();
        assertTrue(AppDriver.waitUntil(() -> surveys.findViewById(R.id.no_data_no_top_ll).getVisibility() == View.VISIBLE));
        surveys.findViewById(R.id.add_survey_img).performClick();
        assertEquals("当前开课下存在进行中的调查", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.nextStarted());

        // A failed list load shows the empty view and disables the add button.
        server.answer(LIST, "{\"status\":0,\"msg\":\"开课不存在\",\"data\":\"\"}");
        TeaSurveyActivity.start(surveys, "c3009");
        TeaSurveyActivity failed = (TeaSurveyActivity) AppDriver.waitAndOpenNext();
        assertTrue(AppDriver.waitUntil(() -> failed.findViewById(R.id.no_data_no_top_ll).getVisibility() == View.VISIBLE));
        assertFalse(failed.findViewById(R.id.add_survey_img).isEnabled());

        // A failed survey info load is shown as a toast.
        server.answer("onlineclass/TeachingSurvey/GetSurveyInfo", "{\"status\":0,\"msg\":\"调查不存在\",\"data\":\"\"}");
        TeaSurveyInfoActivity.start(surveys, "sv7999");
        AppDriver.waitAndOpenNext();
        assertTrue(AppDriver.waitUntil(() -> "获取满意度信息失败".equals(ShadowToast.getTextOfLatestToast())));
    }
}
