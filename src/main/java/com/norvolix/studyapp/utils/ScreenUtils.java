/*
 * Provides screen measurements, status and navigation bar sizes, and screenshots. Usable-area
 * metrics come from the default display through WindowManager and are refilled into one shared
 * DisplayMetrics on every call. Real metrics, which include system bar area, are obtained by
 * reflectively calling Display.getRealMetrics and are cached after the first success. Status bar
 * height is read once from the platform "status_bar_height" dimen and cached. Screenshots are cut
 * from the decor view's drawing cache using those sizes, and saveActivityPhoto keeps the result in
 * a map keyed by activity class name.
 */
package com.norvolix.studyapp.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.norvolix.studyapp.application.MyApplication;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ScreenUtils {
    /**
     * -1 means "not read yet"; 0 is a valid cached result when the resource is absent.
     */
    private static int statusBarHeight = -1;
    private static DisplayMetrics metrics;//没有虚拟磨、底部没有被遮住的屏幕大小
    private static DisplayMetrics realMetrics;//有虚拟磨的屏幕大小
    /**
     * One entry per activity class name; a later snapshot of the same class replaces the earlier
     * one.
     */
    private static Map<String, Drawable> photoMapper = new HashMap<>();
    private static Context context = MyApplication.getContext();

    public static DisplayMetrics getScreenSize() {
        // The same object is refilled on every call, so a previously returned reference also sees
        // the new values.
        if (metrics == null) {
            metrics = new DisplayMetrics();
        }
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public static DisplayMetrics getRealScreenSize() {
        if (realMetrics == null) {
            // Cached only on success; after a failure the field stays null and the next call tries
            // again.
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            // This local shadows the static field, which is assigned only after invoke returns
            // normally.
            DisplayMetrics realMetrics = new DisplayMetrics();
            try {
                Method mGetRawH = Display.class.getMethod("getRealMetrics", DisplayMetrics.class);
                mGetRawH.invoke(display, realMetrics);
                ScreenUtils.realMetrics = realMetrics;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This refers to the static field, so it is null when the reflective call failed.
        return realMetrics;
    }


    /**
     * 获取状态栏高度
     *
     * @return
     */
    public static int getStatusBarHeight() {
        if (statusBarHeight == -1) {
            // getIdentifier returns 0 when the resource is missing, which caches a height of 0.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            statusBarHeight = resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
        }
        return statusBarHeight;
    }

    /**
     * 去掉通知栏
     */
    public static void noStatusBar(Activity activity) {
        // From KitKat on, the status bar is made translucent so content draws beneath it; earlier
        // versions hide the title and go fullscreen instead. The platform accepts
        // requestWindowFeature only before content is set, so that branch must run early in the
        // activity's setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // 隐藏状态栏
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }


    /****************************************** 截屏 ***************************************************/

    /**
     * 获取自定义view截图
     *
     * @param view
     * @return
     */
    public static Bitmap takeViewPhoto(View view) {
        // The view must already be laid out: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 获取不带statusbar的截图
     *
     * @param activity
     * @return
     */
    public static Bitmap noStatusBarScreen(Activity activity) {
        return curScreen(activity, false);
    }

    /**
     * 截图并放入缓存
     *
     * @param activity
     */
    public static void saveActivityPhoto(Activity activity) {
        photoMapper.put(activity.getClass().getName(), new BitmapDrawable(activity.getResources(), noStatusBarScreen(activity)));
    }

    /**
     * 截屏
     *
     * @param activity  需要截屏的activity
     * @param statusBar 是否保留状态栏
     * @return 截屏图片
     */
    private static Bitmap curScreen(Activity activity, boolean statusBar) {
        View view = activity.getWindow().getDecorView();
        view.buildDrawingCache();
        // With statusBar false, the crop skips the top rows. For example, a 1920-pixel-high screen
        // with a 72-pixel bar yields rows 72..1919, a bitmap 1848 pixels high.
        int statusBarHeight = statusBar ? 0 : getStatusBarHeight();
        int width = getScreenSize().widthPixels;
        int height = getScreenSize().heightPixels;
        view.setDrawingCacheEnabled(true);
        // The crop rectangle must fit inside the drawing-cache bitmap; otherwise createBitmap
        // throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, statusBarHeight, width,
                height - statusBarHeight);
        // The cache is released after cropping so the decor view does not keep holding it.
        view.destroyDrawingCache();
        return bitmap;
    }

    /**
     * 获取窗口截图
     *
     * @return
     */
    public static Bitmap curWindow(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.buildDrawingCache();
        // Uses the real size including system bar area; if getRealScreenSize returned null, this
        // line throws NullPointerException.
        int width = getRealScreenSize().widthPixels;
        int height = getRealScreenSize().heightPixels;
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, 0, width, height);
        view.destroyDrawingCache();
        return bitmap;
    }

    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


    /**
     * Unlike getRealScreenSize, nothing is cached: each call queries again, and 0 is returned if
     * the reflective call fails.
     */
    public static int getHasVirtualKeyHeight() {
        int height = 0;
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        try {
            Method mGetRawH = Display.class.getMethod("getRealMetrics", DisplayMetrics.class);
            mGetRawH.invoke(display, realMetrics);
            height = realMetrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }

    /**
     * Width counterpart of getHasVirtualKeyHeight, with the same uncached lookup and 0 on failure.
     */
    public static int getHasVirtualKeyWidth() {
        int width = 0;
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        try {
            Method mGetRawH = Display.class.getMethod("getRealMetrics", DisplayMetrics.class);
            mGetRawH.invoke(display, realMetrics);
            width = realMetrics.widthPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return width;
    }


    /**
     * 获取虚拟导航键高度
     *
     * @param context
     * @return
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        // This is the platform's configured dimension, so it can be non-zero even when no bar is
        // currently shown; getCurrentNavigationBarHeight adds that check.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 检查在底部的虚拟按键是否展示
     *
     * @param activity
     * @return
     */
    public static boolean isNavigationBarShown(Activity activity) {
        //虚拟键的view,为空或者不可见时是隐藏状态
        View view = activity.findViewById(android.R.id.navigationBarBackground);
        if (view == null) {
            return false;
        }
        int visible = view.getVisibility();
        // Only VISIBLE counts as shown; GONE and INVISIBLE both report hidden.
        if (visible == View.GONE || visible == View.INVISIBLE) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 如果底部有虚拟按键，获取虚拟按键的高度，否则返回0
     *
     * @param activity
     * @return
     */
    public static int getCurrentNavigationBarHeight(Activity activity) {
        // Combines the visibility check with the resource height, giving 0 whenever the bar view
        // is missing or not visible.
        if (isNavigationBarShown(activity)) {
            return getNavigationBarHeight(activity);
        } else {
            return 0;
        }
    }
}
