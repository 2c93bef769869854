package com.norvolix.studyapp.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Local image files: type checks, size, preview decoding and Base64 upload text.
 * Type codes: 1 JPG, 2 PNG, 3 GIF, 4 BMP, 5 WEBP.
 */
public class ImageUtils {

    /**
     * The file's bytes as Base64 text (no line breaks), as sent to the server.
     */
    public static String bitmapToString2(String filePath) throws IOException {
        File file = new File(filePath);
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int off = 0, n;
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                off += n;
            }
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * The image type read from the file's first bytes, or -1 when it is no known image or cannot
     * be read.
     */
    public static int getImageTypeByStream(String filePath) {
        byte[] h = new byte[12];
        int n;
        try (InputStream in = new FileInputStream(filePath)) {
            n = in.read(h);
        } catch (IOException e) {
            return -1;
        }
        if (n >= 3 && (h[0] & 0xff) == 0xFF && (h[1] & 0xff) == 0xD8 && (h[2] & 0xff) == 0xFF) return 1;
        if (n >= 8 && (h[0] & 0xff) == 0x89 && h[1] == 'P' && h[2] == 'N' && h[3] == 'G') return 2;
        if (n >= 4 && h[0] == 'G' && h[1] == 'I' && h[2] == 'F' && h[3] == '8') return 3;
        if (n >= 2 && h[0] == 'B' && h[1] == 'M') return 4;
        if (n >= 12 && h[0] == 'R' && h[1] == 'I' && h[2] == 'F' && h[3] == 'F'
                && h[8] == 'W' && h[9] == 'E' && h[10] == 'B' && h[11] == 'P') return 5;
        return -1;
    }

    /**
     * The image type named by the file's extension, or 0 when it is no image extension.
     */
    public static int imageType(String filePath) {
        String ext = filePath.substring(filePath.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "jpg":
            case "jpeg":
                return 1;
            case "png":
                return 2;
            case "gif":
                return 3;
            case "bmp":
                return 4;
            case "webp":
                return 5;
            default:
                return 0;
        }
    }

    /**
     * Pixel width of the image, read from its header; -1 when it cannot be decoded.
     */
    public static int getImgWidth(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        return options.outWidth;
    }

    /**
     * Decodes the image scaled down by a power of two to fit within 480x800, for thumbnails.
     * Returns null when the file is no image.
     */
    public static Bitmap getimage(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= 480 || options.outHeight / (sample * 2) >= 800) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(filePath, options);
    }
}
