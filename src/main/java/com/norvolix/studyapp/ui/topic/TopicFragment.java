/*
 * Shows a paged, pull-to-refresh list of topics fetched from the server by POST. getTopicList
 * sends the account token, page size and page index; its callback parses the JSON reply into
 * MyTopic objects and posts them through MyHandler, where showList appends them, decides whether
 * more pages may exist and drives the adapter. Pull-to-refresh resets pageIndex to 0, and the
 * reply then clears the list; load-more increments it, and a failed load-more rolls it back. The
 * first page is requested from onCreateView, while the listeners are attached in onResume.
 */
package com.norvolix.studyapp.ui.topic;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyTopic;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.JsonUtil;
import com.norvolix.studyapp.widget.LoadMoreListView;
import com.norvolix.studyapp.widget.RefreshAndLoadMoreView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TopicFragment extends Fragment {
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.topicRefreshAndLoadMoreView)
    RefreshAndLoadMoreView topicRefreshAndLoadMoreView;
    @BindView(R.id.topicLoadMoreListView)
    LoadMoreListView topicLoadMoreListView;
    Unbinder unbinder;
    View view;

    /**
     * pageIndex is the zero-based page last requested; pageSize is rows per page, set to 2 in the
     * constructor.
     */
    int pageIndex, pageSize;
    List<MyTopic> myTopicList;
    MyHandler handler;

    MyTopicListAdapter adapter;

    /**
     * Message codes for MyHandler; only SHOWLIST is handled.
     */
    interface METHED {
        int SHOWLIST = 0x00010001;
        int SKIP2DETAILS = 0x00010002;
    }

    public TopicFragment() {
        pageIndex = 0;
        pageSize = 2;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.topic_fragment, container, false);
        // Created on the thread running onCreateView, so its messages are handled on that thread's
        // looper.
        handler = new MyHandler(this);
        unbinder = ButterKnife.bind(this, view);
        initView();
        getTopicList(0);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listeners are attached here, so every resume sets them again.
        setListener();
        topicLoadMoreListView.onLoadComplete();
    }

    private void initView() {
        myTopicList = new ArrayList<>();
        topicRefreshAndLoadMoreView.setLoadMoreListView(topicLoadMoreListView);
        topicLoadMoreListView.setRefreshAndLoadMoreView(topicRefreshAndLoadMoreView);
    }

    private void setListener() {

        topicLoadMoreListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes myTopicList directly, the same list the adapter shows.
                TopicDetailsActivity.actionStart(getActivity(), myTopicList.get(i));
            }
        });
        topicRefreshAndLoadMoreView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again from the first page; the reply for page 0 clears the list
                // before adding.
                pageIndex = 0;
                getTopicList(pageIndex);
            }
        });
        topicLoadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The index moves before the request; onError moves it back if that request fails.
                pageIndex++;
                getTopicList(pageIndex);
            }
        });
    }

    private void showList(ArrayList<MyTopic> list) {
        // Assumes more data first, then turns it off when a page comes back short. Example with
        // pageSize 2: page 0 returning 1 item adds it and stops load-more; page 3 returning 2
        // items adds them and keeps load-more on.
        topicLoadMoreListView.setHaveMoreData(true);
        // An empty first page shows the empty view; the list was already cleared in onResponse.
        if (pageIndex == 0 && list.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else if (pageIndex == 0 && list.size() < pageSize) {
            emptyView.setVisibility(View.GONE);
            myTopicList.addAll(list);
            topicLoadMoreListView.setHaveMoreData(false);
        } else if (pageIndex == 0 && list.size() == pageSize) {
            emptyView.setVisibility(View.GONE);
            myTopicList.addAll(list);
        } else if (pageIndex != 0 && list.size() == 0) {
            emptyView.setVisibility(View.GONE);
            topicLoadMoreListView.setHaveMoreData(false);
        } else if (pageIndex != 0 && list.size() < pageSize) {
            emptyView.setVisibility(View.GONE);
            myTopicList.addAll(list);
            topicLoadMoreListView.setHaveMoreData(false);
        } else if (pageIndex != 0 && list.size() == pageSize) {
            emptyView.setVisibility(View.GONE);
            myTopicList.addAll(list);
        }

        // The adapter is created once per view; onDestroyView sets it to null so a new view gets a
        // new adapter.
        if (adapter == null) {
            adapter = new MyTopicListAdapter(myTopicList, getActivity());
            topicLoadMoreListView.setAdapter(adapter);
        } else {
            adapter.refleshList(myTopicList);
        }
        // Both the refresh spinner and the load-more footer are stopped, whichever gesture started
        // the load.
        topicRefreshAndLoadMoreView.setRefreshing(false);
        topicLoadMoreListView.onLoadComplete();
    }

    /**
     * The parameter shadows the field, and the callbacks compare the two to see whether a later
     * request has moved the index since this one was sent.
     */
    private void getTopicList(final int pageIndex) {
        final String url = "https://push.topics.example:60002/api/Topic/ListForAll";
        OkHttpUtils.post().url(url)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("PageSize", String.valueOf(pageSize))
                .addParams("PageIndex", String.valueOf(pageIndex))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                HttpUtils.hasNetWork(getActivity(), e.getMessage());
                // Example: load-more moves the field from 2 to 3 and page 3 fails, so the field
                // goes back to 2. If a refresh has meanwhile set it to 0, the values differ and it
                // is left alone.
                if (pageIndex > 0 && TopicFragment.this.pageIndex == pageIndex) {
                    TopicFragment.this.pageIndex = pageIndex - 1;
                }
                // After onDestroyView the bound views are null, so a late error must not touch
                // them.
                if (topicRefreshAndLoadMoreView != null) {
                    topicRefreshAndLoadMoreView.setRefreshing(false);
                    topicLoadMoreListView.onLoadComplete();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // The list is cleared before parsing, so a page 0 reply empties it even when
                // parsing yields nothing.
                if (pageIndex == 0) {
                    myTopicList.clear();
                }
                // When parsing returns null, no message is sent, so showList does not run for this
                // reply.
                ArrayList<MyTopic> list = (ArrayList<MyTopic>) JsonUtil.json2List(response, MyTopic.class);
                if (list != null) {
                    Message msg = new Message();
                    msg.what = METHED.SHOWLIST;
                    Bundle data = new Bundle();
                    data.putParcelableArrayList(MyTopic.KEY, list);
                    msg.setData(data);
                    handler.sendMessage(msg);
                }
            }
        });
    }


    /**
     * Static, holding the fragment only through a weak reference, so pending messages do not keep
     * the fragment alive. Messages arriving after the fragment is gone, or after its views were
     * unbound, are dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<TopicFragment> weakReference;

        public MyHandler(TopicFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            TopicFragment fragment = weakReference.get();
            if (fragment == null || fragment.topicLoadMoreListView == null) {
                return;
            }
            if (msg.what == METHED.SHOWLIST) {
                ArrayList<MyTopic> list = msg.getData().getParcelableArrayList(MyTopic.KEY);
                fragment.showList(list);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields that MyHandler and onError check before touching views.
        unbinder.unbind();
        adapter = null;
    }
}
