/*
 * Lists MbtiDes sections, each a tappable header above a nested list of text lines.
 * onBindViewHolder takes the header title from getDes. It builds a vertical nested RecyclerView
 * whose lines come from MBTIHelper.getResult, called with the adapter's letter and that title. The
 * section's isOpen flag decides whether the nested list is shown or hidden. A tap on a header
 * flips that flag on the MbtiDes object itself and rebinds every row. It then tells the optional
 * listener which position was tapped and whether it was the last one.
 */
package com.norvolix.studyapp.ui.home.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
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
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.home.bean.MbtiDes;
import com.norvolix.studyapp.ui.home.student.MBTIHelper;

import java.util.List;

public class MBTIAnalysisAdapter extends RecyclerView.Adapter<MBTIAnalysisAdapter.Vh> {
    private List<MbtiDes> list;
    private FragmentActivity mActivity;
    /**
     * Passed unchanged, together with each section's description, to MBTIHelper.getResult.
     */
    String letter;

    public MBTIAnalysisAdapter(FragmentActivity activity, List<MbtiDes> list,String letter){
        this.mActivity=activity;
        this.list=list;
        this.letter=letter;
    }



    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_mbti_analaysis, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh vh,int position) {
        MbtiDes mbtiDes = list.get(position);
        vh.title_tv.setText(mbtiDes.getDes());

        // A new layout manager and child adapter are made on every bind, so a recycled row never
        // shows another section's lines.
        MyLinearLayoutManager layoutManager=new MyLinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        vh.analysis_recycle.setLayoutManager(layoutManager);
        List<String> result = MBTIHelper.getResult(letter, mbtiDes.getDes());

        MBTIAnalysisRecycleAdapter mbtiAnalysisRecycleAdapter=
                new MBTIAnalysisRecycleAdapter(mActivity, result);
        vh.analysis_recycle.setAdapter(mbtiAnalysisRecycleAdapter);
        vh.analysis_recycle.setVisibility(View.GONE);
        // Open state lives in the model rather than the holder, so it survives scrolling and
        // rebinding.
        if (mbtiDes.isOpen()){
//            如果是展开状态
            vh.analysis_recycle.setVisibility(View.VISIBLE);
            vh.show_open_img.setImageResource(R.drawable.arrow_up);
        }else {
//如果不是展开状态
            vh.analysis_recycle.setVisibility(View.GONE);
            vh.show_open_img.setImageResource(R.drawable.arrow_down);
        }

        vh.head_layout.setOnClickListener(view -> {
            mbtiDes.setOpen(!mbtiDes.isOpen());
            // notifyDataSetChanged makes onBindViewHolder run again, which redraws the arrow and
            // the nested list's visibility from the new flag.
            notifyDataSetChanged();

            if (onItemClickListener != null) {
//                通知监听者被点击的是否为最后一项
                onItemClickListener.onItemClick(view, position, position == list.size() - 1 ? true : false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list==null ? 0 : list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position,boolean isLast);
    }

    public OnItemClickListener onItemClickListener = null;

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.head_layout)
        LinearLayout head_layout;
        @BindView(R.id.show_open_img)
        ImageView show_open_img;
        @BindView(R.id.analysis_recycle)
        RecyclerView analysis_recycle;

        public Vh(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
