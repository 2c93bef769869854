/*
 * Shows the question list as a grid built from the dialog_tea_test_items layout, so the user can
 * pick a question by position. The constructor stores the list and current index. onCreate sizes
 * the window to the full screen, then initView builds the adapter and a five-column vertical grid.
 * Tapping an item forwards its position to the listener set through setOnItemClickListener and
 * closes the dialog. Tapping the empty area closes it without a callback.
 */
package com.norvolix.studyapp.ui.independentStudy.dialog;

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
import com.norvolix.studyapp.ui.independentStudy.adapter.StuDoExercisekItemsIndexAdapter;
import com.norvolix.studyapp.ui.independentStudy.bean.StuDoExerciseInfo;

import java.util.List;

public class StuDoExerciseItemsDialog extends Dialog {

    List<StuDoExerciseInfo.Question> list;
    Context mContext;
    StuDoExercisekItemsIndexAdapter adapter;
    RecyclerView recyclerView;
    LinearLayout emptyLayout;
    /**
     * Passed to the adapter in initView; this class does nothing else with it.
     */
    int current =0;
    public StuDoExerciseItemsDialog(Context context, List<StuDoExerciseInfo.Question> list,int current) {
        super(context, R.style.login_dialog);
        this.mContext = context;
        this.list = list;
        this.current = current;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tea_test_items);
        // Only outside touches are blocked. The dialog stays cancelable, so back still closes it
        // without calling the listener.
        setCanceledOnTouchOutside(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(lp);
        initView();
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.test_items_index_recycle);
        emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
        adapter = new StuDoExercisekItemsIndexAdapter(mContext, list,current);
        // onItemClickListener is read at click time, so a listener set after show still receives
        // the position. With none set, the tap just closes the dialog.
        adapter.setOnItemClickListener(new StuDoExercisekItemsIndexAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(position);
                }
                dismiss();
            }
        });
        // With five columns, for example, 12 questions fill two full rows plus two cells of a
        // third.
        GridLayoutManager lm = new GridLayoutManager(mContext, 5);
        lm.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(adapter);
        // Tapping the empty area dismisses the dialog without notifying the item listener.
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
}
