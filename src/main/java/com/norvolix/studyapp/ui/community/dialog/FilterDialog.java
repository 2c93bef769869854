/*
 * Shows a top-anchored filter panel with three mutually exclusive completion buttons and a
 * four-column grid of ComLabel tags, then hands the chosen completion index and label ids to
 * OnSureListener. The caller supplies the labels, a vertical position and the initially selected
 * completion index; changeFinish restyles the buttons whenever that index changes. Label choices
 * are read from each ComLabel's isSelected flag only when sure is pressed.
 */
package com.norvolix.studyapp.ui.community.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.community.adapter.ComAskFilterLabelAdapter;
import com.norvolix.studyapp.ui.community.bean.ComLabel;
import com.norvolix.studyapp.utils.TSUtil;

import java.util.ArrayList;
import java.util.List;

public class FilterDialog extends Dialog {

    Context mContext;

    TextView all_btn;
    TextView no_finish_btn;
    TextView finish_btn;
    RecyclerView filter_rv;
    List<ComLabel> labels;
    /**
     * Index into textViews: 0 for all_btn, 1 for no_finish_btn, 2 for finish_btn; a value outside
     * 0 to 2 leaves every button in the unselected style.
     */
    int selectFinish = 0;
    ComAskFilterLabelAdapter adapter;

    TextView sure_btn;
    TextView cancel_btn;

    private OnSureListener onSureListener;
    List<TextView> textViews = new ArrayList<>();
    /**
     * Vertical position for the window; onCreate places the dialog 15 pixels above it, so top =
     * 200 gives lp.y = 185.
     */
    int top = 0;

    public FilterDialog(Context context, List<ComLabel> labels, int top, int selectFinish) {
        super(context, R.style.login_dialog);
        this.mContext = context;
        this.labels = labels;
        this.selectFinish = selectFinish;
        this.top = top;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ask_filter);
        setCanceledOnTouchOutside(true);
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // -2 is WRAP_CONTENT and -1 is MATCH_PARENT, so the panel spans the full width but is only
        // as tall as its content.
        lp.height = -2;
        lp.width = -1;
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        lp.y = top - 15;
        this.getWindow().setAttributes(lp);
        initView();
    }


    private void initView() {

        if (labels == null || labels.size() <= 0) {
            TSUtil.showLong("筛选标签不正确");
            this.getWindow().getDecorView().post(this::dismiss);
        }
        all_btn = (TextView) findViewById(R.id.all_btn);
        no_finish_btn = (TextView) findViewById(R.id.no_finish_btn);
        finish_btn = (TextView) findViewById(R.id.finish_btn);

        filter_rv = (RecyclerView) findViewById(R.id.filter_rv);

        sure_btn = (TextView) findViewById(R.id.sure_btn);
        cancel_btn = (TextView) findViewById(R.id.cancel_btn);

        // This order defines the index mapping used by selectFinish and changeFinish, so
        // reordering these adds changes which button each value highlights.
        textViews.add(all_btn);
        textViews.add(no_finish_btn);
        textViews.add(finish_btn);

        // Applies the style for the constructor's selectFinish before any click, so the panel
        // opens with the caller's earlier choice shown.
        changeFinish();

        all_btn.setOnClickListener((view) -> {
            selectFinish = 0;
            changeFinish();
        });

        no_finish_btn.setOnClickListener((view) -> {
            selectFinish = 1;
            changeFinish();
        });

        finish_btn.setOnClickListener((view) -> {
            selectFinish = 2;
            changeFinish();
        });

        adapter = new ComAskFilterLabelAdapter(mContext, labels);
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        filter_rv.setLayoutManager(manager);
        filter_rv.setAdapter(adapter);

        cancel_btn.setOnClickListener((View view) -> {
            this.dismiss();
        });

        sure_btn.setOnClickListener((view) -> {
            if (null != onSureListener) {
                List<String> list = new ArrayList<>();
                // The first label acts as an all option: when it is selected the list stays empty,
                // otherwise the ids of every selected label are collected; for labels [A, B, C]
                // with B and C selected the list is [B.id, C.id], and with A selected it is [].
                if (!labels.isEmpty() && !labels.get(0).isSelected()) {
                    for (ComLabel label : labels) {
                        if (label.isSelected()) {
                            list.add(label.getId());
                        }
                    }
                }

                // The dialog is not dismissed here, so it stays open after onSure returns.
                onSureListener.onSure(selectFinish,  list);
            }
        });


    }


    private void changeFinish() {
        for (int i = 0; i < textViews.size(); i++) {
            if (i == selectFinish) {
                textViews.get(i).setBackgroundResource(R.drawable.bg_ask_selected);
                textViews.get(i).setTextSize(14);
                textViews.get(i).setTextColor(Color.parseColor("#24354e"));
            }else{
                textViews.get(i).setBackground(null);
                textViews.get(i).setTextSize(12);
                textViews.get(i).setTextColor(Color.parseColor("#616D80"));
            }
        }
    }


    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }


    public interface OnSureListener {
        void onSure(int selectCourseType, List<String> list);
    }

}
