/*
 * Downloads a url into a file that can be resumed: the subclass's executeDownload runs on an
 * AsyncTask thread and passes bytes to write, which appends them from the file's existing length.
 * start() keeps one running task per url in a static map and re-attaches a new instance to a
 * running task. The subclass must report the total length through notifyTaskTotalProgress before
 * writing. Byte counts reach the main thread through publishProgress, a main-looper handler
 * samples speed every 500 ms, and all listener callbacks are posted to the main thread. Stopping,
 * errors and completion store the total length and the savePath-to-url mapping in preferences.
 */
package com.norvolix.studyapp.utils.downloader;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.ReflectUtil;
import com.norvolix.studyapp.utils.SPUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;

/**
 * 可断点续传下载器
 */
public abstract class RangeDownloader implements Serializable {

    /**
     * Message code for the repeating speed tick; onComplete removes it to stop the ticks.
     */
    private static final int WHAT = 1001;
    private static final long DELAY = 500;//延迟更新事件
    protected String targetPath;//下载的url
    protected String savePath;//保存路径
    /**
     * 5120 bytes. It sizes both the read array and the ByteBuffer, so changes only fully apply
     * before prepareDownload allocates the buffer.
     */
    private int bufferSize = 5*1024;//缓存大小
    /**
     * Total file length in bytes as reported by the subclass; it is also stored in preferences
     * under saveKey.
     */
    private long taskTotalProgress = 0;
    /**
     * Bytes already in the file plus the bytes written in this run, which is the resume offset and
     * the progress numerator.
     */
    private long curLen = 0;//当前下载的长度
    private long preLen = 0;//curLen的副本，这用于计算
    private boolean hasNotifyComplete = false;//避免重复通知下载完毕，只通知一次
    private boolean canStart = true;//正在下载过程中取消标志
    private String saveKey = "taskTotalProgress";//保存taskTotalProgress的key
    /**
     * Static and keyed by url, so a second instance for the same url joins the running task
     * instead of downloading it twice.
     */
    private static Map<String, RealDownloader> downloaderMap = new HashMap<>();
    private RealDownloader realDownloader;
    private RandomAccessFile target;
    private ITaskListener taskListener;
    private UIHandler uiHandler = new UIHandler(this);
    private FileChannel channel;
    private ByteBuffer buffer;

    protected RangeDownloader(String targetPath, String savePath) {
        // Replaces the default key, so the stored total length is kept per url.
        this.saveKey = targetPath;
        this.targetPath = targetPath;
        this.savePath = savePath;
        initTarget(savePath);
        // An existing partial file's length becomes the resume point, for example 40960 bytes on
        // disk means the download continues at byte 40960.
        curLen = getStartLoc();
        taskTotalProgress = SPUtil.getSPLongValByClass(getClass(), saveKey);
    }

