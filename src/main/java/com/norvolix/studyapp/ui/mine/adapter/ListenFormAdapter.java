/*
 * Shows one expandable row for each MakeListenStanderListInfo group, with nested
 * ListenFormItemAdapter lists. Each bind derives the header from standerInfoList: records whose
 * group name equals the row's key name are counted and their score values summed. When no records
 * exist, the header shows placeholders instead. Unless isMouth is set, bind also attaches a nested
 * adapter to formRv the first time a holder is bound. That adapter gets the header views and the
 * same record list. A click toggles the nested list and uses viewIndex with the outer recyclerView
 * to collapse the previously expanded row.
 */
package com.norvolix.studyapp.ui.mine.adapter;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.mine.bean.CheckScheduleCourseUpdate;
import com.norvolix.studyapp.ui.mine.bean.MakeListenStanderListInfo;
import com.norvolix.studyapp.ui.mine.listen.ListenCheckFormActivity;
import com.norvolix.studyapp.utils.CustomClickListener;
import com.norvolix.studyapp.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *表格的
 */

public class ListenFormAdapter extends RecyclerView.Adapter<ListenFormAdapter.Vh> {
    private FragmentActivity mActivity;
    private List<MakeListenStanderListInfo> list=new ArrayList<>();
    /**
     * When true, neither bind nor click attaches a nested adapter, so a click only toggles an
     * empty formRv.
     */
    public  boolean isMouth;
    /**
     * Adapter position of the last clicked row, or -1 before any click. All row listeners share
     * it.
     */
    public int  viewIndex=-1;
    public RecyclerView  recyclerView;
    /**
     * Shared as the same list object with every nested ListenFormItemAdapter, so rows and nested
     * adapters read one list.
     */
    public List<CheckScheduleCourseUpdate>  standerInfoList=new ArrayList<>();
    public ListenFormAdapter(FragmentActivity mActivity, List<MakeListenStanderListInfo> list, boolean isMouth, RecyclerView recyclerView, List<CheckScheduleCourseUpdate> standerInfoList) {
        this.mActivity = mActivity;
        this.list = list;
        this.isMouth = isMouth;
        this.recyclerView = recyclerView;
        this.standerInfoList = standerInfoList;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_listen_form, parent, false);

