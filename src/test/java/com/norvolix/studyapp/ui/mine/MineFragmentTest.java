/*
 * Robolectric tests of the mine tab, run against a StubServer that setUp starts and points the app
 * at before every test. Each test logs in through AppDriver and reads the tab's rows with MineNav.
 * The tests check the header and entry labels, the about dialog, and the clear-cache entry's size
 * before and after clearing. They also check that a failed user query still yields the list and
 * shows the server's message as a toast.
 */
package com.norvolix.studyapp.ui.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.config.Contants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Started before every test and stopped in tearDown, so each test has its own server and
        // its own record of requests.
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void mineTabShowsServersUserAndEntries() {
        Activity main = AppDriver.login("stu01", "123456");
        // Position 0 of the mine list is the header with name, points and experience. The entries
        // follow at the MineNav positions.
        android.view.View header = MineNav.row(main, 0);

        assertEquals("晓明同学", MineNav.text(header, R.id.txtVw_userName));
        assertEquals("120", MineNav.text(header, R.id.txtVw_points));
        assertEquals("860", MineNav.text(header, R.id.txtVw_exp));
        assertEquals("个人信息", MineNav.rowText(main, MineNav.USER_INFO));
        assertEquals("我的消息", MineNav.rowText(main, MineNav.MESSAGES));
        assertEquals("关于", MineNav.rowText(main, MineNav.ABOUT));
    }

    @Test
    public void aboutShowsVersionDialog() {
        Activity main = AppDriver.login("stu01", "123456");
        MineNav.row(main, MineNav.ABOUT).findViewById(R.id.container_click).performClick();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("当前版本:" + Contants.CURRENTAPIVERSION,
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void clearCacheEmptiesImageCacheAndShowsNewSize() throws Exception {
        // Glide is a process-wide singleton: drop one built for an earlier test's cache folder.
        Glide.tearDown();
        // Glide's disk cache folder under the app cache dir. A file placed here is what the
        // clear-cache row reports.
        File dir = new File(MyApplication.getContext().getCacheDir(), "image_manager_disk_cache");
        dir.mkdirs();
        try (RandomAccessFile f = new RandomAccessFile(new File(dir, "cached.0"), "rw")) {
            // Extends the empty file to exactly 1024 * 1024 = 1,048,576 bytes without writing
            // content, which the row shows as 1.00M.
            f.setLength(1024 * 1024);
        }
        Activity main = AppDriver.login("stu01", "123456");
        // \s+ accepts any spacing between the label and the size, so only the label and the
        // two-decimal megabyte figure are fixed.
        assertTrue(MineNav.rowText(main, MineNav.CLEAR_CACHE).matches("清除缓存\\s+1\\.00M"));

        MineNav.row(main, MineNav.CLEAR_CACHE).findViewById(R.id.container_click).performClick();

        // Polls until the size text reads 0.00M, so the check holds whether clearing finishes at
        // once or later.
        assertTrue(AppDriver.waitUntil(() -> MineNav.rowText(main, MineNav.CLEAR_CACHE).matches("清除缓存\\s+0\\.00M")));
        assertTrue(!new File(dir, "cached.0").exists());
    }

    @Test
    public void failedUserQueryStillBuildsListFromAccount() {
        // GetPersonInfo answers status 0 with null data. The list must still come up, and the
        // server's msg must reach the user as a toast.
        server.answer("ibosi/Person/v1/GetPersonInfo", "{\"status\":0,\"msg\":\"用户信息获取失败\",\"data\":null}");
        Activity main = AppDriver.login("stu01", "123456");

        assertEquals("修改密码", MineNav.rowText(main, MineNav.CHANGE_PWD));
        assertTrue(AppDriver.waitUntil(() -> "用户信息获取失败".equals(ShadowToast.getTextOfLatestToast())));
    }
}
