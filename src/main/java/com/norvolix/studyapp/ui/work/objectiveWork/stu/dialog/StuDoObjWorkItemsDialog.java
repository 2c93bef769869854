/*
 * Full-screen dialog that lays out one index cell per question in a five-column grid. Tapping a
 * cell passes its position to the caller's listener and closes the dialog. Tapping the empty area
 * only closes it.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.stu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.adapter.StuDoObjWorkItemsIndexAdapter;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.StuObjWorkItemInfo;

import java.util.List;

/**
 * The list and start position are handed to the adapter in initView, so they must be supplied
 * before the dialog is first shown.
 */
public class StuDoObjWorkItemsDialog extends Dialog {
    Context mContext;
    int current = 0;
    LinearLayout emptyLayout;
    RecyclerView recyclerView;
    StuDoObjWorkItemsIndexAdapter adapter;
    List<StuObjWorkItemInfo.Question> list;
    private OnItemClickListener onItemClickListener;

    /**
     * Stores the caller's list reference without copying it, and passes Position on as the index
     * of the current question.
     */
    public StuDoObjWorkItemsDialog(Context context, List<StuObjWorkItemInfo.Question> questionList, int Position) {
        super(context, R.style.login_dialog);
        mContext = context;
        list = questionList;
        current = Position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView, because findViewById searches this layout.
        setContentView(R.layout.dialog_tea_test_items);
        setCanceledOnTouchOutside(false);
        // Clearing the decor padding and setting MATCH_PARENT make the window fill the screen edge
        // to edge instead of using the style's default size.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(layoutParams);
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.test_items_index_recycle);

        emptyLayout = findViewById(R.id.empty_layout);

        adapter = new StuDoObjWorkItemsIndexAdapter(mContext, list, current);
        adapter.setOnItemClickListener(new StuDoObjWorkItemsIndexAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position);
                // Dismisses even when no listener is set, so a tap always closes the dialog.
                dismiss();
            }
        });

        // Five cells per row, so for example 12 questions give rows of 5, 5 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);

        recyclerView.setAdapter(adapter);

        // Touching outside the window is disabled in onCreate, so this view gives the dialog its
        // tap-to-close area.
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
