/* Stand-in for the iflytek xrtc SDK log uploader (sdk.internal, not served). */
package sdk.internal.log.upload.core;

public interface FileChangeListener {
    void onFileChanged(String filePath);
}
