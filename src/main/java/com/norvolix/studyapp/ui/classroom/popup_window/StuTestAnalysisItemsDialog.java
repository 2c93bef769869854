/*
 * Shows a five-column grid of item numbers for test analysis, in a full-screen dialog anchored to
 * the bottom. The constructor keeps the item list, a display type, the current position and a flag
 * for the error-only label. initView builds the grid from these when onCreate runs. Choosing a
 * cell passes its index to the listener set through setOnItemClickListener and then closes the
 * dialog, while a tap on the empty area only closes it.
 */
package com.norvolix.studyapp.ui.classroom.popup_window;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.adapter.StuTestAnalysisItemsIndexAdapter;
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemAnalysisDetailInfo;

import java.util.List;

public class StuTestAnalysisItemsDialog extends Dialog {
    Context mContext;
    StuTestAnalysisItemsIndexAdapter adapter;
    RecyclerView recyclerView;
    LinearLayout emptyLayout;
    List<StuTestItemAnalysisDetailInfo> list;
    private OnItemClickListener onItemClickListener;
    int current;
    int showType = 0;
    TextView onlySeeError;
    /**
     * This flag only decides whether the onlySeeError label is visible; this class sets no click
     * handler on that label.
     */
    boolean showError = false;

    public StuTestAnalysisItemsDialog(Context context, List<StuTestItemAnalysisDetailInfo> list, int showType, int current, boolean showError) {
        super(context, R.style.login_dialog);
        mContext = context;
        this.list = list;
        this.showType = showType;
        this.current = current;
        this.showError = showError;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tea_test_items);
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
        recyclerView = (RecyclerView) findViewById(R.id.test_items_index_recycle);
        emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
        onlySeeError = (TextView) findViewById(R.id.onlySeeError);
        if (showError) {
            onlySeeError.setVisibility(View.VISIBLE);
        } else {
            onlySeeError.setVisibility(View.GONE);
        }
        // showType and current go to the adapter as they are; how they change each cell is decided
        // there.
        adapter = new StuTestAnalysisItemsIndexAdapter(mContext, list, showType, current);
        adapter.setOnItemClickListener(new StuTestAnalysisItemsIndexAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // The listener may be null; the dialog dismisses after every item click either
                // way.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(index);
                }
                dismiss();
            }
        });
        // Five cells per row, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * The listener is read only when a cell is clicked, so it can be set before or after show.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }
}
