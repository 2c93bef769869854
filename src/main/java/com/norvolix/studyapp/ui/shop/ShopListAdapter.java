/*
 * Fills each shop_list_item row from a ShopGoodsBean: it loads the cover with a placeholder and
 * centre-inside scaling, then sets the name, points, state label and counts. Whether a row counts
 * as an exchange or an auction decides the state wording and whether the sign-up count is shown.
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

import java.util.Locale;

/**
 * Goods rows of the shop: cover, name, points, state and counts. type 0 shows exchanges, 1
 * auctions, and -1 (the home list) each row by its own Type.
 */
public class ShopListAdapter extends BaseQuickAdapter<ShopGoodsBean, BaseViewHolder> {
    private final int type;
    private final RequestOptions options = new RequestOptions().centerInside();

    public ShopListAdapter(Context context, int type) {
        super(R.layout.shop_list_item, null);
        // Stored in the inherited mContext, which convert uses for the image loads.
        this.mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsBean item) {
        ImageView cover = helper.getView(R.id.imageUrl);
        GlideApp.with(mContext).load(item.getCoverName()).placeholder(R.drawable.image_placeholder).apply(options).into(cover);
        // An adapter type of -1 defers to each item's own Type. For example, with adapter type -1
        // an item of Type 1 becomes an auction row, while adapter type 0 makes every row an
        // exchange.
        boolean exchange = (type == -1 ? item.getType() : type) == 0;
        helper.setText(R.id.name, item.getName());
        // For example, a score of 200 shows as "200积分".
        helper.setText(R.id.score, String.format(Locale.CHINA, "%d积分", item.getScore()));
        helper.setText(R.id.state, stateText(item.getState(), exchange));
        // Exchange rows show only onlookers; auction rows also show the sign-up count.
        helper.setText(R.id.num, exchange
                ? String.format(Locale.CHINA, "围观：%d人", item.getOnlookerNum())
                : String.format(Locale.CHINA, "报名：%d个   围观：%d人", item.getSignUpNum(), item.getOnlookerNum()));
    }

    /**
     * Both in-progress states share one label, whose wording depends on the row kind; an unknown
     * state gives an empty label rather than failing.
     */
    private static String stateText(int state, boolean exchange) {
        switch (state) {
            case ShopState.FORCAST:
                return "未开始";
            case ShopState.BEGINING:
                return "即将开始";
            case ShopState.HAVE_IN_HAND:
            case ShopState.HAVE_IN_HAND_OVER24:
                return exchange ? "兑换中" : "拍卖中";
            case ShopState.FLOW:
                return "流拍";
            case ShopState.ENDED:
                return "已结束";
            default:
                return "";
        }
    }
}
