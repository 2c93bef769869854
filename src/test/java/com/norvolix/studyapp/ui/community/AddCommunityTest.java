/*
 * Tests the student's new-topic screen against a stub server. Each test sets the topic type,
 * reward, anonymity, label and class, writes a title and content, and then checks either the body
 * sent to SubmitTopic or the refusal shown instead. openAdd reaches the screen through the
 * community tab's add button and waits until the user's points, 12 in the stub's data, are shown.
 * Dialog rows are tapped with pick, which CommunityFragmentTest also uses for its filter dialog.
 */
package com.norvolix.studyapp.ui.community;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.norvolix.library.richeditor.RichEditor;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.community.act.AddCommunityActivity;
import com.norvolix.studyapp.ui.community.dialog.ClassChooseDialog;
import com.norvolix.studyapp.ui.community.dialog.LabelChooseDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddCommunityTest {
    /**
     * Submit endpoint; several tests check that nothing was sent to it.
     */
    private static final String SUBMIT = "ibosi/BBS/v1/SubmitTopic";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The add button of the community tab, once the user's points have arrived. */
    private static Activity openAdd() {
        Activity main = CommunityNav.communityTab();
        main.findViewById(R.id.add_image).performClick();
        Activity add = AppDriver.waitAndOpenNext();
        assertTrue(add instanceof AddCommunityActivity);
        // Waiting for the points means later reward input is checked against 12, not against a
        // value that has not yet arrived.
        assertTrue(AppDriver.waitUntil(() -> "12".equals(CommunityNav.text(add, R.id.score_tv))));
        return add;
    }

    private static Dialog waitDialog(Class<?> type) {
        // Returns only once the latest dialog is of the given type and showing, so a dialog that
        // is not yet shown or an older one is not returned.
        assertTrue(AppDriver.waitUntil(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    /** Binds row position of a dialog's list and clicks its view clickId, as a tap on that row does. */
    @SuppressWarnings("unchecked")
    static void pick(Dialog dialog, int listId, int position, int clickId) {
        // Builds and binds the row through the adapter by hand, so the tap does not depend on the
        // list having laid that row out; clickId must name a view inside the row.
        RecyclerView list = dialog.findViewById(listId);
        // The cast from the wildcard adapter type lets bindViewHolder accept the holder created
        // here, hence the unchecked warning.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // The view type is asked per position, so lists with mixed row layouts get the right one.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.findViewById(clickId).performClick();
    }

    @Test
    public void questionWithRewardLabelAndClassIsPosted() {
        Activity add = openAdd();
        add.findViewById(R.id.question_tv).performClick();
        add.findViewById(R.id.five_tv).performClick();
        // Question type, a reward of 5 and anonymity, checked later as TopicType 0, Score 5 and
        // IsAnonymous true.
        add.findViewById(R.id.anonymous_img).performClick();

        add.findViewById(R.id.module_choose_layout).performClick();
        Dialog labels = waitDialog(LabelChooseDialog.class);
        // Label row 0 is expected in the body as LabelList ["1"].
        pick(labels, R.id.label_rv, 0, R.id.textView);
        labels.findViewById(R.id.sure).performClick();

        add.findViewById(R.id.class_choose_layout).performClick();
        Dialog classes = waitDialog(ClassChooseDialog.class);
        // Class row 1 shows 高一物理 on the screen and is sent as ClassID c302.
        pick(classes, R.id.class_rv, 1, R.id.parent_layout);
        classes.findViewById(R.id.sure).performClick();
        assertEquals("高一物理", CommunityNav.text(add, R.id.class_tv));

        ((RichEditor) add.findViewById(R.id.editor)).setHtml("<p>实验报告要写哪几部分？</p>");
        ((EditText) add.findViewById(R.id.title_edit)).setText("物理实验报告怎么写");
        // The button is enabled once both the content and the title are filled.
        assertTrue(add.findViewById(R.id.sub_btn).isEnabled());
        add.findViewById(R.id.sub_btn).performClick();

        assertTrue(AppDriver.waitUntil(() -> "发帖成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(add.isFinishing());
        // The sent body is parsed with fastjson so that each field can be checked on its own.
        com.alibaba.fastjson.JSONObject sent = com.alibaba.fastjson.JSONObject.parseObject(server.requestsTo(SUBMIT).get(0).body);
        assertEquals("物理实验报告怎么写", sent.getString("Title"));
        assertEquals("<p>实验报告要写哪几部分？</p>", sent.getString("Content"));
        assertEquals(0, sent.getIntValue("TopicType"));
        assertEquals(5, sent.getIntValue("Score"));
        assertTrue(sent.getBooleanValue("IsAnonymous"));
        assertEquals("c302", sent.getString("ClassID"));
        assertEquals("[\"1\"]", sent.getJSONArray("LabelList").toJSONString());
    }

    @Test
    public void rewardAboveOwnPointsAndMissingTitleAreRefused() {
        Activity add = openAdd();
        EditText custom = add.findViewById(R.id.define_edit);
        // Clicking the custom field selects a custom reward before the amount is typed.
        custom.performClick();
        custom.setText("30");
        assertEquals("悬赏积分不能超过我的积分", ShadowToast.getTextOfLatestToast());
        // 30 exceeds the 12 points, so a toast explains the refusal and the field is set back to
        // 12.
        assertEquals("12", custom.getText().toString());

        ((RichEditor) add.findViewById(R.id.editor)).setHtml("<p>内容</p>");
        ((EditText) add.findViewById(R.id.title_edit)).setText("  ");
        // A title of two spaces counts as missing, so the button stays disabled even though
        // content is present.
        assertFalse(add.findViewById(R.id.sub_btn).isEnabled());
        // Idling 300 ms gives any stray request time to reach the stub before the check that none
        // was sent.
        AppDriver.idle(300);
        assertTrue(server.requestsTo(SUBMIT).isEmpty());
    }

    @Test
    public void refusedPostStaysOpen() {
        // Status 1 with data "false" must still count as a refused post, so the data field decides
        // the outcome.
        server.answer(SUBMIT, "{\"status\":1,\"msg\":\"\",\"data\":\"false\"}");
        Activity add = openAdd();
        ((RichEditor) add.findViewById(R.id.editor)).setHtml("<p>内容</p>");
        ((EditText) add.findViewById(R.id.title_edit)).setText("标题");
        add.findViewById(R.id.sub_btn).performClick();

        assertTrue(AppDriver.waitUntil(() -> "发帖失败".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(add.isFinishing());
    }

    @Test
    public void emptyCustomRewardIsAskedForInsteadOfPosted() {
        Activity add = openAdd();
        // A custom reward is selected but left empty.
        add.findViewById(R.id.define_edit).performClick();
        ((RichEditor) add.findViewById(R.id.editor)).setHtml("<p>内容</p>");
        ((EditText) add.findViewById(R.id.title_edit)).setText("标题");
        add.findViewById(R.id.sub_btn).performClick();

        // The empty amount is reported at once by toast; the screen stays open and no request
        // follows.
        assertEquals("请输入悬赏积分", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        AppDriver.idle(300);
        assertTrue(server.requestsTo(SUBMIT).isEmpty());
    }
}
