/*
 * Declares a positioned-read data source with a total size and a close step, each able to throw
 * IOException.
 */
package com.iflytek.xbgmplayer.misc;

import java.io.IOException;

public interface IMediaDataSource {
    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

    long getSize() throws IOException;

    void close() throws IOException;
}
