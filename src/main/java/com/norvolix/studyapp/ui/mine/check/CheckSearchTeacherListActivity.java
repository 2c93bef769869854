/*
 * Lets the user search teachers by name and go back to recent names. Each edit of the search box
 * calls getTeacherNameBySearch, which posts the keyword to the server and fills the shared list
 * shown by TeacherSearchAdapter; clearing the box swaps back to the history panel. History is one
 * '&&'-joined string in MySP per teacherType, which setGrid reads into gridList and shows as tags,
 * collapsed to eight unless open is set. Tapping a tag moves that name to the newest slot of the
 * stored string and opens a detail screen chosen by teacherType. The watcher and setGrid rely on
 * teacherType and adapter, which iniViews sets.
 */
package com.norvolix.studyapp.ui.mine.check;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.classroom.utils.MySP;
import com.norvolix.studyapp.ui.classroom.utils.TipDialogUtil;
import com.norvolix.studyapp.ui.mine.adapter.TeacherHistoryGridAdapter;
import com.norvolix.studyapp.ui.mine.adapter.TeacherSearchAdapter;
import com.norvolix.studyapp.ui.mine.listen.SearchTeacherListenDetailActivity;
import com.norvolix.studyapp.utils.Toasts;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CheckSearchTeacherListActivity extends BaseActivity {


    @BindView(R.id.callRollAddStuClear)
    ImageView callRollAddStuClear;
    @BindView(R.id.history_delete)
    ImageView historyDelete;
    @BindView(R.id.history_ll)
    LinearLayout historyLl;
    @BindView(R.id.rv_result)
    RecyclerView rvResult;
    @BindView(R.id.sl_result)
    SmartRefreshLayout slResult;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.no_data_ll)
    LinearLayout noDataLl;
    @BindView(R.id.refresh)
    Button refresh;
    @BindView(R.id.no_network_ll)
    LinearLayout noNetworkLl;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.flowlayout)
    TagFlowLayout mFlowLayout;

    /**
     * Shows the search results held in list; the list is changed in place and the adapter
     * notified, so the adapter never needs replacing.
     */
    TeacherSearchAdapter adapter;
    /**
     * Search results. getTeacherNameBySearch clears it before each request, and onSuccess appends
     * the parsed names.
     */
    List<String> list = new ArrayList<>();
    TagAdapter tagAdapter;
    /**
     * History names as the tag adapter shows them, newest first; setGrid refills this same list in
     * place so an adapter built over it sees the new names.
     */
    List<String> gridList = new ArrayList<>();
    @BindView(R.id.callRollAddStuEditText)
    EditText callRollAddStuEditText;
    @BindView(R.id.search_cancle)
    TextView searchCancle;
    /**
     * Trimmed current query, reused by the refresh button; reset to empty when the box is cleared,
     * so a refresh then only shows the empty-keyword toast.
     */
    String teacherName = "";
    /**
     * Read from the intent in iniViews. The value 听课 selects the listen-history key in MySP and
     * SearchTeacherListenDetailActivity; any other value selects the teacher-name key and
     * SearchTeacherNameDetailActivity.
     */
    String teacherType = "";
    TeacherHistoryGridAdapter adapterGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_search_teacher_list;
    }

    @Override
    public void iniViews() {
        teacherType = getIntent().getStringExtra("teacherType");
        callRollAddStuEditText.requestFocus();
        callRollAddStuEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows the results pane and starts a fresh search on every edit,
                // so results follow the box as the user types.
                if (s != null && s.length() > 0) {
                    callRollAddStuClear.setVisibility(View.VISIBLE);
                    sl.setVisibility(View.VISIBLE);
                    historyLl.setVisibility(View.GONE);
                    mFlowLayout.setVisibility(View.GONE);
                    teacherName = s.toString().trim();
                    index = 0;
                    getTeacherNameBySearch(teacherName);
                } else {
                    callRollAddStuClear.setVisibility(View.GONE);
                    sl.setVisibility(View.GONE);
                    historyLl.setVisibility(View.VISIBLE);
                    mFlowLayout.setVisibility(View.VISIBLE);
                    String teaName = MySP.getTeacherName();
                    String listenName = MySP.getListenTeacherName();
                    if (teacherType.equals("听课")) {
                        if (TextUtils.isEmpty(listenName)) {
                            historyLl.setVisibility(View.GONE);
                            mFlowLayout.setVisibility(View.GONE);
                        }
                    } else {
                        if (TextUtils.isEmpty(teaName)) {
                            historyLl.setVisibility(View.GONE);
                            mFlowLayout.setVisibility(View.GONE);
                        }
                    }
                    // Drops the previous query's names so they do not reappear the next time the
                    // results pane is shown.
                    if (list.size() > 0) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    teacherName = "";
                }
            }
        });
        // Paging and pull-to-refresh are off; each query is loaded by a single request.
        sl.setEnableLoadMore(false);
        sl.setEnableRefresh(false);
        adapter = new TeacherSearchAdapter(list, this, teacherType);
        rv.setLayoutManager(new MyLinearLayoutManager(this));
        rv.setAdapter(adapter);
        sl.setVisibility(View.GONE);
        historyLl.setVisibility(View.VISIBLE);
        mFlowLayout.setVisibility(View.VISIBLE);
        // With firstBoolean true, setGrid creates the tag adapter and the tag click listener
        // instead of only notifying an existing adapter.
        firstBoolean = true;
    }

    /**
     * Whether history tags show every name; onResume collapses it and tapping the eighth tag
     * expands it.
     */
    public boolean open;

    @Override
    protected void onResume() {
        super.onResume();
        // Collapses and reloads history each time the screen returns, so names reordered on a tag
        // tap show up in their new order.
        open = false;
        setGrid();
        slResult.setEnableRefresh(false);
        slResult.setEnableLoadMore(false);
        // Clearing the box fires afterTextChanged with empty text, which restores the history
        // panels and empties stale results.
        callRollAddStuEditText.setText("");
    }

    boolean firstBoolean;

    public void setGrid() {
        String teaName = MySP.getTeacherName();
        String listenName = MySP.getListenTeacherName();
        if (teacherType.equals("听课")) {
            teaName = listenName;
        }
        // The stored string is names each followed by '&&'; split drops the trailing empty piece,
        // so 'A&&B&&' gives [A, B], reversed below to [B, A], newest first. An empty stored string
        // gives a single empty name.
        String[] names = teaName.split("&&");
        List<String> nameList = new ArrayList<>();
        // Arrays.asList wraps the array, so reversing nameList also reverses names.
        nameList = Arrays.asList(names);
        Collections.reverse(nameList);
        gridList.clear();
        // Under eight names all are shown. With eight or more, collapsed mode keeps the eight
        // newest; for ten names gridList holds eight, and getView draws position 7 as the expand
        // item.
        if (names.length < 8) {
            gridList.addAll(nameList);
        } else {
            if (open) {
                gridList.addAll(nameList);
            } else {
                for (int i = 0; i < 8; i++) {
                    gridList.add(nameList.get(i));
                }
            }
        }
        if (firstBoolean) {
            final LayoutInflater mInflater = LayoutInflater.from(this);
            // Each tag is inflated into mFlowLayout without attaching; in collapsed mode the
            // eighth slot's name is replaced by the expand layout.
            tagAdapter = new TagAdapter<String>(gridList) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    if (open) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.item_search_hitory_tx, mFlowLayout, false);
                        tv.setText(s);
                        return tv;
                    } else {
                        if (position == 7) {
                            // the eighth tag of the collapsed history is the "expand" item
                            return mInflater.inflate(R.layout.item_search_hitory_img, mFlowLayout, false);
                        } else {
                            TextView tv = (TextView) mInflater.inflate(R.layout.item_search_hitory_tx, mFlowLayout, false);
                            tv.setText(s);
                            return tv;
                        }
                    }
                }
            };
            mFlowLayout.setAdapter(tagAdapter);
            mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // In collapsed mode position 7 is the expand item, so tapping it rebuilds the
                    // grid with every name instead of opening a detail screen.
                    if (!open && position == 7) {
                        open = true;
                        setGrid();
                    } else {
                        // An empty stored string leaves one empty name in gridList; tapping it
                        // does nothing.
                        if (gridList.size() == 0) {
                            return true;
                        }
                        String teacherName1 = gridList.get(position);
                        if (TextUtils.isEmpty(teacherName1)) {
                            return true;
                        }
                        String str = MySP.getTeacherName();
                        String listenTeacherName = MySP.getListenTeacherName();
                        if (teacherType.equals("听课")) {
                            str = listenTeacherName;
                        }
                        // move the tapped name to the newest position of the stored history
                        if (str != null) {
                            String[] name = str.split("&&");
                            String name1 = "";
                            int m = -1;
                            // With more than 20 stored names, index 19 is used as the newest slot.
                            // A found name at m is swapped along until it reaches index 19, and
                            // index 19 is then overwritten with the tapped name.
                            if (name.length > 20) {
                                for (int i = 0; i < name.length; i++) {
                                    if (teacherName1.equals(name[i])) {
                                        m = i;
                                    }
                                }
                                if (m != -1) {
                                    for (int i = 0; i < 20; i++) {
                                        if (i > m) {
                                            String s = name[i - 1];
                                            name[i - 1] = name[i];
                                            name[i] = s;
                                        }
                                    }
                                    for (int i = m; i > 19; i--) {
                                        String s = name[i - 1];
                                        name[i - 1] = name[i];
                                        name[i] = s;
                                    }
                                } else {
                                    for (int i = 0; i < 19; i++) {
                                        String s = name[i + 1];
                                        name[i + 1] = name[i];
                                        name[i] = s;
                                    }
                                }
                                name[19] = teacherName1;
                                for (int i = 0; i < name.length; i++) {
                                    name1 += name[i] + "&&";
                                }
                                if (teacherType.equals("听课")) {
                                    MySP.setListenTeacherName(name1);
                                } else {
                                    MySP.setTeacherName(name1);
                                }
                            } else {
                                // Up to 20 names: a found name is bubbled to the end and written
                                // there, e.g. [A, B, C] with A tapped becomes [B, C, A], stored as
                                // 'B&&C&&A&&', so A shows first in the reversed grid.
                                for (int i = 0; i < name.length; i++) {
                                    if (teacherName1.equals(name[i])) {
                                        m = i;
                                    }
                                }
                                if (m != -1) {
                                    for (int i = 0; i < name.length; i++) {
                                        if (i > m) {
                                            String s = name[i - 1];
                                            name[i - 1] = name[i];
                                            name[i] = s;
                                        }
                                    }
                                    name[name.length - 1] = teacherName1;
                                    for (int i = 0; i < name.length; i++) {
                                        name1 += name[i] + "&&";
                                    }
                                    if (teacherType.equals("听课")) {
                                        MySP.setListenTeacherName(name1);
                                    } else {
                                        MySP.setTeacherName(name1);
                                    }
                                } else {
                                    // Name not found: appended after the stored string, which the
                                    // writers in this class either leave empty or end with '&&'.
                                    if (teacherType.equals("听课")) {
                                        MySP.setListenTeacherName(str + teacherName1 + "&&");
                                    } else {
                                        MySP.setTeacherName(str + teacherName1 + "&&");
                                    }
                                }
                            }

                        } else {
                            // No stored string yet, so history starts with just this name.
                            if (teacherType.equals("听课")) {
                                MySP.setListenTeacherName(teacherName1 + "&&");
                            } else {
                                MySP.setTeacherName(teacherName1 + "&&");
                            }
                        }
                        // Opens the detail screen for the type with the tapped name and type;
                        // returning true below marks the tap as handled.
                        Intent intent = new Intent(CheckSearchTeacherListActivity.this, SearchTeacherNameDetailActivity.class);
                        if (teacherType.equals("听课")) {
                            intent = new Intent(CheckSearchTeacherListActivity.this, SearchTeacherListenDetailActivity.class);
                        }
                        intent.putExtra("teacherName", teacherName1);
                        intent.putExtra("teacherType", teacherType);
                        startActivity(intent);
                    }
                    return true;
                }
            });

        } else {
            // Other calls only re-render the tags from the refilled gridList.
            tagAdapter.notifyDataChanged();
            firstBoolean = false;
        }
        // Hides history entirely when the split yields no names.
        if (gridList.size() == 0) {
            sl.setVisibility(View.GONE);
            historyLl.setVisibility(View.GONE);
            mFlowLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard so it does not stay open while another screen is in front.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(callRollAddStuEditText.getWindowToken(), 0);
    }

    @OnClick({R.id.callRollAddStuClear, R.id.history_delete, R.id.refresh, R.id.search_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.callRollAddStuClear:
                // Setting empty text goes through the text watcher, which restores the history
                // view.
                callRollAddStuEditText.setText("");
                InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(callRollAddStuEditText.getWindowToken(), 0);

                break;
            case R.id.history_delete:
                // Asks before wiping; on confirm only the history for the current teacherType is
                // cleared.
                new TipDialogUtil(this).showFinishTip(R.layout.dialog_task_test_question, "是否删除全部历史记录？", "",
                        "取消", "确认", 1, 1, new TipDialogUtil.CallbackListener() {
                            @Override
                            public void sure() {
                                if (teacherType.equals("听课")) {
                                    MySP.setListenTeacherName("");
                                } else {
                                    MySP.setTeacherName("");
                                }
                                // Hides the history panels at once; gridList and the tags are
                                // rebuilt on the next setGrid call.
                                sl.setVisibility(View.VISIBLE);
                                historyLl.setVisibility(View.GONE);
                                mFlowLayout.setVisibility(View.GONE);
                            }
                        }, new TipDialogUtil.CallbackCancelListener() {
                            @Override
                            public void cancel() {

                            }
                        });
                break;
            case R.id.refresh:
                // Retry from the no-network panel repeats the last query.
                index = 0;
                getTeacherNameBySearch(teacherName);
                break;
            case R.id.search_cancle:
                finish();
                break;
        }
    }

    int index;

    /**
     * Clears old results first, so an empty keyword leaves an empty list and only shows a toast.
     * Otherwise shows a progress dialog and posts a JSON body with searchKeyWords to
     * GETTEACHERNAMEBYSEARCH; onResetView handles the response code and onSuccess the array of
     * names.
     */
    private void getTeacherNameBySearch(final String searchKeyWords) {
        if (list.size() > 0) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        if (TextUtils.isEmpty(searchKeyWords)) {
            Toasts.showToast("请输入教师姓名");
            return;
        }
        showProgressLoading(this);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("searchKeyWords", searchKeyWords);

        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GETTEACHERNAMEBYSEARCH).execute(new MyHttpCallback<String>() {
            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                // Responses that arrive after the activity starts finishing are ignored, so
                // finished screens are not updated.
                if (CheckSearchTeacherListActivity.this == null || CheckSearchTeacherListActivity.this.isFinishing())
                    return;
                dismissProgressLoading();
                // Stops any refresh or load-more animation, though both are disabled on sl.
                if (sl != null) {
                    sl.finishLoadMore();
                    sl.finishRefresh();
                }
                // Any nonzero code falls back to the history view. Type 7 shows the
                // no-network panel, type 0 leaves the panels as they are, and every other type
                // shows the no-data panel.
                if (code != 0) {
                    sl.setVisibility(View.GONE);
                    historyLl.setVisibility(View.VISIBLE);
                    mFlowLayout.setVisibility(View.VISIBLE);
                }

                switch (code) {
                    case 7:
                        noDataLl.setVisibility(View.GONE);
                        rv.setVisibility(View.GONE);
                        noNetworkLl.setVisibility(View.VISIBLE);
                        break;
                    case 0:
                        break;
                    default:
                        rv.setVisibility(View.GONE);
                        noDataLl.setVisibility(View.VISIBLE);
                        noNetworkLl.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            protected void onSuccess(String result, String msg) {
                if (CheckSearchTeacherListActivity.this == null || CheckSearchTeacherListActivity.this.isFinishing())
                    return;
                // A successful reply shows the results list and hides both error panels before the
                // body is parsed.
                rv.setVisibility(View.VISIBLE);
                noDataLl.setVisibility(View.GONE);
                noNetworkLl.setVisibility(View.GONE);
                if (result == null) {
                    return;
                }
                // The adapter receives the keyword that produced these results.
                adapter.searchName = searchKeyWords;
                // The body is a JSON array of strings, e.g. ["A","B"], appended to the list
                // cleared at the start of the request.
                List<String> rightList = JSONArray.parseArray(result, String.class);
                list.addAll(rightList);
                adapter.notifyDataSetChanged();
                sl.setVisibility(View.VISIBLE);
                historyLl.setVisibility(View.GONE);
                mFlowLayout.setVisibility(View.GONE);
            }
        });
    }

}
