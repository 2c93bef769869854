package com.norvolix.studyapp.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ImgUtils {

    /**
     * Sets the view's layout width and height in pixels.
     */
    public static void setImgSize(ImageView imageView, int width, int height) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        imageView.setLayoutParams(params);
    }

    /**
     * Returns a recoloured copy. With allButOld true every pixel whose colour is not oldColor
     * takes newColor (e.g. oldColor 0 tints everything that is not transparent); with false only
     * pixels equal to oldColor do. Each pixel keeps its own alpha.
     */
    public static Bitmap replaceBitmapColor(Bitmap bitmap, boolean allButOld, int oldColor, int newColor) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = result.getWidth(), h = result.getHeight();
        int[] pixels = new int[w * h];
        result.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            if ((pixels[i] != oldColor) == allButOld) {
                pixels[i] = (Color.alpha(pixels[i]) << 24) | (newColor & 0x00FFFFFF);
            }
        }
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }
}
