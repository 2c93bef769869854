/*
 * Shows the top level of a course catalog: each section row has a name, an arrow and a nested list
 * of its works, which is driven by a fresh CourseLearnCatalogSecondAdapter made on each bind.
 * Clicks from any nested list are funneled to this adapter's single listener unless they carry the
 * current content ID. The selection indices choose which section's nested list and layout manager
 * are remembered, so that scroll() can later move that list to the selected work and pass the call
 * down a level.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.graphics.Color;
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
import com.norvolix.studyapp.ui.courseLearning.bean.CourseLearnCatalog;

import java.util.ArrayList;
import java.util.List;

public class CourseLearnCatalogFirstAdapter extends RecyclerView.Adapter<CourseLearnCatalogFirstAdapter.Vh>{

    private FragmentActivity mActivity;
    private List<CourseLearnCatalog.Section> list = new ArrayList<>();
    String currentContentID = "";
    int bgType=0;//0-白底 非0-黑底
    /**
     * firstSelect is matched against section positions here. secondSelect and thirdSelect are
     * handed to each nested adapter, and secondSelect is also the row that scroll() moves to.
     */
    int firstSelect=0;
    int secondSelect=0;
    int thirdSelect=0;
    public CourseLearnCatalogFirstAdapter(FragmentActivity activity, List<CourseLearnCatalog.Section> list,int bgType) {
        mActivity = activity;
        this.list = list;
        this.bgType = bgType;
    }

    public CourseLearnCatalogFirstAdapter(FragmentActivity activity, List<CourseLearnCatalog.Section> list, int bgType, int firstSelect,int secondSelect,int thirdSelect) {
        mActivity = activity;
        this.list = list;
        this.bgType = bgType;
        this.firstSelect = firstSelect;
        this.secondSelect = secondSelect;
        this.thirdSelect = thirdSelect;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_course_learn_catalogue_first, parent, false);
        return new Vh(view);
    }

    /**
     * These are set only while binding the section at firstSelect that has works, and are replaced
     * on each such bind, so they point at the newest nested list.
     */
    RecyclerView rv;
    CourseLearnCatalogSecondAdapter selectAdapter;
    MyLinearLayoutManager selectLm;

    public void scroll(){
        // Example: with secondSelect 3, row 3 of the remembered list is scrolled to the top with
        // zero offset. Each step is skipped while its field is still null, so calling this before
        // that section is bound does nothing.
        if (selectLm!=null) selectLm.scrollToPositionWithOffset(secondSelect,0);
        if (selectAdapter!=null) selectAdapter.scroll();
    }

    @Override
    public void onViewAttachedToWindow(Vh holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onBindViewHolder(CourseLearnCatalogFirstAdapter.Vh holder, final int position) {
        final CourseLearnCatalog.Section data = list.get(position);
        holder.name_tv.setText(data.getName());

        // The closed flag is stored on the Section objects, so it outlives holder recycling and
        // the rebinds after each tap.
        if (data.isClosed()){
            holder.arrow_img.setImageResource(R.drawable.arrow_down);
            holder.rv.setVisibility(View.GONE);
        }else {
            holder.arrow_img.setImageResource(R.drawable.arrow_up);
            holder.rv.setVisibility(View.VISIBLE);
        }

        if (bgType == 0){
            holder.name_tv.setTextColor(Color.parseColor("#161C25"));
        }else {
            holder.name_tv.setTextColor(Color.parseColor("#90FFFFFF"));
        }

        // Only sections with works get an arrow and a new nested adapter; others hide the arrow
        // with INVISIBLE, which keeps its space.
        if (data.getWorkList()!=null && data.getWorkList().size()>0){
            holder.arrow_img.setVisibility(View.VISIBLE);
            MyLinearLayoutManager lm = new MyLinearLayoutManager(mActivity);
            lm.setOrientation(MyLinearLayoutManager.VERTICAL);
            holder.rv.setLayoutManager(lm);

            // Every section's nested adapter gets the same bgType, secondSelect and thirdSelect.
            CourseLearnCatalogSecondAdapter multiAdapter = new CourseLearnCatalogSecondAdapter(mActivity,data.getWorkList(),bgType,secondSelect,thirdSelect);

            multiAdapter.setonItemClickListener((view, contentID) -> {
                // This adapter never changes currentContentID itself, so this check compares
                // against whatever the caller last set.
                if (contentID.equals(currentContentID)) return; // 点击的是当前课程不再刷新页面

                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(view, contentID);
            });
            holder.rv.setAdapter(multiAdapter);

            if (position==firstSelect){
               this.selectLm = lm;
               this.selectAdapter = multiAdapter;
               this.rv = holder.rv;
            }

        }else {
            holder.arrow_img.setVisibility(View.INVISIBLE);
        }

        // Toggling rebinds every section, which also rebuilds all nested adapters and re-captures
        // the selected section's list for scroll().
        holder.head_layout.setOnClickListener(v -> {
            data.setClosed(!data.isClosed());
            notifyDataSetChanged();
        });

    }

    public String getCurrentContentID() {
        return currentContentID;
    }

    public void setCurrentContentID(String currentContentID) {
        this.currentContentID = currentContentID;
    }

    public void setBgType(int bgType) {
        this.bgType = bgType;
    }

    /**
     * Only stores the indices; the nested adapters and the remembered section see them at the next
     * bind.
     */
    public void setSelect(int firstSelect,int secondSelect,int thirdSelect){
        this.firstSelect=firstSelect;
        this.secondSelect=secondSelect;
        this.thirdSelect=thirdSelect;
    }

    @Override
    public int getItemCount() {
        if (list == null) return 0;
        return list.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.head_layout)
        LinearLayout head_layout;
        @BindView(R.id.item_layout)
        LinearLayout item_layout;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.arrow_img)
        ImageView arrow_img;
        @BindView(R.id.rv)
        RecyclerView rv;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String contentID);
    }

    public OnItemClickListener onItemClickListener = null;

    public void setonItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
