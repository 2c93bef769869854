/*
 * Shows a list of live notices in a RecyclerView, with one item_live_notice row per LiveNotice.
 * onBindViewHolder chooses the row's look from the notice's state code. For states other than 3,
 * it wires the go-to-live label to LiveActUtil.getLiveAndPlayUrl with the notice's business ID.
 * The activity given to the constructor inflates the rows, loads the GIF and is passed on when the
 * label is tapped.
 */
package com.norvolix.studyapp.ui.home.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.home.bean.LiveNotice;
import com.norvolix.studyapp.ui.ibsLive.util.LiveActUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.List;

public class LiveNoticeAdapter extends RecyclerView.Adapter<LiveNoticeAdapter.Vh> {
    private FragmentActivity mActivity;
    /**
     * Kept by reference as given; if it is null, the list shows no rows.
     */
    private List<LiveNotice> list;
    public LiveNoticeAdapter(FragmentActivity activity, List<LiveNotice> list){
        this.mActivity=activity;
        this.list=list;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_live_notice, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh vh, int position) {
        LiveNotice liveNotice = list.get(position);
        // State 1 shows the animated GIF and the go label and hides the time. State 2 hides the
        // GIF but keeps the label. State 3 hides the label and shows the start time instead.
        if (liveNotice.getState()==1){
//   直播中
            vh.living_img.setVisibility(View.VISIBLE);
            Glide.with(mActivity).asGif().load(R.drawable.gif_living_white).into(vh.living_img);
            vh.live_notice_type.setText("直播中");
            vh.go_to_live.setVisibility(View.VISIBLE);
            vh.live_time.setVisibility(View.GONE);

        }else if (liveNotice.getState()==2){
//直播未开始
            vh.living_img.setVisibility(View.GONE);
            vh.live_notice_type.setText("即将开始");
            vh.go_to_live.setVisibility(View.VISIBLE);
            vh.live_time.setVisibility(View.GONE);

        }else if (liveNotice.getState()==3){
//直播预告
            vh.living_img.setVisibility(View.GONE);
            vh.live_notice_type.setText("直播预告");
            vh.go_to_live.setVisibility(View.GONE);
            vh.live_time.setVisibility(View.VISIBLE);
            // The notice's start time is shown in the form returned by TimeParsingUtils.getHHMM.
            vh.live_time.setText(TimeParsingUtils.getHHMM(liveNotice.getStartTime()));
        }
        vh.live_notice_title.setText(liveNotice.getBusinessName());
        if (liveNotice.getState()!=3){
            // The listener uses the notice captured in this bind and passes 0 as the third
            // argument.
            vh.go_to_live.setOnClickListener(view -> {
                LiveActUtil.getLiveAndPlayUrl(mActivity,liveNotice.getBusinessID(),0);
            });
        }


    }

    @Override
    public int getItemCount() {
        return list==null ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.living_img)
        ImageView living_img;
        @BindView(R.id.live_notice_type)
        TextView live_notice_type;
        @BindView(R.id.live_notice_title)
        TextView live_notice_title;
        @BindView(R.id.go_to_live)
        TextView go_to_live;
        @BindView(R.id.live_time)
        TextView live_time;

        public Vh(@NonNull View itemView) {
            super(itemView);
            // Fills the five @BindView fields through LiveNoticeAdapter$Vh_ViewBinding; this must
            // happen before onBindViewHolder touches them.
            ButterKnife.bind(this, itemView);
        }
    }
}
