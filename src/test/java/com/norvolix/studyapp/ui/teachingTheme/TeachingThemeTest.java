/*
 * Drives the teacher's teaching-theme screens through Robolectric against a StubServer started for
 * each test. teacherClass logs in and opens the first class, themes waits for that class's theme
 * list, and theme opens the first theme on a chosen tab. Tests that change a reply call answer or
 * useVariant before these helpers, because the screens send their requests as they open. Each test
 * then checks the shown texts, the JSON bodies the server recorded, and the activities, dialogs,
 * toasts or clipboard the screens produce.
 */
package com.norvolix.studyapp.ui.teachingTheme;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.courseLearning.Ui;
import com.norvolix.studyapp.ui.teachingTheme.act.TeachingThemeActivity;
import com.norvolix.studyapp.ui.teachingTheme.act.TeachingThemeInfoActivity;
import com.norvolix.studyapp.ui.teachingTheme.act.TeachingThemeStuSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.AppDriver;
import stub.StubServer;

import static com.norvolix.studyapp.ui.courseLearning.Ui.page;
import static com.norvolix.studyapp.ui.courseLearning.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Teaching themes, reached as a teacher does: classroom tab, own class (in theme mode),
 * a theme of its list.
 */
@RunWith(RobolectricTestRunner.class)
public class TeachingThemeTest {
    /**
     * These endpoint paths are shared by the helpers and the tests. MODEL gets the "theme" variant
     * so the class opens in theme mode. THEMES is the theme list, whose request body and empty
     * reply are checked. STUDENTS is the student list, queried by filter and by search.
     */
    static final String MODEL = "onlineclass/TeachingThemeList/GetTeachingModel";
    static final String THEMES = "onlineclass/TeachingThemeList/GetTeachingThemeStatisticsList";
    static final String STUDENTS = "onlineclass/TeachingTheme/GetTeachingThemeStuList";
    private StubServer server;

    /**
     * Each test gets a new server object, stopped in tearDown, so replies overridden in one test
     * are set on a server the next test no longer uses.
     */
    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in as the teacher and opens his class 高二(1)班 物理 from the classroom tab. */
    public static Activity teacherClass(StubServer server) throws Exception {
        // Both variants are chosen before login so the teacher reply and the theme-mode reply are
        // already in place when the screens ask for them.
        server.useVariant("ibosi/Login/v1/Login", "teacher");
        server.useVariant(MODEL, "theme");
        Activity main = AppDriver.login("tea01", "123456");
        ((ViewPager) main.findViewById(R.id.main_viewPager)).setCurrentItem(1);
        RecyclerView classes = main.findViewById(R.id.classroom_rv);
        assertTrue(AppDriver.waitUntil(() -> classes.getAdapter() != null && classes.getAdapter().getItemCount() > 0));
        Ui.row(classes, 0).findViewById(R.id.classroom_cd).performClick();
        // Returns the class screen started by the click; themes searches it for the fragment
        // pager.
        return AppDriver.waitAndOpenNext();
    }

