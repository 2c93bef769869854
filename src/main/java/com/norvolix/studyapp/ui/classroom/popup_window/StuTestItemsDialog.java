/*
 * Shows a five-column grid of item numbers in a full-screen dialog anchored to the bottom, using
 * the same dialog_tea_test_items layout as the analysis grid. The constructor keeps the item list
 * and the current position. initView hands both to StuTestItemsIndexAdapter when onCreate runs.
 * Picking a cell passes its index to the listener from setOnItemClickListener and then dismisses,
 * and a tap on the empty area only dismisses.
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

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.adapter.StuTestItemsIndexAdapter;
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemInfo;

import java.util.List;

public class StuTestItemsDialog extends Dialog {
    Context mContext;
    StuTestItemsIndexAdapter adapter;
    RecyclerView recyclerView;
    LinearLayout emptyLayout;
    /**
     * The default 0 is always replaced by the constructor argument; it goes to the adapter
     * unchanged.
     */
    int current = 0;
    List<StuTestItemInfo> list;
    private OnItemClickListener onItemClickListener;

    public StuTestItemsDialog(Context context, List<StuTestItemInfo> list, int current) {
        super(context, R.style.login_dialog);
        mContext = context;
        this.list = list;
        this.current = current;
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
        adapter = new StuTestItemsIndexAdapter(mContext, list, current);
        adapter.setOnItemClickListener(new StuTestItemsIndexAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // The listener is optional; the dialog closes after every pick whether or not one
                // is registered.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(index);
                }
                dismiss();
            }
        });
        // Five cells per row, laid out top to bottom.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // Taps outside the grid close the dialog without reporting any index.
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }
}
