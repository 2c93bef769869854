/*
 * Lists the works of one catalogue chapter, each row showing a name, a finished/total count and a
 * lock icon. A tap on a row either shows a toast or, for a work with content, passes the work's
 * objectID and row position to the listener. CourseTaskCatalogueAdapter creates one of these
 * adapters per chapter and relays that callback.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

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
import com.norvolix.studyapp.ui.courseLearning.bean.CourseTaskCatalog;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.TSUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseTaskCatalogueSectionAdapter extends RecyclerView.Adapter<CourseTaskCatalogueSectionAdapter.Vh> {

    /**
     * Stored as given, so changes to the chapter's work list appear on the next bind; a null list
     * gives zero rows.
     */
    private List<CourseTaskCatalog.Work> list = new ArrayList<>();
    private FragmentActivity mActivity;
    public OnItemClickListener onItemClickListener = null;

    public CourseTaskCatalogueSectionAdapter(FragmentActivity mActivity, List<CourseTaskCatalog.Work> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_course_task_catalogue_section, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh vh, final int i) {
        CourseTaskCatalog.Work work = list.get(i);
        vh.name_tv.setText(work.getName());
        // Progress is shown as finished/total; for example, 3 of 8 done gives "3/8".
        vh.learn_num_tv.setText(work.getFinishNum() + "/" + work.getAllNum());
        //是否完成
        if (work.isFinish()){
            // The lock image is visible for finished works and INVISIBLE otherwise, so its space
            // in the row stays reserved either way.
            vh.lock_img.setVisibility(View.VISIBLE);
        }else {
            vh.lock_img.setVisibility(View.INVISIBLE);
        }
        // type = 1:自测
        if (work.getType() == 1){
            // Self-test works hide the count with INVISIBLE so the row layout does not shift. The
            // other branch sets the same count text a second time.
            vh.learn_num_tv.setVisibility(View.INVISIBLE);
        }else {
            vh.learn_num_tv.setVisibility(View.VISIBLE);
            vh.learn_num_tv.setText(work.getFinishNum() + "/" + work.getAllNum());
        }
        vh.item_layout.setOnClickListener(view -> {

            // A tap on a type 1 work only shows a toast saying the self-test must be done on the
            // web client and can be skipped in the app.
            if (work.getType() == 1) {
                TSUtil.showLong("自测请至WEB端学习，APP端可以先跳过");
            } else {
                // A work with no sections (getAllNum is 0 or less) shows a toast saying there is
                // nothing to learn, instead of opening.
                if (work.getAllNum() > 0) {
                    //防止重复点击
                    if (ClickUtils.isNotFastClick()) {
                        if (onItemClickListener != null) {
                            // Uses the position i captured at bind time, not the holder's current
                            // adapter position.
                            onItemClickListener.onItemClick(work.getObjectID(), i);
                        }
                    }
                } else {
                    TSUtil.showLong("该目录下无可学习小节");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.item_layout)
        LinearLayout item_layout;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.learn_num_tv)
        TextView learn_num_tv;
        @BindView(R.id.lock_img)
        ImageView lock_img;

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
    public void setonItemClickListener(CourseTaskCatalogueSectionAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
