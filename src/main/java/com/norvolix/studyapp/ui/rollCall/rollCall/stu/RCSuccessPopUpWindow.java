/*
 * Shows a centered popup after a student signs in, with one randomly picked quote and an OK
 * button. Tapping OK calls setStuStateSuccess on the RollCallActivity and then closes the popup.
 * showPopupWindow toggles: it shows the popup if hidden, and otherwise refreshes the activity's
 * student state and closes it. Every dismissal resets the host window's alpha to 1, which undoes
 * any dimming made through setBackgroundAlpha.
 */
package com.norvolix.studyapp.ui.rollCall.rollCall.stu;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.config.Contants;
import com.norvolix.studyapp.ui.rollCall.RollCallActivity;

import java.util.Random;

/**
 * 学生签到成功的PopupWindow...
 */

public class RCSuccessPopUpWindow extends PopupWindow {

    View conentView;
    TextView ok, wisdomText;

    Context context;
    RollCallActivity activity;
    String[] wisdoms = {
            "人的天职在勇于探索真理。 ——哥白尼",
            "如果是玫瑰，它总会开花的。——歌德",
            "生活便是寻求新的知识。——门捷列夫",
            "书籍是巨大的力量。——列宁",
            "一日无书，百事荒芜。——陈寿",
            "友谊就是人生最大的愉快。——休莫",
            "不戚戚于贫贱，不汲汲于富贵。—— 陶渊明",
            "穷且益坚，不坠青云之志。—— 王勃",
            "理想的书籍是智慧的钥匙。——列夫·托尔斯泰",
            "过去属于死神，未来属于你自己。—— 雪莱",
    };

    public RCSuccessPopUpWindow(Context context, final RollCallActivity activity) {
        super(context);
        this.context = context;
        this.activity = activity;

        // nextInt(length) returns an index from 0 to length minus one. With ten quotes, one of
        // indices 0 to 9 is picked for each popup instance.
        int nextInt = new Random().nextInt(wisdoms.length);
        String trueWisdom = wisdoms[nextInt];
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.rc_success_layout, null);
        ok = (TextView) conentView.findViewById(R.id.ok);
        wisdomText = (TextView) conentView.findViewById(R.id.wisdom);
        wisdomText.setText(trueWisdom);
        setContentView(conentView);
        // Multiplying before the integer division keeps precision: a stored width of 1080 gives
        // 864.
        setWidth(Contants.SCREENWIDTH * 4 / 5);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup receive input. With outside touch turned off, taps
        // outside the popup do not close it.
        setFocusable(true);
        setOutsideTouchable(false);
        update();
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(MyApplication.getContext(), R.color.white));
        setBackgroundDrawable(dw);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.setStuStateSuccess();
                dismiss();
            }
        });
    }

    public void showPopupWindow(View parent) {
        if (!isShowing()) {
            showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            activity.refreshStuState();
            dismiss();
        }
    }

    public void setBackgroundAlpha(float alpha) {
        // context must be an Activity, or the cast fails. The alpha applies to the whole host
        // window and runs from 0 (transparent) to 1 (opaque).
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setBackgroundAlpha(1f);
    }
}
