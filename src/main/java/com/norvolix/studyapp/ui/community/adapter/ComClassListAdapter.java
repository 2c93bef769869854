/*
 * Shows ClassInfo entries as rows, each with a title and a check icon, and lets the user choose at
 * most one row by tapping it. The selection lives in each entry's selected flag, mirrored by
 * selectIndex. A tap rewrites the flags, redraws every row through notifyDataSetChanged, and
 * reports the result to the optional item click listener. The list passed to the constructor is
 * used directly, so the caller's entries change in place.
 */
package com.norvolix.studyapp.ui.community.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.norvolix.studyapp.ui.community.bean.ClassInfo;

import java.util.ArrayList;
import java.util.List;

public class ComClassListAdapter extends RecyclerView.Adapter<ComClassListAdapter.Vh> {

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.parent_layout)
        LinearLayout parent_layout;
        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.select_image)
        ImageView select_image;

        public Vh(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    private Context mActivity;
    /**
     * Replaced by the constructor argument; if that argument is null, getItemCount reports zero
     * rows.
     */
    private List<ClassInfo> list = new ArrayList();

    public ComClassListAdapter(Context activity, List<ClassInfo> list){
        mActivity = activity;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_com_class, viewGroup, false);
        return new Vh(v);
    }

    /**
     * Position of the selected row, or -1 for none. Binding a selected row and tapping a row set
     * it.
     */
    int selectIndex = -1;

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        final ClassInfo model = list.get(position);
        vh.title_tv.setText(model.getClassName());
        if (model.isSelected()) {
            vh.title_tv.setTextColor(Color.parseColor("#448BFF"));
            vh.select_image.setImageResource(R.drawable.icon_circle_checked);
            // Remembers the selected row for the click handler below.
            selectIndex = position;
        } else {
            vh.title_tv.setTextColor(Color.parseColor("#161C25"));
            vh.select_image.setImageResource(R.drawable.icon_circle_no_check);
        }

        vh.parent_layout.setOnClickListener(view -> {
            // Tapping the already selected row clears its flag and passes null to the listener, so
            // a caller sees deselection as a null class.
            if (list.get(position).isSelected()) {
                list.get(position).setSelected(false);
                selectIndex = -1;
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(null);
                }
            } else {
                // All flags are cleared and this one set only when a different row is tapped. For
                // example, with row 2 selected, tapping row 4 leaves only row 4 selected and
                // selectIndex at 4. If position equals selectIndex while its flag is false,
                // nothing is redrawn, but the listener still receives the model.
                if (position != selectIndex) {
                    for (ClassInfo item : list) {
                        item.setSelected(false);
                    }
                    list.get(position).setSelected(true);
                    selectIndex = position;
                    notifyDataSetChanged();
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(ClassInfo classInfo);
    }

    /**
     * Optional; each call site checks it for null before notifying.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
