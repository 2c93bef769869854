/*
 * Shows a timed quiz popup for a live session, given the answer options, a question type, a time
 * limit in seconds and a question id. onCreate sizes the window and calls initView, which lays the
 * options out in a grid, starts a countdown that closes the dialog at zero and wires the confirm
 * button. Choosing an option stores the adapter's answer string; confirming dismisses the dialog
 * and posts that answer with the id. A positive number in the reply opens a short-lived tip built
 * on the context rather than this dialog, so it still appears after the dismissal.
 */
package com.norvolix.studyapp.ui.ibsLive.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.ui.ibsLive.adapter.LiveAnswerListAdapter;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveAnswerInfo;
import com.norvolix.studyapp.utils.Toasts;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class LiveAnswerDialog extends Dialog {
    Context mContext;

    RecyclerView                   recyclerView;
    private View                   mContentView;
    int                            time;
    TextView                       time_limit;
    TextView                       sure;
    List<LiveAnswerInfo>           list;
    int                            type;
    ImageView                      typeImage;
    private OnItemClickListener    onItemClickListener;
    String                         moreSlectmyAnswer;
    String                         liveActivityID;
    private CountDownTimer         countDownTimer;

    /**
     * Only stores the arguments; views are looked up later in onCreate.
     */
    public LiveAnswerDialog(Context context, List<LiveAnswerInfo> infos, int type, int time, String liveActivityID) {
        super(context, R.style.login_dialog);
        mContext = context;
        this.time = time;
        this.list = infos;
        this.type = type;
        this.liveActivityID = liveActivityID;

    }

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        // Keeps the inflated root so animateUp can animate it; with a null parent the root's
        // layout params are dropped, and onCreate sets the window size instead.
        mContentView = LayoutInflater.from(getContext()).inflate(layoutResId, null);
        super.setContentView(mContentView);
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_answerlist_pop_view);
        setCanceledOnTouchOutside(false);
        // No decor padding and wrap-content in both directions make the window fit the content,
        // centred on screen.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams  lp = getWindow().getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
        initView();
    }

    @Override
    public void show() {
        // super.show creates the dialog on its first call, running onCreate, so mContentView
        // exists by the time animateUp runs.
        super.show();
        animateUp();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling stops further ticks and the finishing dismiss once the dialog stops,
        // including after confirm or the timer itself has dismissed it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void animateUp() {
        if (mContentView == null) {
            return;
        }
        // The content slides up from one full own height below to its place while fading in, over
        // 200 ms with deceleration; fill-after keeps the end state.
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        AlphaAnimation aa = new AlphaAnimation(0, 1);
        final AnimationSet set = new AnimationSet(true);
        set.addAnimation(ta);
        set.addAnimation(aa);
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(200);
        set.setFillAfter(true);
        mContentView.startAnimation(set);
    }


    private void initView() {
        // With no question id there is nothing to submit, so the dialog closes before any view is
        // looked up or the timer started.
        if(TextUtils.isEmpty(liveActivityID)){
            dismiss();
            return;
        }
        time_limit = (TextView) findViewById(R.id.time_limit);
        sure = (TextView) findViewById(R.id.scorePopSureBtn);
        recyclerView = (RecyclerView) findViewById(R.id.answerList_pop_rv);
        typeImage = (ImageView) findViewById(R.id.dialog_type);
        // The confirm button starts dimmed but stays clickable; its click handler rejects an empty
        // answer instead.
        sure.setAlpha(0.6f);
        time_limit.setText(time + "");
        // Types 1, 2 and 3 choose the header icon; any other value leaves the icon from the
        // layout.
        if (type == 1) {
            typeImage.setImageResource(R.drawable.icon_live_answer_question_signal_select);
        } else if (type == 2) {
            typeImage.setImageResource(R.drawable.icon_live_answer_question_more_select);
        } else if (type == 3) {
            typeImage.setImageResource(R.drawable.icon_live_answer_question_select);
        }
        LiveAnswerListAdapter adapter = new LiveAnswerListAdapter(mContext, type);
        // Up to four columns; a shorter list gets one column per option, e.g. 3 options give a
        // single row of 3.
        GridLayoutManager      layoutManager = new GridLayoutManager(mContext, 4);
        if (list.size() < 4) {
            layoutManager = new GridLayoutManager(mContext, list.size());
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new LiveAnswerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String answerName) {
                // Each click replaces the stored answer with the adapter's string; the button is
                // fully opaque only while that string is non-empty.
                moreSlectmyAnswer = answerName;
                if (moreSlectmyAnswer.length() > 0) {
                    sure.setAlpha(1);
                } else {
                    sure.setAlpha(0.6f);
                }
            }
        });

        // Counts down time seconds in 1 s steps; the label shows whole seconds by integer
        // division, e.g. 29,600 ms left shows 29, and zero closes the dialog without submitting.
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                time_limit.setText(millisUntilFinished / 1000 + "");
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        }.start();

        sure.setOnClickListener(view -> {
            if (moreSlectmyAnswer == null || moreSlectmyAnswer.isEmpty()) {
                Toasts.showToast("请选择答案");
                return;
            }
            // Dismissing first cancels the countdown through onStop; the request and its reply do
            // not need this dialog's window, so they still complete.
            dismiss();
            submitAswer(liveActivityID);
        });
    }

    /**
     * Sends whatever answer is currently stored, under the given id; an empty id sends nothing.
     */
    public void submitAswer(String activityId) {
        if (TextUtils.isEmpty(activityId)) {
            return;
        }
        JSONObject object = new JSONObject();
        object.put("MyAnswer", moreSlectmyAnswer);
        object.put("LiveQuestionID", activityId);
        // The endpoint is the API's answer URL with every "onlineclass/" segment removed.
        String url = new API().SUBMITANSWERDETAIL.replace("onlineclass/","");
        MyOkHttpUtils.post(object.toJSONString(), url).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failure only shows a toast; the dialog is already dismissed, so there is no
                // resubmit from it.
                Toasts.showToast("答案提交失败，请重试");
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    JSONObject object1 = JSONObject.parseObject(response);
                    // getIntValue gives 0 when Info is absent, so only a positive value shows the
                    // tip, passed as the points with the answer wording.
                    int        info = object1.getIntValue("Info");
                    if (info > 0) {
                        showSignSuccessTip(info, 1);
                    }
                }
            }
        });
    }

    /**
     * isSign 0 selects the sign-in wording and any other value the answer wording; the user cannot
     * cancel the tip, and it closes itself after three seconds.
     */
    private void showSignSuccessTip(int exp, int isSign) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialog);
        View                view = LayoutInflater.from(mContext).inflate(R.layout.activity_get_experirnce, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCancelable(false);
        TextView exp_num = (TextView) view.findViewById(R.id.exp_num);
        TextView content_text = (TextView) view.findViewById(R.id.content_text);
        exp_num.setText("+" + exp);
        if (isSign == 0) {
            content_text.setText("签到成功");
        } else {
            content_text.setText("答题成功");
        }

        //三秒后自动消失
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (dialog != null)
                    dialog.dismiss();
            }
        }.start();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
