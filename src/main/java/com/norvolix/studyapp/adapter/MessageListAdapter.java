/*
 * Shows the user's messages in a recycler list and handles taps on them. bindView fills each row
 * from a Message and tags the row view with the message and its holder, so the one shared onClick
 * listener can recover both. A tap on an unread message marks it read locally and lowers the
 * user's unread count. Messages whose getFrom() is 3 are then fetched again from the server; a
 * group id is pulled from a link in their content, and a Handler opens the community detail
 * screen. Every other message opens the message detail screen.
 */
package com.norvolix.studyapp.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.bean.Message;
import com.norvolix.studyapp.bean.User;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.ui.community.act.CommunityDetailActivity;
import com.norvolix.studyapp.ui.mine.MessageDetailsActivity;
import com.norvolix.studyapp.utils.DealTimeUtils;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.FormatUtils;
import com.norvolix.studyapp.utils.HttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

public class MessageListAdapter extends HaruRecycleAdapter<Message>
        implements View.OnClickListener {
    public MessageListAdapter(Activity activity, List<Message> data) {
        super(data);
        this.activity = activity;
    }

    /**
     * Context for starting both detail screens and for reporting request errors.
     */
    private Activity activity;
    /**
     * Bundle key under which onResponse stores the extracted id and handleMessage reads it back.
     */
    String GroupId = "GroupId";
    MyHanlder myHanlder;

    /**
     * Created without an explicit Looper, so it delivers messages on the looper of the thread that
     * constructs it inside onResponse.
     */
    class MyHanlder extends Handler {
        WeakReference<MessageListAdapter> weakReference;

        public MyHanlder(MessageListAdapter messageListAdapter) {
            super();
            weakReference = new WeakReference<>(messageListAdapter);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // Id is null or empty when getGroupAskID found no usable link; it is passed on
            // unchanged.
            String Id = msg.getData().getString(GroupId);
            CommunityDetailActivity.start(activity, Id);
        }
    }

    @Override
    public int getFooterLayoutId() {
        return R.layout.load_view;
    }

    @Override
    protected View createItem(LayoutInflater inflater, ViewGroup viewGroup, int itemType) {
        return inflater.inflate(R.layout.my_message_list_item_new, viewGroup, false);
    }

    @Override
    protected void bindView(ViewHolder holder, Message message) {
        int itemType = holder.getItemType();
        // Rows of item types 1, 2 and 4 are left as inflated; only other types get message data
        // and a click listener.
        if (itemType != 1 && itemType != 2 && itemType != 4) {

            // Read messages hide the red dot and dim the title to 0.8 alpha, while unread ones
            // show the dot at full alpha; onClick applies the same read styling when it marks a
            // message read.
            if (message.isIsLook()) {
                holder.getView(TextView.class, R.id.txtVw_red_infor).setVisibility(View.GONE);
                holder.getView(TextView.class, R.id.txtVw_title).setAlpha(0.8f);
            } else {
                holder.getView(TextView.class, R.id.txtVw_red_infor).setVisibility(View.VISIBLE);
                holder.getView(TextView.class, R.id.txtVw_title).setAlpha(1f);
            }

            // Tags are stripped so a title such as "<b>Exam</b> moved" shows as "Exam moved".
            String title = fiterHtmlTag(message.getTitle());
            holder.getView(TextView.class, R.id.txtVw_title).setText(FormatUtils.formatObject(title));
            holder.getView(TextView.class, R.id.txtVw_time).setText(DealTimeUtils.dealTime(message.getSenderDate()));
            holder.getView(TextView.class, R.id.txtVw_from).setText("来自 ：" + FormatUtils.formatObject(message.getFromStr()));

            // Sender type 1 gets the teacher icon and 0 the student icon; any other value loads
            // nothing into this image.
            switch (message.getSenderType()) {
                case 1:
                    GlideApp.with(holder.getContentView())
                            .load(R.drawable.icon_teacher)
                            .into(holder.getImageView(R.id.imgVw_user_type));
                    break;
                case 0:
                    GlideApp.with(holder.getContentView())
                            .load(R.drawable.icon_student)
                            .into(holder.getImageView(R.id.imgVw_user_type));
                    break;
            }

            GlideApp.with(holder.getContentView())
                    .load(message.getSenderPhoto())
                    .error(R.drawable.msg_email)
                    .into(holder.getImageView(R.id.imgVw_head_pic));
            // Both tags are read back in onClick, where the holder lets the row be restyled
            // without rebinding it.
            holder.getContentView().setTag(R.id.tag_data, message);
            holder.getContentView().setTag(R.id.tag_position, holder);
            holder.getContentView().setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        final Message message = (Message) v.getTag(R.id.tag_data);
        final HaruRecycleAdapter.ViewHolder vholder = (HaruRecycleAdapter.ViewHolder) v.getTag(R.id.tag_position);
        if (!message.isIsLook()) {
            User user = User.get();
            // Floored at zero, so 3 becomes 2 but 0 stays 0.
            user.MsgCount = (user.MsgCount > 0 ? user.MsgCount - 1 : 0);
            message.setIsLook(true);
            vholder.getView(TextView.class, R.id.txtVw_red_infor).setVisibility(View.GONE);
            vholder.getView(TextView.class, R.id.txtVw_title).setAlpha(0.8f);
        }

        if (message.getFrom() == 3) {
            JSONObject mTemplet = new JSONObject();
            mTemplet.put("MessageId", message.getObjectId());
            MyOkHttpUtils.post(mTemplet.toJSONString(), new API().GET_MESSAGE_URL).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    HttpUtils.hasNetWork(activity, e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    // The parsed response shadows the tapped message; only its content is used, to
                    // find the group link.
                    Message message = Message.jsonToMessage(response);
                    String GroupIds = getGroupAskID(message.getContent());
                    DebugLog.e(GroupIds);
                    myHanlder = new MyHanlder(MessageListAdapter.this);
                    Bundle bundle = new Bundle();
                    bundle.putString(GroupId, GroupIds);
                    android.os.Message msgs = new android.os.Message();
                    msgs.setData(bundle);
                    myHanlder.sendMessage(msgs);
                }
            });
        } else {
            MessageDetailsActivity.start(activity, message);
        }
    }

    /**
     * Removes every span from a '<' to the next '>' and keeps the text between them: each match is
     * replaced with nothing, and appendTail copies whatever follows the last tag.
     */
    public static String fiterHtmlTag(String str) {
        Pattern pattern = Pattern.compile("<([^>]*)>"); //去除html中的所有标签
        Matcher matcher = pattern.matcher(str);
        StringBuffer stringBuffer = new StringBuffer();
        boolean result = matcher.find();
        while (result) {
            matcher.appendReplacement(stringBuffer, "");
            result = matcher.find();
        }
        matcher.appendTail(stringBuffer);
        return stringBuffer.toString();
    }

    /**
     * Takes the first href='...' in the content and returns the text after its second '='. For
     * href='detail?id=57' the split gives "href", "'detail?id" and "57'", and dropping the quote
     * leaves 57. A link with only one '=' returns an empty string, and content with no href
     * returns null.
     */
    private String getGroupAskID(String content) {
        Pattern pDdiv = Pattern.compile("href='([^']*)'", Pattern.DOTALL);
        Matcher mDdiv = pDdiv.matcher(content);
        if (mDdiv.find()) {
            String val = mDdiv.group();
            String[] strs = val.split("=");
            if (strs.length > 2) {
                val = strs[2];
                return val.replace("'", "");
            }
            return "";
        }
        return null;
    }
}
