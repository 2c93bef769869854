/*
 * Lists students whose check-in was flagged as unusual, one RecyclerView row each with the name,
 * the getStuobject value and the check-in distance. Rows are inflated from sign_unusual_item and
 * bound through ViewHolder. onBindViewHolder converts the stored distance string to kilometres
 * with at most one decimal place.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.teacher.bean.UnusualSignStuInfo;

import java.text.DecimalFormat;
import java.util.List;

public class SignUnusualAdapter extends RecyclerView.Adapter<SignUnusualAdapter.ViewHolder> {

    Activity mActivity;

    List<UnusualSignStuInfo> rollCallDetailsListBeans;

    /**
     * The list reference is kept as given, so the caller's edits to it are what the adapter shows
     * after a notify.
     */
    public SignUnusualAdapter(Activity activity, List<UnusualSignStuInfo> list) {
        mActivity = activity;
        rollCallDetailsListBeans = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.sign_unusual_item, parent, false);
        return new SignUnusualAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UnusualSignStuInfo rollCallDetailInfo = rollCallDetailsListBeans.get(position);
        holder.nameView.setText(rollCallDetailInfo.getStuname());
        holder.numberView.setText(rollCallDetailInfo.getStuobject());
        // The distance string is parsed and divided by 1000 before being labelled km, so it is
        // read as metres. A null value throws NullPointerException and non-numeric text throws
        // NumberFormatException, failing the bind.
        double distance = Double.parseDouble(rollCallDetailInfo.getPunchdistance())/1000D;
        // The "#.#" pattern keeps at most one decimal and drops a trailing zero. So 1260 gives
        // "1.3km", 3000 gives "3km" and 800 gives ".8km", because the integer digit is optional.
        DecimalFormat df = new DecimalFormat("#.#");
        String format = df.format(distance);
        holder.distanceView.setText(format+"km");

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return rollCallDetailsListBeans == null ? 0 : rollCallDetailsListBeans.size();
    }

    /**
     * ButterKnife.bind fills these fields through SignUnusualAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.callRollDetailItemName)
        TextView nameView;
        @BindView(R.id.callRollDetailItemNumber)
        TextView numberView;
        @BindView(R.id.callRollDetailItemDistance)
        TextView distanceView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
