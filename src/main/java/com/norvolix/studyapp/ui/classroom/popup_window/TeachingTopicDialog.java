/*
 * Lets the user pick a teaching topic from a snapping vertical list in a full-screen dialog
 * anchored to the bottom. The constructor keeps the topic list. initView builds a
 * ScrollPickerAdapter over it, and tapping an item records the topic stored in that item view's
 * tag. The sure button closes the dialog and reports the last recorded topic to the listener.
 * Cancel and taps on the empty area only close it.
 */
package com.norvolix.studyapp.ui.classroom.popup_window;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.adapter.MyViewProvider;
import com.norvolix.studyapp.ui.classroom.bean.TeachingTopic;
import com.norvolix.studyapp.widget.picker.adapter.ScrollPickerAdapter;

import java.util.List;

public class TeachingTopicDialog extends Dialog {
    Context mContext;
    RecyclerView recyclerView;
    LinearLayout emptyLayout;
    List<TeachingTopic> list;
    private OnSureClickListener onItemClickListener;
    TextView cancel, sure;
    /**
     * Stays null until an item with a non-null tag is clicked, and keeps its last value across
     * later clicks on untagged views.
     */
    TeachingTopic selectTopic;

    public TeachingTopicDialog(Context context, List<TeachingTopic> list) {
        super(context, R.style.login_dialog);
        mContext = context;
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_teaching_topic_select);
        setCanceledOnTouchOutside(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = -1;
        lp.width = -1;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(lp);
        initView();

    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycle);
        emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
        cancel = (TextView) findViewById(R.id.cancel);
        sure = (TextView) findViewById(R.id.sure);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));    //调整RecyclerView的滚动方向
        final LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(recyclerView);   //将SnapHelper attach 到RecyclerView


        // The picker takes the list, selection index 1 and MyViewProvider; its click handler reads
        // the clicked view's tag as a TeachingTopic and keeps it only when it is non-null.
        ScrollPickerAdapter adapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<TeachingTopic>(mContext)
                .setDataList(list)
                .setSelectIndex(1)
                .setItemViewProvider(new MyViewProvider())
                .setOnClickListener(v -> {
                    TeachingTopic tag = (TeachingTopic) v.getTag();
                    if (tag != null) {
                        selectTopic = tag;
                    }
                })
                .build();
        recyclerView.setAdapter(adapter);
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        cancel.setOnClickListener(view -> {
            dismiss();
        });
        sure.setOnClickListener(view -> {
            dismiss();
            // The topic is reported only if both a listener and a recorded topic exist. Confirming
            // without ever tapping an item just closes the dialog.
            if (onItemClickListener != null&&selectTopic!=null) {
                onItemClickListener.onItemClick(selectTopic);
            }
        });

    }


    public void setOnItemClickListener(OnSureClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnSureClickListener {
        void onItemClick(TeachingTopic teachingTopic);
    }
}
