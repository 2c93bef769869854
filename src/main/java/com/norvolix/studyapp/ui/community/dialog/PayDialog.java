/*
 * Lets the user pick a whole-number score between 0 and maxScore with minus and plus buttons in a
 * full-screen, bottom-aligned dialog, then passes the chosen value to OnSureClickListener. The
 * score field is the only changing state; each button moves it by one and writes the new value
 * into score_tv.
 */
package com.norvolix.studyapp.ui.community.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;

public class PayDialog extends Dialog {

    Context mContext;
    TextView sure_btn;
    LinearLayout empty_layout;

    ImageView add_img;
    TextView score_tv;
    ImageView reduce_img;
    TextView max_score_tv;
    /**
     * Starts at 0 and is kept within 0 to maxScore by the button handlers; if maxScore is 0 or
     * negative the plus button never raises it.
     */
    int score = 0;
    int maxScore;
    private OnSureClickListener onItemClickListener;

    public PayDialog(Context context, int maxScore) {
        super(context, R.style.login_dialog);
        this.mContext = context;
        this.maxScore = maxScore;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_community_pay);
        setCanceledOnTouchOutside(false);
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.height = -1;
        lp.width = -1;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        this.getWindow().setAttributes(lp);
        initView();
    }


    private void initView() {
        empty_layout = (LinearLayout) findViewById(R.id.empty_layout);
        max_score_tv = (TextView) findViewById(R.id.max_score_tv);
        reduce_img = (ImageView) findViewById(R.id.reduce_img);
        score_tv = (TextView) findViewById(R.id.score_tv);
        add_img = (ImageView) findViewById(R.id.add_img);
        sure_btn = (TextView) findViewById(R.id.sure_btn);

        SpannableString msp = new SpannableString("最多可打赏 " + maxScore + " 积分");
        // Index 5 is the space after the five-character prefix, so the colour covers the number
        // and the trailing unit; for maxScore 20 the coloured run is " 20 积分".
        msp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.Text_Yellow_5)), 5, msp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        max_score_tv.setText(msp);


        empty_layout.setOnClickListener((v) -> {
            this.dismiss();
        });

        reduce_img.setOnClickListener((v) -> {
            if (score > 0) {
                score--;
                score_tv.setText(score + "");
            }
        });

        add_img.setOnClickListener((v) -> {
            // Checking before incrementing stops at maxScore: with maxScore 3, presses take score
            // 0 to 1 to 2 to 3 and further presses do nothing.
            if (score < maxScore) {
                score++;
                score_tv.setText(score + "");
            }
        });

        // Reports the current score without dismissing, so the dialog remains open after
        // onItemClick.
        sure_btn.setOnClickListener((v) -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(score);
        });





    }

    public void setOnItemClickListener(OnSureClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    
    public interface OnSureClickListener<T> {

        void onItemClick(int selectScore);

    }
    

}
