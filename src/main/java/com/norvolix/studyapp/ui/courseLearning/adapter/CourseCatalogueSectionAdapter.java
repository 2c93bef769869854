/*
 * Lists the works of one catalogue section, showing for each row a name, a type icon, a progress
 * count and a status badge. A row click is passed up through OnItemClickListener.
 * CourseCatalogueAdapter creates one of these per section and hands it that section's work list,
 * which is kept by reference. All display state is read from the Work object on each bind. The
 * adapter itself stores only the list, the activity used for inflation and the listener.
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
import com.norvolix.studyapp.ui.courseLearning.bean.CourseCatalogue;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.TSUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseCatalogueSectionAdapter extends RecyclerView.Adapter<CourseCatalogueSectionAdapter.Vh> {

    private List<CourseCatalogue.Work> list = new ArrayList<>();
    private FragmentActivity mActivity;
    public CourseCatalogueSectionAdapter(FragmentActivity mActivity, List<CourseCatalogue.Work> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public CourseCatalogueSectionAdapter.Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_course_catalogue_section, parent, false);
        return new CourseCatalogueSectionAdapter.Vh(view);
    }

    @Override
    public void onBindViewHolder(CourseCatalogueSectionAdapter.Vh holder, final int position) {
        final CourseCatalogue.Work work = list.get(position);

        holder.name_tv.setText(work.getName());
        // Type 1 works get the test icon and all other types get the chapter icon. A myState of 0
        // picks the gray variant of either.
        if(work.getType() == 1){
            if(work.getMyState() == 0){
                holder.type_img.setImageResource(R.drawable.icon_test_gray);
            }else{
                holder.type_img.setImageResource(R.drawable.icon_test);
            }

        }else{
            if(work.getMyState() == 0){
                holder.type_img.setImageResource(R.drawable.icon_chapter_gray);
            }else{
                holder.type_img.setImageResource(R.drawable.icon_chapter);
            }
        }

        // Badge rules: when done equals total and is above zero, for example 3 of 3, the blue
        // check shows. For 0 of 0 the badge is INVISIBLE, so it keeps its space. Otherwise, for
        // example 1 of 3, a work that is not learning shows the lock and a learning one shows
        // nothing.
        if(work.getDoneCount() == work.getTotalCount()){
            if(work.getDoneCount() > 0){
                holder.lock_img.setVisibility(View.VISIBLE);
                holder.lock_img.setImageResource(R.drawable.icon_true_blue);

            }else{
                holder.lock_img.setVisibility(View.INVISIBLE);
            }

        }else{
            if(!work.isLearning()){
                holder.lock_img.setVisibility(View.VISIBLE);
                holder.lock_img.setImageResource(R.drawable.icon_lock);
            }else{
                holder.lock_img.setVisibility(View.INVISIBLE);
            }

        }


        // This block runs after the badge logic, so for type 1 it overrides what that logic set
        // and hides the badge along with both counters.
        if(work.getType() == 1){
            holder.learn_num_tv.setVisibility(View.INVISIBLE);
            holder.learn_all_num_tv.setVisibility(View.INVISIBLE);
            holder.lock_img.setVisibility(View.INVISIBLE);
        }else{
            holder.learn_num_tv.setVisibility(View.VISIBLE);
            holder.learn_all_num_tv.setVisibility(View.VISIBLE);
            // Appending to an empty string turns the count into text. An int passed to setText
            // would be read as a string resource id.
            holder.learn_num_tv.setText(work.getDoneCount()+"");
            holder.learn_all_num_tv.setText("/" + work.getTotalCount());
            // The done-count color depends only on whether anything is done, so 0 of 5 and 2 of 5
            // differ only in this color.
            if(work.getDoneCount() > 0){
                holder.learn_num_tv.setTextColor(Color.parseColor("#82889C"));

            }else{
                holder.learn_num_tv.setTextColor(Color.parseColor("#62616d80"));

            }
        }

        // A click does nothing unless isLearning is true. Type 1 works show a toast instead of
        // opening, and other works with a totalCount of zero show a different toast. Any other
        // click that passes ClickUtils.isNotFastClick is forwarded with the object id and the done
        // count.
        holder.item_layout.setOnClickListener((v)->{
            if(work.isLearning()){
                if(work.getType() == 1){
                    TSUtil.showLong("自测请至WEB端学习，APP端可以先跳过");
                }else{
                    if(work.getTotalCount()>0){
                        if(ClickUtils.isNotFastClick()){
                            if (onItemClickListener != null){
                                onItemClickListener.onItemClick(work.getObjectID(), work.getDoneCount());
                            }
                        }
                    }else{
                        TSUtil.showLong("该目录下无可学习小节");
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    //定义点击事件
    public CourseCatalogueSectionAdapter.OnItemClickListener onItemClickListener = null;
    /**
     * Implemented by CourseCatalogueAdapter, which relays the call to its own listener.
     */
    public interface OnItemClickListener {
        void onItemClick(String objectID, int finishCount);
    }
    public void setonItemClickListener(CourseCatalogueSectionAdapter.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Holder whose six views are assigned by ButterKnife.bind via the matching _ViewBinding class.
     */
    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.item_layout) LinearLayout item_layout;
        @BindView(R.id.name_tv) TextView name_tv;
        @BindView(R.id.type_img) ImageView type_img;
        @BindView(R.id.learn_num_tv) TextView learn_num_tv;
        @BindView(R.id.learn_all_num_tv) TextView learn_all_num_tv;
        @BindView(R.id.lock_img) ImageView lock_img;
        public Vh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