        return new Vh(inflate, viewType);
    }

    @Override
    public void onBindViewHolder(final Vh holder, final int position) {
        final MakeListenStanderListInfo info = list.get(position);

        String keyName=info.getKeyName();
        String subtotal="";
        int count=0;
        double sumTotal=0.00;

        // With no records, the header shows 0 over the standard count and -- as the subtotal, with
        // no colour span.
        if(standerInfoList.size()>0){

            //计算小和  和个数
            for (int i = 0; i <standerInfoList.size(); i++) {
                // Example: records A=1, A=4 and B=2 with keyName A give sumTotal 5 and count 2.
                if (keyName.equals(standerInfoList.get(i).getChkscoregroupname())) {

                    sumTotal+=Double.valueOf(standerInfoList.get(i).getChkscorevalue());
                    count+=1;
                }

            }

            subtotal = StringUtil.doubleTrans(sumTotal);
            holder.formAttitude.setText(keyName+"（"+count +"/"+info.getStanderInfos().size()+"）");
            SpannableString spans=new SpannableString("小计："+subtotal);
            // Index 3 skips the three-character label 小计：, so only the subtotal is coloured.
            spans.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF6A00")),3,spans.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.formNum.setText(spans);
            String allScore = StringUtil.doubleTrans(info.getAllScore());
            holder.formScore.setText("总分："+allScore);
        }else {
            holder.formAttitude.setText(keyName+"（"+0 +"/"+info.getStanderInfos().size()+"）");
            holder.formNum.setText("小计："+"--");
            String allScore = StringUtil.doubleTrans(info.getAllScore());
            holder.formScore.setText("总分："+allScore);
        }

        holder.itemView.setOnClickListener(new CustomClickListener(200) {
            @Override
            protected void onSingleClick() {

                if (holder.formRv.getAdapter() == null && !isMouth) {

                    ListenFormItemAdapter  adapter=null;
                    //说明是未完成的，就传一个参数
                    if (holder.formRv.getTag()!=null&&holder.formRv.getTag().equals("unFinish")){
                        // The cast needs mActivity to be a ListenCheckFormActivity whenever the
                        // tag is unFinish. Rows without that tag pass -1 instead of unFinishIndex.
                        int interFnish=((ListenCheckFormActivity)mActivity).unFinishIndex;
                        // The nested adapter receives this row's formNum, formAttitude and formRv
                        // along with the group's key name and the shared records.
                        adapter=new ListenFormItemAdapter(mActivity,info.getStanderInfos(),true,holder.formNum,holder.formAttitude,interFnish,standerInfoList,info.getKeyName(),holder.formRv);
                    }else {
                        adapter=new ListenFormItemAdapter(mActivity,info.getStanderInfos(),true,holder.formNum,holder.formAttitude,-1,standerInfoList,info.getKeyName(),holder.formRv);
                    }
                    holder.formRv.setLayoutManager(new MyLinearLayoutManager(mActivity));
                    holder.formRv.setAdapter(adapter);
                    holder.formRv.setTag("");
                }
                if (holder.formRv.getVisibility() == View.GONE) {
                    holder.formRv.setVisibility(View.VISIBLE);
                    holder.formImg.setImageResource(R.drawable.ic_arrow_gray_up);
                } else {
                    holder.formRv.setVisibility(View.GONE);
                    holder.formImg.setImageResource(R.drawable.ic_arrow_gray_down);
                }
                // Clicking a different row collapses the previously expanded one, while the same
                // row only toggles. That row is looked up by adapter position viewIndex and is
                // skipped when it is not laid out.
                if (viewIndex !=-1) {
                    if (viewIndex == position) {
                        return;
                    }
                    Vh  previous=(Vh) recyclerView.findViewHolderForAdapterPosition(viewIndex);
                    if (previous != null) {
                        previous.formRv.setVisibility(View.GONE);
                        previous.formImg.setImageResource(R.drawable.ic_arrow_gray_down);
                    }
                }
                viewIndex=position;
            }

            @Override
            protected void onFastClick() {

            }
        });
        //预先创建子列表的适配器

        if (holder.formRv.getAdapter() == null && !isMouth) {
            int interFnish=-1;
            //说明是未完成的，就传一个参数
            if(holder.formRv.getTag()!=null&&holder.formRv.getTag().equals("unFinish")){
                // Same rule as the click path: a row tagged unFinish takes the activity's
                // unFinishIndex and requires that activity type.
                interFnish=((ListenCheckFormActivity)mActivity).unFinishIndex;
            }
                ListenFormItemAdapter  adapter=new ListenFormItemAdapter(mActivity,info.getStanderInfos(),true,holder.formNum,holder.formAttitude,interFnish,standerInfoList,info.getKeyName(),holder.formRv);
                holder.formRv.setLayoutManager(new MyLinearLayoutManager(mActivity));
                holder.formRv.setAdapter(adapter);

        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return null == list ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position keeps a holder, and its nested adapter, tied to one
        // group.
        return position;
    }


    /**
     * Holder for one group row. ButterKnife.bind fills its fields through the generated
     * ListenFormAdapter$Vh_ViewBinding.
     */
    class Vh extends RecyclerView.ViewHolder {


        public Vh(View itemView, int viewType) {

            super(itemView);
            ButterKnife.bind(this, itemView);


        }
        @BindView(R.id.form_attitude)
        TextView formAttitude;
        @BindView(R.id.form_num)
        TextView formNum;
        @BindView(R.id.form_score)
        TextView formScore;
        @BindView(R.id.form_img)
        ImageView formImg;
        @BindView(R.id.form_rv)
        RecyclerView formRv;


    }

}
