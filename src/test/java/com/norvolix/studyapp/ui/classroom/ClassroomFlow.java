package com.norvolix.studyapp.ui.classroom;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norvolix.studyapp.R;

import stub.AppDriver;

import static org.junit.Assert.assertTrue;

/** The student's way into a class, as the app goes: log in, classroom tab, first class. */
class ClassroomFlow {
    /** Lays the window out at 720x1280, so lists make their rows. */
    static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /** Logs in as user and shows the classroom tab of the main screen; waits for its class list. */
    static Activity classroomTab(String user) {
        Activity main = AppDriver.login(user, "123456");
        ((ViewPager) main.findViewById(R.id.main_viewPager)).setCurrentItem(1);
        RecyclerView rv = main.findViewById(R.id.classroom_rv);
        assertTrue(AppDriver.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0));
        return main;
    }

    /** The row view at position of list, scrolled into place. */
    static View row(Activity a, RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        layout(a);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Opens the first class of the student's classroom tab. */
    static ClassroomActivity openClass() {
        Activity main = classroomTab("stu01");
        row(main, main.findViewById(R.id.classroom_rv), 0).findViewById(R.id.classroom_cd).performClick();
        return (ClassroomActivity) AppDriver.waitAndOpenNext();
    }

    /** The task list of the class's shown task tab, once it holds the server's tasks. */
    static RecyclerView taskList(ClassroomActivity room) {
        ViewPager pager = room.fragmentList.get(0).getView().findViewById(R.id.classroom_pager);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        RecyclerView rv = page.getView().findViewById(R.id.fragment_rv);
        assertTrue(AppDriver.waitUntil(() -> rv.getAdapter().getItemCount() > 0));
        return rv;
    }

    /** Taps the card at position of the class's task list and opens the screen it starts. */
    static Activity openCard(ClassroomActivity room, int position) {
        View card = row(room, taskList(room), position);
        card.findViewById(R.id.task_cd).performClick();
        return AppDriver.waitAndOpenNext();
    }

    /** Clicks the shown view of a whose text is label (views whose XML onClick has no id). */
    static void clickText(Activity a, String label) {
        shown(a, label).performClick();
    }

    /** The shown view of a whose text is label. */
    static View shown(Activity a, String label) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (((TextView) v).getText().toString().equals(label) && v.isShown()) {
                return v;
            }
        }
        throw new AssertionError("no view shows " + label);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
