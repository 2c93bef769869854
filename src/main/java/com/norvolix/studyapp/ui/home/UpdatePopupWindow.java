/*
 * Shows a full-screen update prompt over an activity with a title, a description and two buttons.
 * Confirming dismisses the prompt and calls the listener, while declining only dismisses it.
 */
package com.norvolix.studyapp.ui.home;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.alumni_circle.AlumniCircleBottomPopViewUtil;

public class UpdatePopupWindow {
    Activity mActivity;

    public UpdatePopupWindow(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void show(int setContentViewId, String title, final String version_description, int forceUpgrade, final PrivacyListener upListener) {
        View upview = LayoutInflater.from(mActivity).inflate(R.layout.pop_home_update, null);
        // This constructor leaves the popup non-focusable. With outside touches disabled, the
        // buttons are the only way to close it.
        final PopupWindow pw = new PopupWindow(upview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true, pw);
        pw.setContentView(upview);
        pw.setOutsideTouchable(false);
        pw.setAnimationStyle(R.style.BottomPopupAnimation);
        pw.setBackgroundDrawable(new ColorDrawable(0));

        pw.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        TextView refuse = (TextView) upview.findViewById(R.id.pop_refuse);
        TextView agree = (TextView) upview.findViewById(R.id.pop_angry);
        TextView message = (TextView) upview.findViewById(R.id.tip);
        TextView titleTx = (TextView) upview.findViewById(R.id.title);
        titleTx.setText(title);
        message.setText(version_description);

        // When forceUpgrade is 1 the decline button is hidden, leaving agree as the only way out.
        // Any other value, such as 0, keeps both buttons.
        if (forceUpgrade == 1) {
            refuse.setVisibility(View.GONE);
        }
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pw.dismiss();
            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before angry runs. A null upListener makes this click
                // throw.
                pw.dismiss();
                upListener.angry();
            }
        });
    }

    public interface PrivacyListener {
        void angry();
    }
}
