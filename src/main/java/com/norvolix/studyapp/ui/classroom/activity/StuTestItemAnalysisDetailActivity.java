/*
 * Pages horizontally through the per-question analysis of one test, one question per screen. start
 * passes the test id, an only-errors flag and a starting index. initView reads them, wires the
 * previous and next buttons and a scroll listener, sets up a horizontal layout manager with
 * PagerSnapHelper, and asks the presenter for the questions. setTestItemList copies the result
 * into the list field, builds the adapter and jumps to the starting index. currentPosition is the
 * shared cursor that the buttons, the scroll listener and the question-picker dialog each update,
 * and checkBtnStatus derives both buttons' states from it.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.adapter.StuTestItemAnalysisDetailAdapter;
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemAnalysisDetailInfo;
import com.norvolix.studyapp.ui.classroom.newContract.StuTestItemAnalysisDetailContract;
import com.norvolix.studyapp.ui.classroom.newPresenter.StuTestItemAnalysisDetailPresenter;
import com.norvolix.studyapp.ui.classroom.popup_window.StuTestAnalysisItemsDialog;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class StuTestItemAnalysisDetailActivity extends BaseMvpActivity<StuTestItemAnalysisDetailPresenter>
        implements StuTestItemAnalysisDetailContract.View {

    //上一题
    LinearLayout last_question_layout;
    //下一题
    LinearLayout next_question_layout;
    LinearLayout no_data;
    LinearLayout loading_layout;
    LinearLayout test_preview;
    RecyclerView recyclerView;

    //是否是只显示错误解析
    boolean onlyShowError = false;
    //试卷id
    String testId;

    StuTestItemAnalysisDetailAdapter adapter;

    //当前题号
    int currentPosition = 0;

    /**
     * setTestItemList passes this field to the adapter and refills it in place (clear, then
     * addAll) instead of assigning a new list.
     */
    List<StuTestItemAnalysisDetailInfo> list = new ArrayList<>();

    StuTestAnalysisItemsDialog stuTestAnalysisItemsDialog;

    //进入时直接跳到某一题
    int first = 0;

    //显示类型
    int showType = 0;

    public static void start(Context context, String testId, boolean onlyShowError, int position){
        Intent intent = new Intent(context,StuTestItemAnalysisDetailActivity.class);
        intent.putExtra("testId", testId);
        intent.putExtra("onlyShowError", onlyShowError);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new StuTestItemAnalysisDetailPresenter();
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this,ContextCompat.getColor(this, R.color.white));

        // These keys must match the extras written in start.
        testId = getIntent().getStringExtra("testId");
        onlyShowError = getIntent().getBooleanExtra("onlyShowError", false);
        first = getIntent().getIntExtra("position", 0);
        initEvent();

        // The scroll listener casts the layout manager back to MyLinearLayoutManager, so changing
        // the type here means changing that cast too.
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);

        //给RecyclerView设置对齐
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);

        // The result comes back through setTestItemList or onError.
        mPresenter.getQuestionDetailList(testId, onlyShowError);
    }

    /**
     * 检查按钮状态
     * @param position 当前题号
     * @param count 题目总数
     */
    private void checkBtnStatus(int position, int count) {
        // Both views are null-checked so that a call made after the views are released does
        // nothing. For example, position 2 of 5 falls through to the last branch and enables both
        // buttons.
        if (next_question_layout != null && last_question_layout != null){
            // The last-position check comes first; a single question (count 1, position 0)
            // disables both next and previous.
            if (position == count -1){
                next_question_layout.setAlpha(0.5f);
                next_question_layout.setEnabled(false);
                last_question_layout.setAlpha(position == 0 ? 0.5f : 1.0f);
                last_question_layout.setEnabled(position != 0);
            }else if (position == 0){
                last_question_layout.setAlpha(0.5f);
                last_question_layout.setEnabled(false);
                next_question_layout.setAlpha(1.0f);
                next_question_layout.setEnabled(true);
            }else {
                last_question_layout.setAlpha(1.0f);
                last_question_layout.setEnabled(true);
                next_question_layout.setAlpha(1.0f);
                next_question_layout.setEnabled(true);
            }
        }
    }

    private void initEvent(){
        last_question_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no questions loaded, clicks are ignored.
                if(list.size()==0) return;

                // At index 0 the button only greys itself out. Otherwise the cursor moves first,
                // and once the smooth scroll settles the idle callback resets it and refreshes
                // both buttons.
                if(currentPosition > 0) {
                    currentPosition = currentPosition - 1;
                    recyclerView.smoothScrollToPosition(currentPosition);
                }else{
                    last_question_layout.setAlpha(0.5f);
                    last_question_layout.setEnabled(false);
                }
            }
        });

        next_question_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(list.size()==0) return;

                // With 5 questions, index 4 is the last; a click there disables next instead of
                // scrolling.
                if(currentPosition < list.size() - 1){
                    currentPosition = currentPosition + 1;
                    recyclerView.smoothScrollToPosition(currentPosition);
                }else{
                    next_question_layout.setAlpha(0.5f);
                    next_question_layout.setEnabled(false);
                }
            }
        });

        //监听RecyclerView滚动第几页
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This cast holds only while initView installs a MyLinearLayoutManager.
                MyLinearLayoutManager layoutManager = (MyLinearLayoutManager) recyclerView.getLayoutManager();

                //获取最后一个完全可见视图的位置
                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();

                //获取总数据量
                int itemCount = layoutManager.getItemCount();

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE://不滚动
                    //这里监听滚动已经停止
                    currentPosition = lastVisibleItemPosition;
                    checkBtnStatus(currentPosition,itemCount);
                    break;
                    case RecyclerView.SCROLL_STATE_DRAGGING://是当屏幕正在被拖动时
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING://屏幕正在惯性滑动
                        break;
                    default:
                        break;
                }
            }

            //滚动中回调的方法，dx为水平方向滚动量，dy为垂直方向滚动量
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    public void back(View v){
        finish();
    }

    @Override
    public void setTestItemList(List<StuTestItemAnalysisDetailInfo> list,int showType) {
        // showType is stored before the adapter is built, because the adapter and the dialog are
        // constructed from this field.
        this.showType = showType;
        // A null or empty result takes the no-data branch, which disables both buttons.
        if (list != null && list.size() > 0){
            no_data.setVisibility(View.GONE);
            test_preview.setVisibility(View.VISIBLE);
            loading_layout.setVisibility(View.GONE);

            // A new adapter is created on each call and is bound to the list field, not to the
            // incoming parameter.
            adapter = new StuTestItemAnalysisDetailAdapter(this,this.list,this.showType);
            adapter.setOnItemClickListener(new StuTestItemAnalysisDetailAdapter.OnMenuClickListener() {
                @Override
                public void onMenuClick(int position) {
                    // Any earlier picker is dismissed first so that only one dialog is open at a
                    // time.
                    if (stuTestAnalysisItemsDialog != null){
                        stuTestAnalysisItemsDialog.dismiss();
                        stuTestAnalysisItemsDialog = null;
                    }

                    stuTestAnalysisItemsDialog = new StuTestAnalysisItemsDialog(StuTestItemAnalysisDetailActivity.this, StuTestItemAnalysisDetailActivity.this.list, StuTestItemAnalysisDetailActivity.this.showType, currentPosition, onlyShowError);

                    stuTestAnalysisItemsDialog.setOnItemClickListener(new StuTestAnalysisItemsDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            if (recyclerView != null){
                                // Picks outside the list are ignored. scrollToPosition jumps
                                // without animation, so the buttons are updated here directly
                                // rather than through the scroll listener.
                                if (position >= 0 && position < StuTestItemAnalysisDetailActivity.this.list.size()){
                                    currentPosition = position;
                                    recyclerView.scrollToPosition(currentPosition);
                                    checkBtnStatus(currentPosition,StuTestItemAnalysisDetailActivity.this.list.size());
                                }
                            }
                        }
                    });
                    stuTestAnalysisItemsDialog.show();
                }
            });
            recyclerView.setAdapter(adapter);
            // On a repeated call the old questions are cleared first, so the list is not
            // duplicated.
            if (StuTestItemAnalysisDetailActivity.this.list.size() > 0){
                StuTestItemAnalysisDetailActivity.this.list.clear();
                adapter.notifyDataSetChanged();
            }
            StuTestItemAnalysisDetailActivity.this.list.addAll(list);
            adapter.notifyDataSetChanged();

            Log.d("进入跳转","setTestItemList: " + first);
            // An out-of-range start index is ignored; for example, position 7 with 5 questions
            // stays on the first page.
            if (first > 0 && first < StuTestItemAnalysisDetailActivity.this.list.size() && recyclerView != null){
                currentPosition = first;
                recyclerView.scrollToPosition(currentPosition);
                checkBtnStatus(currentPosition,StuTestItemAnalysisDetailActivity.this.list.size());
            }

            Log.d("跳转结束", "setTestItemList: " + first);
        }else {
            no_data.setVisibility(View.VISIBLE);
            test_preview.setVisibility(View.GONE);
            loading_layout.setVisibility(View.GONE);

            // This repeats the onError state: the no-data view shows and both buttons are
            // disabled.
            next_question_layout.setAlpha(0.5f);
            next_question_layout.setEnabled(false);
            last_question_layout.setAlpha(0.5f);
            last_question_layout.setEnabled(false);
        }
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
    public void onError(MyError e) {
        // On a failed request the screen shows the same state as an empty list.
        no_data.setVisibility(View.VISIBLE);
        test_preview.setVisibility(View.GONE);
        loading_layout.setVisibility(View.GONE);

        next_question_layout.setAlpha(0.5f);
        next_question_layout.setEnabled(false);
        last_question_layout.setAlpha(0.5f);
        last_question_layout.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        // The picker is dismissed before super.onDestroy so that it is not left attached to the
        // window of a finished activity.
        if (stuTestAnalysisItemsDialog != null){
            stuTestAnalysisItemsDialog.dismiss();
            stuTestAnalysisItemsDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stu_test_item_analysis_detail;
    }
}
