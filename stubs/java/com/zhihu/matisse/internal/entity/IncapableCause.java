/* Stand-in for zhihu Matisse's IncapableCause (not served): why a picked item is refused. */
package com.zhihu.matisse.internal.entity;

public class IncapableCause {
    public final String message;

    public IncapableCause(String message) {
        this.message = message;
    }
}
