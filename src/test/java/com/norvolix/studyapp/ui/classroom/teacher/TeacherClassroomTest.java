/*
 * Robolectric tests for the teacher's classroom screen, run against a StubServer started per test
 * and stopped after it. TeaFlow.openClass opens a class by its row in the class list. The tests
 * check the task list, the header and the tab counts, and how the screen reacts when the
 * teaching-model request fails or the activity list is empty. They also check how the centre
 * button behaves for a class that isn't the teacher's own and for a finished class. The finished
 * class is reached through the class-type popup, which the test gets by reflection on a private
 * field.
 */
package com.norvolix.studyapp.ui.classroom.teacher;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.ClassroomFragment;
import com.norvolix.studyapp.ui.classroom.TeacherClassroomActivity;
import com.norvolix.studyapp.ui.classroom.fragment.TeacherClassFragment;
import com.norvolix.studyapp.ui.classroom.fragment.TeacherClassRoomTaskFragment;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The teacher's class: its list of class activities, reached from the classroom tab. */
@RunWith(RobolectricTestRunner.class)
public class TeacherClassroomTest {
    /**
     * The teacher's class-list endpoint. A change of class-type filter sends it again.
     */
    private static final String CLASSES = "onlineclass/ClassRoom/GetClassListByTeacher";
    /**
     * The endpoint for a class's activity list. The tests check its request body, or replace its
     * answer with an empty list.
     */
    private static final String LIST = "onlineclass/ClassRoom/GetTeachingActivityListNew";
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
    public void classListRowOpensTheClassWithItsActivities() throws Exception {
        TeacherClassroomActivity classroom = TeaFlow.openClass(server, 0);

        // ClassID is read straight from the activity's field. Row 0 is class c3001.
        assertEquals("c3001", classroom.ClassID);
        RecyclerView list = TeaFlow.taskList(classroom);
        // The stub's activity list has 13 entries, and all of them reach the adapter.
        assertEquals(13, list.getAdapter().getItemCount());
        View task = TeaFlow.holder(list, 0);
        assertEquals("预习牛顿第二定律", ((TextView) task.findViewById(R.id.task_content)).getText().toString());
        assertEquals("您发布了任务", ((TextView) task.findViewById(R.id.task_content_tip)).getText().toString());
        assertEquals("进行中", ((TextView) task.findViewById(R.id.task_type_state)).getText().toString());
        TeacherClassFragment page = TeaFlow.frag(classroom, TeacherClassFragment.class);
        assertEquals("高二(1)班 物理", ((TextView) page.getView().findViewById(R.id.bar_title)).getText().toString());
        // This depends on the tab layout's shape: tab_ll's second child is a LinearLayout whose
        // first child is the label. Any change to that nesting breaks the casts.
        TextView ongoing = (TextView) ((LinearLayout) ((LinearLayout) page.getView().findViewById(R.id.tab_ll)).getChildAt(1)).getChildAt(0);
        // The ongoing tab's label carries its count, 6 in the stub data.
        assertEquals("进行中(6)", ongoing.getText().toString());
        // The list request is scoped to the opened class by its ClassID.
        assertTrue(server.requestsTo(LIST).get(0).body.contains("\"ClassID\":\"c3001\""));
    }

    @Test
    public void centreButtonOfAnotherTeachersClassOnlyShowsTip() throws Exception {
        // Row 1 is a class belonging to another teacher.
        TeacherClassroomActivity classroom = TeaFlow.openClass(server, 1);
        // The result is not used. The call makes sure the task list has been reached before the
        // centre button is clicked.
        TeaFlow.taskList(classroom);

        classroom.findViewById(R.id.mid_img).performClick();

        // For this class the centre button only shows a dialog with a confirm button. No menu
        // popup opens and no activity starts.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertNull(AppDriver.nextStarted());
    }

    @Test
    public void failedModelAnswerKeepsOldModeAndEmptyListShowsNoData() throws Exception {
        // A model answer with status 0 and null data counts as failed. The list answer is replaced
        // with an empty one, with UndoneNum 0 and no activities.
        server.answer("onlineclass/TeachingThemeList/GetTeachingModel", "{\"status\":0,\"msg\":\"查询失败\",\"data\":null}");
        server.answer(LIST, "{\"status\":1,\"msg\":\"获取成功\",\"data\":{\"UndoneNum\":0,\"teachingactivities\":[]}}");
        TeacherClassroomActivity classroom = TeaFlow.openClass(server, 0);

        assertTrue(AppDriver.waitUntil(() -> server.requestsTo(LIST).size() > 0));
        View page = TeaFlow.frag(classroom, TeacherClassRoomTaskFragment.class).getView();
        // Even though the model request failed, the list is still loaded. Its empty result hides
        // the RecyclerView and shows the no-data layout.
        assertTrue(AppDriver.waitUntil(() -> page.findViewById(R.id.fragment_rv).getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, page.findViewById(R.id.no_data_ll).getVisibility());
        // The class fragment is still there after the failed model answer, so the screen keeps its
        // page instead of closing it.
        assertTrue(TeaFlow.frag(classroom, TeacherClassFragment.class) != null);
    }

    @Test
    public void finishedClassHasNoCentreMenu() throws Exception {
        // The login answer is switched to its teacher variant before logging in as t2001.
        server.useVariant("ibosi/Login/v1/Login", "teacher");
        Activity main = AppDriver.login("t2001", "123456");
        ((ViewPager) main.findViewById(R.id.main_viewPager)).setCurrentItem(1);
        RecyclerView classes = main.findViewById(R.id.classroom_rv);
        assertTrue(AppDriver.waitUntil(() -> TeaFlow.count(classes) > 0));
        ClassroomFragment page = TeaFlow.frag((FragmentActivity) main, ClassroomFragment.class);
        page.getView().findViewById(R.id.classroom_type_btn).performClick();
        // listPopupWindow is private and is reached by reflection, so renaming that field breaks
        // this test.
        Field menu = ClassroomFragment.class.getDeclaredField("listPopupWindow");
        menu.setAccessible(true);
        ((ListPopupWindow) menu.get(page)).performItemClick(1);
        // The first class-list request comes from opening the tab and the second from the filter
        // change. The second one must carry ClassState 2.
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo(CLASSES).size() == 2));
        assertTrue(server.requestsTo(CLASSES).get(1).body.contains("\"ClassState\":2"));
        // The idle lets the filtered list be drawn before its first row is clicked.
        AppDriver.idle(300);

        TeaFlow.holder(classes, 0).findViewById(R.id.classroom_cd).performClick();
        TeacherClassroomActivity classroom = (TeacherClassroomActivity) TeaFlow.openNext();

        // The finished state of 2 reaches the classroom screen, which disables the centre button.
        assertEquals(2, classroom.classState);
        assertFalse(classroom.findViewById(R.id.mid_img).isEnabled());
    }
}
