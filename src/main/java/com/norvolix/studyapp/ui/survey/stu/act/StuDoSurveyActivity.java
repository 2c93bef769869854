/*
 * Shows a student's survey questions one per page in a horizontal, snapping RecyclerView and lets
 * the student answer and submit. start() passes the survey id, title and canDo flag as extras, and
 * initView() reads them, wires the navigation and scroll listeners, then asks the presenter for
 * questions. The presenter answers through setSurveyItemList() or onError(). setSurveyItemList()
 * fills the shared list field that the adapter, the navigation buttons, the menu dialog and the
 * counters all read. currentPosition is moved by the buttons, the menu dialog and the scroll
 * listener, and it sets which of the previous and next buttons are enabled.
 */
package com.norvolix.studyapp.ui.survey.stu.act;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.independentStudy.dialog.DoubleBntDialog;
import com.norvolix.studyapp.ui.independentStudy.dialog.SingleBntDialog;
import com.norvolix.studyapp.ui.survey.stu.adapter.StuDoSurveyAdapter;
import com.norvolix.studyapp.ui.survey.stu.bean.DoSurveyInfo;
import com.norvolix.studyapp.ui.survey.stu.dialog.StuDoSurveyItemsDialog;
import com.norvolix.studyapp.ui.survey.stu.newContract.StuDoSurveyContract;
import com.norvolix.studyapp.ui.survey.stu.newPresenter.StuDoSurveyPresenter;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.SubQuestion;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class StuDoSurveyActivity extends BaseMvpActivity<StuDoSurveyPresenter> implements StuDoSurveyContract.View {


    @BindView(R.id.last_question_layout)
    LinearLayout last_question_layout;
    @BindView(R.id.next_question_layout)
    LinearLayout next_question_layout;
    @BindView(R.id.test_preview_recycle)
    RecyclerView recyclerView;
    @BindView(R.id.test_preview)
    LinearLayout test_preview;
    @BindView(R.id.sut_test_progress)
    ProgressBar sut_test_progress;
    @BindView(R.id.finish_num)
    TextView finish_num;
    @BindView(R.id.all_num)
    TextView all_num;
    @BindView(R.id.do_survey_title)
    TextView do_survey_title;
    @BindView(R.id.sub_tv)
    TextView sub_tv;

    /**
     * Each of these dialogs is dismissed and replaced before a new one is shown, so at most one
     * instance of each is open.
     */
    StuDoSurveyItemsDialog dialog;
    DoubleBntDialog tipDialog;
    SingleBntDialog singleBntDialog;

    //做题索引
    int currentPosition = 0;
    //是否能做试题
    boolean canDo = false;

    /**
     * Read from the intent in initView, used for the fetch and sent again with the submission.
     */
    String MySurveyID;
    String title;
    StuDoSurveyAdapter adapter;
    DoSurveyInfo mStuDoSurveyInfo;
    /**
     * Backing list shared with the adapter. setSurveyItemList hands this same instance to
     * StuDoSurveyAdapter and then refills it in place, so it must be mutated, never reassigned.
     */
    List<DoSurveyInfo.Question> list = new ArrayList<DoSurveyInfo.Question>();
    /**
     * Rebuilt by checkAllFinish on each submit attempt, with one entry per question holding its id
     * and current answer. showSubmitDialog sends it as is.
     */
    List<SubQuestion> subList = new ArrayList<SubQuestion>();

    //当前做了得试题
    SubQuestion changeAnswer = new SubQuestion();

    /**
     * canDo decides whether the submit text is visible and whether leaving asks for confirmation.
     * It is also passed to the adapter.
     */
    public static void start(Context context, String MySurveyID, String title, boolean canDo) {
        Intent intent = new Intent(context, StuDoSurveyActivity.class);
        intent.putExtra("MySurveyID", MySurveyID);
        intent.putExtra("title", title);
        intent.putExtra("canDo", canDo);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new StuDoSurveyPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stu_do_survey;
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        // A missing canDo extra defaults to false, which hides the submit text and lets back close
        // the screen without asking.
        MySurveyID = getIntent().getStringExtra("MySurveyID");
        title = getIntent().getStringExtra("title");
        canDo = getIntent().getBooleanExtra("canDo", false);

        do_survey_title.setText(title);
        // INVISIBLE rather than GONE keeps the submit text's space in the layout.
        if (canDo) {
            sub_tv.setVisibility(View.VISIBLE);
        } else {
            sub_tv.setVisibility(View.INVISIBLE);
        }
        // The listeners are attached before the fetch so the navigation and scroll handling are
        // ready when the questions arrive.
        initEvent();
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(this);
        // A horizontal list with PagerSnapHelper settles on whole pages, so each settled scroll
        // position maps to exactly one question index.
        myLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(myLinearLayoutManager);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        //尝试获取数据
        mPresenter.getMySurveyQuesList(MySurveyID);

    }

    private void initEvent() {
        last_question_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list.size() == 0) {
                    return;
                }
                // The index moves at once, and the scroll listener later overwrites it with the
                // last completely visible item when scrolling settles. At index 0 a press only
                // disables the button.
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
                // With 5 questions, index 4 is the last, so a press there disables the button
                // instead of scrolling.
                if (currentPosition < list.size() - 1) {
                    currentPosition++;
                    recyclerView.smoothScrollToPosition(currentPosition);
                } else {
                    next_question_layout.setAlpha(0.5f);
                    next_question_layout.setEnabled(false);
                }
            }
        });
        //RecyclerView滑动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //获取最后一个完全可见的item的position
                MyLinearLayoutManager layoutManager = (MyLinearLayoutManager) recyclerView.getLayoutManager();
                int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                int allCount = layoutManager.getItemCount();
                // Only the idle state is acted on, so the index and buttons change once per
                // settled swipe or smooth scroll, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    currentPosition = lastPosition;
                    //根据currentPosition控制底部按钮的显示状态
                    checkBtnStatus(currentPosition, list.size());
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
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

    public void back(View view) {
        if (canDo) {
            // Confirmation is asked only when questions are shown. After a failed or empty load
            // test_preview is hidden, and the screen closes directly.
            if (test_preview.getVisibility() != View.VISIBLE) {
                finish();
            } else {
                if (tipDialog != null) {
                    tipDialog.dismiss();
                    tipDialog = null;
                }

                tipDialog = new DoubleBntDialog(this,
                        "退出满意度调查", "您的满意度调查问卷未完成，请填写 完整后提交！", "",
                        "确定退出", "继续填写");
                // Only the cancel listener is set here, and it finishes the activity.
                tipDialog.setcancelListener(() -> {
                    finish();
                });
                tipDialog.show();
            }
        } else {
            finish();
        }

    }

    public void showMenuDialog(View view) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        // The dialog receives the live list and the current index.
        dialog = new StuDoSurveyItemsDialog(this, list, currentPosition);
        dialog.setOnItemClickListener(position -> {
            // The position is range checked before use. After the jump the buttons are refreshed
            // here directly as well.
            if (recyclerView != null && position >= 0 && position < list.size()) {
                currentPosition = position;
                recyclerView.scrollToPosition(currentPosition);
                checkBtnStatus(currentPosition, list.size());
            }
        });
        dialog.show();
    }

    public void subTest(View view) {
        // checkAllFinish also rebuilds subList, which showSubmitDialog sends, so it must run
        // first. Only a count of zero leads to submission. Otherwise a single-button dialog
        // reports the count (for example 2 unfinished) and nothing is sent.
        int isAllFinish = checkAllFinish();
        if (isAllFinish == 0) {
            showSubmitDialog();
        } else {
            if (singleBntDialog != null) {
                singleBntDialog.dismiss();
                singleBntDialog = null;
            }

            singleBntDialog = new SingleBntDialog(this,
                    "提交满意度调查", "检测您还有" + isAllFinish + "题未完成，确定提交满意度调查？", "",
                    "继续做题");
            singleBntDialog.show();
        }

    }


    /**
     * Each call creates a new adapter bound to the field list, then clears and refills that list
     * in place. The local variable list shadows the field, and this.list is the shared one. A null
     * or empty question list hides the preview, disables both buttons and shows a failure toast.
     */
    @Override
    public void setSurveyItemList(DoSurveyInfo mStuDoSurveyInfo) {
        this.mStuDoSurveyInfo = mStuDoSurveyInfo;
        List<DoSurveyInfo.Question> list = mStuDoSurveyInfo.getQuestionList();
        if (list != null && list.size() > 0) {
            test_preview.setVisibility(View.VISIBLE);
            adapter = new StuDoSurveyAdapter(this, this.list, canDo);
            // On each answer the answered count is recomputed from the questions' stored answers
            // for the progress bar and counter. Auto-advance scrolls only if a next page exists:
            // with 5 questions at index 4, nextPosition 5 exceeds 4 and nothing scrolls.
            adapter.setOnItemClickListener((position, objectID, myAnswer, isAutoNext) -> {
                changeAnswer.setMyAnswer(myAnswer);
                changeAnswer.setObjectID(objectID);
                //自动切换到下一题
                if (isAutoNext) {
                    int nextPosition = currentPosition + 1;
                    if (nextPosition <= this.list.size() - 1) {
                        recyclerView.smoothScrollToPosition(nextPosition);
                    }
                }

                sut_test_progress.setProgress(checkTrueFinish());
                finish_num.setText("" + checkTrueFinish());

            });
            recyclerView.setAdapter(adapter);

            // Clearing and notifying first drops the items of an earlier load before the new ones
            // are added.
            if (this.list.size() > 0) {
                this.list.clear();
                adapter.notifyDataSetChanged();
            }
            this.list.addAll(list);
            adapter.notifyDataSetChanged();
            finish_num.setText("" + checkTrueFinish());
            // The total is shown as "/N" beside the answered count and also sets the progress
            // maximum, so 3 answered of 10 shows 3 and /10.
            all_num.setText("/" + this.list.size());

            sut_test_progress.setMax(this.list.size());
            sut_test_progress.setProgress(checkTrueFinish());
            finish_num.setText("" + checkTrueFinish());
        } else {
            test_preview.setVisibility(View.GONE);
            next_question_layout.setAlpha(0.5f);
            next_question_layout.setEnabled(false);
            last_question_layout.setAlpha(0.5f);
            last_question_layout.setEnabled(false);
            TSUtil.showLong("满意度调查获取失败");
        }
    }

    @Override
    public void subSuccess(boolean isNeedFinish, String msg) {
        TSUtil.showLong(msg);
        // The presenter decides whether a successful submission closes the screen, and the message
        // is shown either way.
        if (isNeedFinish) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Only the menu dialog is dismissed here.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    /**
     * Any load error hides the questions, disables navigation, shows a toast and closes the
     * screen.
     */
    @Override
    public void onError(MyError e) {
        test_preview.setVisibility(View.GONE);

        next_question_layout.setAlpha(0.5f);
        next_question_layout.setEnabled(false);
        last_question_layout.setAlpha(0.5f);
        last_question_layout.setEnabled(false);
        TSUtil.showLong("满意度获取失败");
        finish();
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same confirmation as the on-screen back action.
        // back() ignores its view argument, so null is fine.
        back(null);
    }

    /**
     * 检查按钮状态
     *
     * @param currentPosition
     * @param size
     */
    private void checkBtnStatus(int currentPosition, int size) {
        // Returns early if the bound views have been cleared by unbind.
        if (next_question_layout == null || last_question_layout == null) {
            return;
        }

        // The last-index check comes first, so a one-question survey (size 1, index 0) disables
        // both buttons. Index 0 of several disables only previous, and any middle index enables
        // both.
        if (currentPosition == size - 1) {
            next_question_layout.setAlpha(0.5f);
            next_question_layout.setEnabled(false);
            last_question_layout.setAlpha(currentPosition > 0 ? 1f : 0.5f);
            last_question_layout.setEnabled(currentPosition > 0);
        } else if (currentPosition == 0) {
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
     * Returns how many questions block submission. Type 4 questions count only when empty and
     * isMust is true, and every other type counts whenever it is empty. For example, an empty type
     * 1, an empty optional type 4 and an empty required type 4 give 2. The same pass refills
     * subList with every question's id and answer, answered or not.
     */
    private int checkAllFinish() {
        subList.clear();
        int num = 0;
        for (DoSurveyInfo.Question mStuDoTestTestInfo : list) {
            if (mStuDoTestTestInfo.getType() == 4) {
                if (TextUtils.isEmpty(mStuDoTestTestInfo.getMyAnswer()) && mStuDoTestTestInfo.isMust()) {
                    num++;
                }
            } else {
                if (TextUtils.isEmpty(mStuDoTestTestInfo.getMyAnswer())) {
                    num++;
                }
            }

            SubQuestion subQuestion = new SubQuestion();
            subQuestion.setObjectID(mStuDoTestTestInfo.getObjectID());
            subQuestion.setMyAnswer(mStuDoTestTestInfo.getMyAnswer());
            subList.add(subQuestion);
        }

        return num;
    }

    /**
     * Counts questions with any non-empty answer, whatever their type or isMust. With 10 questions
     * and only an optional type 4 left empty, progress shows 9/10 while checkAllFinish returns 0.
     */
    private int checkTrueFinish() {
        int num = 0;
        for (DoSurveyInfo.Question mStuDoTestTestInfo : list) {
            if (!TextUtils.isEmpty(mStuDoTestTestInfo.getMyAnswer())) {
                num++;
            }
        }
        return num;
    }


    private void showSubmitDialog() {
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }

        tipDialog = new DoubleBntDialog(this, "提交满意度调查",
                "确定提交本次满意度调查？", "", "取消", "确定");
        // Only the confirm button submits, sending the survey id together with the subList built
        // by the preceding checkAllFinish.
        tipDialog.setSureListener(() -> mPresenter.SubmitSurvey(MySurveyID, subList));
        tipDialog.show();
    }


}
