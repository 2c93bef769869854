/*
 * Chooses each row's layout from the item's getItemType, through a type-to-layout table that
 * addItemType fills.
 */
package com.norvolix.library.rcyclist;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.norvolix.library.rcyclist.entity.MultiItemEntity;

import java.util.List;

/** A quick adapter whose rows take their layout from the item's type (see addItemType). */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        // Layout 0 is never inflated here, because onCreateDefViewHolder reads the table instead.
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Every type an item can report needs an earlier addItemType call; an unregistered type
        // maps to 0 from SparseIntArray.get.
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false));
    }
}
