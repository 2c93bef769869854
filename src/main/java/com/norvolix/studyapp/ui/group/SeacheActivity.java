/*
 * Runs a question search screen: each edit to the search box resets the results and requests the
 * first page of matches for the trimmed text, and pulling up the footer requests the next page for
 * the same text. The activity and its adapter share one result list; responses append to it, and a
 * page counter advances only when a page brings items. Responses for an old query or page are
 * dropped, so typing quickly cannot mix results. The adapter draws each question with avatar,
 * gender icon, title icons for pinned or solved state, language tags and counts, and opens the
 * detail screen on tap.
 */
package com.norvolix.studyapp.ui.group;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.bean.GroupAsk;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.group.detail.GroupDtailsActivity;
import com.norvolix.studyapp.utils.DealTimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SeacheActivity extends BaseActivity {
    @BindView(R.id.search_tx)
    EditText searchTx;
    @BindView(R.id.search_rv)
    RecyclerView searchRv;
    @BindView(R.id.search_sr)
    SmartRefreshLayout searchSr;
    @BindView(R.id.result_tx)
    TextView resultTx;
    /**
     * Read by the adapter to choose how titles are decorated. The value 2 selects the branch that
     * adds solved or unsolved icons. The shown code only initializes it.
     */
    int state = 2;
    @BindView(R.id.search_back)
    TextView searchBack;
    /**
     * Holds the last non-empty trimmed query. It is kept when the box is cleared, so a later
     * load-more still searches for the old text.
     */
    private String result = "";
    /**
     * This same instance is handed to the adapter, so clearing or appending here, followed by a
     * notify call, is what updates the visible rows.
     */
    List<GroupAsk> list = new ArrayList<>();
    GroupListAdapter adapter;
    /**
     * Page number to request next, compared as a string with each response's Offset. It is 0 until
     * the first non-empty edit sets it to 1.
     */
    int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void iniViews() {

        resultTx.setVisibility(View.GONE);
        searchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchTx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box is ignored, so deleting all text leaves the previous results and
                // query in place.
                if (!TextUtils.isEmpty(s)) {
                    result = s.toString().trim();
                    // The list is cleared and the adapter notified before the request, so old rows
                    // disappear at once. index is set to 1 before the call, so the first page's
                    // response passes the staleness check.
                    list.clear();
                    adapter.notifyDataSetChanged();
                    index = 1;
                    resultTx.setVisibility(View.GONE);
                    // Requests page "1" with a page size of "10". Type and State are both sent as
                    // "0".
                    getGroupListByCondition("1", "10", result, "0", "0");
                }

            }
        });
        searchRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created after the text listener is attached. The listener only
        // dereferences it on a text edit.
        adapter = new GroupListAdapter(this, list);
        searchRv.setAdapter(adapter);
        // Focuses the search box and raises the keyboard as soon as the screen is set up.
        showSoftInputFromWindow(searchTx);
        //底部
        searchSr.setRefreshFooter(new ClassicsFooter(SeacheActivity.this));
        searchSr.setRefreshFooter(new ClassicsFooter(SeacheActivity.this));
        // Only pull-up loading is used; pull-down refresh is off.
        searchSr.setEnableRefresh(false);//禁用刷新
        searchSr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sends the current index as the page and the current query. If this fires before
                // any text is typed, index 0 and an empty query are sent, and a non-empty reply
                // still passes the check and advances index to 1.
                getGroupListByCondition(index + "", "10", result, "0", "0");

            }
        });
    }


    /**
     * 弹出软键盘
     *
     * @param mEditText
     */

    public void showSoftInputFromWindow(EditText mEditText) {
        // showSoftInput only acts on a view that has focus, so the box is made focusable and given
        // focus first.
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, 0);

    }

    /**
     * Offset carries the page counter, not an item offset: it rises by one per non-empty page. The
     * state parameter shadows the field of the same name.
     */
    private void getGroupListByCondition(final String Offset, String Limit, final String Title, String type, String state) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Limit", String.valueOf(Limit));
        jsonObject.put("Offset", String.valueOf(Offset));
        jsonObject.put("Type", String.valueOf(type));
        jsonObject.put("State", String.valueOf(state));
        jsonObject.put("Title", Title);
        // Posts the parameters as a JSON body to the ask-list endpoint. The callback reports
        // either success with data, code and message, or failure.
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().BBSGETASKLIST)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String code, String msg) {
                        // Ignore responses for a query or page that is no longer the current one.
                        if (!TextUtils.equals(Title, result) || !Offset.equals(String.valueOf(index))) {
                            return;
                        }
                        // Views are not touched once the activity is finishing, since the reply
                        // can arrive after the user has left.
                        if (SeacheActivity.this != null && !SeacheActivity.this.isFinishing()) {
                            if (data != null) {
                                // The payload is parsed as a JSON array of GroupAsk objects and
                                // appended after the rows already shown.
                                List<GroupAsk> list1 = JSONArray.parseArray(data, GroupAsk.class);
                                if (list1.size() > 0) {
                                    list.addAll(list1);

                                    adapter.notifyDataSetChanged();
                                    // index advances only when a page brings items. After an empty
                                    // page, the next load-more asks for the same page again.
                                    index++;
                                } else {
                                    // An empty first page shows the no-result text. An empty later
                                    // page only ends the footer's loading state.
                                    if (index == 1) {
                                        resultTx.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            if (searchSr != null) {
                                // The footer's loading state is ended whether or not data was
                                // present.
                                searchSr.finishLoadMore();
                            }
                        }


                    }

                    @Override
                    protected void onFailure(String data, String msg) {
                        if (SeacheActivity.this != null && !SeacheActivity.this.isFinishing()) {
                            // A failure on the first page also shows the no-result text. A failure
                            // on a later page keeps the rows already loaded.
                            if (resultTx != null&&index == 1) {
                                resultTx.setVisibility(View.VISIBLE);
                            }
                            if (searchSr != null) {
                                searchSr.finishLoadMore();
                            }
                        }
                    }
                });
    }


    @Override
    public int getLayoutId() {
        // Supplies the layout resource for this screen.
        return R.layout.activity_seache;
    }

    /**
     * Adapter for the search results. It reads the activity's state field and starts the detail
     * screen on item taps.
     */
    class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.ViewHolder> {
        Context context;
        List<GroupAsk> groupAskList = new ArrayList<>();

        public GroupListAdapter(Context context, List<GroupAsk> groupAskList) {
            this.context = context;
            // Stores the caller's list by reference. setGroupAskList replaces that reference,
            // after which changes to the activity's list no longer reach this adapter.
            this.groupAskList = groupAskList;
        }

        @Override
        public GroupListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated with the parent for layout parameters but not attached, because
            // the RecyclerView attaches it itself.
            return new ViewHolder(LayoutInflater.from(SeacheActivity.this).inflate(R.layout.layout_group_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(GroupListAdapter.ViewHolder holder, int position) {
            final GroupAsk groupAsk = groupAskList.get(position);

            // The placeholder shows until the avatar loads, or stays if loading fails.
            GlideApp.with(context).load(groupAsk.getPhoto()).placeholder(R.drawable.test_head_pic).into(holder.questionerPhoto);
            holder.questionerName.setText(groupAsk.getSubmitterName());

            //Gender - true 男 false 女
            if (groupAsk.getGender()) {
                holder.questionerSex.setImageDrawable(context.getResources().getDrawable(R.drawable.sex_man_icon));
            } else {
                holder.questionerSex.setImageDrawable(context.getResources().getDrawable(R.drawable.sex_woman_icon));
            }

            holder.questionerLevel.setText("Lv."+groupAsk.getUserLevel());
            holder.questionerScore.setText(""+groupAsk.getScore());

            SpannableString spannableString;
            //问题状态 2 已解决 3 未解决
            if (state == 2) {

                //是否置顶
                if (groupAsk.isIsTop()) {

                    if (groupAsk.getState() == 2) {
                        // The four leading spaces give two icon slots: the pinned icon replaces
                        // character 0 and the status icon replaces character 2. Characters 1 and 3
                        // stay as gaps before the title. For "Q", the string "    Q" renders as
                        // pin, gap, status icon, gap, Q.
                        spannableString = new SpannableString("    " + groupAsk.getTitle());
                        Drawable drawable = SeacheActivity.this.getResources().getDrawable(R.drawable.place_top_icon);
                        // A drawable's bounds start empty, so the span would draw nothing and
                        // reserve no width. They are set to the drawable's intrinsic minimum size.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        VerticalImageSpan imageSpan = new VerticalImageSpan(drawable);
                        // The span covers exactly one character, so one space is replaced by the
                        // icon.
                        spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                        drawable = SeacheActivity.this.getResources().getDrawable(R.drawable.solved_problem_icon);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        imageSpan = new VerticalImageSpan(drawable);
                        spannableString.setSpan(imageSpan, 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.title.setText(spannableString);



                    } else if (groupAsk.getState() == 3) {
                        spannableString = new SpannableString("    " + groupAsk.getTitle());
                        Drawable drawable = SeacheActivity.this.getResources().getDrawable(R.drawable.place_top_icon);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        VerticalImageSpan imageSpan = new VerticalImageSpan(drawable);
                        spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                        drawable = SeacheActivity.this.getResources().getDrawable(R.drawable.no_solve_problem_icon);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        imageSpan = new VerticalImageSpan(drawable);
                        spannableString.setSpan(imageSpan, 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.title.setText(spannableString);


                    } else {
                        // A pinned question whose state is neither 2 nor 3 needs only one icon, so
                        // two spaces are enough.
                        spannableString = new SpannableString("  " + groupAsk.getTitle());
                        Drawable drawable = SeacheActivity.this.getResources().getDrawable(R.drawable.place_top_icon);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        VerticalImageSpan imageSpan = new VerticalImageSpan(drawable);
                        spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.title.setText(spannableString);


                    }
                } else {
                    if (groupAsk.getState() == 2) {
                        // For an unpinned question, the status icon takes character 0 of the
                        // two-space prefix.
                        spannableString = new SpannableString("  " + groupAsk.getTitle());
                        Drawable drawable = SeacheActivity.this.getResources().getDrawable(R.drawable.solved_problem_icon);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        VerticalImageSpan imageSpan = new VerticalImageSpan(drawable);
                        spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.title.setText(spannableString);



                    } else if (groupAsk.getState() == 3) {
                        spannableString = new SpannableString("  " + groupAsk.getTitle());
                        Drawable drawable = SeacheActivity.this.getResources().getDrawable(R.drawable.no_solve_problem_icon);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        VerticalImageSpan imageSpan = new VerticalImageSpan(drawable);
                        spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.title.setText(spannableString);


                    } else {
                        spannableString = new SpannableString(groupAsk.getTitle());
                        holder.title.setText(spannableString);
                    }
                }
            } else {
                if (groupAsk.isIsTop()) {
                    // Outside state 2, only pinning is marked; question state is not shown.
                    spannableString = new SpannableString("  " + groupAsk.getTitle());
                    Drawable drawable = SeacheActivity.this.getResources().getDrawable(R.drawable.place_top_icon);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    VerticalImageSpan imageSpan = new VerticalImageSpan(drawable);
                    spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.title.setText(spannableString);

                } else {
                    spannableString = new SpannableString(groupAsk.getTitle());
                    holder.title.setText(spannableString);
                }
            }

            //语言标签
            if (!TextUtils.isEmpty(groupAsk.getLanguageType())) {
                List<String> lables = new ArrayList<>();
                // LanguageType is a comma-separated list of codes. For example, "2,3" yields the
                // labels java and sql, and any code other than 1 to 7 is skipped.
                for (String s : groupAsk.getLanguageType().split(",")) {
                    switch (s) {
                        case "1":
                            lables.add("C/C++");
                            break;
                        case "2":
                            lables.add("java");
                            break;
                        case "3":
                            lables.add("sql");
                            break;
                        case "4":
                            lables.add("web");
                            break;
                        case "5":
                            lables.add("php");
                            break;
                        case "6":
                            lables.add("C#");
                            break;
                        case "7":
                            lables.add("面试");
                            break;
                    }
                }
                // If no code was recognized, the tag list is hidden, just as when the field is
                // empty.
                if (lables.size() > 0) {
                    holder.lableListView.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向
                    holder.lableListView.setLayoutManager(layoutManager);

                    // A new layout manager and tag adapter are built on every bind, so a recycled
                    // row never keeps another question's tags.
                    LanguageTypeListAdapter adapter = new LanguageTypeListAdapter(lables, SeacheActivity.this);
                    holder.lableListView.setAdapter(adapter);
                } else {
                    // Visibility is set in every branch because holders are reused. A row that
                    // showed tags would otherwise keep them visible.
                    holder.lableListView.setVisibility(View.GONE);
                }

            } else {
                holder.lableListView.setVisibility(View.GONE);
            }

            holder.answerNum.setText("" + groupAsk.getAnswerNum());
            holder.browseNum.setText("" + groupAsk.getBrowseNum());
            // The row shows the newest reply time, formatted by DealTimeUtils, after a fixed
            // prefix.
            holder.submitTime.setText("更新于 " + DealTimeUtils.dealTime(groupAsk.getNewestReplyTime()));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // groupAsk is final, so this listener keeps the question bound at this
                    // position and opens its detail by object id.
                    GroupDtailsActivity.start(context, groupAsk.getObjectID());
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return groupAskList == null ? 0 : groupAskList.size();
        }

        public void setGroupAskList(List<GroupAsk> groupAskList) {
            this.groupAskList = groupAskList;
            // Replaces the adapter's list reference and redraws all rows.
            notifyDataSetChanged();
        }

        public void addGroupAskList(List<GroupAsk> groupAskList) {
            if (groupAskList == null) {
                // A null argument sets the stored list to null, which getItemCount then reports as
                // zero rows. Otherwise the items are appended to the current list.
                this.groupAskList = groupAskList;
            } else {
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
                // Fills the annotated view fields from the inflated row through the generated
                // binding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }


}
