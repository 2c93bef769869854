/*
 * Shows barrage messages in a RecyclerView, one row per TeachingBarrageDetailsListBean. Binding a
 * row loads the sender's photo with Glide, sets the user name and content, and formats sendTime
 * through DealTimeUtils; a null list yields no rows.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.ui.classroom.bean.BarrageDetailInfo;
import com.norvolix.studyapp.utils.DealTimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BarrageDetailAdapter extends RecyclerView.Adapter<BarrageDetailAdapter.Vh>{

    private FragmentActivity mActivity;
    private List<BarrageDetailInfo.TeachingBarrageDetailsListBean> list = new ArrayList<>();
    private RequestOptions myOptions = new RequestOptions().centerInside();
    /**
     * Keeps the caller's list reference in place of the empty default list.
     */
    public BarrageDetailAdapter(List<BarrageDetailInfo.TeachingBarrageDetailsListBean> list, FragmentActivity mActivity ){
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_barrage_detail, parent, false);
        return new Vh(v);
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        BarrageDetailInfo.TeachingBarrageDetailsListBean bean = list.get(position);
        // The placeholder shows until the photo loads; centerInside scales it to fit the circle
        // view.
        GlideApp.with(mActivity).load(bean.getPhoto()).placeholder(R.drawable.test_head_pic).apply(myOptions).into(vh.barrageImg);
        vh.barrageName.setText(bean.getUserName());
        vh.barrageContent.setText(bean.getContent());
        vh.barrageTime.setText(DealTimeUtils.dealTimeNew(bean.getSendTime()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data is set.
        return list == null ? 0 : list.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the generated binding
     * class.
     */
    class Vh extends RecyclerView.ViewHolder {

        @BindView(R.id.barrage_img)
        CircleImageView barrageImg;
        @BindView(R.id.barrage_name)
        TextView barrageName;
        @BindView(R.id.barrage_content)
        TextView barrageContent;
        @BindView(R.id.barrage_time)
        TextView barrageTime;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
