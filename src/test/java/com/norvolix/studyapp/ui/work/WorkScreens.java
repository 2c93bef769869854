/*
 * Helpers for tests that drive screens through AppDriver: loaded wants an exact item count, not
 * just a non-empty list, and clickText stops at the first touchable TextView whose whole text
 * equals the given one.
 */
package com.norvolix.studyapp.ui.work;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import stub.AppDriver;

import static org.junit.Assert.assertTrue;

/** Waits for a screen's list and taps the view that shows a given text. */
public class WorkScreens {
    public static RecyclerView loaded(Activity screen, int id, int count) {
        RecyclerView rv = screen.findViewById(id);
        // The test fails if waitUntil gives false. A count of zero passes as soon as any adapter
        // is set, because an empty adapter already matches.
        assertTrue(AppDriver.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count));
        AppDriver.idle(100);
        return rv;
    }

    public static void clickText(Activity screen, String text) {
        for (View v : screen.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }
}
