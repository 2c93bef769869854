/*
 * Shows a course catalogue as collapsible sections, where each row holds its own nested
 * RecyclerView of works driven by a CourseCatalogueSectionAdapter. Binding a row builds a fresh
 * layout manager and child adapter from that section's work list, and this adapter's listener
 * receives the child's item clicks. Tapping a section header flips the closed flag on the shared
 * CourseCatalogue object and redraws the whole list. The open or closed state therefore lives in
 * the data and not in the views, so it survives holder recycling.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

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
import com.norvolix.studyapp.ui.courseLearning.bean.CourseCatalogue;

import java.util.ArrayList;
import java.util.List;

public class CourseCatalogueAdapter extends RecyclerView.Adapter<CourseCatalogueAdapter.Vh> {

    private List<CourseCatalogue> list = new ArrayList<>();
    private FragmentActivity mActivity;
    public CourseCatalogueAdapter(FragmentActivity mActivity, List<CourseCatalogue> list) {
        this.mActivity = mActivity;
        // The caller's list is kept by reference, so later changes to it show up after a notify
        // call.
        this.list = list;
    }

    @Override
    public CourseCatalogueAdapter.Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_course_catalogue, parent, false);
        return new CourseCatalogueAdapter.Vh(view);
    }

    @Override
    public void onBindViewHolder(CourseCatalogueAdapter.Vh holder, final int position) {
        final CourseCatalogue catalogue = list.get(position);

        holder.name_tv.setText(catalogue.getSectionName());

        MyLinearLayoutManager llm = new MyLinearLayoutManager(mActivity);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rv.setLayoutManager(llm);

        // The child adapter is rebuilt on every bind because a recycled holder may now show a
        // different section. Its callback reads onItemClickListener at click time, so a listener
        // set after binding still receives clicks.
        CourseCatalogueSectionAdapter adapter = new CourseCatalogueSectionAdapter(mActivity, catalogue.getWorkList());
        adapter.setonItemClickListener(new CourseCatalogueSectionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String objectID, int doneCount) {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(objectID, doneCount);
                }
            }
        });
        holder.rv.setAdapter(adapter);
        // The closed flag drives both the arrow image and the nested list. GONE makes a closed
        // section take no space below its header.
        if(catalogue.isClosed()){
            holder.arrow_img.setImageResource(R.drawable.arrow_right);
            holder.rv.setVisibility(View.GONE);
        }else{
            holder.arrow_img.setImageResource(R.drawable.arrow_down);
            holder.rv.setVisibility(View.VISIBLE);
        }

        // The model flag is toggled first, then notifyDataSetChanged rebinds every row, so the
        // arrow and the nested list visibility are recomputed from isClosed.
        holder.head_layout.setOnClickListener((v)->{
            catalogue.setClosed(!catalogue.isClosed());
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return list == null ? 0 : list.size();
    }


    //定义点击事件
    public CourseCatalogueAdapter.OnItemClickListener onItemClickListener = null;
    /**
     * Receivers get a work's object id and done count, forwarded unchanged from the section
     * adapter.
     */
    public interface OnItemClickListener {
        void onItemClick(String objectID, int finishCount);
    }
    public void setonItemClickListener(CourseCatalogueAdapter.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Holder whose four views are filled by ButterKnife.bind through the matching _ViewBinding
     * class.
     */
    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.head_layout) LinearLayout head_layout;
        @BindView(R.id.name_tv) TextView name_tv;
        @BindView(R.id.arrow_img) ImageView arrow_img;
        @BindView(R.id.rv) RecyclerView rv;
        public Vh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
