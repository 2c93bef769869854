/* Stand-in for yalantis uCrop's UCropActivity (not served), with no screen of its own: crops the
 * input image to the asked aspect ratio around its centre, writes it to the output Uri (PNG when
 * that ends in .png, else JPEG) and finishes with RESULT_OK, or with UCrop.RESULT_ERROR when the
 * image can't be read or written. */
package com.yalantis.ucrop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri in = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT);
        Uri out = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT);
        float rx = getIntent().getFloatExtra(UCrop.EXTRA_RATIO_X, 0);
        float ry = getIntent().getFloatExtra(UCrop.EXTRA_RATIO_Y, 0);
        Bitmap src;
        try (InputStream is = getContentResolver().openInputStream(in)) {
            src = BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            src = null;
        }
        if (src == null) {
            setResult(UCrop.RESULT_ERROR, getIntent());
            finish();
            return;
        }
        int w = src.getWidth(), h = src.getHeight();
        if (rx > 0 && ry > 0) {
            if (w * ry > h * rx) w = Math.round(h * rx / ry);
            else h = Math.round(w * ry / rx);
        }
        Bitmap crop = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
        boolean png = out.getPath() != null && out.getPath().toLowerCase().endsWith(".png");
        try (OutputStream os = "file".equals(out.getScheme()) ? new FileOutputStream(out.getPath())
                : getContentResolver().openOutputStream(out)) {
            crop.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
                    getIntent().getIntExtra(UCrop.EXTRA_QUALITY, 90), os);
            setResult(RESULT_OK, getIntent());
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, getIntent());
        }
        finish();
    }
}
