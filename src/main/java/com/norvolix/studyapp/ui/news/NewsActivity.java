/*
 * Shows the news home screen: a search box, a channel-manager button, a back button and a tab
 * strip over a ViewPager of news lists. On create, and again on each new intent, it sets the
 * search icon, wires the click handlers and loads channels. Channels come first from
 * COLUMNGETMYCOLUMNLIST; if that reply parses to nothing, an empty message to a weakly held
 * Handler triggers a second request to SCREENGETCOLUMNLIST. Either reply becomes a list of Tab
 * name/id pairs for showLayout, which sets the pager adapter and links the tab strip. onDestroy
 * cancels both requests and clears pending messages.
 */
package com.norvolix.studyapp.ui.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.MyBaseQuickFragmentPageAdapter;
import com.norvolix.studyapp.bean.MyCustomTab;
import com.norvolix.studyapp.bean.MyNewsTab;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.ui.news.channelselect.NewsChannelSelectActivity;
import com.norvolix.studyapp.ui.news.list.NewsListFragment;
import com.norvolix.studyapp.ui.news.search.NewsSearchActivity;
import com.norvolix.studyapp.utils.HttpUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/*
 * 新闻主页面
 * */
public class NewsActivity extends AppCompatActivity {
    /**
     * Set to the activity itself in onCreate; the icon lookup, the listeners and the error
     * callbacks use it as their Context.
     */
    Context context;
    @BindView(R.id.search_tips)
    TextView searchTips;
    @BindView(R.id.search)
    LinearLayout search;          //  打开搜索界面
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;          //  标签列表
    @BindView(R.id.new_frag_more)
    ImageView newFragMore;        //  频道管理
    @BindView(R.id.new_frag_ViewPager)
    ViewPager newFragViewPager;   //  新闻列表页面

    @BindView(R.id.back)
    TextView back;                //  返回按钮


