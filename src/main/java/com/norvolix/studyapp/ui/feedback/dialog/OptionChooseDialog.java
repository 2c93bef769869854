/*
 * Shows a bottom-anchored, full-screen picker dialog that lists the given items in a snapping
 * RecyclerView and reports the chosen item to a listener when the confirm button is tapped. The
 * constructor stores the list, title and item view provider, onCreate sizes the window, and
 * initView builds the adapter and wires the buttons. Tapping an item only records it in
 * selectTopic, read from the clicked view's tag. Nothing is reported until confirm is pressed.
 */
package com.norvolix.studyapp.ui.feedback.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.picker.IViewProvider;
import com.norvolix.studyapp.widget.picker.adapter.ScrollPickerAdapter;

import java.util.List;

public class OptionChooseDialog<T> extends Dialog {


    RecyclerView recyclerView;
    LinearLayout emptyLayout;
    TextView titleTv;
    TextView cancel;
    TextView sure;
    Context mContext;
    /**
     * Holds the last tapped item, taken from the clicked view's tag. It stays null until a tagged
     * item is clicked, and while it is null the confirm button closes the dialog without notifying
     * anyone.
     */
    T selectTopic;
    String title;
    List<T> list;
    IViewProvider viewProvider;
    private OnSureClickListener onItemClickListener;

    public OptionChooseDialog(Context context, List<T> list,String title,IViewProvider viewProvider) {
        super(context, R.style.login_dialog);
        this.mContext = context;
        this.title=title;
        this.list=list;
        this.viewProvider=viewProvider;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_option_select);
        // The window is stretched to fill the screen with no decor padding, so taps outside the
        // panel land on emptyLayout inside the content rather than outside the window. That view
        // dismisses the dialog itself.
        setCanceledOnTouchOutside(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recycle);
        emptyLayout = findViewById(R.id.empty_layout);
        titleTv=findViewById(R.id.title);
        cancel=findViewById(R.id.cancel);
        sure=findViewById(R.id.sure);
        titleTv.setText(title);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // LinearSnapHelper makes scrolling settle on a single item, which gives the list its
        // picker-wheel behaviour.
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(recyclerView);
        ScrollPickerAdapter adapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<>(mContext).setDataList(list).setSelectIndex(0)
                .setItemViewProvider(viewProvider)
                .setOnClickListener(v -> {
                    Object tag = v.getTag();
                    // Clicks on views without a tag are ignored, so the earlier choice is kept.
                    if (tag != null) {
                        selectTopic= (T) tag;
                    }
                })
                .build();
        recyclerView.setAdapter(adapter);
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionChooseDialog.this.dismiss();
            }
        });
        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v->{
            // The dialog is dismissed on every confirm tap. The listener is called only when both
            // it and a selection exist.
            dismiss();
            if (onItemClickListener!=null&&selectTopic!=null){
                onItemClickListener.onItemClick(selectTopic);
            }
        });

    }

    public void setOnItemClickListener(OnSureClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnSureClickListener<T> {
        void onItemClick(T item);
    }

}
