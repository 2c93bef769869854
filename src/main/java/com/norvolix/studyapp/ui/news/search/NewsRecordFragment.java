/*
 * Builds the search landing page: a list of top news, topped by a two-column grid of saved search
 * records when any exist. init loads the records from MyRecord before onCreateView decides whether
 * to add the grid as the list's header. That decision sets hasRecord, which shifts list click
 * positions by one. getTopList runs on every start and every refresh, prepends a tips entry to the
 * fetched news, and rebuilds the list adapter. Tapping a record passes its text to the host
 * NewsSearchActivity. Deleting records, here or in GridViewAdapter, persists the change and
 * removes the grid's header.
 */
package com.norvolix.studyapp.ui.news.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.bean.MyRecord;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.ui.news.details.NewsDetailsActivity;
import com.norvolix.studyapp.ui.news.details.NewsDetailsPicActivity;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.widget.HeaderGridView;
import com.norvolix.studyapp.widget.LoadMoreListView;
import com.norvolix.studyapp.widget.RefreshAndLoadMoreView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class NewsRecordFragment extends Fragment {

    @BindView(R.id.news_record_loadmorelistview)
    LoadMoreListView newsRecordLoadmorelistview;
    @BindView(R.id.news_record_lrefreshandloadmoreview)
    RefreshAndLoadMoreView newsRecordLrefreshandloadmoreview;
    Unbinder unbinder;

    /**
     * Set in onDestroyView so that late getTopList callbacks return before touching unbound views.
     */
    boolean isDestory = false;
    View view;
    HeaderGridView newsRecordGridView;
    View gridHeaderView;
    GridViewAdapter gridViewAdapter;
    ListViewAdapter listViewAdapter;
    /**
     * Replaced by init with the stored records; the same instance is then handed to
     * GridViewAdapter.
     */
    List<MyRecord> records = new ArrayList<>();
    /**
     * Fetched top news with a tips entry at index 0; ListViewAdapter and the list click handler
     * both index into it.
     */
    ArrayList<MyNews> tempMyNewsList;
    String tips = "今日热点";
    /**
     * True once the records grid is added as the list header, which makes the list click handler
     * offset positions by one.
     */
    boolean hasRecord = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.news_record, container, false);
        unbinder = ButterKnife.bind(this, view);
        isDestory = false;
        newsRecordGridView = new HeaderGridView(getActivity());
        // Two columns, which is why the grid click handler treats positions 0 and 1 as the header
        // row.
        newsRecordGridView.setNumColumns(2);
        // init must run first: it loads records, which the check below reads, and links the list
        // with its refresh view.
        init();

        if (records.size() != 0) {
            hasRecord = true;
            gridHeaderView = inflater.inflate(R.layout.newsrecord_gridview_header, null);
            newsRecordGridView.addHeaderView(gridHeaderView);
            gridViewAdapter = new GridViewAdapter(records, getActivity(), this);
            newsRecordGridView.setAdapter(gridViewAdapter);

            ImageView headDelectImage = (ImageView) gridHeaderView.findViewById(R.id.newsrecord_gridview_header_delect);
            headDelectImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears the shared list in place, so the adapter and the grid click handler
                    // both see it empty; the empty list is then persisted.
                    records.clear();
                    gridViewAdapter.reflishView(records);
                    removeHeaderView();
                    MyRecord.saveRecords(records);
                }
            });
            // Adding the grid as a header puts it at list position 0, ahead of the tips row.
            newsRecordLoadmorelistview.addHeaderView(newsRecordGridView);
        }


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Top news is fetched again each time the fragment starts.
        getTopList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are set on every resume, and each call replaces the previous listeners.
        setListner();
    }

    private void init() {
        records = MyRecord.getRecords();
        newsRecordLrefreshandloadmoreview.setLoadMoreListView(newsRecordLoadmorelistview);
        newsRecordLoadmorelistview.setRefreshAndLoadMoreView(newsRecordLrefreshandloadmoreview);


    }

    private void setListner() {
        newsRecordLrefreshandloadmoreview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getTopList();
            }
        });
        newsRecordLoadmorelistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (hasRecord) {
                    // position 0 is the record grid, position 1 the tips row
                    if (i == 0 || i == 1) {
                        return;
                    }
                    // With records, list position 2 maps to tempMyNewsList index 1, the first
                    // fetched news item.
                    MyNews node = tempMyNewsList.get(i - 1);
                    // TYPE.PICTURE is this fragment's own code (2), checked together with
                    // MyNews.PICTURES.
                    if (node.getType() == TYPE.PICTURE || node.getType() == MyNews.PICTURES) {
                        NewsDetailsPicActivity.start(getActivity(), node);
                    } else {
                        NewsDetailsActivity.start(getActivity(), node);
                    }
                } else {
                    if (i == 0) {
                        return;
                    }
                    // Without the header, list positions equal indexes into tempMyNewsList, whose
                    // index 0 is the tips entry.
                    MyNews node = tempMyNewsList.get(i);
                    if (node.getType() == TYPE.PICTURE || node.getType() == MyNews.PICTURES) {
                        NewsDetailsPicActivity.start(getActivity(), node);
                    } else {
                        NewsDetailsActivity.start(getActivity(), node);
                    }
                }
            }
        });
        // Tapping a record cell passes its text to the host, which must be a NewsSearchActivity
        // for the cast to succeed; cell position 2 maps to records index 0.
        newsRecordGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // the header occupies the first row of two columns
                if (i == 0 || i == 1)
                    return;
                ((NewsSearchActivity) getActivity()).setKeyWord(records.get(i - 2).getRecord());
            }
        });
    }


    private void getTopList() {
        // Posts an empty body to the top-news endpoint.
        MyOkHttpUtils.post("", new API().SCREENGETPUSHTOP10).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isDestory)
                    return;
                // On failure, both the load-more indicator and the refresh spinner are stopped so
                // neither keeps spinning.
                HttpUtils.hasNetWork(getActivity(), e.getMessage());
                newsRecordLoadmorelistview.onLoadComplete();
                newsRecordLrefreshandloadmoreview.setRefreshing(false);
            }

            @Override
            public void onResponse(String response, int id) {
                if (isDestory)
                    return;
                tempMyNewsList = (ArrayList<MyNews>) MyNews.jsonToNewsContentList(response);
                MyNews tip = new MyNews();
                tip.setTitle(tips);
                // A null parse still yields a list holding only the tips entry, so the tips row is
                // shown.
                if (tempMyNewsList == null)
                    tempMyNewsList = new ArrayList<>();
                tempMyNewsList.add(0, tip);
                // A new adapter is built on every fetch and replaces the previous one on the list.
                listViewAdapter = new ListViewAdapter(tempMyNewsList, getActivity());
                newsRecordLoadmorelistview.setAdapter(listViewAdapter);
                newsRecordLoadmorelistview.onLoadComplete();
                newsRecordLrefreshandloadmoreview.setRefreshing(false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDestory = true;
        unbinder.unbind();
    }

    public void removeHeaderView() {
        // Called by the header's delete button and by GridViewAdapter when its last record is
        // deleted.
        newsRecordGridView.removeHeaderView(gridHeaderView);
    }

    /**
     * Type codes compared against MyNews.getType in the list click handler.
     */
    interface TYPE {
        int HTML = 0;
        int VIDEO = 1;
        int PICTURE = 2;
        int URL = 3;
    }
}
