/*
 * Resolves a chooser Uri to a file path. A file Uri gives its own path, and other non-document
 * Uris are looked up by their _data column. A document Uri is mapped by its provider authority to
 * a primary-storage path, a downloads row or a media row. Unknown providers, malformed ids and
 * failed lookups all end in null, so callers must handle null.
 */
package com.norvolix.studyapp.ui.classroom.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns the Uri a file chooser returns into a local file path, or null when none is known.
 */
public class FileGetUtil {

    /** Android 4.4 and later: document Uris are resolved by their provider, others as content. */
    public static String getPath(Context context, Uri uri) {
        if (!DocumentsContract.isDocumentUri(context, uri)) {
            return "file".equalsIgnoreCase(uri.getScheme()) ? uri.getPath() : getRealPathFromURI(context, uri);
        }
        String id = DocumentsContract.getDocumentId(uri);
        String[] split = id.split(":");
        // String.valueOf turns a null authority into the text "null", so such a Uri falls to
        // default instead of throwing in the string switch.
        switch (String.valueOf(uri.getAuthority())) {
            case "com.android.externalstorage.documents":
                // Only the primary volume is mapped; for example, "primary:Download/a.pdf" becomes
                // the external storage directory plus "/Download/a.pdf".
                return split.length > 1 && "primary".equalsIgnoreCase(split[0])
                        ? Environment.getExternalStorageDirectory() + "/" + split[1] : null;
            case "com.android.providers.downloads.documents":
                // A "raw:" id already holds the path after its 4-character prefix.
                if (id.startsWith("raw:")) {
                    return id.substring(4);
                }
                try {
                    // Any other id is read as a numeric row of the public downloads table; a
                    // non-numeric id gives null.
                    return query(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(id)), null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            case "com.android.providers.media.documents":
                Uri content = "image".equals(split[0]) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        : "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : "audio".equals(split[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : null;
                // The row is picked by _id; for example, "image:42" queries the images table for
                // _id 42.
                return content == null || split.length < 2 ? null : query(context, content, "_id=?", new String[]{split[1]});
            default:
                return null;
        }
    }

    /** Before Android 4.4: the path is the content row's _data column. */
    public static String getRealPathFromURI(Context context, Uri uri) {
        return query(context, uri, null, null);
    }

    private static String query(Context context, Uri uri, String selection, String[] args) {
        // Only _data is requested, so the path sits at column 0.
        String[] column = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor on every exit, including the early return.
        try (Cursor cursor = context.getContentResolver().query(uri, column, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
