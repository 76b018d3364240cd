/*
 * Builds one fixed HTML page around a body fragment; both methods end in getHtmlData.
 */
package com.syrator.garylianglib.util.data;

/**
 * Wraps rich text from the server in a page for WebView.loadDataWithBaseURL: scaled to the screen width,
 * images no wider than the screen.
 */
public class HtmlUtil {

    /**
     * The viewport meta fits the page to the device width and turns off pinch zoom.
     */
    private static final String HEAD = "<head>"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
            + "<style>img{max-width:100%;height:auto;}body{margin:8px;word-wrap:break-word;}</style>"
            + "</head>";

    public static String getHtmlData(String body) {
        // A null body gives an empty body element rather than the text "null".
        return "<html>" + HEAD + "<body>" + (body == null ? "" : body) + "</body></html>";
    }

    /**
     * Same page as getHtmlData; the style lets images with fixed sizes scale down to the width.
     */
    public static String adjustRichText(String richText) {
        return getHtmlData(richText);
    }
}
