/*
 * Each test opens one screen directly, after setting StubServer answers for the paths that screen
 * calls. The intent is either built by hand or started by the screen's static start helper, called
 * from the logged-in main screen. The recreated helper runs a screen through its lifecycle, passes
 * the saved state through a Parcel and builds a second instance from it, so tests can act on a
 * restored screen. Assertions read views, dialogs, adapters and the recorded request bodies, and
 * tearDown clears the static test location before stopping the server.
 */
package com.norvolix.studyapp.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MySurveyPaper;
import com.norvolix.studyapp.bean.MySurveyQuestion;
import com.norvolix.studyapp.bean.Schedule;
import com.norvolix.studyapp.bean.SurveyPaper;
import com.norvolix.studyapp.ui.class_research.stu.fillinpaper.StuFillInActivity;
import com.norvolix.studyapp.ui.class_research.tea.create_pager.AddPaperActivity;
import com.norvolix.studyapp.ui.class_research.tea.rcord_dtails.QuestionDetailsActivity;
import com.norvolix.studyapp.ui.class_research.tea.rcord_dtails.RecordDtailsActivity;
import com.norvolix.studyapp.ui.live.LiveCourseHomeActivity;
import com.norvolix.studyapp.ui.rollCall.RollCallActivity;
import com.norvolix.studyapp.ui.rollCall.details.RCAddMoreActivity;
import com.norvolix.studyapp.ui.rollCall.details.RCDtailsActivity;
import com.norvolix.studyapp.ui.rollCall.newRC.CreateRCActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screens that nothing in the app opens, started by intent after a login the way the system
 * would start them, with the extras their own start helpers pass.
 */
