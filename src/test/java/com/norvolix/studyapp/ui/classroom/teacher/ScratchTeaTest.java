package com.norvolix.studyapp.ui.classroom.teacher;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.AppDriver;
import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ScratchTeaTest {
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
    public void rc() throws Exception {
        Activity d = TeaFlow.openTask(TeaFlow.openClass(server, 0), 5);
        AppDriver.idle(2000);
        System.out.println("DBG toast=" + ShadowToast.getTextOfLatestToast() + " code=" + ((android.widget.TextView) d.findViewById(com.norvolix.studyapp.R.id.singleCodeTextView)).getText());
        for (StubServer.Request r : server.requests) System.out.println("REQ " + r.path + " " + r.body);
    }

    @Test
    public void menu() throws Exception {
        server.useVariant("ibosi/Login/v1/Login", "teacher");
        Activity main = AppDriver.login("t2001", "123456");
        ((android.support.v4.view.ViewPager) main.findViewById(com.norvolix.studyapp.R.id.main_viewPager)).setCurrentItem(1);
        AppDriver.idle(1000);
        com.norvolix.studyapp.ui.classroom.ClassroomFragment f = TeaFlow.frag((android.support.v4.app.FragmentActivity) main, com.norvolix.studyapp.ui.classroom.ClassroomFragment.class);
        android.view.View b = f.getView().findViewById(com.norvolix.studyapp.R.id.classroom_type_btn);
        System.out.println("DBG btn=" + b + " clickable=" + b.isClickable());
        try { f.showListPopupWindow(b); } catch (Throwable e) { e.printStackTrace(System.out); }
        System.out.println("DBG lpw=" + org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestListPopupWindow());
    }
}
