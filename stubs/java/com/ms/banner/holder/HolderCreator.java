/* Stand-in for com.ms.banner's HolderCreator (not served): one holder per page. */
package com.ms.banner.holder;

public interface HolderCreator<VH extends BannerViewHolder> {
    VH createViewHolder();
}
