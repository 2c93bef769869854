/*
 * Tests the messages screen and the three message kinds it leads to. openKind logs in, opens the
 * messages entry through MineNav, taps one kind's button and returns the activity that starts.
 * item waits for a recycler row to be bound before returning its view. The tests check row text
 * per kind, the Type sent in the list request, the detail screen and its query, and the empty
 * view.
 */
package com.norvolix.studyapp.ui.mine;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.mine.mymessage.CommunityMessageActivity;
import com.norvolix.studyapp.ui.mine.mymessage.InformationMessageActivity;
import com.norvolix.studyapp.ui.mine.mymessage.SystemMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyMessageTest {
    /**
     * One list endpoint serves all three kinds. The screens differ in the Type field of the
     * request body.
     */
    private static final String LIST = "ibosi/Person/v1/GetMessageList";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens 我的消息 and then the kind of message that button leads to. */
    private Activity openKind(int button) {
        Activity messages = MineNav.open(AppDriver.login("stu01", "123456"), MineNav.MESSAGES);
        messages.findViewById(button).performClick();
        return AppDriver.waitAndOpenNext();
    }

    /**
     * Waits until the row at position is bound, because rows appear only after the list answer has
     * arrived. The test fails if the row never appears.
     */
    static View item(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recyclerView_message);
        assertTrue(AppDriver.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void systemNoticesListAndOpenDetail() {
        Activity notices = openKind(R.id.system_message);
        assertTrue(notices instanceof SystemMessageActivity);
        assertEquals("期中考试安排通知", MineNav.text(item(notices, 0), R.id.txtVw_title));
        assertEquals("图书馆开放时间调整", MineNav.text(item(notices, 1), R.id.txtVw_title));
        // The system-notice screen asks for Type 3.
        assertTrue(server.requestsTo(LIST).get(0).body.contains("\"Type\":\"3\""));

        // line_check on a row opens that message's detail screen.
        item(notices, 0).findViewById(R.id.line_check).performClick();
        Activity detail = AppDriver.waitAndOpenNext();
        assertTrue(detail instanceof MessageDetailsActivity);
        assertEquals("期中考试安排通知", MineNav.text(detail.getWindow().getDecorView(), R.id.message_title));
        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo("ibosi/Person/v1/GetMessage").isEmpty()));
        // The detail query carries only the tapped message's id, m3001 for the first notice.
        assertEquals("{\"MessageId\":\"m3001\"}", server.requestsTo("ibosi/Person/v1/GetMessage").get(0).body);
    }

    @Test
    public void communityMessagesShowSenderAndText() throws Exception {
        // Switches the list endpoint to the stub's community answer before the screen is opened,
        // so its first request already gets it.
        server.useVariant(LIST, "community");
        Activity community = openKind(R.id.community_message);
        assertTrue(community instanceof CommunityMessageActivity);
        View first = item(community, 0);
        assertEquals("王老师", MineNav.text(first, R.id.txtVw_name));
        assertEquals("王老师回答了你的提问", MineNav.text(first, R.id.txtVw_content));
        // The community screen asks for Type 1.
        assertTrue(server.requestsTo(LIST).get(0).body.contains("\"Type\":\"1\""));
    }

    @Test
    public void informationMessagesShowRepliesToMe() {
        Activity information = openKind(R.id.information_message);
        assertTrue(information instanceof InformationMessageActivity);
        View first = item(information, 0);
        assertEquals("李华", MineNav.text(first, R.id.txtVw_name));
        assertEquals("这篇文章讲得很清楚，谢谢分享！", MineNav.text(first, R.id.txtVw_content));
        assertEquals("来自：如何高效复习数学", MineNav.text(first, R.id.txtVw_title));
    }

    @Test
    public void noMessagesShowsEmptyView() {
        // status 1 with an empty data array: a successful answer with nothing to show.
        server.answer(LIST, "{\"status\":1,\"msg\":\"\",\"data\":[]}");
        Activity notices = openKind(R.id.system_message);
        View empty = notices.findViewById(R.id.empty_view);
        assertTrue(AppDriver.waitUntil(() -> empty.getVisibility() == View.VISIBLE));
        // The adapter holds zero items, so nothing but the empty view is shown.
        assertEquals(0, ((RecyclerView) notices.findViewById(R.id.recyclerView_message)).getAdapter().getItemCount());
    }
}