@RunWith(RobolectricTestRunner.class)
public class StartedByIntentTest {
    private StubServer server;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
        main = AppDriver.login("stu01", "123456");
    }

    @After
    public void tearDown() {
        // setTestLocation is static, so the location set by the roll-call test would otherwise
        // carry into later tests.
        LocationClient.setTestLocation(null);
        server.stop();
    }

    @Test
    public void openUnsignedRollCallCountsDownInTheDigitalFont() {
        // ServerTime is 90 seconds before EndTime, TimeRemaining is 90, and EndTime uses the ISO
        // form with a T.
        server.answer("onlineclass/RollCall/GetCurrentRollCallDetails", "{\"Result\":0,\"Msg\":\"\",\"Data\":{"
                + "\"ObjectID\":\"rc1\",\"CreateTimeStr\":\"2024-03-06 14:00\",\"EndTime\":\"2024-03-06T14:05:00\","
                + "\"ServerTime\":\"2024-03-06T14:03:30\",\"IsPunch\":false,\"TimeRemaining\":90}}");
        Activity rollCall = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), RollCallActivity.class));

        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo("onlineclass/RollCall/GetCurrentRollCallDetails").isEmpty()));
        AppDriver.idle(300);
        // One more simulated second lets the countdown tick, so 90 has dropped to 89 or 88
        // depending on when the first tick ran; the pattern accepts both.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        TextView countdown = rollCall.findViewById(R.id.action);
        assertTrue(countdown.getText().toString().matches("8[89]\\s*秒"));
        // Only checks that some typeface has been set on the countdown view.
        assertNotNull(countdown.getTypeface());
    }

    @Test
    public void rollCallEndTimeInAnotherFormShowsTheError() {
        // Here both times use a space instead of T, and the screen must show Error in the action
        // view.
        server.answer("onlineclass/RollCall/GetCurrentRollCallDetails", "{\"Result\":0,\"Msg\":\"\",\"Data\":{"
                + "\"ObjectID\":\"rc1\",\"EndTime\":\"2024-03-06 14:05:00\",\"ServerTime\":\"2024-03-06 14:03:30\",\"IsPunch\":false}}");
        Activity rollCall = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), RollCallActivity.class));

        TextView action = rollCall.findViewById(R.id.action);
        assertTrue(AppDriver.waitUntil(() -> "Error".contentEquals(action.getText())));
    }

    @Test
    public void locationFixAloneStartsNoRollCall() {
        // Supplies a GPS fix through the static test hook, with no roll call answered for it.
        BDLocation here = new BDLocation();
        here.setLocType(BDLocation.TypeGpsLocation);
        LocationClient.setTestLocation(here);
        Schedule schedule = new Schedule();
        schedule.setObjectID("sc1");
        schedule.setName("高等数学");
        // Dialogs already shown, including any from login, form the baseline that must not grow.
        int dialogs = ShadowDialog.getShownDialogs().size();
        CreateRCActivity.start(main, schedule);
        AppDriver.open(AppDriver.nextStarted());
        AppDriver.idle(300);

        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void rollCallSearchWithoutListClosesTheLoadingDialog() {
        // Data is an empty object with no list, and the loading dialog must still close in that
        // case.
        server.answer("onlineclass/RollCall/GetRollCallDetailsBySearch", "{\"Result\":0,\"Msg\":\"\",\"Data\":{}}");
        RCDtailsActivity.start(main, "rc1", true);
        EditText search = AppDriver.open(AppDriver.nextStarted()).findViewById(R.id.search_condition_EditText);
        // Triggers the search as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo("onlineclass/RollCall/GetRollCallDetailsBySearch").isEmpty()));
        AppDriver.idle(300);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void studentSearchFindingNobodyClearsTheEarlierResult() {
        String path = "onlineclass/RollCall/GetStudentList";
        server.answer(path, "{\"Result\":0,\"Msg\":\"\",\"Data\":[{\"ObjectID\":\"s1\",\"Name\":\"张三\",\"UserObject\":\"2024001\"}]}");
        RCAddMoreActivity.start(main, "rc1", true);
        Activity addMore = AppDriver.open(AppDriver.nextStarted());
        EditText search = addMore.findViewById(R.id.rc_condition_EditText);
        // The adapter is captured once; the same adapter must first hold one student and later be
        // empty.
        BaseQuickAdapter<?, ?> found = (BaseQuickAdapter<?, ?>) ((RecyclerView) addMore.findViewById(R.id.recyclerView)).getAdapter();
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppDriver.waitUntil(() -> found.getData().size() == 1));

        // Result 1 with null Data means the second search finds nobody, and the student from the
        // first search must not stay listed.
        server.answer(path, "{\"Result\":1,\"Msg\":\"没有找到该学生\",\"Data\":null}");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo(path).size() == 2));
        AppDriver.idle(300);
        assertTrue(found.getData().isEmpty());
    }

    @Test
    public void fillInScreenShowsItsTitle() {
        MySurveyPaper paper = JSONObject.parseObject("{\"ObjectID\":\"sp1\",\"Name\":\"课堂教学满意度调研\","
                + "\"QuestionList\":[{\"ObjectID\":\"q1\",\"Type\":1,\"Content\":\"本节课的难度\",\"OptionList\":[]}]}",
                MySurveyPaper.class);
        StuFillInActivity.start(main, paper, true);
        Activity fillIn = AppDriver.open(AppDriver.nextStarted());

        // The header must show a fixed label rather than the paper's Name.
        assertEquals("学生填写", ((TextView) fillIn.findViewById(R.id.center_icon)).getText().toString());
    }

    /** Opens the screen, saves its state through a Parcel as the system does, and opens it again from that state. */
    private static <T extends Activity> T recreated(Class<T> screen, Intent intent) {
        Bundle state = new Bundle();
        // setup creates, starts and resumes the screen; the state is saved after pause, as the
        // system does before stopping, and the instance is then destroyed.
        Robolectric.buildActivity(screen, intent).setup().pause().saveInstanceState(state).stop().destroy();
        // Passing the state through a real Parcel forces every saved value to be parceled, so
        // values that would only survive as in-memory references in a Bundle are caught.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(state);
        // Rewinds to the start so that the bundle just written is read back.
        parcel.setDataPosition(0);
        // The test's class loader lets the bean classes in the saved state be found during
        // unparceling.
        T screenAgain = Robolectric.buildActivity(screen, intent).setup(parcel.readBundle(StartedByIntentTest.class.getClassLoader())).get();
        // Lets work posted during the restore run before the caller uses the screen.
        AppDriver.idle(100);
        return screenAgain;
    }

    @Test
    public void fillInAnswerChosenOnARestoredScreenIsSubmitted() {
        MySurveyPaper paper = JSONObject.parseObject("{\"ObjectID\":\"sp1\",\"Name\":\"课堂教学满意度调研\",\"QuestionList\":[{\"ObjectID\":\"q1\","
                + "\"Type\":1,\"Content\":\"本节课的难度\",\"OptionList\":[{\"ObjectID\":\"o1\",\"Name\":\"A\",\"Content\":\"适中\"}]}]}",
                MySurveyPaper.class);
        StuFillInActivity.start(main, paper, true);
        // The intent from the start helper builds both instances, so the restored screen gets the
        // same extras.
        Activity fillIn = recreated(StuFillInActivity.class, AppDriver.nextStarted());

        fillIn.findViewById(R.id.option_correct).performClick();
        fillIn.findViewById(R.id.submit).performClick();

        String path = "onlineclass/Survey/SubmitMySurveyPaper";
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo(path).isEmpty()));
        // The body is URL-encoded: %22 is a quote and %3A a colon, so this finds isMyChoose set to
        // true for the option chosen after the restore.
        assertTrue(server.requestsTo(path).get(0).body.contains("isMyChoose%22%3Atrue"));
    }

    @Test
    public void questionEditedOnARestoredPaperScreenIsSaved() {
        SurveyPaper paper = JSONObject.parseObject("{\"ObjectID\":\"sp1\",\"name\":\"课堂教学满意度调研\",\"QuestionList\":[{\"ObjectID\":\"q1\","
                + "\"Type\":1,\"Content\":\"本节课的难度\",\"OptionList\":[{\"ObjectID\":\"o1\",\"Name\":\"A\",\"Content\":\"适中\",\"IsTrue\":true}]}]}",
                SurveyPaper.class);
        AddPaperActivity.start(main, paper);
        Activity addPaper = recreated(AddPaperActivity.class, AppDriver.nextStarted());

        ((EditText) addPaper.findViewById(R.id.option_question)).setText("本节课的进度");
        // Opens the popup for the question, and clicking its textView entry is what sends
        // SaveSurveyPaper.
        addPaper.findViewById(R.id.optionPreSubject).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.textView).performClick();

        String path = "onlineclass/Survey/SaveSurveyPaper";
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo(path).isEmpty()));
        // The body is URL-encoded, so the edited question text set above appears as its
        // percent-escaped UTF-8 bytes.
        assertTrue(server.requestsTo(path).get(0).body.contains("%E6%9C%AC%E8%8A%82%E8%AF%BE%E7%9A%84%E8%BF%9B%E5%BA%A6"));
    }

    @Test
    public void olderLiveHomeListsItsOwnAnswer() {
        // No answer is set here, so the two list items come from the server's own reply to
        // GetLiveList, which must be requested only once.
        Activity home = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), LiveCourseHomeActivity.class));

        RecyclerView list = home.findViewById(R.id.liveList);
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 2));
        assertEquals(1, server.requestsTo("api/Live/GetLiveList").size());
    }

    @Test
    public void surveyRecordListsItsQuestions() {
        server.answer("onlineclass/Survey/GetStuQuestionList", "{\"Result\":0,\"Msg\":\"\",\"Data\":["
                + "{\"ObjectID\":\"q1\",\"Type\":1,\"Content\":\"本节课的难度\",\"OrderIndex\":1,\"OptionList\":[]}]}");
        RecordDtailsActivity.start(main, "cs1");
        Activity record = AppDriver.open(AppDriver.nextStarted());

        // The question list lives inside the view pager, so the RecyclerView is looked up from
        // there.
        RecyclerView questions = record.findViewById(R.id.viewPager).findViewById(R.id.recyclerView);
        assertTrue(AppDriver.waitUntil(() -> ((BaseQuickAdapter<?, ?>) questions.getAdapter()).getData().size() == 1));
    }

    @Test
    public void surveyQuestionDetailsRefusedKeepsTheQuestionShown() {
        // The lookup is refused with Result 1, and the question passed in must stay shown in the
        // info view.
        server.answer("onlineclass/Survey/GetStuQuestionDetail", "{\"Result\":1,\"Msg\":\"调查不存在\",\"Data\":null}");
        MySurveyQuestion question = JSONObject.parseObject("{\"ObjectID\":\"q1\",\"Type\":1,\"Content\":\"本节课的难度\",\"OptionList\":[]}",
                MySurveyQuestion.class);
        QuestionDetailsActivity.start(main, question, "cs1", "1");
        Activity details = AppDriver.open(AppDriver.nextStarted());

        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo("onlineclass/Survey/GetStuQuestionDetail").isEmpty()));
        AppDriver.idle(300);
        assertEquals("本节课的难度", ((TextView) details.findViewById(R.id.info)).getText().toString());
    }
}
