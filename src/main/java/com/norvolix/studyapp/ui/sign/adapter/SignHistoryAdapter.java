/*
 * Renders past sign-in records as history rows. Each row shows the record's status text,
 * experience value and creation time. It then picks its button label, status icon, experience icon
 * and experience text color by whether the status text equals one fixed value. The list is held by
 * reference, and the null check in getItemCount lets a null list show as empty.
 */
package com.norvolix.studyapp.ui.sign.adapter;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.sign.bean.SignHistoryInfo;

import java.util.ArrayList;
import java.util.List;

public class SignHistoryAdapter extends RecyclerView.Adapter<com.norvolix.studyapp.ui.sign.adapter.SignHistoryAdapter.Vh> {

    private List<SignHistoryInfo> list = new ArrayList<>();
    private FragmentActivity mActivity;

    public SignHistoryAdapter(FragmentActivity mActivity, List<SignHistoryInfo> list) {
        this.mActivity = mActivity;
        // No copy is made; the caller's later edits show up once it calls a notify method.
        this.list = list;
    }

    @Override
    public com.norvolix.studyapp.ui.sign.adapter.SignHistoryAdapter.Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_sign_history, parent, false);
        return new com.norvolix.studyapp.ui.sign.adapter.SignHistoryAdapter.Vh(view);
    }

    @Override
    public void onBindViewHolder(com.norvolix.studyapp.ui.sign.adapter.SignHistoryAdapter.Vh holder, int position) {
        SignHistoryInfo info = list.get(position);
        holder.sign_status.setText(info.getTimeStatus());
        holder.sign_exp_text.setText("经验值 " + info.getExp());
        holder.sign_create_time.setText("发起时间：" + info.getCreateTime());


        // The literal is the receiver of equals, so a null status takes the else branch without
        // throwing; any status other than that exact literal lands there too.
        if ("已过期".equals(info.getTimeStatus())) {
            holder.sign_btn.setText("未签到");
            holder.sign_image.setImageResource(R.drawable.ic_classroom_sign_no);
            // Both branches set every style property, so a recycled holder never keeps the icon or
            // color of the row it showed before.
            holder.sign_exp_text.setTextColor(Color.parseColor("#82889C"));
            holder.sign_exp_image.setImageResource(R.drawable.ic_classroom_exp_gray);
        } else {
            holder.sign_btn.setText("已签到");
            holder.sign_image.setImageResource(R.drawable.ic_classroom_sign);
            holder.sign_exp_text.setTextColor(Color.parseColor("#FF6A00"));
            holder.sign_exp_image.setImageResource(R.drawable.ic_classroom_exp_yellow);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    class Vh extends RecyclerView.ViewHolder {

        TextView sign_title;
        TextView sign_status;
        ImageView sign_image;
        TextView sign_exp_text;
        ImageView sign_exp_image;
        Button sign_btn;
        TextView sign_create_time;

        public Vh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
