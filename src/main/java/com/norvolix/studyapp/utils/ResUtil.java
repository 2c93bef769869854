/*
 * Static helpers that read resources, convert dimensions, locate storage, copy assets to external
 * storage, install an APK and read the app version, all through one application Context captured
 * when the class loads. transferAssetToSdCard builds its target path from getSdCard and
 * getAppPackagePath. getMaxMntStorage ranks storage volumes with getFileSize and can fall back to
 * getFile.
 */
package com.norvolix.studyapp.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.norvolix.studyapp.application.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

public class ResUtil {


    /**
     * Read from MyApplication once, at class initialization, so the application context must exist
     * before any method here is first used.
     */
    private static Context context = MyApplication.getContext();

    public static String[] getStringArray(int resId) {
        return context.getResources().getStringArray(resId);
    }

    /**
     * Returns pixels for the dimension resource, already scaled by the device density.
     */
    public static float dimen(int dpResId) {
        return context.getResources().getDimension(dpResId);
    }

    /**
     * System display metrics, cached on first use by the two-argument dimen.
     */
    private static DisplayMetrics metrics;

    /**
     * Converts value in the given TypedValue unit to pixels; for example, unit dip with value 10
     * at density 2.0 gives 20.
     */
    public static float dimen(int type, float value) {
        if (metrics == null) {
            metrics = Resources.getSystem().getDisplayMetrics();
        }
        return TypedValue.applyDimension(type, value, metrics);
    }

    public static String getString(int resId) {
        return context.getString(resId);
    }

    /**
     * 把asset中的文件复制到sd卡, 返回目标文件路径, 出错返回null
     */
    public static String transferAssetToSdCard(String res) {
        // Stays null if the asset cannot be opened, and is reset to null on any IOException so
        // callers can detect failure.
        String fileUrl = null;
        InputStream in = null;
        try {
            in = context.getAssets().open(res);
            // The target is <external storage>/<package name>/assets/<res>; a nested res such as
            // "a/b.txt" lands in a subfolder, which is why missing parent directories are created.
            fileUrl = getSdCard().getAbsolutePath() + "/"
                    + getAppPackagePath() + "/assets/" + res;
            File file = new File(fileUrl);
            // An existing file is reused as is, without being compared to the asset.
            if (!file.exists()) {
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                // Set only after both the copy and the close succeed; otherwise the finally block
                // closes the stream and deletes the partial file, so a later call does not take it
                // for a complete copy.
                boolean copied = false;
                try {
                    StreamUtil.copy(in, fileOutputStream);
                    fileOutputStream.close();
                    copied = true;
                } finally {
                    if (!copied) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException ignored) {
                        }
                        file.delete();
                    }
                }
            }

        } catch (IOException e) {
            DebugLog.ex("TAG", e);
            fileUrl = null;
        } finally {
            // The asset stream is closed on every path, including when the copy fails.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }

        return fileUrl;
    }


    /**
     * 得到sd卡
     */
    public static File getSdCard() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Permission check
            ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        return Environment.getExternalStorageDirectory();
    }

    /**
     * 得到应用程序包名路径
     */
    public static String getAppPackagePath() {
        // Returns the bare package name, which is used as a directory name.
        return context.getPackageName();

    }

    /**
     * 得到应用程序内部文件目录
     */
    public static File getFile() {
        return context.getFilesDir();
    }


    /**
     * 简单的apk安装
     *
     * @param installFile
     */
    public static void installApk(Activity activity, File installFile) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //适配安卓7.0使用FileProvider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 7.0+以上版本
            Uri apkUri = FileProvider.getUriForFile(activity, "com.norvolix.studyapp.FileProvider", installFile);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(installFile), "application/vnd.android.package-archive");
        }
        activity.startActivity(intent);
    }


    /**
     * 获取当前应用的版本号, 失败返回-1
     */
    public static int getVersionCode() {
        PackageManager manager = context.getPackageManager();
        PackageInfo info;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
            // -1 is returned only when the package manager cannot find this app's own package.
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }


    /**
     * 返回内部存储或者外部存储中, 可用空间最大的那个分区路径
     */
    public static File getMaxMntStorage() {
        // Lists volumes through the hidden getVolumeList and StorageVolume.getPath by reflection
        // and keeps the one with the most free bytes; a volume must report more than 0 free bytes
        // to be chosen.
        StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        File max = null;
        long maxSpace = 0;
        try {
            Class<?> sc = Class.forName("android.os.storage.StorageVolume");
            Method m = sm.getClass().getMethod("getVolumeList");
            Method path = sc.getMethod("getPath");
            Object obj = m.invoke(sm);
            int len = Array.getLength(obj);
            for (int i = 0; i < len; i++) {
                String p = (String) path.invoke(Array.get(obj, i));
                File f = new File(p);
                long l = getFileSize(f);
                if (l > maxSpace) {
                    max = f;
                    maxSpace = l;
                }
            }
            return max;

        } catch (Exception e) {
            DebugLog.ex("TAG", e);
            TSUtil.showLong(e.toString());
        }
        // Reached only when reflection or StatFs throws: after logging and a toast, returns the
        // best volume found so far, or the app's internal files directory if none was found.
        return max == null ? getFile() : max;
    }

    /**
     * 计算某个分区的可用空间长度
     */
    public static long getFileSize(File f) {
        StatFs fs = new StatFs(f.getPath());
        // Block size is cast to long before multiplying so large partitions do not overflow int;
        // for example, 4096-byte blocks times 1,000,000 available blocks gives 4,096,000,000,
        // beyond int's range.
        return (long) fs.getBlockSize() * fs.getAvailableBlocks();
    }

    /**
     * 返回资源表中某颜色的整数
     */
    public static int getColor(int id) {
        // Resolves the color from the application resources without any theme.
        return context.getResources().getColor(id);
    }

}
