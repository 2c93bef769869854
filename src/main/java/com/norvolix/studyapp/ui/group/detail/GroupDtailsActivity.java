/*
 * Shows one forum post with its paged answers and lets the user reply to it or tip an answer. A
 * pull-to-refresh resets pageIndex to 1 and runs a chain of three requests: showAskInfo loads the
 * post into groupAsk, showAskContent loads its body into askContent, and showAnswerList loads page
 * one and passes all three to the adapter through setData. Load-more repeats only showAnswerList,
 * with the next page, and appends the result. Each answer's message is rewritten into a small HTML
 * page before display. The adapter calls back into onItemClick and onListViewItemClickListener,
 * which open popups only once groupAsk has loaded, and a scroll listener shows or hides floatTx
 * from the first visible item's position.
 */
package com.norvolix.studyapp.ui.group.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.GroupAsk;
import com.norvolix.studyapp.bean.JsonRespNew;
import com.norvolix.studyapp.bean.MyGroupAnswer;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.StringUtil;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

/**
 * 帖子详情
 */
public class GroupDtailsActivity extends AppCompatActivity implements GroupDetailsAdapter.OnItemClickListener, GroupDetailsAdapter.OnListViewItemClickListener {


    /**
     * These view fields are filled by ButterKnife.bind through GroupDtailsActivity_ViewBinding, so
     * they are null until onCreate has bound them.
     */
    LinearLayout toolbarLeftLay;
    TextView toolbarLeftText;
    TextView toolbarTitle;
    LinearLayout toolbarRightLay;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;
    LinearLayout groupDetailsSubmit;

    GroupDetailsAdapter adapter;

    /**
     * The 1-based page of answers last requested. Load-more increments it before the request, and
     * a failed or empty page rolls it back so the next attempt asks for the same page again.
     */
    int pageIndex = 1;
    int pageSize = 10;

    /**
     * Set by showAskInfo and null until the first successful load; every reply and tip handler
     * returns early while it is null.
     */
    GroupAsk groupAsk;
    /**
     * Body text from showAskContent, kept here because showAnswerList hands it to the adapter only
     * together with page one.
     */
    String askContent = "";
    public static String ASKIDKEY = "askidkey";

    public TextView floatTx;
    LinearLayout ll;
//    第一个可见item的高度
    int itemHeight;
//          浮动布局的高度
    int floatViewHeight;


    /**
     * The id travels under the "AskID" extra, which initData reads back.
     */
    public static void start(Context context, String askid) {
        Intent intent = new Intent(context, GroupDtailsActivity.class);
        intent.putExtra("AskID", askid);
        context.startActivity(intent);
    }

