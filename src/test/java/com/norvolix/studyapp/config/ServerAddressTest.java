package com.norvolix.studyapp.config;

import android.content.Context;

import com.norvolix.studyapp.application.MyApplication;
import com.utils.oss.OssConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The server address saved under "IP_SP" (what the change-server screen writes; the login screen
 * hides its entry) is the one the app's requests go to, once API.getBASE_URL reads it, as
 * MyApplication does at start. Without a saved address the built-in one is used.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerAddressTest {
    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void savedAddressIsWhereRequestsGo() throws Exception {
        // Nothing saved yet: the roots were joined to the built-in address at start.
        assertEquals("https://coreapi.studyapp.example/", API.BASE_IP);
        assertEquals("https://coreapi.studyapp.example/ibosi/Login/v1/Login", new API().LOGIN_URL);
        assertEquals("https://coreapi.studyapp.example/onlineclass/TeachingRollCall/GetScheduleList",
                new API().TEACHINGROLLCALLGETSCHEDULELIST);

        server = StubServer.start();
        MyApplication.getContext().getSharedPreferences("IP_SP", Context.MODE_PRIVATE).edit()
                .putString("ip", server.url()).putString("oss_url", "https://oss.school.example/").commit();
        API.getBASE_URL();

        assertEquals(server.url() + "ibosi/", API.IBOSI_URL);
        assertEquals(server.url() + "applive/", API.APP_LIVE_URL);
        assertEquals("https://oss.school.example/", OssConfig.OSS_URL);
        AppDriver.login("stu01", "123456");
        assertEquals(1, server.requestsTo("ibosi/Login/v1/Login").size());
        assertTrue(server.requestsTo("ibosi/Login/v1/Login").get(0).body.contains("\"Account\":\"stu01\""));
    }
}
