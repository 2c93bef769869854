/* Stand-in for zhihu Matisse's CaptureStrategy (not served): where a camera shot would be stored
 * (public or private dir, through the given FileProvider authority). */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
