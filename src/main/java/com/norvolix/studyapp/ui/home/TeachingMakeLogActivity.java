/*
 * Shows a form for a teaching log, keyed by a date and class IDs taken from the launching Intent:
 * it prefills two seek bars and two text fields from the server, and posts them back on submit.
 * iniViews reads the extras, wires every listener, then calls GetTeachingLog, whose parsed result
 * goes to refreshView. The look row calls GetContentList, whose lines are joined and shown in the
 * showTip popup. The submit area calls Save, which closes the screen once the server answers
 * "true". finishPro, acceptPro and lookTime are the state shared between listeners, and each
 * request shows a loading dialog that its callbacks dismiss.
 */
package com.norvolix.studyapp.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.view.TestSeekBar;

import java.util.Date;
import java.util.List;

import butterknife.BindView;

public class TeachingMakeLogActivity extends BaseActivity {

    private static final String TAG = "TeachingMakeLogActivity";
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
    @BindView(R.id.look_ll)
    LinearLayout lookLl;
    @BindView(R.id.seek_finish)
    TestSeekBar seekFinish;
    @BindView(R.id.make_finish_edit)
    EditText makeFinishEdit;
    @BindView(R.id.seek_accept)
    TestSeekBar seekAccept;
    @BindView(R.id.make_accept_edit)
    EditText makeAcceptEdit;
    @BindView(R.id.finish_num)
    TextView finishNum;
    @BindView(R.id.accept_num)
    TextView acceptNum;

    /**
     * Request keys read from the Intent in iniViews. ClassIDs goes into all three requests, while
     * TeachingDate and IsWrite are sent only by Save.
     */
    String TeachingDate;
    String ClassIDs;
    String IsWrite;

