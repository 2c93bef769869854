/*
 * Checks a community topic's detail screen against a stub server. The tests read the topic and its
 * answers, send an answer or a reply to one, open an answer's detail, and show a failed or
 * extended topic. Each test reaches the first topic through CommunityNav, whose openFirstTopic
 * waits for both the answer list and the questioner's name. A test changes the stub's answer
 * before navigating when it needs different data.
 */
package com.norvolix.studyapp.ui.community;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.community.act.AnswerDetailActivity;
import com.norvolix.studyapp.ui.community.act.CommunityDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stub.AppDriver;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommunityDetailTest {
    /**
     * Answer-list endpoint; its request count shows the reload after an answer is sent.
     */
    private static final String ANSWERS = "ibosi/BBS/v1/GetAnswerList";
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
    public void topicDetailShowsQuestionAndAnswers() {
        Activity detail = CommunityNav.openFirstTopic(CommunityNav.communityTab());
        assertTrue(detail instanceof CommunityDetailActivity);
        // The detail request body is exactly the first topic's ID.
        assertEquals("{\"TopicID\":\"h8001\"}", server.requestsTo("ibosi/BBS/v1/GetTopic").get(0).body);
        // endsWith leaves room for anything placed before the question in the title view.
        assertTrue(CommunityNav.text(detail, R.id.title).endsWith("二次函数的最值怎么求？"));
        assertEquals("李华", CommunityNav.text(detail, R.id.ask_name));
        assertEquals("来自：高一数学", CommunityNav.text(detail, R.id.form_tv));
        assertEquals("2", CommunityNav.text(detail, R.id.replay_num));
        // Two replies in all, one of them paid.
        assertEquals("1", CommunityNav.text(detail, R.id.replay_pay_num));
        // The close marker is hidden for the stub's topic.
        assertEquals(View.GONE, detail.findViewById(R.id.close_tv).getVisibility());

        View answer = CommunityNav.row(detail, R.id.eval_recycle, 0);
        assertEquals("刘老师", CommunityNav.text(answer, R.id.name_tv));
        assertEquals("[老师]", CommunityNav.text(answer, R.id.type_tv));
        assertEquals("第1楼", CommunityNav.text(answer, R.id.position_tv));
        // The link counts the first answer's three comments.
        assertEquals("查看全部3条评论", CommunityNav.text(answer, R.id.s_more_tv));
        assertEquals(View.GONE, answer.findViewById(R.id.pay_tv).getVisibility());
    }

    @Test
    public void answeringTopicSendsItAndReloadsAnswers() {
        Activity detail = CommunityNav.openFirstTopic(CommunityNav.communityTab());
        TextView send = detail.findViewById(R.id.send_tv);
        // The send button stays hidden until text is typed, then reads 发表.
        assertEquals(View.GONE, send.getVisibility());
        ((EditText) detail.findViewById(R.id.eval_edit)).setText("也可以看对称轴 x=2");
        assertEquals("发表", send.getText().toString());
        send.performClick();

        // Two answer-list requests: one on opening, and the reload after the answer is sent.
        assertTrue(AppDriver.waitUntil(() -> server.requestsTo(ANSWERS).size() == 2));
        String body = server.requestsTo("ibosi/BBS/v1/Answer").get(0).body;
        assertTrue(body, body.contains("\"Content\":\"也可以看对称轴 x=2\"") && body.contains("\"TopicID\":\"h8001\""));
    }

    @Test
    public void replyingToAnswerNamesBothAnswers() {
        Activity detail = CommunityNav.openFirstTopic(CommunityNav.communityTab());
        // Tapping the first reply under answer 0 makes the next message a reply to that reply.
        CommunityNav.row(detail, R.id.eval_recycle, 0).findViewById(R.id.s_first_replay).performClick();
        EditText edit = detail.findViewById(R.id.eval_edit);
        // The hint names the author of the reply being answered.
        assertEquals("回复李华", edit.getHint().toString());
        edit.setText("不客气");
        detail.findViewById(R.id.send_tv).performClick();

        assertTrue(AppDriver.waitUntil(() -> !server.requestsTo("ibosi/BBS/v1/Reply").isEmpty()));
        String body = server.requestsTo("ibosi/BBS/v1/Reply").get(0).body;
        // SuperiorID carries the answer a6001, and ParentID carries the reply a6002 being
        // answered.
        assertTrue(body, body.contains("\"SuperiorID\":\"a6001\"") && body.contains("\"ParentID\":\"a6002\"")
                && body.contains("\"Content\":\"不客气\""));
    }

    @Test
    public void answerDetailListsAllReplies() {
        Activity detail = CommunityNav.openFirstTopic(CommunityNav.communityTab());
        // The more-comments link opens the answer's own detail screen.
        CommunityNav.row(detail, R.id.eval_recycle, 0).findViewById(R.id.s_more_tv).performClick();
        Activity answer = AppDriver.waitAndOpenNext();
        assertTrue(answer instanceof AnswerDetailActivity);

        TextView name = answer.findViewById(R.id.name_tv);
        // The detail loads after opening, so the answerer's name is waited for.
        assertTrue(AppDriver.waitUntil(() -> "刘老师".contentEquals(name.getText())));
        assertEquals("第1楼", CommunityNav.text(answer, R.id.position_tv));
        View reply = CommunityNav.row(answer, R.id.eval_recycle, 0);
        // The detail request names a6001, the answer whose link was tapped.
        assertTrue(server.requestsTo("ibosi/BBS/v1/GetAnswerDetails").get(0).body.contains("\"AnswerID\":\"a6001\""));
        assertEquals("李华", CommunityNav.text(reply, R.id.name_tv));
        assertEquals("[学生]", CommunityNav.text(reply, R.id.type_tv));
    }

    @Test
    public void failedTopicShowsServersMessage() {
        server.answer("ibosi/BBS/v1/GetTopic", "{\"status\":0,\"msg\":\"话题已删除\",\"data\":null}");
        // The topic fails while the answers come back empty.
        server.answer(ANSWERS, "{\"status\":1,\"msg\":\"\",\"data\":[]}");
        Activity main = CommunityNav.communityTab();
        // The row is clicked directly instead of through openFirstTopic, because its wait for
        // answers and a name could not be met here.
        CommunityNav.row(main, R.id.live_course_rv, 0).performClick();
        Activity detail = AppDriver.waitAndOpenNext();

        assertTrue(AppDriver.waitUntil(() -> "话题已删除".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        // On failure the empty-state view is shown, alongside the server's message as a toast.
        assertTrue(AppDriver.waitUntil(() -> detail.findViewById(R.id.no_data_no_top_ll).getVisibility() == View.VISIBLE));
    }

    @Test
    public void topicAdditionsAreListed() throws Exception {
        String topic = "ibosi/BBS/v1/GetTopic";
        // Starts from the stub's own GetTopic file under StubServer.DATA and swaps its empty
        // TopicAdd array for one addition, so only that field differs from the default answer.
        server.answer(topic, new String(Files.readAllBytes(new File(StubServer.DATA, topic + ".json").toPath()), StandardCharsets.UTF_8)
                .replace("\"TopicAdd\":[]", "\"TopicAdd\":[{\"ObjectID\":\"ad01\",\"Message\":\"补充：区间端点也要算\",\"AnswerTime\":\"2024-04-04 16:00:00\"}]"));
        Activity detail = CommunityNav.openFirstTopic(CommunityNav.communityTab());

        // The addition's message appears in the first row of the additions list.
        assertEquals("补充：区间端点也要算", CommunityNav.text(CommunityNav.row(detail, R.id.add_rv, 0), R.id.content_tv));
    }
}
