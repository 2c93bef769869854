/* Stand-in for com.ms.banner's OnBannerClickListener (not served). */
package com.ms.banner.listener;

public interface OnBannerClickListener {
    void onBannerClick(int position);
}
