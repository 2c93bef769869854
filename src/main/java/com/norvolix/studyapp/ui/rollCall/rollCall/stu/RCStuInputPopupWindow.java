/*
 * Shows a centred popup where a student types a roll-call code and checks in. The OK button
 * rejects a blank code, then punch() posts the code as JSON with the roll call's ids, the
 * account's id and name, phone details and the location fix. While the request runs the OK button
 * ignores taps, and both callbacks restore it. After any reply the popup closes: success opens a
 * follow-up popup over the same parent view, anything else shows a message and asks the activity
 * to refresh the student's state.
 */
package com.norvolix.studyapp.ui.rollCall.rollCall.stu;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.bean.MyLocation;
import com.norvolix.studyapp.bean.MyRollCallDetails;
import com.norvolix.studyapp.bean.PhoneInfo;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.config.Contants;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.ui.rollCall.RollCallActivity;
import com.norvolix.studyapp.utils.TSUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 学生签到的PopupWindow: the student types the roll call's code; it is sent with the phone and
 * the location fix. Success opens RCSuccessPopUpWindow, a refusal shows the server's message and
 * refreshes the state.
 */
public class RCStuInputPopupWindow extends PopupWindow {
    private final Context context;
    private final RollCallActivity activity;
    private final MyRollCallDetails details;
    private final MyLocation location;
    private final EditText code;
    private final TextView ok;
    /**
     * Stored by showPopupWindow and reused as the anchor for the success popup, so the popup has
     * to be shown through that method.
     */
    private View parent;

    public RCStuInputPopupWindow(Context context, RollCallActivity activity, MyRollCallDetails details, MyLocation location) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.details = details;
        this.location = location;
        View view = LayoutInflater.from(context).inflate(R.layout.rc_stu_input_layout, null);
        code = view.findViewById(R.id.code);
        ok = view.findViewById(R.id.ok);
        setContentView(view);
        // Four fifths of the stored screen width; for example, 1080 px gives 864 px.
        setWidth(Contants.SCREENWIDTH * 4 / 5);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable so the code field can receive keyboard input.
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(MyApplication.getContext(), R.color.white)));
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            // Trimmed, so a code made only of spaces counts as empty and no request is sent.
            String num = code.getText().toString().trim();
            if (TextUtils.isEmpty(num)) {
                TSUtil.showShort("请输入签到码");
                return;
            }
            punch(num);
        });
    }

    private void punch(String num) {
        // Blocks repeat taps so one code is not posted twice while a request is pending.
        ok.setClickable(false);
        PhoneInfo phoneInfo = new PhoneInfo();
        JSONObject param = new JSONObject();
        param.put("ObjectID", details.getObjectID());
        param.put("RollCallID", details.getRollCallID());
        param.put("StuID", MyAccount.getAccount().getUserID());
        param.put("StuName", MyAccount.getAccount().getName());
        param.put("PhoneID", phoneInfo.getPhoneID());
        param.put("PhoneBrand", phoneInfo.getPhoneBrand());
        param.put("System", phoneInfo.getSystem());
        // PointX carries the latitude, PointY the longitude and PointZ the height of the fix.
        param.put("PointX", location.getLatitude());
        param.put("PointY", location.getLongitude());
        param.put("PointZ", location.getHeight());
        param.put("Code", num);
        MyOkHttpUtils.post(param.toJSONString(), new API().TeachingRollCallModifyRollCallDetailsTrueForStudent)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ok.setClickable(true);
                        TSUtil.showShort("请求失败,请重新尝试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ok.setClickable(true);
                        // The parse result can be null, and the null checks below fall back to a
                        // fixed failure text in that case.
                        MyHttpMessage message = JSONObject.parseObject(response, MyHttpMessage.class);
                        // Closed before either branch, which also restores the host window's
                        // alpha.
                        dismiss();
                        if (message != null && message.getResult() == MyHttpMessage.Type.SUCCESS) {
                            new RCSuccessPopUpWindow(context, activity).showPopupWindow(parent);
                        } else {
                            TSUtil.showShort(message == null ? "签到失败" : message.getMessage());
                            // After a refusal the activity reloads the student's state so the
                            // screen matches the server.
                            activity.refreshStuState();
                        }
                    }
                });
    }

    public void showPopupWindow(View parent) {
        this.parent = parent;
        // Works as a toggle: calling it again while the popup is showing closes the popup.
        if (!isShowing()) {
            showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            dismiss();
        }
    }

    /**
     * Each close sets the host window's alpha back to 1, so a dimmed screen becomes opaque again.
     * The cast means the popup must be built with an Activity context.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 1f;
        ((Activity) context).getWindow().setAttributes(lp);
    }
}
