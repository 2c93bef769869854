/*
 * Shows a full-window grid of numbered cells so the user can jump to an item, built from a total
 * count and the current position. onCreate first sizes the window, then initView wires a 5-column
 * grid to TeaSurveyItemsIndexAdapter. A tapped index goes to the registered OnItemClickListener,
 * and the dialog then closes itself.
 */
package com.norvolix.studyapp.ui.survey.tea.dialog;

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
import com.norvolix.studyapp.ui.survey.tea.adapter.TeaSurveyItemsIndexAdapter;

public class ItemsDialog extends Dialog {

    Context mContext;

    RecyclerView recyclerView;
    LinearLayout emptyLayout;

    TeaSurveyItemsIndexAdapter adapter;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * size and current are read only when initView builds the adapter, so changing them after
     * onCreate does not change the grid already shown.
     */
    int size;
    int current;

    public ItemsDialog(Context context, int size, int current) {
        super(context, R.style.login_dialog);
        mContext = context;
        this.size = size;
        this.current = current;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tea_test_items);
        setCanceledOnTouchOutside(false);
        // Zero decor padding and MATCH_PARENT width and height let the content layout fill the
        // whole window edge to edge.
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

        adapter = new TeaSurveyItemsIndexAdapter(mContext, size, current);
        // dismiss runs whether or not a listener is set, so a tap always closes the dialog after
        // the index has been forwarded.
        adapter.setOnItemClickListener(index -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(index);
            dismiss();
        });
        // With 5 columns laid out vertically, a 12-cell grid fills rows of 5, 5 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Touches outside the window do not cancel the dialog, so this layout is the
        // close-without-choosing tap target; the back key still works as usual.
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
