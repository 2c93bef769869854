/*
 * Binds each SysAccount into an rc_records_item row on a tinted background, showing class name,
 * name and user object. It puts a remove icon at the end of tx5 and reports taps on tx5 through
 * the adapter's child-click listener.
 */
package com.norvolix.studyapp.ui.rollCall.details;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.SysAccount;

import java.util.List;

class MyRCAddMoreSelectAdapter extends BaseQuickAdapter<SysAccount, BaseViewHolder> {
    Context context;
    public MyRCAddMoreSelectAdapter(Context context,@Nullable List<SysAccount> list) {
        super(R.layout.rc_records_item, list);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, SysAccount sysAccount) {
        // The tinted background marks these rows apart from the add-list rows that share the same
        // layout.
        baseViewHolder.setBackgroundColor(R.id.layout, ContextCompat.getColor(context,R.color.background_tran_Tine));
        baseViewHolder.setText(R.id.tx1,""+sysAccount.getClassName());
        baseViewHolder.setText(R.id.tx2,""+sysAccount.getName());
        baseViewHolder.setText(R.id.tx3,""+sysAccount.getUserObject());
        baseViewHolder.setGone(R.id.tx4,false);
        // Loads the remove icon again on every bind.
        Drawable drawable=context.getResources().getDrawable(R.drawable.remove_stu);
        // Needed because setCompoundDrawables uses the existing bounds; zero bounds would leave
        // the icon invisible.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        TextView textView=baseViewHolder.getView(R.id.tx5);
        textView.setCompoundDrawables(null,null,drawable,null);


        // Registers tx5 so a tap on the remove icon reaches the child-click listener with this
        // row's position.
        baseViewHolder.addOnClickListener(R.id.tx5);

    }
}
