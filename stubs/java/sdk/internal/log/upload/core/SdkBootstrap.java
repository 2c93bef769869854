/* Stand-in for the iflytek xrtc SDK log uploader (sdk.internal, not served): keeps the context. */
package sdk.internal.log.upload.core;

import android.content.Context;

public class SdkBootstrap {
    private static final SdkBootstrap INSTANCE = new SdkBootstrap();
    Context context;

    public static SdkBootstrap getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }
}
