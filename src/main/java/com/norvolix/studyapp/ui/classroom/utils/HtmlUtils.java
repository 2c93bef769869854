package com.norvolix.studyapp.ui.classroom.utils;

/**
 * Wraps server HTML fragments into a page for WebView.loadDataWithBaseURL: fit to the screen
 * width, images no wider than the page. Null content gives an empty body.
 */
public class HtmlUtils {
    private static final String VIEWPORT = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">";
    private static final String IMG = "img{max-width:100% !important;height:auto !important;}";

    /**
     * Question stems: dark bold 17px text.
     */
    public static String getHtmlData(String body) {
        return page("body{color:#161C25;font-size:17px;font-weight:bold;word-break:break-all;}" + IMG, body);
    }

    /**
     * Analyses and introductions: the same text, not bold.
     */
    public static String getNoBoldHtmlData(String body) {
        return page("body{color:#161C25;font-size:17px;word-break:break-all;}" + IMG, body);
    }

    /**
     * Posts and replies keep their own text styles; only the images are fitted.
     */
    public static String getNativeHtmlData(String body) {
        return page("body{word-break:break-all;}" + IMG, body);
    }

    private static String page(String css, String body) {
        return "<html><head>" + VIEWPORT + "<style>" + css + "</style></head><body>"
                + (body == null ? "" : body) + "</body></html>";
    }
}
