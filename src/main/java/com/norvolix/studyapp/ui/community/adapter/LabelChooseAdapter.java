/*
 * Displays a list of label strings, one text row each, with no selection or click handling. The
 * constructor's list is used as given, and getItemCount treats a null list as empty. Changes to
 * the list show only after the caller notifies the adapter.
 */
package com.norvolix.studyapp.ui.community.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;

import java.util.ArrayList;
import java.util.List;

public class LabelChooseAdapter extends RecyclerView.Adapter<LabelChooseAdapter.Vh> {
    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.textView)
        TextView textView;

        public Vh(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    private Context mActivity;
    private List<String> list = new ArrayList();

    public LabelChooseAdapter(Context activity, List<String> list) {
        mActivity = activity;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.lable_choose, viewGroup, false);
        return new Vh(v);
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        // Each row shows the string at its position; a null string shows as empty text.
        final String model = list.get(position);
        vh.textView.setText(model);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
