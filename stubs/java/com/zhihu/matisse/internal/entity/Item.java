/* Stand-in for zhihu Matisse's Item (not served): a picked file's type and size in bytes. */
package com.zhihu.matisse.internal.entity;

public class Item {
    public final String mimeType;
    public final long size;

    public Item(String mimeType, long size) {
        this.mimeType = mimeType;
        this.size = size;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public boolean isGif() {
        return "image/gif".equals(mimeType);
    }
}
