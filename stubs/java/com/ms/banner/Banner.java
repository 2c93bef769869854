/* Stand-in for com.ms.banner Banner (not served): one page per data item, each made by a holder
 * from the HolderCreator, on the shared BannerCore pager. */
package com.ms.banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.holder.HolderCreator;
import com.ms.banner.listener.OnBannerClickListener;
import com.youth.banner.BannerCore;

import java.util.ArrayList;
import java.util.List;

public class Banner extends BannerCore {
    private List<?> data = new ArrayList<>();
    private HolderCreator<? extends BannerViewHolder> creator;
    private OnBannerClickListener listener;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setOffscreenPageLimit(int limit) {
        pager.setOffscreenPageLimit(limit);
        return this;
    }

    public Banner setPages(List<?> data, HolderCreator<? extends BannerViewHolder> creator) {
        this.data = data;
        this.creator = creator;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setIndicatorRes(int selected, int unselected) {
        dotOn = selected;
        dotOff = unselected;
        return this;
    }

    /** Style 1 (the one called) is the dots indicator, which setIndicatorRes already gives. */
    public Banner setBannerStyle(int style) {
        // The argument is ignored, so any other style the library offers, such as one with no
        // indicator, still shows the dots here.
        return this;
    }

    public Banner setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        pager.setPageTransformer(reverseDrawingOrder, transformer);
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        dotGravity(gravity);
        return this;
    }

    @SuppressWarnings("unchecked")
    public Banner start() {
        pages.clear();
        for (int i = 0; i < data.size(); i++) {
            BannerViewHolder holder = creator.createViewHolder();
            pages.add(holder.createView(getContext()));
            holder.onBind(getContext(), i, data.get(i));
        }
        showPages();
        return this;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPageClick(int position) {
        if (listener != null) listener.onBannerClick(position);
    }
}
