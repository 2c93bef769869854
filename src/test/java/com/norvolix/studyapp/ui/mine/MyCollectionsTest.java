/*
 * Tests the collections screen reached from the mine tab: the two listed news items, edit mode
 * with per-row checkboxes and select-all, deleting through a confirm dialog, refusing a delete
 * with nothing chosen, and the empty text. openCollections waits for exactly two data rows, so the
 * listing and delete tests rely on the stub's default answer holding two items. The delete tests
 * read the JSON body the app posted to the batch-cancel endpoint to see which ids were chosen.
 */
package com.norvolix.studyapp.ui.mine;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.othershe.nicedialog.BaseNiceDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyCollectionsTest {
    /**
     * Batch-cancel endpoint. Its request body lists the ids of every checked row.
     */
    private static final String DELETE = "ibosi/Collection/v1/BatchCancelCollection";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Activity openCollections() {
        Activity screen = MineNav.open(AppDriver.login("stu01", "123456"), MineNav.COLLECTIONS);
        ListView list = screen.findViewById(R.id.news_content_frag_LoadMoreListView);
        // The adapter count includes the load-more list's header and footer views, so they are
        // subtracted. Waiting for exactly 2 makes positions 0 and 1 the two stub items.
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter() != null
                && list.getAdapter().getCount() - list.getFooterViewsCount() - list.getHeaderViewsCount() == 2));
        return screen;
    }

    private static String title(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.news_content_frag_LoadMoreListView);
        // getView with a null convertView inflates a fresh row from the adapter, so the title can
        // be read even if that row is not laid out.
        return MineNav.text(list.getAdapter().getView(position, null, list), R.id.news_list_text_title);
    }

    /** The confirm button of the delete dialog, once the dialog is shown. */
    private static View confirmButton(Activity screen) {
        // A one-element array lets the lambda store the found button, since a lambda can only
        // capture effectively final locals.
        View[] confirm = new View[1];
        assertTrue(AppDriver.waitUntil(() -> {
            // The dialog is a BaseNiceDialog fragment, not an AlertDialog, so it is looked up
            // among the activity's support fragments. Its view is null until the fragment has
            // created it, hence the check inside the wait.
            for (Fragment f : ((AppCompatActivity) screen).getSupportFragmentManager().getFragments()) {
                if (f instanceof BaseNiceDialog && f.getView() != null) {
                    confirm[0] = f.getView().findViewById(R.id.confirmBtn);
                }
            }
            return confirm[0] != null;
        }));
        return confirm[0];
    }

    @Test
    public void collectionsListCollectedNews() {
        Activity screen = openCollections();
        assertEquals("如何高效复习数学", title(screen, 0));
        assertEquals("英语听力训练技巧", title(screen, 1));
        assertEquals("编辑", ((TextView) screen.findViewById(R.id.right_icon)).getText().toString());
    }

    @Test
    public void checkedCollectionIsDeleted() {
        Activity screen = openCollections();
        // The 编辑 button switches the list into edit mode, where rows show their checkboxes.
        screen.findViewById(R.id.right_icon).performClick();
        ListView list = screen.findViewById(R.id.news_content_frag_LoadMoreListView);
        // Waits until the checkbox of child 1, the second visible row, is shown. The expected body
        // below maps that row to n4002.
        assertTrue(AppDriver.waitUntil(() -> list.getChildCount() > 1
                && list.getChildAt(1).findViewById(R.id.mycollection_text_RadioButton).isShown()));
        list.getChildAt(1).findViewById(R.id.mycollection_text_RadioButton).performClick();
        // The delete label counts the checked rows after a tab, here (1).
        assertEquals("删除\t(1)", MineNav.text(screen.getWindow().getDecorView(), R.id.mycollection_delect_LinearLayout_num));
        screen.findViewById(R.id.mycollection_delect_LinearLayout_num).performClick();
        confirmButton(screen).performClick();

        assertTrue(AppDriver.waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        // Only the checked row's id is sent in WebContentIDList.
        assertEquals("{\"WebContentIDList\":[\"n4002\"]}", server.requestsTo(DELETE).get(0).body);
    }

    @Test
    public void selectAllDeletesEveryCollection() {
        Activity screen = openCollections();
        screen.findViewById(R.id.right_icon).performClick();
        // choose_all checks both rows, so the label becomes (2) and both ids are sent in list
        // order.
        screen.findViewById(R.id.mycollection_choose_all).performClick();
        assertEquals("删除\t(2)", MineNav.text(screen.getWindow().getDecorView(), R.id.mycollection_delect_LinearLayout_num));
        screen.findViewById(R.id.mycollection_delect_LinearLayout_num).performClick();
        confirmButton(screen).performClick();

        assertTrue(AppDriver.waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("{\"WebContentIDList\":[\"n4001\",\"n4002\"]}", server.requestsTo(DELETE).get(0).body);
    }

    @Test
    public void deletingWithNothingChosenIsRefused() {
        Activity screen = openCollections();
        screen.findViewById(R.id.right_icon).performClick();
        // Delete with nothing checked must only toast, with no dialog and no request.
        screen.findViewById(R.id.mycollection_delect_LinearLayout_num).performClick();

        assertEquals("未选择删除项", ShadowToast.getTextOfLatestToast());
        // Idles 300 ms so a late request would be recorded before checking that none was.
        AppDriver.idle(300);
        assertTrue(server.requestsTo(DELETE).isEmpty());
    }

    @Test
    public void noCollectionsShowsEmptyText() {
        // Result 0 with an empty Data array: a successful answer with no collections, which must
        // show the empty text.
        server.answer("ibosi/Collection/v1/GetCollectionList", "{\"Result\":0,\"Msg\":\"\",\"Data\":[]}");
        Activity screen = MineNav.open(AppDriver.login("stu01", "123456"), MineNav.COLLECTIONS);
        View empty = screen.findViewById(R.id.empty_textview);
        assertTrue(AppDriver.waitUntil(() -> empty.getVisibility() == View.VISIBLE));
        assertEquals("还没有收藏哟", ((TextView) empty).getText().toString());
    }
}
