/*
 * Shows system messages as rows that pair a title with a WebView rendering the message's HTML
 * content. onBindViewHolder sets the title and hands the content to initVebView, which configures
 * the WebView and loads the content after a fixed style head. getItemViewType returns the position
 * itself, so every row has its own view type. As a result, RecyclerView never reuses one
 * position's holder and WebView for another position.
 */
package com.norvolix.studyapp.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.home.bean.SystemMsgInfo;

import java.util.List;

public class SystemMsgAdapter extends RecyclerView.Adapter<SystemMsgAdapter.Vh> {
    public int selectIndex = -1;
    Context mContext;
    List<SystemMsgInfo> list;
    Vh selectVh;

    public SystemMsgAdapter(Context mContext, List<SystemMsgInfo> list) {
        this.list = list;
        this.mContext = mContext;
    }

    private SelectChangeListener selectChangeListener;

    public void setSelectChangeListener(SelectChangeListener selectChangeListener) {
        this.selectChangeListener = selectChangeListener;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_system_msg, parent, false);
        return new Vh(view, viewType);
    }

    @Override
    public void onBindViewHolder(final Vh holder, int position) {
        // getContent must not be null, since initVebView calls indexOf on it.
        final SystemMsgInfo info = list.get(position);
        holder.name.setText(info.getTitle());
        initVebView(holder.msgWebview , info.getContent());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Because RecyclerView pools holders by view type, a list of 10 messages creates 10
        // separate holders, each with its own WebView.
        return position;
    }

    public class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.msg_title)
        TextView name;
        @BindView(R.id.msg_web)
        WebView msgWebview;


        public Vh(View v, int viewType) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Settings are reapplied on every bind. The HTML is rebuilt from the fixed head plus the
     * content and loaded as UTF-8 data.
     */
    private void initVebView(WebView mWvWorkDone, String  resultStr) {
        WebSettings mWebSettings = mWvWorkDone.getSettings();;
        mWebSettings.setJavaScriptEnabled(true);
        //设置是否使用加载网页缩放功能，默认为false。
        mWebSettings.setSupportZoom(true);
        //设置是否显示缩放按钮，默认为false
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWvWorkDone.setHorizontalScrollBarEnabled(true);
        mWvWorkDone.setVerticalScrollBarEnabled(true);
        mWvWorkDone.getSettings().setJavaScriptEnabled(true);
        //是否加载网络图片
        mWvWorkDone.getSettings().setBlockNetworkImage(false);
        //字符集编码
        mWvWorkDone.getSettings().setDefaultTextEncodingName("utf-8");
        // The style sets body colour, font and word breaking and caps image height at 100px. The
        // viewport meta then fixes the scale at 1.0.
        String diyhead = "<head><style>body { color: #616D80;font-family: PingFang SC;font-size:15px;word-break: break-all; !important;}img{max-height:100px !important;}</style></head><meta name='viewport' content='width=device-width-61px, initial-scale=1.0,maximum-scale=1.0, minimum-scale=1.0, user-scalable=no' />";
        // Replace the content's own head with the custom style head
        if (resultStr.indexOf("<head>") > -1){
            // For example, "<html><head>x</head><body>hi</body>" appends only "<body>hi</body>".
            // If "<head>" is present but "</head>" is not, indexOf gives -1, so the substring
            // starts at index 6 of the content.
            diyhead += resultStr.substring(resultStr.indexOf("</head>") + "</head>".length());
        }else{
            diyhead += resultStr;
        }
        // With a null base URL, Android loads the page as about:blank, so relative links and image
        // paths in the content have no server to resolve against.
        mWvWorkDone.loadDataWithBaseURL(null, diyhead, "text/html", "utf-8", null);
    }

    public interface SelectChangeListener {
        void selectChange(int position);
    }
}
