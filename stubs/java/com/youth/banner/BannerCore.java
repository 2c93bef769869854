/* Shared core of the banner stand-ins (com.youth.banner and com.ms.banner, not served): a
 * ViewPager over page views that auto-advances, shows optional indicator dots and reports a
 * tapped page by its index. */
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Auto play keeps running while the user touches the pager; the library's Banner stops it on touch
 * down and starts it again on release.
 */
public class BannerCore extends FrameLayout {
    protected final ViewPager pager;
    protected final List<View> pages = new ArrayList<>();
    private final LinearLayout dots;
    private final Handler handler = new Handler(Looper.getMainLooper());
    protected boolean autoPlay = true;
    protected int delayTime = 2000;
    protected int dotOn, dotOff;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                // Going past the last page jumps straight back to page 0, so the pager scrolls
                // back across every page. com.youth.banner instead keeps an extra page at each end
                // and loops through them without that backward scroll.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public BannerCore(Context context) {
        this(context, null);
    }

    public BannerCore(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(-1, -1));
        dots = new LinearLayout(context);
        addView(dots, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDots(position);
            }
        });
    }

    /** A tap on page position; overridden by each banner to call its listener. */
    protected void onPageClick(int position) {
    }

    /** 5 left, 7 right, anything else centred (the banners' gravity codes). */
    protected void dotGravity(int code) {
        int h = code == 5 ? Gravity.LEFT : code == 7 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        ((LayoutParams) dots.getLayoutParams()).gravity = Gravity.BOTTOM | h;
    }

    /** Puts the built pages into the pager and starts auto play when it is on. */
    protected void showPages() {
        for (int i = 0; i < pages.size(); i++) {
            final int pos = i;
            pages.get(i).setOnClickListener(v -> onPageClick(pos));
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object o) {
                container.removeView((View) o);
            }
        });
        dots.removeAllViews();
        if (dotOn != 0 && pages.size() > 1) {
            for (int i = 0; i < pages.size(); i++) {
                ImageView dot = new ImageView(getContext());
                dot.setPadding(5, 5, 5, 10);
                dots.addView(dot);
            }
            showDots(0);
        }
        if (autoPlay) startAutoPlay();
    }

    private void showDots(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            ((ImageView) dots.getChildAt(i)).setImageResource(i == position ? dotOn : dotOff);
        }
    }

    public void startAutoPlay() {
        handler.removeCallbacks(next);
        handler.postDelayed(next, delayTime);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }
}
