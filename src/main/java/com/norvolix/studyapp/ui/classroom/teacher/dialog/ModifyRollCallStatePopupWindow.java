/*
 * Lets a teacher set one attendance state (not arrived, on leave, late or arrived) for a single
 * student or for a batch, and posts it to the server. A showPopupWindow overload first stores the
 * class, roll call, student IDs and location, then fills the labels and restyles the four radio
 * buttons. The radio listener keeps the int state code and the chosen-state label in step, and the
 * submit button turns that code into the Type and IsPunch request fields. On a successful reply
 * the popup clears its inputs, closes and makes the host activity reload its list.
 */
package com.norvolix.studyapp.ui.classroom.teacher.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.bean.MyLocation;
import com.norvolix.studyapp.bean.PhoneInfo;
import com.norvolix.studyapp.bean.RollCallDetails;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.ui.alumni_circle.AlumniCircleBottomPopViewUtil;
import com.norvolix.studyapp.ui.classroom.teacher.activity.NewTeacherCallRollDetailActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherCallRollBatchMaintenanceActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherCallRollSearchActivity;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/*
老师端维护考勤状态弹窗
*/
public class ModifyRollCallStatePopupWindow extends PopupWindow {
    TextView currentStateTextTip;  //“学生”考勤状态
    TextView currentStateText;    //考勤状态
    TextView tipView;    //tip
    TextView chooseedStateTextTip;  //维护考勤状态为
    TextView chooseedStateText;     //已到、未到等
    RadioGroup radioGroup;    //考勤状态的radioGroup
    RadioButton noSigneBtn;    //未到
    RadioButton signedBtn;     //已到
    RadioButton lateBtn;       //迟到
    RadioButton leaveBtn;      //请假
    EditText noteEditText;     //备注信息
    /**
     * Host screen: used for colours and drawables, for the loading dialog, and after a successful
     * save to decide which list to refresh.
     */
    Activity activity;
    String classId;        //班级ID,当前维护的是哪个班级的学生
    String rollCallId;    //考勤ID,当前是哪次考勤，
    String stuIds;        //当前要维护的学生ID;若是批量维护，一次性获取所有学生ID，并以","分割
    int type = 3;      //默认 为已到 type == 3. 稍后点击radio会改变 该设置  0  未到 ， 1  请假， 2  迟到
    /**
     * Only the batch overload assigns this flag. It selects the batch endpoint and leaves the
     * student and teacher fields out of the request.
     */
    boolean isAllChoose = false;  //是否是批量维护学生考勤状态
    /**
     * A show overload must set this before submit, because the request reads latitude, longitude
     * and height from it directly.
     */
    MyLocation locationInfo;      //定位信息
    PhoneInfo phoneInfo;          //手机信息

    public ModifyRollCallStatePopupWindow(Activity activity) {
        //set contentView
        this.activity = activity;
        // The device ID, brand and system from this object go into every request.
        phoneInfo = new PhoneInfo();
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popup_window_modify_roll_call_state, null);
        setContentView(contentView);

        //set width height
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full size in both directions, so the area around the panel belongs to the content view
        // and its touch listener can see taps there.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        //设置PopupWindow可获得焦点
        setFocusable(true);

        //popupStye
        setAnimationStyle(R.style.PopupAnimation);

        //findview
        tipView = (TextView) contentView.findViewById(R.id.modifyRollCallStateTip);
        currentStateTextTip = (TextView) contentView.findViewById(R.id.modifyRollCallStateCurrentStateTip);
        currentStateText = (TextView) contentView.findViewById(R.id.modifyRollCallStateCurrentState);
        chooseedStateTextTip = (TextView) contentView.findViewById(R.id.modifyRollCallStateChooseStateTip);
        chooseedStateText = (TextView) contentView.findViewById(R.id.modifyRollCallStateChooseState);
        radioGroup = (RadioGroup) contentView.findViewById(R.id.modifyRollCallStateRadioGroup);
        noSigneBtn = (RadioButton) contentView.findViewById(R.id.modifyRollCallStateNoSigne);
        signedBtn = (RadioButton) contentView.findViewById(R.id.modifyRollCallStateSigned);
        lateBtn = (RadioButton) contentView.findViewById(R.id.modifyRollCallStateLate);
        leaveBtn = (RadioButton) contentView.findViewById(R.id.modifyRollCallStateLeave);
        noteEditText = (EditText) contentView.findViewById(R.id.modifyRollCallStateNote);
        setRadioBtn(noSigneBtn, true);

