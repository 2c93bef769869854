/*
 * Shows a grid or strip of question-number cells, one per previewed question, and highlights the
 * cell at the index given to the constructor. A cell shows its 1-based number, and a tap reports
 * the 0-based position to the listener that was set. The highlight does not move on a tap; to move
 * it the caller must make a new adapter or otherwise rebind with a new current index.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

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
import com.norvolix.studyapp.ui.classroom.teacher.bean.TeaTestItemPreviewInfo;

import java.util.ArrayList;
import java.util.List;

public class TeaTestItemsIndexAdapter extends RecyclerView.Adapter<TeaTestItemsIndexAdapter.Vh> {

    private Context mActivity;
    private List<TeaTestItemPreviewInfo> list = new ArrayList<>();
    /**
     * A 0-based index into the list; a value outside 0 to size minus 1 leaves every cell
     * unhighlighted.
     */
    int current;

    public TeaTestItemsIndexAdapter(Context mActivity, List<TeaTestItemPreviewInfo> list, int current) {
        this.mActivity = mActivity;
        this.list = list;
        this.current = current;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_test_items_index, parent,
                false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh vh, final int position) {
        TeaTestItemPreviewInfo info = list.get(position);
        // The current cell puts its background on the outer layout and drops the number's own
        // background. Every other cell does the reverse. Both branches clear one background, so
        // recycled cells never keep a stale highlight.
        if (current == position){
            vh.current_item.setBackgroundResource(R.drawable.bg_test_current_item);
            vh.index_text.setBackground(null);
        }else{
            vh.current_item.setBackground(null);
            vh.index_text.setBackgroundResource(R.drawable.bg_test_question_single_empty);
        }
        // The 0-based position shows as a 1-based number, so position 0 shows "1".
        vh.index_text.setText(String.valueOf(position+1));
        vh.index_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    // The listener gets the 0-based position, not the number shown in the cell.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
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

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Stays null until set, and while it is null taps on a number do nothing.
     */
    public OnItemClickListener onItemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Wraps a body fragment in a full HTML page whose viewport meta fixes the scale to the device
     * width and whose style stretches images to full width with their height kept in proportion
     * and removes all margins.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, "
                + "initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:100%; height:auto;}"
                + "*{margin:0px;}</style>"
                + "</head><body>";
        String tail = "</body></html>";
        return head + bodyHTML + tail;
    }
}
