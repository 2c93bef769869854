/*
 * Shows a full-screen, bottom-aligned dialog with a four-column grid of ComLabel tags and reports
 * the selected tags through OnSureListener. When sure is pressed it walks the labels in order and
 * sends two parallel lists, ids and names, built from each label's isSelected flag. Tapping the
 * empty area dismisses without calling the listener.
 */
package com.norvolix.studyapp.ui.community.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.community.adapter.LabelSelectAdapter;
import com.norvolix.studyapp.ui.community.bean.ComLabel;
import com.norvolix.studyapp.utils.TSUtil;

import java.util.ArrayList;
import java.util.List;

public class LabelChooseDialog extends Dialog {

    Context mContext;
    List<ComLabel> labels;
    RecyclerView label_rv;


    LabelSelectAdapter adapter;
    /**
     * 确认按钮
     */
    TextView sure_btn;

    LinearLayout empty_layout;

    private OnSureListener onSureListener;



    List<TextView> textViews = new ArrayList<>();


    public LabelChooseDialog(Context context, List<ComLabel> labels) {
        super(context, R.style.login_dialog);
        this.mContext = context;
        this.labels = labels;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_label_select);
        // Outside touches do not close the dialog; the empty_layout click handler below is the
        // in-layout way to dismiss it.
        setCanceledOnTouchOutside(false);
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // MATCH_PARENT (-1) for both sizes makes the window cover the screen.
        lp.height = -1;
        lp.width = -1;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        this.getWindow().setAttributes(lp);
        initView();
    }


    private void initView() {

        if (labels == null || labels.size() <= 0) {
            TSUtil.showLong("筛选标签不正确");
            this.dismiss();
        }
        label_rv = (RecyclerView) findViewById(R.id.label_rv);
        sure_btn = (TextView) findViewById(R.id.sure);
        empty_layout = (LinearLayout) findViewById(R.id.empty_layout);
        adapter = new LabelSelectAdapter(mContext, labels, 3);
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        label_rv.setLayoutManager(manager);
        label_rv.setAdapter(adapter);

        empty_layout.setOnClickListener((view) -> {
            this.dismiss();
        });

        sure_btn.setOnClickListener((view) -> {
            if (null != onSureListener) {
                // Both lists are filled in one loop, so index i in list and in nameList refers to
                // the same label; with labels [A, B, C] and A and C selected, the listener gets
                // [A.id, C.id] and [A.name, C.name].
                List<String> list = new ArrayList<>();
                List<String> nameList = new ArrayList<>();
                for (ComLabel label : labels) {
                    if (label.isSelected()) {
                        list.add(label.getId());
                        nameList.add(label.getName());
                    }
                }

                // Sends two empty lists when nothing is selected, and does not dismiss the dialog.
                onSureListener.onSure(list, nameList);
            }
        });


    }


    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }


    public interface OnSureListener {
        void onSure(List<String> selectTypeId, List<String> selectTypeName);
    }

}
