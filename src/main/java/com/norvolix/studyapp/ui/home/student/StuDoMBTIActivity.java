/*
 * Runs a timed, paged question test. initView sets up a horizontal, page-snapping RecyclerView and
 * asks the presenter for questions. The answer arrives in setMBTIItemList or getMBTIFailed. On
 * success the shared list is refilled, answer callbacks are wired and MyHandler starts a
 * once-per-second timer. currentPosition is moved by the previous/next buttons, by the menu dialog
 * and by scroll settling, and checkBtnStatus derives both navigation buttons' states from it.
 * checkAllFinish counts unanswered questions, rebuilds subList and gates the submit button. The
 * submit dialog sends subList to the presenter, and subSuccess either opens the report screen or
 * shows a toast. Failure paths show the load layout with a refresh button.
 */
package com.norvolix.studyapp.ui.home.student;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.adapter.StuTestAdapter;
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemInfo;
import com.norvolix.studyapp.ui.classroom.popup_window.StuTestDialog;
import com.norvolix.studyapp.ui.classroom.popup_window.StuTestItemsDialog;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.home.bean.MbtiAnswerInfo;
import com.norvolix.studyapp.ui.home.newContract.StuDoMBTIContract;
import com.norvolix.studyapp.ui.home.newPresenter.StuDoMBTIPresenter;
import com.norvolix.studyapp.ui.independentStudy.dialog.DoubleBntDialog;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class StuDoMBTIActivity extends BaseMvpActivity<StuDoMBTIPresenter> implements StuDoMBTIContract.View {

    @BindView(R.id.last_question_layout)
    LinearLayout last_question_layout;
    @BindView(R.id.next_question_layout)
    LinearLayout next_question_layout;

    @BindView(R.id.test_preview_recycle)
    RecyclerView recyclerView;

    @BindView(R.id.load_layout)
    LinearLayout load_layout;
    @BindView(R.id.image_back)
    ImageView image_back;
    @BindView(R.id.test_preview)
    LinearLayout test_preview;
    @BindView(R.id.sut_test_progress)
    ProgressBar sut_test_progress;
    @BindView(R.id.finish_num)
    TextView finish_num;
    @BindView(R.id.all_num)
    TextView all_num;
    @BindView(R.id.time_text)
    TextView time_text;
    @BindView(R.id.sub_btn)
    TextView sub_btn;

    @BindView(R.id.loading_image)
    ImageView loading_image;
    @BindView(R.id.loading_text)
    TextView loading_text;
    @BindView(R.id.refresh_btn)
    TextView refresh_btn;

    /**
     * Index of the question on screen. It is written by the navigation buttons, the scroll-idle
     * listener and the menu dialog.
     */
    int currentPosition = 0;
    /**
     * Questions shown by the adapter. setMBTIItemList clears and refills this instance in place
     * rather than replacing it.
     */
    List<StuTestItemInfo> list = new ArrayList<>();
    /**
     * Rebuilt on every checkAllFinish call, with one question-ID/answer pair per question in list
     * order. This is the payload passed to SubmitMBTI.
     */
    List<MbtiAnswerInfo> subList = new ArrayList<>();
    StuTestAdapter adapter;
    /**
     * Elapsed seconds, advanced once per timer tick. A reload of the questions does not reset it.
     */
    int duration = 0;
    MyHandler myHandler;

    public static void start(Context context) {
        Intent intent = new Intent(context, StuDoMBTIActivity.class);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_stu_do_mbtiactivity;
    }

    @Override
    public void onError(MyError myError) {

    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        initEvent();
        // The scroll listener casts the layout manager back to MyLinearLayoutManager, so it must
        // stay this type.
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // Snapping makes each fling settle on a single question, so the last completely visible
        // position read when scrolling goes idle is the current question.
        PagerSnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(recyclerView);

        // The result comes back through setMBTIItemList, or through getMBTIFailed on error.
        mPresenter.GetMBTIQuestionList();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new StuDoMBTIPresenter();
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
    public void setMBTIItemList(List<StuTestItemInfo> list) {
        // A null or empty list is handled like a load failure and shows the same failure layout as
        // getMBTIFailed.
        if (list != null && list.size() > 0) {
            test_preview.setVisibility(View.VISIBLE);
            load_layout.setVisibility(View.GONE);

            this.list.clear();
            this.list.addAll(list);

            adapter = new StuTestAdapter(this, this.list);
            adapter.setOnItemClickListener(new StuTestAdapter.OnChooseAnswerListener() {
                @Override
                public void onChooseAnswer(int position, String questionId, String answer, boolean isScroll) {
                    // When the adapter asks for a scroll, it advances one page unless the current
                    // question is already the last.
                    if (isScroll) {
                        int next = currentPosition + 1;
                        if (next <= StuDoMBTIActivity.this.list.size() - 1) {
                            recyclerView.smoothScrollToPosition(next);
                        }
                    }

                    // Progress is the answered count, which is size minus unanswered. For example,
                    // 10 questions with 3 unanswered gives 7.
                    sut_test_progress.setProgress(StuDoMBTIActivity.this.list.size() - checkAllFinish());
                    finish_num.setText((StuDoMBTIActivity.this.list.size() - checkAllFinish()) + "");
                }
            });
            recyclerView.setAdapter(adapter);

            finish_num.setText(checkAllFinish() + "");
            all_num.setText("/" + this.list.size());
            // The maximum equals the question count, so a full bar means every question is
            // answered.
            sut_test_progress.setMax(this.list.size());
            sut_test_progress.setProgress(this.list.size() - checkAllFinish());
            finish_num.setText((this.list.size() - checkAllFinish()) + "");
            // Any earlier tick chain is removed before a new handler is made, so a reload never
            // leaves two chains advancing duration twice per second.
            if (myHandler != null) {
                myHandler.removeCallbacksAndMessages(null);
                myHandler = null;
            }
            myHandler = new MyHandler();
            // Message 2 is the only one MyHandler acts on. The first tick runs at once and then
            // reposts itself.
            myHandler.sendEmptyMessage(2);
        } else {
            test_preview.setVisibility(View.GONE);
            load_layout.setVisibility(View.VISIBLE);
            image_back.setVisibility(View.VISIBLE);
            loading_image.setImageResource(R.drawable.img_fail_default);
            loading_text.setText("测评题目生成失败，请重新进入");
            refresh_btn.setVisibility(View.VISIBLE);
            // There are no questions to move between, so both navigation buttons are dimmed and
            // disabled.
            next_question_layout.setAlpha(0.5f);
            next_question_layout.setEnabled(false);
            last_question_layout.setAlpha(0.5f);
            last_question_layout.setEnabled(false);
        }
    }

    @Override
    public void getMBTIFailed(String message) {
        test_preview.setVisibility(View.GONE);
        load_layout.setVisibility(View.VISIBLE);
        loading_image.setImageResource(R.drawable.img_fail_default);
        loading_text.setText("测评题目生成失败，请重新进入");
        refresh_btn.setVisibility(View.VISIBLE);
        image_back.setVisibility(View.VISIBLE);
        next_question_layout.setAlpha(0.5f);
        next_question_layout.setEnabled(false);
        last_question_layout.setAlpha(0.5f);
        last_question_layout.setEnabled(false);
    }

    @Override
    public void subSuccess(boolean isSuccess, String message) {
        if (isSuccess) {
            MBTIReportWaiteActivity.start(this, 1);
            // Finishing removes the test screen, so going back from the report screen skips it.
            finish();
        } else {
            TSUtil.showLong("提交失败，请重试");
        }
    }

    private void initEvent() {
        last_question_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.size() == 0) {
                    return;
                }
                // On the first question a press only disables the button and does not scroll.
                if (currentPosition > 0) {
                    currentPosition--;
                    // currentPosition changes before the scroll runs. Once the scroll settles, the
                    // listener overwrites it with the position that is actually fully visible.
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
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                MyLinearLayoutManager manager = ((MyLinearLayoutManager) recyclerView.getLayoutManager());
                int lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();
                int itemCount = manager.getItemCount();
                // State 0 is RecyclerView.SCROLL_STATE_IDLE. If no item is fully visible the
                // finder returns -1, which checkBtnStatus handles through its final branch.
                if (newState == 0) {
                    currentPosition = lastVisibleItemPosition;
                    checkBtnStatus(currentPosition, list.size());
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * The last-question test runs first. With a single question (position 0, total 1), next and
     * last are both disabled.
     */
    private void checkBtnStatus(int currentPosition, int total) {
        // The view binding's unbind nulls these fields, so a callback arriving after that returns
        // here.
        if (next_question_layout == null || last_question_layout == null) {
            return;
        }
        // With total 5 and position 4, next is disabled and last stays enabled.
        if (currentPosition == total - 1) {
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
     * Returns how many questions are unanswered. As side effects it rebuilds subList, sets the
     * submit button state and, when nothing is left, shows the existing submit dialog or creates
     * one.
     */
    private int checkAllFinish() {
        subList.clear();
        int num = 0;
        for (StuTestItemInfo info : list) {
            // A null or empty answer counts as unanswered.
            if (TextUtils.isEmpty(info.getMyAnswer())) {
                num++;
            }
            MbtiAnswerInfo item = new MbtiAnswerInfo();
            item.setQuestionID(info.getObjectID());
            item.setMyAnswer(info.getMyAnswer());
            subList.add(item);
        }

        if (num == 0) {
            //测试题目作答完成 可提交
            sub_btn.setAlpha(1f);
            sub_btn.setEnabled(true);
            // An existing dialog is shown again. On first creation this branch only builds it and
            // attaches the listener.
            if (subDialog != null) {
                subDialog.show();
            } else {
                subDialog = new DoubleBntDialog(this, "提交", "所有题目已作答完成，是否提交？", "", "取消", "提交");
                // The lambda reads subList when it is clicked, so it submits the pairs from the
                // latest checkAllFinish call.
                subDialog.setSureListener(() -> {
                    mPresenter.SubmitMBTI(subList);
                });
            }
        } else {
            sub_btn.setAlpha(0.5f);
            sub_btn.setEnabled(false);
        }
        return num;
    }

    public void back(View view) {
        // If the question pages are not showing, for example on the failure or loading layout, the
        // screen closes without asking.
        if (test_preview.getVisibility() != View.VISIBLE) {
            finish();
            return;
        }
        // Any earlier confirmation is dismissed first, so only one is on screen.
        if (stuTestDialog != null) {
            stuTestDialog.dismiss();
            stuTestDialog = null;
        }
        stuTestDialog = new StuTestDialog(this, "退出", "退出将放弃本次作答，再次进入时，\n您需要重新作答", "继续做题", "退出测评");
        stuTestDialog.setSureListener(() -> finish());
        stuTestDialog.show();
    }

    StuTestDialog stuTestDialog;

    public void subTest(View view) {
        // ClickUtils throttles repeated taps. This method shares subDialog with checkAllFinish, so
        // both reuse one dialog instance.
        if (ClickUtils.isNotFastClick()) {
            if (subDialog != null) {
                subDialog.show();
            } else {
                subDialog = new DoubleBntDialog(this, "提交", "所有题目已作答完成，是否提交？", "", "取消", "提交");
                subDialog.setSureListener(() -> {
                    mPresenter.SubmitMBTI(subList);
                });
            }
        }
    }

    StuTestItemsDialog dialog;

    public void showMenuDialog(View view) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        // The dialog receives the full question list and the current index for display.
        dialog = new StuTestItemsDialog(this, list, currentPosition);
        dialog.setOnItemClickListener(position -> {
            // Positions outside the list are ignored.
            if (recyclerView != null && position >= 0 && position < list.size()) {
                currentPosition = position;
                // This jump does not animate. Button state is refreshed here from the chosen
                // position rather than waiting for the scroll listener.
                recyclerView.scrollToPosition(position);
                checkBtnStatus(currentPosition, list.size());
            }
        });
        dialog.show();
    }

    /**
     * Restores the loading appearance, hiding refresh and back, and then requests the questions
     * again.
     */
    public void refresh(View view) {
        test_preview.setVisibility(View.GONE);
        load_layout.setVisibility(View.VISIBLE);
        loading_image.setImageResource(R.drawable.icon_test_loading);
        loading_text.setText("正在为您生成测评题目，请稍等…");
        refresh_btn.setVisibility(View.GONE);
        image_back.setVisibility(View.GONE);
        mPresenter.GetMBTIQuestionList();
    }

    @Override
    protected void onDestroy() {
        // Only the menu dialog is dismissed here. The handler's pending ticks are removed so no
        // tick updates views after destruction.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        super.onDestroy();
    }

    /**
     * An inner class that holds the activity. The no-arg Handler constructor ties it to the Looper
     * of the thread that creates it in setMBTIItemList.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    // Shows the value first and then increments it, so the first tick displays 0
                    // seconds.
                    time_text.setText(TimeParsingUtils.getTimeStr(duration++));
                    // Reposts every 1000 ms until removeCallbacksAndMessages clears the queue.
                    sendEmptyMessageDelayed(2, 1000);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Created on first need by checkAllFinish or subTest and kept for reuse.
     */
    DoubleBntDialog subDialog;
}
