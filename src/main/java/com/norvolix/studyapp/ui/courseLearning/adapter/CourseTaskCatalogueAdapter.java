/*
 * Renders a collapsible catalogue. Each row shows a chapter name in a header and, below it, a
 * nested vertical list of that chapter's works, driven by CourseTaskCatalogueSectionAdapter.
 * Tapping the header flips the chapter's closed flag on the model object and redraws the list, so
 * the open or closed state lives in the data and survives row recycling. Clicks on a work in the
 * nested list are forwarded to this adapter's listener with the work's objectID and its position
 * inside the nested list.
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
import com.norvolix.studyapp.ui.courseLearning.bean.CourseTaskCatalog;

import java.util.ArrayList;
import java.util.List;

public class CourseTaskCatalogueAdapter extends RecyclerView.Adapter<CourseTaskCatalogueAdapter.Vh> {

    /**
     * The constructor replaces this default with its argument; a null list gives zero rows.
     */
    private List<CourseTaskCatalog> list = new ArrayList<>();
    private FragmentActivity mActivity;
    public OnItemClickListener onItemClickListener = null;

    public CourseTaskCatalogueAdapter(FragmentActivity mActivity, List<CourseTaskCatalog> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_course_catalogue, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh vh, final int position) {
        CourseTaskCatalog catalog = list.get(position);
        vh.name_tv.setText(catalog.getName());

        // Each bind builds a new layout manager and a new nested adapter, so every redraw rebuilds
        // the inner list from catalog.getWorkList().
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        vh.rv.setLayoutManager(linearLayoutManager);
        CourseTaskCatalogueSectionAdapter adapter = new CourseTaskCatalogueSectionAdapter(mActivity, catalog.getWorkList());
        // The forwarded position p is the index within this chapter's work list, not the index of
        // the chapter row.
        adapter.setonItemClickListener((v,p)->{
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v,p);
            }
        });
        vh.rv.setAdapter(adapter);
        // A closed chapter shows a right arrow and hides the nested list with GONE, so the list
        // takes no space. An open chapter shows a down arrow.
        if (catalog.isClosed()) {
            vh.arrow_img.setImageResource(R.drawable.arrow_right);
            vh.rv.setVisibility(View.GONE);
        } else {
            vh.arrow_img.setImageResource(R.drawable.arrow_down);
            vh.rv.setVisibility(View.VISIBLE);
        }

        vh.head_layout.setOnClickListener(view -> {
            catalog.setClosed(!catalog.isClosed());
            // The whole-list refresh rebinds every row, which reapplies the arrow and visibility
            // from the toggled flag.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.head_layout)
        LinearLayout head_layout;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.arrow_img)
        ImageView arrow_img;
        @BindView(R.id.rv)
        RecyclerView rv;

        public Vh(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * 自定义的每个Item的点击监听
     */
    public interface OnItemClickListener {
        void onItemClick(String objectID, int position);
    }

    /**
     * 设置每个Item的点击监听
     *
     * @param onItemClickListener
     */
    public void setonItemClickListener(CourseTaskCatalogueAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
