/*
 * Shows a paged list of evaluation entries for a live replay, together with a button for
 * submitting an evaluation. initView ties the adapter to the shared list. A pull-refresh resets
 * Offset to 1 and reloads, and load-more asks for the page Offset currently names. lazyLoadOnce
 * starts the first load behind a progress dialog. getDiscuss posts Offset, Limit and LiveID. On
 * success it takes the server's isEvaluate flag to hide or show the button, appends the page and
 * advances Offset; on failure it only resets the refresh indicators. The button either warns that
 * an evaluation exists or opens the evaluation flow, whose callback auto-refreshes the list.
 */
package com.norvolix.studyapp.ui.ibsLive.frag;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.LazyLoadFragment;
import com.norvolix.studyapp.ui.ibsLive.adapter.LivePlayBackEvalAdapter;
import com.norvolix.studyapp.ui.ibsLive.bean.LivePlayBackEvalInfo;
import com.norvolix.studyapp.ui.ibsLive.util.LiveActUtil;
import com.norvolix.studyapp.utils.Toasts;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 回放讨论区
 **/
public class LivePlayBackEvalFragment extends LazyLoadFragment {

    /**
     * Renders the same list instance held in list, so every change to list must be followed by
     * notifyDataSetChanged.
     */
    private LivePlayBackEvalAdapter adapter;
    private String LiveID, liveName = "";
    private String parentName = "";
    /**
     * Backing list shared with the adapter. Each clear or addAll below is paired with a
     * notifyDataSetChanged so the RecyclerView never shows positions that no longer exist.
     */
    private List<LivePlayBackEvalInfo.EvaluateBean> list = new ArrayList<>();
    Unbinder unbinder;
    @BindView(R.id.discuss_rv)
    RecyclerView discussRv;
    @BindView(R.id.discuss_refresh)
    SmartRefreshLayout discussRefresh;
    @BindView(R.id.live_back_eva_btn)
    TextView evaBtn;
    public boolean isRefresh = false;
    /**
     * Page counter sent to the server. It starts at 1 and grows by one on each response with
     * non-empty data, whatever Limit is. For example, two successful loads take it from 1 to 3. A
     * value of 1 means the next response replaces the list.
     */
    private int Offset = 1;
    private int Limit = 10;
    /**
     * Copy of the server's isEvaluate flag from the last successful response; while true the
     * button is hidden and a click only shows a toast.
     */
    Boolean isRepeatEva = false;

