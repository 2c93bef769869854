package com.norvolix.studyapp.ui.community;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Field;
import java.util.concurrent.locks.LockSupport;

import okhttp3.OkHttpClient;
import okio.Buffer;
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

    /**
     * Holds back for half a second the answer to each request whose address or body contains
     * text, until the returned handle is closed.
     */
    static AutoCloseable slowAnswersTo(String text) throws Exception {
        Field client = OkHttpUtils.class.getDeclaredField("client");
        client.setAccessible(true);
        OkHttpClient plain = (OkHttpClient) client.get(null);
        client.set(null, plain.newBuilder().addInterceptor(chain -> {
            Buffer body = new Buffer();
            if (chain.request().body() != null) chain.request().body().writeTo(body);
            if ((chain.request().url() + " " + body.readUtf8()).contains(text)) LockSupport.parkNanos(500_000_000L);
            return chain.proceed(chain.request());
        }).build());
        return () -> client.set(null, plain);
    }
}
