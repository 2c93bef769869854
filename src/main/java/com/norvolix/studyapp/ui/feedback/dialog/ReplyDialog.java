/*
 * Shows a full-screen, bottom-anchored reply box with a text field, an anonymous toggle and a
 * publish button, and hands the typed text and toggle state to a listener. Publishing stays
 * disabled until the text holds a non-whitespace character. The toggle flips isAnonymous and swaps
 * its checkbox image, and tapping the blank area closes the dialog. Publishing does not close the
 * dialog, so the caller decides when to dismiss it.
 */
package com.norvolix.studyapp.ui.feedback.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.utils.ClickUtils;

public class ReplyDialog extends Dialog {


    TextView publish_tv;
    EditText content_edit;
    ImageView anonymous_img;
    View empty_view;

    private OnSureClickListener onSureClickListener;

    /**
     * Starts unchecked and is inverted by each tap on anonymous_img. Its current value is passed
     * along with the text on publish.
     */
    boolean isAnonymous=false;

    public ReplyDialog(Context context) {
        super(context, R.style.login_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reply);
        // The window fills the screen, so taps outside the panel land on empty_view, which
        // dismisses the dialog instead of the outside-touch setting.
        setCanceledOnTouchOutside(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        initView();
    }

    private void initView() {
        publish_tv=findViewById(R.id.publish_tv);
        content_edit=findViewById(R.id.content_edit);
        anonymous_img=findViewById(R.id.anonymous_img);
        empty_view=findViewById(R.id.empty_view);

        empty_view.setOnClickListener(v->dismiss());
        // Publish starts dimmed and disabled because the field starts empty.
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
                // The button is enabled only when the trimmed text is non-empty. For example, "  "
                // trims to "" and keeps it disabled, while " hi " enables it.
                if (s.length()>0&&!TextUtils.isEmpty(s.toString().trim())){
                    publish_tv.setAlpha(1);
                    publish_tv.setEnabled(true);
                }else {
                    publish_tv.setAlpha(0.5f);
                    publish_tv.setEnabled(false);
                }
            }
        });
        anonymous_img.setOnClickListener(v->{
            isAnonymous=!isAnonymous;
            if (isAnonymous){
                anonymous_img.setBackgroundResource(R.drawable.icon_checked);
            }else {
                anonymous_img.setBackgroundResource(R.drawable.icon_no_check);
            }
        });
        publish_tv.setOnClickListener(v -> {
            // Taps are forwarded only when ClickUtils.isNotFastClick() returns true. The text is
            // passed untrimmed, including any surrounding spaces.
            if (ClickUtils.isNotFastClick()){
                if (onSureClickListener!=null){
                    onSureClickListener.onSureClick(content_edit.getText().toString(),isAnonymous);
                }
            }
        });
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    public interface OnSureClickListener{
        void onSureClick(String text,boolean isAnonymous);

    }
}
