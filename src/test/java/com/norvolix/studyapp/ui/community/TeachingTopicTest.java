/*
 * Robolectric tests of topics tied to a class: the class topic list opened through
 * TeachingTopicActivity.start, the add screen reached from it, a teaching topic prefilled through
 * AddTeachingTopicActivity.start, and topic search reached from a classroom's menu as the app
 * does. Each test logs in as stu01 against a fresh stub server. It checks the views and the JSON
 * bodies the server recorded.
 */
package com.norvolix.studyapp.ui.community;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.norvolix.library.richeditor.RichEditor;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.community.act.AddTeachingTopicActivity;
import com.norvolix.studyapp.ui.community.act.TeachingTopicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A class's topics (opened from the classroom's 话题 entry) and adding a teaching topic. */
@RunWith(RobolectricTestRunner.class)
public class TeachingTopicTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void classTopicsAreListedAndPostedToClass() {
        Activity main = AppDriver.login("stu01", "123456");
        // The class id and class name are passed in; waitAndOpenNext returns the activity that
        // this start launched.
        TeachingTopicActivity.start(main, "c301", "高一数学");
        Activity topics = AppDriver.waitAndOpenNext();

        View first = CommunityNav.row(topics, R.id.live_course_rv, 0);
        assertTrue(CommunityNav.text(first, R.id.title).endsWith("【作业】函数单元练习"));
        assertEquals("王老师", CommunityNav.text(first, R.id.ask_name));
        // On rows of this class list the form label is GONE.
        assertEquals(View.GONE, first.findViewById(R.id.form_tv).getVisibility());
        String body = server.requestsTo("onlineclass/TeachingActivityTopic/GetTeachingActivityTopicList").get(0).body;
        // The list request carries the class id and Type 0.
        assertTrue(body, body.contains("\"ClassID\":\"c301\"") && body.contains("\"Type\":0"));

        topics.findViewById(R.id.add_image).performClick();
        Activity add = AppDriver.waitAndOpenNext();
        // The class name passed to TeachingTopicActivity.start reaches the add screen opened from
        // its add icon.
        assertEquals("高一数学", CommunityNav.text(add, R.id.class_tv));
    }

    @Test
    public void teachingTopicIsPrefilledAndCreated() {
        Activity main = AppDriver.login("stu01", "123456");
        // The title is built as 【type】name from the second and third arguments: "作业" and "函数单元练习"
        // give "【作业】函数单元练习".
        AddTeachingTopicActivity.start(main, "ta501", "作业", "函数单元练习");
        Activity add = AppDriver.waitAndOpenNext();
        assertEquals("【作业】函数单元练习", ((EditText) add.findViewById(R.id.title_edit)).getText().toString());
        // The default body names the same type word, here 作业.
        assertEquals("大家对于本次作业有什么想法或疑问都可以在此留言", ((RichEditor) add.findViewById(R.id.editor)).getHtml());
        add.findViewById(R.id.sub_btn).performClick();

        assertTrue(AppDriver.waitUntil(() -> "发帖成功".equals(ShadowToast.getTextOfLatestToast())));
        // A successful post finishes the add screen.
        assertTrue(add.isFinishing());
        String body = server.requestsTo("onlineclass/TeachingActivityTopic/CreateTeachingActivityTopic").get(0).body;
        assertTrue(body, body.contains("\"TeachingActivityID\":\"ta501\"") && body.contains("\"Title\":\"【作业】函数单元练习\"")
                && body.contains("\"Content\":\"大家对于本次作业有什么想法或疑问都可以在此留言\""));
    }

    /**
     * The answer to the first keyword "函" is delayed until after "函数" is typed. The list must
     * still end with the single result for "函数", not the late answer for "函".
     */
    @Test
    public void topicSearchShowsTheLastKeywordWhenAnEarlierAnswerComesLast() throws Exception {
        // As the app goes: classroom tab, first class, its 话题 menu entry.
        Activity main = AppDriver.login("stu01", "123456");
        ((ViewPager) main.findViewById(R.id.main_viewPager)).setCurrentItem(1);
        // Opens the first class card on the classroom tab, page 1 of the main pager.
        CommunityNav.row(main, R.id.classroom_rv, 0).findViewById(R.id.classroom_cd).performClick();
        Activity room = AppDriver.waitAndOpenNext();
        room.findViewById(R.id.more_btn).performClick();
        // The more button shows a popup whose content is a ListView; item 0 is the 话题 entry.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(menu, 0, 0);
        Activity topics = AppDriver.waitAndOpenNext();
        // Fetching row 0 makes sure the topic list has loaded before search is opened.
        CommunityNav.row(topics, R.id.live_course_rv, 0);
        topics.findViewById(R.id.search_image).performClick();
        Activity search = AppDriver.waitAndOpenNext();
        // The slow rule applies to requests whose body has SearchStr "函". It is closed only after
        // 1500 ms of idling, so the delayed answer arrives within the try block.
        try (AutoCloseable slow = CommunityNav.slowAnswersTo("\"SearchStr\":\"函\"")) {
            ((EditText) search.findViewById(R.id.search_tx)).setText("函");
            ((EditText) search.findViewById(R.id.search_tx)).setText("函数");
            AppDriver.idle(1500);
        }
        // One item is the count for "函数"; the stale "函" answer must not replace it.
        assertEquals(1, ((RecyclerView) search.findViewById(R.id.search_rv)).getAdapter().getItemCount());
    }
}
