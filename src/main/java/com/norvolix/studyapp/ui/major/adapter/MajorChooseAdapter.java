/*
 * Lists volunteer choices, one row per MyMajorItem. Each row shows the volunteer number through
 * NumberUtil.int2chineseNum and either the chosen specialty name or a prompt to choose one. A tap
 * on the specialty text goes to the ChooseTeaListener set through setonItemClickListener, with the
 * row position; the adapter itself does not change the list.
 */
package com.norvolix.studyapp.ui.major.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.major.bean.MyMajor;
import com.norvolix.studyapp.utils.NumberUtil;

import java.util.List;

public class MajorChooseAdapter extends RecyclerView.Adapter<MajorChooseAdapter.Vh> {

    private List<MyMajor.MyMajorItem> list;
    private Context mActivity;

    public MajorChooseAdapter(Context mActivity, List<MyMajor.MyMajorItem> list) {
        this.list = list;
        this.mActivity = mActivity;
    }


    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_major_choose, parent, false);
        return new Vh(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        MyMajor.MyMajorItem item = list.get(position);

        // The label is 志愿, then NumberUtil's text for getVolunteer(), then a full-width colon.
        holder.major_title.setText("志愿" + NumberUtil.int2chineseNum(item.getVolunteer()) + "：");
        // A null or empty specialty id means nothing is chosen yet, so the prompt is shown in a
        // partly transparent color. Both branches set the text and the color, so a recycled row
        // never keeps the other row's state.
        if (TextUtils.isEmpty(item.getSpecialtyID())) {
            holder.major_choose_name.setText("请选择专业方向");
            holder.major_choose_name.setTextColor(Color.parseColor("#5082889C"));
        } else {
            holder.major_choose_name.setText(item.getSpecialtyName());
            holder.major_choose_name.setTextColor(Color.parseColor("#24354E"));
        }
        // The lambda captures the position from this bind, so the listener gets the index the row
        // had when it was last bound. With no listener set, a tap does nothing.
        holder.major_choose_name.setOnClickListener(
                view -> {
                    if (chooseTeaListener != null) {
                        chooseTeaListener.choose(position);
                    }
                }
        );
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return list == null ? 0 : list.size();
    }


    /**
     * Receives the list index of the row whose specialty text was tapped.
     */
    public interface ChooseTeaListener {
        public void choose(int i);
    }

    /**
     * Null by default. Either setonItemClickListener or direct assignment replaces it, and setting
     * it back to null turns tap handling off.
     */
    public ChooseTeaListener chooseTeaListener = null;

    public void setonItemClickListener(ChooseTeaListener listener) {
        this.chooseTeaListener = listener;
    }


    /**
     * ButterKnife.bind fills both text views in the constructor, so they are set before
     * onBindViewHolder runs.
     */
    class Vh extends RecyclerView.ViewHolder {

        @BindView(R.id.major_title)
        TextView major_title;

        @BindView(R.id.major_choose_name)
        TextView major_choose_name;

        public Vh(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
