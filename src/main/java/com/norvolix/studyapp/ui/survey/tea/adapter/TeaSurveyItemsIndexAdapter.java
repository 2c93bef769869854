/*
 * Draws a set of numbered cells, one for each survey question, and marks the cell at the current
 * index. It holds no data list: the cell count and the highlighted index are plain ints set in the
 * constructor. Taps on a number go to the listener as the zero-based position. The constructor is
 * the only place here that assigns current, so moving the highlight needs a new adapter or an
 * outside field change followed by a refresh.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;

public class TeaSurveyItemsIndexAdapter extends RecyclerView.Adapter<TeaSurveyItemsIndexAdapter.Vh> {
    private Context mActivity;
    /**
     * Number of cells. getItemCount returns it unchanged, so it must not be negative.
     */
    int size;
    /**
     * Zero-based index of the highlighted cell. A value outside 0..size-1 highlights no cell.
     */
    int current;
    public OnItemClickListener onItemClickListener = null;

    public TeaSurveyItemsIndexAdapter(Context mActivity, int size, int current) {
        this.mActivity = mActivity;
        this.current = current;
        this.size = size;
    }

    @Override
    public TeaSurveyItemsIndexAdapter.Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_test_items_index, parent, false);
        return new TeaSurveyItemsIndexAdapter.Vh(view);
    }

    @Override
    public void onBindViewHolder(final TeaSurveyItemsIndexAdapter.Vh vh, final int position) {
        // Each branch clears the background that the other branch sets, so a recycled holder never
        // keeps a stale highlight. The current cell gets the container background and a bare
        // number; every other cell gets a bare container and the number's own background.
        if (current == position) {
            vh.current_item.setBackgroundResource(R.drawable.bg_test_current_item);
            vh.index_text.setBackground(null);
        } else {
            vh.current_item.setBackground(null);
            vh.index_text.setBackgroundResource(R.drawable.bg_test_question_single_empty);
        }
        // The label starts at 1, so position 2 is shown as "3".
        vh.index_text.setText(String.valueOf(position + 1));
        vh.index_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens and may be null, in which case the
                // tap does nothing.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return size;
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.index_text)
        TextView index_text;
        @BindView(R.id.current_item)
        LinearLayout current_item;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    /**
     * Wraps an HTML body in a page whose viewport and style fit images to the screen width and
     * remove default margins. For example, "<p>a</p>" becomes the head string, then "<p>a</p>",
     * then "</body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
}
