/*
 * Supplies tiles for an adapter view from two parallel arrays, drawable resource ids and labels,
 * where index i of each forms one tile. The count comes from the id array, so the label array must
 * be at least as long. Row views are recycled through a tag holding their ViewHolder, and the
 * isSatifaction flag decides on every bind whether the survey tile shows its red dot.
 */
package com.norvolix.studyapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvolix.studyapp.R;

public class ModularAdapter extends BaseAdapter {
    public ModularAdapter(Context context, int[] modulars, String[] modularsName) {
        this.modulars = modulars;
        this.context = context;
        this.modularsName = modularsName;
    }

    public ModularAdapter(Context context, int[] modulars, String[] modularsName,boolean isSatifaction) {
        this.modulars = modulars;
        this.context = context;
        this.modularsName = modularsName;
        this.isSatifaction=isSatifaction;
    }

    Context context;
    int[] modulars;
    String[] modularsName;
    /**
     * Public and read on each getView call, so a new value shows once tiles are bound again.
     */
    public boolean isSatifaction=false;


    @Override
    public int getCount() {
        return modulars.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the tile's drawable resource id, boxed, not a view or its label.
        return modulars[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.image, viewGroup, false);
            viewHolder = new ViewHolder(view);
            // The holder stored as the tag lets a recycled view skip the view lookups that
            // ButterKnife does.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.img.setImageDrawable(context.getResources().getDrawable(modulars[i]));
        viewHolder.modularName.setText(modularsName[i]);
        // Only the tile with this exact label can show its red dot; other tiles always have it
        // hidden.
        if (modularsName[i].equals("满意度调查")) {
            if (isSatifaction){
                viewHolder.redimage.setVisibility(View.VISIBLE);
            }else {
                viewHolder.redimage.setVisibility(View.INVISIBLE);
            }
        } else {
            viewHolder.redimage.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    public void satifactionShow(boolean satifactionShow) {

    }


    class ViewHolder {
        ImageView img;
        TextView modularName;
        ImageView redimage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
