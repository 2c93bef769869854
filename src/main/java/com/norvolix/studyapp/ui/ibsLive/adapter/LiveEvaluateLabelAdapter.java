/*
 * Lists evaluation labels from LiveEvaluateLabel items, each row showing the label's name in the
 * question_cb view. It builds on BaseQuickAdapter, starting with no data and the item layout, and
 * convert writes the name into each row.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveEvaluateLabel;

public class LiveEvaluateLabelAdapter extends BaseQuickAdapter<LiveEvaluateLabel, BaseViewHolder> {


    public LiveEvaluateLabelAdapter(Context mContext) {
        // The data passed to the base adapter starts as null; items are supplied later through
        // BaseQuickAdapter. mContext is a field inherited from the base adapter.
        super(R.layout.live_activity_evaluate_item,null);
        this.mContext = mContext;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holders are created by inflating the same layout given to the base constructor, with the
        // parent's own context rather than mContext.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_activity_evaluate_item, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LiveEvaluateLabel item) {
        helper.setText(R.id.question_cb, item.getName());
    }

    @Override
    public int getParentPosition(LiveEvaluateLabel item) {
        // Only delegates to the base implementation and adds no behavior of its own.
        return super.getParentPosition(item);
    }
}
