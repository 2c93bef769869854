/*
 * Drives the student course screens end to end under Robolectric against a stub HTTP server. Each
 * test logs in, opens the course list from the home card or from a classroom tab, then checks the
 * rows shown and the JSON bodies the app posted to the course endpoints. The stub records each
 * request by path and can be given a canned answer for a path. A test that changes an answer sets
 * it before the tap or typing that sends the request. Rows are read through Ui, which lays a
 * RecyclerView out first so the row is bound.
 */
package com.norvolix.studyapp.ui.courseLearning;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.courseLearning.stu.act.CourseDetailActivity;
import com.norvolix.studyapp.ui.courseLearning.stu.act.CourseFilterActivity;
import com.norvolix.studyapp.ui.courseLearning.stu.act.CourseSearchActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.AppDriver;
import stub.StubServer;

import static com.norvolix.studyapp.ui.courseLearning.Ui.click;
import static com.norvolix.studyapp.ui.courseLearning.Ui.text;
import static com.norvolix.studyapp.ui.courseLearning.Ui.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The course list (home card), recent learning, search, filter and opening a course. */
@RunWith(RobolectricTestRunner.class)
public class CourseListTest {
    /**
     * Request paths the stub is queried on. The course list pages and the search screen both post
     * to LIST, so indices into requestsTo(LIST) count calls across both screens.
     */
    static final String LIST = "appcourse/StuCourse/v1/GetCourseList";
    static final String CARDS = "appcourse/StuCourse/v1/GetCourseUnlockCardNum";
    static final String USE_CARD = "appcourse/StuCourse/v1/UseCourseUnlockCard";
    /**
     * A new server is started in setUp and stopped in tearDown, so recorded requests and
     * overridden answers do not carry over between tests.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        // JUnit runs After methods even when the test failed, so the server is stopped in both
        // cases.
        server.stop();
    }

    /** Logs in and taps the home screen's course card. */
    private Activity openCourses() {
        Activity main = AppDriver.login("stu01", "123456");
        main.findViewById(R.id.course_layout).performClick();
        Activity courses = AppDriver.waitAndOpenNext();
        // Waiting for the first LIST request lets callers rely on requestsTo(LIST).get(0) being
        // the initial page load.
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo(LIST).isEmpty()));
        return courses;
    }

    /**
     * Reaches the pager fragment at index i through Ui.page and returns its rv list. The tests
     * read page 0 as all courses and page 1 as recent learning.
     */
    private static RecyclerView page(Activity a, int i) {
        return Ui.page(a.findViewById(R.id.ask_pager), i).findViewById(R.id.rv);
    }

    @Test
    public void homeCardShowsAllCoursesAndRecentLearning() {
        Activity courses = openCourses();
        RecyclerView all = page(courses, 0);
        // Waits until the stub's three courses are bound before reading rows. Row 2 is the locked
        // course, and the unlock test uses it again.
        assertTrue(AppDriver.waitUntil(() -> all.getAdapter().getItemCount() == 3));
        assertEquals("高中数学必修一", text(all, 0, R.id.title_tv));
        assertEquals("公开", text(all, 0, R.id.type_tv));
        assertEquals("评分：4.6分", text(all, 0, R.id.evl_num_tv));
        assertEquals("未解锁", text(all, 2, R.id.type_tv));
        // The initial load must send Offset 1, not 0.
        assertTrue(server.requestsTo(LIST).get(0).body.contains("\"Offset\":1"));

        ((ViewPager) courses.findViewById(R.id.ask_pager)).setCurrentItem(1);
        // Page 1's list is looked up only after the pager has switched to it.
        RecyclerView recent = page(courses, 1);
        assertTrue(AppDriver.waitUntil(() -> recent.getAdapter().getItemCount() == 1));
        assertEquals("进度：35%", text(recent, 0, R.id.prog_tv));
        assertEquals("学至：1.2 函数的概念", text(recent, 0, R.id.learn_time));
    }

    @Test
    public void searchListsMatchingCoursesOrSaysNoneFound() {
        Activity courses = openCourses();
        courses.findViewById(R.id.search_img).performClick();
        Activity search = AppDriver.waitAndOpenNext();
        assertTrue(search instanceof CourseSearchActivity);
        ((EditText) search.findViewById(R.id.search_tx)).setText("数学");
        RecyclerView rv = search.findViewById(R.id.search_rv);
        // Typing alone starts the search, with no submit tap. The wait also covers the adapter
        // staying null until the first result arrives.
        assertTrue(AppDriver.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3));
        // Index 1, because index 0 is the course list's own load from openCourses.
        assertTrue(server.requestsTo(LIST).get(1).body.contains("\"Name\":\"数学\""));
        assertEquals("负责人：李老师", text(rv, 0, R.id.tea_name_tv));
        assertEquals("未学习", text(rv, 1, R.id.learn_time));

        // From here LIST answers with an empty page. The next query therefore gets zero items, and
        // the test checks the result text and the hidden list instead of rows.
        server.answer(LIST, "{\"status\":1,\"msg\":\"\",\"data\":{\"Total\":0,\"Items\":[]}}");
        ((EditText) search.findViewById(R.id.search_tx)).setText("化学");
        TextView result = search.findViewById(R.id.result_tx);
        // Waits for the query word to appear in the result text, then checks the full wording.
        assertTrue(AppDriver.waitUntil(() -> result.getText().toString().contains("化学")));
        assertEquals("没有找到与“化学”相关的课程", result.getText().toString());
        assertEquals(View.GONE, rv.getVisibility());
    }

    @Test
    public void filterByLabelReloadsTheList() {
        Activity courses = openCourses();
        courses.findViewById(R.id.filter_img).performClick();
        // nextStarted takes the intent without opening it. The same intent is later passed to
        // receiveResult to hand the filter's answer back to the course screen.
        Intent started = AppDriver.nextStarted();
        Activity filter = AppDriver.open(started);
        assertTrue(filter instanceof CourseFilterActivity);
        RecyclerView labels = filter.findViewById(R.id.rv);
        // Five label rows are expected, and row 0 is the all entry.
        assertTrue(AppDriver.waitUntil(() -> labels.getAdapter() != null && labels.getAdapter().getItemCount() == 5));
        assertEquals("全部", text(labels, 0, R.id.textView));
        // Picks the label in row 1, which the reload request below must carry in LabelList.
        click(labels, 1, R.id.textView);
        withText(filter.getWindow().getDecorView(), "确定").performClick();
        assertTrue(filter.isFinishing());
        // The filter's result code and intent are delivered to the course screen by hand through
        // its shadow.
        shadowOf(courses).receiveResult(started, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // A second LIST request, at index 1, is the reload triggered by the filter result.
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo(LIST).size() == 2));
        assertTrue(server.requestsTo(LIST).get(1).body.contains("\"LabelList\":[\"数学\"]"));
    }

    @Test
    public void pullingToRefreshTheSearchBeforeTypingListsCourses() {
        Activity courses = openCourses();
        courses.findViewById(R.id.search_img).performClick();
        Activity search = AppDriver.waitAndOpenNext();
        ((SmartRefreshLayout) search.findViewById(R.id.search_sr)).autoRefresh();
        RecyclerView rv = search.findViewById(R.id.search_rv);
        // autoRefresh loads results before anything is typed, so the request at index 1 carries an
        // empty Name.
        assertTrue(AppDriver.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3));
        assertTrue(server.requestsTo(LIST).get(1).body.contains("\"Name\":\"\""));
    }

    @Test
    public void confirmingTheFilterWhenNoLabelsCameMeansAllCourses() {
        // The label endpoint answers status 0, so the filter screen has no labels to choose from.
        server.answer("appcourse/Course/v1/GetCourseLabelList", "{\"status\":0,\"msg\":\"服务器繁忙\",\"data\":null}");
        Activity courses = openCourses();
        courses.findViewById(R.id.filter_img).performClick();
        Activity filter = AppDriver.open(AppDriver.nextStarted());
        // Confirming only after the label request was sent makes sure the failure path has already
        // run.
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo("appcourse/Course/v1/GetCourseLabelList").isEmpty()));
        withText(filter.getWindow().getDecorView(), "确定").performClick();
        assertTrue(filter.isFinishing());
        assertEquals(1703, shadowOf(filter).getResultCode());
        // The labels extra must be present and empty, not missing: a missing extra would make
        // isEmpty throw.
        assertTrue(shadowOf(filter).getResultIntent().getStringArrayListExtra("labels").isEmpty());
    }

    @Test
    public void openingACourseLooksUpItsClassAndShowsTheDetail() {
        Activity courses = openCourses();
        RecyclerView all = page(courses, 0);
        assertTrue(AppDriver.waitUntil(() -> all.getAdapter().getItemCount() == 3));
        // Tapping a course posts its CourseID to the class-list endpoint. The detail screen then
        // requests the catalog with the ClassID returned by that lookup.
        click(all, 0, R.id.item_layout);
        Activity detail = AppDriver.waitAndOpenNext();
        assertTrue(detail instanceof CourseDetailActivity);
        // The whole body is compared, so any extra field in this request fails the test.
        assertEquals("{\"CourseID\":\"k101\"}", server.requestsTo("appcourse/StuCourse/v1/GetCourseClassList").get(0).body);
        assertEquals("高中数学必修一", ((TextView) detail.findViewById(R.id.title_tv)).getText().toString());
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo("appcourse/StuCourse/v1/GetCourseCatalog").isEmpty()));
        assertTrue(server.requestsTo("appcourse/StuCourse/v1/GetCourseCatalog").get(0).body.contains("\"ClassID\":\"c2001\""));
    }

    @Test
    public void lockedCourseSpendsAnUnlockCardOrSaysThereIsNone() {
        Activity courses = openCourses();
        RecyclerView all = page(courses, 0);
        assertTrue(AppDriver.waitUntil(() -> all.getAdapter().getItemCount() == 3));
        // Row 2 is the locked course. Tapping it shows a confirm dialog, which is found by its
        // sure_btn.
        click(all, 2, R.id.item_layout);
        Ui.dialogWith(R.id.sure_btn).findViewById(R.id.sure_btn).performClick();
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo(USE_CARD).isEmpty()));
        // The card is spent for the tapped course's id, and only then does the detail screen open.
        assertEquals("{\"CourseID\":\"k103\"}", server.requestsTo(USE_CARD).get(0).body);
        assertTrue(AppDriver.waitAndOpenNext() instanceof CourseDetailActivity);

        // CARDS now answers a count of "0", so the second tap shows a toast instead of the dialog.
        server.answer(CARDS, "{\"status\":1,\"msg\":\"\",\"data\":\"0\"}");
        // Clears earlier toasts so the wait below sees only the toast from the second tap.
        ShadowToast.reset();
        click(all, 2, R.id.item_layout);
        assertTrue(AppDriver.waitUntil(() -> ShadowToast.getLatestToast() != null));
        // The toast text is read from tv1 inside the toast's own view.
        assertEquals("没有课程解锁卡", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv1)).getText().toString());
        // Still one USE_CARD request: the tap with no card left does not post to it.
        assertEquals(1, server.requestsTo(USE_CARD).size());
    }

    @Test
    public void classroomCourseTabListsTheClassCoursesAndOpensThemInThatClass() {
        // Enters through main pager page 1 and the first classroom card instead of the home course
        // card.
        Activity main = AppDriver.login("stu01", "123456");
        ((ViewPager) main.findViewById(R.id.main_viewPager)).setCurrentItem(1);
        RecyclerView classes = main.findViewById(R.id.classroom_rv);
        assertTrue(AppDriver.waitUntil(() -> classes.getAdapter() != null && classes.getAdapter().getItemCount() > 0));
        Ui.row(classes, 0).findViewById(R.id.classroom_cd).performClick();
        Activity room = AppDriver.waitAndOpenNext();
        ((com.ashokvarma.bottomnavigation.BottomNavigationBar) room.findViewById(R.id.classroom_bottom_navigation)).selectTab(3);
        // Bottom bar tab 3 puts the course list into the fragment4 container.
        View tab = room.findViewById(R.id.fragment4);
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo(LIST).isEmpty()));
        // In a classroom the list request carries that classroom's ClassID.
        assertTrue(server.requestsTo(LIST).get(0).body.contains("\"ClassID\":\"c2001\""));
        RecyclerView all = Ui.page(tab.findViewById(R.id.ask_pager), 0).findViewById(R.id.rv);
        assertTrue(AppDriver.waitUntil(() -> all.getAdapter().getItemCount() == 3));
        assertEquals("物理实验基础", text(all, 1, R.id.title_tv));
        click(all, 1, R.id.item_layout);
        Activity detail = AppDriver.waitAndOpenNext();
        assertTrue(detail instanceof CourseDetailActivity);
        // The detail screen gets the classroom's ClassID in its intent, so no class-list lookup is
        // posted, unlike a course opened from the home card.
        assertEquals("c2001", detail.getIntent().getStringExtra("ClassID"));
        assertTrue(server.requestsTo("appcourse/StuCourse/v1/GetCourseClassList").isEmpty());
    }

    @Test
    public void failedListShowsTheEmptyView() {
        // A status 0 answer makes page 0 show its no_data_ll panel and hide the list.
        server.answer(LIST, "{\"status\":0,\"msg\":\"服务器繁忙\",\"data\":null}");
        Activity courses = openCourses();
        View empty = Ui.page(courses.findViewById(R.id.ask_pager), 0).findViewById(R.id.no_data_ll);
        assertTrue(AppDriver.waitUntil(() -> empty.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, page(courses, 0).getVisibility());
    }
}
