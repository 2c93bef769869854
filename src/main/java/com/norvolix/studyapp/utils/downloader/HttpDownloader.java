/*
 * Downloads a URL with OkHttp, resuming from the position RangeDownloader reports by sending a
 * Range header. It reports the expected total size before writing and lets RangeDownloader write
 * the response stream with a 1024-byte buffer.
 */
package com.norvolix.studyapp.utils.downloader;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

public class HttpDownloader extends RangeDownloader {

    /**
     * Private, so code outside this class can't call new; the nested Factory extends
     * RangeDownloader.Factory typed to this class.
     */
    private HttpDownloader(String url, String savePath) {
        super(url, savePath);
    }

    @Override
    protected void executeDownload(String url) throws IOException {
        long totalSize = getStartLoc();
        Response execute = OkHttpUtils.get()
                .url(url)
                .addHeader("Range", getRange())
                .build()
                .execute();
        // The finally closes the response body on every path, including both early returns.
        try {
            int code = execute.code();
            // A status other than 200 or 206 reports only the bytes already held and ends the
            // download without writing.
            if (code != 206 && code != 200) {
                notifyTaskTotalProgress(totalSize);
                return;
            }
            long contentLength = Long.parseLong(execute.header("Content-Length"));
            // The total is the resume point plus the returned length, for example 1000 + 4000 =
            // 5000; if notifyTaskTotalProgress returns false, nothing is written.
            if (!notifyTaskTotalProgress(totalSize + contentLength)) {
                return;
            }
            InputStream is = execute.body().byteStream();
            setBufferSize(1024);
            write(is);
            is.close();
        } finally {
            execute.body().close();
        }
    }

    protected String getRange() {
        // For example, a start position of 1000 gives "bytes=1000-", an open range up to the end
        // of the resource.
        return "bytes=" + getStartLoc() + "-";
    }

    public static class Factory extends RangeDownloader.Factory<HttpDownloader>{

    }
}
