package com.norvolix.studyapp.ui.classroom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvolix.studyapp.ui.classroom.activity.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.AppDriver;
import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void dump(View v, String pre) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0 && v.isShown())
            System.out.println(pre + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-") + "=" + ((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), pre);
    }

    void show(String name, Intent i) {
        try {
            System.out.println("EXPLORE ==== " + name);
            Activity a = AppDriver.open(i);
            AppDriver.idle(1500);
            ClassroomFlow.layout(a);
            dump(a.getWindow().getDecorView(), "EXPLORE " + name + " ");
            Intent n = AppDriver.nextStarted();
            if (n != null) System.out.println("EXPLORE " + name + " started " + n.getComponent());
        } catch (Throwable t) {
            System.out.println("EXPLORE " + name + " FAILED " + t);
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void explore() throws Exception {
        ClassroomActivity room = ClassroomFlow.openClass();
        android.content.Context c = room;
        show("history", new Intent(c, StuTestHistoryActivity.class).putExtra("testId", "test002"));
        show("info", new Intent(c, StuTestInfoActivity.class).putExtra("TestID", "test002"));
        show("itemdetail", new Intent(c, StuTestItemAnalysisDetailActivity.class).putExtra("testId", "mytest002").putExtra("onlyShowError", false).putExtra("position", 0));
        StuTestOverdueActivity.start(c, "第三章单元测验", "李老师", "2025-11-27 22:00", "10");
        show("overdue", AppDriver.nextStarted());
        show("workinfo", new Intent(c, NewWorkInfoActivity.class).putExtra("teachingActivityID", "work003").putExtra("isTea", false));
        show("courseinfo", new Intent(c, CourseInfoActivity.class).putExtra("ClassID", "c2001"));
        show("questionnaire", new Intent(c, ClassroomTaskTestActivity.class).putExtra("TeachingActivityID", "ta011").putExtra("MyTeachingActivityID", "mt011").putExtra("taskType", "问卷"));
        show("qresult", new Intent(c, TaskTestResult.class).putExtra("TeachingActivityID", "ta011").putExtra("MyTeachingActivityID", "mt011").putExtra("taskType", "问卷"));
    }
}