    private  void initTarget(String savePath){
        File file = new File(savePath);
        // Creates missing directories so that "rw" mode can create the file.
        if(!file.getParentFile().exists()){
            file.getParentFile().mkdirs();
        }
        try {
            // If opening fails, target stays null and getStartLoc then returns 0.
            target = new RandomAccessFile(savePath, "rw");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void start() {
        if (!canStart)
            return;
        // If a task for this url is already running, only the listener instance and handler are
        // swapped, and the transfer keeps going.
        realDownloader = downloaderMap.get(targetPath);
        if (realDownloader == null) {
            realDownloader = new RealDownloader(this, uiHandler);
            realDownloader.execute(targetPath);
            downloaderMap.put(targetPath, realDownloader);
        } else {
            realDownloader.setDownloader(this);
            realDownloader.setUiHandler(uiHandler);
        }
    }

    public void stop() {
        // Cancelling makes AsyncTask call onCancelled, which runs the completion path and reports
        // isAllComplete as false for a partial file.
        realDownloader.cancel(true);
        saveDownLoad();
        if (taskListener != null){
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    taskListener.onTaskSuspend(RangeDownloader.this);
                }
            });
        }
    }

    protected void saveDownLoad() {
        canStart = true;
        try {
            SPUtil.saveSPLongValByClass(RangeDownloader.class, saveKey, taskTotalProgress);
            SPUtil.saveString(RangeDownloader.class, savePath, targetPath);
            // Closing the channel makes a write in progress fail on the worker thread;
            // doInBackground ignores that failure once the task is cancelled.
            channel.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 真实的准备步骤
     */
    protected void prepareDownload() {
        hasNotifyComplete = false;
        try {
            // Reopens the file on every run, so the channel belongs to the current
            // RandomAccessFile.
            initTarget(savePath);
            curLen = getStartLoc();
            channel = target.getChannel();
            buffer = ByteBuffer.allocate(bufferSize);
            // Positions the channel at the end so new bytes are appended after the existing part.
            channel.position(curLen);
            // Keeps bytes from earlier runs out of the first speed sample.
            preLen = curLen;
        } catch (Exception e) {
            // On failure channel may stay null, so canExecuteDownload is false and doInBackground
            // skips the transfer.
            onError(e);
        }
        if (taskListener != null){
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    taskListener.onPrepareTask(RangeDownloader.this);
                }
            });
        }
    }

    private void onComplete(final RealDownloader realDownloader) {
        // Stops the speed ticks before anything is reported.
        uiHandler.removeMessages(WHAT);
        // notifyTaskTotalProgress can complete first and onPostExecute calls this again later, so
        // the flag makes sure the listener hears only once.
        if (!hasNotifyComplete) {//这里防止多次执行
            hasNotifyComplete = true;
            saveDownLoad();
            final long taskTotalProgress = realDownloader.getTaskTotalProgress();
            if (taskListener != null){
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        File file = new File(savePath);
                        // Compares the counts when the runnable runs on the main thread, after any
                        // queued progress updates have been added to curLen.
                        taskListener.onTaskComplete(RangeDownloader.this,file, curLen == taskTotalProgress);
                        // The map entry is cleared inside this posted runnable, so it is only
                        // cleared when a listener is set.
                        downloaderMap.remove(targetPath);
                    }
                });
            }
        }
    }

    private void onUpdateSpeed() {
        if (taskListener != null)
            taskListener.onPublishSpeed(curLen - preLen, DELAY);
        preLen = curLen;
    }

    private void onError(final Exception e) {
        DebugLog.ex("Error", e);
        saveDownLoad();
        if (taskListener != null){
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    taskListener.onTaskSuspend(RangeDownloader.this);
                    taskListener.onError(RangeDownloader.this,e);
                }
            });
        }
    }

    protected boolean canExecuteDownload(){
        return channel !=null;
    }

    public long getStartLoc() {
        try {
            // The file length is the resume offset; any exception, such as a null target, gives 0.
            return getTarget().length();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    protected RandomAccessFile getTarget() {
        return target;
    }

    /**
     * 可以循环写入
     */
    protected final void write(InputStream inputStream) throws IOException {
        byte[] bytes = new byte[getBufferSize()];
        int len;
        // Reads until end of stream, and each chunk goes through the buffered write below.
        while ((len = inputStream.read(bytes)) != -1) {
            write(bytes,0,len);
        }
    }

    /**
     * 可以循环写入
     */
    protected final void write(byte[] buffer,int start,int len) throws IOException {
        // len must fit the buffer allocated in prepareDownload, otherwise put throws an overflow.
        this.buffer.put(buffer,start,len);
        this.buffer.flip();
        channel.write(this.buffer);
        // Queues the count for onProgressUpdate on the main thread, which is where curLen actually
        // grows.
        realDownloader.publishTaskProgress(len);
        this.buffer.flip();
        this.buffer.clear();
    }

    /**
     * 获取每次写入读取的长度
     */
    public int getBufferSize() {
        return bufferSize;
    }

    protected void onPublishTaskProgress(final float progress) {
        if (taskListener != null)
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    taskListener.onPublishTaskProgress(RangeDownloader.this, progress);
                }
            });
    }

    /**
     * 同步文件总长度，必须自行手动通知
     *
     * @return 文件已下载完毕时返回false
     */
    public boolean notifyTaskTotalProgress(final long taskTotalProgress) {
        this.taskTotalProgress = taskTotalProgress;
        realDownloader.setTaskTotalProgress(taskTotalProgress);
        // Equal lengths mean the file is already complete, for example 1048576 bytes on disk and a
        // reported total of 1048576 returns false, so the subclass should not transfer anything.
        if (curLen == this.taskTotalProgress) {//文件已存在
            onComplete(realDownloader);
            return false;
        }
        if (taskListener != null){
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    taskListener.onTaskStart(RangeDownloader.this);
                }
            });
        }
        return true;
    }

    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    /**
     * 在后台线程中执行的下载实现
     */
    protected abstract void executeDownload(String targetPath) throws Exception;

    /**
     * 设置任务监听，回调在UI线程
     */
    public void setTaskListener(ITaskListener taskListener) {
        this.taskListener = taskListener;
    }

    public float getCurProgress() {
        float result = 0;
        // Avoids dividing by zero before the total is known. For example, 256 of 1024 bytes gives
        // 0.25.
        if (curLen != 0 && taskTotalProgress != 0)
            result = curLen * 1.0f / taskTotalProgress;
        return result;
    }

    public static String getTargetPathBySavePath(String savePath) {
        // Reads the url stored by saveDownLoad, so a caller can find which url a partial file
        // belongs to.
        return SPUtil.getSPStringValByClass(RangeDownloader.class, savePath);
    }

    public static boolean removeTargetPathBySavePath(String savePath) {
        return SPUtil.remove(RangeDownloader.class, savePath);
    }

    public interface ITaskListener {

        void onPrepareTask(RangeDownloader downloader);

        void onPublishSpeed(long rangeLen, long delay);
        /**
         * @param progress：下载进度，范围为[0~1]
         */
        void onPublishTaskProgress(RangeDownloader downloader, float progress);

        /**
         * 任务完成，注意回调在UI线程
         *
         * @param isAllComplete 是否已全部下载完成
         */
        void onTaskComplete(RangeDownloader downloader,File dest, boolean isAllComplete);

        void onTaskSuspend(RangeDownloader downloader);

        /**
         * 注意回调在UI线程
         */
        void onError(RangeDownloader downloader,Exception e);

        void onTaskStart(RangeDownloader downloader);
    }

    /**
     * Empty adapter, so listeners override only the callbacks they need.
     */
    public static class TaskListener implements ITaskListener {

        @Override
        public void onPrepareTask(RangeDownloader downloader) {

        }

        @Override
        public void onPublishSpeed(long rangeLen, long delay) {

        }

        @Override
        public void onPublishTaskProgress(RangeDownloader downloader, float progress) {

        }

        @Override
        public void onTaskComplete(RangeDownloader downloader,File dest, boolean isAllComplete) {

        }

        @Override
        public void onTaskSuspend(RangeDownloader downloader) {

        }

        @Override
        public void onError(RangeDownloader downloader,Exception e) {

        }

        @Override
        public void onTaskStart(RangeDownloader downloader) {

        }
    }

    private static class UIHandler extends Handler {
        private RangeDownloader downloader;

        public UIHandler(RangeDownloader downloader) {
            // The main looper makes every posted callback and every speed tick run on the UI
            // thread.
            super(Looper.getMainLooper());
            this.downloader = downloader;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WHAT) {//统计下载速度
                downloader.onUpdateSpeed();
                // Re-sends a copy because the dispatched message is recycled, so the tick repeats
                // every DELAY until its messages are removed.
                sendMessageDelayed(Message.obtain(msg), DELAY);
            }
        }

        public void startHandleSpeed(long time) {
            Message message = Message.obtain();
            message.what = WHAT;
            sendMessageDelayed(message, time);
        }

    }

    /**
     * Inner class, so curLen, executeDownload and the other unqualified members belong to the
     * instance that created the task, while downloader is the instance currently attached.
     */
    class RealDownloader extends AsyncTask<String, Integer, Void> implements Serializable{

        private RangeDownloader downloader;
        private UIHandler uiHandler;
        private long taskTotalProgress;

        public RealDownloader(RangeDownloader downloader,UIHandler uiHandler) {
            this.downloader = downloader;
            this.uiHandler = uiHandler;
        }

        @Override
        protected void onPreExecute() {
            prepareDownload();
        }

        @Override
        protected final Void doInBackground(String... params) {
            try {
                if (canExecuteDownload()) {
                    // Speed ticks start only when the channel opened.
                    uiHandler.startHandleSpeed(DELAY);
                    executeDownload(targetPath);
                }
            } catch (Exception e) {
                // After stop() the write fails on the closed channel; stop() already reported the suspend.
                if (!isCancelled())
                    onError(e);
            }
            return null;
        }

        @Override
        protected final void onProgressUpdate(Integer... values) {
            if (values != null && values.length > 0) {
                // Adds to the creating instance's count and then copies it to the attached
                // instance, which may be a different object after start() re-attached it.
                curLen += values[0];
                if (downloader != null) {
                    downloader.curLen = curLen;
                    downloader.onPublishTaskProgress(getCurProgress());
                }
            }else{
                if (downloader != null) {
                    RangeDownloader.this.onPublishTaskProgress(getCurProgress());
                }
            }
        }

        @Override
        protected void onPostExecute(Void aVoid){
            if (downloader != null)
                downloader.onComplete(this);
        }

        @Override
        protected void onCancelled(){
            // Sends cancellation down the same completion path as normal finishing.
            this.onPostExecute(null);
        }

        protected void publishTaskProgress(int range) {
            super.publishProgress(range);
        }

        public void setDownloader(RangeDownloader downloader) {
            this.downloader = downloader;
        }

        public long getTaskTotalProgress() {
            return taskTotalProgress;
        }

        public void setTaskTotalProgress(long taskTotalProgress) {
            this.taskTotalProgress = taskTotalProgress;
        }

        public RangeDownloader getDownloader() {
            return downloader;
        }

        public UIHandler getUiHandler() {
            return uiHandler;
        }

        public void setUiHandler(UIHandler uiHandler) {
            if (this.uiHandler != null){
                // Clears the old handler's pending ticks so that two handlers don't sample speed
                // at the same time.
                this.uiHandler.removeCallbacksAndMessages(null);
            }
            this.uiHandler = uiHandler;
            this.uiHandler.startHandleSpeed(DELAY);
        }
    }

    public static class Factory<B extends RangeDownloader> {

        public B create(String targetPath, String savePath) {
            // Reads B from the generic superclass, so it only works on a subclass with a concrete
            // type argument, such as new Factory<X>() {}; a plain Factory throws a
            // ClassCastException outside the try.
            Class clazz = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            try {
                return (B) ReflectUtil.newInstance(clazz, targetPath, savePath);
            } catch (Exception e) {
                DebugLog.ex("TAG",e);
            }
            // Returns null when reflective creation fails; the failure is logged.
            return null;
        }

    }
}
