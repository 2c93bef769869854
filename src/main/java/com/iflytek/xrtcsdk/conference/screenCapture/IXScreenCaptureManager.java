/*
 * Captures the screen through a MediaProjection into an RGBA ImageReader and passes the latest
 * frame to the RTC cloud as custom video data at a capped rate. startScreenCapture stores the
 * permission intent and listener and works out the frame interval and capture size. It then starts
 * a new HandlerThread whose handler runs startCastScreen, which builds the reader and virtual
 * display and launches the sender thread. The image callback copies each frame into the shared
 * mBytes under mLock, while the sender thread loops as long as bCasting is true. Pause and resume
 * toggle bCasting and the state code; stop and the projection's onStop both end in release.
 */
package com.iflytek.xrtcsdk.conference.screenCapture;

import sdk.internal.conference.screen.capture.ScreenCaptureListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.iflytek.xrtcsdk.basic.IXCoolVideoSDK;
import com.iflytek.xrtcsdk.basic.log.IXLog;
import com.iflytek.xrtcsdk.conference.IXRTCCloud;
import com.iflytek.xrtcsdk.conference.IXRTCCloudDef;
import com.iflytek.xrtcsdk.conference.IXRTCCloudDef.IXRTCVideoFrame;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Continuously captures the contents of the screen to a {@link Surface} and sends the frames as custom video data.
 */
public class IXScreenCaptureManager {

    public static final String TAG = "IXScreenCaptureManager";

    public static IXScreenCaptureManager sInstance;
    /**
     * Requested capture size; static, so it is shared by all instances, and calculateCaptureSize
     * overwrites it before each start.
     */
    public static int mCaptureWidth = 720;
    public static int mCaptureHeight = 1280;

    /**
     * Size reported with each sent frame, rewritten by every image from its row stride, so the
     * width can exceed the requested one when rows are padded.
     */
    public static int mRealCaptureWidth = mCaptureWidth;
    public static int mRealCaptureHeight = mCaptureHeight;

    /**
     * Density passed to createVirtualDisplay.
     */
    public static final int mDpiSize = 1;

    public MediaProjectionManager mediaProjectionManager;
    public MediaProjection mMediaProjection = null;
    public ScreenCaptureListener mOnCaptureListener = null;
    public IXScreenCaptureState state;
    public Intent resultData;
    public Surface mInputSurface = null;
    public VirtualDisplay mVirtualDisplay = null;
    public Handler handler;
    public ImageReader mImageReader;
    /**
     * Guards reallocation of mBytes and the copy into it inside the image callback.
     */
    public final Object mLock = new Object();

    /**
     * Loop condition of every sender thread; setting it false ends their loops.
     */
    public AtomicBoolean bCasting = new AtomicBoolean(false);
    public byte[] mBytes = null;
    public long mPutFrameTime = 0;
    /**
     * Milliseconds that must pass between sends; set by calculateVideoFps, and the default of 100
     * means about 10 frames per second.
     */
    public int mCaptureInterval = 100;
    public IXRTCVideoFrame mVideoFrame;
    public IXRTCCloud mIXRTCCloud;
    /**
     * Incremented before use, so the first handler thread is named cast-thread-1.
     */
    public int count = 0;

    public IXScreenCaptureManager() {
        mIXRTCCloud = IXRTCCloud.sharedInstance(IXCoolVideoSDK.getContext());
    }

    public static synchronized IXScreenCaptureManager getInstance() {
        if (sInstance == null) {
            sInstance = new IXScreenCaptureManager();
        }
        return sInstance;
    }

    /**
     * Cast state codes used here are 0 when idle or reset, 1 while casting and 2 while paused.
     */
    private void checkOrCreateState() {
        if (state == null) {
            state = new IXScreenCaptureState();
            state.setCastState(0);
            state.setStartCastTimestamp(0);
        }
    }

