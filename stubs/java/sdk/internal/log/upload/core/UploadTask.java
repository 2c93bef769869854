/* Stand-in for the iflytek xrtc SDK log uploader (sdk.internal, not served): one log file to send. */
package sdk.internal.log.upload.core;

public class UploadTask {
    public final String fileName, filePath;

    public UploadTask(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }
}
