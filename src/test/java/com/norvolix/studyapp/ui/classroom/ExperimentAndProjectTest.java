/*
 * Drives one class from the classroom screen into its experiment card (position 8) and then its
 * project card (position 9). It checks each page's tab labels and its topic request. The
 * StubServer records every request, so the test reads the topic endpoint's bodies in order: the
 * first comes from the experiment page and the second from the project page. Both pages are
 * expected to end on their no-topic tip.
 */
package com.norvolix.studyapp.ui.classroom;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.activity.StuExperimentActivity;
import com.norvolix.studyapp.ui.classroom.activity.StuProjectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.AppDriver;
import stub.StubServer;

import static com.norvolix.studyapp.ui.classroom.ClassroomFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A class's experiments and projects, done on the computer, each with its topic page. */
@RunWith(RobolectricTestRunner.class)
public class ExperimentAndProjectTest {
    /**
     * Relative path that requestsTo matches on; both the experiment and the project page call it.
     */
    private static final String TOPIC = "onlineclass/TeachingActivityTopic/GetTeachingActivityTopic";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server for each test, so its recorded request list holds only this test's calls
        // and the index 0 and 1 reads below line up.
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when the test fails, so the server is stopped every time.
        server.stop();
    }

    /**
     * Reads the label of tab i from the tab_tx view inside that tab's custom view; getTabAt gives
     * null past the last tab, so a bad index throws here.
     */
    private static String tab(Activity a, int i) {
        return text(((TabLayout) a.findViewById(R.id.ask_tb)).getTabAt(i).getCustomView(), R.id.tab_tx);
    }

    @Test
    public void experimentAndProjectCardsOpenTheirPagesWithTopics() {
        ClassroomActivity room = ClassroomFlow.openClass();
        Activity experiment = ClassroomFlow.openCard(room, 8);
        assertTrue(experiment instanceof StuExperimentActivity);
        assertEquals("实验", tab(experiment, 0));
        assertEquals("话题", tab(experiment, 1));
        ClassroomFlow.shown(experiment, "请到电脑端查看并完成");
        // The page sends the topic request asynchronously, so the test waits before reading entry
        // 0, which must carry the experiment's id ta009.
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo(TOPIC).isEmpty()));
        assertTrue(server.requestsTo(TOPIC).get(0).body.contains("\"TeachingActivityID\":\"ta009\""));
        assertTrue(AppDriver.waitUntil(() -> experiment.findViewById(R.id.no_topic_layout).getVisibility() == View.VISIBLE));
        assertEquals("本次实验未开启话题", text(experiment, R.id.tip_tv));
        // Closes the experiment page before opening the project card; the server's request list is
        // not cleared, so the project's call becomes entry 1.
        experiment.finish();

        Activity project = ClassroomFlow.openCard(room, 9);
        assertTrue(project instanceof StuProjectActivity);
        assertEquals("项目成果", tab(project, 0));
        // Waits for the count to reach 2, one request per page, before reading the second body.
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo(TOPIC).size() == 2));
        assertTrue(server.requestsTo(TOPIC).get(1).body.contains("\"TeachingActivityID\":\"ta010\""));
        assertTrue(AppDriver.waitUntil(() -> "本次项目成果未开启话题".equals(text(project, R.id.tip_tv))));
    }
}
