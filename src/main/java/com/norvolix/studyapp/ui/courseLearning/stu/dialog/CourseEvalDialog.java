/*
 * Collects a course evaluation made of a star rating, a text comment and an anonymous flag, and
 * hands all three to an OnSureClickListener when publish is tapped. initView runs from onCreate.
 * It keeps the rating to whole stars, enables publish only while the comment has visible text, and
 * toggles the anonymous icon. The state lives in the views and the isAnonymous field. Publishing
 * does not dismiss the dialog, so the listener decides when to close it.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.utils.ClickUtils;

public class CourseEvalDialog extends Dialog {
    private OnSureClickListener onSureClickListener;

    RatingBar ratingBar;
    TextView publish_tv;
    EditText content_edit;
    ImageView anonymous_img;
    View empty_view;

    /**
     * Flipped by each tap on anonymous_img; the icon drawable is swapped to match it.
     */
    boolean isAnonymous = false;

    public CourseEvalDialog(Context context) {
        super(context, R.style.login_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_course_eval);
        // The back key and outside taps do not close the dialog; the tap listener on empty_view
        // dismisses it.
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

    private void initView() {
        publish_tv = findViewById(R.id.publish_tv);
        content_edit = findViewById(R.id.content_edit);
        anonymous_img = findViewById(R.id.anonymous_img);
        empty_view = findViewById(R.id.empty_view);
        ratingBar = findViewById(R.id.eval_star);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Truncates to whole stars, so a drag to 3.5 settles on 3; publish reads the same
                // value with an int cast.
                ratingBar.setRating((int) rating);
            }
        });

        empty_view.setOnClickListener(v -> dismiss());

        // Publish starts dimmed and disabled until the text watcher sees a comment.
        publish_tv.setAlpha(0.5f);
        publish_tv.setEnabled(false);
        content_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text does not count: "   " trims to empty and keeps publish
                // disabled, while " ok " enables it.
                if (s.length() > 0 && !TextUtils.isEmpty(s.toString().trim())) {
                    publish_tv.setAlpha(1.0f);
                    publish_tv.setEnabled(true);
                } else {
                    publish_tv.setAlpha(0.5f);
                    publish_tv.setEnabled(false);
                }
            }
        });

        anonymous_img.setOnClickListener(v -> {
            isAnonymous = !isAnonymous;
            if (isAnonymous) {
                anonymous_img.setBackgroundResource(R.drawable.icon_checked);
            } else {
                anonymous_img.setBackgroundResource(R.drawable.icon_no_check);
            }
        });

        publish_tv.setOnClickListener(v -> {
            // Taps that ClickUtils.isNotFastClick rejects do nothing. Otherwise the untrimmed
            // text, the truncated rating and the anonymous flag go to the listener; with no
            // listener set the tap is ignored.
            if(ClickUtils.isNotFastClick()){
                if (onSureClickListener != null) {
                    onSureClickListener.onSureClick(content_edit.getText().toString(), (int) ratingBar.getRating(), isAnonymous);
                }
            }
        });
    }

    public interface OnSureClickListener {
        void onSureClick(String content, int grade, boolean isAnonymous);
    }

    /**
     * The click handler reads this field at tap time, so it may be set before or after show.
     */
    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }
}
