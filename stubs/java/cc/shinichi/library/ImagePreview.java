/* Stand-in for cc.shinichi BigImageViewPager's ImagePreview (not served): start() shows the
 * images full screen in a plain dialog, from the given index; a tap goes to the next image and
 * closes after the last. Without an Activity to host the dialog, the current image is handed to
 * the system viewer. Download, zoom and folder options have no effect. */
package cc.shinichi.library;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.bean.ImageInfo;

public class ImagePreview {
    public enum LoadStrategy { AlwaysOrigin, AlwaysThumb }

    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private List<ImageInfo> images = new ArrayList<>();
    private int index;
    private LoadStrategy loadStrategy = LoadStrategy.AlwaysOrigin;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> images) {
        this.images = images;
        return this;
    }

    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
        this.loadStrategy = loadStrategy;
        return this;
    }

    public ImagePreview setShowDownButton(boolean show) { return this; }

    public ImagePreview setFolderName(String folderName) { return this; }

    public ImagePreview setScaleLevel(int min, int medium, int max) { return this; }

    public ImagePreview setZoomTransitionDuration(int duration) { return this; }

    public ImagePreview setDownIconResId(int resId) { return this; }

    private String url(int i) {
        ImageInfo info = images.get(i);
        return loadStrategy == LoadStrategy.AlwaysThumb ? info.getThumbnailUrl() : info.getOriginUrl();
    }

    public void start() {
        final Context context = this.context;
        this.context = null;
        if (images == null || images.isEmpty()) return;
        final int[] at = {Math.max(0, Math.min(index, images.size() - 1))};
        if (!(context instanceof Activity)) {
            context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url(at[0])), "image/*")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setOnClickListener(v -> {
            if (++at[0] < images.size()) Glide.with(context).load(url(at[0])).into(view);
            else dialog.dismiss();
        });
        Glide.with(context).load(url(at[0])).into(view);
        dialog.setContentView(view);
        dialog.show();
    }
}
