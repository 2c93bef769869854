/*
 * Shows students as expandable rows: a numbered name, a code, a completion state and a hidden
 * detail area. The detail area holds a nested list of that student's knowledge items, drawn by
 * TeachingThemeKnowledgeAnalysisAdapter. Whether a row is open is stored on the student object
 * itself, so it survives holder recycling. Tapping the header flips that flag and rebinds every
 * row, which updates the arrow and the detail visibility.
 */
package com.norvolix.studyapp.ui.teachingTheme.adapter;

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
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeStu;

import java.util.ArrayList;
import java.util.List;

public class TeachingThemeStuDetailAdapter extends RecyclerView.Adapter<TeachingThemeStuDetailAdapter.Vh> {
    private Context mActivity;
    private List<TeachingThemeStu.Stu> list = new ArrayList<>();
    public String num="";

    public TeachingThemeStuDetailAdapter(Context activity, List<TeachingThemeStu.Stu> list) {
        mActivity = activity;
        // The caller's list object is kept, and the open flag is written back into its elements.
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_teaching_theme_stu_detail_item, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh holder, final int position) {
        final TeachingThemeStu.Stu stu = list.get(position);

        // Evaluation runs left to right, so position+1 is added as numbers before the string
        // joins. Position 2 shows "3." followed by the name.
        holder.stu_name.setText(position+1+"."+stu.getStuName());
        holder.stu_code.setText(stu.getStuCode());

        if (stu.isFinish()){
            holder.stu_state.setText("已完成");
            holder.stu_state.setTextColor(Color.parseColor("#59D78A"));
        }else{
            // An unfinished student shows finished out of total counts. For example, 2 and 5 give
            // the not-finished label with "（2/5)".
            holder.stu_state.setText("未完成（"+stu.getFinishCount()+"/"+stu.getTotal()+")");
            holder.stu_state.setTextColor(Color.parseColor("#82889C"));
        }

        // Arrow and detail visibility both come from the model flag on every bind, so a recycled
        // holder never keeps another student's open state.
        if (stu.isOpened()){
            holder.open_image.setImageResource(R.drawable.arrow_down);
            holder.detail_layout.setVisibility(View.VISIBLE);
        }else{
            holder.open_image.setImageResource(R.drawable.arrow_right);
            holder.detail_layout.setVisibility(View.GONE);
        }

        holder.click_layout.setOnClickListener(v -> {
            // The model is changed first and then the whole list is rebound, and that rebind is
            // what redraws this row in its new state.
            stu.setOpened(!stu.isOpened());
            notifyDataSetChanged();
        });

        // Each bind gives the nested list a new layout manager and an adapter over this student's
        // knowledge list, so a reused holder shows the current student's items.
        MyLinearLayoutManager layoutManager=new MyLinearLayoutManager(mActivity);
        holder.knowledge_recycle.setLayoutManager(layoutManager);
        TeachingThemeKnowledgeAnalysisAdapter adapter=new TeachingThemeKnowledgeAnalysisAdapter(mActivity,stu.getKnowledgeList());
        holder.knowledge_recycle.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }


    /**
     * ButterKnife.bind in the constructor fills every annotated field from its view id.
     */
    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.stu_name)
        TextView stu_name;
        @BindView(R.id.stu_code)
        TextView stu_code;
        @BindView(R.id.stu_state)
        TextView stu_state;
        @BindView(R.id.open_image)
        ImageView open_image;
        @BindView(R.id.knowledge_recycle)
        RecyclerView knowledge_recycle;
        @BindView(R.id.detail_layout)
        LinearLayout detail_layout;
        @BindView(R.id.click_layout)
        LinearLayout click_layout;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
