/*
 * Shows one in-video question and reports the student's answer, with the question's object ID,
 * through OnSureClickListener. Type 3 is answered in a free-text box. Type 1 and every other type
 * show the options in a RecyclerView driven by CourseVideoOptionAdapter, labelled as single or
 * multiple choice. Tapping an option writes its key into the shared question object through
 * setMyAnswer, and submit reads it back from there. The cancel button shows only when the question
 * already has an answer; it calls OnCancelClickListener and dismisses. Submit leaves dismissal to
 * its listener.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.utils.HtmlUtils;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.courseLearning.adapter.CourseVideoOptionAdapter;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseVideoQuestion;
import com.norvolix.studyapp.utils.ClickUtils;

public class CourseQuestionDialog extends Dialog {
    TextView type_tv;
    EditText content_edit;
    TextView sub_btn;
    TextView cancel_btn;

    WebView question_title;
    RecyclerView question_option_recycle;

    CourseVideoQuestion question;

    private OnSureClickListener onSureClickListener;
    private OnCancelClickListener onCancelClickListener;

    Context context;

    public CourseQuestionDialog(Context context, CourseVideoQuestion question) {
        super(context, R.style.login_dialog);
        this.question = question;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_course_question);
        setCancelable(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
        initView();
    }

    @Override
    public void show() {
        try {
            int flag = getWindow().getDecorView().SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            flag |= getWindow().getDecorView().SYSTEM_UI_FLAG_FULLSCREEN;
            flag |= getWindow().getDecorView().SYSTEM_UI_FLAG_IMMERSIVE;
            flag |= getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_STABLE;
            flag |= getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            flag |= getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(flag);
        } catch (Exception e) {
            //ignore
        }
        super.show();
    }



    /**
     * cancel_btn is assigned in initView, which runs from onCreate, so calling this before the
     * dialog is created throws a NullPointerException.
     */
    public void showCancelBtn(){
        cancel_btn.setVisibility(View.VISIBLE);
    }

    private void initView() {
        sub_btn = findViewById(R.id.sub_btn);
        content_edit = findViewById(R.id.content_edit);
        question_title = findViewById(R.id.question_title);
        type_tv = findViewById(R.id.type_tv);
        cancel_btn = findViewById(R.id.cancel_btn);
        question_option_recycle = findViewById(R.id.question_option_recycle);

        // With no question the views stay bound but no click listeners are set, so the buttons do
        // nothing.
        if (question == null) {
            return;
        }

        // Cancel is shown only when a prior answer exists; showCancelBtn can still force it
        // visible afterwards.
        if(TextUtils.isEmpty(question.getMyAnswer())){
            cancel_btn.setVisibility(View.GONE);
        }else {
            cancel_btn.setVisibility(View.VISIBLE);
        }

        // This listener is replaced by the one set at the end of initView, which also notifies
        // OnCancelClickListener before dismissing.
        cancel_btn.setOnClickListener(v -> dismiss());

        question_title.loadDataWithBaseURL(null, HtmlUtils.getHtmlData(question.getContent()), "text/html", "utf-8", null);
        question_title.setVerticalScrollBarEnabled(false);

        if (question.getType() == 3) {
            type_tv.setText("【阅读题】");
            question_option_recycle.setVisibility(View.GONE);
            content_edit.setVisibility(View.VISIBLE);
            // The prior answer is filled in before the watcher is added, so this setText does not
            // touch the submit button; only later edits do.
            if (!TextUtils.isEmpty(question.getMyAnswer())) {
                content_edit.setText(question.getMyAnswer());
            }

            content_edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Submit is enabled only while the text has a non-whitespace character;
                    // clearing the box or leaving only spaces disables it again.
                    if (s.length() > 0 && !TextUtils.isEmpty(s.toString().trim())) {
                        sub_btn.setAlpha(1.0f);
                        sub_btn.setEnabled(true);
                    } else {
                        sub_btn.setAlpha(0.5f);
                        sub_btn.setEnabled(false);
                    }
                }
            });
        } else {
            // Any type other than 1 or 3 gets the multiple-choice label.
            if (question.getType() == 1) {
                type_tv.setText("【单选题】");
            } else {
                type_tv.setText("【多选题】");
            }
            question_option_recycle.setVisibility(View.VISIBLE);
            content_edit.setVisibility(View.GONE);
            MyLinearLayoutManager manager = new MyLinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            question_option_recycle.setLayoutManager(manager);
            CourseVideoOptionAdapter adapter = new CourseVideoOptionAdapter(context, question.getMyQuestionOptions(), question.getType(), question.getMyAnswer());
            adapter.setOnItemClickListener((pos, key) -> {
                // The key overwrites the answer on the caller's question object at once, even if
                // submit is never tapped. What the key holds for multiple choice comes from the
                // adapter's callback.
                question.setMyAnswer(key);
                sub_btn.setEnabled(true);
                sub_btn.setAlpha(1.0f);
                adapter.notifyDataSetChanged();
            });
            question_option_recycle.setAdapter(adapter);
        }

        // Type 3 submits the untrimmed text. Other types submit question.getMyAnswer(), which is
        // the last tapped key or else the prior answer. Taps rejected by ClickUtils.isNotFastClick
        // do nothing, and the dialog stays open after submit.
        sub_btn.setOnClickListener(v -> {
            if(ClickUtils.isNotFastClick()){
                if(onSureClickListener!=null){
                    String myAnswer;
                    if(question.getType()==3){
                        myAnswer=content_edit.getText().toString();
                    }else {
                        myAnswer=question.getMyAnswer();
                    }
                    onSureClickListener.onSureClick(myAnswer,question.getObjectID());
                }
            }
        });

        // The cancel listener, if any, runs before dismiss, so it still sees the dialog showing.
        cancel_btn.setOnClickListener(v -> {
            if(onCancelClickListener!=null){
                onCancelClickListener.onCancelClick();
            }
            dismiss();
        });
    }

    public interface OnSureClickListener{
        void onSureClick(String myAnswer,String questionID);
    }

    public interface OnCancelClickListener{
        void onCancelClick();
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }
}
