package com.norvolix.studyapp.widget;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Once a page has loaded, images are fitted to the view's width and a tap on one is passed to the
 * page's "imagelistner" bridge (MyJavascriptInterface.openImage) when the WebView has one. This
 * needs JavaScript, which the caller enables.
 */
public class MyWebViewClient extends WebViewClient {

    private final WebView webView;

    public MyWebViewClient(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){imgs[i].style.maxWidth='100%';imgs[i].style.height='auto';"
                + "imgs[i].onclick=function(){if(window.imagelistner){window.imagelistner.openImage(this.src);}};}})()");
    }
}
