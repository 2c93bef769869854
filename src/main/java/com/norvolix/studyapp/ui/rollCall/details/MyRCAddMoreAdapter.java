/*
 * Binds each SysAccount into an rc_records_item row that shows class name, name and user object.
 * It places an add icon at the end of tx5, and taps on tx5 go to the adapter's child-click
 * listener.
 */
package com.norvolix.studyapp.ui.rollCall.details;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.SysAccount;

import java.util.List;

class MyRCAddMoreAdapter extends BaseQuickAdapter<SysAccount, BaseViewHolder> {
    Context context;
    public MyRCAddMoreAdapter(Context context,@Nullable List<SysAccount> list) {
        super(R.layout.rc_records_item, list);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, SysAccount sysAccount) {
        // Concatenating with an empty string turns each value into text, so a null field shows as
        // the word null.
        baseViewHolder.setText(R.id.tx1,""+sysAccount.getClassName());
        baseViewHolder.setText(R.id.tx2,""+sysAccount.getName());
        baseViewHolder.setText(R.id.tx3,""+sysAccount.getUserObject());
        baseViewHolder.setGone(R.id.tx4,false);
        // Loads the drawable again on every bind.
        Drawable drawable=context.getResources().getDrawable(R.drawable.add_stu);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size here; without them the icon would not appear.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        TextView  textView=baseViewHolder.getView(R.id.tx5);
        textView.setCompoundDrawables(null,null,drawable,null);
        // Lets the owner of the adapter react when the icon cell of a row is tapped.
        baseViewHolder.addOnClickListener(R.id.tx5);

    }
}
