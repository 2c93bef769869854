/*
 * Shows the questions of one piece of work as horizontal pages that snap one question at a time,
 * with previous and next buttons and a menu dialog for jumping to any question. The work id and
 * the error-only flag from the launching Intent go to the presenter, and setQuestionList and
 * onError are the view callbacks that finish that load. currentPosition is the shared cursor: the
 * buttons, the dialog, the start-position jump and the scroll listener all move it. checkBtnStatus
 * then dims and disables each button at the matching end of the list.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.stu.act;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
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
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.newContract.StuObjWorkAnswerQuestionContract;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.newPresenter.StuObjWorkAnswerQuestionPresenter;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter.TeaObjWorkAnswerQuesAdapter;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswerQuestion;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.dialog.ObjWorkAnswerItemDialog;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.util.ArrayList;
import java.util.List;

//作业报告-题目解析
public class StuObjWorkAnswerQuestionActivity extends BaseMvpActivity<StuObjWorkAnswerQuestionPresenter> implements StuObjWorkAnswerQuestionContract.View{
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
    String testId;//作业id
    /**
     * Zero-based index of the question taken as shown; the scroll listener re-syncs it with the
     * view when scrolling stops.
     */
    int currentPosition=0;
    /**
     * When true, the presenter is asked for the error-only set, and the jump dialog gets the same
     * flag.
     */
    boolean onlyShowError=false;
    TeaObjWorkAnswerQuesAdapter adapter;
    /**
     * The extra keys put here must match those read in initView; position is the zero-based
     * question to open on, so 2 opens the third page.
     */
    public
    static void start(Context context, String id,boolean onlyShowError, int position) {
        Intent intent = new Intent(context, StuObjWorkAnswerQuestionActivity.class);
        intent.putExtra("testId", id);
        intent.putExtra("onlyShowError", onlyShowError);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }
    @Override
    protected void initPresenter() {
        mPresenter=new StuObjWorkAnswerQuestionPresenter();
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        testId=getIntent().getStringExtra("testId");
        onlyShowError=getIntent().getBooleanExtra("onlyShowError",false);
        first=getIntent().getIntExtra("position",0);
        initEvent();
        MyLinearLayoutManager  layoutManager=new  MyLinearLayoutManager(StuObjWorkAnswerQuestionActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The snap helper settles a fling on a single page rather than leaving the pager between
        // two questions.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        // Requested last, once the recycler and the listeners that the result callbacks rely on
        // are set up.
        mPresenter.getStuTaskQuestionDetailList(testId,onlyShowError);
    }
    /**
     * Sets both buttons from a zero-based position and an item count; a disabled button is also
     * dimmed to alpha 0.5. With count 5, position 4 turns next off and previous on, and position 0
     * turns previous off and next on; with count 1 the single page turns both off. The null check
     * skips calls that arrive after the bound views are cleared.
     */
    private void checkBtnStatus(int position,int count){
        if(next_question_layout!=null&&last_question_layout!=null){
            if(position==count-1){
                next_question_layout.setAlpha(0.5f);
                next_question_layout.setEnabled(false);
                last_question_layout.setAlpha(position>0?1f:0.5f);
                last_question_layout.setEnabled(position>0);
            }else{
                if(position==0){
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
        }
    }
    /**
     * The buttons only move the cursor and request a scroll; the scroll listener re-reads the real
     * position once motion stops.
     */
    private void initEvent() {
        last_question_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until questions are loaded, so an empty list never moves the cursor.
                if (list.size() == 0) {
                    return;
                }
                // The cursor moves before the animated scroll starts; at index 0 the button just
                // turns itself off.
                if (currentPosition > 0) {
                    currentPosition--;
                    recyclerView.smoothScrollToPosition(currentPosition);
                } else {
                    last_question_layout.setAlpha(0.5f);
                    last_question_layout.setEnabled(false);
                }
            }
        });
       next_question_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.size() == 0) {
                    return;
                }
                // The bound keeps the cursor at most list.size() - 1, which is 9 for ten
                // questions; past that the button disables itself.
                if (currentPosition < list.size() - 1) {
                    currentPosition++;
                    recyclerView.smoothScrollToPosition(currentPosition);
                } else {
                    next_question_layout.setAlpha(0.5f);
                    next_question_layout.setEnabled(false);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast holds only because initView installed a MyLinearLayoutManager on this
                // recycler.
                MyLinearLayoutManager layoutManager = (MyLinearLayoutManager) recyclerView.getLayoutManager();
                //屏幕中最后一个可见子项的position
                int lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                int count = layoutManager.getItemCount();
                // Read only when idle, after the snap has finished, so the cursor and the buttons
                // are updated once per scroll and not from a page caught mid-way.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    currentPosition = lastItemPosition;
                    checkBtnStatus(currentPosition,count);
                }

            }
        });
    }
    public void back(View view) {
        finish();
    }
    /**
     * Start page from the Intent; it is applied only once the list arrives.
     */
    int first=0;//跳转默认位置
    int showType=0;
    /**
     * Question list shared with the adapter and the jump dialog; each load refills it in place.
     */
    List<ObjWorkStuAnswerQuestion> list=new ArrayList<>();
    /**
     * Only one jump dialog is kept, so a new one replaces the old and onDestroy can dismiss it.
     */
    ObjWorkAnswerItemDialog dialog;
    @Override
    public void setQuestionList(List<ObjWorkStuAnswerQuestion> list, int showType) {
        this.showType=showType;
        // Non-empty data shows the pager; null or empty data shows the no-data view, dims both
        // buttons and returns before any adapter is built.
        if(list!=null&&list.size()>0){
            no_data.setVisibility(View.GONE);
            test_preview.setVisibility(View.VISIBLE);
            loading_layout.setVisibility(View.GONE);
        }else{
            no_data.setVisibility(View.VISIBLE);
            test_preview.setVisibility(View.GONE);
            loading_layout.setVisibility(View.GONE);
            next_question_layout.setAlpha(0.5f);
            next_question_layout.setEnabled(false);
            last_question_layout.setAlpha(0.5f);
            last_question_layout.setEnabled(false);
            return;
        }
        // A new adapter and menu listener are built on every successful load, over this activity's
        // list field rather than the parameter.
        adapter =new TeaObjWorkAnswerQuesAdapter(this,this.list,this.showType);
        adapter.setOnItemClickListener(new TeaObjWorkAnswerQuesAdapter.OnMenuClickListener() {
            @Override
            public void onMenuClick(int position) {
                // Any open dialog is dismissed first, so only one exists; the new one opens at the
                // current cursor.
                if(dialog!=null){
                    dialog.dismiss();
                    dialog=null;
                }
                dialog=new ObjWorkAnswerItemDialog(StuObjWorkAnswerQuestionActivity.this,StuObjWorkAnswerQuestionActivity.this.list,StuObjWorkAnswerQuestionActivity.this.showType,currentPosition,onlyShowError);
                dialog.setOnItemClickListener(new ObjWorkAnswerItemDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Out-of-range picks are dropped, so currentPosition stays a valid index.
                        if(recyclerView==null||position<0||position>=(StuObjWorkAnswerQuestionActivity.this.list.size())){
                            return;
                        }
                        currentPosition=position;
                        // This is an instant jump rather than an animated settle, so the cursor
                        // and the buttons are set here directly instead of being left to the idle
                        // callback.
                        recyclerView.scrollToPosition(position);
                        checkBtnStatus(currentPosition,StuObjWorkAnswerQuestionActivity.this.list.size());
                    }
                });
                dialog.show();
            }
        });
        recyclerView.setAdapter(adapter);
        // Clearing before addAll keeps a reload from appending to the previous questions.
        if(this.list.size()>0){
            this.list.clear();
            adapter.notifyDataSetChanged();
        }
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
        Log.d("进入跳转", "setTestItemList: "+first);
        // The start page is used only when it lies inside the loaded list: with 10 questions,
        // first = 3 scrolls to the fourth page, while 0 or 12 leaves the pager at its start.
        if(first>0&&first<this.list.size()&&recyclerView!=null){
            currentPosition=first;
            recyclerView.scrollToPosition(currentPosition);
            checkBtnStatus(currentPosition,this.list.size());
        }
        Log.d("跳转结束", "setTestItemList: "+first);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stu_obj_work_answer_question;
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
        // Dismissed before super, so the dialog's window is not left attached to an activity that
        // is being destroyed.
        if(dialog!=null){
            dialog.dismiss();
            dialog=null;
        }
        super.onDestroy();
    }

    @Override
    public void onError(MyError error) {
        // A failed load shows the same empty state as an empty list, with both buttons off.
        no_data.setVisibility(View.VISIBLE);
        test_preview.setVisibility(View.GONE);
        loading_layout.setVisibility(View.GONE);
        next_question_layout.setAlpha(0.5f);
        next_question_layout.setEnabled(false);
        last_question_layout.setAlpha(0.5f);
        last_question_layout.setEnabled(false);
    }
}
