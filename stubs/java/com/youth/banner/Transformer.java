/* Stand-in for com.youth.banner's Transformer (not served): the page animations called. */
package com.youth.banner;

import android.support.v4.view.ViewPager;

public class Transformer {
    /** The leaving page fades and shrinks in place while the next one slides over it. */
    public static final ViewPager.PageTransformer DepthPage = (page, pos) -> {
        boolean behind = pos > 0 && pos < 1;
        float scale = behind ? 0.75f + 0.25f * (1 - pos) : 1f;
        page.setAlpha(pos <= -1 || pos >= 1 ? 0f : behind ? 1 - pos : 1f);
        page.setTranslationX(behind ? -page.getWidth() * pos : 0f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    };
}
