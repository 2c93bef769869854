/*
 * Robolectric tests that drive a student's independent-study flow, and one teacher screen, against
 * a local StubServer. Each test logs in through AppDriver and moves through the screens with
 * clicks. It then checks two things: the text the views show, and the JSON bodies the app posted
 * to the AutonomyExercise endpoints. The helpers studyTab and doExercise are shared entry paths,
 * and opened checks that each navigation step lands on the expected screen. Tests that need other
 * server data call server.answer before the step that fetches it, so the override is in place when
 * the request is made.
 */
package com.norvolix.studyapp.ui.independentStudy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.courseLearning.Ui;
import com.norvolix.studyapp.ui.independentStudy.act.ApplyExerciseActivity;
import com.norvolix.studyapp.ui.independentStudy.act.ChooseKnowledgeActivity;
import com.norvolix.studyapp.ui.independentStudy.act.StuDoExerciseActivity;
import com.norvolix.studyapp.ui.independentStudy.act.StuExerciseActivity;
import com.norvolix.studyapp.ui.independentStudy.act.StuExerciseAnswerActivity;
import com.norvolix.studyapp.ui.independentStudy.act.StuExerciseAnswerQuestionActivity;
import com.norvolix.studyapp.ui.independentStudy.act.StuExerciseHistoryActivity;
import com.norvolix.studyapp.ui.independentStudy.act.TeaKnowledgeActivity;
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeChoose;
import com.norvolix.studyapp.ui.teachingTheme.TeachingThemeTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stub.AppDriver;
import stub.StubServer;

import static com.norvolix.studyapp.ui.courseLearning.Ui.page;
import static com.norvolix.studyapp.ui.courseLearning.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Independent study of a student's class (the 自主练习 tab of the classroom): today's
 * exercise, course knowledge, choosing points, applying, doing and submitting, results, answers
 * and history; and the teacher's course knowledge.
 */
