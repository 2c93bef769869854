/*
 * Shows the chosen knowledge points, each with a name, a count, and reduce, add and remove
 * buttons. The adapter only draws rows and forwards taps with the row position to the listener;
 * changing counts or removing items is left to the listener. After each tap it rebinds every row,
 * so the listener has to update the list before returning.
 */
package com.norvolix.studyapp.ui.independentStudy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeChoose;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeChooseAdapter extends RecyclerView.Adapter<KnowledgeChooseAdapter.Vh> {

    private Context mActivity;
    private List<KnowledgeChoose> list = new ArrayList<>();

    public KnowledgeChooseAdapter(Context mActivity, List<KnowledgeChoose> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_knowledge_choose, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(final Vh holder, final int i) {
        final KnowledgeChoose knowledgeChoose = list.get(i);
        holder.knowledge_name_tv.setText(knowledgeChoose.getName());
        // Concatenating with an empty string turns the count into text; passing a bare int to
        // setText would treat it as a string resource id.
        holder.select_num_tv.setText(knowledgeChoose.getNum() + "");
        // The dimming is visual only and the tap still reaches the listener. With maxNum 3, a
        // count of 1 dims reduce, 3 dims add, and 2 leaves both normal; with maxNum 1 both are
        // dimmed.
        if(knowledgeChoose.getNum() == 1){
            holder.reduce_img.setImageResource(R.drawable.icon_reduce_gray);
            holder.reduce_img.setAlpha(0.5f);
        }else{
            holder.reduce_img.setImageResource(R.drawable.icon_reduce);
            holder.reduce_img.setAlpha(1.0f);
        }

        if(knowledgeChoose.getNum() == knowledgeChoose.getMaxNum()){
            holder.add_image.setImageResource(R.drawable.icon_add_gray);
            holder.add_image.setAlpha(0.5f);
        }else{
            holder.add_image.setImageResource(R.drawable.icon_add);
            holder.add_image.setAlpha(1.0f);
        }

        // The position i is fixed when the row is bound; because every tap rebinds all rows, each
        // listener gets a fresh position after any change. Without a listener a tap only redraws
        // the rows.
        holder.reduce_img.setOnClickListener(view -> {
            if(onCloseListener != null) {
                onCloseListener.reduce(i);
            }
            notifyDataSetChanged();
        });
        holder.add_image.setOnClickListener(view -> {
            if(onCloseListener != null) {
                onCloseListener.add(i);
            }
            notifyDataSetChanged();
        });
        // Removing the item is up to the listener; the rebind that follows then shows the
        // shortened list.
        holder.close_img.setOnClickListener(view -> {
            if(onCloseListener != null) {
                onCloseListener.close(i);
            }
            notifyDataSetChanged();
        });
    }


    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.knowledge_name_tv)
        TextView knowledge_name_tv;
        @BindView(R.id.reduce_img)
        ImageView reduce_img;
        @BindView(R.id.select_num_tv)
        TextView select_num_tv;
        @BindView(R.id.add_image)
        ImageView add_image;
        @BindView(R.id.close_img)
        ImageView close_img;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnCloseListener {
        public void reduce(int i);

        public void add(int i);

        public void close(int i);
    }

    public OnCloseListener onCloseListener = null;

    public void setOnSelectListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }
}
