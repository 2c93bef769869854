/*
 * Shows the survey's questions as a five-column grid of index cells in a full-window dialog, so
 * the user can jump to a question. The caller passes the question list and the current index;
 * onCreate sizes the window, then initView builds the adapter over them. Tapping a cell reports
 * its position through the listener set with setOnItemClickListener and closes the dialog, while
 * tapping the empty area only closes it.
 */
package com.norvolix.studyapp.ui.survey.stu.dialog;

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
import com.norvolix.studyapp.ui.survey.stu.adapter.StuDoSurveyItemsIndexAdapter;
import com.norvolix.studyapp.ui.survey.stu.bean.DoSurveyInfo;

import java.util.List;

public class StuDoSurveyItemsDialog extends Dialog {

    Context mContext;

    RecyclerView recyclerView;

    LinearLayout emptyLayout;

    StuDoSurveyItemsIndexAdapter adapter;

    List<DoSurveyInfo.Question> list;

    int current=0;

    /**
     * The list is kept as given, not copied, and current is handed unchanged to the adapter.
     */
    public StuDoSurveyItemsDialog(Context context,List<DoSurveyInfo.Question> list,int current) {
        super(context, R.style.login_dialog);
        mContext=context;
        this.list=list;
        this.current=current;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tea_test_items);
        setCanceledOnTouchOutside(false);//设置点击Dialog外部不消失
        // Removing the decor padding lets the MATCH_PARENT size below reach the window edges.
        getWindow().getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(lp);
        initView();
    }

    private void initView() {
        recyclerView= (RecyclerView) findViewById(R.id.test_items_index_recycle);
        emptyLayout=(LinearLayout)findViewById(R.id.empty_layout);

        adapter=new StuDoSurveyItemsIndexAdapter(mContext,list,current);
        adapter.setOnItemClickListener(new StuDoSurveyItemsIndexAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The listener is read at click time, so it may be set before or after show();
                // with none set, the tap still closes the dialog.
                if(onItemClickListener!=null)
                {
                    onItemClickListener.onItemClick(position);
                }
                dismiss();
            }
        });
        // Five cells per row: positions 0 to 4 fill the first row, 5 to 9 the second, and so on.
        GridLayoutManager manager=new GridLayoutManager(mContext,5);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener)
    {
        this.onItemClickListener=onItemClickListener;
    }
    public interface OnItemClickListener
    {
        void onItemClick(int position);
    }

}
