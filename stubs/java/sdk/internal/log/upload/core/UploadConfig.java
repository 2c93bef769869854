/* Stand-in for the iflytek xrtc SDK log uploader (sdk.internal, not served): upload switches. */
package sdk.internal.log.upload.core;

public class UploadConfig {
    public static boolean comUpload, optUpload;
    public static long lastComChangeTime, lastOptChangeTime;
}
