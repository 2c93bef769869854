/*
 * Pages horizontally through every question's analysis for one task, one question per screen, and
 * lets the teacher mark or unmark a question. initView sets up a snapping horizontal RecyclerView
 * and asks the presenter for the list. The presenter answers through setTestItemList or onError.
 * Previous and next buttons move currentPosition, and the scroll listener resets it to the settled
 * page once scrolling stops. Mark requests queue their positions so that the later sign and cancel
 * callbacks can update the right row.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.act;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.classroom.utils.MySP;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter.TeaObjWorkItemDetailAdapter;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.TeaObjWorkAnalysisDetailInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract.TeaObjWorkItemDetailContract;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newPresenter.TeaObjWorkItemDetailPresenter;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class TeaObjWorkItemDetailActivity extends BaseMvpActivity<TeaObjWorkItemDetailPresenter> implements TeaObjWorkItemDetailContract.View {
    LinearLayout next_question_layout;
    LinearLayout last_question_layout;
    RecyclerView recyclerView;
    LinearLayout loading_layout;
    LinearLayout no_data;
    LinearLayout test_preview;
    String questionId, taskID;
    /**
     * currentPosition is the index of the question on screen; type's default of 1 is replaced in
     * initView by the stored analysis type.
     */
    int currentPosition = 0, type = 1;
    List<TeaObjWorkAnalysisDetailInfo> list = new ArrayList<>();
    TeaObjWorkItemDetailAdapter adapter;
    /**
     * Positions of mark requests still waiting for a reply, in the order they were sent.
     */
    private final Queue<Integer> pendingMarkPositions = new LinkedList<>();

    /**
     * Requested start position, taken from the Intent extra "position", defaulting to 0.
     */
    int first = 0;

    public static void start(Context context, String taskID, String questionId, int position) {
        Intent intent = new Intent(context, TeaObjWorkItemDetailActivity.class);
        intent.putExtra("taskID", taskID);
        intent.putExtra("questionId", questionId);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TeaObjWorkItemDetailPresenter();
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        taskID = getIntent().getStringExtra("taskID");
        questionId = getIntent().getStringExtra("questionId");
        // The stored analysis type is sent to the presenter together with the task id.
        type = MySP.getTeaObjWorkQuestionAnalysisType();
        first = getIntent().getIntExtra("position", 0);
        initEvent();
        MyLinearLayoutManager ms = new MyLinearLayoutManager(this);
        ms.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(ms);
        // Snapping makes every scroll settle on a single question, so the completely visible item
        // after a scroll is the current one.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        // The result arrives in setTestItemList, or in onError if the request fails.
        mPresenter.getTeaObjWorkQuestionDetailList(taskID, type);
    }

    @Override
    public void setTestItemList(List<TeaObjWorkAnalysisDetailInfo> list) {
        // A null or empty list shows the no-data view and disables both buttons at half opacity,
        // just as onError does.
        if (list == null || list.size() <= 0) {
            no_data.setVisibility(View.VISIBLE);
            test_preview.setVisibility(View.GONE);
            loading_layout.setVisibility(View.GONE);
            next_question_layout.setAlpha(0.5f);
            next_question_layout.setEnabled(false);
            last_question_layout.setAlpha(0.5f);
            last_question_layout.setEnabled(false);
            return;
        }
        no_data.setVisibility(View.GONE);
        test_preview.setVisibility(View.VISIBLE);


        loading_layout.setVisibility(View.GONE);
        // The adapter holds the field list, not the argument, so clearing and refilling the field
        // below is what it displays.
        adapter = new TeaObjWorkItemDetailAdapter(this, this.list);
        adapter.setOnItemClickListener(new TeaObjWorkItemDetailAdapter.OnMarkClickListener() {
            @Override
            public void onMarkClick(boolean isSign, int position) {
                try {
                    // get runs before add, so an out-of-range position throws and is swallowed
                    // before anything is queued; the queue then stays matched to the requests
                    // actually sent.
                    String objectID = TeaObjWorkItemDetailActivity.this.list.get(position).getObjectID();
                    pendingMarkPositions.add(position);
                    if (isSign)
                        mPresenter.signQuestion(taskID, objectID);
                    else
                        mPresenter.cancelSignQuestion(taskID, objectID);
                } catch (Exception e) {

                }

            }
        });
        recyclerView.setAdapter(adapter);
        if (this.list.size() > 0){
            this.list.clear();
            adapter.notifyDataSetChanged();

        }
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
        int index = first;
        Log.d("进入跳转", "setTestItemList: "+index);
        // The start position is applied only from 1 to size-1. For example, first 3 with 10 items
        // scrolls to 3 and enables both buttons; first 0 or 12 leaves the pager at the start and
        // does not refresh the buttons here.
        if(index>0 &&index<this.list.size()&&null!=recyclerView){
            currentPosition = index;
            recyclerView.scrollToPosition(index);
            checkBtnStatus(currentPosition, this.list.size());
        }
        Log.d("跳转结束", "setTestItemList: "+index);
    }

    @Override
    public void signSuccess(boolean isSign, String msg) {
        // Takes the oldest pending position, so replies pair with requests only if they come back
        // in send order. The entry is used up even when isSign is false, which keeps the queue in
        // step.
        Integer index = pendingMarkPositions.poll();
        if (isSign && index != null && index < list.size()) {
            list.get(index).setSign(true);
            adapter.notifyItemChanged(index);
        }
        TSUtil.showLong(msg);
    }

    @Override
    public void cancelSuccess(boolean isCancelled, String msg) {
        // Pairs the reply with the oldest pending position, as in signSuccess, and clears the mark
        // only when the cancel succeeded.
        Integer index = pendingMarkPositions.poll();
        if (isCancelled && index != null && index < list.size()) {
            list.get(index).setSign(false);
            adapter.notifyItemChanged(index);
        }
        TSUtil.showLong(msg);
    }

    /**
     * The last-item case is checked before the first-item case. With a single item (current 0,
     * count 1), next and previous are both disabled.
     */
    private void checkBtnStatus(int current, int count) {
        if (null != next_question_layout && null != last_question_layout)
            if (current == count - 1) {
                next_question_layout.setAlpha(0.5f);
                next_question_layout.setEnabled(false);
                // Previous stays usable only if an item exists before this one; with current 4 and
                // count 5, next is off and previous is on.
                last_question_layout.setAlpha(current > 0 ? 1f : 0.5f);
                last_question_layout.setEnabled(current > 0);
            } else if (current == 0) {
                last_question_layout.setAlpha(0.5f);
                last_question_layout.setEnabled(false);
                next_question_layout.setAlpha(1f);
                next_question_layout.setEnabled(true);
            } else {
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

                if (list.size() == 0)
                    return;

                // currentPosition changes at once, so rapid taps each move one step; the scroll
                // listener then overwrites it with the page that actually settled.
                if (currentPosition > 0) {
                    currentPosition -= 1;
                    recyclerView.smoothScrollToPosition(currentPosition);
                } else {
                    // At the first question, a tap only disables the button.
                    last_question_layout.setAlpha(0.5f);
                    last_question_layout.setEnabled(false);
                }
            }

        });
        next_question_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list.size() == 0)
                    return;
                if (currentPosition < list.size() - 1) {
                    currentPosition += 1;
                    recyclerView.smoothScrollToPosition(currentPosition);
                } else {
                    next_question_layout.setAlpha(0.5f);
                    next_question_layout.setEnabled(false);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滚动停止后记录当前题目位置并刷新上一题/下一题按钮状态
                MyLinearLayoutManager manager = ((MyLinearLayoutManager) recyclerView.getLayoutManager());
                // The position is read on every state change but applied only when idle; settling
                // on the third page sets currentPosition to 2.
                int position = manager.findLastCompletelyVisibleItemPosition();
                int count = manager.getItemCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    currentPosition = position;
                    checkBtnStatus(position, count);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tea_obj_work_item_detail;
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
    public void onError(MyError error) {
        // The error state matches the empty-list state: no-data view shown, both navigation
        // buttons disabled.
        no_data.setVisibility(View.VISIBLE);
        test_preview.setVisibility(View.GONE);

        loading_layout.setVisibility(View.GONE);
        next_question_layout.setAlpha(0.5f);
        next_question_layout.setEnabled(false);
        last_question_layout.setAlpha(0.5f);
        last_question_layout.setEnabled(false);
    }
    /**
     * Has the public (View) signature that a layout android:onClick attribute requires.
     */
    public void back(View v){finish();}
}