    /** The list of all themes of the teacher's class, once loaded. */
    private RecyclerView themes(Activity room) {
        // The fragment pager and its first page appear only after the class screen loads, so both
        // are waited for. Looking up the list inside page 0 earlier would dereference a null page.
        assertTrue(AppDriver.waitUntil(() -> room.findViewById(R.id.live_frag_pager) != null
                && page(room.findViewById(R.id.live_frag_pager), 0) != null));
        RecyclerView list = page(room.findViewById(R.id.live_frag_pager), 0).findViewById(R.id.live_course_rv);
        // Returns only after at least one theme row is bound. For that reason
        // classWithoutThemesShowsTheEmptyView cannot use this helper and waits on the pager
        // itself.
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter().getItemCount() > 0));
        return list;
    }

    /** Opens theme 牛顿第一定律 from the theme list, on tab. */
    private Activity theme(int tab) throws Exception {
        // Tab 0 is the study report, 1 the links and 2 the student details, as the tests below use
        // them. Row 0 is the first theme in the served list.
        Activity room = teacherClass(server);
        Ui.click(themes(room), 0, R.id.item_layout);
        Activity theme = AppDriver.waitAndOpenNext();
        ((ViewPager) theme.findViewById(R.id.ask_pager)).setCurrentItem(tab);
        return theme;
    }

    @Test
    public void classInThemeModeListsItsThemes() throws Exception {
        Activity room = teacherClass(server);
        RecyclerView list = themes(room);
        assertEquals(2, list.getAdapter().getItemCount());
        // The first theme-list request is compared as a whole string. It must ask for State 0 of
        // class c3001 with Limit 10 and Offset 1, and the field order matters as much as the
        // values.
        assertEquals("{\"State\":0,\"ClassID\":\"c3001\",\"Limit\":10,\"Offset\":1}", server.requestsTo(THEMES).get(0).body);
        assertEquals("牛顿第一定律", text(list, 0, R.id.title));
        assertEquals("今日有课", text(list, 0, R.id.state));
        assertEquals("完成率 82.5%", text(list, 0, R.id.complete_rate));
        assertEquals("平均正确率 76%", text(list, 0, R.id.average_rate));
        // a theme without statistics yet shows dashes
        assertEquals("明日有课", text(list, 1, R.id.state));
        assertEquals("完成率 -", text(list, 1, R.id.complete_rate));
        assertEquals("-", text(list, 1, R.id.attendance));

        // Opening a theme passes its ID as the ThemeID extra. The theme screen starts on pager
        // item 1, so the links tab shows first rather than the study report.
        Ui.click(list, 0, R.id.item_layout);
        Activity theme = AppDriver.waitAndOpenNext();
        assertTrue(theme instanceof TeachingThemeActivity);
        assertEquals("tt1001", theme.getIntent().getStringExtra("ThemeID"));
        assertEquals(1, ((ViewPager) theme.findViewById(R.id.ask_pager)).getCurrentItem());
    }

    @Test
    public void themeInfoShowsTheThemeAndPollsARunningRecount() throws Exception {
        // The info screen requests by ThemeID and ClassID. Unless IsReportTask is answered with
        // "false", as in the next test, a recount counts as running: the update button shows the
        // updating text and stays disabled.
        Activity theme = theme(1);
        theme.findViewById(R.id.detail).performClick();
        Activity info = AppDriver.waitAndOpenNext();
        assertTrue(info instanceof TeachingThemeInfoActivity);
        assertTrue(AppDriver.waitUntil(() -> "牛顿第一定律".equals(text(info.getWindow().getDecorView(), R.id.teaching_title))));
        assertEquals("{\"ThemeID\":\"tt1001\",\"ClassID\":\"c3001\"}", server.requestsTo("onlineclass/TeachingTheme/GetTeachingThemeInfo").get(0).body);
        assertEquals("高二(1)班 物理", ((TextView) info.findViewById(R.id.class_name)).getText().toString());
        assertEquals("教学模式：授课-现场", ((TextView) info.findViewById(R.id.teaching_model)).getText().toString());
        assertEquals("惯性、力与运动的关系", ((TextView) info.findViewById(R.id.knowledge_str)).getText().toString());
        TextView update = info.findViewById(R.id.update_btn);
        assertTrue(AppDriver.waitUntil(() -> "更新中...".equals(update.getText().toString())));
        assertFalse(update.isEnabled());
        // The poll count is taken before Ui.advance(10) and the test then waits for it to grow.
        // This proves a further IsReportTask request was sent, not just the first one.
        int polls = server.requestsTo("onlineclass/TeachingTheme/IsReportTask").size();
        Ui.advance(10);
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo("onlineclass/TeachingTheme/IsReportTask").size() > polls));
    }

    @Test
    public void themeInfoWithoutARunningRecountLoadsOnce() throws Exception {
        // Answering IsReportTask with data "false" means no recount is running, so the button
        // offers a manual update. Even after Ui.advance(30) and half a second of idling, the info
        // request count must stay at 1, so nothing reloads on its own.
        server.answer("onlineclass/TeachingTheme/IsReportTask", "{\"status\":1,\"msg\":\"\",\"data\":\"false\"}");
        theme(1).findViewById(R.id.detail).performClick();
        TextView update = AppDriver.waitAndOpenNext().findViewById(R.id.update_btn);
        assertTrue(AppDriver.waitUntil(() -> "手动更新".equals(update.getText().toString())));
        Ui.advance(30);
        AppDriver.idle(500);
        assertEquals(1, server.requestsTo("onlineclass/TeachingTheme/GetTeachingThemeInfo").size());
    }

    @Test
    public void failedThemeInfoShowsTheServersMessage() throws Exception {
        // A reply with status 0 makes the info screen toast the reply's msg text and set the
        // update button to GONE.
        server.answer("onlineclass/TeachingTheme/GetTeachingThemeInfo", "{\"status\":0,\"msg\":\"专题不存在\",\"data\":null}");
        Activity theme = theme(1);
        theme.findViewById(R.id.detail).performClick();
        Activity info = AppDriver.waitAndOpenNext();
        assertTrue(AppDriver.waitUntil(() -> "专题不存在".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.GONE, info.findViewById(R.id.update_btn).getVisibility());
    }

    @Test
    public void linksShowActivitiesKnowledgeAndPlan() throws Exception {
        Activity theme = theme(1);
        // The links page holds its own pager with the same ask_pager id. It is found from the page
        // view, because a search from the activity would reach the outer pager first.
        View links = page(theme.findViewById(R.id.ask_pager), 1);
        ViewPager linkPager = links.findViewById(R.id.ask_pager);
        assertTrue(AppDriver.waitUntil(() -> linkPager.getAdapter() != null));
        linkPager.setCurrentItem(0);
        RecyclerView all = page(linkPager, 0).findViewById(R.id.live_course_rv);
        // Sub-tab 0 lists every activity. The two served rows must also make the custom tab label
        // read 全部(2), so the label count matches the list size.
        assertTrue(AppDriver.waitUntil(() -> all.getAdapter().getItemCount() == 2));
        assertEquals("课前：惯性现象观察", text(all, 0, R.id.task_content));
        assertEquals("您发布了任务", text(all, 0, R.id.task_content_tip));
        TextView allTab = (TextView) ((android.support.design.widget.TabLayout) links.findViewById(R.id.ask_tb)).getTabAt(0).getCustomView().findViewById(R.id.tab_tx);
        assertEquals("全部(2)", allTab.getText().toString());

        // Sub-tab 1 is the before-class link. Its knowledge request must carry "Link":1, and its
        // header joins the knowledge count 2 with the completion rate 71.4%.
        linkPager.setCurrentItem(1);
        View before = page(linkPager, 1);
        RecyclerView knowledge = before.findViewById(R.id.knowledge_recycle);
        assertTrue(AppDriver.waitUntil(() -> knowledge.getAdapter() != null && knowledge.getAdapter().getItemCount() == 2));
        assertTrue(server.requestsTo("onlineclass/TeachingTheme/GetKnowledgeStatistics").stream().anyMatch(r -> r.body.contains("\"Link\":1")));
        assertEquals("惯性", text(knowledge, 0, R.id.knowledge_name));
        assertTrue(AppDriver.waitUntil(() -> "（2 | 完成率：71.4%）".equals(text(before, R.id.teaching_act_time))));
        WebView plan = before.findViewById(R.id.teaching_web);
        // The plan is loaded with loadDataWithBaseURL, which the shadow records. The test
        // therefore reads the recorded HTML data rather than any rendered text.
        assertTrue(AppDriver.waitUntil(() -> shadowOf(plan).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(plan).getLastLoadDataWithBaseURL().data.contains("观看惯性演示视频"));

        // Clicking the second knowledge row queries its students by KnowledgeID pk2. The dialog's
        // weak count and title must belong to that point, not the first.
        Ui.click(knowledge, 1, R.id.item_layout);
        Dialog students = Ui.dialogWith(R.id.weak_num);
        assertTrue(server.requestsTo("onlineclass/TeachingTheme/GetKnowledgeStuList").get(0).body.contains("\"KnowledgeID\":\"pk2\""));
        assertEquals("1", ((TextView) students.findViewById(R.id.weak_num)).getText().toString());
        assertEquals("力与运动的关系", ((TextView) students.findViewById(R.id.dialog_name_text)).getText().toString());
    }

    @Test
    public void projectActivityIsListedInTheLinks() throws Exception {
        // An activity of Type 12 with StateDetail 3 still gets a row in the all list, titled from
        // its Name field. Total 1 means the wait expects exactly one row.
        server.answer("onlineclass/TeachingThemeList/GetActivityListByTeachingTheme", "{\"status\":1,\"msg\":\"\",\"data\":{\"Total\":1,\"ActivityList\":[{\"Name\":\"小车运动项目\",\"Type\":12,\"StateDetail\":3}]}}");
        ViewPager linkPager = page(theme(1).findViewById(R.id.ask_pager), 1).findViewById(R.id.ask_pager);
        assertTrue(AppDriver.waitUntil(() -> linkPager.getAdapter() != null));
        linkPager.setCurrentItem(0);
        RecyclerView all = page(linkPager, 0).findViewById(R.id.live_course_rv);
        assertTrue(AppDriver.waitUntil(() -> all.getAdapter().getItemCount() == 1));
        assertEquals("小车运动项目", text(all, 0, R.id.task_content));
    }

    @Test
    public void studentDetailsListStudentsFilterAndSearch() throws Exception {
        // The details tab reports 1 of 2 finished. Each row prefixes the name with its position
        // and states progress as done over total, as 3/5 on the second row.
        Activity theme = theme(2);
        View details = page(theme.findViewById(R.id.ask_pager), 2);
        RecyclerView list = details.findViewById(R.id.stu_detail_recycle);
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        assertEquals("1", text(details, R.id.stu_finish_text));
        assertEquals("/2已完成", text(details, R.id.all_text));
        assertEquals("1.孙浩然", text(list, 0, R.id.stu_name));
        assertEquals("未完成（3/5)", text(list, 1, R.id.stu_state));

        // The filter opens a popup whose content is a ListView. Clicking choice index 2 selects
        // 未完成 and must send a student request with "Type":2.
        details.findViewById(R.id.student_finish_ll).performClick();
        ListView choices = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        shadowOf(choices).performItemClick(2);
        assertEquals("未完成", text(details, R.id.choose_reslut_type));
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo(STUDENTS).stream().anyMatch(r -> r.body.contains("\"Type\":2"))));

        // The search screen keeps the chosen filter: one of its requests must contain both the
        // typed Name and Type 2, and two students are expected back.
        details.findViewById(R.id.search_img).performClick();
        Activity search = AppDriver.waitAndOpenNext();
        assertTrue(search instanceof TeachingThemeStuSearchActivity);
        ((EditText) search.findViewById(R.id.search_tx)).setText("赵");
        RecyclerView found = search.findViewById(R.id.search_rv);
        assertTrue(AppDriver.waitUntil(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 2));
        assertTrue(server.requestsTo(STUDENTS).stream().anyMatch(r -> r.body.contains("\"Name\":\"赵\"") && r.body.contains("\"Type\":2")));
    }

    @Test
    public void studyReportShowsRatesStudentsToWatchAndRosters() throws Exception {
        Activity theme = theme(0);
        View report = page(theme.findViewById(R.id.ask_pager), 0);
        RecyclerView needCare = report.findViewById(R.id.need_care_stu_recycle);
        // The wait needs both the care-list adapter and the 82.5 rate, so the reads below do not
        // run before the statistics arrive.
        assertTrue(AppDriver.waitUntil(() -> needCare.getAdapter() != null && "82.5".equals(text(report, R.id.complete_rate))));
        assertEquals("（5）", text(report, R.id.teaching_act_num));
        assertEquals("35人", text(report, R.id.complete_num));
        assertEquals("7人", text(report, R.id.no_complete_num));
        assertEquals("2人次", text(report, R.id.no_attendance_num));
        assertEquals("（2）", text(report, R.id.need_care_num));
        assertEquals("赵一鸣", text(needCare, 0, R.id.name_text));

        // Copying confirms with a toast. It puts on the primary clip a heading with the theme name
        // and numbered lines of each student's name with their number in parentheses; the check
        // reads item 0 of that clip.
        report.findViewById(R.id.copy_need_care_stu).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        String copied = ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.contains("牛顿第一定律建议关注的学生") && copied.contains("1、赵一鸣（20230112）") && copied.contains("2、钱佳怡（20230125）"));

        // Tapping the completed block asks for the roster with Type 1 for this theme and class.
        // The dialog heading counts 2 from that roster, not the 35 shown on the report.
        report.findViewById(R.id.complete_layout).performClick();
        Dialog roster = Ui.dialogWith(R.id.sut_name_recycle);
        assertEquals("{\"ThemeID\":\"tt1001\",\"Type\":1,\"ClassID\":\"c3001\"}", server.requestsTo("onlineclass/TeachingTheme/GetStuRosterByTeachingTheme").get(0).body);
        assertEquals("已完成：2人", ((TextView) roster.findViewById(R.id.dialog_name_text)).getText().toString());
    }

    @Test
    public void failedStatisticsShowTheServersMessage() throws Exception {
        // A status 0 statistics reply toasts its msg text, and the completion rate text stays an
        // empty string.
        server.answer("onlineclass/TeachingTheme/GetTeachingActivityStatistics", "{\"status\":0,\"msg\":\"统计数据生成中\",\"data\":null}");
        Activity theme = theme(0);
        assertTrue(AppDriver.waitUntil(() -> "统计数据生成中".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("", text(page(theme.findViewById(R.id.ask_pager), 0), R.id.complete_rate));
    }

    @Test
    public void classWithoutThemesShowsTheEmptyView() throws Exception {
        // An empty Items array with Total 0 must leave the list at zero rows and show the no-data
        // layout. The pager is waited on directly because themes() insists on at least one row.
        server.answer(THEMES, "{\"status\":1,\"msg\":\"\",\"data\":{\"Total\":0,\"Items\":[]}}");
        Activity room = teacherClass(server);
        assertTrue(AppDriver.waitUntil(() -> room.findViewById(R.id.live_frag_pager) != null && page(room.findViewById(R.id.live_frag_pager), 0) != null));
        View all = page(room.findViewById(R.id.live_frag_pager), 0);
        assertTrue(AppDriver.waitUntil(() -> all.findViewById(R.id.no_data_no_top_ll).getVisibility() == View.VISIBLE));
        assertEquals(0, ((RecyclerView) all.findViewById(R.id.live_course_rv)).getAdapter().getItemCount());
    }
}
