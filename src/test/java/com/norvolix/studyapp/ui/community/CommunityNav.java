package com.norvolix.studyapp.ui.community;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norvolix.studyapp.R;

import stub.AppDriver;

import static org.junit.Assert.assertTrue;

/** Reaches the community screens the way a user does: the 社区 tab and its buttons and rows. */
final class CommunityNav {
    private CommunityNav() {
    }

    /** Logs in and shows the community tab once its first list has its rows. */
    static Activity communityTab() {
        Activity main = AppDriver.login("stu01", "123456");
        ((ViewPager) main.findViewById(R.id.main_viewPager)).setCurrentItem(2);
        AppDriver.waitUntil(() -> main.findViewById(R.id.live_course_rv) != null);
        return main;
    }

    static View row(Activity screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        assertTrue(AppDriver.waitUntil(() -> {
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > position) {
                list.scrollToPosition(position);
            }
            return list != null && list.findViewHolderForAdapterPosition(position) != null;
        }));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Opens the first topic of the community tab. */
    static Activity openFirstTopic(Activity main) {
        row(main, R.id.live_course_rv, 0).performClick();
        Activity detail = AppDriver.waitAndOpenNext();
        AppDriver.waitUntil(() -> ((RecyclerView) detail.findViewById(R.id.eval_recycle)).getAdapter().getItemCount() > 0
                && text(detail, R.id.ask_name).length() > 0);
        return detail;
    }
}
