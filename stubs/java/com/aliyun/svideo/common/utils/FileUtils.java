/* Stand-in for Aliyun svideo's FileUtils (Aliyun svideo, not served): the app's own files folder, ending in a separator. */
package com.aliyun.svideo.common.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {
    public static String getDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getPath() + File.separator;
    }
}
