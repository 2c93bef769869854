/* Stand-in for OkGo (com.lzy, not served): writes a response body to destFileDir/destFileName. */
package com.lzy.okgo.callback;

import android.os.Handler;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Response;

public abstract class FileCallback {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(File file, Call call, Response response);

    /** progress is currentSize / totalSize; negative when the length is unknown (-1). */
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    public void onError(Call call, Response response, Exception e) {
    }

    /** Writes the body to the file, posting progress to main at most every 200 ms and at the end. */
    public File convertSuccess(Response response, Handler main) throws Exception {
        File dir = new File(destFileDir);
        if (!dir.exists()) dir.mkdirs();
        File file = new File(dir, destFileName);
        long total = response.body().contentLength();
        long start = SystemClock.elapsedRealtime(), last = 0, cur = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                cur += n;
                long now = SystemClock.elapsedRealtime();
                if (now - last >= 200 || cur == total) {
                    last = now;
                    final long c = cur, speed = cur * 1000 / Math.max(1, now - start);
                    main.post(() -> downloadProgress(c, total, (float) c / total, speed));
                }
            }
        }
        return file;
    }
}
