/*
 * Shows a bottom-anchored, full-window dialog that lists answer items in a five-column grid and
 * reports which one the user picks. The constructor only stores the list, display type, current
 * index and error flag. Views and the adapter are built later, in onCreate through initView, so
 * these values are fixed once the dialog is first shown. A pick goes to the optional listener, and
 * then the dialog dismisses itself.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter.TeaObjWorkAnswerItemsIndexAdapter;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswerQuestion;

import java.util.List;

public class ObjWorkAnswerItemDialog extends Dialog {

    /**
     * Optional: when it is null, an item tap still dismisses the dialog but reports nothing.
     */
    private OnItemClickListener onItemClickListener;
    Context mContext;
    List<ObjWorkStuAnswerQuestion> list;
    int current;
    RecyclerView recyclerView;
    LinearLayout emptyLayout;
    TextView onlySeeError;

    int showType = 0;

    boolean showError = false;

    TeaObjWorkAnswerItemsIndexAdapter adapter;

    public ObjWorkAnswerItemDialog(Context context, List<ObjWorkStuAnswerQuestion> mList, int type, int mCurrent,
                                   boolean error) {
        super(context, R.style.login_dialog);
        this.mContext = context;
        list = mList;
        showType = type;
        current = mCurrent;
        showError = error;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tea_test_items);
        // Outside touches do not cancel the dialog, so closing by touch happens only through the
        // emptyLayout click handler or an item pick.
        setCanceledOnTouchOutside(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lay = getWindow().getAttributes();
        // -1 is MATCH_PARENT, so the window spans the whole screen both ways; with the decor
        // padding set to zero, no default dialog inset remains.
        lay.height = -1;
        lay.width = -1;
        lay.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        getWindow().setAttributes(lay);
        initView();
    }


    private void initView() {
        recyclerView = findViewById(R.id.test_items_index_recycle);
        emptyLayout = findViewById(R.id.empty_layout);
        onlySeeError = findViewById(R.id.onlySeeError);
        // onlySeeError is shown only when the dialog was created with error set to true.
        if (showError){
            onlySeeError.setVisibility(View.VISIBLE);
        }else {
            onlySeeError.setVisibility(View.GONE);
        }

        // The adapter gets the same list instance passed to the constructor, with the type and
        // current index unchanged.
        adapter = new TeaObjWorkAnswerItemsIndexAdapter(mContext, list, showType, current);
        adapter.setOnItemClickListener(new TeaObjWorkAnswerItemsIndexAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reports the picked position first and then closes, so one tap both selects and
                // dismisses.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
                dismiss();
            }
        });
        // Five cells per row, scrolling vertically; for example, 12 items fill rows of 5, 5 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the adapter position of the tapped grid cell.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
