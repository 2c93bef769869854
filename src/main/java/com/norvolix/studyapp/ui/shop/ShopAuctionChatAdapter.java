/*
 * Binds each ScoreRecordBean to one chat line: the nickname in translucent white, a gender icon,
 * the level inside a rounded badge, then a fixed message. convert builds a single
 * SpannableStringBuilder and places spans over character ranges computed from the nickname length,
 * so every offset depends on the exact order of the appends.
 */
package com.norvolix.studyapp.ui.shop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.community.VerticalImageSpan;
import com.norvolix.studyapp.ui.shop.bean.ScoreRecordBean;

public class ShopAuctionChatAdapter extends BaseQuickAdapter<ScoreRecordBean, BaseViewHolder> {

    /**
     * Context used for drawable and dimension lookups; it is this class's own field, set in the
     * constructor.
     */
    private Context mContext;

    public ShopAuctionChatAdapter(Context mContext) {
        super(R.layout.shop_auction_chat_item, null);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreRecordBean item) {
        TextView textView = helper.getView(R.id.text);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(item.getNickName());
        builder.append(" ");
        String level = "Lv." + item.getUserLevel();
        builder.append(level);
        builder.append(": ").append("大家赶快进来坐好，进来拍卖啊啊啊");
        // For nickname "Ann" and level 5 the text starts "Ann Lv.5: ". The color covers 0..3, the
        // icon replaces the space at 3..4, and the badge covers 4..8. getNickName must not be
        // null, because its length sets every offset.
        builder.setSpan(new ForegroundColorSpan(0x88FFFFFF), 0, item.getNickName().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        Drawable drawable = mContext.getResources().getDrawable(item.getGender() ? R.drawable.sex_man_icon : R.drawable.sex_woman_icon);
        // Bounds are set to the drawable's intrinsic size so the image span has a size to lay out.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        builder.setSpan(new VerticalImageSpan(drawable), item.getNickName().length(), item.getNickName().length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        RoundBgColorSpanConfig stylization_configs = new RoundBgColorSpanConfig();
        stylization_configs.bgColor = 0x4D82889C;
        stylization_configs.txtColor = 0xFF82889C;
        stylization_configs.paddingLeft = mContext.getResources().getDimension(R.dimen.dp_5);
        stylization_configs.paddingRight = mContext.getResources().getDimension(R.dimen.dp_5);
        stylization_configs.marginLeft = mContext.getResources().getDimension(R.dimen.dp_5);
        stylization_configs.marginRight = mContext.getResources().getDimension(R.dimen.dp_5);
        stylization_configs.radiusX = mContext.getResources().getDimension(R.dimen.dp_10);
        stylization_configs.radiusY = mContext.getResources().getDimension(R.dimen.dp_10);
        // Skips the nickname and the icon character, so the badge starts exactly at "Lv.".
        int start = item.getNickName().length() + 1;
        builder.setSpan(new RoundBackgroundColorSpan(stylization_configs),
                start,
                start + level.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(builder);
    }
}
