package com.norvolix.studyapp.widget.pic_selecter.lib.tools;

import android.content.Context;

import java.io.File;

/**
 * The picture selector's cache directory, where picked and cropped pictures are copied.
 */
public class PictureFileUtils {

    public static String getDiskCacheDir(Context context) {
        File base = context.getExternalCacheDir();
        File dir = new File(base != null ? base : context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Deletes the files in the cache directory. */
    public static void deleteCacheDirFile(Context context) {
        File[] files = new File(getDiskCacheDir(context)).listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
