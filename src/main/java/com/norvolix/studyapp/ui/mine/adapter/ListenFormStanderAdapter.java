/*
 * Lists behaviour-problem items, each with a square check image and its A value shown as whole
 * points. Binding restores choices from standerInfoList and sets the image from the item's
 * selected field. Tapping the row container toggles selected between "aa" and "" and posts a
 * listenFormScore event, leaving any score calculation to the receiver. No totals are computed in
 * this adapter.
 */
package com.norvolix.studyapp.ui.mine.adapter;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.EventBusBean;
import com.norvolix.studyapp.ui.mine.bean.CheckScheduleCourseUpdate;
import com.norvolix.studyapp.ui.mine.bean.ListenStanderInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc  听力，口语检查表中的标准项
 */
public class ListenFormStanderAdapter extends RecyclerView.Adapter<ListenFormStanderAdapter.Vh> {

    /**
     * Items whose selected value, "aa" or "", is the check state; the adapter keeps no other.
     */
    private List<ListenStanderInfo> list = new ArrayList<>();
    /**
     * Saved answers; only entries in group "行为问题" with a matching id restore a check.
     */
    public List<CheckScheduleCourseUpdate> standerInfoList = new ArrayList<>();//回显的标准列表
    private FragmentActivity mActivity;
    public boolean isMouth;//是否是口语考试

    public ListenFormStanderAdapter(FragmentActivity mActivity, List<ListenStanderInfo> list, boolean
                                            isMouth, List<CheckScheduleCourseUpdate> standerInfoList) {
        this.mActivity = mActivity;
        this.list = list;
        this.isMouth = isMouth;
        this.standerInfoList = standerInfoList;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mActivity).inflate(R.layout
                .view_check_form_item_select, parent,false);
        return new Vh(rootView, viewType);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        final ListenStanderInfo standerInfo = list.get(position);
        holder.standerContent.setText(standerInfo.getObjectid() + "." + standerInfo
                .getScoredescription());
        // The cast truncates, so an A of 2.5 shows "2分".
        holder.standerScore.setText((int) standerInfo.getA() + "分");
        holder.standerScore.setTextColor(Color.parseColor("#FFFF6A00"));
        //此处回显
        if(standerInfoList.size()>0){
            for (int i = 0; i < standerInfoList.size(); i++){
                // Every entry needs a non-null group name, or equals here throws.
                if(standerInfoList.get(i).getChkscoregroupname().equals("行为问题")
                        && standerInfoList.get(i).getChksoreid()==standerInfo.getObjectid()){
                    // Restored only while selected is still null, so an item the user has
                    // unchecked ("") stays unchecked when the row is rebound.
                    if (standerInfo.getSelected() == null) {
                        standerInfo.setSelected("aa");
                    }
                }
            }
        }
        // Comparing from the literal keeps a null selected working: it shows the grey image.
        if ("aa".equals(standerInfo.getSelected())) {
            holder.standerImg.setImageResource(R.drawable.ic_select_blue_square);
        } else {
            holder.standerImg.setImageResource(R.drawable.ic_select_gray_square);
        }
        holder.standerImgLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state and the image change together, so the row is correct without a rebind.
                if (standerInfo.getSelected() != null && standerInfo.getSelected().equals("aa")) {
                    standerInfo.setSelected("");
                    holder.standerImg.setImageResource(R.drawable.ic_select_gray_square);
                } else {
                    standerInfo.setSelected("aa");
                    holder.standerImg.setImageResource(R.drawable.ic_select_blue_square);
                }
                EventBusBean bean = new EventBusBean();
                bean.setType("listenFormScore");
                // Posted on each toggle, both checking and unchecking.
                EventBus.getDefault().post(bean);//选中这个后 通知外层算总分数
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder{
        LinearLayout standerImgLl;
        ImageView standerImg;
        TextView standerContent;
        TextView standerScore;
        public Vh(View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is only reused for the same row.
        return position;
    }

}
