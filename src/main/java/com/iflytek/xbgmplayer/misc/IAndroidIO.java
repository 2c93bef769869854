/*
 * Declares a URL-opened byte stream with read, seek and close, each able to throw IOException.
 */
package com.iflytek.xbgmplayer.misc;

import java.io.IOException;

public interface IAndroidIO {
    int open(String url) throws IOException;

    int read(byte buffer[], int size) throws IOException;

    long seek(long offset, int whence) throws IOException;

    int close() throws IOException;
}
