/*
 * Shows a bottom popup where the user ticks one or more reasons and reports a piece of content to
 * the server. A show method records the target ID and business type, clears every checkbox, and
 * puts a "举报"-prefixed preview of the content into a spannable TextView. The submit listener turns
 * the ticked boxes into a comma-separated code list and posts it together with the current
 * account's ID, name and token. The popup closes only after the server reports success; a server
 * rejection, a network error or an empty selection leave it open with a toast.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class AlumniCircleReportPopupWindow {
    PopupWindow mReportPopupWindow;
    View reportPopupWindowContentView;
    /**
     * Both start as empty strings, and submit builds a request only after a show method has set
     * them to non-empty values.
     */
    String reportObjectId = "";
    String type = "";
    TextView reportContentView;
    /**
     * The six checkboxes map in order to the codes 1 through 6 in the Type parameter.
     */
    CheckBox pornographicInformation;// 色情淫秽等信息
    CheckBox illegalInformation;//恶意低俗等信息
    CheckBox garbageMarketing;//垃圾营销 广告等信息
    CheckBox harmfulInformation;//有害信息，如诽谤，谎言等
    CheckBox personalAttackInformation;//人身攻击，如恐吓，骚扰等
    CheckBox otherInformation;// 其它

    View submitBtn;
    Activity activity;

    public AlumniCircleReportPopupWindow(Activity activity) {
        this.activity = activity;
        initView();
        initEvent();
    }

    private void initView() {
        reportPopupWindowContentView = LayoutInflater.from(activity).inflate(R.layout.alumni_circle_deatil_report_menu_popup_layout, null, false);
        mReportPopupWindow = AlumniCircleBottomPopViewUtil.initPopupWindow(reportPopupWindowContentView);

        reportContentView = (TextView) reportPopupWindowContentView.findViewById(R.id.alumniCircleDeatilReportPopupLayoutContent);
        pornographicInformation = (CheckBox) reportPopupWindowContentView.findViewById(R.id.alumniCircleDeatilReportPopupLayoutFirstCheckBox);
        illegalInformation = (CheckBox) reportPopupWindowContentView.findViewById(R.id.alumniCircleDeatilReportPopupLayoutSecondCheckBox);
        garbageMarketing = (CheckBox) reportPopupWindowContentView.findViewById(R.id.alumniCircleDeatilReportPopupLayoutThirdCheckBox);
        harmfulInformation = (CheckBox) reportPopupWindowContentView.findViewById(R.id.alumniCircleDeatilReportPopupLayoutFourthCheckBox);
        personalAttackInformation = (CheckBox) reportPopupWindowContentView.findViewById(R.id.alumniCircleDeatilReportPopupLayoutFifthCheckBox);
        otherInformation = (CheckBox) reportPopupWindowContentView.findViewById(R.id.alumniCircleDeatilReportPopupLayoutSixthCheckBox);

        submitBtn = reportPopupWindowContentView.findViewById(R.id.alumniCircleDeatilReportPopupLayoutSubmit);
    }

    private void initEvent() {
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog is shown, and tapping outside it is blocked, before the
                // inputs are checked.
                MyLoadingDialog.getInstance().show(activity, "数据加载中");
                MyLoadingDialog.getInstance().canCnacleOutSide(false);

                if (!reportObjectId.equals("") && !type.equals("")) {
                    // Codes are appended in checkbox order, with a comma before every code except
                    // the first. Ticking the second, fourth and sixth boxes gives "2,4,6"; ticking
                    // only the fifth gives "5".
                    StringBuffer validString = new StringBuffer();
                    if (pornographicInformation.isChecked()) {
                        validString.append("1");
                    }
                    if (illegalInformation.isChecked()) {
                        if (validString.toString().isEmpty()) {
                            validString.append("2");
                        } else {
                            validString.append(",2");
                        }
                    }
                    if (garbageMarketing.isChecked()) {
                        if (validString.toString().isEmpty()) {
                            validString.append("3");
                        } else {
                            validString.append(",3");
                        }
                    }

                    if (harmfulInformation.isChecked()) {
                        if (validString.toString().isEmpty()) {
                            validString.append("4");
                        } else {
                            validString.append(",4");
                        }
                    }
                    if (personalAttackInformation.isChecked()) {
                        if (validString.toString().isEmpty()) {
                            validString.append("5");
                        } else {
                            validString.append(",5");
                        }
                    }
                    if (otherInformation.isChecked()) {
                        if (validString.toString().isEmpty()) {
                            validString.append("6");
                        } else {
                            validString.append(",6");
                        }
                    }

                    // With no reason ticked the loading dialog is closed and a toast asks the user
                    // to choose a report reason; no request is sent.
                    if (validString.toString().isEmpty()) {
                        MyLoadingDialog.getInstance().dismiss();
                        TSUtil.showShort("选择举报内容");
                    } else {
                        // BusinessType carries the "1" or "2" passed to the show method, and Type
                        // carries the code list built above.
                        OkHttpUtils
                                .post()
                                .url(new API().SCHOOLFRIENDSREPORT)
                                .addParams("BusinessID", reportObjectId)
                                .addParams("BusinessType", type)
                                .addParams("UserID", MyAccount.getAccount().getUserID())
                                .addParams("UserName", MyAccount.getAccount().getName())
                                .addParams("Type", validString.toString())
                                .addParams("Token", MyAccount.getAccount().getToken())
                                .build()
                                .execute(new NorvolixCallback<Boolean>() {
                                    @Override
                                    protected boolean onSuccess(Boolean result, String message) {
                                        // Only a successful result closes the report popup;
                                        // returning true tells the callback the result was
                                        // handled.
                                        mReportPopupWindow.dismiss();
                                        MyLoadingDialog.getInstance().dismiss();
                                        TSUtil.showShort("举报已经提交");
                                        return true;
                                    }

                                    @Override
                                    protected boolean onNotSuccess(Boolean result, String message) {
                                        MyLoadingDialog.getInstance().dismiss();
                                        TSUtil.showShort(message);
                                        return true;
                                    }

                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        MyLoadingDialog.getInstance().dismiss();
                                        TSUtil.showShort("举报失败, 请检查网络");
                                        DebugLog.e(e.getMessage());
                                    }
                                });
                    }
                }
            }
        });
    }

    /**
     * Prefixes the content with "举报" and nothing else, then converts the string with
     * AlumniCircleContentTextUtil.getWeiBoContent for the spannable preview.
     */
    public void showReportPopupWindow(View parent, String reportContent, String reportObjectId, String type) {
        this.reportObjectId = reportObjectId;
        this.type = type;
        StringBuffer stringBuffer = new StringBuffer(reportContent);
        // Every show clears the ticks, so reasons from an earlier report never carry over to a new
        // target.
        clearReportReasons();
        stringBuffer.insert(0, "举报");
        reportContentView.setText(AlumniCircleContentTextUtil.getWeiBoContent(stringBuffer.toString(), activity, reportContentView), TextView.BufferType.SPANNABLE);
        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true, mReportPopupWindow);
        this.mReportPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Unticks all six reason boxes.
     */
    private void clearReportReasons() {
        pornographicInformation.setChecked(false);
        illegalInformation.setChecked(false);
        garbageMarketing.setChecked(false);
        harmfulInformation.setChecked(false);
        personalAttackInformation.setChecked(false);
        otherInformation.setChecked(false);
    }

    /**
     * Same as the four-argument variant, but the preview prefix also carries the author's name and
     * ID.
     */
    public void showReportPopupWindow(View parent, String reportContent, String reportObjectId,
                                      String type, String name, String id) {
        this.reportObjectId = reportObjectId;
        this.type = type;
        StringBuffer stringBuffer = new StringBuffer(reportContent);
        clearReportReasons();
        // The name and ID are placed between the "∑@" markers and separated by "©", and a colon
        // follows before the content. The whole string goes to getWeiBoContent, so these
        // characters must stay as they are.
        stringBuffer.insert(0, "举报∑@" + name + "©" + id + "∑@:");
        reportContentView.setText(AlumniCircleContentTextUtil.getWeiBoContent(stringBuffer.toString(), activity, reportContentView), TextView.BufferType.SPANNABLE);
        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true, mReportPopupWindow);
        this.mReportPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
