/*
 * Shows a strip of specialty titles from MajorIntroduce items. The item whose select flag is true
 * gets a white row background, and the others get a second color. The title badge cycles through
 * three drawables by position. Selection is held both in each item's select flag and in
 * selectIndex. A tap calls the listener with the position; if that position differs from
 * selectIndex, the tap also clears the old item's flag, sets the new one and redraws every row.
 */
package com.norvolix.studyapp.ui.major.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.major.bean.MajorIntroduce;

import java.util.List;

public class MajorTitleAdapter extends RecyclerView.Adapter<MajorTitleAdapter.Vh> {

    private List<MajorIntroduce> list;
    private Context mActivity;

    public MajorTitleAdapter(Context mActivity, List<MajorIntroduce> list) {
        this.list = list;
        this.mActivity = mActivity;
    }


    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_major_title, parent, false);
        return new Vh(v);
    }

    /**
     * Starts at 0 whatever the items' flags are. On a tap it names the item whose flag gets
     * cleared, and it then takes the tapped position.
     */
    int selectIndex=0;
    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        MajorIntroduce introduce = list.get(position);

        // Both branches set the background, because holders are reused between rows.
        if (introduce.isSelect()){
            holder.major_title_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }else {
            holder.major_title_layout.setBackgroundColor(Color.parseColor("#F6F8FB"));
        }

        holder.title_tv.setText(introduce.getSpecialtyName());

        // The badge repeats every three positions: remainder 0 uses img_major_orange, 1 uses
        // img_major_yellow and 2 uses img_major_blue. For example, position 4 gives 4 % 3 = 1, the
        // yellow drawable.
        int index = position % 3;
        switch (index) {
            case 0:
                holder.title_tv.setBackgroundResource(R.drawable.img_major_orange);
                break;
            case 1:
                holder.title_tv.setBackgroundResource(R.drawable.img_major_yellow);
                break;
            case 2:
                holder.title_tv.setBackgroundResource(R.drawable.img_major_blue);
                break;
        }

        // The selection update sits inside the listener null check, so without a listener nothing
        // changes. Tapping the position already in selectIndex calls the listener but skips the
        // redraw.
        holder.title_tv.setOnClickListener(view -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);

                        if (selectIndex!=position){
                            list.get(selectIndex).setSelect(false);
                            list.get(position).setSelect(true);
                            selectIndex=position;
                            // notifyDataSetChanged rebinds every row, so the old and the new item
                            // both pick up their new background.
                            notifyDataSetChanged();
                        }
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        // A null list gives zero titles.
        return list == null ? 0 : list.size();
    }


    /**
     * Receives the position of the tapped title, before any selection change is applied.
     */
    public interface OnItemClickListener {
        public void onItemClick(int index);
    }

    public OnItemClickListener onItemClickListener = null;

    public void setonItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * ButterKnife.bind fills both views in the constructor, so they exist when onBindViewHolder
     * runs.
     */
    class Vh extends RecyclerView.ViewHolder {


        @BindView(R.id.title_tv)
        TextView title_tv;

        @BindView(R.id.major_title_layout)
        LinearLayout major_title_layout;

        public Vh(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