        //点击-关闭
        contentView.findViewById(R.id.modifyRollCallStateClose).setOnClickListener(view -> dismiss());

        //点击-空白处-关闭Popup
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Top edge of the panel. An ACTION_UP above this y closes the popup, while touches
                // at or below it do not.
                int height = v.findViewById(R.id.modifyRollCallPopLay).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true keeps the gesture's later events coming, which is how the
                // ACTION_UP checked above arrives.
                return true;
            }
        });

        //RadioGroup选择监听
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any id not matched below, including the signed button's, falls to the default
                // and means arrived (3). Each branch restyles all four buttons so only the chosen
                // one is highlighted.
                chooseedStateText.setTextColor(activity.getResources().getColor(R.color.Text_Blue_8));
                switch (i) {
                    case R.id.modifyRollCallStateNoSigne:     //未到
                        type = 0;
                        chooseedStateText.setText("未到");
                        setRadioBtn(noSigneBtn, true);
                        setRadioBtn(signedBtn, false);
                        setRadioBtn(lateBtn, false);
                        setRadioBtn(leaveBtn, false);
                        break;
                    case R.id.modifyRollCallStateLeave:    //请假
                        type = 1;
                        chooseedStateText.setText("请假");
                        setRadioBtn(noSigneBtn, false);
                        setRadioBtn(signedBtn, false);
                        setRadioBtn(lateBtn, false);
                        setRadioBtn(leaveBtn, true);
                        break;
                    case R.id.modifyRollCallStateLate:     //迟到
                        type = 2;
                        chooseedStateText.setText("迟到");
                        setRadioBtn(noSigneBtn, false);
                        setRadioBtn(signedBtn, false);
                        setRadioBtn(lateBtn, true);
                        setRadioBtn(leaveBtn, false);
                        break;
                    default:   //已到
                        type = 3;
                        chooseedStateText.setText("已到");
                        setRadioBtn(noSigneBtn, false);
                        setRadioBtn(signedBtn, true);
                        setRadioBtn(lateBtn, false);
                        setRadioBtn(leaveBtn, false);
                        break;
                }
            }
        });

        //点击-维护
        contentView.findViewById(R.id.modifyRollCallStateModifyBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, late sends Type "2" with IsPunch "false", while arrived sends Type
                // "0" with IsPunch "true".
                if (type == 3) {
                    modifyRollCallDetailsTrueForTeacher("0", String.valueOf(true));
                } else {
                    modifyRollCallDetailsTrueForTeacher(String.valueOf(type), String.valueOf(false));
                }
            }
        });

    }

    /**
     * 设置RadioButton样式的改变（字体颜色，背景 包含选中与未选中）
     *
     * @param radioButton
     * @param isChoose
     */
    private void setRadioBtn(RadioButton radioButton, boolean isChoose) {
        // Selected buttons get white bold text on the filled oval background, and unselected ones
        // get dark plain text on the bordered oval. Only the look changes here; the checked state
        // is left to the RadioGroup.
        if (isChoose) {
            radioButton.setTextColor(ContextCompat.getColor(activity, R.color.Text_White_3));
            radioButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.oval_gradient_bg_new_home_single_ok_btn));
            radioButton.getPaint().setFakeBoldText(isChoose);
        } else {
            radioButton.setTextColor(ContextCompat.getColor(activity, R.color.Text_Black_6));
            radioButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.oval_border_group_filter_lable));
            radioButton.getPaint().setFakeBoldText(isChoose);
        }
    }

    /**
     * 维护考勤详情    【教师端】
     */
    private void modifyRollCallDetailsTrueForTeacher(String type, String IsPunch) {
        // Blocks the screen with a loading dialog, and each path of both callbacks below dismisses
        // it. The cast requires the host to be a FragmentActivity.
        MLoadingDialog.show((FragmentActivity) activity, false);
        JSONObject params = new JSONObject();
        params.put("ClassIDs", classId);   //班级ID
        params.put("Type", type);       //维护后的考勤状态 （0=未到，1=请假，2=迟到）
        params.put("RollCallID", rollCallId);    //考勤ID
        params.put("PhoneID", phoneInfo.getPhoneID());
        params.put("PhoneBrand", phoneInfo.getPhoneBrand());
        params.put("System", phoneInfo.getSystem());
        params.put("PointX", locationInfo.getLatitude());    //纬度
        params.put("PointY", locationInfo.getLongitude());   //经度
        params.put("PointZ", locationInfo.getHeight());      //高度
        params.put("IsPunch", IsPunch);          //维护后 是否已到考勤（"true"/"false"）
        params.put("Remark", noteEditText.getText().toString());     //备注
        String url = "";

        // Single-student mode adds the student ID and the current account's name and ID, and posts
        // to the per-student endpoint.
        if (!isAllChoose) {
            params.put("StuIDs", stuIds);   //学生ID
            params.put("TeacherName", MyAccount.getAccount().getName());  //跟进老师名称
            params.put("TeacherID", MyAccount.getAccount().getUserID());  //跟进老师ID
            url = new API().TeachingRollCallModifyRollCallDetails4Teacher; //维护考勤详情 【教师端】
        } else {
            //批量维护
            //此接口不需要 StuIDs、TeacherName“跟进老师名称”、TeacherID“跟进老师ID”，参数
            url = new API().TeachingRollCallModifyRemainder4Teacher;  //批量维护考勤详情 【教师端】
        }

        DebugLog.e(params.toJSONString());

        MyOkHttpUtils.post(params.toJSONString(), url)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MLoadingDialog.dismiss();
                        DebugLog.d(e.getMessage());
                        TSUtil.showShort("请求失败,请重新尝试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Result 0 is success; result 2 passes the server message to
                        // HttpUtils.outTokenLogin; any other result is shown as a toast.
                        MyHttpMessage myHttpMessage = JSONObject.parseObject(response, MyHttpMessage.class);
                        switch (myHttpMessage.getResult()) {
                            case 0:
                                //重置界面
                                resetView();
                                // resetView runs first, so the next show starts with an empty note
                                // and no checked button.
                                dismiss();
                                // Refreshes whichever host opened the popup: the two list screens
                                // trigger their refresh layout, and the search screen reruns its
                                // current search. Other hosts get no refresh.
                                if (activity instanceof NewTeacherCallRollDetailActivity) {
                                    ((NewTeacherCallRollDetailActivity) activity).smartRefreshLayout.autoRefresh();
                                } else if (activity instanceof TeacherCallRollBatchMaintenanceActivity) {
                                    ((TeacherCallRollBatchMaintenanceActivity) activity).smartRefreshLayout.autoRefresh();
                                } else if (activity instanceof TeacherCallRollSearchActivity) {
                                    ((TeacherCallRollSearchActivity) activity).getRollCallDetailsBySearch(((TeacherCallRollSearchActivity) activity).getSearchContent());
                                }
                                MLoadingDialog.dismiss();
                                break;
                            case 2:
                                MLoadingDialog.dismiss();
                                HttpUtils.outTokenLogin(2, myHttpMessage.getMsg());
                                break;
                            default:
                                MLoadingDialog.dismiss();
                                TSUtil.showShort(myHttpMessage.getMsg());
                                break;
                        }
                    }
                });
    }

    /**
     * 重置界面  设置为默认界面
     */
    private void resetView() {
        // Puts the label back to arrived in blue, unhighlights and unchecks all four buttons and
        // empties the note.
        chooseedStateText.setText("已到");
        chooseedStateText.setTextColor(activity.getResources().getColor(R.color.Text_Blue_8));
        setRadioBtn(noSigneBtn, false);
        setRadioBtn(signedBtn, false);
        setRadioBtn(lateBtn, false);
        setRadioBtn(leaveBtn, false);
        noSigneBtn.setChecked(false);
        signedBtn.setChecked(false);
        lateBtn.setChecked(false);
        leaveBtn.setChecked(false);
        noteEditText.setText("");
    }

    /**
     * 显示弹窗  【维护单个学生考勤状态】
     *
     * @param bean
     */
    public void showPopupWindow(View v, RollCallDetails.RollCallDetailsListBean bean, MyLocation locationInfo) {
        this.classId = bean.getClassID();
        this.rollCallId = bean.getRollCallID();
        this.stuIds = bean.getStuID();
        // Kept for the later submit, which reads the coordinates from it.
        this.locationInfo = locationInfo;
        tipView.setText("维护" + bean.getStuName() + "同学考勤状态");
        // With the group cleared, a tap on any button, even the one matching the record, counts as
        // a change and reaches the listener.
        radioGroup.clearCheck();
        // Punched records show arrived with type 3 whatever their Type. Otherwise Type 0, 1 or 2
        // picks the current-state label, the type code and the highlighted button.
        if (bean.isIsPunch()) {
            //已到
            currentStateText.setText("已到");
            type = 3;
            setRadioBtn(noSigneBtn, false);
            setRadioBtn(signedBtn, true);
            setRadioBtn(lateBtn, false);
            setRadioBtn(leaveBtn, false);
        } else {
            //未到，请假，迟到
            if (bean.getType() == 0) {
                currentStateText.setText("未到");
                type = 0;
                setRadioBtn(noSigneBtn, true);
                setRadioBtn(signedBtn, false);
                setRadioBtn(lateBtn, false);
                setRadioBtn(leaveBtn, false);
            } else if (bean.getType() == 1) {
                currentStateText.setText("请假");
                type = 1;
                setRadioBtn(noSigneBtn, false);
                setRadioBtn(signedBtn, false);
                setRadioBtn(lateBtn, false);
                setRadioBtn(leaveBtn, true);
            } else if (bean.getType() == 2) {
                currentStateText.setText("迟到");
                type = 2;
                setRadioBtn(noSigneBtn, false);
                setRadioBtn(signedBtn, false);
                setRadioBtn(lateBtn, true);
                setRadioBtn(leaveBtn, false);
            }
        }
        // Adjusts the popup for the status bar, then anchors it to the bottom of v's window.
        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true, this);
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 显示弹窗   【批量维护学生考勤状态】
     *
     * @param classId       班级ID
     * @param rollCallId    考勤ID
     * @param stuIds        当前页所有ID 通过","分割
     * @param locationInfo  定位信息
     * @param isAllSelected 是否所有选中
     */
    public void showPopupWindow(View v, String classId, String rollCallId, String stuIds, MyLocation locationInfo, boolean isAllSelected) {
        this.classId = classId;
        this.rollCallId = rollCallId;
        this.stuIds = stuIds;
        this.locationInfo = locationInfo;
        // This flag decides the endpoint and the request fields at submit.
        this.isAllChoose = isAllSelected;
        tipView.setText("批量维护考勤状态");
        radioGroup.clearCheck();
        // A batch has no single current state, so that row is hidden. The choice starts at arrived
        // (type 3) with the signed button highlighted.
        currentStateTextTip.setVisibility(View.GONE);
        currentStateText.setVisibility(View.GONE);
        chooseedStateTextTip.setText("批量维护考勤状态为：");
        chooseedStateText.setText("已到");
        type = 3;
        chooseedStateText.setTextColor(activity.getResources().getColor(R.color.Text_Blue_8));
        setRadioBtn(noSigneBtn, false);
        setRadioBtn(signedBtn, true);
        setRadioBtn(lateBtn, false);
        setRadioBtn(leaveBtn, false);
        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true, this);
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }
}
