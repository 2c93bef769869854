/* Stand-in for zhihu Matisse's SelectionCreator (not served): forResult opens the system picker
 * for the chosen mime types, several at once when more than one may be chosen. The options of
 * Matisse's own picker screen (theme, grid, capture, engine, ...) have no screen here to act on. */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    private final Activity activity;
    private final Set<MimeType> mimeTypes;
    private final List<Filter> filters = new ArrayList<>();
    private int maxSelectable = 1;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        this.activity = activity;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        // Any value is taken here, unlike Matisse, which throws IllegalArgumentException below
        // one.
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    public void forResult(int requestCode) {
        // Matisse.obtainPathResult applies these after the pick. In Matisse, the picker itself
        // blocks items that fail a filter or go past the maximum.
        Matisse.filters = filters;
        Matisse.maxSelectable = maxSelectable;
        String[] types = new String[mimeTypes.size()];
        boolean images = true;
        int i = 0;
        for (MimeType t : mimeTypes) {
            types[i++] = t.mime;
            images &= t.mime.startsWith("image/");
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(images ? "image/*" : "*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, types)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        activity.startActivityForResult(intent, requestCode);
    }

    public SelectionCreator showSingleMediaType(boolean b) { return this; }

    public SelectionCreator countable(boolean b) { return this; }

    public SelectionCreator capture(boolean b) { return this; }

    public SelectionCreator captureStrategy(CaptureStrategy s) { return this; }

    public SelectionCreator theme(int themeId) { return this; }

    public SelectionCreator gridExpectedSize(int size) { return this; }

    public SelectionCreator restrictOrientation(int orientation) { return this; }

    public SelectionCreator thumbnailScale(float scale) { return this; }

    public SelectionCreator imageEngine(ImageEngine engine) { return this; }

    public SelectionCreator originalEnable(boolean b) { return this; }

    public SelectionCreator maxOriginalSize(int size) { return this; }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean b) { return this; }
}
