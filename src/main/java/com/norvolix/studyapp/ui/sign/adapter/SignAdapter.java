/*
 * Renders pending sign-in items as cards and starts the sign-in flow from each card's button. Each
 * row shows a class name, an experience value, a start time and a countdown built from the item's
 * remaining time. The button logs a tracking event and opens NewHomeSinglePopupWindow with that
 * item's roll-call and business ids. The list is held by reference, so the owner must notify the
 * adapter after changing it.
 */
package com.norvolix.studyapp.ui.sign.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.BuriedPointCode;
import com.norvolix.studyapp.servicelogic.service.BuriedPointService;
import com.norvolix.studyapp.ui.home.NewHomeSinglePopupWindow;
import com.norvolix.studyapp.ui.sign.SignActivity;
import com.norvolix.studyapp.ui.sign.bean.SignInfo;

import java.util.ArrayList;
import java.util.List;

public class SignAdapter extends RecyclerView.Adapter<com.norvolix.studyapp.ui.sign.adapter.SignAdapter.Vh> {

    private List<SignInfo> list = new ArrayList<>();
    private Activity mActivity;

    /**
     * The activity is used to inflate rows and, on click, is cast to SignActivity, so it must be a
     * SignActivity for the button to work.
     */
    public SignAdapter(Activity mActivity, List<SignInfo> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public com.norvolix.studyapp.ui.sign.adapter.SignAdapter.Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_sign, parent, false);
        return new com.norvolix.studyapp.ui.sign.adapter.SignAdapter.Vh(view);
    }

    @Override
    public void onBindViewHolder(com.norvolix.studyapp.ui.sign.adapter.SignAdapter.Vh holder, int position) {
        final SignInfo info = list.get(position);
        //计算剩余分秒
        long sign_time = info.getTimeRemain();
        // Treats the remaining time as seconds: 125 gives min 2 and sec 5, shown as 02′05″, and
        // 600 gives 10′00″.
        long min = sign_time / 60;
        long sec = sign_time % 60;
        String minStr;
        String secStr;
        // Values 0 to 9 get a leading zero; 10 and above print as they are, so 125 minutes shows
        // three digits.
        minStr = min > 9 ? String.valueOf(min) : "0" + min;
        secStr = sec > 9 ? String.valueOf(sec) : "0" + sec;
        holder.sign_time.setText(minStr + "′" + secStr + "″");
        holder.sign_create_time.setText("发起时间：" + info.getStartTime());
        // A new listener is set on every bind, replacing the one left by the previous item
        // recycled into this holder.
        holder.sign_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.home_course_sign);
                NewHomeSinglePopupWindow singlePopupWindow = new NewHomeSinglePopupWindow(mActivity);
                singlePopupWindow.showPopupWindowForSignAct(info.getRollCallID(), info.getBusinessID());
                singlePopupWindow.setTest((SignActivity)mActivity);
            }
        });

        holder.sign_title.setText(info.getClassName());
        holder.sign_exp_text.setText("经验值 " + info.getExp());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    class Vh extends RecyclerView.ViewHolder {

        TextView sign_title;
        TextView sign_status;
        TextView sign_exp_text;
        LinearLayout sign_time_ll;
        TextView sign_time;
        TextView sign_create_time;
        Button sign_btn;

        public Vh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
