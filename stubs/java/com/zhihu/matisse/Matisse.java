/* Stand-in for zhihu Matisse (not served): the choice is made in the system picker
 * (ACTION_GET_CONTENT, see SelectionCreator), and obtainPathResult turns its answer into readable
 * file paths, dropping what the filters refuse (their cause is toasted) and what passes the
 * maximum. The last forResult's filters and maximum are kept here for that. */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    static Context appContext;
    static List<Filter> filters = new ArrayList<>();
    static int maxSelectable = 1;
    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        appContext = activity.getApplicationContext();
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }

    /** The system picker shows images and videos together, so mediaTypeExclusive changes nothing. */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(activity, mimeTypes);
    }

    public static List<String> obtainPathResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            if (paths.size() >= maxSelectable) break;
            String path = path(uri);
            if (path == null) continue;
            String type = appContext.getContentResolver().getType(uri);
            if (type == null) type = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString()));
            Item item = new Item(type, new File(path).length());
            IncapableCause cause = null;
            for (Filter f : filters) if (cause == null) cause = f.check(appContext, item);
            if (cause == null) paths.add(path);
            else Toast.makeText(appContext, cause.message, Toast.LENGTH_SHORT).show();
        }
        return paths;
    }

    /** The file behind uri: a file uri's own path, the provider's _data file when it can be read,
     *  else a copy in the cache dir under the provider's display name. */
    private static String path(Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        ContentResolver cr = appContext.getContentResolver();
        String data = null, name = "picked";
        try (Cursor c = cr.query(uri, null, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int i = c.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (i >= 0) data = c.getString(i);
                i = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (i >= 0 && c.getString(i) != null) name = c.getString(i);
            }
        } catch (Exception ignored) {
        }
        if (data != null && new File(data).canRead()) return data;
        File out = new File(appContext.getCacheDir(), System.currentTimeMillis() + "_" + name);
        try (InputStream in = cr.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            return out.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
