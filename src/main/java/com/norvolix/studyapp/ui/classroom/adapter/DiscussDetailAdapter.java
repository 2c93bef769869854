/*
 * Renders the messages of a teaching discussion thread in a BaseQuickAdapter list. convert fills
 * each row with the avatar, name, role tag, send time, and either the text or an image thumbnail.
 * It decides whether the score button and the experience badge show from the message's user type
 * and experience and from the viewer's account type. That account type is read once, when the
 * adapter is built. Taps on a chat image or on the score button go out through
 * OnItemClickListener, which may be null, in which case taps do nothing.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.shinichi.library.bean.ImageInfo;

import com.bumptech.glide.request.RequestOptions;
import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.ui.classroom.bean.TeachingTalkDetails;
import com.norvolix.studyapp.utils.DealTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class DiscussDetailAdapter extends BaseQuickAdapter<TeachingTalkDetails, BaseViewHolder> {
    private OnItemClickListener itemClickListener;
    /**
     * One options object, centerInside, is shared by the avatar and the chat image requests.
     */
    private RequestOptions myOptions = new RequestOptions()
            .centerInside();

    /**
     * The viewer's account type, cached at construction. An account change is not seen until a new
     * adapter is created.
     */
    private int accountType = 0;

    public DiscussDetailAdapter(OnItemClickListener itemClickListener) {
        super(R.layout.discuss_detail_item);
        this.itemClickListener = itemClickListener;
        accountType = MyAccount.getAccount().getType();
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeachingTalkDetails item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_photo);
        final ImageView imageChat = (ImageView) helper.getView(R.id.image_content);
        GlideApp.with(mContext).load(item.getPhoto()).placeholder(R.drawable.test_head_pic).apply(myOptions).into(imageView);
        helper.setText(R.id.tv_name, item.getUserName());

        TextView tv_score = (TextView) helper.getView(R.id.tv_score);
        String usertype = "";
        // For user type 0, the score button is hidden when the viewer's account type is 0 or the
        // message already has experience, and shown otherwise. Types 1 and 9 get a role tag and no
        // button. Any other type gets an empty tag and leaves tv_score's visibility as it was.
        if (item.getUserType() == 0) {
            if (accountType == 0 || item.getExp() > 0) {
                tv_score.setVisibility(View.GONE);
            } else {
                tv_score.setVisibility(View.VISIBLE);
            }
        } else if (item.getUserType() == 1) {//老师
            usertype = "[老师]";
            tv_score.setVisibility(View.GONE);
        } else if (item.getUserType() == 9) {//管理员
            usertype = "[管理员]";
            tv_score.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_usertype, usertype);
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_send_time, DealTimeUtils.dealTimeNew(item.getSendTimeStr()));
        // The badge appears only for user type 0 with positive experience. An exp of 5 shows "+5".
        if (item.getUserType() == 0 && item.getExp() > 0) {
            helper.getView(R.id.iv_diamond).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_exp).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_exp, "+" + String.valueOf(item.getExp()));
        } else {
            helper.getView(R.id.iv_diamond).setVisibility(View.GONE);
            helper.getView(R.id.tv_exp).setVisibility(View.GONE);
        }

        //加载聊天图片
        if (item.getContentType() == 1) {
            imageChat.setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_content).setVisibility(View.GONE);

            imageChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The viewer receives a one-item list that uses the same URL as both
                        // thumbnail and original.
                        List<ImageInfo> list = new ArrayList<>();
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(item.getContent());
                        info.setOriginUrl(item.getContent());
                        list.add(info);
                        itemClickListener.onImageClick(list);
                    }
                }
            });
            // The thumbnail request appends an image-processing query asking for a 150 by 150 fill
            // crop, rather than loading the full image.
            GlideApp.with(mContext).load(item.getContent() + "?x-oss-process=image/resize,m_fill,h_150,w_150").placeholder(R.drawable.ic_placeholder).apply(myOptions).into(imageChat);

        } else {
            imageChat.setVisibility(View.GONE);
            helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
        }

        // Reports the tapped view and this message. The position argument is always 0, whatever
        // row was tapped.
        tv_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, item, 0);
                }
            }
        });

    }


    /**
     * Callbacks for the host: onImageClick receives the images to preview, and onItemClick
     * receives a score-button tap.
     */
    public interface OnItemClickListener {
        void onImageClick(List<ImageInfo> list);

        void onItemClick(View v, TeachingTalkDetails myTeacher, int holder);
    }

}
