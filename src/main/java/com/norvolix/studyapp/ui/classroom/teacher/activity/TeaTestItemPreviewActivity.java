/*
 * Shows the items of one test as horizontal pages, one item per page, loaded through the presenter
 * for the test id carried by the launching intent. initView sets up the list with a
 * PagerSnapHelper and then asks the presenter for the preview. setTestItemList or onError then
 * shows either the preview layout or the no-data layout, and hides the loading layout.
 * currentPosition is shared by the previous/next buttons, the scroll listener and the item-picker
 * dialog, and checkBtnStatus dims or enables the buttons from it. Tapping an item opens
 * TeaTestItemsDialog, and picking an entry there jumps straight to that item.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.newContract.TeaTestItemPreviewContract;
import com.norvolix.studyapp.ui.classroom.newPresenter.TeaTestItemPreviewPresenter;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeaTestPreviewAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TeaTestItemPreviewInfo;
import com.norvolix.studyapp.ui.classroom.teacher.dialog.TeaTestItemsDialog;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class TeaTestItemPreviewActivity extends BaseMvpActivity<TeaTestItemPreviewPresenter> implements TeaTestItemPreviewContract.View{


    /**
     * These view fields are assigned by TeaTestItemPreviewActivity_ViewBinding and set back to
     * null by its unbind.
     */
    LinearLayout last_question_layout;
    LinearLayout next_question_layout;
    RecyclerView recyclerView;
    LinearLayout loading_layout;
    LinearLayout no_data;
    LinearLayout test_preview;

    String testId;
    /**
     * Handed by reference to the adapter and to each dialog, and cleared and refilled in place, so
     * both always read the current items.
     */
    List<TeaTestItemPreviewInfo> list=new ArrayList<>();
    TeaTestPreviewAdapter adapter;
    /**
     * Zero-based index of the item on screen.
     */
    int currentPosition=0;
    TeaTestItemsDialog dialog;


    /**
     * initView reads the id back under the same "testId" key, so the two keys must match.
     */
    public static void start(Context context, String testId){
        Intent intent=new Intent(context,TeaTestItemPreviewActivity.class);
        intent.putExtra("testId",testId);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        mPresenter=new TeaTestItemPreviewPresenter();

    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(TeaTestItemPreviewActivity.this, ContextCompat.getColor(this, R.color.white));

        testId=getIntent().getStringExtra("testId");

        initEvent();

        MyLinearLayoutManager layoutManager=new MyLinearLayoutManager(TeaTestItemPreviewActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The scroll listener casts the layout manager back to MyLinearLayoutManager, so setting a
        // different type here would make it throw ClassCastException.
        recyclerView.setLayoutManager(layoutManager);

        SnapHelper snapHelper=new PagerSnapHelper();
        // With a horizontal layout, the pager snap settles on exactly one item per page, so a
        // swipe moves one item at a time.
        snapHelper.attachToRecyclerView(recyclerView);
        // Requested only after the list is configured, so the result callback finds the
        // RecyclerView ready for its adapter.
        mPresenter.getTestPreview(testId);
    }

    private void initEvent() {
        last_question_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until items have loaded.
                if(list.size()==0){
                    return;
                }
                // At index 0 the tap does not scroll; it dims and disables the button instead.
                if(currentPosition>0){
                    currentPosition--;
                    recyclerView.smoothScrollToPosition(currentPosition);
                }else {
                    last_question_layout.setAlpha(0.5f);
                    last_question_layout.setEnabled(false);
                }
            }
        });
        next_question_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(list.size()==0){
                    return;
                }
                // With 5 items the index stops at 4 (size - 1); a further tap disables the button.
                if(currentPosition<list.size()-1){
                    currentPosition++;
                    recyclerView.smoothScrollToPosition(currentPosition);
                }else {
                    next_question_layout.setAlpha(0.5f);
                    next_question_layout.setEnabled(false);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                MyLinearLayoutManager layoutManager = (MyLinearLayoutManager) recyclerView.getLayoutManager();
                // After the pager snap settles, the last completely visible item is the page on
                // screen; during motion it may be RecyclerView.NO_POSITION (-1), which is only
                // logged.
                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                switch (newState){
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // 拖拽中
                        Log.d("拖动开始", "onScrollStateChanged: lastVisibleItem"+lastVisibleItem);
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 空闲状态
                        Log.d("当前item的idnex", "onScrollStateChanged: lastVisibleItem"+lastVisibleItem);
                        // Only the idle state updates the index, so button scrolls and swipes both
                        // resynchronise it here once movement stops.
                        currentPosition=lastVisibleItem;
                        checkBtnStatus(currentPosition,totalItemCount);
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // 惯性滑动中
                        Log.d("滚动开始", "onScrollStateChanged: lastVisibleItem"+lastVisibleItem);
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is destroyed so its window does not outlive
        // the activity.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onError(MyError error) {
        // A failed load shows the no-data layout and leaves both navigation buttons disabled.
        no_data.setVisibility(View.VISIBLE);
        test_preview.setVisibility(View.GONE);
        loading_layout.setVisibility(View.GONE);

        next_question_layout.setAlpha(0.5f);
        next_question_layout.setEnabled(false);
        last_question_layout.setAlpha(0.5f);
        last_question_layout.setEnabled(false);
    }

    /**
     * The last-item check runs first. When index 0 is also the last index, as with a single item,
     * that branch decides and disables both buttons.
     */
    private void checkBtnStatus(int lastVisibleItem, int totalItemCount) {
        // Skips the update once unbind has cleared the button fields.
        if(next_question_layout!=null&&last_question_layout!=null){
            if(lastVisibleItem==totalItemCount-1){
                next_question_layout.setAlpha(0.5f);
                next_question_layout.setEnabled(false);

                last_question_layout.setAlpha(lastVisibleItem>0?1f:0.5f);
                last_question_layout.setEnabled(lastVisibleItem>0);
            }else if(lastVisibleItem==0){
                last_question_layout.setAlpha(0.5f);
                last_question_layout.setEnabled(false);

                next_question_layout.setAlpha(1f);
                next_question_layout.setEnabled(true);
            }else {
                last_question_layout.setAlpha(1f);
                last_question_layout.setEnabled(true);

                next_question_layout.setAlpha(1f);
                next_question_layout.setEnabled(true);
            }
        }
    }

    @Override
    public void setTestItemList(List<TeaTestItemPreviewInfo> list) {
        // A null or empty result is handled like onError.
        if(list!=null&&list.size()>0){
            no_data.setVisibility(View.GONE);
            test_preview.setVisibility(View.VISIBLE);
            loading_layout.setVisibility(View.GONE);
            // The adapter receives this.list before it is filled; the items are copied in below,
            // after the adapter is attached.
            adapter=new TeaTestPreviewAdapter(TeaTestItemPreviewActivity.this,this.list);
            adapter.setOnItemClickListener(new TeaTestPreviewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick() {
                    // Any open dialog is dismissed first, so at most one is showing.
                    if(dialog!=null){
                        dialog.dismiss();
                        dialog=null;
                    }
                    // The dialog gets currentPosition as the index of the item now shown.
                    dialog=new TeaTestItemsDialog(TeaTestItemPreviewActivity.this,TeaTestItemPreviewActivity.this.list,currentPosition);
                    dialog.setOnItemClickListener(new TeaTestItemsDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(int index) {
                            if(recyclerView!=null){
                               // Indexes outside the list are ignored. scrollToPosition jumps
                               // without animation, and the buttons are updated here from the
                               // chosen index.
                               if(index>=0&&index<TeaTestItemPreviewActivity.this.list.size()){
                                   currentPosition=index;
                                   recyclerView.scrollToPosition(index);
                                   checkBtnStatus(currentPosition,TeaTestItemPreviewActivity.this.list.size());
                               }
                            }
                        }
                    });
                    dialog.show();
                }
            });
            recyclerView.setAdapter(adapter);
            // Clearing before adding makes each call replace the earlier items rather than append
            // to them.
            if(this.list.size()>0){
                this.list.clear();
                adapter.notifyDataSetChanged();
            }
            this.list.addAll(list);
            adapter.notifyDataSetChanged();
        }else {
            no_data.setVisibility(View.VISIBLE);
            test_preview.setVisibility(View.GONE);
            loading_layout.setVisibility(View.GONE);

            next_question_layout.setAlpha(0.5f);
            next_question_layout.setEnabled(false);
            last_question_layout.setAlpha(0.5f);
            last_question_layout.setEnabled(false);
        }

    }


    /**
     * Takes a View so it can serve as a click handler; it simply closes the screen.
     */
    public void back(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tea_test_item_preview;
    }
}
