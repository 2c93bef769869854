/*
 * Shows a student's exercise status for one class: history count, remaining self-test count, an
 * apply or continue button, and the countdown of an exercise in progress. Every onResume calls
 * autoRefresh, whose listener asks the presenter for today's exercise. setExerciseInfo fills the
 * views and, when an exercise is active with time left, starts a MyHandler that ticks once a
 * second, lowering info's countdown and auto-submitting at zero. A successful submit shows the
 * time-out dialog. With no current exercise, the apply button first fetches remaining times, and
 * setRemainTimes decides between a refusal dialog and the apply screen.
 */
package com.norvolix.studyapp.ui.independentStudy.frag;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpFragment;
import com.norvolix.studyapp.ui.independentStudy.act.ApplyExerciseActivity;
import com.norvolix.studyapp.ui.independentStudy.act.StuDoExerciseActivity;
import com.norvolix.studyapp.ui.independentStudy.act.StuExerciseActivity;
import com.norvolix.studyapp.ui.independentStudy.act.StuExerciseHistoryActivity;
import com.norvolix.studyapp.ui.independentStudy.bean.ExerciseInfo;
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeRemainTimes;
import com.norvolix.studyapp.ui.independentStudy.dialog.DoubleBntDialog;
import com.norvolix.studyapp.ui.independentStudy.dialog.SingleBntDialog;
import com.norvolix.studyapp.ui.independentStudy.newContract.IndependentStudyContract;
import com.norvolix.studyapp.ui.independentStudy.newPresenter.IndependentStudyPresenter;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class IndependentStudyFragment extends BaseMvpFragment<IndependentStudyPresenter> implements IndependentStudyContract.View {

    private static final String ARG_PARAM1 = "ClassID";
    SmartRefreshLayout smartRefreshLayout;
    LinearLayout history_layout;
    TextView history_result_text;
    TextView surplus_count_text;
    TextView all_count;
    TextView apply_btn;
    LinearLayout countdown_layout;
    TextView countdown_text;
    LinearLayout no_id_study_data;
    LinearLayout loading_layout;
    /**
     * Countdown ticker; replaced on each setExerciseInfo and cleared in onDetach, so at most one
     * is ticking.
     */
    MyHandler myHandler;
    private String ClassID;
    private OnFragmentInteractionListener mListener;
    /**
     * Latest presenter result, read by the button, the ticker and the dialog; the ticker lowers
     * its countdown in place.
     */
    ExerciseInfo info;
    /**
     * Kept so a later timeout can reuse the same dialog.
     */
    DoubleBntDialog dialog;

    public IndependentStudyFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment IndependentStudyFragment.
     */
    public static IndependentStudyFragment newInstance(String param1) {
        IndependentStudyFragment fragment = new IndependentStudyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ClassID = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected void initView(View mView) {
        initRefresh();
        initEvent();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, for example on return from an exercise or
        // history screen.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * 初始化下拉刷新控件
     */
    private void initRefresh() {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Hides both the content and the empty view behind the loading layout until a
                // presenter callback replaces it.
                loading_layout.setVisibility(View.VISIBLE);
                no_id_study_data.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.GONE);
                mPresenter.getTodayExercise(ClassID);
            }
        });
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        //历史成绩
        history_layout.setOnClickListener(v -> StuExerciseHistoryActivity.start(getActivity(), ClassID));

        //申请练习按钮
        apply_btn.setOnClickListener(v -> {
            // Taps before the first result arrives do nothing; afterwards an empty current
            // exercise id means a new one must be applied for.
            if (info != null) {
                if (TextUtils.isEmpty(info.getCurrentExerciseID())) {
                    mPresenter.getRemainTimes(ClassID);
                } else {
                    StuDoExerciseActivity.start(getActivity(), ClassID, null, info.getCurrentExerciseID());
                }
            }
        });
    }

    @Override
    protected void initPresenter() {
        mPresenter = new IndependentStudyPresenter();
    }

    @Override
    protected void showHide(Boolean hidden) {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_independent_study;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        // Drops queued ticks so the handler stops touching views and calling the presenter after
        // detach.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(getActivity());
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void onError(MyError error) {
        loading_layout.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.GONE);
        no_id_study_data.setVisibility(View.VISIBLE);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void setExerciseInfo(ExerciseInfo exerciseInfo) {
        info = exerciseInfo;
        loading_layout.setVisibility(View.GONE);
        // Stops any countdown from an earlier load before a new one may start, so ticks never
        // double up.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        if (exerciseInfo.isHaveKnowledge()) {
            smartRefreshLayout.setVisibility(View.VISIBLE);
            no_id_study_data.setVisibility(View.GONE);

            //历史成绩
            if (exerciseInfo.getExerciseCount() > 0) {
                history_layout.setVisibility(View.VISIBLE);
                history_result_text.setText("历史成绩（" + exerciseInfo.getExerciseCount() + "）");
            } else {
                // INVISIBLE rather than GONE keeps the space the history entry takes.
                history_layout.setVisibility(View.INVISIBLE);
            }

            //自测次数
            surplus_count_text.setText(exerciseInfo.getSurplusCount() + "");
            // Example: surplus 2 and free 5 show as "2" and "/5".
            all_count.setText("/" + exerciseInfo.getFreeCount());

            //按钮状态
            if (TextUtils.isEmpty(exerciseInfo.getCurrentExerciseID())) {
                countdown_layout.setVisibility(View.INVISIBLE);
                apply_btn.setText("申请练习");
            } else {
                // With an active exercise, time left starts the ticker with an immediate first
                // message; a countdown already at zero or below submits straight away.
                countdown_layout.setVisibility(View.VISIBLE);
                apply_btn.setText("继续练习");
                //倒计时
                if (exerciseInfo.getCountdown() > 0) {
                    myHandler = new MyHandler();
                    myHandler.sendEmptyMessage(1);
                } else {
                    //已结束,发送提交
                    mPresenter.submitExercise(info.getCurrentExerciseID(), null);
                }
            }
        } else {
            smartRefreshLayout.setVisibility(View.GONE);
            no_id_study_data.setVisibility(View.VISIBLE);
        }
        // Ends the refresh animation whichever branch ran.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getExerciseFailed(String msg) {
        loading_layout.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.GONE);
        no_id_study_data.setVisibility(View.VISIBLE);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void submitExercise(boolean success) {
        // Only a successful submit shows the dialog; a failure shows just the toast.
        if (success) {
            showTimeOutDialog();
            TSUtil.showLong("自动提交成功");
        } else {
            TSUtil.showLong("自动提交失败");
        }
    }

    @Override
    public void setRemainTimes(KnowledgeRemainTimes knowledgeRemainTimes) {
        // Applying is refused only when all three hold: no attempts left, under 50 points, and
        // fewer than one card. Anything else opens the apply screen.
        if (knowledgeRemainTimes.getRemainTime() <= 0 && knowledgeRemainTimes.getRemainIntegral() < 50 && knowledgeRemainTimes.getRemainCard() < 1) {
            // Example: 0 remaining attempts, 40 points and 0 cards refuse; the same with 60 points
            // opens the apply screen.
            new SingleBntDialog(getActivity(), "提示", "可用次数为0，无法申请知识点练习", "当前自测卡不足1张或积分不足50分", "我知道了").show();
        } else {
            ApplyExerciseActivity.start(getActivity(), ClassID);
        }
    }

    @Override
    public void getTimesFailed(String msg) {
        // Failing to fetch the remaining times still opens the apply screen.
        ApplyExerciseActivity.start(getActivity(), ClassID);
    }

    /**
     * 提示练习时间到期的dialog
     */
    private void showTimeOutDialog() {
        // A dialog that exists but is hidden is shown again; when none exists yet, or the current
        // one is showing, a new one is built.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        } else {
            dialog = new DoubleBntDialog(getActivity(), "提示", "练习时间已到期，系统已自动提交", "", "我知道了", "查看成绩");
            // Reads info when the button is pressed, so it opens whatever exercise id info holds
            // at that moment.
            dialog.setSureListener(() -> {
                if (info == null) {
                    return;
                }
                StuExerciseActivity.start(getActivity(), info.getCurrentExerciseID());
            });
            dialog.show();
        }
    }

    private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (info == null) {
                return;
            }
            // Example: countdown 125 gives 2 minutes and 5 seconds, shown as "02′05″", and leaves
            // 124 for the next tick a second later. Minutes above 99 just show more digits.
            if (info.getCountdown() > 0) {
                long time = info.getCountdown();
                long theMinute = time / 60;
                long theSecond = time % 60;
                String theStringMinute;
                String theStingSecond;
                if (theMinute > 9) {
                    theStringMinute = String.valueOf(theMinute);
                } else {
                    theStringMinute = "0" + theMinute;
                }
                if (theSecond > 9) {
                    theStingSecond = String.valueOf(theSecond);
                } else {
                    theStingSecond = "0" + theSecond;
                }

                // Lowered after the text parts are built, so each tick shows the value from before
                // the decrement.
                info.setCountdown(info.getCountdown() - 1);
                countdown_text.setText(theStringMinute + "\u2032" + theStingSecond + "\u2033");
                apply_btn.setEnabled(true);
                // Each tick schedules the next, so the loop only stops at zero or when the
                // handler's messages are removed.
                sendEmptyMessageDelayed(1, 1000);
            } else {
                // At zero the submit is sent and no further tick is queued; the result arrives
                // through submitExercise.
                mPresenter.submitExercise(info.getCurrentExerciseID(), null);
            }
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