    /**
     * Runs on the handler thread and returns 1 on success, or 0 after an exception, in which case
     * the listener gets -7001 and release runs. If getMediaProjection returns null, no virtual
     * display is created, but the reader and sender thread still start.
     */
    private synchronized int startCastScreen(int width, int height, int dpi) {
        if (mOnCaptureListener != null) {
            IXLog.i(TAG, "startCastScreen: onScreenCaptureStarted");
            mOnCaptureListener.onScreenCaptureStarted();
        }

        mMediaProjection = mediaProjectionManager.getMediaProjection(Activity.RESULT_OK, resultData);
        if (mMediaProjection != null) {
            mMediaProjection.registerCallback(mediaProjectCallback, handler);
        }

        bCasting.set(true);
        IXLog.i(TAG, "startScreenCapture ," + "width:" + width + ",height:" + height + ",dpi:" + dpi);
        // Releases the display and reader from an earlier start before building new ones, so they
        // do not stay attached.
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
        if (mImageReader != null) {
            mImageReader.close();
            mImageReader = null;
        }

        try {
            mImageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
            mImageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
                @Override
                public void onImageAvailable(ImageReader reader) {
                    // acquireLatestImage skips older pending images; closing the image at the end
                    // returns one of the reader's two buffers so the next image can be delivered.
                    Image image = reader.acquireLatestImage();
                    if (image == null) {
                        return;
                    }

                    Image.Plane[] planes = image.getPlanes();
                    final Image.Plane plane = planes[0];

                    final int imageHeight = image.getHeight();
                    final int rowStride = planes[0].getRowStride();
                    final int pixelStride = planes[0].getPixelStride();
                    // Pixels per padded row, e.g. rowStride 2944 with pixelStride 4 gives 736 for
                    // a 720-wide capture, and mBytes then holds 2944 * 1280 = 3,768,320 bytes.
                    int realWidth = rowStride / pixelStride;

                    // the padded width as some devices might have padding
                    mRealCaptureWidth = realWidth;
                    mRealCaptureHeight = imageHeight;

                    ByteBuffer buffer = plane.getBuffer();
                    synchronized (mLock) {
                        // The array is only reallocated when the frame size changes, so steady
                        // capture reuses it.
                        if (mBytes == null || mBytes.length != rowStride * imageHeight) {
                            mBytes = new byte[rowStride * imageHeight];
                        }

                        // Copies no more than the buffer holds, so a buffer shorter than rowStride
                        // * height does not throw.
                        buffer.get(mBytes, 0, Math.min(buffer.remaining(), mBytes.length));
                    }
                    image.close();
                }
            }, handler);

            mInputSurface = mImageReader.getSurface();
            if (mMediaProjection != null) {
                mVirtualDisplay = mMediaProjection.createVirtualDisplay(
                        "ScreenCapture",
                        width,
                        height,
                        mDpiSize,
                        0,
                        mInputSurface, null, null);
            }
            IXLog.e(TAG, "startScreenCapture mInputSurface: " + mInputSurface);
            // bCasting is already true here, so the new sender thread starts looping at once.
            sendDataWrapper();

