/*
 * Shows a full-screen dialog with a five-column grid of test item indices so the caller can jump
 * to one. The list and current index given to the constructor go unchanged to
 * TeaTestItemsIndexAdapter when onCreate runs initView. A tap on a grid cell is passed to the
 * listener set with setOnItemClickListener, then the dialog closes. Tapping emptyLayout also
 * closes it, while touches outside the window do not.
 */
package com.norvolix.studyapp.ui.classroom.teacher.dialog;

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
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeaTestItemsIndexAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TeaTestItemPreviewInfo;

import java.util.List;

public class TeaTestItemsDialog extends Dialog {
    Context mContext;
    RecyclerView recyclerView;
    LinearLayout emptyLayout;
    List<TeaTestItemPreviewInfo> list;
    TeaTestItemsIndexAdapter adapter;
    /**
     * Index handed to the adapter together with list; the dialog itself does not read it.
     */
    int current;

    public TeaTestItemsDialog(Context context, List<TeaTestItemPreviewInfo> list, int current) {
        super(context, R.style.login_dialog);
        mContext = context;
        this.list = list;
        this.current = current;
    }

    /**
     * 初始化布局文件
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tea_test_items);
        setCanceledOnTouchOutside(false);
        // Clearing the decor view's padding lets the layout reach the window edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //获得窗体对象
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置窗体高度和宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗体在屏幕底部
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(lp);

        initView();
    }

    private void initView() {
        recyclerView=findViewById(R.id.test_items_index_recycle);
        emptyLayout=findViewById(R.id.empty_layout);
        // The adapter is built in onCreate, so list and current must be set by the constructor
        // before the dialog is shown.
        adapter=new TeaTestItemsIndexAdapter(mContext,list,current);
        adapter.setOnItemClickListener(new TeaTestItemsIndexAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The listener may be unset; the position comes straight from the adapter, and the
                // dialog closes after a tap either way.
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(position);
                }
                dismiss();
            }
        });
        // Five columns: with 12 items the grid has three rows, the last holding two.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(mContext,5);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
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
    /**
     * Assigned by setOnItemClickListener and read only when a grid cell is tapped, so it can be
     * set after construction.
     */
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
}
