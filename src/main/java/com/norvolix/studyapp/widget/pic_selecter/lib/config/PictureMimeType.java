package com.norvolix.studyapp.widget.pic_selecter.lib.config;

/**
 * Media kinds for openGallery and path helpers.
 */
public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }

    public static boolean isHttp(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }

    /**
     * The image suffix of a path, e.g. ".png"; ".png" when it has none or an unknown one.
     */
    public static String getLastImgType(String path) {
        if (path != null) {
            int q = path.indexOf('?');
            String p = (q >= 0 ? path.substring(0, q) : path).toLowerCase();
            int dot = p.lastIndexOf('.');
            if (dot >= 0 && p.lastIndexOf('/') < dot) {
                String s = p.substring(dot);
                if (s.equals(".png") || s.equals(".jpg") || s.equals(".jpeg") || s.equals(".gif")
                        || s.equals(".bmp") || s.equals(".webp")) {
                    return s;
                }
            }
        }
        return ".png";
    }
}
