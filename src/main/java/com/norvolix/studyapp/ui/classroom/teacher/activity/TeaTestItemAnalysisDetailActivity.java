/*
 * Shows a test's per-question analysis as a horizontal pager, one question per page, with previous
 * and next buttons and a mark toggle per question. initView reads the start extras and the
 * analysis type, wires the buttons and the scroll listener, then asks the presenter for the list;
 * the presenter answers through setTestItemList or onError. currentPosition is shared: the buttons
 * move it, and it is reset from the layout manager each time scrolling comes to rest. Mark taps
 * send a request and queue the tapped position. signSuccess, cancelSuccess and markFailed each
 * take one queued entry, so they update the right item only if replies arrive in request order.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.newContract.TeaTestItemAnalysisDetailContract;
import com.norvolix.studyapp.ui.classroom.newPresenter.TeaTestItemAnalysisDetailPresenter;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeaTestItemAnalysisDetailAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestItemAnalysisDetailInfo;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.classroom.utils.MySP;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class TeaTestItemAnalysisDetailActivity extends BaseMvpActivity<TeaTestItemAnalysisDetailPresenter> implements TeaTestItemAnalysisDetailContract.View {
    /**
     * Test id taken from the start extras and passed to the presenter's list request.
     */
    String testId;
    String questionId;
    @BindView(R.id.last_question_layout)
    LinearLayout last_question_layout;
    @BindView(R.id.next_question_layout)
    LinearLayout next_question_layout;
    @BindView(R.id.test_preview_recycle)
    RecyclerView recyclerView;
    @BindView(R.id.loading_layout)
    LinearLayout loading_layout;
    @BindView(R.id.no_data_no_top_ll)
    LinearLayout no_data;
    @BindView(R.id.test_preview)
    LinearLayout test_preview;
    TeaTestItemAnalysisDetailAdapter adapter;
    /**
     * Index of the page being shown; the buttons step it and the idle scroll state overwrites it
     * with the visible item.
     */
    int currentPosition = 0;
    /**
     * Analysis type read from MySP and sent with the list request.
     */
    int type = 1;
    /**
     * Backing list handed to the adapter; it is changed in place, with a notify call after each
     * change.
     */
    List<TestItemAnalysisDetailInfo> list = new ArrayList<>();
    /**
     * Positions whose mark or unmark request has no reply yet, oldest first.
     */
    private final ArrayDeque<Integer> pendingIndexes = new ArrayDeque<>();
    /**
     * The extra keys must match the ones initView reads; position is the page to open on.
     */
    public static void start(Context context, String testId, String questionId, int position){
        Intent intent = new Intent(context, TeaTestItemAnalysisDetailActivity.class);
        intent.putExtra("testId", testId);
        intent.putExtra("questionId", questionId);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
    @Override
    protected void initPresenter() {
        mPresenter = new TeaTestItemAnalysisDetailPresenter();
    }
    /**
     * Initial page from the extras; it is applied only when it is above 0 and inside the loaded
     * list.
     */
    int first = 0;
    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        testId = getIntent().getStringExtra("testId");
        questionId = getIntent().getStringExtra("questionId");
        type = MySP.getTeaQuestionAnalysisType();
        first = getIntent().getIntExtra("position", 0);
        // Listeners are attached before the layout manager is set; the scroll listener casts the
        // manager to MyLinearLayoutManager, so another manager type would fail there.
        initEvent();
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setOrientation(MyLinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // The snap helper makes every scroll settle on a single page, so the item read when
        // scrolling stops is a whole page.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        // Requested last, because the callback needs the recycler already set up.
        mPresenter.getQuestionDetailList(testId, type);
    }

    @Override
    public void setTestItemList(List<TestItemAnalysisDetailInfo> itemInfoList) {
        // A null or empty result shows the no-data view and disables both buttons, the same state
        // as onError.
        if(itemInfoList != null && itemInfoList.size() > 0){
            no_data.setVisibility(View.GONE);
            test_preview.setVisibility(View.VISIBLE);
            loading_layout.setVisibility(View.GONE);
            // A new adapter is made on every result, built around the shared list before it is
            // filled.
            adapter = new TeaTestItemAnalysisDetailAdapter(TeaTestItemAnalysisDetailActivity.this, list);
            adapter.setOnItemClickListener(new TeaTestItemAnalysisDetailAdapter.OnMarkClickListener() {
                @Override
                public void onMarkClick(boolean b, int pos) {
                    try {
                        // Each tapped position is queued in order; signSuccess and
                        // cancelSuccess update the oldest queued position when a reply
                        // arrives.
                        if(b){ //sign
                            mPresenter.signQuestion(list.get(pos).getObjectID());
                        }else{ //cancel sign
                            mPresenter.cancelSignQuestion(list.get(pos).getObjectID());
                        }
                        // The position is queued only if the request call above returned normally;
                        // an exception in it skips the queue and is swallowed.
                        pendingIndexes.add(pos);
                    }catch (Exception e){

                    }

                }
            });
            recyclerView.setAdapter(adapter);

            // Items from an earlier result are removed and the adapter told before the new ones
            // are added.
            if(list.size() > 0){
                list.clear();
                adapter.notifyDataSetChanged();
            }
            list.addAll(itemInfoList);
            adapter.notifyDataSetChanged();

            Log.d("进入跳转", "setTestItemList: " + first);
            // Example: first = 3 with 5 items scrolls straight to page 3 and enables both buttons;
            // first = 5 with 5 items is out of range and leaves the list at page 0.
            if(first > 0 && first < list.size()) {
                if (recyclerView != null){
                    currentPosition = first;
                    recyclerView.scrollToPosition(currentPosition);
                    checkBtnStatus(currentPosition, list.size());
                }
            }
            Log.d("跳转结束", "setTestItemList: " + first);
        }else{
            no_data.setVisibility(View.VISIBLE);
            test_preview.setVisibility(View.GONE);
            loading_layout.setVisibility(View.GONE);

            next_question_layout.setAlpha(0.5f);
            next_question_layout.setEnabled(false);
            last_question_layout.setAlpha(0.5f);
            last_question_layout.setEnabled(false);
        }
    }

    @Override
    public void signSuccess(boolean success, String msg) {
        // poll gives null when nothing is queued, and then no item changes but the message is
        // still shown.
        Integer index = pendingIndexes.poll();
        if(success && index != null){
            list.get(index).setSign(true);
            adapter.notifyItemChanged(index);
        }
        TSUtil.showLong(msg);
    }

    @Override
    public void cancelSuccess(boolean success, String msg) {
        Integer index = pendingIndexes.poll();
        if(success && index != null){
            list.get(index).setSign(false);
            adapter.notifyItemChanged(index);
        }
        TSUtil.showLong(msg);
    }

    @Override
    public void markFailed(MyError error) {
        // The oldest entry is discarded even on failure, so later replies still line up with their
        // own positions.
        pendingIndexes.poll();
        TSUtil.showLong("标记失败");
    }
    /**
     * Sets the button states from the index: at count - 1 next is disabled, at 0 previous is
     * disabled, and otherwise both are enabled. With a single item, 0 equals count - 1, so both
     * are disabled.
     */
    private void checkBtnStatus(int current, int count){
        // The view fields are null after unbind, so a late call does nothing.
        if(next_question_layout == null || last_question_layout == null)
            return;
        if(current == count - 1){
            next_question_layout.setAlpha(0.5f);
            next_question_layout.setEnabled(false);
            last_question_layout.setAlpha(current > 0 ? 1f : 0.5f);
            last_question_layout.setEnabled(current > 0);
        }else if(current == 0){
            last_question_layout.setAlpha(0.5f);
            last_question_layout.setEnabled(false);
            next_question_layout.setAlpha(1f);
            next_question_layout.setEnabled(true);
        }else{
            last_question_layout.setAlpha(1f);
            last_question_layout.setEnabled(true);
            next_question_layout.setAlpha(1f);
            next_question_layout.setEnabled(true);
        }
    }
    private void initEvent() {
        last_question_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing loaded, the taps are ignored.
                if(list.size() == 0)
                    return;
                // On the first page the tap disables the button instead of moving. Otherwise the
                // index is stepped before scrolling, and the idle scroll state later replaces it
                // with the page actually shown.
                if(currentPosition > 0){
                    currentPosition-- ;
                    recyclerView.smoothScrollToPosition(currentPosition);
                }else{
                    last_question_layout.setAlpha(0.5f);
                    last_question_layout.setEnabled(false);
                }
            }
        });
        next_question_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(list.size() == 0)
                    return;
                // Example: with 4 items, index 3 is the last page, so a tap there disables next
                // instead of stepping.
                if(currentPosition < list.size() - 1){
                    currentPosition ++;
                    recyclerView.smoothScrollToPosition(currentPosition);
                }else{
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
                // Read on every state change but used only when newState is 0, which is the idle
                // state.
                int pos = layoutManager.findLastCompletelyVisibleItemPosition();
                int count = layoutManager.getItemCount();
                // Example: after settling on page 2 of 4, currentPosition becomes 2 and both
                // buttons are enabled.
                if(newState == 0) {
                    currentPosition = pos;
                    checkBtnStatus(currentPosition, count);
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
        // Shows a loading dialog over this screen until hideLoading dismisses it.
        MLoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void onError(MyError error) {
        // A failed list request gives the same screen as an empty result: the no-data view with
        // both buttons disabled.
        no_data.setVisibility(View.VISIBLE);
        test_preview.setVisibility(View.GONE);
        loading_layout.setVisibility(View.GONE);

        next_question_layout.setAlpha(0.5f);
        next_question_layout.setEnabled(false);
        last_question_layout.setAlpha(0.5f);
        last_question_layout.setEnabled(false);
    }

    public void back(View view){
        finish();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id bound to this activity's fields.
        return R.layout.activity_tea_test_item_analysis;
    }
}