@RunWith(RobolectricTestRunner.class)
public class IndependentStudyTest {
    /**
     * Common path prefix for the endpoints used here; requestsTo and answer take it joined to a
     * method name, e.g. AE + "GetTodayExercise".
     */
    static final String AE = "onlineclass/AutonomyExercise/";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own started stub, which tearDown stops; requests recorded and answers
        // overridden are read from this instance only.
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in, opens class 高一(3)班 数学 from the classroom tab and shows its 自主练习 tab. */
    private View studyTab() {
        Activity main = AppDriver.login("stu01", "123456");
        ((ViewPager) main.findViewById(R.id.main_viewPager)).setCurrentItem(1);
        RecyclerView classes = main.findViewById(R.id.classroom_rv);
        // Clicking row 0 before the adapter has rows would find no child, so the test waits for
        // the class list to load first.
        assertTrue(AppDriver.waitUntil(() -> classes.getAdapter() != null && classes.getAdapter().getItemCount() > 0));
        Ui.row(classes, 0).findViewById(R.id.classroom_cd).performClick();
        Activity room = AppDriver.waitAndOpenNext();
        ((BottomNavigationBar) room.findViewById(R.id.classroom_bottom_navigation)).selectTab(4);
        View tab = room.findViewById(R.id.fragment5);
        // The test waits first for the request to be sent and then for the count text to be
        // filled. Callers can then assert on the rendered values without waiting again.
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo(AE + "GetTodayExercise").isEmpty()));
        assertTrue(AppDriver.waitUntil(() -> !text(tab, R.id.surplus_count_text).isEmpty()));
        return tab;
    }

    private static Activity opened(Class<?> screen) {
        // Takes the next activity the app started and fails on the spot if it is not the expected
        // screen, instead of failing later on a view lookup that returns null.
        Activity a = AppDriver.waitAndOpenNext();
        assertEquals(screen, a.getClass());
        return a;
    }

    /** Opens the exercise screen the way the apply screen does, for point 集合的基本运算 with 2 questions. */
    private Activity doExercise() {
        Activity main = AppDriver.login("stu01", "123456");
        // Builds the same single-point list the apply screen would pass: point kp12 asking for 2
        // questions, with class c2001.
        KnowledgeChoose point = new KnowledgeChoose();
        point.setObjectID("kp12");
        point.setName("集合的基本运算");
        point.setNum(2);
        ArrayList<KnowledgeChoose> points = new ArrayList<>();
        points.add(point);
        StuDoExerciseActivity.start(main, "c2001", points, "");
        Activity exercise = opened(StuDoExerciseActivity.class);
        RecyclerView questions = exercise.findViewById(R.id.test_preview_recycle);
        // Waits until both questions are bound, so choose can address rows 0 and 1.
        assertTrue(AppDriver.waitUntil(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 2));
        return exercise;
    }

    private static void choose(Activity exercise, int question, int option) {
        RecyclerView questions = exercise.findViewById(R.id.test_preview_recycle);
        // The option index is zero-based; choosing option 2 is sent as MyAnswer "C" (see the save
        // check in the scoring test).
        Ui.click(Ui.row(questions, question).findViewById(R.id.question_option_recycle), option, R.id.option_layout);
    }

    @Test
    public void todaysExerciseShowsTheRemainingTimes() {
        View tab = studyTab();
        // The today request carries only the class id, compared as an exact string.
        assertEquals("{\"ClassID\":\"c2001\"}", server.requestsTo(AE + "GetTodayExercise").get(0).body);
        assertEquals("2", text(tab, R.id.surplus_count_text));
        assertEquals("/3", text(tab, R.id.all_count));
        assertEquals("历史成绩（2）", text(tab, R.id.history_result_text));
        assertEquals("申请练习", text(tab, R.id.apply_btn));
        // The countdown is hidden as INVISIBLE, not GONE, so the comparison is with that exact
        // constant.
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.countdown_layout).getVisibility());
    }

    @Test
    public void courseKnowledgeTabShowsTheClassTree() {
        View tab = studyTab();
        ViewPager pager = tab.findViewById(R.id.independent_study_frag_pager);
        pager.setCurrentItem(1);
        // Page 1 of the inner pager is the course-knowledge list; the tree shows 2 top-level rows
        // while the tab title counts 4.
        View knowledge = page(pager, 1);
        RecyclerView tree = knowledge.findViewById(R.id.course_knowledge_recycle);
        assertTrue(AppDriver.waitUntil(() -> tree.getAdapter() != null && tree.getAdapter().getItemCount() == 2));
        assertEquals("*必修知识点(考核知识点)：2个", text(knowledge, R.id.must_knowledge));
        assertEquals("第一章 集合与函数", text(tree, 0, R.id.tree_parent_name));
        // The tab's count is read from its custom view, because the tab text lives in R.id.tab_tx
        // rather than in the tab's own title.
        TextView tabText = (TextView) ((android.support.design.widget.TabLayout) tab.findViewById(R.id.independent_study_frag_tab)).getTabAt(1).getCustomView().findViewById(R.id.tab_tx);
        assertEquals("课程知识点(4)", tabText.getText().toString());
        knowledge.findViewById(R.id.choose_img).performClick();
        // anyMatch is used because the first tree request is also recorded; only a later one, sent
        // by the filter icon, carries OnlyShowMust true.
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo(AE + "GetClassKnowledgeTree").stream().anyMatch(r -> r.body.contains("\"OnlyShowMust\":true"))));
    }

    @Test
    public void teacherSeesTheCourseKnowledgeOfHisClass() throws Exception {
        Activity room = TeachingThemeTest.teacherClass(server);
        // The more button is looked up only after it exists, then its popup list is read from the
        // latest popup window; item 1 opens the teacher's knowledge screen.
        assertTrue(AppDriver.waitUntil(() -> room.findViewById(R.id.more_btn) != null));
        room.findViewById(R.id.more_btn).performClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        shadowOf(menu).performItemClick(1);
        Activity knowledge = opened(TeaKnowledgeActivity.class);
        TextView scope = knowledge.findViewById(R.id.teach_scope_tv);
        // The label is shown first; the scope follows with the class's answer.
        assertTrue(AppDriver.waitUntil(() -> scope.getText().toString().equals("授课范围：高中数学必修一")));
        // An exact string compare, so it also fixes the field order: OnlyShowMust first, then
        // ClassID.
        assertEquals("{\"OnlyShowMust\":false,\"ClassID\":\"c3001\"}", server.requestsTo(AE + "GetClassKnowledgeTree").get(0).body);
        assertEquals(2, ((RecyclerView) knowledge.findViewById(R.id.course_knowledge_recycle)).getAdapter().getItemCount());
    }

    @Test
    public void applyingLetsTheStudentChooseKnowledgePoints() {
        View tab = studyTab();
        tab.findViewById(R.id.apply_btn).performClick();
        Activity apply = opened(ApplyExerciseActivity.class);
        // Opening the apply screen fetches the remaining times, and the apply button stays
        // disabled while no point is chosen.
        assertEquals("{\"ClassID\":\"c2001\"}", server.requestsTo(AE + "GetRemainTimes").get(0).body);
        assertTrue(!apply.findViewById(R.id.apply_btn).isEnabled());

        apply.findViewById(R.id.img_add_knowledge).performClick();
        // The started intent is kept, because the chooser's result must later be handed back to
        // apply under that same intent.
        Intent chooseIntent = Ui.started();
        Activity choose = AppDriver.open(chooseIntent);
        assertTrue(choose instanceof ChooseKnowledgeActivity);
        RecyclerView tree = choose.findViewById(R.id.tree_recycle);
        assertTrue(AppDriver.waitUntil(() -> tree.getAdapter() != null && tree.getAdapter().getItemCount() == 2));
        RecyclerView points = Ui.row(tree, 0).findViewById(R.id.tree_parent_recycle);
        assertEquals("集合的含义*", text(points, 0, R.id.tree_child_name));
        // Row 1 of the first chapter is point kp12. Picking it asks the server for its question
        // count, and the confirm label then shows 1 picked of 10.
        Ui.click(points, 1, R.id.parent_lowest_child_layout);
        assertTrue(AppDriver.waitUntil(() -> "确定（1/10）".equals(text(choose.getWindow().getDecorView(), R.id.sure_text))));
        assertEquals("{\"KnowledgeID\":\"kp12\"}", server.requestsTo("onlineclass/AutonomyExercise/GetQuestionNumByKnowledge").get(0).body);
        choose.findViewById(R.id.sure_text).performClick();
        assertTrue(choose.isFinishing());

        // Robolectric does not pass results between activities created separately by the test, so
        // the chooser's result code and intent are delivered to apply by hand.
        shadowOf(apply).receiveResult(chooseIntent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        // After the result the apply screen shows 1 point, 3 questions and a limit of 4.5, and the
        // apply button becomes enabled.
        assertEquals("1", text(apply.getWindow().getDecorView(), R.id.knowledge_point_tv));
        assertEquals("3", text(apply.getWindow().getDecorView(), R.id.question_num_tv));
        assertEquals("4.5", text(apply.getWindow().getDecorView(), R.id.limit_time_tv));
        assertEquals("集合的基本运算", text((RecyclerView) apply.findViewById(R.id.choose_knowledge_list), 0, R.id.knowledge_name_tv));
        assertTrue(apply.findViewById(R.id.apply_btn).isEnabled());

        apply.findViewById(R.id.apply_btn).performClick();
        opened(StuDoExerciseActivity.class);
        // Starting the exercise also finishes the apply screen, and the DoExercise body names both
        // the class and the chosen point.
        assertTrue(apply.isFinishing());
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo(AE + "DoExercise").isEmpty()));
        String body = server.requestsTo(AE + "DoExercise").get(0).body;
        assertTrue(body.contains("\"ClassID\":\"c2001\"") && body.contains("kp12"));
    }

    @Test
    public void exerciseIsAnsweredSubmittedAndScored() {
        Activity exercise = doExercise();
        // Before any answer the timer shows its start value and the total reads "/2".
        assertEquals("15′00″", text(exercise.getWindow().getDecorView(), R.id.time_text));
        assertEquals("/2", text(exercise.getWindow().getDecorView(), R.id.all_num));
        choose(exercise, 0, 2);
        // Each choice is saved right away with SaveStuExerciseQuestion. The body carries the
        // running exercise id me1003, the question id eq1 and the letter "C" for option index 2.
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo(AE + "SaveStuExerciseQuestion").isEmpty()));
        String saved = server.requestsTo(AE + "SaveStuExerciseQuestion").get(0).body;
        assertTrue(saved.contains("\"MyExerciseID\":\"me1003\"") && saved.contains("\"QuestionID\":\"eq1\"") && saved.contains("\"MyAnswer\":\"C\""));
        choose(exercise, 1, 0);
        // Both questions are answered, so the finished count reads 2 and the confirm dialog uses
        // its plain wording.
        assertEquals("2", text(exercise.getWindow().getDecorView(), R.id.finish_num));

        Ui.withText(exercise.getWindow().getDecorView(), "提交").performClick();
        Dialog confirm = Ui.dialogWith(R.id.dialog_content1);
        assertEquals("确定提交本次练习？", ((TextView) confirm.findViewById(R.id.dialog_content1)).getText().toString());
        confirm.findViewById(R.id.sure_btn).performClick();
        Activity result = opened(StuExerciseActivity.class);
        // This is checked without waiting, so the submit request is already recorded when the
        // result screen is started.
        assertTrue(server.requestsTo(AE + "SubmitExercise").get(0).body.contains("\"MyExerciseID\":\"me1003\""));
        TextView score = result.findViewById(R.id.score_result);
        // The score arrives with a later request, so the test polls for it instead of reading it
        // once.
        assertTrue(AppDriver.waitUntil(() -> "80分".equals(score.getText().toString())));
        assertEquals("张晓明的自主练习成绩详情", ((TextView) result.findViewById(R.id.stu_obj_exercise_title)).getText().toString());
        assertEquals("/5", ((TextView) result.findViewById(R.id.all_ques_num)).getText().toString());
        assertEquals("积分 +5", ((TextView) result.findViewById(R.id.exp_text)).getText().toString());
        RecyclerView rates = result.findViewById(R.id.obj_exercise_knowledge_recycle);
        // The per-point list waits for its 2 rows; row 1 is the second point.
        assertTrue(AppDriver.waitUntil(() -> rates.getAdapter() != null && rates.getAdapter().getItemCount() == 2));
        assertEquals("函数的概念", text(rates, 1, R.id.knowledge_name));
    }

    @Test
    public void submittingWithUnansweredQuestionsAsksFirst() {
        Activity exercise = doExercise();
        choose(exercise, 0, 2);
        Ui.withText(exercise.getWindow().getDecorView(), "提交").performClick();
        Dialog confirm = Ui.dialogWith(R.id.dialog_content1);
        // One of two questions is answered, so the dialog reports 1 question left.
        assertEquals("检测您还有1题未完成，确定提交练习？", ((TextView) confirm.findViewById(R.id.dialog_content1)).getText().toString());
        confirm.findViewById(R.id.cancel_btn).performClick();
        // The pause gives any request that the cancel might have caused time to arrive before the
        // test asserts that none was sent.
        AppDriver.idle(300);
        assertTrue(server.requestsTo(AE + "SubmitExercise").isEmpty());
        assertTrue(!exercise.isFinishing());
    }

    @Test
    public void answersShowEachQuestionAndItsDetail() {
        Activity main = AppDriver.login("stu01", "123456");
        // Opens the result screen directly for exercise me1002, skipping the exercise run.
        StuExerciseActivity.start(main, "me1002");
        Activity result = opened(StuExerciseActivity.class);
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo(AE + "GetStuExerciseScore").isEmpty()));
        Ui.withText(result.getWindow().getDecorView(), "查看答题详情").performClick();
        Activity answers = opened(StuExerciseAnswerActivity.class);
        RecyclerView list = answers.findViewById(R.id.item_analysis_recycle);
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        assertTrue(server.requestsTo(AE + "GetStuExerciseQuestionList").get(0).body.contains("\"MyExerciseID\":\"me1002\""));
        // The rate value and the "分(1/2)" suffix are separate views, so they are checked one by
        // one.
        assertEquals("50", text(answers.getWindow().getDecorView(), R.id.current_rate));
        assertEquals("分(1/2)", text(answers.getWindow().getDecorView(), R.id.ques_num));
        assertEquals("[单选] 2.函数f(x)=√(x-1)的定义域是（ ）", text(list, 1, R.id.question_title));
        assertEquals("错误", text(list, 1, R.id.answer_state));

        // Clicking row 1 opens the detail screen; it again holds both questions, and row 1 shows
        // the correct answer and its rate.
        Ui.click(list, 1, R.id.test_item);
        Activity detail = opened(StuExerciseAnswerQuestionActivity.class);
        RecyclerView questions = detail.findViewById(R.id.test_preview_recycle);
        assertTrue(AppDriver.waitUntil(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 2));
        assertEquals("正确答案：A", text(questions, 1, R.id.current_answer));
        assertEquals("正确率：48%", text(questions, 1, R.id.current_rate));
    }

    @Test
    public void historyListsPastExercisesAndOpensTheirResult() {
        View tab = studyTab();
        tab.findViewById(R.id.history_layout).performClick();
        Activity history = opened(StuExerciseHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.exercise_history_recycle);
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        // The history request is made for the class of the tab it was opened from.
        assertTrue(server.requestsTo(AE + "GetExerciseList").get(0).body.contains("\"ClassID\":\"c2001\""));
        assertEquals("知识点：2", text(list, 0, R.id.exercise_knowledge_num));
        assertEquals("100", text(list, 1, R.id.exercise_current_rate));
        Ui.click(list, 0, R.id.history_item);
        Activity result = opened(StuExerciseActivity.class);
        // Opening a history row passes the exercise id to the result screen as the MyExerciseID
        // extra.
        assertEquals("me1002", result.getIntent().getStringExtra("MyExerciseID"));
    }

    @Test
    public void historyLoadsTheNextPageAtTheEndOfTheList() {
        StringBuilder items = new StringBuilder();
        // Builds ten history items, me0 through me9, for a reply that claims a Total of 20, so
        // more rows remain after the first page.
        for (int i = 0; i < 10; i++) {
            items.append(i == 0 ? "" : ",").append("{\"ObjectID\":\"me").append(i).append("\",\"KnowledgeNum\":1,\"QuestionNum\":3,\"TrueNum\":3,\"MyScore\":100,"
                    + "\"IsSubmit\":true,\"IsMarking\":true,\"IsOver\":true,\"StartTime\":\"2025-10-14 19:30:00\",\"EndTime\":\"2025-10-14 19:35:00\"}");
        }
        // The override is returned for every later GetExerciseList request too, so the second page
        // repeats these ten rows and the list grows to 20.
        server.answer(AE + "GetExerciseList", "{\"status\":1,\"msg\":\"\",\"data\":{\"Total\":20,\"Items\":[" + items + "]}}");
        View tab = studyTab();
        tab.findViewById(R.id.history_layout).performClick();
        Activity history = opened(StuExerciseHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.exercise_history_recycle);
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10));
        View decor = history.getWindow().getDecorView();
        // Robolectric views have no size until measured and laid out, so without this the scroll
        // and the drag below would not reach the end of the list.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        // An oversized scroll simply stops at the last row.
        list.scrollBy(0, 100000);
        // The student drags the end of the list up.
        View refresh = history.findViewById(R.id.exercise_history_refresh);
        long t = SystemClock.uptimeMillis();
        // A drag from y 900 up to y 300 on the refresh layout, with times 20 ms apart, is the
        // pull-up gesture that loads the next page.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 360, 900, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 360, 850, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 360, 300, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 360, 300, 0));
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 20));
        // The offset counts pages, not rows: after ten rows the second request carries 2, not 10.
        assertTrue(server.requestsTo(AE + "GetExerciseList").get(1).body.contains("\"Offset\":2"));
    }

    @Test
    public void noTimesLeftRefusesOrOffersASelfTestCard() {
        // With no times left and no cards, applying is refused by a dialog and no screen is
        // started.
        server.answer(AE + "GetRemainTimes", "{\"status\":1,\"msg\":\"\",\"data\":{\"RemainTime\":0,\"RemainIntegral\":20,\"RemainCard\":0}}");
        View tab = studyTab();
        tab.findViewById(R.id.apply_btn).performClick();
        Dialog refused = Ui.dialogWith(R.id.dialog_content1);
        assertEquals("可用次数为0，无法申请知识点练习", ((TextView) refused.findViewById(R.id.dialog_content1)).getText().toString());
        // The pause lets a late start show up before the test asserts that nothing was started.
        AppDriver.idle(200);
        assertEquals(null, AppDriver.nextStarted());

        // The new answer is in place before the next tap, because the tap fetches the remaining
        // times again.
        server.answer(AE + "GetRemainTimes", "{\"status\":1,\"msg\":\"\",\"data\":{\"RemainTime\":0,\"RemainIntegral\":20,\"RemainCard\":2}}");
        refused.findViewById(R.id.sure_btn).performClick();
        tab.findViewById(R.id.apply_btn).performClick();
        Activity apply = opened(ApplyExerciseActivity.class);
        apply.findViewById(R.id.apply_btn).performClick();
        // With cards left, the apply screen asks whether to use a self-test card; confirming opens
        // the exercise.
        Dialog card = Ui.dialogWith(R.id.cancel_btn);
        assertEquals("当前自测卡：2张", ((TextView) card.findViewById(R.id.dialog_content2)).getText().toString());
        card.findViewById(R.id.sure_btn).performClick();
        opened(StuDoExerciseActivity.class);
    }

    @Test
    public void expiredExerciseIsSubmittedAutomatically() {
        // A countdown of 0 together with a current exercise id makes the tab submit me1003 by
        // itself as soon as it loads.
        server.answer(AE + "GetTodayExercise", "{\"status\":1,\"msg\":\"\",\"data\":{\"Countdown\":0,\"ExerciseCount\":2,"
                + "\"CurrentExerciseID\":\"me1003\",\"IsHaveKnowledge\":true,\"FreeCount\":3,\"SurplusCount\":1}}");
        View tab = studyTab();
        assertTrue(AppDriver.waitUntil(() -> "自动提交成功".equals(ShadowToast.getTextOfLatestToast())));
        // After the automatic submit the apply button changes its label, and a dialog explains
        // what happened.
        assertEquals("继续练习", text(tab, R.id.apply_btn));
        assertTrue(server.requestsTo(AE + "SubmitExercise").get(0).body.contains("\"MyExerciseID\":\"me1003\""));
        Dialog expired = Ui.dialogWith(R.id.dialog_content1);
        assertEquals("练习时间已到期，系统已自动提交", ((TextView) expired.findViewById(R.id.dialog_content1)).getText().toString());
    }

    @Test
    public void exerciseThatCannotBeLoadedClosesWithAMessage() {
        // A status of 0 marks a failed reply; the app then shows its own failure text, not the
        // server's msg.
        server.answer(AE + "DoExercise", "{\"status\":0,\"msg\":\"知识点题目不足\",\"data\":null}");
        Activity main = AppDriver.login("stu01", "123456");
        StuDoExerciseActivity.start(main, "c2001", new ArrayList<>(), "");
        Activity exercise = opened(StuDoExerciseActivity.class);
        // The exercise screen closes itself, so the test waits for isFinishing rather than for a
        // back press.
        assertTrue(AppDriver.waitUntil(exercise::isFinishing));
        assertEquals("自主练习试题获取失败", ShadowToast.getTextOfLatestToast());
    }
}
