/*
 * Binds ShopGoodsBean records to transaction-history rows: a cover image loaded with Glide, the
 * formatted time, the name, a pair of type labels and the score.
 */
package com.norvolix.studyapp.ui.shop;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.ui.shop.bean.ShopGoodsBean;
import com.norvolix.studyapp.utils.TimeParsingUtils;

public class ShopHistoryAdapter extends BaseQuickAdapter<ShopGoodsBean, BaseViewHolder> {
    public ShopHistoryAdapter(Context mContext) {
        super(R.layout.shop_history_list_item,null);
        // Stores the context in the inherited mContext, which the Glide call in convert uses.
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsBean item) {
        ImageView imageUrl = helper.getView(R.id.imageUrl);
        RequestOptions options = new RequestOptions()
                .centerInside();
        GlideApp.with(mContext)
                .load(item.getCoverName())
                .placeholder(R.drawable.image_placeholder)
                .apply(options)
                .into(imageUrl);
        helper.setText(R.id.time, TimeParsingUtils.getXFTime(item.getTime()));
        helper.setText(R.id.name, item.getName());
        // Type 0 gets the exchange labels; every other value gets the auction labels.
        if (item.getType() == 0) {
            helper.setText(R.id.type, "积分兑换");
            helper.setText(R.id.result_state, "兑换成功");
        } else {
            helper.setText(R.id.type, "拍卖");
            helper.setText(R.id.result_state, "拍卖成功");
        }
        // Concatenating with "" passes the score as a string.
        helper.setText(R.id.score, item.getCurrentScore() + "");
    }
}
