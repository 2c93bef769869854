/*
 * Shows one paged list of group questions for a category chosen by the "group_state" argument,
 * fetched from the server and drawn by the inner adapter. Pull-to-refresh resets pageIndex to 1
 * and reloads the list. Load-more raises pageIndex and appends the next page. The
 * hot-recommendation category uses a separate top-10 request and disables load-more. Both request
 * callbacks return early once isDestory is set, and a failed load-more rolls pageIndex back so the
 * next attempt asks for the same page. The adapter reads the fragment's state to decide which
 * icons prefix each title, and lableJson is sent as the label filter on every paged request.
 */
package com.norvolix.studyapp.ui.group;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.bean.GroupAsk;
import com.norvolix.studyapp.bean.JsonRespNew;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.ui.group.detail.GroupDtailsActivity;
import com.norvolix.studyapp.utils.DealTimeUtils;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GroupListFragment extends Fragment {
    /**
     * Argument key read in initData; its int value is expected to be one of the STATE constants.
     * When the key is missing, state becomes -1, and a refresh then requests Type 0 with State -1.
     */
    public static String GROUP_STATE = "group_state";


    @BindView(R.id.groupSmartRefershLay)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.groupListView)
    RecyclerView groupListView;
    /**
     * Obtained from ButterKnife.bind in onCreateView and released in onDestroy.
     */
    Unbinder unbinder;

    GroupListAdapter adapter;

    View view;
    /**
     * Page number, counting from 1, sent as "Offset". A refresh sets it to 1 and a load-more adds
     * one. A failed load-more subtracts one again, so a failed request for page 3 leaves it at 2.
     */
    int pageIndex = 1;
    /**
     * Sent as "Limit" on every paged request.
     */
    int pageSize = 10;

    /**
     * Category of this list, taken from the arguments. It picks the request in onRefresh and
     * onLoadMore, and it also picks the title icons in onBindViewHolder.
     */
    int state = 0;

    /**
     * Label filter sent as "LabelStr". It stays empty until refershList or setLableJson stores a
     * value.
     */
    String lableJson = "";


    /**
     * 当前Fragment的可见状态<br/>
     * true  --> 当前为可见状态<br/>
     * false --> 当前为不可见状态
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Each time the fragment becomes visible it reloads. The null check covers calls made
        // before onCreateView has bound the layout, when smartRefreshLayout is still unset.
        if (isVisibleToUser) {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.autoRefresh();
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_group_list, container, false);
        // Binding must come before the init calls, because initView and initLister use
        // smartRefreshLayout and groupListView.
        unbinder = ButterKnife.bind(this, view);

        // initData runs first because initView reads state to decide whether load-more is enabled.
        initData();
        initView();
        initLister();

        // Loads at once only if the fragment is already visible and its category is not END. An
        // END list waits for setUserVisibleHint(true) to trigger its first refresh.
        if (getUserVisibleHint() && state != GroupListFragment.STATE.END) {
            smartRefreshLayout.autoRefresh();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // Set before unbinding so that request callbacks arriving later return early instead of
        // touching views that unbind has nulled.
        isDestory =true;
        unbinder.unbind();
        super.onDestroy();
    }

    boolean isDestory;

    private void initData() {
        // getArguments() returns null when no Bundle was supplied, so this fragment has to be
        // created with arguments or this line throws.
        state = getArguments().getInt(GROUP_STATE, -1);
    }

    private void initView() {
        if (state == GroupListFragment.STATE.HOTRECOMMEND) {
            // The hot-recommendation list holds only a single top-10 result, so paging is turned
            // off.
            smartRefreshLayout.setEnableLoadMore(false);
        }
        groupListView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GroupListAdapter(getContext());
        groupListView.setAdapter(adapter);

    }

    private void initLister() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before the request so that it carries Offset 1 and its callbacks handle
                // the result as a refresh rather than an append.
                pageIndex = 1;
                if (state == GroupListFragment.STATE.HOTRECOMMEND) {
                    getHotCommendGroupListTop10();
                } else if (state == GroupListFragment.STATE.MY_HELP) {
                    // MY_HELP is sent as Type 3 with State 1. Every other category sends Type 0
                    // with its own state number, so INTERVIEW becomes Type 0 with State 4.
                    getGroupListByCondition(3, 1, lableJson, "");
                } else {
                    getGroupListByCondition(0, state, lableJson, "");
                }


            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request so that it asks for the next page. The callbacks lower
                // it again if the request fails.
                pageIndex++;
                if (state == GroupListFragment.STATE.MY_HELP) {
                    getGroupListByCondition(3, 1, lableJson, "");
                } else {
                    getGroupListByCondition(0, state, lableJson, "");
                }
            }
        });
    }

    /**
     * Inner class so that binding can read the fragment's state field and getContext(). It holds
     * the GroupAsk rows currently shown.
     */
    class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.ViewHolder> {

        Context context;
        /**
         * Starts empty. setGroupAskList may later store whatever list it is given, including null,
         * which getItemCount treats as zero rows.
         */
        List<GroupAsk> groupAskList = new ArrayList<>();

        public GroupListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_group_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final GroupAsk groupAsk = groupAskList.get(position);
            GlideApp.with(context).load(groupAsk.getPhoto()).placeholder(R.drawable.test_head_pic).into(holder.questionerPhoto);
            holder.questionerName.setText(groupAsk.getSubmitterName());

            // A true gender value shows the man icon, and false shows the woman icon.
            if (groupAsk.getGender()) {
                holder.questionerSex.setImageDrawable(context.getResources().getDrawable(R.drawable.sex_man_icon));
            } else {
                holder.questionerSex.setImageDrawable(context.getResources().getDrawable(R.drawable.sex_woman_icon));
            }

            holder.questionerLevel.setText("Lv." + groupAsk.getUserLevel());
            holder.questionerScore.setText("" + groupAsk.getScore());


            // Titles get leading spaces that image spans then draw over. In the END category, a
            // pinned row with state 2 or 3 gets four spaces, with icons on characters 0 and 2. For
            // "Q" this gives "    Q", with icons at indexes 0 and 2 and plain spaces at 1 and 3. A
            // single icon uses two spaces with a span on character 0.
            SpannableString spannableTitle = null;
            // Only the END category adds the solved (state 2) or unsolved (state 3) icon. Other
            // categories can show only the pinned icon.
            if (state == GroupListFragment.STATE.END) {
                if (groupAsk.isIsTop()) {
                    if (groupAsk.getState() == 2) {
                        spannableTitle = new SpannableString("    " + groupAsk.getTitle());//创建一个SpannableString对象
                        Drawable d1 = getContext().getResources().getDrawable(R.drawable.place_top_icon);
                        d1.setBounds(0, 0, d1.getMinimumWidth(), d1.getMinimumHeight());
                        spannableTitle.setSpan(new VerticalImageSpan(d1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        Drawable d2 = getContext().getResources().getDrawable(R.drawable.solved_problem_icon);
                        d2.setBounds(0, 0, d2.getMinimumWidth(), d2.getMinimumHeight());
                        spannableTitle.setSpan(new VerticalImageSpan(d2), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (groupAsk.getState() == 3) {
                        spannableTitle = new SpannableString("    " + groupAsk.getTitle());//创建一个SpannableString对象
                        Drawable d1 = getContext().getResources().getDrawable(R.drawable.place_top_icon);
                        d1.setBounds(0, 0, d1.getMinimumWidth(), d1.getMinimumHeight());
                        spannableTitle.setSpan(new VerticalImageSpan(d1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        Drawable d2 = getContext().getResources().getDrawable(R.drawable.no_solve_problem_icon);
                        d2.setBounds(0, 0, d2.getMinimumWidth(), d2.getMinimumHeight());
                        spannableTitle.setSpan(new VerticalImageSpan(d2), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        // Pinned, but the state is neither 2 nor 3, so only the pinned icon is
                        // drawn.
                        spannableTitle = new SpannableString("  " + groupAsk.getTitle());//创建一个SpannableString对象
                        Drawable d1 = getContext().getResources().getDrawable(R.drawable.place_top_icon);
                        d1.setBounds(0, 0, d1.getMinimumWidth(), d1.getMinimumHeight());
                        spannableTitle.setSpan(new VerticalImageSpan(d1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }


                } else {
                    if (groupAsk.getState() == 2) {
                        spannableTitle = new SpannableString("  " + groupAsk.getTitle());//创建一个SpannableString对象
                        Drawable d2 = getContext().getResources().getDrawable(R.drawable.solved_problem_icon);
                        d2.setBounds(0, 0, d2.getMinimumWidth(), d2.getMinimumHeight());
                        spannableTitle.setSpan(new VerticalImageSpan(d2), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (groupAsk.getState() == 3) {
                        spannableTitle = new SpannableString("  " + groupAsk.getTitle());//创建一个SpannableString对象

                        Drawable d2 = getContext().getResources().getDrawable(R.drawable.no_solve_problem_icon);
                        d2.setBounds(0, 0, d2.getMinimumWidth(), d2.getMinimumHeight());
                        spannableTitle.setSpan(new VerticalImageSpan(d2), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        spannableTitle = new SpannableString(groupAsk.getTitle());//创建一个SpannableString对象
                    }

                }
            } else {
                if (groupAsk.isIsTop()) {
                    spannableTitle = new SpannableString("  " + groupAsk.getTitle());//创建一个SpannableString对象
                    Drawable d1 = getContext().getResources().getDrawable(R.drawable.place_top_icon);
                    d1.setBounds(0, 0, d1.getMinimumWidth(), d1.getMinimumHeight());
                    spannableTitle.setSpan(new VerticalImageSpan(d1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannableTitle = new SpannableString(groupAsk.getTitle());//创建一个SpannableString对象
                }
            }

            holder.title.setText(spannableTitle);

            // languageType is a comma-separated list of codes "1" to "7", each mapped to a label
            // name. Codes outside that set are skipped, so "2,7,9" yields java and 面试. If no code
            // matches, the label row is hidden.
            if (!TextUtils.isEmpty(groupAsk.getLanguageType())) {
                List<String> lableNames = new ArrayList<>();
                String lables[] = groupAsk.getLanguageType().split(",");
                for (String lable : lables) {
                    switch (lable) {
                        case "1":
                            lableNames.add("C/C++");
                            break;
                        case "2":
                            lableNames.add("java");
                            break;
                        case "3":
                            lableNames.add("sql");
                            break;
                        case "4":
                            lableNames.add("web");
                            break;
                        case "5":
                            lableNames.add("php");
                            break;
                        case "6":
                            lableNames.add("C#");
                            break;
                        case "7":
                            lableNames.add("面试");
                            break;
                    }
                }


                if (lableNames.size() > 0) {
                    holder.lableListView.setVisibility(View.VISIBLE);
                    // A new layout manager and adapter are set on every bind because holders are
                    // reused for other rows with different labels.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    holder.lableListView.setLayoutManager(linearLayoutManager);
                    holder.lableListView.setAdapter(new LanguageTypeListAdapter(lableNames, getContext()));
                } else {
                    holder.lableListView.setVisibility(View.GONE);
                }

            } else {
                // Hides the label row explicitly so that a reused holder does not keep the labels
                // of its previous row.
                holder.lableListView.setVisibility(View.GONE);
            }


            holder.answerNum.setText("" + groupAsk.getAnswerNum());
            holder.browseNum.setText("" + groupAsk.getBrowseNum());
            holder.submitTime.setText("更新于 " + DealTimeUtils.dealTime(groupAsk.getNewestReplyTime()));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // groupAsk is captured as final, so the click opens the details for the row
                    // this holder was bound to.
                    GroupDtailsActivity.start(context, groupAsk.getObjectID());

                }
            });
        }

        @Override
        public int getItemCount() {
            // Guards against a null list stored by setGroupAskList.
            return groupAskList == null ? 0 : groupAskList.size();
        }

        /**
         * Stores the given list itself rather than a copy and redraws all rows. Later appends from
         * addGroupAskList therefore go into this same list object.
         */
        public void setGroupAskList(List<GroupAsk> groupAskList) {
            this.groupAskList = groupAskList;
            notifyDataSetChanged();
        }

        /**
         * If no list is held, the incoming one is adopted as is. Otherwise a null incoming list is
         * ignored and a non-null one is appended.
         */
        public void addGroupAskList(List<GroupAsk> groupAskList) {
            if (this.groupAskList == null) {
                this.groupAskList = groupAskList;
            } else if (groupAskList != null) {
                this.groupAskList.addAll(groupAskList);
            }
            notifyDataSetChanged();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.questionerPhoto)
            CircleImageView questionerPhoto;
            @BindView(R.id.questionerName)
            TextView questionerName;
            @BindView(R.id.questionerSex)
            ImageView questionerSex;
            @BindView(R.id.questionerLevel)
            TextView questionerLevel;
            @BindView(R.id.questionerScoreLay)
            LinearLayout questionerScoreLay;
            @BindView(R.id.questionerScore)
            TextView questionerScore;
            @BindView(R.id.title)
            TextView title;
            @BindView(R.id.lableListView)
            RecyclerView lableListView;
            @BindView(R.id.answerNum)
            TextView answerNum;
            @BindView(R.id.browseNum)
            TextView browseNum;
            @BindView(R.id.submitTime)
            TextView submitTime;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the annotated fields through the generated row binding.
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * 刷新
     */
    public void refershList(String lableJson) {
        // Stores the filter and then starts a refresh through the layout, which runs the onRefresh
        // listener and resets pageIndex to 1. smartRefreshLayout must already be bound, so this
        // needs the view to exist.
        this.lableJson = lableJson;
        smartRefreshLayout.autoRefresh();
    }

    /**
     * 设置标签
     *
     * @param lableJson
     */
    public void setLableJson(String lableJson) {
        // Only stores the filter. It takes effect on the next request.
        this.lableJson = lableJson;
    }


    /**
     * 状态
     */
    public interface STATE {

        //正在进行
        int PLAYING = 1;
        //已结束
        int END = 2;
        //系统服务
        int SYSTEM = 3;
        //面试题
        int INTERVIEW = 4;
        //热门推荐
        int HOTRECOMMEND = 5;
        //我的帮助
        int MY_HELP = 6;
    }


    /**
     * 获取前10热门推荐
     */
    private void getHotCommendGroupListTop10() {
        // Sends an empty body to the top-10 endpoint. Only the refresh indicator is finished here,
        // since load-more is disabled for this category.
        MyOkHttpUtils.post("", new API().BBSGETHOTASKTOP10)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // After onDestroy the views are unbound, so the result is dropped.
                        if (isDestory) return;
                        smartRefreshLayout.finishRefresh(false);
                        DebugLog.d(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (isDestory) return;
                        JsonRespNew<String> respNew = JSONObject.parseObject(response, new TypeReference<JsonRespNew<String>>() {
                        });
                        // Status 1 is success, and status 2 passes msg to HttpUtils.outTokenLogin.
                        // Status 2 and any other status end the refresh as failed.
                        switch (respNew.status) {
                            case 1:
                                List<GroupAsk> groupAskList = new ArrayList<>();

                                // Empty data still counts as success and shows an empty list.
                                // Otherwise every backslash is removed from the text before it is
                                // parsed as an array of GroupAsk.
                                if (!TextUtils.isEmpty(respNew.data)) {
                                    String data = respNew.data.replace("\\", "");
                                    groupAskList = JSONObject.parseArray(data, GroupAsk.class);
                                }
                                adapter.setGroupAskList(groupAskList);
                                smartRefreshLayout.finishRefresh();
                                break;
                            case 2:
                                HttpUtils.outTokenLogin(2, respNew.msg);
                                // falls through to stop the indicator
                            default:
                                smartRefreshLayout.finishRefresh(false);
                                break;
                        }
                    }
                });
    }

    /**
     * Every number is sent as a string. "Offset" carries the page number and not an item offset,
     * so the second page sends "Limit":"10" and "Offset":"2". The shown callers always pass an
     * empty title.
     */
    private void getGroupListByCondition(int type, int state, String labelStr, String title) {
        JSONObject param = new JSONObject();
        param.put("Limit", String.valueOf(pageSize));
        param.put("Offset", String.valueOf(pageIndex));
        param.put("Type", String.valueOf(type));
        param.put("State", String.valueOf(state));
        param.put("LabelStr", labelStr);
        param.put("Title", title);


        MyOkHttpUtils.post(param.toJSONString(), new API().BBSGETASKLIST)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if(isDestory) return;
                        // pageIndex 1 marks a refresh. Any larger value marks a load-more, which
                        // is rolled back so the next load-more asks for the same page again.
                        if (pageIndex == 1) {
                            smartRefreshLayout.finishRefresh(false);
                        } else {
                            pageIndex--;
                            smartRefreshLayout.finishLoadMore(false);
                        }

                        DebugLog.d(e.getMessage());

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Same early return as in onError, because the views may already be
                        // unbound.
                        if(isDestory)return;
                        JsonRespNew<String> respNew = JSONObject.parseObject(response, new TypeReference<JsonRespNew<String>>() {
                        });
                        switch (respNew.status) {
                            case 1:
                                // The rows are parsed from the whole response text rather than
                                // from respNew.data.
                                List<GroupAsk> groupAskList = GroupAsk.getGroupAskList(response);
                                if (pageIndex == 1) {
                                    adapter.setGroupAskList(groupAskList);
                                    smartRefreshLayout.finishRefresh();
                                } else {
                                    adapter.addGroupAskList(groupAskList);
                                    // An empty or null page on load-more finishes with no more
                                    // data. pageIndex keeps the value of that empty page.
                                    if (groupAskList != null && groupAskList.size() > 0) {
                                        smartRefreshLayout.finishLoadMore();
                                    } else {
                                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                }
                                break;
                            case 2:
                                HttpUtils.outTokenLogin(2, respNew.msg);
                                // falls through to stop the indicator
                            default:
                                // Status 2 and any other status end the request as failed, using
                                // the same refresh or load-more split and rollback as onError.
                                if (pageIndex == 1) {
                                    smartRefreshLayout.finishRefresh(false);
                                } else {
                                    pageIndex--;
                                    smartRefreshLayout.finishLoadMore(false);
                                }
                                break;
                        }
                    }
                });
    }


}
