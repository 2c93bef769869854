/*
 * Shows the second level of a course catalogue: each row is a CourseWork with a name header and a
 * nested list of its contents, shown by a CourseLearnCatalogThridAdapter. Tapping a header flips
 * that CourseWork's closed flag and rebinds every row. The open or collapsed state therefore lives
 * in the data objects, not in the recycled views. Clicks on content items are passed out through
 * this adapter's own listener with the item's objectID. While binding the row at secondSelect, the
 * adapter keeps that row's layout manager, so scroll() can later move its nested list to
 * thirdSelect.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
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
import com.norvolix.studyapp.ui.courseLearning.bean.CourseWork;

import java.util.ArrayList;
import java.util.List;

public class CourseLearnCatalogSecondAdapter extends RecyclerView.Adapter<CourseLearnCatalogSecondAdapter.Vh> {

    private FragmentActivity mActivity;
    private List<CourseWork> list = new ArrayList<>();
    /**
     * Nested list of the row at secondSelect. It stays null until that row has been bound with
     * content.
     */
    RecyclerView rv;
    /**
     * Layout manager of that same nested list, used by scroll().
     */
    MyLinearLayoutManager selectLm;

    /**
     * 0 gives dark text for a light background; any other value gives translucent white text. The
     * value is also passed down to each nested adapter.
     */
    int bgType = 0;
    int thirdSelect = 0;
    int secondSelect=0;

    public CourseLearnCatalogSecondAdapter(FragmentActivity activity, List<CourseWork> list, int bgType, int secondSelect,int thirdSelect) {
        this.mActivity = activity;
        this.list = list;
        this.bgType = bgType;
        this.thirdSelect = thirdSelect;
        this.secondSelect=secondSelect;
    }
    /**
     * Leaves secondSelect and thirdSelect at 0, so scroll() targets the first content item of the
     * first row.
     */
    public CourseLearnCatalogSecondAdapter(FragmentActivity activity, List<CourseWork> list, int bgType) {
        this.mActivity = activity;
        this.list = list;
        this.bgType = bgType;
    }


    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_course_learn_catalogue_second, parent, false);


        return new Vh(itemView);
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        final CourseWork courseWork = list.get(position);

        vh.name_tv.setText(courseWork.getName());

        // Visibility is reset on every bind because holders are recycled. lock_img is hidden in
        // every case here.
        vh.rv.setVisibility(View.VISIBLE);
        vh.arrow_img.setVisibility(View.VISIBLE);
        vh.lock_img.setVisibility(View.GONE);
        // A closed row points the arrow down and hides its nested list; an open row points it up
        // and shows the list.
        if (courseWork.isClosed()) {
            vh.arrow_img.setImageResource(R.drawable.arrow_down);
            vh.rv.setVisibility(View.GONE);
        } else {
            vh.arrow_img.setImageResource(R.drawable.arrow_up);
            vh.rv.setVisibility(View.VISIBLE);

        }
        if (bgType == 0) {
            vh.name_tv.setTextColor(Color.parseColor("#24354E"));
        } else {
            vh.name_tv.setTextColor(Color.parseColor("#90FFFFFF"));

        }
        // A fresh layout manager and nested adapter are built on each bind, so the nested click
        // lambda always uses the current row's content list.
        if (courseWork.getContentList() != null && courseWork.getContentList().size() > 0) {
            vh.arrow_img.setVisibility(View.VISIBLE);
            MyLinearLayoutManager lm = new MyLinearLayoutManager(mActivity);
            lm.setOrientation(LinearLayoutManager.VERTICAL);
            vh.rv.setLayoutManager(lm);
            CourseLearnCatalogThridAdapter adapter = new CourseLearnCatalogThridAdapter(mActivity, courseWork.getContentList(), bgType);
            adapter.setonItemClickListener((view, objectID) -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, objectID);
                }

            });
            vh.rv.setAdapter(adapter);
            // Only a bind at position secondSelect records the list and manager. A later rebind of
            // that position replaces them with the new instances.
            if (position == secondSelect){
                rv=vh.rv;
                selectLm=lm;
            }

        } else {
            // INVISIBLE, not GONE, keeps the arrow's space, so names line up with rows that do
            // have content.
            vh.arrow_img.setVisibility(View.INVISIBLE);
        }


        vh.head_layout.setOnClickListener((v) -> {
            courseWork.setClosed(!courseWork.isClosed());
            // Rebinding all rows also rebuilds every nested adapter and records selectLm again,
            // which picks up the flipped flag.
            notifyDataSetChanged();


        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Does nothing until the row at secondSelect has been bound with content. Otherwise it puts
     * item thirdSelect at the top of that nested list, with offset 0.
     */
    public void scroll() {
        if(selectLm!=null){
            this.selectLm.scrollToPositionWithOffset(thirdSelect,0);
        }

    }

    class Vh extends RecyclerView.ViewHolder {

        @BindView(R.id.head_layout)
        LinearLayout head_layout;//条目布局
        @BindView(R.id.item_layout)
        LinearLayout item_layout;//条目布局
        @BindView(R.id.name_tv)
        TextView name_tv;//内容
        @BindView(R.id.arrow_img)
        ImageView arrow_img;//箭头
        @BindView(R.id.lock_img)
        ImageView lock_img;//锁
        @BindView(R.id.rv)
        RecyclerView rv;//子列表


        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, String objectID);
    }

    /**
     * Null until set. While it is null, clicks on nested content items are dropped.
     */
    public OnItemClickListener onItemClickListener = null;

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
