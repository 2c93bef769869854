/*
 * Lists a student's surveys as cards showing title, points, start and end dates and a status. Each
 * item's state value picks the texts, colours, icon and button. A tap on the card opens
 * StuDoSurveyActivity for answering or viewing, or shows an expiry toast. The same state checks
 * drive both drawing and tapping, so a change to the states must be made in both places.
 */
package com.norvolix.studyapp.ui.survey.stu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.survey.stu.act.StuDoSurveyActivity;
import com.norvolix.studyapp.ui.survey.stu.bean.StuSurveyItemInfo;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.List;

public class StuSurveyAdapter extends RecyclerView.Adapter<StuSurveyAdapter.Vh> {
    private List<StuSurveyItemInfo> list;
    private Context mActivity;
    public OnItemClickListener onItemClickListener = null;


    public StuSurveyAdapter(Context mActivity,List<StuSurveyItemInfo> list) {
        this.list=list;
        this.mActivity=mActivity;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_satifaction_item, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        StuSurveyItemInfo info=list.get(position);
        // The points text is shown for every state; only its colour and the icon beside it change
        // with the state.
        vh.survey_exp_num.setText("积分 "+info.getInte());
        vh.survey_title.setText(info.getTitle());
        // Both dates pass through TimeParsingUtils.getWeekDate with the item's raw start and end
        // values.
        vh.release_time.setText("发布时间："+ TimeParsingUtils.getWeekDate(info.getStartTime()));
        vh.end_time.setText("截止时间："+ TimeParsingUtils.getWeekDate(info.getEndTime()));

        // State 1 shows the to-do texts and state 2 the finished texts. Any other value, including
        // unexpected ones, falls to the expired branch.
        if (info.getState()==1){
            vh.task_type_content_tip.setText("您有新的满意度调查");
            vh.task_type_state.setText("待完成");
            vh.task_type_state.setTextColor(Color.rgb(0xFF, 0x70, 0x00)); //橙色
            vh.survey_exp_num.setTextColor(Color.parseColor("#82889C"));
            vh.survey_exp_img.setImageResource(R.drawable.unintegral_icon);
            vh.complete_btn.setText("去完成");
            vh.complete_btn.setVisibility(View.VISIBLE);
        }else  if (info.getState() == 2){
            vh.task_type_content_tip.setText("真棒，已完成满意度调查");
            vh.task_type_state.setText("已完成");
            vh.task_type_state.setTextColor(Color.rgb(0x06, 0xbd, 0x3f)); //绿色
            vh.survey_exp_num.setTextColor(Color.parseColor("#FF8F00"));
            vh.survey_exp_img.setImageResource(R.drawable.integral_icon);
            vh.complete_btn.setText("去查看");
            vh.complete_btn.setVisibility(View.VISIBLE);
        }else{
            vh.task_type_content_tip.setText("很遗憾，您未在规定时间完成满意度调查");
            vh.task_type_state.setText("已过期");
            vh.task_type_state.setTextColor(Color.rgb(0xc0, 0xc3, 0xcd));
            vh.survey_exp_num.setTextColor(Color.parseColor("#82889C"));
            vh.survey_exp_img.setImageResource(R.drawable.unintegral_icon);
            // GONE rather than INVISIBLE, so the button takes no space on expired cards. The other
            // branches must set it back to VISIBLE because holders are reused.
            vh.complete_btn.setVisibility(View.GONE);
        }

        vh.item_layout.setOnClickListener((view)->{
            // The last argument to start is true for state 1 and false for state 2, opening the
            // survey for answering or for viewing.
            if(info.getState() == 1){
                //未完成，去完成
                StuDoSurveyActivity.start(mActivity,info.getObjectID(),info.getTitle(),true);
            }else if(info.getState() == 2){
                //已完成，去查看
                StuDoSurveyActivity.start(mActivity,info.getObjectID(),info.getTitle(),false);
            }else{
                // Expired items open nothing, and the toast is the only response.
                TSUtil.showLong("您的满意度调查问卷已过期，不可查看!");
            }
        });


    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    /**
     * Holder for one survey card; ButterKnife.bind fills all nine views when it is created.
     */
    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.task_type_content_tip)
        TextView task_type_content_tip;
        @BindView(R.id.task_type_state)
        TextView task_type_state;
        @BindView(R.id.survey_title)
        TextView survey_title;
        @BindView(R.id.release_time)
        TextView release_time;
        @BindView(R.id.end_time)
        TextView end_time;
        @BindView(R.id.survey_exp_img)
        ImageView survey_exp_img;
        @BindView(R.id.survey_exp_num)
        TextView survey_exp_num;
        @BindView(R.id.item_layout)
        LinearLayout item_layout;
        @BindView(R.id.complete_btn)
        TextView complete_btn;
        public Vh(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, StuSurveyItemInfo item);
    }

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
