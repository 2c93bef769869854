/* Stand-in for the iflytek xrtc SDK log uploader (sdk.internal, not served): holds the queued
 * log files by name; there is no log server, so nothing is sent. */
package sdk.internal.log.upload.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommUploadQueue {
    private static final CommUploadQueue INSTANCE = new CommUploadQueue();
    private final Map<String, UploadTask> tasks = new LinkedHashMap<>();

    public static CommUploadQueue getInstance() {
        return INSTANCE;
    }

    public synchronized boolean contains(String fileName) {
        return tasks.containsKey(fileName);
    }

    public synchronized void add(UploadTask task) {
        tasks.put(task.fileName, task);
    }
}
