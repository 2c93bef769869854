/*
 * Drives the roll call sign-in screens under Robolectric against a fresh StubServer per test:
 * openSign logs in, opens the sign screen from the main pager's first page and checks its type,
 * and row scrolls the list and returns the laid-out item at a position. Tests read row text such
 * as the countdown, sign in with a set location through the popup's code field, open the history
 * screen, and replace the list replies to cover an empty list, an expiring roll call, scrolling
 * during a reload and recreating the screen mid-load. Request bodies recorded by the server
 * confirm which ids and code were sent.
 */
package com.norvolix.studyapp.ui.sign;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The home page's sign-in entry. */
    private static Activity openSign() {
        Activity main = AppDriver.login("stu01", "123456");
        ((ViewPager) main.findViewById(R.id.main_viewPager)).setCurrentItem(0);
        main.findViewById(R.id.sign_layout).performClick();
        Activity sign = AppDriver.waitAndOpenNext();
        // Fails at once if the click opened any other screen.
        assertTrue(sign instanceof SignActivity);
        return sign;
    }

    private static View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.rv);
        // The scroll is asked for only once the adapter holds the position, and the check repeats
        // until a holder is bound there. Unlike a freshly bound row, the returned view is the one
        // on screen, so countdown ticks show in it.
        assertTrue(AppDriver.waitUntil(() -> {
            if (list.getAdapter().getItemCount() > position) {
                list.scrollToPosition(position);
            }
            return list.findViewHolderForAdapterPosition(position) != null;
        }));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void openRollCallsAreListedWithTimeLeft() {
        Activity sign = openSign();
        View first = row(sign, 0);
        assertEquals("高一数学", text(first, R.id.sign_title));
        assertEquals("经验值 5", text(first, R.id.sign_exp_text));
        assertEquals("发起时间：2024-04-08 08:00", text(first, R.id.sign_create_time));
        assertEquals("05′00″", text(first, R.id.sign_time));
        // Two seconds of main looper time take the first row's 05′00″ down to 04′58″ in the same
        // shown row.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(AppDriver.waitUntil(() -> "04′58″".equals(text(row(sign, 0), R.id.sign_time))));
    }

    @Test
    public void signingWithCodeAtSchoolSucceedsAndReloads() {
        // Gives the location client a GPS fix; without one the sign-in is refused, as in
        // signingWithoutLocationFixIsRefused.
        BDLocation here = new BDLocation();
        here.setLocType(BDLocation.TypeGpsLocation);
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        LocationClient.setTestLocation(here);
        try {
            Activity sign = openSign();
            row(sign, 0).findViewById(R.id.sign_btn).performClick();
            // A one-slot array lets the lambda keep the popup it found, since a lambda cannot
            // assign a local.
            PopupWindow[] pop = new PopupWindow[1];
            assertTrue(AppDriver.waitUntil(() -> (pop[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                    && "35m".equals(text(pop[0].getContentView(), R.id.distanceView))));
            // The popup's details request names the row's roll call id and business id.
            String ask = server.requestsTo("onlineclass/TeachingRollCall/GetRollCallByStu").get(0).body;
            assertTrue(ask, ask.contains("\"MyTeachingID\":\"rc9001\"") && ask.contains("\"BusinessID\":\"b9001\""));

            EditText code = find(pop[0].getContentView().findViewById(R.id.inputView));
            // Only the text is set and no button is clicked; entering the code alone leads to the
            // success text and the submit request.
            code.setText("3721");
            assertTrue(AppDriver.waitUntil(() -> "签到成功".equals(text(pop[0].getContentView(), R.id.rollCallFinishText))));
            String done = server.requestsTo("onlineclass/TeachingRollCall/ModifyRollCallDetailsTrueForStudent").get(0).body;
            assertTrue(done, done.contains("\"Code\":\"3721\"") && done.contains("\"RollCallID\":\"rc9001\"")
                    && done.contains("\"StuID\":\"u1001\""));
            // Two list requests: the first load and the reload after signing.
            assertTrue(AppDriver.waitUntil(() -> server.requestsTo("onlineclass/TeachingRollCall/StuGetMyRollCallList").size() == 2));
        } finally {
            // Cleared in finally so later tests get no fix even when an assertion here fails.
            LocationClient.setTestLocation(null);
        }
    }

    @Test
    public void signingWithoutLocationFixIsRefused() {
        Activity sign = openSign();
        row(sign, 0).findViewById(R.id.sign_btn).performClick();
        assertTrue(AppDriver.waitUntil(() -> "获取定位失败，请检查网络是否正常".equals(ShadowToast.getTextOfLatestToast())));
        AppDriver.idle(300);
        // With no test location set, the click ends at a location-failure toast and sends no
        // details request.
        assertTrue(server.requestsTo("onlineclass/TeachingRollCall/GetRollCallByStu").isEmpty());
    }

    private static EditText find(View v) {
        // Depth-first through children in order; returns the first EditText found, or null, on
        // which code.setText would throw.
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = find(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    @Test
    public void historyShowsSignedAndMissedRollCalls() {
        Activity sign = openSign();
        sign.findViewById(R.id.sign_history).performClick();
        Activity history = AppDriver.waitAndOpenNext();
        assertTrue(history instanceof SignHistoryActivity);
        View signed = row(history, 0);
        assertEquals("已签到", text(signed, R.id.sign_status));
        assertEquals("已签到", text(signed, R.id.sign_btn));
        assertEquals("经验值 5", text(signed, R.id.sign_exp_text));
        assertEquals("未签到", text(row(history, 1), R.id.sign_btn));
    }

    @Test
    public void noOpenRollCallShowsNoData() {
        // An empty data array leaves nothing to list.
        server.answer("onlineclass/TeachingRollCall/StuGetMyRollCallList", "{\"status\":1,\"msg\":\"\",\"data\":[]}");
        Activity sign = openSign();
        View noData = sign.findViewById(R.id.no_sign_data);
        assertTrue(AppDriver.waitUntil(() -> noData.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, sign.findViewById(R.id.rv).getVisibility());
    }

    @Test
    public void rollCallDisappearsWhenItsTimeRunsOut() {
        // A single roll call with two seconds left; after three seconds of looper time it must be
        // removed and the empty view shown.
        server.answer("onlineclass/TeachingRollCall/StuGetMyRollCallList",
                "{\"status\":1,\"msg\":\"\",\"data\":[{\"RollCallID\":\"rc9002\",\"BusinessID\":\"b9002\",\"TimeRemain\":2,\"ClassName\":\"高一物理\",\"StartTime\":\"2024-04-08 09:00\",\"Exp\":3}]}");
        Activity sign = openSign();
        assertEquals("高一物理", text(row(sign, 0), R.id.sign_title));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        View noData = sign.findViewById(R.id.no_sign_data);
        assertTrue(AppDriver.waitUntil(() -> noData.getVisibility() == View.VISIBLE));
        assertEquals(0, ((RecyclerView) sign.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    /** Pulls the list to refresh and scrolls it before the new result arrives. */
    private static void scrollWhileReloading(Activity screen) {
        // Waits for the first load before pulling, and again after the scroll for the reloaded
        // list; the test passes as long as neither step throws.
        row(screen, 0);
        ((SmartRefreshLayout) screen.findViewById(R.id.sl)).autoRefresh();
        // Posted so the scroll runs on the main looper after the refresh has started, while its
        // reply is still pending.
        new Handler(Looper.getMainLooper()).post(() -> ((RecyclerView) screen.findViewById(R.id.rv)).scrollBy(0, 3000));
        row(screen, 0);
    }

    @Test
    public void listsSurviveAScrollWhileTheyReload() {
        // Thirty identical rows make the list long enough to scroll; both list endpoints get them
        // so either screen loads the same data.
        String rows = "{\"status\":1,\"msg\":\"\",\"data\":[" + String.join(",", Collections.nCopies(30,
                "{\"RollCallID\":\"rc9001\",\"TimeRemain\":300,\"TimeStatus\":\"已签到\",\"RollCallStatus\":\"1\"}")) + "]}";
        server.answer("onlineclass/TeachingRollCall/StuGetMyRollCallList", rows);
        server.answer("onlineclass/TeachingRollCall/StuGetTodayRollCallList", rows);
        Activity sign = openSign();
        scrollWhileReloading(sign);
        sign.findViewById(R.id.sign_history).performClick();
        scrollWhileReloading(AppDriver.waitAndOpenNext());
    }

    @Test
    public void turningTheScreenWhileTheListLoadsKeepsIt() {
        Activity sign = openSign();
        row(sign, 0);
        ((SmartRefreshLayout) sign.findViewById(R.id.sl)).autoRefresh();
        // Recreates the screen while its refresh is pending; idling then lets the reply arrive
        // after the old instance is torn down, and the test passes if nothing throws.
        new Handler(Looper.getMainLooper()).post(sign::recreate);
        AppDriver.idle(300);
    }
}