            return 1;
        } catch (Exception e) {
            IXLog.e(TAG, "failed to startScreenCapture, e: " + e);
            if (mOnCaptureListener != null) {
                IXLog.e(TAG, "startCastScreen: onScreenCaptureStopped REASON_OTHER_USE");
                mOnCaptureListener.onScreenCaptureStopped(-7001);
            }
            release();
            return 0;
        }
    }

    public synchronized IXScreenCaptureState getState() {
        checkOrCreateState();
        return state;
    }

    public synchronized void pauseScreenCapture() {
        IXLog.i(TAG, "pauseScreenCapture");
        bCasting.set(false);
        // state must already exist, which startScreenCapture or getState ensures; otherwise this
        // throws a NullPointerException.
        state.setCastState(2);
        if (mOnCaptureListener != null) {
            IXLog.i(TAG, "pauseScreenCapture: onScreenCapturePaused");
            mOnCaptureListener.onScreenCapturePaused();
        }
    }

    /**
     * Resets the state and frees the surface, display, reader, projection and handler looper.
     * bCasting is not changed here; stopScreenCapture clears it before calling.
     */
    public synchronized void release() {
        IXLog.i(TAG, "release");
        reset();
        releaseSetup();
        if (mImageReader != null) {
            final ImageReader reader = mImageReader;
            mImageReader = null;
            // Closing is posted to the handler thread so it runs after image callbacks already
            // queued there; quitSafely below still delivers this runnable before the looper ends.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    reader.close();
                }
            });
        }
        if (mMediaProjection != null) {
            // Unregistering before stop keeps the projection's onStop from calling
            // stopScreenCapture again during this release.
            mMediaProjection.unregisterCallback(mediaProjectCallback);
            mMediaProjection.stop();
            mMediaProjection = null;
        }
        if (handler != null) {
            handler.getLooper().quitSafely();
        }
    }

    public synchronized void releaseSetup() {
        IXLog.i(TAG, "releaseSetup");
        if (mInputSurface != null) {
            mInputSurface.release();
            mInputSurface = null;
        }

        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
    }

    public synchronized void reset() {
        if (state != null) {
            state.setStartCastTimestamp(0);
            state.setCastState(0);
        }
    }

    /**
     * Acts only when not casting, so repeated calls do not start extra sender threads; state must
     * already exist.
     */
    public synchronized void resumeScreenCapture() {
        IXLog.i(TAG, "resumeScreenCapture");
        if (!bCasting.get()) {
            if (mOnCaptureListener != null) {
                IXLog.i(TAG, "resumeScreenCapture: onScreenCaptureResumed");
                mOnCaptureListener.onScreenCaptureResumed();
            }
            bCasting.set(true);
            state.setCastState(1);
            sendDataWrapper();
        }
    }

    /**
     * Each call starts a new thread. Its loop sends once more than mCaptureInterval ms have passed
     * since the last send, e.g. at 50 ms that is up to about 20 frames per second. The single
     * IXRTCVideoFrame is reused, and its data points at the shared mBytes array itself.
     */
    public synchronized void sendDataWrapper() {
        IXLog.i(TAG, "sendDataWrapper");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (bCasting.get()) {
                    if (mBytes != null && mBytes.length > 0 && (System.currentTimeMillis() - mPutFrameTime > mCaptureInterval)) {
                        mPutFrameTime = System.currentTimeMillis();

                        if (mVideoFrame == null) {
                            mVideoFrame = new IXRTCVideoFrame();
                            mVideoFrame.pixelFormat = 8;
                        }

                        mVideoFrame.width = mRealCaptureWidth;
                        mVideoFrame.height = mRealCaptureHeight;
                        mVideoFrame.data = mBytes;
                        mVideoFrame.timestamp = mPutFrameTime;

                        mIXRTCCloud.sendCustomVideoData(mVideoFrame);
                    }
                }
            }
        });

        thread.setName("IVScreenCapture-capturethread");
        thread.start();
    }

    /**
     * Returns before capture begins; the work runs on a new handler thread, and the state becomes
     * 1 with a start timestamp only if startCastScreen returns 1.
     */
    public synchronized void startScreenCapture(final int videoResolution,
                                                final int videoFps,
                                                final int videoResolutionMode,
                                                Intent data, ScreenCaptureListener listener) {
        IXLog.i(TAG, "setMediaProjection videoResolution:%d, videoFps:%d ", videoResolution, videoFps);
        IXLog.i(TAG, "setMediaProjection listener ", listener);
        resultData = data;
        mOnCaptureListener = listener;

        checkOrCreateState();
        calculateVideoFps(videoFps);
        calculateCaptureSize(videoResolution, videoResolutionMode);

        mediaProjectionManager =
                (MediaProjectionManager) IXCoolVideoSDK.getContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE);

        HandlerThread thread = new HandlerThread("cast-thread-"+ ++count);
        thread.start();
        handler = new Handler(thread.getLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (startCastScreen(mCaptureWidth, mCaptureHeight, mDpiSize) == 1) {
                    state.setStartCastTimestamp(System.currentTimeMillis());
                    state.setCastState(1);
                }
            }
        });
    }

    /**
     * Reports reason 0 to the listener, then clears bCasting so sender loops end before release
     * runs; it always returns 1.
     */
    public synchronized int stopScreenCapture() {
        IXLog.i(TAG, "stopScreenCapture");
        if (mOnCaptureListener != null) {
            IXLog.i(TAG, "stopScreenCapture: onScreenCaptureStopped REASON_USER_STOP");
            mOnCaptureListener.onScreenCaptureStopped(0);
        }
        bCasting.set(false);
        release();
        return 1;
    }

    /**
     * Maps the resolution code to a landscape size, falling back to 1280x720 for unknown codes.
     * For example, code 110 with mode 1 gives 540x960.
     */
    private void calculateCaptureSize(int videoResolution, int videoResolutionMode) {
        IXLog.i(TAG, "calculateCaptureSize videoResolution: " + videoResolution + " videoResolutionMode:" + videoResolutionMode);

        if (videoResolution == 104) {
            mCaptureWidth = 320;
            mCaptureHeight = 180;
        } else if (videoResolution == 108) {
            mCaptureWidth = 640;
            mCaptureHeight = 360;
        } else if (videoResolution == 110) {
            mCaptureWidth = 960;
            mCaptureHeight = 540;
        } else if (videoResolution == 112) {
            mCaptureWidth = 1280;
            mCaptureHeight = 720;
        } else if (videoResolution == 114) {
            mCaptureWidth = 1920;
            mCaptureHeight = 1080;
        } else {
            mCaptureWidth = 1280;
            mCaptureHeight = 720;
        }

        // resolution mode 1 swaps width and height
        if (videoResolutionMode == 1) {
            int tem = mCaptureWidth;
            mCaptureWidth = mCaptureHeight;
            mCaptureHeight = tem;
        }

        IXLog.i(TAG, "calculateCaptureSize mCaptureWidth:%d, mCaptureHeight:%d ", mCaptureWidth, mCaptureHeight);
    }

    /**
     * Clamps the rate to 5..20, which also rules out division by zero. Integer division truncates:
     * 15 gives 66 ms, 30 is clamped to 20 and gives 50 ms, and 0 is raised to 5 and gives 200 ms.
     */
    private void calculateVideoFps(int videoFps) {
        if (videoFps > 20) {
            videoFps = 20;
        } else if (videoFps < 5) {
            videoFps = 5;
        }

        mCaptureInterval = 1000 / videoFps;
        IXLog.i(TAG, "calculateVideoFps: " + mCaptureInterval);
    }

    /**
     * Registered on the handler in startCastScreen; when the system stops the projection, this
     * stops capture, reports reason 0 and releases everything.
     */
    public MediaProjection.Callback mediaProjectCallback = new MediaProjection.Callback() {
        @Override
        public void onStop() {
            IXLog.i(TAG, "mediaProjectCallback onStop:");
            stopScreenCapture();
        }
    };
}
