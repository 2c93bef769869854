/*
 * Shows a full-screen popup where the user picks how many points to tip an answer, then sends the
 * tip to the server. showPopupWindow has to run before any button is used: it stores the ask, the
 * answer and the cap, resets the chosen amount and fills the labels. The plus and minus handlers
 * later read that state and keep payScoreNum between 0 and remaingScore, and the confirm button
 * posts that amount. When the server returns status 1, the popup closes, the stored ask and answer
 * are updated and the host activity's list adapter is told to redraw.
 */
package com.norvolix.studyapp.ui.group.detail;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.GroupAsk;
import com.norvolix.studyapp.bean.JsonRespNew;
import com.norvolix.studyapp.bean.MyGroupAnswer;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.ui.alumni_circle.AlumniCircleBottomPopViewUtil;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 小组详情页面的打赏对话框
 */
public class GroupDetailsExceptionalPopupWindows extends PopupWindow {

    /**
     * Host activity, used for the loading dialog and resources. After a successful tip it is cast
     * to one of the two detail activities to reach its adapter.
     */
    Activity activity;
    View conentView;
    GroupAsk groupAsk;
    MyGroupAnswer groupAnswer;

    TextView maxExceptionView;
    ImageView reduceIntegralView;
    TextView scoreView;
    ImageView addIntegralView;
    TextView sureBtn;

    /**
     * remaingScore is the upper bound of the counter; payScoreNum is the amount on screen and the
     * value sent as Score.
     */
    int remaingScore = 0;
    int payScoreNum = 0;

    public GroupDetailsExceptionalPopupWindows(Activity context) {
        this.activity = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.layout_group_details_exceptional_pop_window, null);
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // The window fills the screen, so taps around the dialog box land on the content view and
        // are handled by the touch listener below.
        this.setTouchable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.anim.popwindowopen);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(MyApplication.getContext(), R.color.image_overlay_true)));

        maxExceptionView = conentView.findViewById(R.id.exceptionalPopMaxException);
        reduceIntegralView = conentView.findViewById(R.id.exceptionalPopReduceIntegral);
        scoreView = conentView.findViewById(R.id.exceptionalPopScore);
        addIntegralView = conentView.findViewById(R.id.exceptionalPopAddIntegral);
        sureBtn = conentView.findViewById(R.id.exceptionalPopSureBtn);
        // 点击内容区域之外时关闭弹窗
        conentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Compares the touch point, in the content view's coordinates, with the dialog
                // box's bounds. Only a finger lift outside those bounds closes the popup, and
                // returning true consumes every touch so nothing beneath reacts.
                View layout = view.findViewById(R.id.exceptionalPopLay);
                int top = layout.getTop();
                int bottom = layout.getBottom();
                int left = layout.getLeft();
                int right = layout.getRight();
                int y = (int) event.getY();
                int x = (int) event.getX();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > bottom || x < left || x > right) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        reduceIntegralView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Floor at 0: when the counter is already 0 the click does nothing.
                if (payScoreNum > 0) {
                    payScoreNum--;
                    scoreView.setText(String.valueOf(payScoreNum));
                }
            }
        });

        addIntegralView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cap at remaingScore: with a cap of 3 the counter goes 1, 2, 3 and further clicks
                // are ignored; with a cap of 0 it stays at 0.
                if (payScoreNum < remaingScore) {
                    payScoreNum++;
                    scoreView.setText(String.valueOf(payScoreNum));
                }
            }
        });

        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payScore();
            }
        });
    }

    /**
     * 打赏功能接口
     */
    private void payScore() {
        // The loading dialog is dismissed in both callbacks, so it closes whether the request
        // fails or gets an answer.
        MyLoadingDialog.getInstance().show(activity, "数据请求中");
        JSONObject object = new JSONObject();
        object.put("AnsID", groupAnswer.getObjectID());
        object.put("AskID", groupAsk.getObjectID());
        object.put("Score", String.valueOf(payScoreNum));
        MyOkHttpUtils.post(object.toJSONString(),
                new API().BBSPAY).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DebugLog.d(e.getMessage());
                MyLoadingDialog.getInstance().dismiss();
                TSUtil.showShort("打赏失败");
            }

            @Override
            public void onResponse(String response, int id) {
                MyLoadingDialog.getInstance().dismiss();
                JsonRespNew jrn = JSONObject.parseObject(response,
                        new TypeReference<JsonRespNew<String>>() {
                        });
                // Only status 1 changes any data; status 2 passes silently and any other status
                // shows the server's msg as a toast.
                switch (jrn.status) {
                    case 1: {
                        dismiss();
                        if (activity instanceof GroupDtailsActivity) {
                            // The ask's pay count goes up by one per tip, whatever the amount. The
                            // answer's score is replaced with the amount just tipped, not added to
                            // it.
                            int oldNum = groupAsk.getPayNum();
                            groupAsk.setPayNum(oldNum + 1);
                            groupAnswer.setScore(payScoreNum);
                            ((GroupDtailsActivity) activity).adapter.notifyDataSetChanged();
                        } else {
                            int oldNum = groupAsk.getPayNum();
                            groupAsk.setPayNum(oldNum + 1);
                            groupAnswer.setScore(payScoreNum);
                            ((GroupDtailReplyActivity) activity).replyAdapter.notifyDataSetChanged();
                        }

                        TSUtil.showShort("打赏成功");
                    }
                    break;
                    case 2:
                        // 状态 2 不做提示
                        break;
                    default:
                        TSUtil.showShort(jrn.msg);
                }
            }
        });
    }

    /**
     * 显示PopupWindow
     *
     * @param groupAsk            问题
     * @param groupAnswer         被打赏的回答
     * @param remaingExceptionNum 最多可打赏的积分
     */
    public void showPopupWindow(GroupAsk groupAsk, MyGroupAnswer groupAnswer, int remaingExceptionNum) {
        this.groupAsk = groupAsk;
        this.groupAnswer = groupAnswer;
        this.remaingScore = remaingExceptionNum;
        // The start amount is 1 when anything can be tipped and 0 otherwise, which keeps it inside
        // the counter's range.
        payScoreNum = remaingExceptionNum > 0 ? 1 : 0;
        //最多可打赏 28 积分
        SpannableString spannableString = new SpannableString("最多可打赏 " + remaingExceptionNum + " 积分");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.Text_Yellow_5));
        // Index 5 falls just after the five-character prefix. With 28 the text "最多可打赏 28 积分" has
        // length 11, so characters 5 to 10, " 28 积分", get the yellow colour.
        spannableString.setSpan(colorSpan, 5, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        maxExceptionView.setText(spannableString);

        scoreView.setText(String.valueOf(payScoreNum));

        // Adjusts the popup so it also covers the status bar before it is shown in the centre.
        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true, this);
        // 显示窗口
        showAtLocation(conentView, Gravity.CENTER, 0, 0);
    }
}
