/*
 * Shows a teacher a student's answers to an objective assignment, one question per page, with
 * pages scrolling horizontally. start puts a task ID, an error-only flag and a starting index into
 * the intent. initView reads them, wires the buttons and the scroll listener, then asks the
 * presenter for the questions, which arrive through setQuestionList or onError. The activity owns
 * one list and passes that same object to the adapter and to the answer-sheet dialog.
 * currentPosition is moved by the previous/next buttons, the scroll listener, the dialog and the
 * first jump, and each of these then resets the buttons through checkBtnStatus.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.act;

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
import com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter.TeaObjWorkAnswerQuesAdapter;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswerQuestion;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.dialog.ObjWorkAnswerItemDialog;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract.TeaObjWorkStuAnswerQuestionContract;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newPresenter.TeaObjWorkStuAnswerQuestionPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class TeaObjWorkStuAnswerQuestionActivity
        extends BaseMvpActivity<TeaObjWorkStuAnswerQuestionPresenter>
        implements TeaObjWorkStuAnswerQuestionContract.View {


    /**
     * Built anew on each non-empty load in setQuestionList and null until then.
     */
    TeaObjWorkAnswerQuesAdapter adapter;
    @BindView(R.id.last_question_layout)
    LinearLayout last_question_layout;
    @BindView(R.id.next_question_layout)
    LinearLayout next_question_layout;
    @BindView(R.id.test_preview_recycle)
    RecyclerView recyclerView;
    /**
     * Index of the page taken as current; the scroll listener overwrites it with the settled page
     * whenever scrolling stops.
     */
    int currentPosition = 0;


    @BindView(R.id.loading_layout)
    LinearLayout loading_layout;
    @BindView(R.id.no_data_no_top_ll)
    LinearLayout no_data;
    @BindView(R.id.test_preview)
    LinearLayout test_preview;


    /**
     * Read from the intent in initView and sent to the presenter together with onlyShowError.
     */
    String myTaskID;
    boolean onlyShowError = false;

    /**
     * Filled in place and never reassigned, because the adapter and dialog are built around this
     * same object.
     */
    List<ObjWorkStuAnswerQuestion> list = new ArrayList<>();
    /**
     * At most one answer-sheet dialog is held; opening a new one dismisses the old one first.
     */
    ObjWorkAnswerItemDialog dialog;

    /**
     * Starting page from the intent; only a value above 0 and below the list size causes a jump
     * after loading.
     */
    int first =0;

    /**
     * The extra keys here must match the ones read in initView, or the values fall back to their
     * defaults.
     */
    public static void start(Context context, String myTaskID,boolean onlyShowError,int position) {
        Intent intent = new Intent(context, TeaObjWorkStuAnswerQuestionActivity.class);
        intent.putExtra("myTaskID", myTaskID);
        intent.putExtra("onlyShowError", onlyShowError);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TeaObjWorkStuAnswerQuestionPresenter();
    }

    /**
     * Stays 0 in this class and is passed to both the adapter and the dialog.
     */
    int showType = 0;

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        myTaskID = getIntent().getStringExtra("myTaskID");
        onlyShowError = getIntent().getBooleanExtra("onlyShowError",false);
        first = getIntent().getIntExtra("position",0);
        // Listeners are attached before the request, so they are already in place when the
        // questions come back.
        initEvent();
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Makes each fling settle on exactly one page, so one question fills the view at a time.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        mPresenter.getStuTaskQuestionDetailListByTeacher(myTaskID, onlyShowError);
    }

    /**
     * 设置按钮状态
     *
     * @param currentPosition
     */
    private void checkBtnStatus(int currentPosition, int total) {
        // The bound views are null after unbind, so the method does nothing then.
        if (next_question_layout == null) {
            return;
        }
        if (last_question_layout == null) {
            return;
        }

        // The last-page test runs first, so with total 1 and position 0 next is disabled and
        // previous is disabled too, as there is no earlier page. Any other position, including -1,
        // takes the else branch and enables both.
        if (currentPosition == total - 1) {
            next_question_layout.setAlpha(0.5f);
            next_question_layout.setEnabled(false);

            boolean hasPrevious = currentPosition > 0;
            last_question_layout.setAlpha(hasPrevious ? 1.0f : 0.5f);
            last_question_layout.setEnabled(hasPrevious);

        } else if (currentPosition == 0) {
            // Reached at position 0 when it is not the last page. With total 5, for example,
            // previous is turned off and next is turned on.
            last_question_layout.setAlpha(0.5f);
            last_question_layout.setEnabled(false);

            next_question_layout.setAlpha(1.0f);
            next_question_layout.setEnabled(true);
        } else {
            last_question_layout.setAlpha(1.0f);
            last_question_layout.setEnabled(true);

            next_question_layout.setAlpha(1.0f);
            next_question_layout.setEnabled(true);
        }
    }

    private void initEvent() {
        last_question_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no questions loaded, clicks do nothing.
                if (list.size() == 0) {
                    return;
                }
                // Steps back one page. At position 0 the button only disables itself.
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
            public void onClick(View view) {
                if (list.size() == 0) {
                    return;
                }
                // With 5 questions, positions 0 to 3 move forward; at 4 the button disables itself
                // instead.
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
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast holds because initView installs a MyLinearLayoutManager.
                MyLinearLayoutManager layoutManager = (MyLinearLayoutManager) recyclerView.getLayoutManager();
                // Once the pager snap settles, only one page is fully visible, so its index stands
                // for the current page.
                int positon = layoutManager.findLastCompletelyVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滑动停止时，获取当前可见的最后一个Item的位置。itemCount：列表Item的总数
                    currentPosition = positon;
                    checkBtnStatus(currentPosition, itemCount);

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    /**
     * Closes the screen; it takes a View so it can serve as a click handler.
     */
    public void back(View view) {
        finish();
    }


    @Override
    public void setQuestionList(List<ObjWorkStuAnswerQuestion> list) {
        // A null or empty result shows the no-data view and disables both buttons, the same as
        // onError.
        if (list != null && list.size() > 0) {
            no_data.setVisibility(View.GONE);
            test_preview.setVisibility(View.VISIBLE);
            loading_layout.setVisibility(View.GONE);
            // The adapter is bound to the shared field list, not to the argument, which is copied
            // into it below.
            adapter = new TeaObjWorkAnswerQuesAdapter(this, this.list, showType);
            adapter.setOnItemClickListener(new TeaObjWorkAnswerQuesAdapter.OnMenuClickListener() {
                @Override
                public void onMenuClick(int position) {
                    // Dismissing the earlier dialog first keeps only one on screen.
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                    // The dialog receives the shared list and currentPosition as they stand at the
                    // moment of this click.
                    dialog = new ObjWorkAnswerItemDialog(TeaObjWorkStuAnswerQuestionActivity.this, TeaObjWorkStuAnswerQuestionActivity.this.list, showType,currentPosition,onlyShowError);
                    dialog.setOnItemClickListener(new ObjWorkAnswerItemDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            if (recyclerView == null) {
                                return;
                            }
                            // Positions outside the list are ignored, so the jump cannot go past
                            // either end.
                            if (position < 0 || position >= TeaObjWorkStuAnswerQuestionActivity.this.list.size()) {
                                return;
                            }
                            currentPosition = position;
                            // This jump is instant rather than smooth, so the buttons are reset
                            // here directly instead of waiting for the scroll listener.
                            recyclerView.scrollToPosition(position);
                            checkBtnStatus(currentPosition, TeaObjWorkStuAnswerQuestionActivity.this.list.size());
                        }
                    });
                    dialog.show();
                }
            });
            recyclerView.setAdapter(adapter);
            // Clearing first makes a reload replace the old questions rather than add to them.
            if (this.list.size() > 0) {
                this.list.clear();
                adapter.notifyDataSetChanged();
            }
            this.list.addAll(list);
            adapter.notifyDataSetChanged();
            //设置全部请求完成之后,跳转到指定下标
            Log.d("进入跳转", "setTestItemList: "+first);
            // With first 3 and 10 questions, the screen opens on page 3; with first 0 or 12 it
            // stays on page 0.
            if (first > 0 && first < this.list.size()) {
                if (recyclerView != null) {
                    currentPosition = first;
                    recyclerView.scrollToPosition(currentPosition);
                    checkBtnStatus(currentPosition, this.list.size());
                }
            }
            Log.d("跳转结束", "setTestItemList: " +first);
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
    public void showLoading() {
        MLoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Closes any open answer-sheet dialog before the activity is torn down.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onError(MyError error) {
        // A failed load looks the same as an empty one: the no-data view is shown and both buttons
        // are disabled.
        no_data.setVisibility(View.VISIBLE);
        test_preview.setVisibility(View.GONE);
        loading_layout.setVisibility(View.GONE);

        next_question_layout.setAlpha(0.5f);
        next_question_layout.setEnabled(false);

        last_question_layout.setAlpha(0.5f);
        last_question_layout.setEnabled(false);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain all six IDs that the binding class looks up.
        return R.layout.activity_tea_obj_work_stu_answer_ques;
    }
}
