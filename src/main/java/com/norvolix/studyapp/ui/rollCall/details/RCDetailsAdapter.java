/*
 * Fills one rc_records_item row per roll-call detail bean: the student name in tx1, the student
 * number in tx2, and the sign-in state in tx4 as a label with its own background. tx5 carries a
 * delete icon. canAction, fixed at construction, decides whether tx4 and tx5 report taps and which
 * delete drawable is shown.
 */
package com.norvolix.studyapp.ui.rollCall.details;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.RollCallDetails;

import java.util.List;

public class RCDetailsAdapter extends BaseQuickAdapter<RollCallDetails.RollCallDetailsListBean, BaseViewHolder> {

    Context context;
    /**
     * Set once in the constructor and applied to every row; changing it needs a new adapter.
     */
    boolean canAction;//是否可操作


    public RCDetailsAdapter( Context context,boolean canAction, List<RollCallDetails.RollCallDetailsListBean> data) {
        super(R.layout.rc_records_item, data);
        this.context = context;
        this.canAction=canAction;
    }

    @Override
    protected void convert(BaseViewHolder helper, RollCallDetails.RollCallDetailsListBean item) {
        int normal = ContextCompat.getColor(
                MyApplication.getContext(), R.color.Text_normal);
        // The tab puts a small indent before the name.
        helper.setText(R.id.tx1, "\t" + item.getStuName());//名称
        helper.setTextColor(R.id.tx1, normal);
        helper.setTextColor(R.id.tx1, normal);
        helper.setText(R.id.tx2, item.getStuNum()+"");//学号
        helper.setTextColor(R.id.tx2, normal);
        // Both branches set the same sign-in label and background. Only this branch registers tx4
        // and tx5 as clickable children, so the adapter's OnItemChildClickListener hears taps on
        // them only when actions are allowed.
        if (canAction) {
            if (item.isIsPunch()) {
                helper.setText(R.id.tx4, "已到");
                helper.setBackgroundRes(R.id.tx4, R.drawable.rc_signed_bg);
            } else {
                helper.setText(R.id.tx4, "未到");
                helper.setBackgroundRes(R.id.tx4, R.drawable.rc_sign_bg);
            }
            helper.setTextColor(R.id.tx4, 0xFFFFFFFF);
            helper.addOnClickListener(R.id.tx4);
            helper.addOnClickListener(R.id.tx5);
            Drawable delect = context.getResources().getDrawable(R.drawable.delect_all);
            // setCompoundDrawables draws a drawable only when its bounds are set, so the bounds
            // come from the drawable's own minimum size.
            delect.setBounds(0, 0, delect.getMinimumWidth(), delect.getMinimumHeight());
            TextView textView = helper.getView(R.id.tx5);
            textView.setCompoundDrawables(null, null, delect, null);
        } else {
            if (item.isIsPunch()) {
                helper.setText(R.id.tx4, "已到");
                helper.setBackgroundRes(R.id.tx4, R.drawable.rc_signed_bg);
            } else {
                helper.setText(R.id.tx4, "未到");
                helper.setBackgroundRes(R.id.tx4, R.drawable.rc_sign_bg);
            }
            helper.setTextColor(R.id.tx4, 0xFFFFFFFF);
            // A read-only row shows the delect_select icon, and no click is registered for tx5.
            Drawable delect = context.getResources().getDrawable(R.drawable.delect_select);
            delect.setBounds(0, 0, delect.getMinimumWidth(), delect.getMinimumHeight());
            TextView textView = helper.getView(R.id.tx5);
            textView.setCompoundDrawables(null, null, delect, null);
        }
        helper.setGone(R.id.tx3,false);


    }
}