    /**
     * dataTime drives the date label and is the date key for the initial load and the content
     * lookup. classArray is shown as-is in the course label.
     */
    String dataTime;
    String name;
    String classArray;
    /**
     * These hold the last progress each seek bar listener reported and stay 0 until one reports.
     * Save sends them as decimal strings, so 75 goes out as "75".
     */
    int finishPro;
    int acceptPro;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teaching_make_log;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    /**
     * Runs the screen setup in order: header, Intent extras, labels, listeners, then the initial
     * request. The form is therefore filled only after GetTeachingLog answers.
     */
    @Override
    public void iniViews() {
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        barTitle.setText("填写授课日志");
        // The header confirm area shows text only: the image is hidden and the text is made
        // visible as the blue submit label.
        barSureImg.setVisibility(View.GONE);
        barSureTx.setText("提交");
        barSureTx.setTextColor(Color.parseColor("#448BFF"));
        barSureTx.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        TeachingDate = intent.getStringExtra("TeachingDate");
        ClassIDs = intent.getStringExtra("ClassIDs");
        IsWrite = intent.getStringExtra("IsWrite");
        dataTime = intent.getStringExtra("dataTime");
        name = intent.getStringExtra("name");
        classArray = intent.getStringExtra("classArray");

        makeTeacher.setText("讲师：" + MyAccount.getAccount().getName());
        // Only when getXFMMDD2 returns the literal current-day label does the date get the
        // highlight colour. Any other value is shown in the default colour.
        if (TimeParsingUtils.getXFMMDD2(dataTime).equals("今天")) {
            makeData.setText("今天");
            makeData.setTextColor(Color.parseColor("#448BFF"));
        } else {
            makeData.setText(TimeParsingUtils.getXFMMDD2(dataTime));
        }
        makeCourse.setText(classArray);
        seekFinish.setListener(new TestSeekBar.OnTestSeekBarListener() {
            @Override
            public void getPro(Integer i) {
                finishPro = i;
            }
        });
        seekAccept.setListener(new TestSeekBar.OnTestSeekBarListener() {
            @Override
            public void getPro(Integer i) {
                acceptPro = i;
            }
        });
        barSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty or whitespace-only text is sent as an empty string. Any other text is sent
                // untrimmed, so "  ok " keeps its spaces.
                String strFinish = makeFinishEdit.getText().toString();
                String strAccept = makeAcceptEdit.getText().toString();

                if (TextUtils.isEmpty(makeFinishEdit.getText().toString().trim())) {
                    strFinish = "";
                }
                if (TextUtils.isEmpty(makeAcceptEdit.getText().toString().trim())) {
                    strAccept = "";
                }
                // finishPro and acceptPro are read at click time, so a bar whose listener never
                // fired sends 0.
                Save(TeachingDate, ClassIDs, finishPro + "", acceptPro + "", strFinish, strAccept, IsWrite);
            }
        });
        makeFinishEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) return;
                // Shows the current length against 500, so 12 typed characters display "12/500".
                // The accept watcher below works the same way.
                finishNum.setText(s.length() + "/500");
            }
        });
        makeAcceptEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) return;
                acceptNum.setText(s.length() + "/500");
            }
        });
        lookLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throttles the lookup: a click less than 2000 ms after the last accepted one is
                // ignored. With lookTime 10000, a click at 11500 gives 1500 and returns, while one
                // at 12100 passes. Since lookTime starts at 0, the first click always passes.
                Date data = new Date();
                long time = data.getTime();
                if (time - lookTime < 2000) {
                    return;
                }
                lookTime = time;

                showProgressLoading(TeachingMakeLogActivity.this,false);
                // Disabling the row blocks further clicks until a GetContentList callback
                // re-enables it, on top of the time throttle.
                lookLl.setEnabled(false);
                GetContentList(dataTime, ClassIDs);
            }
        });

        // The loading dialog shown here is dismissed by either outcome of GetTeachingLog.
        showProgressLoading(TeachingMakeLogActivity.this);
        GetTeachingLog(dataTime, ClassIDs);
    }

    /**
     * Copies a fetched log into the form. Both seek bars and the class-name label are always
     * overwritten, while empty texts leave the edit fields as they were.
     */
    public void refreshView(TeachingLookLogInfo info) {
        seekFinish.setProgress(info.getCompleteState());
        seekAccept.setProgress(info.getAcceptState());
        if (!TextUtils.isEmpty(info.getCompleteTxt())) {
            makeFinishEdit.setText(info.getCompleteTxt());
        }
        if (!TextUtils.isEmpty(info.getAcceptTxt())) {
            makeAcceptEdit.setText(info.getAcceptTxt());
        }
        makeName.setText(info.getClassNames());
    }
    //上次点击查看的时间，用于防止重复点击
    long lookTime = 0;
    /**
     * 获取日志详情
     *
     * @param TeachingDate 日期
     * @param ClassIDs     课程id
     */
    public void GetTeachingLog(String TeachingDate, String ClassIDs) {
        // The body carries only the date and class IDs. iniViews passes dataTime here, not the
        // TeachingDate extra.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TeachingDate", TeachingDate);
        jsonObject.put("ClassIDs", ClassIDs);
        NewMyHttpCallback<String> callback = new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String statusCode) {
                // Each callback in this file returns early once the activity is finishing, so a
                // late response touches no views of a closing screen.
                if (TeachingMakeLogActivity.this == null || TeachingMakeLogActivity.this.isFinishing()) {
                    return;
                }
                dismissProgressLoading();
                if (data != null) {
                    // fastjson parses the response string into TeachingLookLogInfo for
                    // refreshView. A null data only closes the loading dialog.
                    TeachingLookLogInfo info = JSONObject.parseObject(data, TeachingLookLogInfo.class);
                    refreshView(info);
                }
            }

            @Override
            protected void onFailure(String data, String message) {
                if (TeachingMakeLogActivity.this == null || TeachingMakeLogActivity.this.isFinishing()) {
                    return;
                }
                dismissProgressLoading();
            }
        };
        String jsonString = jsonObject.toJSONString();
        API api = new API();
        MyOkHttpUtils
                .post(jsonString, api.GETTEACHINGLOG)
                .execute(callback);

    }

    /**
     * 获取日志内容
     *
     * @param TeachingDate 日期
     * @param ClassIDs     课程id
     */
    public void GetContentList(String TeachingDate, String ClassIDs) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TeachingDate", TeachingDate);
        jsonObject.put("ClassIDs", ClassIDs);
        NewMyHttpCallback<String> callback = new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String statusCode) {
                if (TeachingMakeLogActivity.this == null || TeachingMakeLogActivity.this.isFinishing()) {
                    return;
                }
                // The row is re-enabled on success and on failure alike, so the lookup can be
                // retried.
                lookLl.setEnabled(true);
                dismissProgressLoading();
                if (data != null) {
                    // The response is a JSON array of strings, joined with a newline after each.
                    // ["a","b"] becomes a, newline, b, newline. An empty array yields an empty
                    // string, so no popup appears.
                    List<String> list = JSONArray.parseArray(data, String.class);
                    StringBuffer stringBuffer = new StringBuffer();
                    for (String s : list) {
                        stringBuffer.append(s);
                        stringBuffer.append("\n");
                    }
                    if (!TextUtils.isEmpty(stringBuffer.toString())) {
                        showTip(stringBuffer.toString());
                    }
                }
            }

            @Override
            protected void onFailure(String data, String message) {
                if (TeachingMakeLogActivity.this == null || TeachingMakeLogActivity.this.isFinishing()) {
                    return;
                }
                lookLl.setEnabled(true);
                dismissProgressLoading();
            }
        };
        String jsonString = jsonObject.toJSONString();
        API api = new API();
        MyOkHttpUtils
                .post(jsonString, api.GETCONTENTLIST)
                .execute(callback);

    }

    /**
     * 保存日志
     *
     * @param TeachingDate  日期
     * @param ClassIDs      课程id
     * @param CompleteState 完成度
     * @param AcceptState   接受度
     * @param CompleteTxt   完成度内容
     * @param AcceptTxt     接受度内容
     * @param IsWrite       是否填写过
     */
    public void Save(String TeachingDate, String ClassIDs, String CompleteState, String AcceptState, String CompleteTxt, String AcceptTxt, String IsWrite) {
        // Save opens its own loading dialog, so the submit click needs nothing more before calling
        // it.
        showProgressLoading(TeachingMakeLogActivity.this);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TeachingDate", TeachingDate);
        jsonObject.put("ClassIDs", ClassIDs);
        jsonObject.put("CompleteState", CompleteState);
        jsonObject.put("AcceptState", AcceptState);
        jsonObject.put("CompleteTxt", CompleteTxt);
        jsonObject.put("AcceptTxt", AcceptTxt);
        jsonObject.put("IsWrite", IsWrite);
        NewMyHttpCallback<String> callback = new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String statusCode) {
                if (TeachingMakeLogActivity.this == null || TeachingMakeLogActivity.this.isFinishing()) {
                    return;
                }
                dismissProgressLoading();
                if (data != null) {
                    // Only the exact string "true" closes the screen. Any other success payload
                    // just dismisses the loading dialog and leaves the form open for another
                    // submit.
                    if (data.equals("true")) {
                        finish();
                    }
                }
            }

            @Override
            protected void onFailure(String data, String message) {
                if (TeachingMakeLogActivity.this == null || TeachingMakeLogActivity.this.isFinishing()) {
                    return;
                }
                dismissProgressLoading();
                // A failure shows the server message through TSUtil.showLong and keeps the entered
                // data in place.
                TSUtil.showLong(message);
            }
        };
        String jsonString = jsonObject.toJSONString();
        API api = new API();
        MyOkHttpUtils
                .post(jsonString, api.TEACHINGLOGSAVE)
                .execute(callback);

    }

    /**
     * 弹出提示
     */
    public void showTip(String contentHtml) {
        // A new popup is inflated on every call and no reference to it is kept.
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_teaching_log_content, null);
        View pop_bg = popupView.findViewById(R.id.pop_bg);
        ImageView back = (ImageView) popupView.findViewById(R.id.back);
        WebView webView = (WebView) popupView.findViewById(R.id.webView);
        // The fourth argument makes the popup focusable, so it receives key events such as Back.
        final PopupWindow popupWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(popupView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomPopupAnimation);
        popupWindow.setClippingEnabled(true);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Tapping the backdrop or the back icon both dismiss the popup.
        pop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // The joined lines are rendered as HTML with UTF-8 encoding and an empty base URL.
        webView.loadDataWithBaseURL("", contentHtml, "text/HTML", "utf-8", null);

        View rootView = getWindow().getDecorView();
        // The status-bar fitting is applied before showAtLocation anchors the popup to the bottom
        // of the decor view.
        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true, popupWindow);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

    }

}
