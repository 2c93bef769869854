/*
 * Binds ScoreRecordBean rows for one of two lists, chosen by the constructor flag: from == 0 uses
 * the exchange-list row, and any other value uses the bid-record row. Both load the photo with
 * Glide and show the name and time. The exchange row adds a rank, a formatted score and state
 * text, while the bid row shows a plain score and a state icon. Because rows are recycled, every
 * branch sets color and visibility explicitly.
 */
package com.norvolix.studyapp.ui.shop;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.ui.shop.bean.ScoreRecordBean;

public class ShopExchangeRecordAdapter extends BaseQuickAdapter<ScoreRecordBean, BaseViewHolder> {

    /**
     * Shared by every bind, since the options never change.
     */
    private RequestOptions myOptions = new RequestOptions()
            .centerInside();
    private int from = 0;

    public ShopExchangeRecordAdapter(int from) {
        super(from == 0 ? R.layout.shop_detail_exchange_list_item : R.layout.shop_bid_record_list_item, null);
        this.from = from;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreRecordBean item) {
        ImageView imageUrl = helper.getView(R.id.iv_photo);
        GlideApp.with(mContext)
                .load(item.getPhoto())
                .placeholder(R.drawable.image_placeholder)
                .apply(myOptions)
                .into(imageUrl);
        helper.setText(R.id.tv_name, item.getNickName());
        helper.setText(R.id.tv_date, item.getTimeStr());
        if (from == 0) {
            // The int sum runs before the string concatenation, so position 0 shows "1".
            helper.setText(R.id.tv_index, helper.getAdapterPosition() + 1 + "");
            // %d needs getScore to return an integral type, otherwise String.format throws.
            helper.setText(R.id.tv_score, String.format("%d积分", item.getScore()));
            helper.setText(R.id.tv_state, item.getStateStr());
            // Despite its name, tv_date holds the tv_state view.
            TextView tv_date = helper.getView(R.id.tv_state);
            TextView tv_score = helper.getView(R.id.tv_score);
            // The layout's original score colors are saved in a tag on the first bind, so a
            // recycled row can restore them for states other than 1 and 2.
            ColorStateList defaultScoreColors = (ColorStateList) tv_score.getTag(R.id.tv_score);
            if (defaultScoreColors == null) {
                defaultScoreColors = tv_score.getTextColors();
                tv_score.setTag(R.id.tv_score, defaultScoreColors);
            }
            if (item.getState() == 1) {
                tv_score.setTextColor(mContext.getResources().getColor(R.color.Text_Yellow_5));
                tv_date.setVisibility(View.VISIBLE);
                tv_date.setTextColor(mContext.getResources().getColor(R.color.Text_Yellow_5));
            } else if (item.getState() == 2) {
                tv_score.setTextColor(mContext.getResources().getColor(R.color.Text_Black_7));
                tv_date.setVisibility(View.VISIBLE);
                tv_date.setTextColor(mContext.getResources().getColor(R.color.Text_Black_5));
            } else {
                tv_score.setTextColor(defaultScoreColors);
                tv_date.setVisibility(View.GONE);
            }
        } else {
            helper.setText(R.id.tv_score, String.valueOf(item.getScore()));
            // In the bid-record layout tv_state is an ImageView, shown only for state 1.
            ImageView state = helper.getView(R.id.tv_state);
            TextView tv_score = helper.getView(R.id.tv_score);
            if (item.getState() == 1) {
                tv_score.setTextColor(mContext.getResources().getColor(R.color.Text_Yellow_5));
                state.setVisibility(View.VISIBLE);
            } else {
                tv_score.setTextColor(mContext.getResources().getColor(R.color.white));
                state.setVisibility(View.GONE);
            }
        }
    }
}
