/*
 * Shows one topic's HTML details in a WebView. newInstance stores the markup in the fragment
 * arguments, and onCreate reads it back. onCreateView binds the view, configures the WebView,
 * wraps the markup in a small styled page and loads it. The lifecycle callbacks then pass resume
 * and pause on to the WebView and destroy it on detach.
 */
package com.norvolix.studyapp.ui.topic;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.MyWebViewClient;

public class TopicInfoFragment extends Fragment {

    @BindView(R.id.topicInfoWebView)
    WebView topicInfoWebView;

    /**
     * HTML body fragment read from the arguments in onCreate and used once in onCreateView.
     */
    String details;
    //携带的数据
    Bundle bundle;
    Unbinder unbinder;

    /**
     * Use this factory rather than the constructor, because onCreate reads the details back from
     * the arguments under this same key. Without arguments, getArguments returns null and onCreate
     * throws.
     */
    public static TopicInfoFragment newInstance(String details) {
        TopicInfoFragment topicInfoFragment=new TopicInfoFragment();
        Bundle bundle=new Bundle();
        bundle.putString("topicdetails",details);
        topicInfoFragment.setArguments(bundle);
        return topicInfoFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle=getArguments();
        details = bundle.getString("topicdetails");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.topic_info, container, false);
        unbinder=ButterKnife.bind(this,view);
        // Zero is the fully transparent color, so the fragment's own background shows through the
        // page.
        topicInfoWebView.setBackgroundColor(0);
        WebSettings webSettings = topicInfoWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        // setMixedContentMode exists only from Lollipop on, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            topicInfoWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        WebSettings webSetting = topicInfoWebView.getSettings();
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setSupportZoom(true);
        // Images are capped at 95% of the page width so pictures fit the view, and long words wrap
        // instead of forcing horizontal scrolling.
        String content="<html><header><style type=\"text/css\"> img {width:95%;height:auto;}" +
                "body {word-wrap:break-word;}" +
                "</style></header>" + details + "</html>";
        topicInfoWebView.setWebViewClient(new MyWebViewClient(topicInfoWebView));
        topicInfoWebView.loadDataWithBaseURL("", content, "text/HTML", "utf-8", null);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        topicInfoWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        topicInfoWebView.onPause();
    }

    /**
     * Destroys the WebView and releases the view bindings once the fragment leaves its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (topicInfoWebView != null) {
            topicInfoWebView.destroy();
        }
        unbinder.unbind();
    }
}
