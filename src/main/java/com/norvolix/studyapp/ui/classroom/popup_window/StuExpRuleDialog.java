/*
 * Shows a full-screen dialog anchored to the bottom that splits experience into five equal stages
 * and marks the stage reached. The constructor stores exp and allExp. onCreate sizes the window,
 * then initView fills the stage labels, sets the progress bar and restyles each stage column from
 * those two numbers. The close icon or a tap on the outer layout dismisses it. Every stage view is
 * found by its child position, so the layout must keep its current order.
 */
package com.norvolix.studyapp.ui.classroom.popup_window;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StuExpRuleDialog extends Dialog {
    Context mContext;
    ProgressBar hon_progress;
    LinearLayout test_rule_progress;
    ImageView close;
    /**
     * The default of 5 is always replaced by the constructor value; it must be nonzero when
     * initView runs, since it is the divisor there.
     */
    int allExp = 5;
    int exp;
    LinearLayout all_layout;
    RelativeLayout content_layout;

    public StuExpRuleDialog(Context context, int exp, int allExp) {
        super(context, R.style.login_dialog);
        this.exp = exp;
        this.allExp = allExp;
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_stu_test_exp_rule);
        setCanceledOnTouchOutside(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // -1 is MATCH_PARENT, so the window fills the screen both ways, and the gravity keeps its
        // content at the bottom.
        lp.height = -1;
        lp.width = -1;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(lp);
        initView();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        all_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // setOnClickListener makes the view clickable even with a null listener, so taps inside
        // the content are consumed and don't reach all_layout's dismiss.
        content_layout.setOnClickListener(null);
    }

    private void initView() {
        close = (ImageView) findViewById(R.id.close);
        test_rule_progress = (LinearLayout) findViewById(R.id.test_rule_progress);
        hon_progress = (ProgressBar) findViewById(R.id.hon_progress);
        all_layout = (LinearLayout) findViewById(R.id.all_layout);
        content_layout = (RelativeLayout) findViewById(R.id.content_layout);
        // Children of test_rule_progress are read by position: 0 is the label row, 1 the progress
        // area and 2 the marker row. In each row the five stage views start at child 1.
        LinearLayout text_layout = (LinearLayout) test_rule_progress.getChildAt(0);
        RelativeLayout progress_layout = (RelativeLayout) test_rule_progress.getChildAt(1);
        // Each label gets a multiple of allExp / 5: for allExp 20 the labels read 4, 8, 12, 16,
        // 20. With integer division, an allExp below 5 gives 0, and the labels keep their layout
        // text.
        int split = allExp / 5;
        if (split > 0) {
            for (int i = 0; i < 5; i++) {
                TextView textView = (TextView) text_layout.getChildAt(i + 1);
                textView.setText(split * (i + 1) + "");
            }
        }
        // This is the stage reached, 0 to 5 while exp stays within allExp. For exp 7 of 20 it is
        // 35 / 20 = 1, so the bar goes to 25. Values above 5 match no branch and leave the bar at
        // its layout value.
        int index = exp * 5 / allExp;
        if (index == 0) {
            hon_progress.setProgress(0);
        } else if (index == 1) {
            hon_progress.setProgress(25);
        } else if (index == 2) {
            hon_progress.setProgress(41);
        } else if (index == 3) {
            hon_progress.setProgress(58);
        } else if (index == 4) {
            hon_progress.setProgress(75);
        } else if (index == 5) {
            hon_progress.setProgress(91);
        }
        LinearLayout progress_layout_child = (LinearLayout) progress_layout.getChildAt(1);
        LinearLayout host_layout = (LinearLayout) test_rule_progress.getChildAt(2);
        // Only the column at index - 1 gets the first color, the button background on its head
        // icon and the blue marker; every other column is reset. With index 0 no column matches,
        // so all five are drawn in the reset style.
        for (int j = 0; j < 5; j++) {
            TextView textView = (TextView) text_layout.getChildAt(j + 1);
            if (j == index - 1) {
                textView.setTextColor(Color.parseColor("#448BFF"));
                LinearLayout linearLayout = (LinearLayout) progress_layout_child.getChildAt(j + 1);
                CircleImageView head_icon = (CircleImageView) linearLayout.getChildAt(0);
                head_icon.setBackground(mContext.getResources().getDrawable(R.drawable.bg_classroom_answer_btn));
                LinearLayout layout = (LinearLayout) host_layout.getChildAt(j + 1);
                TextView host = (TextView) layout.getChildAt(0);
                host.setBackground(mContext.getResources().getDrawable(R.drawable.ic_classroom_true_blue));
            } else {
                textView.setTextColor(Color.parseColor("#E3E4EB"));
                LinearLayout linearLayout = (LinearLayout) progress_layout_child.getChildAt(1 + j);
                CircleImageView head_icon = (CircleImageView) linearLayout.getChildAt(0);
                head_icon.setBackground(null);
                LinearLayout layout = (LinearLayout) host_layout.getChildAt(1 + j);
                TextView host = (TextView) layout.getChildAt(0);
                host.setBackground(mContext.getResources().getDrawable(R.drawable.ic_classroom_true_gray));
            }
        }
    }


}
