/*
 * Shows a full-screen, bottom-aligned dialog listing ClassInfo items in a RecyclerView and reports
 * the user's choice through OnSureClickListener. Tapping a row only records it in selectClass; the
 * sure button then dismisses the dialog and passes that recorded item to the listener, while the
 * cancel button dismisses and calls cancel(). onCreate wraps the list given to the constructor in
 * the adapter, and the listener should be set before the user presses a button, since a null
 * listener is skipped silently.
 */
package com.norvolix.studyapp.ui.community.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.community.adapter.ComClassListAdapter;
import com.norvolix.studyapp.ui.community.bean.ClassInfo;

import java.util.List;

public class ClassChooseDialog extends Dialog {

    Context mContext;
    TextView sure;
    TextView cancel;
    RecyclerView class_rv;
    LinearLayout emptyLayout;
    List<ClassInfo> list;
    private OnSureClickListener onItemClickListener;
    ComClassListAdapter adapter;
    /**
     * When false, initView hides the cancel button; the two-argument constructor keeps the default
     * of true.
     */
    boolean isCanRemove = true;
    /**
     * Stays null until a row is clicked, so pressing sure without a choice passes null to
     * onItemClick; a later click replaces an earlier one.
     */
    ClassInfo selectClass;

    public ClassChooseDialog(Context context, List<ClassInfo> list) {
        super(context, R.style.login_dialog);
        this.mContext = context;
        this.list = list;
    }

    public ClassChooseDialog(Context context, List<ClassInfo> list, boolean isCanRemove) {
        super(context, R.style.login_dialog);
        this.mContext = context;
        this.list = list;
        this.isCanRemove = isCanRemove;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_class_select);
        setCanceledOnTouchOutside(false);
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // -1 is MATCH_PARENT for both height and width, so the window covers the whole screen.
        lp.height = -1;
        lp.width = -1;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        this.getWindow().setAttributes(lp);
        initView();
    }



    private void initView() {
        class_rv = (RecyclerView) findViewById(R.id.class_rv);
        emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
        cancel = (TextView) findViewById(R.id.cancel);
        sure = (TextView) findViewById(R.id.sure);
        class_rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ComClassListAdapter(mContext, list);
        adapter.setOnItemClickListener(bean -> selectClass = bean);
        class_rv.setAdapter(adapter);

        if (isCanRemove) {
            cancel.setVisibility(View.VISIBLE);
        } else {
            cancel.setVisibility(View.GONE);
        }

        // Tapping the empty area dismisses without calling the listener, unlike the cancel button,
        // so callers are not told about this way of closing.
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        cancel.setOnClickListener((view) -> {
            dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.cancel();
            }

        });

        sure.setOnClickListener((view) -> {
            dismiss();
            if (onItemClickListener != null)
                onItemClickListener.onItemClick((selectClass));
        });


    }

    public void setOnItemClickListener(OnSureClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    
    public interface OnSureClickListener<T> {

        void onItemClick(ClassInfo id);

        void cancel();
        
    }
    

}
