/* Stand-in for iflytek xrtc SDK IXLog (not served): writes to android.util.Log. */
package com.iflytek.xrtcsdk.basic.log;

import android.util.Log;

public class IXLog {

    public static void d(String tag, String msg, Object... args) {
        Log.d(tag, args.length == 0 ? msg : String.format(msg, args));
    }

    public static void i(String tag, String msg, Object... args) {
        Log.i(tag, args.length == 0 ? msg : String.format(msg, args));
    }
}
