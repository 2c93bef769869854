/*
 * Shows one exercise's questions one page at a time in a horizontal snapping RecyclerView, opened
 * at a requested index with an error-only filter flag. initView reads the extras, wires the
 * previous/next buttons and the scroll listener, then asks the presenter for the list.
 * setQuestionList fills the shared list, builds the adapter and jumps to the requested question.
 * currentPosition is the shared cursor: the buttons, the scroll-idle listener and the dialog's
 * picker all move it, and checkBtnStatus derives the buttons' enabled state from it. A menu on
 * each page opens ObjWorkAnswerItemDialog to jump to any question, and onDestroy dismisses that
 * dialog.
 */
package com.norvolix.studyapp.ui.independentStudy.act;

import android.content.Context;
import android.content.Intent;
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
import com.norvolix.studyapp.ui.independentStudy.newContract.StuExerciseAnswerQuestionContract;
import com.norvolix.studyapp.ui.independentStudy.newPresenter.StuExercisekAnswerQuestionPresenter;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter.TeaObjWorkAnswerQuesAdapter;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswerQuestion;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.dialog.ObjWorkAnswerItemDialog;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class StuExerciseAnswerQuestionActivity extends BaseMvpActivity<StuExercisekAnswerQuestionPresenter> implements StuExerciseAnswerQuestionContract.View {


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



    /**
     * Holds at most one open picker; each menu tap replaces it, and onDestroy dismisses it.
     */
    ObjWorkAnswerItemDialog dialog;
    /**
     * Index of the page on screen; it stays within 0 to list.size()-1 when it is changed by the
     * buttons or the dialog.
     */
    int currentPosition = 0;
    boolean onlyShowError=false;
    String testId;
    /**
     * Used only in setQuestionList, and only when it is above 0 and below the list size; 0 leaves
     * the pager at the start.
     */
    int first=0;//指定跳转问题的位置
    TeaObjWorkAnswerQuesAdapter adapter;
    List<ObjWorkStuAnswerQuestion> list = new ArrayList<>();
    /**
     * Mode value supplied by the presenter and passed unchanged to the adapter and the dialog.
     */
    int showType=0;

    /**
     * The extra keys here must match the ones read in initView.
     */
    public static void start(Context context,String testId,boolean onlyShowError,int position){
        Intent intent = new Intent(context, StuExerciseAnswerQuestionActivity.class);
        intent.putExtra("testId",testId);
        intent.putExtra("onlyShowError",onlyShowError);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new StuExercisekAnswerQuestionPresenter();
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        testId = getIntent().getStringExtra("testId");
        onlyShowError=getIntent().getBooleanExtra("onlyShowError",false);
        first = getIntent().getIntExtra("position", 0);
        // Listeners are attached before the request, so they are in place when the data arrives.
        initEvent();
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // Snaps to one whole item per fling, so the scroll listener's last completely visible item
        // is the page on screen.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        // Uses the same filter flag as the list screen, so the requested index refers to the same
        // list.
        mPresenter.getStuExerciseQuestionDetailList(testId,onlyShowError);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stu_exercise_answer_question;
    }

    /**
     * 根据选中问题的编号，对按钮进行控制
     */
    private void checkBtnStatus(int i, int size) {
        // Returns early if either bound view has been cleared.
        if (next_question_layout == null || last_question_layout == null) {
            return;
        }
        // The last-item case is tested first. With one question (i=0, size=1) this branch runs:
        // next is disabled and previous is disabled as well.
        if (i == size - 1) {
            next_question_layout.setAlpha(0.5f);
            next_question_layout.setEnabled(false);
            last_question_layout.setAlpha(i > 0 ? 1f : 0.5f);
            last_question_layout.setEnabled(i > 0);
        } else if (i == 0) {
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

    /**
     * 添加事件监听
     */
    private void initEvent() {

        last_question_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores clicks until data has been loaded.
                if(list.size()==0){
                    return;
                }
                // Moves the cursor back and scrolls there; at index 0 the button only disables
                // itself.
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
                if(list.size()==0){
                    return;
                }
                // Moves forward while a later item exists; at the last index the button only
                // disables itself.
                if (currentPosition < list.size() - 1) {
                    currentPosition++;
                    recyclerView.smoothScrollToPosition(currentPosition);
                } else {
                    next_question_layout.setAlpha(0.5f);
                    next_question_layout.setEnabled(false);
                }
            }
        });


        // When scrolling stops, currentPosition is synced to the visible page and the buttons are
        // recomputed. This keeps swipes and button scrolls consistent.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                MyLinearLayoutManager manager = (MyLinearLayoutManager) recyclerView.getLayoutManager();
                int position = manager.findLastCompletelyVisibleItemPosition();
                int itemCount = manager.getItemCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    currentPosition = position;
                    checkBtnStatus(currentPosition, itemCount);
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public void back(View view){
        finish();
    }

    @Override
    public void setQuestionList(List<ObjWorkStuAnswerQuestion> list, int showType) {
        this.showType=showType;

        if (list != null&&list.size()>0) {
            no_data.setVisibility(View.GONE);
            test_preview.setVisibility(View.VISIBLE);
            loading_layout.setVisibility(View.GONE);
            // A new adapter is built over this.list on every call.
            adapter = new TeaObjWorkAnswerQuesAdapter(this, this.list, this.showType);
            adapter.setOnItemClickListener(new TeaObjWorkAnswerQuesAdapter.OnMenuClickListener() {
                @Override
                public void onMenuClick(int position) {
                    // Any earlier picker is dismissed first, so dialogs never stack.
                    if(dialog!=null){
                        dialog.dismiss();
                        dialog=null;
                    }
                    // The dialog gets the current index and filter flag along with the shared
                    // list.
                    dialog=new ObjWorkAnswerItemDialog(StuExerciseAnswerQuestionActivity.this,StuExerciseAnswerQuestionActivity.this.list,StuExerciseAnswerQuestionActivity.this.showType,currentPosition,onlyShowError);
                    dialog.setOnItemClickListener(new ObjWorkAnswerItemDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(int postion) {
                            // Only in-range picks are applied, checked against the shared list.
                            if(StuExerciseAnswerQuestionActivity.this.recyclerView!=null&&postion>=0&&postion<StuExerciseAnswerQuestionActivity.this.list.size()){
                                currentPosition=postion;
                                StuExerciseAnswerQuestionActivity.this.recyclerView.scrollToPosition(postion);
                                // The button state is updated here directly after the jump, rather
                                // than waiting for the scroll listener.
                                checkBtnStatus(currentPosition,StuExerciseAnswerQuestionActivity.this.list.size());
                            }
                        }
                    });
                    dialog.show();
                }
            });
            recyclerView.setAdapter(adapter);
            // Clearing and then adding replaces any earlier rows instead of appending to them.
            if (this.list.size() > 0) {
                this.list.clear();
                adapter.notifyDataSetChanged();
            }
            this.list.addAll(list);
            adapter.notifyDataSetChanged();
            Log.d("进入跳转", "setTestItemList: "+first);
            // With 10 items, first=3 jumps to the fourth question and sets both buttons on;
            // first=10 is out of range and is ignored.
            if(first>0&&first<this.list.size()){
                if(recyclerView!=null){
                    currentPosition=first;
                    recyclerView.scrollToPosition(currentPosition);
                    checkBtnStatus(currentPosition,this.list.size());
                }
            }
            Log.d("跳转结束", "setTestItemList: "+first);
        } else {
            // A null or empty result shows the no-data view and disables both buttons.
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
    public void showLoading() {
        MLoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // The picker is dismissed before the activity's own teardown.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onError(MyError e) {
        // A failure leaves the screen in the same state as an empty result.
        no_data.setVisibility(View.VISIBLE);
        test_preview.setVisibility(View.GONE);
        loading_layout.setVisibility(View.GONE);
        next_question_layout.setAlpha(0.5f);
        next_question_layout.setEnabled(false);
        last_question_layout.setAlpha(0.5f);
        last_question_layout.setEnabled(false);
    }
}
