package com.norvolix.studyapp.ui.classroom.teacher;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.TeacherClassroomActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The teacher's way into a class: teacher login, classroom tab, a row of the class list. */
final class TeaFlow {
    private TeaFlow() {
    }

    /** Logs the teacher in and opens row `row` of the classroom tab's class list. */
    static TeacherClassroomActivity openClass(StubServer server, int row) throws Exception {
        server.useVariant("ibosi/Login/v1/Login", "teacher");
        Activity main = AppDriver.login("t2001", "123456");
        ((ViewPager) main.findViewById(R.id.main_viewPager)).setCurrentItem(1);
        RecyclerView classes = main.findViewById(R.id.classroom_rv);
        assertTrue(AppDriver.waitUntil(() -> classes.getAdapter().getItemCount() > row));
        holder(classes, row).findViewById(R.id.classroom_cd).performClick();
        return (TeacherClassroomActivity) openNext();
    }

    /** The class's activity list (the first filled task page), once the server's answer is in. */
    static RecyclerView taskList(Activity classroom) {
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppDriver.waitUntil(() -> (list[0] = filled(classroom.getWindow().getDecorView(), R.id.fragment_rv)) != null));
        return list[0];
    }

    /** Clicks row `row` of the activity list and returns the screen it opens. */
    static Activity openTask(Activity classroom, int row) {
        holder(taskList(classroom), row).findViewById(R.id.task_cd).performClick();
        return openNext();
    }

    /**
     * Waits for the app to start an activity and opens it, drawing it once before it resumes, as a
     * device draws a screen before the first answer of a network request sent in onResume arrives
     * (the stand-in answers at once).
     */
    static Activity openNext() {
        Intent[] next = new Intent[1];
        assertTrue("no activity was started", AppDriver.waitUntil(() -> (next[0] = AppDriver.nextStarted()) != null));
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, next[0]).create().start().postCreate(null).visible();
            View decor = c.get().getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 720, 1280);
            return c.resume().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A freshly bound view of row `row` of list. */
    static View holder(RecyclerView list, int row) {
        RecyclerView.Adapter a = list.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(row));
        a.bindViewHolder(h, row);
        return h.itemView;
    }

    /** Taps the centre button of the class and then `id` in the menu it pops up. */
    static Activity midMenu(TeacherClassroomActivity classroom, int id) {
        taskList(classroom);
        classroom.findViewById(R.id.mid_img).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(id).performClick();
        return openNext();
    }

    /** The first fragment of type c that the activity holds, at any depth. */
    static <T extends Fragment> T frag(FragmentActivity a, Class<T> c) {
        return find(a.getSupportFragmentManager().getFragments(), c);
    }

    private static <T extends Fragment> T find(java.util.List<Fragment> fs, Class<T> c) {
        for (Fragment f : fs) {
            if (c.isInstance(f)) return c.cast(f);
            T t = find(f.getChildFragmentManager().getFragments(), c);
            if (t != null) return t;
        }
        return null;
    }

    /** Waits until the TextView `id` in view v shows text, and returns its text. */
    static String text(View v, int id, String expected) {
        TextView t = v.findViewById(id);
        AppDriver.waitUntil(() -> expected.contentEquals(t.getText()));
        return t.getText().toString();
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static Intent next() {
        return AppDriver.nextStarted();
    }

    private static RecyclerView filled(View v, int id) {
        if (v instanceof RecyclerView && v.getId() == id && count((RecyclerView) v) > 0) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = filled(((ViewGroup) v).getChildAt(i), id);
                if (r != null) return r;
            }
        }
        return null;
    }
}