    /**
     * The three keys stored here must match the ones initView reads back from getArguments.
     */
    public static LivePlayBackEvalFragment getInstance(String LiveID, String liveName,
                                                       String parentName) {
        LivePlayBackEvalFragment fragment = new LivePlayBackEvalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("liveName", liveName);
        bundle.putString("LiveID", LiveID);
        bundle.putString("parentName", parentName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        adapter = new LivePlayBackEvalAdapter(mActivity, list);
        if (mActivity.getIntent().getExtras() != null) {
            LiveID = mActivity.getIntent().getExtras().getString("LiveID");
        }
        // The arguments are read after the intent extras, so the LiveID passed to this factory is
        // the one every request uses.
        LiveID = getArguments().getString("LiveID");
        liveName = getArguments().getString("liveName");
        parentName = getArguments().getString("parentName");
        list.clear();
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        discussRv.setLayoutManager(manager);
        discussRv.setAdapter(adapter);
        discussRefresh.setRefreshHeader(new ClassicsHeader(mActivity));
        discussRefresh.setRefreshFooter(new ClassicsFooter(mActivity));
        discussRefresh.setEnableLoadMore(true);
        // A pull-refresh starts over from page 1 and empties the list at once, so stale entries
        // vanish while the request runs.
        discussRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                Offset = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                // Turning refresh off stops a second pull while a request is in flight; both
                // callbacks in getDiscuss turn it back on.
                discussRefresh.setEnableRefresh(false);
                getDiscuss(LiveID, MyAccount.getAccount().getToken());
            }
        });
        // Load-more reuses the current Offset. A failed request leaves Offset unchanged, so
        // pulling again retries the same page.
        discussRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getDiscuss(LiveID, MyAccount.getAccount().getToken());
            }
        });
        evaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isRepeatEva) {
                    Toasts.showToast("您已评价过该视频");
                } else {
                    // When the evaluation is submitted, the callback calls autoRefresh, which runs
                    // the refresh listener above. Page 1 is reloaded and isRepeatEva is updated,
                    // so the button is hidden once the server reports the evaluation.
                    LiveActUtil.getEndEval(getActivity(), parentName, liveName, LiveID, new LiveActUtil.EvalListener() {
                        @Override
                        public void eval() {
                            discussRefresh.autoRefresh();
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends one page request and applies the reply asynchronously. The synchronized modifier only
     * covers building and sending the request, not the callbacks.
     */
    public synchronized void getDiscuss(String LiveID, String token) {
        // For the first page the list is emptied before sending, so the reply replaces the entries
        // rather than adding to them.
        if (Offset == 1) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        JSONObject object = new JSONObject();
        object.put("Offset", Offset);
        object.put("Limit", Limit);
        object.put("LiveID", LiveID);
        MyOkHttpUtils.post(object.toJSONString(), new API().LIVE_PLAYBACK_EVAL_)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg, String message) {
                        // If the activity is gone or finishing, the callback returns before
                        // touching any view, and the indicators are left as they are.
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }
                        dismissProgressLoading();
                        if (discussRv != null) {
                            discussRv.setEnabled(true);
                        }
                        // Re-enables the refresh disabled in onRefresh or lazyLoadOnce. It stops
                        // both header and footer animations, since either one may have started
                        // this request.
                        if (discussRefresh != null) {
                            discussRefresh.setEnableRefresh(true);
                            discussRefresh.finishRefresh();
                            discussRefresh.finishLoadMore();
                        }

                        // Empty data leaves the list, Offset and the button untouched.
                        if (!TextUtils.isEmpty(data)) {
                            LivePlayBackEvalInfo info = JSONObject.parseObject(data, LivePlayBackEvalInfo.class);
                            isRepeatEva = info.isEvaluate();
                            if (evaBtn != null) {
                                if (isRepeatEva) {
                                    evaBtn.setVisibility(View.GONE);
                                } else {
                                    evaBtn.setVisibility(View.VISIBLE);
                                }
                            }
                            // Load-more is only switched on here when the page has entries; an
                            // empty page leaves the setting as it was.
                            if (info.getEvaluateList().size() != 0 && discussRefresh != null) {
                                discussRefresh.setEnableLoadMore(true);
                            }
                            // Clearing again for page 1 keeps the first page a replacement even if
                            // the list changed between sending and replying.
                            if (Offset == 1) {
                                list.clear();
                            }
                            // Offset advances even when the page is empty. For example, if page 3
                            // is empty, Offset becomes 4.
                            Offset++;
                            list.addAll(info.getEvaluateList());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onFailure(String data, String message) {
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }
                        dismissProgressLoading();
                        if (discussRv != null) {
                            discussRv.setEnabled(true);
                        }
                        if (discussRefresh != null) {
                            discussRefresh.setEnableRefresh(true);
                            discussRefresh.finishRefresh();
                            discussRefresh.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    protected void lazyLoadOnce() {
        super.lazyLoadOnce();
        isRefresh = true;
        if (list.size() > 0) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        discussRefresh.setEnableRefresh(false);
        showProgressLoading(mActivity);
        getDiscuss(LiveID, MyAccount.getAccount().getToken());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated view fields to the view the base class returns; the Unbinder is kept
        // so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets discussRv, discussRefresh and evaBtn to null, which is why the network
        // callbacks check them for null first.
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_discuss;
    }
}
