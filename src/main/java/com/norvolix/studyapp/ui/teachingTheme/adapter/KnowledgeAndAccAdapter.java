/*
 * Shows knowledge points in a RecyclerView, one row each with a name, a progress bar and
 * percentage for a correct rate, an arrow for the change between rates, and a weak label. The Link
 * value given to the constructor picks the rate: 1 uses the before rate, any other value the after
 * rate. onCreateViewHolder inflates item_knowledge_and_acc, onBindViewHolder fills it by position,
 * and a listener set through setonItemClickListener receives taps on a row with its position.
 */
package com.norvolix.studyapp.ui.teachingTheme.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeKnowledge;
import com.norvolix.studyapp.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeAndAccAdapter extends RecyclerView.Adapter<KnowledgeAndAccAdapter.Vh> {
    /**
     * The constructor always replaces this default with the caller's list; a null list makes
     * getItemCount report zero rows.
     */
    private List<TeachingThemeKnowledge.Knowledge> list = new ArrayList<>();
    private Context mActivity;
    /**
     * Package-visible and read on every bind, so a change shows on rows bound afterwards.
     */
    int Link = 1;
    /**
     * Stays null until setonItemClickListener is called; taps are ignored while it is null.
     */
    public OnItemClickListener onItemClickListener=null;

    public KnowledgeAndAccAdapter(Context mActivity, List<TeachingThemeKnowledge.Knowledge> list, int Link) {
        this.mActivity = mActivity;
        this.list = list;
        this.Link = Link;
    }

    @Override
    public KnowledgeAndAccAdapter.Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_knowledge_and_acc, parent, false);
        return new Vh(inflate);
    }

    @Override
    public void onBindViewHolder(final Vh holder, final int position) {
        TeachingThemeKnowledge.Knowledge knowledge = list.get(position);
        holder.knowledge_name.setText(knowledge.getKnowledgeName());
        if (Link == 1) {
            // A negative rate means no value: the bar goes to 0 and the text shows "-". Otherwise
            // the int cast drops the fraction, e.g. 72.8 gives progress 72 while the text shows
            // formatNoZero(72.8) plus "%".
            holder.knowledge_pg_bar.setProgress(knowledge.getCorrectRateBefore() < 0 ? 0 : (int) knowledge.getCorrectRateBefore());
            holder.knowledge_acc.setText((knowledge.getCorrectRateBefore() < 0 ? "-" : NumberUtil.formatNoZero(knowledge.getCorrectRateBefore()) + "%"));
            // Threshold 60: at or above gets the bg_test_item_option_progress drawable, below gets
            // the red one, and a negative rate also counts as below.
            if (knowledge.getCorrectRateBefore() >= 60) {
                holder.knowledge_pg_bar.setProgressDrawable(mActivity.getResources().getDrawable(R.drawable.bg_test_item_option_progress));
            } else {
                holder.knowledge_pg_bar.setProgressDrawable(mActivity.getResources().getDrawable(R.drawable.bg_red_item_option_progress));
            }
        } else {
            // Same rules as the Link == 1 branch, applied to the after rate, with the drawable set
            // before the progress.
            if (knowledge.getCorrectRateAfter() >= 60) {
                holder.knowledge_pg_bar.setProgressDrawable(mActivity.getResources().getDrawable(R.drawable.bg_test_item_option_progress));
            } else {
                holder.knowledge_pg_bar.setProgressDrawable(mActivity.getResources().getDrawable(R.drawable.bg_red_item_option_progress));
            }
            holder.knowledge_pg_bar.setProgress(knowledge.getCorrectRateAfter() < 0 ? 0 : (int) knowledge.getCorrectRateAfter());
            holder.knowledge_acc.setText((knowledge.getCorrectRateAfter() < 0 ? "-" : NumberUtil.formatNoZero(knowledge.getCorrectRateAfter()) + "%"));
        }

        // A positive difference shows the up arrow, a negative one the down arrow, and zero hides
        // it with INVISIBLE so the row keeps its space. Each branch sets visibility because a
        // recycled holder keeps the previous row's state.
        if (knowledge.getAfterMinusBeforeRate() > 0) {
            holder.up_down_img.setImageResource(R.drawable.up_arrow);
            holder.up_down_img.setVisibility(View.VISIBLE);
        } else {
            if (knowledge.getAfterMinusBeforeRate() < 0) {
                holder.up_down_img.setVisibility(View.VISIBLE);
                holder.up_down_img.setImageResource(R.drawable.down_arrow);
            } else holder.up_down_img.setVisibility(View.INVISIBLE);
        }
        // GONE removes the weak label's space from rows that are not weak.
        if (knowledge.isWeak()) {
            holder.weak_text.setVisibility(View.VISIBLE);
        } else {
            holder.weak_text.setVisibility(View.GONE);
        }

        // The position is captured at bind time; the listener is read at tap time, so one set
        // after binding still gets taps.
        holder.item_layout.setOnClickListener(view -> {
            if (onItemClickListener!=null){
                onItemClickListener.onItemClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Non-static inner holder; ButterKnife.bind fills its fields from the inflated row.
     */
    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.item_layout)
        LinearLayout item_layout;
        @BindView(R.id.knowledge_name)
        TextView knowledge_name;

        @BindView(R.id.weak_text)
        TextView weak_text;

        @BindView(R.id.knowledge_pg_bar)
        ProgressBar knowledge_pg_bar;
        @BindView(R.id.knowledge_acc)
        TextView knowledge_acc;
        @BindView(R.id.up_down_img)
        ImageView up_down_img;


        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * view is the tapped item_layout, position the adapter position captured when the row was
     * bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
