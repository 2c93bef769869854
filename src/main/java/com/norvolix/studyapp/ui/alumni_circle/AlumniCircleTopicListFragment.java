/*
 * Shows a paged list of alumni-circle topics that match a search keyword, built on
 * NorvolixRecyclerRefreshController. The arguments bundle supplies the keyword and a search type,
 * and the host activity must implement FragmentLister. The controller calls onQueryData to fetch
 * each page from the server and onConvert to fill each row. Depending on the search type, a row
 * tap either opens the topic detail screen or hands the topic back to the host.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.NorvolixConvertContext;
import com.norvolix.studyapp.adapter.NorvolixRecyclerRefreshController;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.bean.AlumniCircleTopic;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.zhy.http.okhttp.OkHttpUtils;

public class AlumniCircleTopicListFragment extends Fragment implements NorvolixRecyclerRefreshController.OnQueryDataListener,
        NorvolixRecyclerRefreshController.AdapterConverter{

    @BindView(R.id.alumniCircleTopicListRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.alumniCircleListEmptyView)
    TextView emptyView;
    /**
     * Captured in onCreateView so that row click listeners can later start the detail activity
     * with it.
     */
    Context mContent;
    private NorvolixRecyclerRefreshController<AlumniCircleTopic> controller;
    private String searchKeyWord;//搜索关键字
    private String searchType;//搜索类型（从所有搜索进来还是只搜索话题）

    /**
     * 宿主Activity必须实现FragmentLister接口，
     * 否则该Fragment便不可用
     */
    public interface FragmentLister{
        /**
         * Receives the tapped topic when the search type is ONLYTOPIC.
         */
        void itemOnClick(AlumniCircleTopic topic);
    }

    private FragmentLister lister;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        // Rejects a host that does not implement FragmentLister, so every later row click can rely
        // on lister being set.
        if (!( activity instanceof FragmentLister)){
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
        lister = (FragmentLister) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments bundle; a key that is absent leaves its
        // field null.
        searchKeyWord = getArguments().getString("AlumniCircleSearchKeyWord");
        searchType = getArguments().getString("SearchType");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_alumni_circle_topic_list, container, false);
        ButterKnife.bind(this, view);
        mContent = getContext();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pages hold 10 topics and auto refresh is on. This fragment supplies both the row
        // converter and the data query, and emptyView is handed to the controller.
        controller = new NorvolixRecyclerRefreshController.Builder<>(AlumniCircleTopic.class, getContext(),
                R.layout.alumni_circle_topic_item)
                .converter(this)
                .onQueryData(this)
                .autoRefresh(true)
                .pageSize(10)
                .setEmptyView(emptyView)
                .build();
        controller.control(mRecyclerView);
        return view;
    }

    @Override
    public void onQueryData(int pageIndex, int pageSize, NorvolixCallback callback) {
        // Sends the keyword as Title along with the account token. Paging values go as decimal
        // strings, so page 2 of size 10 becomes PageIndex=2 and PageSize=10, and the controller's
        // callback receives the response.
        String token = MyAccount.getAccount().getToken();
        OkHttpUtils.post().
                url(new API().SCHOOLFRIENDSGETTOPICLIST).
                addParams("Title",searchKeyWord).
                addParams("Token", token).
                addParams("PageIndex", pageIndex+"").
                addParams("PageSize", pageSize+"").
                build().execute(callback);
    }

    @Override
    public void onConvert(NorvolixConvertContext context) {
        // The cast holds because the controller was built for AlumniCircleTopic.
        final AlumniCircleTopic mData = (AlumniCircleTopic) context.data;

        ImageView imageView = (ImageView) context.view(R.id.alumniCircleTopicItemImageView);
        TextView titleView = (TextView) context.view(R.id.alumniCircleTopicitemTitleView);
        TextView readAndCommentNumView = (TextView) context.view(R.id.alumniCircleTopicitemReadAndCommentNumView);

        // Shows the placeholder drawable if the topic picture fails to load.
        GlideApp.with(getContext()).
                load(mData.getPictureUrl()).
                error(getContext().getResources().getDrawable(R.drawable.placeholder_figure)).
                into(imageView);
        titleView.setText(mData.getTitle());
        // Both counts share one line, so 120 reads and 8 follows show as 阅读120     讨论8.
        readAndCommentNumView.setText("阅读"+mData.getReadNum()+"     讨论"+mData.getFollowNum());
        context.view(R.id.alumniCircleTopicItemView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ALL opens the detail screen by topic title, ONLYTOPIC passes the topic to the
                // host, and any other type ignores the tap. searchType must be non-null by this
                // point.
                if (searchType.equals(AlumniCircleSearchActivity.ALL)){
                    AlumniCircleTopicDeatilActivity.start(mContent,mData.getTitle());
                }else if (searchType.equals(AlumniCircleSearchActivity.ONLYTOPIC)){
                    lister.itemOnClick(mData);
                }
            }
        });
    }
}