    /**
     * Must exist before the first channel reply arrives, because an empty reply sends it a
     * message; onDestroy clears its queue.
     */
    MyHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_frag);
        context = this;
        // Binding must run before initData and setListener, which use the injected views; calling
        // them earlier would hit null fields.
        ButterKnife.bind(this);
        handler = new MyHandler(this);
        initData();        //  初始化数据 : 设置图标,加载频道标签等
        setListener();     //  设置监听
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reruns the whole setup: the icon, fresh click listeners that replace the
        // old ones, and a new channel request that rebuilds the pager adapter.
        initData();
        setListener();
    }

    /*
     * 方法：initData
     * 参数：无
     * 作用：准备数据
     * */
    protected void initData() {
        /***设置搜索图标******************************************/
        Drawable drawable = context.getResources().getDrawable(R.drawable.search);
        // setCompoundDrawables draws the drawable within its own bounds, so they are set to its
        // minimum size first; an unbounded drawable would show at zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        searchTips.setCompoundDrawables(drawable, null, null, null);

        /***加载频道标签***********************************/
        showTablayout();
    }

    /**
     * 方法：setListener
     * 参数：无
     * 作用：设置监听
     */
    protected void setListener() {
        /**设置频道管理监听*/
        newFragMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewsChannelSelectActivity.class);
                startActivity(intent);
                // Placed right after startActivity so the slide animation applies to this
                // transition.
                overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
            }
        });

        /**设置搜索框监听*/
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewsSearchActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button behaves exactly like the system back key.
                onBackPressed();
            }
        });
    }

    /**
     * 方法：showTablayout
     * 参数：无
     * 作用：加载频道并设置tablayout
     */
    private void showTablayout() {
        // Final so the anonymous callback can fill it. It is then handed whole to showLayout,
        // which keeps it as the page source.
        final List<Tab> list = new ArrayList<>();
        //    先请求columnGetMyColumnList，通过这个接口获取到我定制的频道。返回正确结果就结束。
        String url = new API().COLUMNGETMYCOLUMNLIST;
        MyOkHttpUtils
                .post("", url)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request only reports through HttpUtils.hasNetWork and does not
                        // fall back to the second list, so the pager keeps whatever adapter it had
                        // (none on the first load).
                        HttpUtils.hasNetWork(context, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A reply that arrives after the activity is destroyed is ignored, so no
                        // adapter or fragments are attached to a torn-down screen.
                        if (isDestroyed()) {
                            return;
                        }
                        List<MyCustomTab> myCustomTabs = MyCustomTab.parsejsonToMyCustomTabList(response);
                        // A null or empty parse falls back: message 0 makes MyHandler request the
                        // general column list instead. handleMessage does not check the message's
                        // what value.
                        if (myCustomTabs == null || myCustomTabs.size() == 0) {
                            handler.sendEmptyMessage(0);
                            return;
                        }
                        for (MyCustomTab tab : myCustomTabs) {
                            list.add(new Tab(tab.getColumnName(), tab.getColumnID()));
                        }

                        // Example: two custom columns give two Tab entries in server order, so the
                        // pager gets two pages and the strip two tabs.
                        showLayout(list, getSupportFragmentManager(), newFragViewPager, tabLayout);

                    }
                });


    }

    /*
     * 静态方法: showLayout(展示新闻,视频等列表)
     * 参数 : List<Tab> list 新闻分类的名称和id,FragmentManager fragmentManager,ViewPager viewPager :装载新闻部件,TabLayout tabLayout:装载标签名的部件
     * 作用 : 传入参数,不同的位置需要展示的地方不同,所以这个方法一个静态方法,方便其他地方调用
     * */
    private static void showLayout(final List<Tab> list, final FragmentManager fragmentManager, ViewPager viewPager, TabLayout tabLayout) {
        // The array is sized to the list, so toArray fills it in place. For three tabs, title
        // holds the three names in list order, matching page positions 0 to 2.
        String[] title = new String[list.size()];
        List<String> stringList = new ArrayList<>();
        for (Tab tab : list) {
            stringList.add(tab.getName());
        }
        stringList.toArray(title);
        viewPager.setAdapter(new MyBaseQuickFragmentPageAdapter(fragmentManager, list, title) {
            @Override
            public Fragment getItem(int position) {
                NewsListFragment fragment = new NewsListFragment();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putString("news", list.get(position).getId());
                fragment.setArguments(bundle);
                transaction.commit();
                return fragment;
            }
        });
        // Links the strip to the pager, so the tabs follow the adapter now set and selecting a tab
        // switches the page.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 作用：频道标签，包含名称和id
     */
    static class Tab {
        /**
         * name is the tab label taken into the title array; id reaches each NewsListFragment as
         * its "news" argument.
         */
        String name;
        String id;

        public Tab(String name, String id) {
            this.name = name;
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    //   handler静态内部类，防止内存泄漏，避免持有外部化的引用
    private static class MyHandler extends Handler {
        /**
         * Holds the activity weakly, so a queued message does not keep a finished activity alive;
         * get() returns null once the activity has been collected.
         */
        private final WeakReference<NewsActivity> weakReference;

        public MyHandler(NewsActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final NewsActivity activity = weakReference.get();
            final List<Tab> list = new ArrayList<>();
            // If the activity is already gone, the message is dropped and no request is made.
            if (activity != null) {
                // The fallback list is parsed as MyNewsTab; its name and objectID become each
                // Tab's label and id.
                String url = new API().SCREENGETCOLUMNLIST;
                MyOkHttpUtils
                        .post("", url)
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                HttpUtils.hasNetWork(activity.context, e.getMessage());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // Checked again because the request can finish after destruction,
                                // even though the activity existed when the message ran.
                                if (activity.isDestroyed()) {
                                    return;
                                }
                                List<MyNewsTab> myCustomTabs = MyNewsTab.parsejsonToMyNewsList(response);
                                if (myCustomTabs == null || myCustomTabs.size() == 0) {
                                    // If the fallback is empty too, the method returns and the
                                    // pager stays without pages.
                                    return;
                                }
                                for (MyNewsTab tab : myCustomTabs) {
                                    list.add(new Tab(tab.getName(), tab.getObjectID()));
                                }
                                // Uses the same showLayout as the first source, so both sources
                                // build identical pager setups.
                                showLayout(list, activity.getSupportFragmentManager(),
                                        activity.newFragViewPager, activity.tabLayout);
                            }
                        });
            }
        }
    }

    /**
     * onDestroy : 当前页面销毁时执行
     * 1.停止网络请求
     * 2.清除消息
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests cancellation for both channel URLs; the isDestroyed checks in the callbacks
        // still guard any reply that arrives anyway.
        OkHttpUtils.get().url(new API().COLUMNGETMYCOLUMNLIST).build().cancel();
        OkHttpUtils.get().url(new API().SCREENGETCOLUMNLIST).build().cancel();
        // The null token matches every pending message and callback, so a queued fallback message
        // cannot start a request after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

    }



}
