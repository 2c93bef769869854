/*
 * Launches the system content picker and turns what it returns into picture records. A chain
 * started by create sets the mime filter and a count, and forResult sends an ACTION_GET_CONTENT
 * Intent from the activity. Later, the static obtainMultipleResult collects the returned URIs,
 * copies each non-file one into the cache directory from PictureFileUtils, and reads each
 * picture's width without decoding its pixels. The count passes between the two calls only through
 * the static lastMaxSelectNum, so forResult must run before a result is read.
 */
package com.norvolix.studyapp.widget.pic_selecter.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.ImgShowBean;
import com.norvolix.studyapp.widget.pic_selecter.lib.config.PictureMimeType;
import com.norvolix.studyapp.widget.pic_selecter.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures with the system picker: create(activity).openGallery(mode)...forResult(code)
 * starts it, and obtainMultipleResult reads the returned Intent in onActivityResult. Options the
 * system picker has no counterpart for (theme, grid, preview, camera, crop, compression, sounds)
 * are accepted and have no effect.
 */
public class PictureSelector {

    /** The max count of the last gallery opened; the system picker cannot enforce it. */
    private static int lastMaxSelectNum = Integer.MAX_VALUE;
    /**
     * The activity that starts the picker, so its onActivityResult receives the returned Intent
     * under the given request code.
     */
    private final Activity activity;
    /**
     * Only compared with PictureMimeType.ofImage(), which is 1; any other value opens the picker
     * for every type.
     */
    private int chooseMode;
    private int maxSelectNum = 9;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelector openGallery(int chooseMode) {
        this.chooseMode = chooseMode;
        return this;
    }

    public PictureSelector maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelector theme(int themeStyleId) { return this; }

    public PictureSelector minSelectNum(int minSelectNum) { return this; }

    public PictureSelector imageSpanCount(int imageSpanCount) { return this; }

    public PictureSelector selectionMode(int selectionMode) { return this; }

    public PictureSelector previewImage(boolean enable) { return this; }

    public PictureSelector previewVideo(boolean enable) { return this; }

    public PictureSelector enablePreviewAudio(boolean enable) { return this; }

    public PictureSelector isCamera(boolean enable) { return this; }

    public PictureSelector isZoomAnim(boolean enable) { return this; }

    public PictureSelector setOutputCameraPath(String path) { return this; }

    public PictureSelector enableCrop(boolean enable) { return this; }

    public PictureSelector compress(boolean enable) { return this; }

    public PictureSelector synOrAsy(boolean sync) { return this; }

    public PictureSelector isGif(boolean enable) { return this; }

    public PictureSelector freeStyleCropEnabled(boolean enable) { return this; }

    public PictureSelector circleDimmedLayer(boolean enable) { return this; }

    public PictureSelector showCropFrame(boolean enable) { return this; }

    public PictureSelector showCropGrid(boolean enable) { return this; }

    public PictureSelector openClickSound(boolean enable) { return this; }

    public void forResult(int requestCode) {
        // Stored statically because obtainMultipleResult has no instance to read; opening another
        // gallery replaces the cap for whichever result is read next.
        lastMaxSelectNum = maxSelectNum;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(chooseMode == PictureMimeType.ofImage() ? "image/*" : "*/*");
        // Multiple selection is asked for only when the cap is above one, so maxSelectNum(1) opens
        // a single-choice picker.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The picked pictures, copied into the selector's cache directory, with their pixel widths;
     * at most the max count of the last gallery opened. Pictures that cannot be read are skipped.
     */
    public static List<ImgShowBean> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            // A multiple pick arrives as ClipData; a single pick may come only as getData, so that
            // is the fallback.
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        Context context = MyApplication.getContext();
        List<ImgShowBean> result = new ArrayList<>();
        for (Uri uri : uris) {
            // Counts only pictures already kept, e.g. a cap of 3 with 5 picks where the second
            // cannot be read keeps picks 1, 3 and 4.
            if (result.size() >= lastMaxSelectNum) {
                break;
            }
            // File URIs are used in place; other URIs are copied because decodeFile below needs a
            // file path.
            String path = "file".equals(uri.getScheme()) ? uri.getPath() : copy(context, uri);
            if (path == null) {
                continue;
            }
            BitmapFactory.Options o = new BitmapFactory.Options();
            // Reads only the image header, so no pixel memory is allocated; a failed decode leaves
            // outWidth negative, which max turns into 0.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, o);
            result.add(new ImgShowBean(path, Math.max(o.outWidth, 0)));
        }
        return result;
    }

    /**
     * Returns the absolute path of the copy, or null when the stream cannot be opened or any step
     * throws.
     */
    private static String copy(Context context, Uri uri) {
        File out = null;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            String ext = null;
            try {
                ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
            } catch (RuntimeException ignored) {
                // No provider answers for the type; the default suffix is used.
            }
            // The timestamp plus the URI hash keeps copies of different picks from overwriting one
            // another.
            out = new File(PictureFileUtils.getDiskCacheDir(context),
                    System.currentTimeMillis() + "_" + uri.hashCode() + "." + (ext == null ? "jpg" : ext));
            try (OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    os.write(buf, 0, n);
                }
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            // out is set only once the target name is built, so a failure before that leaves no
            // file to remove and a failed write removes the partial copy.
            if (out != null) {
                out.delete();
            }
            return null;
        }
    }
}
