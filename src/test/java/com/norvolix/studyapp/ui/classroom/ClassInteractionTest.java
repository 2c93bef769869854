/*
 * Drives a logged-in student's class screen through the task cards a teacher starts: an
 * answer-first claim, roll-call and sign-in cards, and a single-choice quick question. Each test
 * opens the first class through ClassroomFlow and reads card text by view id. It checks the JSON
 * bodies the app posted, as recorded by StubServer. Switching the task endpoint to its "answered"
 * variant just before a tap makes the list reload that follows the tap return the post-answer
 * state, which the test then waits for.
 */
package com.norvolix.studyapp.ui.classroom;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvolix.studyapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.AppDriver;
import stub.StubServer;

import static com.norvolix.studyapp.ui.classroom.ClassroomFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** What a student does when the teacher calls on the class: answer-first, roll calls, quick questions. */
@RunWith(RobolectricTestRunner.class)
public class ClassInteractionTest {
    /**
     * The task list is requested when the class opens and again after each answer, so a request
     * count of two or more marks the reload.
     */
    private static final String TASKS = "onlineclass/ClassRoom/GetMyteachingActivityListNew";
    private static final String RESPONDER = "onlineclass/TeachingResponder/UpdateMyTeachingResponder";
    /**
     * Paths are matched exactly by requestsTo, so this must equal the path the app calls,
     * character for character.
     */
    private static final String ANSWER = "onlineclass/TeachingSelector/SubmitAnwser";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A server is started for every test and stopped in tearDown, so the request counts
        // compared below belong to this test only.
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void studentAnswersFirstAndSeesTheResult() throws Exception {
        ClassroomActivity room = ClassroomFlow.openClass();
        RecyclerView tasks = ClassroomFlow.taskList(room);
        // Position 5 of the stubbed task list is the answer-first card; row scrolls to it and lays
        // the window out so its view holder exists.
        View card = ClassroomFlow.row(room, tasks, 5);
        assertEquals("进行中", text(card, R.id.task_type_state));
        assertEquals("3人已抢", text(card, R.id.answer_first_num));
        assertEquals("立即抢答", text(card, R.id.task_bottom_btn));

        // The variant changes before the tap, so the card on screen still shows the running claim
        // while the reload the tap triggers gets the answered list.
        server.useVariant(TASKS, "answered");
        card.findViewById(R.id.task_bottom_btn).performClick();
        // waitUntil yields a boolean instead of throwing, so wrapping it in assertTrue turns a
        // timeout into a failure.
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo(RESPONDER).isEmpty()));
        String sent = server.requestsTo(RESPONDER).get(0).body;
        // Checking substrings of the raw body ignores field order in the JSON; passing sent as the
        // message prints the body when it fails.
        assertTrue(sent, sent.contains("\"ObjectID\":\"mt006\"") && sent.contains("\"TeachingActivityID\":\"ta006\""));
        // The list is loaded again and the card shows the claim as won.
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo(TASKS).size() >= 2));
        // This wait is not asserted; if the card never updates, the assertions below name the
        // field that differs.
        AppDriver.waitUntil(() -> "抢答成功".equals(text(ClassroomFlow.row(room, tasks, 5), R.id.answer_first_time)));
        // The row is looked up again because the reload can rebind position 5 to another view
        // holder, leaving the old reference with stale text.
        card = ClassroomFlow.row(room, tasks, 5);
        assertEquals("抢答成功", text(card, R.id.answer_first_time));
        assertEquals("4人已抢", text(card, R.id.answer_first_num));
        assertEquals(" +3经验值", text(card, R.id.exp_num));
    }

    @Test
    public void wonAnswerFirstCardShowsTheEarnedExp() throws Exception {
        ClassroomActivity room = ClassroomFlow.openClass();
        RecyclerView tasks = ClassroomFlow.taskList(room);
        server.useVariant(TASKS, "answered");
        ClassroomFlow.row(room, tasks, 5).findViewById(R.id.task_bottom_btn).performClick();
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo(TASKS).size() >= 2));
        AppDriver.waitUntil(() -> "抢答成功".equals(text(ClassroomFlow.row(room, tasks, 5), R.id.answer_first_time)));
        // The card that showed the running claim (exp row hidden) now shows the earned exp.
        View card = ClassroomFlow.row(room, tasks, 5);
        assertEquals(" +3经验值", text(card, R.id.exp_num));
        // isShown also requires every ancestor to be visible, so the right text in a hidden exp
        // row would still fail.
        assertTrue(card.findViewById(R.id.exp_num).isShown());
    }

    @Test
    public void rollCallCardsShowThePickAndAskForLocationBeforeSigning() {
        ClassroomActivity room = ClassroomFlow.openClass();
        RecyclerView tasks = ClassroomFlow.taskList(room);
        // Position 6 is a roll-call card on which this student was picked; its result and exp are
        // bound from the list without any tap.
        View picked = ClassroomFlow.row(room, tasks, 6);
        assertEquals("您被系统随机选中！", text(picked, R.id.classroom_answer));
        assertEquals("表现很好", text(picked, R.id.choose_state));
        assertEquals(" +2经验值", text(picked, R.id.choose_exp));

        View sign = ClassroomFlow.row(room, tasks, 11);
        assertEquals("立即签到", text(sign, R.id.task_bottom_btn));
        assertEquals("经验值 5", text(sign, R.id.task_sign_num));
        // Signing needs the location; without it the app asks to open the settings.
        sign.findViewById(R.id.task_bottom_btn).performClick();
        // No location permission is granted here, so the sign-in tap ends in the settings dialog,
        // the latest one Robolectric recorded.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(ask);
        assertEquals("定位权限未开启，请在设置中开启定位权限",
                ((android.widget.TextView) ask.findViewById(R.id.dialog_content)).getText().toString());
    }

    @Test
    public void quickQuestionSendsTheChosenOptionOnlyOnceOneIsChosen() throws Exception {
        ClassroomActivity room = ClassroomFlow.openClass();
        RecyclerView tasks = ClassroomFlow.taskList(room);
        View card = ClassroomFlow.row(room, tasks, 7);
        assertEquals("单选", text(card, R.id.classroom_answer));
        View submit = card.findViewById(R.id.task_bottom_btn);
        submit.performClick();
        // With no option chosen the submit must send nothing; idle(300) gives any stray request
        // time to reach the server before the check.
        AppDriver.idle(300);
        assertTrue(server.requestsTo(ANSWER).isEmpty());

        server.useVariant(TASKS, "answered");
        RecyclerView options = card.findViewById(R.id.classroom_rv);
        // A fresh layout makes the nested options list create its child rows, so getChildAt(2),
        // the option labelled C, is not null.
        ClassroomFlow.layout(room);
        assertEquals("C", text(options.getChildAt(2), R.id.img));
        options.getChildAt(2).findViewById(R.id.img).performClick();
        submit.performClick();
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo(ANSWER).isEmpty()));
        String sent = server.requestsTo(ANSWER).get(0).body;
        // The body must tie the answer to this card's object id and to the tapped option.
        assertTrue(sent, sent.contains("\"ObjectID\":\"q008\"") && sent.contains("\"Answer\":\"C\""));
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo(TASKS).size() >= 2));
        AppDriver.waitUntil(() -> "您的回答：C".equals(text(ClassroomFlow.row(room, tasks, 7), R.id.classroom_answer)));
        card = ClassroomFlow.row(room, tasks, 7);
        assertEquals("已完成", text(card, R.id.task_type_state));
        assertEquals("您的回答：C", text(card, R.id.classroom_answer));
        assertEquals("回答正确", text(card, R.id.classroom_answer_state));
    }
}
