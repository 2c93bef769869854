package com.norvolix.studyapp.ui.courseLearning;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stub.AppDriver;

import static org.junit.Assert.assertTrue;

/** Small view look-ups shared by the course, independent study and teaching theme tests. */
public class Ui {
    /** Text of view id in row pos of rv, after laying the list out so that the row is bound. */
    public static String text(RecyclerView rv, int pos, int id) {
        View v = row(rv, pos).findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    public static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    public static void click(RecyclerView rv, int pos, int id) {
        row(rv, pos).findViewById(id).performClick();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view of the fragment shown at page i of a pager of fragments. */
    public static View page(View pager, int i) {
        return ((FragmentStatePagerAdapter) ((ViewPager) pager).getAdapter()).getItem(i).getView();
    }

    /** The first view under root that shows text. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Waits for a shown dialog that holds view id and returns it. */
    public static Dialog dialogWith(int id) {
        Dialog[] found = new Dialog[1];
        assertTrue(AppDriver.waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) found[0] = d;
            }
            return found[0] != null;
        }));
        return found[0];
    }

    /** Waits for the app to ask for a new screen and returns the intent without opening it. */
    public static Intent started() {
        Intent[] next = new Intent[1];
        assertTrue(AppDriver.waitUntil(() -> (next[0] = AppDriver.nextStarted()) != null));
        return next[0];
    }

    /** Lets seconds of the app's clock pass (timers and delayed messages run). */
    public static void advance(long seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    /** Lets the shared one-second guard against double taps (ClickUtils) pass. */
    public static void pause() {
        AppDriver.idle(1100);
    }
}
