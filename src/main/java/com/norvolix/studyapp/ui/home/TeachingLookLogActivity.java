/*
 * Shows one teaching log in read-only form. The launching Intent supplies the date, class IDs,
 * display name, class list and a status string. iniViews uses the status string to pick the filled
 * or unfilled header, then posts the date and class IDs to the teaching-log endpoint, whose JSON
 * reply refreshView pushes into two touch-blocked seek bars and two text fields. Tapping the look
 * row posts the same pair to the content-list endpoint, joins the returned strings and shows them
 * as HTML in a bottom popup. Both requests' callbacks do their UI work only while the activity is
 * not finishing.
 */
package com.norvolix.studyapp.ui.home;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.alumni_circle.AlumniCircleBottomPopViewUtil;
import com.norvolix.studyapp.ui.home.bean.TeachingLookLogInfo;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.view.TestSeekBar;

import java.util.Date;
import java.util.List;

public class TeachingLookLogActivity extends BaseActivity {
    @BindView(R.id.bar_back_img)
    ImageView barBackImg;
    @BindView(R.id.bar_back_tx)
    TextView barBackTx;
    @BindView(R.id.bar_back)
    LinearLayout barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.bar_sure_img)
    ImageView barSureImg;
    @BindView(R.id.bar_sure_tx)
    TextView barSureTx;
    @BindView(R.id.bar_sure)
    LinearLayout barSure;
    @BindView(R.id.make_name)
    TextView makeName;
    @BindView(R.id.make_teacher)
    TextView makeTeacher;
    @BindView(R.id.make_data)
    TextView makeData;
    @BindView(R.id.make_course)
    TextView makeCourse;
    @BindView(R.id.log_finish)
    LinearLayout logFinish;
    @BindView(R.id.make_state)
    TextView makeState;
    @BindView(R.id.make_teacher_un)
    TextView makeTeacherUn;
    @BindView(R.id.make_data_un)
    TextView makeDataUn;
    @BindView(R.id.make_course_un)
    TextView makeCourseUn;
    @BindView(R.id.log_un_finish)
    LinearLayout logUnFinish;
    @BindView(R.id.make_tip)
    TextView makeTip;
    @BindView(R.id.look_ll)
    LinearLayout lookLl;
    @BindView(R.id.seek_finish)
    TestSeekBar seekFinish;
    @BindView(R.id.make_finish_edit)
    TextView makeFinishEdit;
    @BindView(R.id.seek_accept)
    TestSeekBar seekAccept;
    @BindView(R.id.make_accept_edit)
    TextView makeAcceptEdit;
    @BindView(R.id.look_text)
    TextView lookText;
    /**
     * The string fields are copied from the launching Intent in iniViews. dataTime and ClassIDs
     * feed both requests, while name, classArray, dataTime and isFinish fill the header.
     */
    String TeachingDate;
    String ClassIDs;
    String IsWrite;
    String dataTime;
    String classArray;
    String name;
    String isFinish;
    long btnStop = 0;
    /**
     * Time in milliseconds of the last accepted tap on the look row. Starting at 0 means the first
     * tap always passes the 2000 ms check, because the current epoch time is far larger.
     */
    long lookTime = 0;
    int finishPro;
    int acceptPro;

    /**
     * Puts the status bar into light mode against the white colour resource, after the base class
     * has run its own setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int color = ContextCompat.getColor(this, R.color.white);
        Statusbar.setStatusBarLightMode(this, color);
    }

    /**
     * Wires the toolbar, reads the extras, fills the header and starts the first request. Every
     * bound view is dereferenced here, so the bindings must already be in place when this runs.
     */
    @Override
    public void iniViews() {
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        barTitle.setText("查看授课日志");
        barSureImg.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the right-hand slot's space in the bar.
        barSure.setVisibility(View.INVISIBLE);

        TeachingDate = getIntent().getStringExtra("TeachingDate");
        ClassIDs = getIntent().getStringExtra("ClassIDs");
        IsWrite = getIntent().getStringExtra("IsWrite");
        dataTime = getIntent().getStringExtra("dataTime");
        name = getIntent().getStringExtra("name");
        classArray = getIntent().getStringExtra("classArray");
        isFinish = getIntent().getStringExtra("isFinish");

        makeName.setText(name);

        // A status containing "未填写" shows the unfilled header with its tip; any other status shows
        // the filled header. Both branches take the teacher name from the current account, not
        // from the Intent.
        if (isFinish.contains("未填写")) {
            logFinish.setVisibility(View.GONE);
            logUnFinish.setVisibility(View.VISIBLE);
            makeTip.setVisibility(View.VISIBLE);

            makeTeacherUn.setText("讲师：" + MyAccount.getAccount().getName());
            // The formatted date is compared with "今天" and, on a match, shown in blue; any other
            // result is shown as returned.
            if (TimeParsingUtils.getXFMMDD2(dataTime).equals("今天")) {
                makeDataUn.setText("今天");
                makeDataUn.setTextColor(Color.parseColor("#448BFF"));
            } else {
                makeDataUn.setText(TimeParsingUtils.getXFMMDD2(dataTime));
            }
            makeCourseUn.setText(classArray);


        } else {
            logFinish.setVisibility(View.VISIBLE);
            logUnFinish.setVisibility(View.GONE);
            makeTip.setVisibility(View.GONE);

            makeTeacher.setText("讲师：" + MyAccount.getAccount().getName());

            if (TimeParsingUtils.getXFMMDD2(dataTime).equals("今天")) {
                makeData.setText("今天");
                makeData.setTextColor(Color.parseColor("#448BFF"));
            } else {
                makeData.setText(TimeParsingUtils.getXFMMDD2(dataTime));
            }

            makeCourse.setText(classArray);
        }

        // Returning true consumes every touch, so the bar can never be dragged. Its progress
        // changes only through refreshView.
        seekAccept.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        seekFinish.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        lookLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps closer than 2000 ms to the last accepted one are dropped. For example, a
                // tap at 10000 sets lookTime to 10000, a tap at 11500 is ignored (1500 < 2000),
                // and a tap at 12100 goes through.
                final long time = new Date().getTime();
                if (time - lookTime < 2000) {
                    return;
                }
                lookTime = time;
                // The row stays disabled until one of GetContentList's callbacks enables it again.
                // This also blocks repeat requests when the reply takes longer than the 2-second
                // window.
                showProgressLoading(TeachingLookLogActivity.this, false);
                lookLl.setEnabled(false);
                GetContentList(dataTime, ClassIDs);
            }
        });

        // The loading indicator shown here is hidden by GetTeachingLog's success or failure
        // callback.
        showProgressLoading(this);
        GetTeachingLog(dataTime, ClassIDs);
    }


    /**
     * Copies the two progress values into the display-only bars. A null or empty text is replaced
     * by the "未填写" placeholder.
     */
    public void refreshView(TeachingLookLogInfo info) {
        seekFinish.setProgress(info.getCompleteState());
        seekAccept.setProgress(info.getAcceptState());
        if (TextUtils.isEmpty(info.getCompleteTxt())) {
            makeFinishEdit.setText("未填写");
        } else {
            makeFinishEdit.setText(info.getCompleteTxt());
        }
        if (TextUtils.isEmpty(info.getAcceptTxt())) {
            makeAcceptEdit.setText("未填写");
        } else {
            makeAcceptEdit.setText(info.getAcceptTxt());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teaching_look_log;
    }

    /**
     * Posts {TeachingDate, ClassIDs} as a JSON string to the teaching-log endpoint. iniViews
     * passes dataTime as the TeachingDate argument.
     */
    public void GetTeachingLog(String TeachingDate, String ClassIDs) {
        JSONObject json = new JSONObject();
        json.put("TeachingDate", TeachingDate);
        json.put("ClassIDs", ClassIDs);
        MyOkHttpUtils.post(json.toJSONString(), new API().GETTEACHINGLOG).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String t, String msg, String info) {
                // Once the activity is finishing, the callback does nothing. A null payload only
                // hides the indicator and leaves the bars and texts as they were.
                if (TeachingLookLogActivity.this != null && !TeachingLookLogActivity.this.isFinishing()) {
                    dismissProgressLoading();
                    if (t != null) {
                        TeachingLookLogInfo teachingLookLogInfo = com.alibaba.fastjson.JSONObject.parseObject(t, TeachingLookLogInfo.class);
                        refreshView(teachingLookLogInfo);
                    }
                }
            }

            @Override
            protected void onFailure(String data, String msg) {
                if (TeachingLookLogActivity.this != null && !TeachingLookLogActivity.this.isFinishing()) {
                    dismissProgressLoading();
                }
            }
        });
    }

    /**
     * Sends the same JSON body as GetTeachingLog, but to the content-list endpoint. The reply is
     * expected to be a JSON array of strings.
     */
    public void GetContentList(String TeachingDate, String ClassIDs) {
        JSONObject json = new JSONObject();
        json.put("TeachingDate", TeachingDate);
        json.put("ClassIDs", ClassIDs);
        MyOkHttpUtils.post(json.toJSONString(), new API().GETCONTENTLIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String t, String msg, String info) {
                if (TeachingLookLogActivity.this != null && !TeachingLookLogActivity.this.isFinishing()) {
                    // The row is re-enabled before parsing, so the look action works again even
                    // when the reply is null or empty.
                    lookLl.setEnabled(true);
                    dismissProgressLoading();
                    if (t != null) {
                        // Each entry is followed by a newline, so ["A","B"] becomes "A\nB\n". An
                        // empty array leaves an empty string, and then no popup is shown.
                        List<String> temp = JSONArray.parseArray(t, String.class);
                        StringBuffer stringBuffer = new StringBuffer();
                        for (String str : temp) {
                            stringBuffer.append(str);
                            stringBuffer.append("\n");
                        }
                        if (!TextUtils.isEmpty(stringBuffer.toString())) {
                            showTip(stringBuffer.toString());
                        }


                    }
                }
            }

            @Override
            protected void onFailure(String data, String msg) {
                if (TeachingLookLogActivity.this != null && !TeachingLookLogActivity.this.isFinishing()) {
                    lookLl.setEnabled(true);
                    dismissProgressLoading();
                }
            }
        });
    }


    /**
     * Inflates the popup layout, builds a full-window PopupWindow around it, and loads contentStr
     * into its WebView as HTML. Tapping the background view or the back image dismisses the popup.
     */
    public void showTip(String contentStr) {
        //底部弹出窗口设置，view 可以用系统的，也可以用自定义的
        View vPopWindows = LayoutInflater.from(this).inflate(R.layout.pop_teaching_log_content, null);
        View popBg = vPopWindows.findViewById(R.id.pop_bg);
        ImageView back = vPopWindows.findViewById(R.id.back);
        WebView webView = vPopWindows.findViewById(R.id.webView);


        //PopupWindow窗口设置
        final PopupWindow mPopupWindow = new PopupWindow(vPopWindows, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setContentView(vPopWindows);
        // A fully transparent background drawable lets the layout's own pop_bg view provide the
        // visible backdrop.
        ColorDrawable colorDrawable = new ColorDrawable(0);
        mPopupWindow.setBackgroundDrawable(colorDrawable);
        mPopupWindow.setOutsideTouchable(true);

        //设置pop窗口动画，从底部弹出
        mPopupWindow.setAnimationStyle(R.style.BottomPopupAnimation);
        mPopupWindow.setClippingEnabled(true);


        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        //点击背景关闭pop窗口
        popBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        //点击关闭pop窗口
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        // With a WebViewClient set, links are loaded inside this WebView instead of being handed
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        // An empty base URL and a null history URL are passed, and the content is declared as
        // UTF-8 HTML.
        webView.loadDataWithBaseURL("", contentStr,
                "text/HTML", "utf-8", null);


        //指定显示layout
        View view = getWindow().getDecorView();
        //居底
        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true, mPopupWindow);
        // The activity's own window gives the popup its token.
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
