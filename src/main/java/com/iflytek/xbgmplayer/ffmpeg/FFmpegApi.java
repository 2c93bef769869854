/*
 * Native base64 encoder; calls fail with UnsatisfiedLinkError until its library is loaded.
 */
package com.iflytek.xbgmplayer.ffmpeg;

public class FFmpegApi {
    public static native String av_base64_encode(byte[] input);
}
