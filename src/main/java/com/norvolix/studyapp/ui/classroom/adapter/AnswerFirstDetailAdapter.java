/*
 * Lists responders to a classroom question in a RecyclerView, one row per ResponderVOListBean in
 * the order given. Each bound row shows a rank taken from the position, the student's name and
 * avatar, and a finish time formatted by one of two TimeParsingUtils methods. It also shows either
 * an experience gain or a clickable view, and clicks on that view go to the listener set through
 * setItemClickListener.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.ui.classroom.bean.AnswerFirstDetailInfo;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AnswerFirstDetailAdapter extends RecyclerView.Adapter<AnswerFirstDetailAdapter.Vh>{

    private FragmentActivity mActivity;
    private List<AnswerFirstDetailInfo.ResponderVOListBean> list = new ArrayList<>();
    private RequestOptions myOptions = new RequestOptions().centerInside();
    private OnItemClickListener itemClickListener;

    /**
     * Keeps the caller's list itself, so changes the caller makes to it show up after a notify
     * call.
     */
    public AnswerFirstDetailAdapter(List<AnswerFirstDetailInfo.ResponderVOListBean> list, FragmentActivity mActivity ){
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_answer_first_detail, parent, false);
        return new Vh(v);
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        AnswerFirstDetailInfo.ResponderVOListBean info = list.get(position);
        // Rank is one-based: position 0 shows "1 ".
        vh.answerItem.setText(position+1+" ");
        vh.answerName.setText(info.getStuName());
        // finishTimeStr must be digits followed by the 秒 suffix; the suffix is stripped and the
        // number parsed. "125秒" gives 125, which is under 3600, so the string formatter is used,
        // while "4000秒" falls to the formatter that takes finishTime.
        if(Integer.valueOf(info.getFinishTimeStr().replace("秒",""))<3600){
            vh.answerTime.setText(TimeParsingUtils.getHourSeconds(info.getFinishTimeStr()));
        }else{
            vh.answerTime.setText(TimeParsingUtils.getXFTimeSS(info.getFinishTime()));
        }
        // A positive exp shows the experience block with a plus sign (for exp 5 the text " +5")
        // and hides answerExp; zero or negative exp shows answerExp instead.
        if(info.getExp()> 0){
            if(info.getExp()>0){
                vh.answerExpNum.setText(" +"+info.getExp());
            }else{
                vh.answerExpNum.setText(" "+info.getExp());
            }
            vh.expLl.setVisibility(View.VISIBLE);
            vh.answerExp.setVisibility(View.GONE);
        }else{
            vh.expLl.setVisibility(View.GONE);
            vh.answerExp.setVisibility(View.VISIBLE);
        }
        // The placeholder avatar shows until the photo loads, and centerInside scales the image
        // within the circle view.
        GlideApp.with(mActivity).load(info.getPhoto()).placeholder(R.drawable.test_head_pic).apply(myOptions).into(vh.answerImg);
        vh.answerExp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // itemClickListener must have been set before a click arrives; the captured bean
                // and position are passed through.
                itemClickListener.onItemClick(info,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 创建一个回调接口
     */
    public interface OnItemClickListener{
        void onItemClick(AnswerFirstDetailInfo.ResponderVOListBean info,int position);
    }
    public void setItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
    /**
     * Its fields are filled by ButterKnife.bind in the constructor through the generated Vh
     * binding class.
     */
    class Vh extends RecyclerView.ViewHolder {

        @BindView(R.id.answer_item)
        TextView answerItem;
        @BindView(R.id.answer_img)
        CircleImageView answerImg;
        @BindView(R.id.answer_name)
        TextView answerName;
        @BindView(R.id.answer_time)
        TextView answerTime;
        @BindView(R.id.answer_exp)
        TextView answerExp;
        @BindView(R.id.answer_exp_num)
        TextView answerExpNum;
        @BindView(R.id.exp_ll)
        LinearLayout expLl;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
