/*
 * Tests the user-info screen opened from the mine tab: the profile rows filled from the server and
 * editing the nickname in row 3 through an AlertDialog. The edit tests click the row, idle
 * briefly, take the latest dialog, find its EditText by walking the dialog's view tree, and press
 * the positive button. They then check the UpdatePersonInfo request body, the toast and the row's
 * value for a trimmed nickname, an answer whose data is false, and an empty input.
 */
package com.norvolix.studyapp.ui.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.norvolix.studyapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    /**
     * Update endpoint. Its body carries the edited NickName.
     */
    private static final String UPDATE = "ibosi/Person/v1/UpdatePersonInfo";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Waits for the profile row at position to be bound before returning its view.
     */
    static View infoRow(Activity info, int position) {
        RecyclerView list = info.findViewById(R.id.rclVw_userInfo);
        assertTrue(AppDriver.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void userInfoListsServersProfile() {
        Activity info = MineNav.open(AppDriver.login("stu01", "123456"), MineNav.USER_INFO);

        assertTrue(info instanceof UserInfoActivity);
        // Rows in order: 0 email, 1 name, 2 gender, 3 nickname, 4 phone, as the stub's profile
        // gives them.
        assertEquals("xiaoming@school.example", MineNav.text(infoRow(info, 0), R.id.edTxt_val));
        assertEquals("张晓明", MineNav.text(infoRow(info, 1), R.id.edTxt_val));
        assertEquals("男", MineNav.text(infoRow(info, 2), R.id.edTxt_val));
        assertEquals("晓明同学", MineNav.text(infoRow(info, 3), R.id.edTxt_val));
        assertEquals("138****1001", MineNav.text(infoRow(info, 4), R.id.edTxt_val));
    }

    @Test
    public void editedNicknameIsSentTrimmed() {
        Activity info = MineNav.open(AppDriver.login("stu01", "123456"), MineNav.USER_INFO);
        View nickRow = infoRow(info, 3);
        nickRow.findViewById(R.id.itemPanel).performClick();
        // Gives the click time to show the dialog before it is read from ShadowAlertDialog.
        AppDriver.idle(100);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) findEdit(dialog)).setText("  小明  ");
        // The input has two spaces on each side. The request and the row must carry 小明 without
        // them.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(AppDriver.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(server.requestsTo(UPDATE).get(0).body.contains("\"NickName\":\"小明\""));
        // The row view fetched before the edit now shows the trimmed value.
        assertEquals("小明", MineNav.text(nickRow, R.id.edTxt_val));
    }

    @Test
    public void rejectedNicknameIsNotShown() {
        // status 1 but data "false" as a string: the update must be treated as refused.
        server.answer(UPDATE, "{\"status\":1,\"msg\":\"操作成功\",\"data\":\"false\"}");
        Activity info = MineNav.open(AppDriver.login("stu01", "123456"), MineNav.USER_INFO);
        infoRow(info, 3).findViewById(R.id.itemPanel).performClick();
        AppDriver.idle(100);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) findEdit(dialog)).setText("小明");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo(UPDATE).isEmpty()));
        // Fetches the row anew on each poll. It must keep the old nickname 晓明同学.
        assertTrue(AppDriver.waitUntil(() -> "晓明同学".equals(MineNav.text(infoRow(info, 3), R.id.edTxt_val))));
    }

    @Test
    public void emptyNicknameIsRefusedAndNothingSent() {
        Activity info = MineNav.open(AppDriver.login("stu01", "123456"), MineNav.USER_INFO);
        infoRow(info, 3).findViewById(R.id.itemPanel).performClick();
        AppDriver.idle(100);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) findEdit(dialog)).setText("");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        // An empty input leaves the dialog open after the toast.
        assertTrue(dialog.isShowing());
        AppDriver.idle(300);
        // After idling 300 ms there must still be no update request.
        assertTrue(server.requestsTo(UPDATE).isEmpty());
    }

    /**
     * Returns the first EditText in the dialog's window. A null result would make the caller's
     * setText fail.
     */
    private static View findEdit(AlertDialog dialog) {
        return find(dialog.getWindow().getDecorView());
    }

    /**
     * Depth-first, children in index order, returning the first EditText met. Views that hold none
     * yield null.
     */
    private static View find(View v) {
        if (v instanceof EditText) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
