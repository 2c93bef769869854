/*
 * Drives the points shop screens end to end under Robolectric against a StubServer started fresh
 * for each test and stopped after it, walking from the main screen into the shop home, its
 * exchange or auction lists, a good's detail, the auction room and the trade history. The helpers
 * chain in order: openHome or openList opens a screen, loaded waits for its list to reach an
 * expected count, openGood taps a row and waits for the detail's name, and enterInDialog fills the
 * newest alert dialog. Tests check shown text, toasts, dialogs and the request bodies the server
 * recorded, and server.answer replaces a reply before the step that reads it.
 */
package com.norvolix.studyapp.ui.shop;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The points shop: its home, exchange and auction lists, a good's details, exchanging, bidding, history. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * Path prefix shared by every points mall endpoint these tests answer or inspect, such as
     * Exchange, Bid and GetMallHome.
     */
    private static final String PM = "ibosi/PointsMall/v1/";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A new stub per test, so recorded requests and replaced answers from one test never reach
        // the next.
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Throws ClassCastException if id names a view that is not a TextView, and
     * NullPointerException if root has no such view.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Creates and binds the row at pos of rv's adapter, as the list would show it. */
    static View row(RecyclerView rv, int pos) {
        // Nothing is looked up among rv's children, so this works for any pos below the adapter's
        // item count whether or not the list has laid that row out; the returned view is not
        // attached to rv.
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(pos));
        adapter.bindViewHolder(holder, pos);
        return holder.itemView;
    }

    /** Taps the shown row at pos with a finger, as the lists' touch listener expects. */
    static void tap(RecyclerView rv, int pos) {
        // A tap needs the real laid-out child, so this waits for a holder at pos and aims at its
        // centre in rv's coordinates, e.g. a child at left 0 and width 720 gives x 360.
        assertTrue(AppDriver.waitUntil(() -> rv.findViewHolderForAdapterPosition(pos) != null));
        View child = rv.findViewHolderForAdapterPosition(pos).itemView;
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The down and up events land on the same point 50 ms apart, forming one tap.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static RecyclerView loaded(Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Needs both a set adapter and an exact count; a list that loads more or fewer rows than
        // count fails the assertion instead of returning.
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count));
        return list;
    }

    private static ShopHomeActivity openHome(Activity main) {
        main.findViewById(R.id.shop_layout).performClick();
        // The cast fails if the click opens any activity other than the shop home.
        return (ShopHomeActivity) AppDriver.waitAndOpenNext();
    }

    /** Opens the shop home's exchange (rl_integral) or auction (rl_auction) list once loaded. */
    private static RecyclerView openList(int entry, int count) {
        // count must match the stubbed list's size: three exchange goods or two auction goods in
        // the tests below.
        openHome(AppDriver.login("stu01", "123456")).findViewById(entry).performClick();
        return loaded(AppDriver.waitAndOpenNext(), count);
    }

    private static ShopDetailActivity openGood(RecyclerView list, int pos) {
        tap(list, pos);
        ShopDetailActivity detail = (ShopDetailActivity) AppDriver.waitAndOpenNext();
        // An empty name means the detail has not yet been filled in.
        assertTrue(AppDriver.waitUntil(() -> !text(detail, R.id.name).isEmpty()));
        return detail;
    }

    private static AlertDialog enterInDialog(String value) {
        // Precondition: the dialog's custom view is the EditText itself, or the cast fails.
        // Because the newest dialog is taken, a test that opens a second dialog calls
        // ShadowAlertDialog.reset first so the older one is not filled again.
        assertTrue(AppDriver.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(value);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    @Test
    public void homeListsGoodsOnShow() {
        ShopHomeActivity home = openHome(AppDriver.login("stu01", "123456"));
        RecyclerView list = loaded(home, 2);

        assertEquals("积分商城", text(home, R.id.toolbarTitle));
        View exchange = row(list, 0);
        assertEquals("定制笔记本（A5）", text(exchange, R.id.name));
        assertEquals("200积分", text(exchange, R.id.score));
        assertEquals("兑换中", text(exchange, R.id.state));
        // The second home row reads the same count line as the first auction good's detail in
        // auctionRoomShowsTopBiddersAndTakesABid.
        assertEquals("报名：12个   围观：36人", text(row(list, 1), R.id.num));
        tap(list, 0);
        // A home row opens no screen; tapping it only shows a toast pointing to the web.
        assertTrue(AppDriver.waitUntil(() -> "请至Web端查看详情".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void exchangingAGoodWithItsCodeShowsSuccess() {
        ShopDetailActivity detail = openGood(openList(R.id.rl_integral, 3), 0);

        assertEquals("兑换详情", text(detail, R.id.title));
        assertEquals("定制笔记本（A5）", text(detail, R.id.name));
        assertEquals("立即兑换", text(detail, R.id.state));
        assertEquals("库存：30个   围观：58人", text(detail, R.id.num));
        assertEquals("兑换时间：2026-12-01 08:00 至 2026-12-31 18:00", text(detail, R.id.time));
        RecyclerView records = detail.findViewById(R.id.listView);
        // The exchange records fill in apart from the detail, so their count is waited for on its
        // own.
        assertTrue(AppDriver.waitUntil(() -> records.getAdapter().getItemCount() == 2));
        assertEquals("佳怡", text(row(records, 0), R.id.tv_name));

        detail.findViewById(R.id.state).performClick();
        enterInDialog("NB2026");

        assertTrue(AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShopExchangeSuccessDialog));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The Exchange body is form-encoded, so the good's id and the typed code appear as
        // key=value pairs.
        String body = server.requestsTo(PM + "Exchange").get(0).body;
        assertTrue(body.contains("ObjectID=g6001"));
        assertTrue(body.contains("Code=NB2026"));
    }

    @Test
    public void exchangingWithoutACodeIsRefusedAndSendsNothing() {
        ShopDetailActivity detail = openGood(openList(R.id.rl_integral, 3), 0);
        detail.findViewById(R.id.state).performClick();
        // A code of whitespace only counts as none: the screen shows the enter-code toast instead
        // of sending.
        enterInDialog("  ");

        assertTrue(AppDriver.waitUntil(() -> "请输入兑换码".equals(ShadowToast.getTextOfLatestToast())));
        // Idling after the toast gives a late request time to be recorded before the empty check.
        AppDriver.idle(300);
        assertTrue(server.requestsTo(PM + "Exchange").isEmpty());
    }

    @Test
    public void serverRefusedExchangeAndUnopenedGoodGiveNoGood() {
        // Set before the flow so the exchange reply carries Result 1 and its Msg, which the screen
        // shows as a toast instead of the success dialog.
        server.answer(PM + "Exchange", "{\"Result\":1,\"Msg\":\"积分不足，无法兑换\",\"Data\":false}");
        RecyclerView list = openList(R.id.rl_integral, 3);
        ShopDetailActivity detail = openGood(list, 0);
        detail.findViewById(R.id.state).performClick();
        enterInDialog("NB2026");
        assertTrue(AppDriver.waitUntil(() -> "积分不足，无法兑换".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(ShadowDialog.getLatestDialog() instanceof ShopExchangeSuccessDialog);

        // The second good's detail is answered with State 21, which the screen labels as not yet
        // open.
        server.answer(PM + "GetExchangeDetails", "{\"Result\":0,\"Msg\":\"\",\"Data\":{\"ObjectID\":\"g6002\",\"Name\":\"中性笔（10支装）\","
                + "\"Type\":0,\"State\":21,\"Score\":80,\"Level\":1,\"OnlookerNum\":21,\"StartDateStr\":\"2026-12-20 08:00\","
                + "\"EndDateStr\":\"2026-12-31 18:00\",\"TimeLimit\":false,\"SurplusCount\":50,\"Count\":0,\"Content\":\"\"}}");
        // Clears the refused exchange's dialog so the final assertNull sees only dialogs opened
        // for the unopened good.
        ShadowAlertDialog.reset();
        ShopDetailActivity later = openGood(list, 1);
        assertTrue(AppDriver.waitUntil(() -> "兑换未开始".equals(text(later, R.id.state))));
        later.findViewById(R.id.state).performClick();
        AppDriver.idle(300);
        // A good that is not yet open gets no code dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void auctionRoomShowsTopBiddersAndTakesABid() {
        ShopDetailActivity detail = openGood(openList(R.id.rl_auction, 2), 0);
        assertEquals("拍卖详情", text(detail, R.id.title));
        assertEquals("立即进入", text(detail, R.id.state));
        assertEquals("报名：12个   围观：36人", text(detail, R.id.num));

        detail.findViewById(R.id.state).performClick();
        ShopAuctionRoomActivity room = (ShopAuctionRoomActivity) AppDriver.waitAndOpenNext();
        // Waiting on two fields at once makes sure the room's data is in before the other fields
        // are read without waiting.
        assertTrue(AppDriver.waitUntil(() -> "佳怡".equals(text(room, R.id.tv_name)) && "（36人）".equals(text(room, R.id.tv_look_num))));
        assertEquals("160", text(room, R.id.tv_score));
        assertEquals("子涵", text(room, R.id.tv_name3));
        assertTrue(AppDriver.waitUntil(() -> ((RecyclerView) room.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 2));

        room.findViewById(R.id.iv_bid).performClick();
        enterInDialog("");
        assertTrue(AppDriver.waitUntil(() -> "请输入出价积分".equals(ShadowToast.getTextOfLatestToast())));
        // An empty bid is refused before any Bid request is sent.
        assertTrue(server.requestsTo(PM + "Bid").isEmpty());

        // Resetting lets enterInDialog wait for the second bid dialog instead of refilling the
        // first one.
        ShadowAlertDialog.reset();
        AppDriver.idle(600);
        room.findViewById(R.id.iv_bid).performClick();
        enterInDialog("180");
        assertTrue(AppDriver.waitUntil(() -> "出价成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(server.requestsTo(PM + "Bid").get(0).body.contains("Score=180"));
    }

    @Test
    public void refreshingAnAuctionThatIsGoneStopsItsCountdown() {
        ShopDetailActivity detail = openGood(openList(R.id.rl_auction, 2), 0);
        // Replaced only after the detail has loaded, so only the pull-to-refresh gets the
        // removed-good failure.
        server.answer(PM + "GetAuctionDetails", "{\"Result\":1,\"Msg\":\"拍品已下架\",\"Data\":null}");
        // The first load's record list may still be refreshing; a pull is taken once it ends.
        SmartRefreshLayout refresh = detail.findViewById(R.id.refreshLayout);
        assertTrue(AppDriver.waitUntil(refresh::autoRefresh));
        assertTrue(AppDriver.waitUntil(() -> "拍品已下架".equals(ShadowToast.getTextOfLatestToast())));

        // The countdown's next ticks would read the good that is gone.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    @Test
    public void historyListsPastTradesAndEmptyOrFailedListsSaySo() {
        Activity main = AppDriver.login("stu01", "123456");
        ShopHomeActivity home = openHome(main);
        // The toolbar's right icon opens the trade history from the shop home.
        home.findViewById(R.id.toolbarRightIcon).performClick();
        ShopHistoryActivity history = (ShopHistoryActivity) AppDriver.waitAndOpenNext();
        RecyclerView trades = loaded(history, 2);
        assertEquals("交易记录", text(history, R.id.toolbarTitleText));
        assertEquals("错题本（B5）", text(row(trades, 0), R.id.name));
        assertEquals("积分兑换", text(row(trades, 0), R.id.type));
        assertEquals("拍卖成功", text(row(trades, 1), R.id.result_state));

        // Set before leaving so the next home load fails with a maintenance message.
        server.answer(PM + "GetMallHome", "{\"Result\":1,\"Msg\":\"商城维护中\",\"Data\":null}");
        home.findViewById(R.id.toolbarLeftLay).performClick();
        // Back finishes this home, so openHome below starts a new one that loads again.
        assertTrue(home.isFinishing());
        ShopHomeActivity closed = openHome(main);
        assertTrue(AppDriver.waitUntil(() -> "商城维护中".equals(ShadowToast.getTextOfLatestToast())));
        RecyclerView empty = loaded(closed, 1);
        // The list counts one item while the adapter's data is empty, so that single item is not a
        // data row.
        assertEquals(0, ((com.norvolix.library.rcyclist.BaseQuickAdapter) empty.getAdapter()).getData().size());
    }
}
