/*
 * Tests reading a news item against a StubServer: its header and counts, collecting and liking,
 * the comments page and a comment's replies, posting comments, picture and video news, and the
 * picture viewer. collectedIntent drives the real path from login to tapping the first collected
 * item and returns the Intent it starts. openCollected launches that Intent through AppDriver,
 * while tests that rotate, pause or restart the screen build it under a Robolectric
 * ActivityController instead. Which kind of news opens depends on the GetCollectionList variant
 * set before the path runs. Requests are read back from server.requestsTo by endpoint to check
 * their bodies.
 */
package com.norvolix.studyapp.ui.news;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.Contants;
import com.norvolix.studyapp.bean.MyNewsComment;
import com.norvolix.studyapp.ui.news.details.NewsCommentDetailsActivity;
import com.norvolix.studyapp.ui.news.details.NewsDetailsActivity;
import com.norvolix.studyapp.ui.news.details.NewsDetailsPicActivity;
import com.norvolix.studyapp.widget.MyJavascriptInterface;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import java.util.HashSet;
import java.util.Set;

import stub.AppDriver;
import stub.StubServer;
import tv.danmaku.ijk.media.widget.media.IjkVideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reading a news item the student collected (我的 → 我的收藏): its page, comments, replies, likes. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailsTest {
    /**
     * Comment-post endpoint. Overridden answers decide whether a post succeeds or fails.
     */
    private static final String SUBMIT = "ibosi/Reply/v1/SubmitReply";
    /**
     * Endpoint for one comment's replies. The load-more test swaps its answer between pages.
     */
    private static final String CHILD = "ibosi/Reply/v1/GetChildReplyList";
    /**
     * Position of the collections entry in the mine list. It is repeated here because MineNav is
     * package-private to ui.mine.
     */
    private static final int COLLECTIONS = 5;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Same reading as MineNav.text, which this package cannot reach.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Logs in, opens 我的 → 我的收藏 and taps its first news item; returns the screen it opens. */
    private static Activity openCollected() {
        return AppDriver.open(collectedIntent());
    }

    /** Logs in, opens 我的 → 我的收藏 and taps its first news item; returns the intent it starts. */
    private static Intent collectedIntent() {
        Activity main = AppDriver.login("stu01", "123456");
        ((ViewPager) main.findViewById(R.id.main_viewPager)).setCurrentItem(3);
        RecyclerView mine = main.findViewById(R.id.rclVw_operatePanel);
        // Waits for the header row to be bound, so the list has an adapter and a first layout
        // before scrolling.
        assertTrue(AppDriver.waitUntil(() -> mine.getAdapter() != null && mine.findViewHolderForAdapterPosition(0) != null));
        // Scrolls so the row at COLLECTIONS gets bound even when it starts off screen.
        mine.scrollToPosition(COLLECTIONS);
        assertTrue(AppDriver.waitUntil(() -> mine.findViewHolderForAdapterPosition(COLLECTIONS) != null));
        mine.findViewHolderForAdapterPosition(COLLECTIONS).itemView.findViewById(R.id.container_click).performClick();
        Activity collections = AppDriver.waitAndOpenNext();
        ListView list = collections.findViewById(R.id.news_content_frag_LoadMoreListView);
        // Waits for at least one data row beyond the footer.
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getFooterViewsCount()));
        // Clicks position 0, the first collected item. The view passed is freshly inflated from
        // the adapter, since the click takes one.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent[] next = new Intent[1];
        // Polls for the started Intent and returns it without launching it, so each caller chooses
        // how to build the activity.
        assertTrue(AppDriver.waitUntil(() -> (next[0] = AppDriver.nextStarted()) != null));
        return next[0];
    }

    private static NewsDetailsActivity openNews() {
        NewsDetailsActivity news = (NewsDetailsActivity) openCollected();
        // The default stub news has 3 comments and 26 likes. Waiting for both counts means its
        // evaluation info has been applied.
        assertTrue(AppDriver.waitUntil(() -> "3".equals(text(news, R.id.news_details_comment_num))
                && "26".equals(text(news, R.id.news_details_praise_num))));
        return news;
    }

    /** The comment box the news page opens at the bottom. */
    private static PopupWindow commentBox(Activity screen, int opener) {
        screen.findViewById(opener).performClick();
        // The box is a PopupWindow, so it is taken from the application shadow's latest popup, not
        // from the activity's views.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The comments page, the news pager's last page, once its list has loaded. */
    private static ListView comments(NewsDetailsActivity news) {
        // The switch button moves the pager to the comments page. The idle lets that page be built
        // before its list is looked up.
        news.findViewById(R.id.news_details_comment_swichList).performClick();
        AppDriver.idle(200);
        ListView list = news.findViewById(R.id.newsdc_loadmorelistview);
        // The list is looked up once, after the idle. The wait then needs exactly 3 data rows, the
        // default comment count.
        assertTrue(AppDriver.waitUntil(() -> list != null && list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 3));
        return list;
    }

    private static int rows(ListView list) {
        // Data rows only: the adapter count minus header and footer views, or 0 while no adapter
        // is set.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void collectedNewsOpensWithItsCommentAndLikeCounts() {
        NewsDetailsActivity news = openNews();

        assertEquals("如何高效复习数学 ", text(news, R.id.title));
        assertEquals("分享几个复习方法", text(news, R.id.desc));
        // Evaluation info is requested for the opened item's id, n4001.
        assertTrue(server.requestsTo("ibosi/Screen/v1/GetEvaInfo").get(0).body.contains("\"WebContentID\":\"n4001\""));

        ImageView collect = news.findViewById(R.id.news_details_imgVW_collection);
        // The layout's icon shows before the collection state arrives; wait for the collected one.
        assertTrue(AppDriver.waitUntil(() -> shadowOf(collect.getDrawable()).getCreatedFromResId() == R.drawable.incollection));
        // The item is shown as collected, so tapping the icon cancels the collection.
        collect.performClick();
        assertTrue(AppDriver.waitUntil(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(server.requestsTo("ibosi/Collection/v1/CancelCollection").get(0).body.contains("n4001"));

        news.findViewById(R.id.news_details_praise).performClick();
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo("ibosi/Screen/v1/judge").isEmpty()));
        // The first tap on praise sends a judge request whose body carries OpFlag 0.
        assertTrue(server.requestsTo("ibosi/Screen/v1/judge").get(0).body.contains("\"OpFlag\":\"0\""));
    }

    @Test
    public void commentsPageListsCommentsAndOpensTheirReplies() {
        NewsDetailsActivity news = openNews();
        ListView list = comments(news);

        // Position 0 holds the news title, so the first comment is at position 1.
        assertEquals("如何高效复习数学", text(list.getAdapter().getView(0, null, list), R.id.newsc_title));
        View first = list.getAdapter().getView(1, null, list);
        assertEquals("佳怡", text(first, R.id.comment_item_userName));
        // The comment reports 2 replies, which the replies screen must then list.
        assertEquals("查看全部回复2条", text(first, R.id.comment_num));

        first.findViewById(R.id.comment_num_outSize).performClick();
        NewsCommentDetailsActivity replies = (NewsCommentDetailsActivity) AppDriver.waitAndOpenNext();
        ListView replyList = replies.findViewById(R.id.newsdc_loadmorelistview);
        assertTrue(AppDriver.waitUntil(() -> replyList.getAdapter() != null && replyList.getAdapter().getCount() - replyList.getHeaderViewsCount() - replyList.getFooterViewsCount() == 2));
        assertEquals("错题本这个方法我也在用，很有效。", text(replyList.getAdapter().getView(0, null, replyList), R.id.comment_item_content));
        // The replies query is keyed by the tapped comment's id, r5201.
        assertTrue(server.requestsTo("ibosi/Reply/v1/GetChildReplyList").get(0).body.contains("\"ReplyID\":\"r5201\""));
    }

    /** An answer of count replies to a comment, with ids prefix0, prefix1, ... */
    private static String replies(String prefix, int count) {
        // Builds a stub answer in which each reply gets ObjectID prefix+i, parent r5201 and Child
        // 0. For example, replies("a", 2) yields ids a0 and a1.
        StringBuilder page = new StringBuilder("{\"Result\":0,\"Msg\":\"获取成功\",\"Data\":[");
        for (int i = 0; i < count; i++) {
            // A comma goes before every entry but the first, so the JSON array stays valid.
            page.append(i == 0 ? "" : ",").append("{\"ObjectID\":\"").append(prefix).append(i)
                    .append("\",\"ParentID\":\"r5201\",\"UserName\":\"张晓明\",\"Content\":\"回复").append(prefix).append(i)
                    .append("\",\"EvaluationTimeStr\":\"12-03 21:00\",\"Photo\":\"\",\"Child\":0}");
        }
        return page.append("]}").toString();
    }

    @Test
    public void repliesShowNoRepeatsWhenTheScreenComesBackAfterLoadingMore() {
        // The first page answers 20 replies, a0 to a19.
        server.answer(CHILD, replies("a", 20));
        NewsDetailsActivity news = openNews();
        ListView list = comments(news);
        list.getAdapter().getView(1, null, list).findViewById(R.id.comment_num_outSize).performClick();
        Intent[] next = new Intent[1];
        assertTrue(AppDriver.waitUntil(() -> (next[0] = AppDriver.nextStarted()) != null));
        // Built under a controller so the test can later stop and restart the screen.
        ActivityController<NewsCommentDetailsActivity> screen = Robolectric.buildActivity(NewsCommentDetailsActivity.class, next[0]).setup();
        ListView shown = screen.get().findViewById(R.id.newsdc_loadmorelistview);
        assertTrue(AppDriver.waitUntil(() -> rows(shown) == 20));
        // The next page answers 5 more, b0 to b4.
        server.answer(CHILD, replies("b", 5));
        // Selects the second-to-last adapter position so the list reaches its end and loads the
        // next page: 20 + 5 = 25 rows.
        shown.setSelection(shown.getAdapter().getCount() - 2);
        assertTrue(AppDriver.waitUntil(() -> rows(shown) == 25));

        // A full leave-and-return cycle through stop and restart.
        screen.pause().stop().restart().start().resume();
        // More than two CHILD requests means a reload followed the first page and the load-more.
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo(CHILD).size() > 2));
        // Idles so the reload's answer is applied before the rows are read.
        AppDriver.idle(500);
        Set<String> ids = new HashSet<>();
        for (int i = shown.getHeaderViewsCount(); i < shown.getCount() - shown.getFooterViewsCount(); i++) {
            // Every ObjectID between header and footer must be new to the set. A repeated id makes
            // add return false.
            assertTrue(ids.add(((MyNewsComment) shown.getItemAtPosition(i)).getObjectID()));
        }
        // A non-empty set rules out passing with no rows at all.
        assertFalse(ids.isEmpty());
    }

    @Test
    public void postingACommentSendsItAndReloadsTheComments() {
        NewsDetailsActivity news = openNews();
        comments(news);
        // Counts comment-list loads so far, so a reload after posting can be detected.
        int loads = server.requestsTo("ibosi/Reply/v1/GetReplyList").size();
        PopupWindow box = commentBox(news, R.id.news_details_comment_linearLayout);
        ((EditText) box.getContentView().findViewById(R.id.news_details_comment_editText)).setText("第二个方法很实用");
        // editNum counts the characters left: 200 minus the 8 typed gives 192.
        assertEquals("192", text(box.getContentView(), R.id.editNum));

        box.getContentView().findViewById(R.id.group_comment_sendComment).performClick();
        assertTrue(AppDriver.waitUntil(() -> "评论提交成功".equals(ShadowToast.getTextOfLatestToast())));
        String body = server.requestsTo(SUBMIT).get(0).body;
        assertTrue(body.contains("\"Content\":\"第二个方法很实用\""));
        assertTrue(body.contains("\"WebContentID\":\"n4001\""));
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo("ibosi/Reply/v1/GetReplyList").size() > loads));
    }

    @Test
    public void emptyCommentIsRefusedAndSendsNothing() {
        NewsDetailsActivity news = openNews();
        PopupWindow box = commentBox(news, R.id.news_details_comment_linearLayout);
        ((EditText) box.getContentView().findViewById(R.id.news_details_comment_editText)).setText("   ");

        box.getContentView().findViewById(R.id.group_comment_sendComment).performClick();

        // Whitespace-only text is refused with a toast, and the send button stays enabled.
        assertEquals("评论内容不可为空", ShadowToast.getTextOfLatestToast());
        assertTrue(box.getContentView().findViewById(R.id.group_comment_sendComment).isEnabled());
        AppDriver.idle(300);
        assertTrue(server.requestsTo(SUBMIT).isEmpty());
    }

    @Test
    public void pictureNewsShowsEachPictureAndAFailedPostKeepsTheBoxOpen() throws Exception {
        // The pictures variant makes the first collected item a picture news, which opens
        // NewsDetailsPicActivity.
        server.useVariant("ibosi/Collection/v1/GetCollectionList", "pictures");
        NewsDetailsPicActivity pictures = (NewsDetailsPicActivity) openCollected();
        ViewPager pager = pictures.findViewById(R.id.news_details_content_viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(AppDriver.waitUntil(() -> pictures.findViewById(R.id.picDesc) != null));
        // The caption is index/total, two spaces, then the picture's description. The pager holds
        // 4 pages while the caption counts 3 pictures.
        assertEquals("1/3  男子 4×100 米接力", text(pictures, R.id.picDesc));
        assertEquals("秋季运动会精彩瞬间", text((View) pictures.findViewById(R.id.picDesc).getParent(), R.id.title));

        // Result 0 with Data false: the post must be reported as failed, with the box left
        // showing.
        server.answer(SUBMIT, "{\"Result\":0,\"Msg\":\"\",\"Data\":false}");
        PopupWindow box = commentBox(pictures, R.id.news_details_comment_linearLayout);
        ((EditText) box.getContentView().findViewById(R.id.news_details_comment_editText)).setText("拍得真好");
        box.getContentView().findViewById(R.id.group_comment_sendComment).performClick();
        assertTrue(AppDriver.waitUntil(() -> "评论提交失败,请重试".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(box.isShowing());
        // n4003 is the picture item's id.
        assertTrue(server.requestsTo(SUBMIT).get(0).body.contains("n4003"));
    }

    @Test
    public void aPictureTappedOnTheNewsPageOpensCentredAndMovesOnlyWhenDragged() throws Exception {
        NewsDetailsActivity news = openNews();
        WebView page = news.findViewById(R.id.displayWebView);
        // Waits until the page has registered its imagelistner JavaScript interface.
        assertTrue(AppDriver.waitUntil(() -> shadowOf(page).getJavascriptInterface("imagelistner") != null));
        // A 200×100 PNG is PUT on the stub server at upload/gift.png, so the viewer downloads a
        // real image.
        String url = server.url() + "upload/gift.png";
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", png);
        OkHttpUtils.getOkHttpClient().newCall(new Request.Builder().url(url)
                .put(RequestBody.create(MediaType.parse("image/png"), png.toByteArray())).build()).execute().close();

        ((MyJavascriptInterface) shadowOf(page).getJavascriptInterface("imagelistner")).openImage(url);
        ImageView picture = AppDriver.waitAndOpenNext().findViewById(R.id.show_webimage_Imageview);
        // The picture is scaled to the screen width, so its height becomes SCREENWIDTH / 2.
        assertTrue(AppDriver.waitUntil(() -> picture.getDrawable().getIntrinsicWidth() == Contants.SCREENWIDTH));
        // Vertical centring: for a 1080 by 1920 screen, top = (1920 - 540) / 2 = 690.
        float top = (Contants.SCREENHEIGHT - Contants.SCREENWIDTH / 2) / 2;
        assertEquals(top, translateY(picture), 0.5f);

        touch(picture, MotionEvent.ACTION_DOWN, 50, 50);
        // A tap without movement leaves the translation unchanged.
        touch(picture, MotionEvent.ACTION_UP, 50, 50);
        assertEquals(top, translateY(picture), 0.5f);
        touch(picture, MotionEvent.ACTION_DOWN, 50, 50);
        // A move 40 px down from y 50 to 90 shifts the picture down by the same 40.
        touch(picture, MotionEvent.ACTION_MOVE, 50, 90);
        assertEquals(top + 40, translateY(picture), 0.5f);
    }

    @Test
    public void aRefusedCommentCanBeSentAgain() {
        // Result 1 refuses the comment.
        server.answer(SUBMIT, "{\"Result\":1,\"Msg\":\"评论失败\",\"Data\":null}");
        NewsDetailsActivity news = openNews();
        PopupWindow box = commentBox(news, R.id.news_details_comment_linearLayout);
        ((EditText) box.getContentView().findViewById(R.id.news_details_comment_editText)).setText("第二个方法很实用");
        View send = box.getContentView().findViewById(R.id.group_comment_sendComment);

        send.performClick();

        // Once the refused request is sent, the send button is enabled again, so the comment can
        // be retried.
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo(SUBMIT).isEmpty() && send.isEnabled()));
    }

    @Test
    public void aCommentStopsAt200CharactersWithTheCursorAtItsEnd() {
        NewsDetailsActivity news = openNews();
        PopupWindow box = commentBox(news, R.id.news_details_comment_linearLayout);
        EditText edit = box.getContentView().findViewById(R.id.news_details_comment_editText);
        // 200 copies of one character: the char[200] starts all '\0' and each is replaced.
        edit.setText(new String(new char[200]).replace('\0', '好'));
        edit.setSelection(200);

        // With the cursor at the end, one more character must be cut off, leaving length 200 and
        // the cursor at 200.
        edit.append("!");

        assertEquals(200, edit.length());
        assertEquals(200, edit.getSelectionStart());
    }

    @Test
    public void turningTheScreenWhileReadingKeepsTheStatusBar() {
        // Built under a controller from the collected intent so the test can recreate it.
        ActivityController<NewsDetailsActivity> screen = Robolectric.buildActivity(NewsDetailsActivity.class, collectedIntent()).setup();

        // recreate stands in for turning the screen.
        screen.recreate();

        // The full-screen flag must be clear after recreation.
        assertEquals(0, screen.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Opens the collected video news, which has three films. */
    private ActivityController<NewsDetailsActivity> openVideo() throws Exception {
        // The video variant makes the first collected item a video news.
        server.useVariant("ibosi/Collection/v1/GetCollectionList", "video");
        return Robolectric.buildActivity(NewsDetailsActivity.class, collectedIntent()).setup();
    }

    @Test
    public void videoNewsCommentButtonOpensTheCommentPage() throws Exception {
        NewsDetailsActivity news = openVideo().get();

        news.findViewById(R.id.news_details_comment_swichList).performClick();

        // In the video news pager the comments page is page 3, and the toolbar title switches to
        // 评论详情 on it.
        assertEquals(3, ((ViewPager) news.findViewById(R.id.news_details_content_viewpager)).getCurrentItem());
        assertEquals("评论详情", text(news, R.id.toolabr_title));
    }

    @Test
    public void videoCommentsShowAgainAfterPagingBackToThem() throws Exception {
        NewsDetailsActivity news = openVideo().get();
        ViewPager pager = news.findViewById(R.id.news_details_content_viewpager);
        pager.setCurrentItem(3);
        assertTrue(AppDriver.waitUntil(() -> commentRows(news) == 3));

        // Paging away to 0 and back to 3 must leave the comments list holding its 3 rows.
        pager.setCurrentItem(0);
        AppDriver.idle(200);
        pager.setCurrentItem(3);

        assertTrue(AppDriver.waitUntil(() -> commentRows(news) == 3));
    }

    /**
     * 0 while the comments page's list does not exist yet.
     */
    private static int commentRows(Activity screen) {
        ListView list = screen.findViewById(R.id.newsdc_loadmorelistview);
        return list == null ? 0 : rows(list);
    }

    @Test
    public void fullScreenVideoPlaysAndStaysOpenWhenTheScreenTurnsTwice() throws Exception {
        ActivityController<NewsDetailsActivity> screen = openVideo();
        NewsDetailsActivity news = screen.get();
        // Waits until the play icon shows before tapping the cover.
        assertTrue(AppDriver.waitUntil(() -> news.findViewById(R.id.imgPlay).getVisibility() == View.VISIBLE));
        news.findViewById(R.id.cover).performClick();

        ((IjkVideoView) news.findViewById(R.id.displayVideo)).getFullScreenBtn().performClick();
        assertFullVideoPlays(screen.get());
        // Each recreate stands in for a screen turn. After each one the overlay must still show
        // and play.
        screen.recreate();
        assertFullVideoPlays(screen.get());
        screen.recreate();
        assertFullVideoPlays(screen.get());
    }

    private static void assertFullVideoPlays(NewsDetailsActivity news) {
        View overlay = news.findViewById(R.id.fullVideoLayout);
        // Fully shown means VISIBLE and alpha 1, so a faded-out overlay fails.
        assertTrue(overlay.getVisibility() == View.VISIBLE && overlay.getAlpha() == 1f);
        assertEquals("校园合唱节", text(news, R.id.fullTitle));
        // Polls the full-screen view's isPlaying through a method reference until it returns true.
        assertTrue(AppDriver.waitUntil(((IjkVideoView) news.findViewById(R.id.fullVideo))::isPlaying));
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are 0. dispatchTouchEvent runs the event through
        // the view's touch handling.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private static float translateY(ImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        // MTRANS_Y is the image matrix's vertical translation, where the picture's top sits in the
        // view.
        return values[Matrix.MTRANS_Y];
    }
}