    /**
     * Empty until initData copies the launch extra. showAskInfo and showAnswerList send it as the
     * post id.
     */
    String AskID = "";
    /**
     * It is -1 until getScollYDistance first runs, so onScrolled leaves floatTx untouched before
     * then.
     */
    int scrollIndex = -1;//视图中第一个显示的item

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_dtails);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));

        // Binding has to come before the init calls, because each of them uses the bound views.
        ButterKnife.bind(this);

        // initData runs first so that AskID is set before initView starts the automatic refresh.
        initData();
        initView();
        initLister();
    }

    private void initData() {
        AskID = getIntent().getStringExtra("AskID");
    }

    private void initView() {
        toolbarLeftText.setVisibility(View.GONE);
        toolbarTitle.setText("帖子详情");
        toolbarRightLay.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts with an empty list; page one later replaces it through setData.
        adapter = new GroupDetailsAdapter(new ArrayList<MyGroupAnswer>(), this, this, this);
        recyclerView.setAdapter(adapter);

        // Starts the first load through the refresh listener that initLister installs.
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight);
                // This only logs drag progress and does not change the layout.
                Log.d("帖子", "onHeaderMoving: " + percent + "offset:" + offset + "headerHeight:" + headerHeight + "maxDragHeight:" + maxDragHeight);
            }
        });

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Called first because it also updates itemHeight and scrollIndex, and the checks
                // below read both.
                int scollYDistance = getScollYDistance();

                // While the first item is still partly visible, the float text shows once the
                // visible remainder of that item falls below the adapter's float position.
                // Example: itemHeight 800 scrolled by 300 leaves 500, so a float position of 600
                // shows the text and 400 hides it.
                if (scrollIndex == 0) {
                    int floatPosition = adapter.getFloat();
                    if (itemHeight - scollYDistance < floatPosition) {
                        floatTx.setVisibility(View.VISIBLE);
                    }else {
                        floatTx.setVisibility(View.GONE);
                    }

                    // A float position of -1 hides the text whatever the distance check decided.
                    if (floatPosition == -1){
                        floatTx.setVisibility(View.GONE);
                    }
                } else if (scrollIndex > 0) {
                    // Once the list is past the first item, the float text stays shown.
                    floatTx.setVisibility(View.VISIBLE);
                }
            }

        });
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping ll scrolls smoothly back to the first item.
                recyclerView.smoothScrollToPosition(0);
            }
        });
    }

    /**
     * Returns how far the first visible item has scrolled above the top of the list, in pixels. It
     * returns 0 when the list or that item's view is missing. It also records that item's height
     * and position for onScrolled. Example: a child whose top is -250 gives 250.
     */
    public int getScollYDistance() {
        if (recyclerView == null){
            return 0;
        }
        // The cast holds because initView installs a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();

        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        if (firstVisiableChildView == null) {
            return 0;
        }

        itemHeight = firstVisiableChildView.getHeight();

        Log.d("滑动的数据", "getScrollYDistance: " + itemHeight + ":::" + (firstVisiableChildView.getTop()) + ":::::::::" + position);
        scrollIndex = position;
        return 0 - firstVisiableChildView.getTop();
    }

    private void initLister() {
        toolbarLeftLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page one and reloads the post itself, not just the
                // answers.
                pageIndex = 1;
                showAskInfo(AskID);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; showAnswerList rolls it back if that page fails
                // or comes back empty.
                pageIndex++;
                showAnswerList();
            }
        });

        groupDetailsSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replying needs the loaded post, so the tap is ignored until showAskInfo has
                // succeeded.
                if (groupAsk == null) {
                    return;
                }
                new GroupDtailsCommentPopWindows(groupAsk, GroupDtailsActivity.this, GroupDtailsCommentPopWindows.TYPE.REPLYASK).showPopupWindow();
            }
        });
    }


    @Override
    public void onItemClick(View view, MyGroupAnswer item) {
        // The tip button starts the tip flow; any other clickable view in an answer opens a reply
        // to that answer.
        if (view.getId() == R.id.groupDetailsItemExceptional) {
            if (groupAsk == null) {
                return;
            }
            showExceptionalPop(GroupDtailsActivity.this, groupAsk, item);

        } else {
            if (groupAsk == null) {
                return;
            }
            new GroupDtailsCommentPopWindows(groupAsk, item, this, GroupDtailsCommentPopWindows.TYPE.REPLYANSWER).showPopupWindow();
        }
    }

    @Override
    public void onListViewItemClickListener(View view, MyGroupAnswer item, MyGroupAnswer childItem) {
        if (groupAsk == null) {
            return;
        }
        // A reply to a nested answer carries both the child answer and its parent.
        new GroupDtailsCommentPopWindows(groupAsk, childItem, item, this, GroupDtailsCommentPopWindows.TYPE.REPLYANSWERCHILD).showPopupWindow();
    }

    /**
     * This is the first step of the refresh chain. It posts AskID, parses the response's data
     * field, a JSON string, into GroupAsk, and then continues to showAskContent. On error, on a
     * non-success status or when parsing gives null, it ends the refresh as failed so the
     * indicator stops.
     */
    private void showAskInfo(final String askid) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("AskID", askid);

        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().BBSGETASK).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DebugLog.d(e.getMessage());
                smartRefreshLayout.finishRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                JsonRespNew jrn = JSONObject.parseObject(response, new TypeReference<JsonRespNew<String>>() {
                });
                // Status 1 means success, and status 2 goes to HttpUtils.outTokenLogin with the
                // server message. Any other status only fails the refresh.
                switch (jrn.status) {
                    case 1:
                        groupAsk = JSONObject.parseObject((String) jrn.data, GroupAsk.class);
                        if (groupAsk != null) {
                            showAskContent(groupAsk);
                        } else {
                            smartRefreshLayout.finishRefresh(false);
                        }
                        break;
                    case 2:
                        HttpUtils.outTokenLogin(2, jrn.msg);
                        // falls through to stop the indicator
                    default:
                        smartRefreshLayout.finishRefresh(false);
                        break;
                }
            }
        });
    }

    private void showAskContent(GroupAsk groupAsk) {
        JSONObject jsonObject = new JSONObject();
        // This request uses the ObjectID of the parsed post rather than the launch AskID.
        jsonObject.put("AskID", groupAsk.getObjectID());

        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().BBSGETASKCONTENT).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DebugLog.d(e.getMessage());
                smartRefreshLayout.finishRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                JsonRespNew jrn = JSONObject.parseObject(response, new TypeReference<JsonRespNew<String>>() {
                });
                switch (jrn.status) {
                    case 1:
                        askContent = (String) jrn.data;
                        Log.d("MyOkHttpUtils", "onResponse: "+askContent);

                        showAnswerList();
                        break;
                    case 2:
                        HttpUtils.outTokenLogin(2, jrn.msg);
                        // falls through to stop the indicator
                    default:
                        smartRefreshLayout.finishRefresh(false);
                        break;
                }
            }
        });
    }

    /**
     * Requests page pageIndex of pageSize answers and rewrites each answer's message as HTML. It
     * then replaces the adapter contents on page one, or appends on later pages. Offset carries
     * the page number, not an item count: page 3 sends Offset "3" and Limit "10".
     */
    private void showAnswerList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("AskID", AskID);
        jsonObject.put("Offset", String.valueOf(pageIndex));
        jsonObject.put("Limit", String.valueOf(pageSize));

        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().BBSGETANSWERLIST).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DebugLog.e(e.getMessage());
                if (pageIndex == 1) {
                    smartRefreshLayout.finishRefresh(false);
                } else {
                    pageIndex--;
                    smartRefreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                JsonRespNew jrn = JSONObject.parseObject(response, new TypeReference<JsonRespNew<String>>() {
                });
                switch (jrn.status) {
                    case 1:
                        List<MyGroupAnswer> list = MyGroupAnswer.getAnswerList(response);
                        if (list != null && list.size() > 0) {

                            for (MyGroupAnswer answer : list) {

                                String runoochsAnswer = answer.getMessage();
                                // Inline style attributes are stripped first and image tags are
                                // then given classes. If tagging throws, the stripped text is
                                // still wrapped, because the wrapping sits in finally.
                                runoochsAnswer = getNoStyleHtml(runoochsAnswer);//移除所有类型为style的样式
                                try {
                                    runoochsAnswer = putImageflag(runoochsAnswer);
                                } catch (Exception e) {

                                } finally {
                                    StringBuilder builder = new StringBuilder();
                                    builder.append("<html><header>");
                                    builder.append("<style type=\"text/css\">body {word-wrap:break-word;}</style>");
                                    builder.append("</header>");
                                    builder.append(runoochsAnswer);
                                    builder.append("</html>");
                                    // The script runs over images with class center_image. Once
                                    // one loads, it gets hide_image added if its natural width is
                                    // under 100 pixels, and one that fails to load gets hide_image
                                    // too.
                                    builder.append("<script>\n" +
                                            "     var imgs = document.getElementsByClassName('center_image');\n" +
                                            "     for (var i = 0; i < imgs.length; i++) {\n" +
                                            "     imgs[i]['index']=i;\n" +
                                            "     imgs[i].addEventListener('load', function() {\n" +
                                            "     if (imgs[this.index].naturalWidth < 100) {\n" +
                                            "     this.className += ' hide_image';\n" +
                                            "     }\n" +
                                            "     });\n" +
                                            "     imgs[i].addEventListener('error', function() {\n" +
                                            "     this.className += ' hide_image';\n" +
                                            "     });\n" +
                                            "     }\n" +
                                            "     </script>");
                                    runoochsAnswer = builder.toString();
                                }
                                answer.setMessage(runoochsAnswer);
                            }

                            // Page one replaces the adapter's data together with the post and its
                            // body; later pages append.
                            if (pageIndex == 1) {
                                if (groupAsk == null) return;
                                adapter.setData(groupAsk, askContent, list);
                                smartRefreshLayout.finishRefresh();
                            } else {
                                adapter.addMyGroupAnswerList(list);
                                smartRefreshLayout.finishLoadMore();
                            }
                        } else {
                            // An empty or null page one still calls setData, so the post shows
                            // with no answers. An empty later page rolls pageIndex back and marks
                            // the list as having no more data.
                            if (pageIndex == 1) {
                                if (groupAsk == null) return;
                                adapter.setData(groupAsk, askContent, list);
                                smartRefreshLayout.finishRefresh();
                            } else {
                                pageIndex--;
                                adapter.addMyGroupAnswerList(list);
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                        break;
                    case 2:
                        HttpUtils.outTokenLogin(2, jrn.msg);
                        // falls through to stop the indicator
                    default:
                        // A failure undoes the load-more increment, so the next load-more requests
                        // the same page.
                        if (pageIndex == 1) {
                            smartRefreshLayout.finishRefresh(false);
                        } else {
                            pageIndex--;
                            smartRefreshLayout.finishLoadMore(false);
                        }
                }
            }
        });
    }

    /**
     * Static, so it needs only the activity passed in. It shows a loading dialog, fetches the
     * remaining score for the post, and opens the tip popup with that score. The dialog is
     * dismissed before any response handling, on both success and error.
     */
    public static void showExceptionalPop(final Activity activity, final GroupAsk groupAsk, final MyGroupAnswer item) {
        MyLoadingDialog.getInstance().show(activity, "数据加载中");

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("AskID", groupAsk.getObjectID());

        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().BBSGETREMAININGSCORE).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyLoadingDialog.getInstance().dismiss();
                DebugLog.d(e.getMessage());
                TSUtil.showShort("数据加载失败");
            }

            @Override
            public void onResponse(String response, int id) {
                MyLoadingDialog.getInstance().dismiss();
                JsonRespNew jrn = JSONObject.parseObject(response, new TypeReference<JsonRespNew<String>>() {
                });
                switch (jrn.status) {
                    case 1:
                        String s = (String) jrn.data;

                        // The data field carries the score as text, so "35" becomes 35 before the
                        // popup opens.
                        Integer integer = Integer.valueOf(s);
                        int score = integer != null ? integer.intValue() : 0;
                        new GroupDetailsExceptionalPopupWindows(activity).showPopupWindow(groupAsk, item, score);
                        break;
                    case 2:
                        // Unlike the loaders above, status 2 here does not also show a toast.
                        HttpUtils.outTokenLogin(2, jrn.msg);
                        break;
                    default:
                        TSUtil.showShort(jrn.msg);
                        break;
                }
            }
        });

    }

    /**
     * Removes every style="..." attribute. DOTALL lets a value that spans lines match, and the
     * non-greedy group stops at the first closing quote. The result is also trimmed. Example: <p
     * style="color:red">a</p> becomes <p >a</p>.
     */
    private String getNoStyleHtml(String mQuestionKeyResult) {
        String saveStyleHtml = mQuestionKeyResult;

        // 去除掉 html里面的样式
        String regExStyle = "style=\\\"(.*?)\\\"";
        Pattern pStyle = Pattern.compile(regExStyle, Pattern.DOTALL);
        Matcher mStyle = pStyle.matcher(saveStyleHtml);
        while (mStyle.find()) {
            saveStyleHtml = mStyle.replaceAll("").trim(); // 过滤
        }
        return saveStyleHtml;
    }



    /**
     * 处理 <img> 标签
     */
    private String putImageflag(String html) throws Exception {
        DebugLog.e(html);
        // Matches a whole self-closing <img .../> tag whose src contains jpg, png, gif or jpeg,
        // and group 2 captures that extension. Matching ignores case, so an upper-case GIF reaches
        // the non-gif branch below.
        String img = "<img[\\w\\W]*?src=[\"|']?([\\w\\W]*?)(jpg|png|gif|jpeg)[\\w\\W]*?/>";
        Pattern message_pattern = Pattern.compile(img, Pattern.CASE_INSENSITIVE);
        Matcher message__matcher = message_pattern.matcher(html);
        while (message__matcher.find()) {
            String url = message__matcher.group(0);
            String imgtype = message__matcher.group(2);
            // The matched tag is escaped so that it can be searched for literally as a pattern.
            String imgpath = StringUtil.escapeExprSpecialWord(url);
            Matcher path_matcher = Pattern.compile(imgpath, Pattern.CASE_INSENSITIVE).matcher(html);
            while (path_matcher.find()) {
                // GIFs with an alt attribute become half-width center_image and other GIFs get
                // icon_img. Every other type becomes full-width center_image. Example: <img
                // src="a.png"/> becomes <img class="center_image" width='100%' height='auto'
                // src="a.png"/>.
                if (imgtype.equals("gif")) {
                    if (url.contains("alt")) {
                        html = html.replace(url, url.replace("<img", "<img class=\"center_image\" width='50%' height='auto'").trim());
                    } else {
                        html = html.replace(url, url.replace("<img", "<img class=\"icon_img\"").trim());
                    }
                } else {

                    html = html.replace(url, url.replace("<img", "<img class=\"center_image\" width='100%' height='auto'").trim());

                }

            }
        }
        return html;
    }


}
