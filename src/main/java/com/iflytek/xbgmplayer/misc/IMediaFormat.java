/*
 * Key-based lookup for media formats; the key constants reuse Android MediaFormat's mime, width
 * and height names.
 */
package com.iflytek.xbgmplayer.misc;

import android.media.MediaFormat;

public interface IMediaFormat {
    String KEY_MIME = MediaFormat.KEY_MIME;
    String KEY_WIDTH = MediaFormat.KEY_WIDTH;
    String KEY_HEIGHT = MediaFormat.KEY_HEIGHT;

    int getInteger(String name);

    String getString(String name);

}
