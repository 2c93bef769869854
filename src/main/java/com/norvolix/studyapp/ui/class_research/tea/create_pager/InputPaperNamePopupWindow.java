/*
 * Shows a bottom popup that asks for the survey name, limits it to 50 characters and displays how
 * many are left. Confirming trims the name, rejects it if empty, and stores it on the paper. What
 * happens next depends on the method chosen at construction. savePaper posts the paper as JSON
 * with the account token and, on success, opens TeaResearchClassActivity. submitPaper hands the
 * paper to ChooseActivity. Both first stamp one creation time on the paper and its questions and
 * number the questions by position. Dismissing the popup resets the host window's alpha to 1.0.
 */
package com.norvolix.studyapp.ui.class_research.tea.create_pager;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.bean.SurveyPaper;
import com.norvolix.studyapp.bean.SurveyQuestion;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.config.Contants;
import com.norvolix.studyapp.ui.class_research.tea.TeaResearchClassActivity;
import com.norvolix.studyapp.ui.class_research.tea.submit_paper.ChooseActivity;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;

/**
 *
 * 输入调查名称的布局
 */
public class InputPaperNamePopupWindow extends PopupWindow {
    EditText editText;
    TextView textView;
    SurveyPaper surveyPaper;
    TextView canceltextView;
    Context context;
    /**
     * Either Method.SAVE or Method.SUBMIT; with any other value, confirm only sets the name and
     * does nothing more.
     */
    int method;
    View conentView;
    private TextView editNum;

    public interface Method {
        //保存
        int SAVE = 0;
        //下一步，提交
        int SUBMIT = 1;
    }

    public InputPaperNamePopupWindow(int method, final Context context,
                                     final SurveyPaper surveyPaper) {

        super(context);
        this.surveyPaper = surveyPaper;
        this.context = context;
        this.method = method;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.inputpapernamepopupwindow,
                null);
        editText = conentView.findViewById(R.id.editText);
        textView = conentView.findViewById(R.id.textView);
        editNum = conentView.findViewById(R.id.editNum);
        canceltextView = conentView.findViewById(R.id.canceltextView);
        // Fills in an existing name so the paper can be saved again without retyping it.
        if (!TextUtils.isEmpty(surveyPaper.getName())) {
            editText.setText(surveyPaper.getName());
        }

        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(Contants.SCREENWIDTH);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // White background drawable for the popup window.
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(MyApplication.getContext(), R.color.white));
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        editText.addTextChangedListener(new TextWatcher() {

            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows 50 minus the current length, so 47 characters show 3 and the
                // value goes below zero until the trim below runs.
                temp = s;
                editNum.setText(50 - temp.length() + "");
            }


            @Override
            public void afterTextChanged(Editable s) {
                //光标位置
                selectionStart = editText.getSelectionStart();
                selectionEnd = editText.getSelectionEnd();
                // Over 50 characters, a toast is shown and the span from one character before the
                // cursor start to the cursor end is deleted. The text is then written back and the
                // cursor restored, as the question editor does.
                if (temp.length()> 50) {
                    TSUtil.showShort("只能输入50个字符");
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    editText.setText(s);
                    editText.setSelection(tempSelection);

                }
            }


        });
        textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A name made only of spaces counts as empty, and the stored name is the trimmed
                // text.
                if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                    surveyPaper.setName(editText.getText().toString().trim());
                    switch (method) {
                        case Method.SAVE:
                            savePaper(surveyPaper);
                            break;
                        case Method.SUBMIT:
                            submitPaper(surveyPaper);
                            break;
                    }
                } else {
                    TSUtil.showShort("调查名称不可为空");
                }
            }
        });
        canceltextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindow() {
        // Works as a toggle: a call while showing dismisses the popup instead.
        if (!this.isShowing()) {
            // 在底部显示popupwindow
            showAtLocation(conentView, Gravity.BOTTOM, 0, 0);
            //获取焦点后显示软键盘
            InputMethodManager m = (InputMethodManager) MyApplication.getContext().getSystemService(Service.INPUT_METHOD_SERVICE);
            // Toggles the soft keyboard so it comes up together with the popup.
            m.toggleSoftInput(1000, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            this.dismiss();
        }
    }

    /**
     * 设置屏幕的背景透明度
     */
    public void setBackgroundAlpha(float f) {
        // context must be an Activity, otherwise the cast throws; the alpha value applies to the
        // whole host window.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow()
                .getAttributes();
        lp.alpha = f;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // The cancel button and showPopupWindow both close through here, so the host window always
        // goes back to full opacity.
        super.dismiss();
        setBackgroundAlpha(1.0f);

    }

    private void savePaper(SurveyPaper surveyPaper) {
        MyLoadingDialog.getInstance().show(context, "保存调查中...");
        Date date = new Date();
        // The date is taken and formatted once, so the paper and every question get the same
        // timestamp.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        surveyPaper.setCreaterTime(simpleDateFormat.format(date));
        DebugLog.e(JSON.toJSONString(surveyPaper));
        for (int i = 0; i < surveyPaper.getQuestionList().size(); i++) {
            SurveyQuestion mSupervisionQuestionModel = surveyPaper.getQuestionList().get(i);
            mSupervisionQuestionModel.setCreateTime(simpleDateFormat.format(date));
            // The order index follows list position from zero, so the third question gets 2.
            mSupervisionQuestionModel.setOrderIndex(i);
        }
        OkHttpUtils.post().url(new API().SAVESURVEYPAPER)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("PaperStr", JSON.toJSONString(surveyPaper))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The loading dialog is closed on network failure too, so it never stays
                        // on screen after an error.
                        HttpUtils.hasNetWork(context, e.getMessage());
                        MyLoadingDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            MyHttpMessage message = MyHttpMessage.getMyHttpMessage(response);
                            // A result of 0 counts as success; any other result shows the server's
                            // own message.
                            if (message.getResult() == 0) {
                                TSUtil.showShort("保存调查成功");
                                TeaResearchClassActivity.start(context);
                            } else {
                                TSUtil.showShort(message.getMsg());
                            }
                        } catch (Exception e) {
                            // Parse failures of the response fall here; the finally block closes
                            // the loading dialog in every case.
                            TSUtil.showShort("服务器返回错误");
                            e.printStackTrace();
                        } finally {
                            MyLoadingDialog.getInstance().dismiss();
                        }

                    }
                });
    }

    /**
     * Prepares the paper the same way as savePaper but sends nothing; the paper goes on to
     * ChooseActivity, so no loading dialog is needed.
     */
    private void submitPaper(SurveyPaper surveyPaper) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        surveyPaper.setCreaterTime(simpleDateFormat.format(date));
        DebugLog.e(JSON.toJSONString(surveyPaper));
        for (int i = 0; i < surveyPaper.getQuestionList().size(); i++) {
            SurveyQuestion mSupervisionQuestionModel = surveyPaper.getQuestionList().get(i);
            mSupervisionQuestionModel.setCreateTime(simpleDateFormat.format(date));
            mSupervisionQuestionModel.setOrderIndex(i);
        }
        ChooseActivity.start(context, surveyPaper);
    }
}
