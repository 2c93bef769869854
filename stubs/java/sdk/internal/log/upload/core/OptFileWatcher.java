/* Stand-in for the iflytek xrtc SDK log uploader (sdk.internal, not served): keeps the listener
 * for the log folder; the stand-in SDK writes no log files, so no change is reported. */
package sdk.internal.log.upload.core;

public class OptFileWatcher {
    static String dir;
    static FileChangeListener listener;

    public static void watch(String dir, FileChangeListener listener) {
        OptFileWatcher.dir = dir;
        OptFileWatcher.listener = listener;
    }
}
