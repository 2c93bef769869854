/*
 * Robolectric tests that drive the teacher's class-activity screens, which are discussion,
 * answer-first and random roll call, against a StubServer. setUp starts a new server for each test
 * and tearDown stops it. Each test opens the first class with TeaFlow.openClass, reaches a screen
 * from the centre menu or from a task row, and clicks through it. It then checks the rendered
 * views and the JSON bodies the app sent, which server.requestsTo returns. A test that needs a
 * different server answer sets it with server.answer before opening the class, so the first
 * request already gets it.
 */
package com.norvolix.studyapp.ui.classroom.teacher;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.activity.AnswerFirstActivity;
import com.norvolix.studyapp.ui.classroom.activity.AnswerFirstDetailActivity;
import com.norvolix.studyapp.ui.classroom.activity.DiscussActivity;
import com.norvolix.studyapp.ui.classroom.activity.DiscussDetailActivity;
import com.norvolix.studyapp.ui.classroom.activity.DiscussNameListActivity;
import com.norvolix.studyapp.ui.classroom.activity.RandomCandidateEndActivity;
import com.norvolix.studyapp.ui.classroom.activity.RandomCandidateStartActivity;
import com.norvolix.studyapp.ui.classroom.activity.RandomCandidatingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** What the teacher runs from the class's centre menu: discussions, answer-first and random roll call. */
@RunWith(RobolectricTestRunner.class)
public class TeacherClassActivitiesTest {
    /**
     * The endpoint for the class's student count. The random roll call tests wait until this has
     * been requested before they click anything on the start screen.
     */
    private static final String CLASS_NUM = "onlineclass/TeachingPick/GetClassNum";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        // This runs after every test, including one whose assertion failed, so no server is left
        // running.
        server.stop();
    }

    @Test
    public void discussionIsStartedAndShowsStudentsViews() throws Exception {
        // Row 0 of the class list is class c3001, which the request bodies below carry. midMenu
        // opens the classroom's centre menu and clicks the given item.
        Activity start = TeaFlow.midMenu(TeaFlow.openClass(server, 0), R.id.teacher_mid_discuss);
        assertTrue(start instanceof DiscussActivity);
        ((EditText) start.findViewById(R.id.discuss_theme)).setText("摩擦力从哪里来");

        // Clicking start sends SendTeachingTalk and opens the detail screen. The theme has to be
        // typed first because the body is checked for it.
        start.findViewById(R.id.btn_start).performClick();

        Activity detail = TeaFlow.openNext();
        assertTrue(detail instanceof DiscussDetailActivity);
        String body = server.requestsTo("onlineclass/TeachingTalk/SendTeachingTalk").get(0).body;
        // The body is matched as raw text, so field order and any extra fields don't matter. The
        // test never types the time of "15", so that value is whatever the start screen sends
        // without input. The first argument prints the whole body if the match fails.
        assertTrue(body, body.contains("\"Theme\":\"摩擦力从哪里来\"") && body.contains("\"Time\":\"15\"") && body.contains("\"ClassID\":\"c3001\""));
        View v = detail.getWindow().getDecorView();
        assertEquals("摩擦力从哪里来", TeaFlow.text(v, R.id.tv_theme, "摩擦力从哪里来"));
        // "2/42" pairs the students who have taken part with the class total. The two list rows
        // checked next match the first figure.
        assertEquals("2/42", TeaFlow.text(v, R.id.tv_num, "2/42"));
        assertEquals(2, TeaFlow.count(detail.findViewById(R.id.recyclerView)));
    }

    @Test
    public void discussionCountOpensWhoTookPartAndWhoDidNot() throws Exception {
        // Task row 7 of the class's activity list opens an existing discussion, as the instanceof
        // check confirms.
        Activity detail = TeaFlow.openTask(TeaFlow.openClass(server, 0), 7);
        assertTrue(detail instanceof DiscussDetailActivity);
        // The result of TeaFlow.text is not compared here. The call is only made on the count view
        // before rl1 is clicked.
        TeaFlow.text(detail.getWindow().getDecorView(), R.id.tv_num, "2/42");

        detail.findViewById(R.id.rl1).performClick();

        Activity names = TeaFlow.openNext();
        assertTrue(names instanceof DiscussNameListActivity);
        // The name-list request carries the discussion's ObjectID "8001" from the task row that
        // was opened.
        String body = server.requestsTo("onlineclass/TeachingTalk/GetFinishedNameList").get(0).body;
        assertTrue(body, body.contains("\"ObjectID\":\"8001\""));
        View v = names.getWindow().getDecorView();
        // The not-taken-part tab is shown first, with no click. It counts 3 students against the 2
        // who took part, which fits the 2/42 on the detail screen.
        assertEquals("(3)", TeaFlow.text(v, R.id.no_discuss_num, "(3)"));
        assertEquals("(2)", TeaFlow.text(v, R.id.discuss_num, "(2)"));
        View notYet = TeaFlow.holder(names.findViewById(R.id.no_discuss_recycle), 0);
        assertEquals("李华", TeaFlow.text(notYet, R.id.user_name, "李华"));
        assertEquals(View.VISIBLE, notYet.findViewById(R.id.no_join).getVisibility());

        // This switches to the took-part tab. Its RecyclerView is expected to become visible after
        // the click.
        names.findViewById(R.id.discuss_tab).performClick();

        RecyclerView took = names.findViewById(R.id.discuss_recycle);
        assertEquals(View.VISIBLE, took.getVisibility());
        View first = TeaFlow.holder(took, 0);
        assertEquals("张晓明", TeaFlow.text(first, R.id.user_name, "张晓明"));
        // The first student who took part shows experience gained ("+1") and a part-taken count of
        // 1.
        assertEquals("+1", TeaFlow.text(first, R.id.exp, "+1"));
        assertEquals("1", TeaFlow.text(first, R.id.join_num, "1"));
        assertEquals(View.VISIBLE, first.findViewById(R.id.join_layout).getVisibility());
    }

    @Test
    public void answerFirstIsStartedAndShowsWhoAnswered() throws Exception {
        Activity start = TeaFlow.midMenu(TeaFlow.openClass(server, 0), R.id.teacher_mid_answer);
        assertTrue(start instanceof AnswerFirstActivity);

        // Clicking img_rl starts the answer-first round at once, with no text to enter, and opens
        // the detail screen.
        start.findViewById(R.id.img_rl).performClick();

        Activity detail = TeaFlow.openNext();
        assertTrue(detail instanceof AnswerFirstDetailActivity);
        String body = server.requestsTo("onlineclass/TeachingResponder/AddTeachingResponder").get(0).body;
        assertTrue(body, body.contains("\"BusinessID\":\"2\"") && body.contains("\"ClassID\":\"c3001\""));
        // The heading counts 2 students who have answered, matching the two rows checked below.
        assertEquals("2人已抢", TeaFlow.text(detail.getWindow().getDecorView(), R.id.answer_num, "2人已抢"));
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        assertEquals(2, TeaFlow.count(rows));
    }

    @Test
    public void randomRollCallPicksAStudent() throws Exception {
        Activity start = TeaFlow.midMenu(TeaFlow.openClass(server, 0), R.id.teacher_mid_people);
        assertTrue(start instanceof RandomCandidateStartActivity);
        // The add click must come after the class count has arrived. The wait makes sure the count
        // request was sent, and the idle gives its answer time to be applied to the screen.
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo(CLASS_NUM).isEmpty()));
        AppDriver.idle(300);
        start.findViewById(R.id.randomCandidateAdd).performClick();
        // After one click on add, the number of students to pick reads "2".
        assertEquals("2", TeaFlow.text(start.getWindow().getDecorView(), R.id.randomCandidateNum, "2"));

        start.findViewById(R.id.randomCandidateBegin).performClick();
        Activity picking = TeaFlow.openNext();
        assertTrue(picking instanceof RandomCandidatingActivity);
        // Stopping the pick sends a Selection request and opens the end screen.
        picking.findViewById(R.id.randomCandidateStop).performClick();

        Activity end = TeaFlow.openNext();
        assertTrue(end instanceof RandomCandidateEndActivity);
        assertTrue(server.requestsTo("onlineclass/TeachingPick/Selection").get(0).body.contains("\"ClassID\":\"c3001\""));
        // The heading and the one row below both show a single picked student.
        assertEquals("已选( 1人 )", TeaFlow.text(end.getWindow().getDecorView(), R.id.randomCandidateChooseedNum, "已选( 1人 )"));
        assertEquals(1, TeaFlow.count(end.findViewById(R.id.randomCandidateRecyclerView)));
    }

    @Test
    public void randomRollCallInAClassWithoutStudentsIsRefused() throws Exception {
        // Data "0" makes the class have no students. It is set before the class opens so the start
        // screen's first count request gets it.
        server.answer(CLASS_NUM, "{\"Result\":0,\"Msg\":\"获取成功\",\"Data\":\"0\"}");
        Activity start = TeaFlow.midMenu(TeaFlow.openClass(server, 0), R.id.teacher_mid_people);
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo(CLASS_NUM).isEmpty()));
        AppDriver.idle(300);

        // With zero students, begin shows a toast instead of opening the picking screen.
        start.findViewById(R.id.randomCandidateBegin).performClick();

        assertEquals("该班级暂无学生", ShadowToast.getTextOfLatestToast());
        // A null here means the click launched no activity at all.
        assertNull(AppDriver.nextStarted());
    }
}
