/*
 * Shows a news item in a WebView under its title, description and receive date. On every resume it
 * reads the MyNews from the arguments, configures the WebView, fills the header texts, then asks
 * DetailsService for the push record matching the item's web content ID. The reply decides what is
 * displayed: type 0 carries inline HTML, while any other type carries a URL that is loaded and
 * followed inside the same WebView. A token timeout closes the host activity, and the WebView is
 * destroyed on detach.
 */
package com.norvolix.studyapp.ui.news;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.HaruFragment;
import com.norvolix.studyapp.bean.FileListBean;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.servicelogic.JsonResponseCallBack;
import com.norvolix.studyapp.servicelogic.service.DetailsService;
import com.norvolix.studyapp.utils.AutoInjecter;
import com.norvolix.studyapp.utils.DealTimeUtils;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.widget.MyJavascriptInterface;
import com.norvolix.studyapp.widget.MyWebViewClient;

/**
 * 复写onResume();
 */
public class NewsWebViewFragment extends HaruFragment {

    @AutoInjecter.ViewInject(R.id.details_desc_line)
    private LinearLayout details_desc_line;
    @AutoInjecter.ViewInject(R.id.title)
    private TextView title;
    @AutoInjecter.ViewInject(R.id.desc)
    private TextView desc;
    @AutoInjecter.ViewInject(R.id.createDate)
    private TextView createDate;
    @AutoInjecter.ViewInject(R.id.displayWebView)
    private WebView displayWebView;
    private MyNews news;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The arguments are read on each resume, so the request below is repeated whenever the
        // fragment comes back to the foreground.
        news = getArguments().getParcelable("news");
        // Colour 0 is fully transparent, letting the fragment's background show through the page.
        displayWebView.setBackgroundColor(0);
        displayWebView.getSettings().setJavaScriptEnabled(true);
        displayWebView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            displayWebView.getSettings().setMixedContentMode(0);
        }
        WebSettings mWebSettings = displayWebView.getSettings();
        // Single-column layout with overview mode fits pages to the view width, and zoom is turned
        // off so the user cannot pinch-zoom.
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setSupportZoom(false);
        // Without a MyNews argument, the WebView is configured but nothing is fetched or shown.
        if(news!=null){
            // URL-type news hides the description row, though the title, description and date are
            // still filled.
            if(news.getType() == MyNews.URL){
                details_desc_line.setVisibility(View.GONE);
            }
            title.setText(news.getTitle()+" ");
            desc.setText(news.getDescribe());
            createDate.setText(DealTimeUtils.dealTime(news.getReceiveTime()));
            DetailsService.get().getPush(MyAccount.getAccount(), news.getWebContentID(), new JsonResponseCallBack<FileListBean>() {
                @Override
                protected FileListBean parseResponseData(String result) {
                    // Parses the raw JSON reply straight into a FileListBean with fastjson.
                    return JSONObject.parseObject(result,FileListBean.class);
                }

                @Override
                protected void onTokenTimeOut(String msg) {
                    // An expired token ends the whole activity, not just this fragment.
                    getActivity().finish();
                }

                @Override
                protected void onSuccess(FileListBean data) {
                    // Type 0 means getContent() holds HTML markup; any other type means it holds a
                    // URL.
                    if(data.getType()==0){
                        String content = data.getContent();
                        displayWebView.setBackgroundColor(0);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            displayWebView.getSettings().setMixedContentMode(0);
                        }
                        //此处还有其他设置可以查看相关API》》》》
                        WebSettings mWebSettings = displayWebView.getSettings();
                        mWebSettings.setJavaScriptEnabled(true);
                        mWebSettings.setSupportZoom(false);
                        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                        mWebSettings.setLoadWithOverviewMode(true);
                        mWebSettings.setBuiltInZoomControls(false);
                        mWebSettings.setBlockNetworkImage(false);  // 解决图片不显示
                        // A text zoom of 100 keeps the page's font size independent of the system
                        // font scale.
                        mWebSettings.setTextZoom(100);
                        // With an empty base URL and a null history URL, the HTML is rendered as a
                        // standalone document decoded as UTF-8.
                        displayWebView.loadDataWithBaseURL("", content, "text/HTML", "utf-8", null);
                        // Exposes a MyJavascriptInterface bound to the activity to page scripts
                        // under the name "imagelistner".
                        displayWebView.addJavascriptInterface(new MyJavascriptInterface(getActivity()), "imagelistner");// 添加js交互接口类，并起别名 imagelistner
                        displayWebView.setWebViewClient(new MyWebViewClient(displayWebView));
                    }else {
                        final String url = data.getContent();
                        // Loading the requested link itself and returning true keeps every
                        // navigation inside this WebView instead of passing it to another app.
                        displayWebView.setWebViewClient(new MyWebViewClient(displayWebView){
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                view.loadUrl(request.getUrl().toString());
                                return true;
                            }
                        });
                        displayWebView.loadUrl(url);
                    }
                }

                @Override
                protected void onError(String msg) {
                    // Request failures are handed to HttpUtils.hasNetWork together with the error
                    // message.
                    HttpUtils.hasNetWork(getActivity(),msg);
                }
            });
        }
    }

    public static NewsWebViewFragment newInstance(MyNews news) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("news",news);
        NewsWebViewFragment fragment = new NewsWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewID() {
        return R.layout.res_web_frag;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The WebView is released here, once the fragment has left its activity.
        displayWebView.destroy();
    }
}
