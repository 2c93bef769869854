package com.norvolix.library.richeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Rich text editor on a WebView: the page is one contenteditable block. The HTML is kept on the
 * Java side as well (getHtml): setHtml and insertImage update it at once, and every edit in the
 * page sends the block's new HTML back, which also goes to the OnTextChangeListener. Script calls
 * made before the page has loaded are queued and run when it has.
 */
public class RichEditor extends WebView {
    private static final String PAGE = "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
            + "<style>body{margin:0;padding:8px}img{max-width:100%}#editor{outline:none;min-height:1em}"
            + "#editor:empty:before{content:attr(placeholder);color:#999}</style></head><body>"
            + "<div id=\"editor\" contenteditable=\"true\"></div><script>var editor=document.getElementById('editor');"
            + "editor.addEventListener('input',function(){RE.onChange(editor.innerHTML)});</script></body></html>";

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    private final List<String> pending = new ArrayList<>();
    private boolean ready;
    private String html = "";
    private OnTextChangeListener textChangeListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "RE");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (!ready) {
                    ready = true;
                    for (String js : pending) {
                        evaluateJavascript(js, null);
                    }
                    pending.clear();
                }
            }
        });
        loadDataWithBaseURL("file:///android_asset/", PAGE, "text/html", "utf-8", null);
    }

    private class Bridge {
        @JavascriptInterface
        public void onChange(final String contents) {
            post(new Runnable() {
                @Override
                public void run() {
                    changed(contents);
                }
            });
        }
    }

    private void changed(String contents) {
        html = contents == null ? "" : contents;
        if (textChangeListener != null) {
            textChangeListener.onTextChange(html);
        }
    }

    private void exec(String js) {
        if (ready) {
            evaluateJavascript(js, null);
        } else {
            pending.add(js);
        }
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        textChangeListener = listener;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String contents) {
        html = contents == null ? "" : contents;
        exec("editor.innerHTML=" + JSONObject.quote(html) + ";");
    }

    public void setPlaceholder(String placeholder) {
        exec("editor.setAttribute('placeholder'," + JSONObject.quote(placeholder) + ");");
    }

    /** Minimum height of the editing area, in CSS pixels. */
    public void setEditorHeight(int px) {
        exec("editor.style.minHeight='" + px + "px';");
    }

    public void setEditorFontSize(int px) {
        exec("document.body.style.fontSize='" + px + "px';");
    }

    public void setEditorFontColor(int color) {
        exec("document.body.style.color='" + String.format("#%06X", 0xFFFFFF & color) + "';");
    }

    /** Inserts an image at the caret (the page's edit then reports the whole HTML). */
    public void insertImage(String url, String alt, String width) {
        String tag = "<img src=\"" + TextUtils.htmlEncode(url) + "\" alt=\"" + TextUtils.htmlEncode(alt)
                + "\" width=\"" + TextUtils.htmlEncode(width) + "\">";
        changed(html + tag);
        exec("editor.focus();document.execCommand('insertHTML',false," + JSONObject.quote(tag) + ");");
    }
}
