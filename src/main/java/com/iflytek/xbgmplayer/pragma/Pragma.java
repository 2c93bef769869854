/*
 * A compile-time constant switch; code testing it is resolved when compiled.
 */
package com.iflytek.xbgmplayer.pragma;

public class Pragma {
    public static final boolean ENABLE_VERBOSE = true;
}
