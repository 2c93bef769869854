package com.norvolix.studyapp.ui.mine;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norvolix.studyapp.R;

import stub.AppDriver;

import static org.junit.Assert.assertTrue;

/** Reaches the mine tab's entries the way a user does: the 我的 page, then a row of its list. */
final class MineNav {
    static final int USER_INFO = 1, CHANGE_PWD = 2, MESSAGES = 3, STUDENTS = 4, COLLECTIONS = 5, PUBLISHED = 6,
            CLEAR_CACHE = 7, ABOUT = 8;

    private MineNav() {
    }

    /** The mine tab's list, once both user queries have answered and it is built. */
    static RecyclerView mineList(Activity main) {
        ((ViewPager) main.findViewById(R.id.main_viewPager)).setCurrentItem(3);
        RecyclerView list = main.findViewById(R.id.rclVw_operatePanel);
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0));
        return list;
    }

    /** The row at position of the mine list (0 is the header). */
    static View row(Activity main, int position) {
        RecyclerView list = mineList(main);
        list.scrollToPosition(position);
        assertTrue(AppDriver.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(Activity main, int position) {
        return ((TextView) row(main, position).findViewById(R.id.txtVw_msg)).getText().toString();
    }

    /** Clicks the entry at position and opens the screen it starts. */
    static Activity open(Activity main, int position) {
        row(main, position).findViewById(R.id.container_click).performClick();
        return AppDriver.waitAndOpenNext();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
