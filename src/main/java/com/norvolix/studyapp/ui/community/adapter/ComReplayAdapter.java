/*
 * Renders one community answer per row: avatar, nickname, role label, level, awarded score, floor
 * number, an HTML body in a WebView, up to two nested replies with a link to the full thread, and
 * the answer time. Each bind rebuilds every view from a CommunityReplay entry. It also wires click
 * handlers that either hand the entry, or one of its nested replies, to optional listeners, or
 * open AnswerDetailActivity with topicID and the answer's object id. isMyCreated decides whether a
 * pay button appears, and setMyCreated redraws all rows when it changes.
 */
package com.norvolix.studyapp.ui.community.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.utils.HtmlUtils;
import com.norvolix.studyapp.ui.community.act.AnswerDetailActivity;
import com.norvolix.studyapp.ui.community.bean.CommunityReplay;
import com.norvolix.studyapp.utils.DealTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class ComReplayAdapter extends RecyclerView.Adapter<ComReplayAdapter.Vh> {
    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.head_image)
        ImageView head_image;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.type_tv)
        TextView type_tv;
        @BindView(R.id.level_tv)
        TextView level_tv;
        @BindView(R.id.score_layout)
        LinearLayout score_layout;
        @BindView(R.id.score_tv)
        TextView score_tv;
        @BindView(R.id.pay_tv)
        TextView pay_tv;
        @BindView(R.id.position_tv)
        TextView position_tv;
        @BindView(R.id.content_web)
        WebView content_web;
        @BindView(R.id.second_replay_layout)
        LinearLayout second_replay_layout;
        @BindView(R.id.s_first_replay)
        TextView s_first_replay;
        @BindView(R.id.s_second_replay)
        TextView s_second_replay;
        @BindView(R.id.s_more_tv)
        TextView s_more_tv;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.replay_layout)
        LinearLayout replay_layout;

        public Vh(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    private Context mActivity;
    private List<CommunityReplay> list = new ArrayList();
    /**
     * Controls the pay button's visibility together with each entry's isAuthor flag.
     */
    boolean isMyCreated;
    /**
     * Passed unchanged to AnswerDetailActivity when the full thread is opened.
     */
    String topicID;

    public ComReplayAdapter(Context activity, List<CommunityReplay> list, boolean isMyCreated, String topicID) {
        mActivity = activity;
        this.list = list;
        this.isMyCreated = isMyCreated;
        this.topicID = topicID;
    }

    public void setMyCreated(boolean create) {
        // Skips the full redraw when the flag is unchanged.
        if (this.isMyCreated != create) {
            this.isMyCreated = create;
            notifyDataSetChanged();
        }
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_community_replay, viewGroup, false);
        return new Vh(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(Vh vh, int position) {
        CommunityReplay model = list.get(position);
        //加载头像
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(R.drawable.test_head_pic);
        // Glide crops the avatar to a circle and shows the placeholder until loading finishes.
        // Loading into a reused ImageView cancels any earlier request for that view.
        Glide.with(mActivity).load(model.getPhoto()).apply(options).into(vh.head_image);

        //名称
        vh.name_tv.setText(model.getAnswerPersonNickName());
        //类型
        if (model.getUserType() == 0) {
            vh.type_tv.setText("[学生]");
        } else if (model.getUserType() == 1) {
            vh.type_tv.setText("[老师]");
        } else if (model.getUserType() == 9) {
            vh.type_tv.setText("[超级管理员]");
        } else {
            // Clearing the text matters for recycled rows, which would otherwise keep the previous
            // entry's label; any type other than 0, 1 and 9 ends up unlabeled.
            vh.type_tv.setText("");
        }
        //level
        vh.level_tv.setText("Lv. " + model.getUserLevel());
        //分数
        if (model.getScore() > 0) {
            vh.score_layout.setVisibility(View.VISIBLE);
            // A score of 5 shows as +5. Zero or a negative score leaves the layout INVISIBLE,
            // which still reserves its space so the row does not shift.
            vh.score_tv.setText("+" + String.valueOf(model.getScore()));
        } else {
            vh.score_layout.setVisibility(View.INVISIBLE);
        }
        //pay
        if (isMyCreated) {
            // The pay button shows only when isMyCreated is true and the entry is not by the
            // author. For example, isMyCreated true with isAuthor false gives VISIBLE; every other
            // combination gives GONE.
            if (model.isAuthor()) {
                vh.pay_tv.setVisibility(View.GONE);
            } else {
                vh.pay_tv.setVisibility(View.VISIBLE);
            }
        } else {
            vh.pay_tv.setVisibility(View.GONE);
        }
        //楼层
        vh.position_tv.setText("第" + model.getFloor() + "楼");
        //内容
        vh.content_web.setWebViewClient(new WebViewClient() {
            // Returning true stops links tapped inside the reply body from navigating the WebView
            // away from the loaded content.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        if (!TextUtils.isEmpty(model.getMessage())) {
            vh.content_web.setVisibility(View.VISIBLE);
            // With a null base URL, the HTML from getNativeHtmlData loads as given with UTF-8
            // encoding; an empty message hides the WebView instead.
            vh.content_web.loadDataWithBaseURL(null, HtmlUtils.getNativeHtmlData(model.getMessage()), "text/html", "utf-8", null);
        } else {
            vh.content_web.setVisibility(View.GONE);
        }
        //二次回复
        if (model.getSecondReply() != null && model.getReplyNum() > 0) {
            vh.second_replay_layout.setVisibility(View.VISIBLE);

            // Nested replies are shown by count. A replyNum of 1 shows one line, 2 shows two, and
            // 3 or more shows two lines plus a link carrying the total. For example, 5 gives two
            // lines and a link containing 5.
            if (model.getReplyNum() < 2) {
                vh.s_first_replay.setVisibility(View.VISIBLE);
                vh.s_second_replay.setVisibility(View.GONE);
                vh.s_more_tv.setVisibility(View.GONE);
                vh.s_first_replay.setText(getReplyInfo(model, model.getSecondReply().get(0)));
            } else {
                vh.s_first_replay.setVisibility(View.VISIBLE);
                vh.s_second_replay.setVisibility(View.VISIBLE);
                vh.s_first_replay.setText(getReplyInfo(model, model.getSecondReply().get(0)));
                vh.s_second_replay.setText(getReplyInfo(model, model.getSecondReply().get(1)));

                if (model.getReplyNum() < 3) {
                    vh.s_more_tv.setVisibility(View.GONE);
                } else {
                    vh.s_more_tv.setVisibility(View.VISIBLE);
                    vh.s_more_tv.setText("查看全部" + model.getReplyNum() + "条评论");
                }
            }
        } else {
            vh.second_replay_layout.setVisibility(View.GONE);
        }
        //时间
        vh.time_tv.setText(DealTimeUtils.dealTime((model.getAnswerTime())));

        // Hands the position captured at bind time to the pay listener.
        vh.pay_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPayListener != null) {
                    onPayListener.onPay(position);
                }
            }
        });

        // Tapping the row body passes the answer as both the first and the second reply, while the
        // nested-reply handlers below pass the answer plus the tapped nested reply.
        vh.replay_layout.setOnClickListener(v -> {
            if (onReplayClickListener != null) {
                onReplayClickListener.onItemClick(model, model);
            }
        });
        vh.s_first_replay.setOnClickListener(v -> {
            if (onReplayClickListener != null) {
                onReplayClickListener.onItemClick(model, model.getSecondReply().get(0));
            }
        });
        vh.s_second_replay.setOnClickListener(v -> {
            if (onReplayClickListener != null) {
                onReplayClickListener.onItemClick(model, model.getSecondReply().get(1));
            }
        });
        // Opens the full thread directly instead of notifying a listener, so it works even when no
        // replay listener is set.
        vh.s_more_tv.setOnClickListener(v -> {
            //进入回答详情
            AnswerDetailActivity.start(mActivity, topicID, model.getObjectID());
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnPayListener {
        void onPay(int position);
    }

    private OnPayListener onPayListener;

    public void setOnPayListener(OnPayListener listener) {
        this.onPayListener = listener;
    }

    private Spanned getReplyInfo(CommunityReplay replay, CommunityReplay secondReplay) {
        String text = "";
        // Builds one nested-reply line as HTML, with names wrapped in a font color tag. When the
        // reply targets the answer's own author, the line reads name, a colon, then the message.
        // Otherwise it reads name, a reply label, the target name, then the message. Html.fromHtml
        // turns the result into styled text.
        if (secondReplay.getReplyPersonNickName().equals(replay.getAnswerPersonNickName())) {
            text = "<font color='#24354E'>" + secondReplay.getAnswerPersonNickName() + "</font>\t:\t"
                    + secondReplay.getMessage();
        } else {
            text = "<font color='#24354E'>" + secondReplay.getAnswerPersonNickName() + "</font>\t回复\t"
                    + "<font color='#24354E'>" + secondReplay.getReplyPersonNickName() + ":\t</font>"
                    + secondReplay.getMessage();
        }
        return Html.fromHtml(text);
    }

    public interface OnReplayClickListener {
        void onItemClick(CommunityReplay firstReplay, CommunityReplay secondReplay);
    }

    /**
     * Optional; every handler checks it for null before calling it.
     */
    OnReplayClickListener onReplayClickListener;

    public void setOnReplayClickListener(OnReplayClickListener onReplayClickListener) {
        this.onReplayClickListener = onReplayClickListener;
    }
}
