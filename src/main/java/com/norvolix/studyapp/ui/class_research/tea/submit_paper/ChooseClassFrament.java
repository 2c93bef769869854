/*
 * Lets a teacher pick one class from a list that either holds all of the teacher's classes or
 * pages through name-search results. onCreateView binds the layout views, builds the adapter
 * around classList and wires the listeners. The two network methods then replace or extend that
 * list in their callbacks. The type field picks the mode: refresh and load-more read it to decide
 * which request to send, the search key switches it to search mode, and the cancel icon switches
 * it back. The host reads the chosen class through getSelectClass, which scans the selected flags
 * that item clicks set.
 */
package com.norvolix.studyapp.ui.class_research.tea.submit_paper;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.ClassOfAdmin;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyClass;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ChooseClassFrament extends Fragment {
    View view;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.search_condition_EditText)
    EditText searchConditionEditText;
    @BindView(R.id.search_cancel)
    ImageView searchCancel;
    @BindView(R.id.rc_search_layout)
    LinearLayout rcSearchLayout;
    Unbinder unbinder;
    ChooseClassAdapter adapter;
    /**
     * Set true in onDestroyView; every network callback checks it first, so a reply that arrives
     * after the view is gone does not touch the views that unbind has nulled.
     */
    boolean isDestory;
    /**
     * The list the adapter shows. getCurrentClass replaces it with the parsed reply and passes the
     * same object to the adapter, so item clicks and getSelectClass work on the items on screen.
     */
    List<MyClass> classList;
    private int type = ChooseClassFrament.Type.CLASSLIST;
    /**
     * Zero-based page of search results. The request offset is pageIndex * pageSize, so page 2
     * with a size of 5 starts at item 10.
     */
    int pageIndex = 0;
    int pageSize = 5;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.class_tea_choose_class, container, false);
        unbinder = ButterKnife.bind(this, view);
        isDestory = false;
        // initData must run before setListener, because setListener registers listeners on the
        // adapter that initData creates.
        initData();
        setListener();
        return view;
    }

    protected void initData() {
        // The request is asynchronous and its callback is delivered later, so the list and adapter
        // built below exist by the time the reply is handled.
        getCurrentClass();
        classList = new ArrayList<>();
        adapter = new ChooseClassAdapter(classList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.openLoadAnimation(1);
        adapter.setPreLoadNumber(3);
        recyclerView.setAdapter(adapter);
    }


    protected void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // In class-list mode a pull reloads the whole list; in search mode it restarts
                // from the first page with the current text in the box.
                if(type==ChooseClassFrament.Type.CLASSLIST){
                    getCurrentClass();
                }else if(type==ChooseClassFrament.Type.SEARCHLIST){
                    //获取搜索内容
                    pageIndex=0;
                    getSearchClassList(searchConditionEditText.getText().toString());
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if(type==ChooseClassFrament.Type.CLASSLIST){
                    // The teacher's class list comes in one request with no paging, so load-more
                    // is turned off in that mode.
                    adapter.setEnableLoadMore(false);
                }else if(type==ChooseClassFrament.Type.SEARCHLIST){
                    // Advances to the next page before asking for it; onError steps it back if
                    // that page fails.
                    pageIndex++;
                    getSearchClassList(searchConditionEditText.getText().toString());//获取上拉加载的数据
                }

            }
        }, recyclerView);

        // Toggles the tapped item and then clears another selected item, so at most one class
        // stays chosen. Tapping the chosen class again leaves none chosen.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //单选
                if (!classList.get(position).isSelected()) {
                    classList.get(position).setSelected(true);
                } else {
                    classList.get(position).setSelected(false);
                }
                //取消其他已选中的项
                for (int i = 0; i < classList.size(); i++) {
                    if (i != position) {
                        if (classList.get(i).isSelected()) {
                            classList.get(i).setSelected(false);
                            // Stops at the first other selected item it clears, which is enough
                            // while each click leaves no more than one item selected.
                            break;
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        searchConditionEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    MyLoadingDialog.getInstance().show(getActivity(), "搜索中...");
                    MyLoadingDialog.getInstance().canCancel(false);
                    //按搜索进行搜索
                    type = ChooseClassFrament.Type.SEARCHLIST;
                    // A new search always starts at page 0. The loading dialog shown above is
                    // dismissed in both search callbacks.
                    pageIndex = 0;
                    getSearchClassList(searchConditionEditText.getText().toString());
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // for the action still runs.
                return false;
            }
        });
        searchConditionEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cancel icon shows while the box holds any text and hides when it is empty.
                if (s.length() > 0) {//根据输入的字符改变组件状态
                    searchCancel.setVisibility(View.VISIBLE);
                } else {
                    searchCancel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                searchConditionEditText.setText("");
                // Clearing the text above fires onTextChanged with length 0, which hides this
                // icon. The keyboard is then closed for the search box's window.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchConditionEditText.getWindowToken(), 0); //强制隐藏键盘
                // Only search mode needs a reload; in class-list mode the full list is already
                // shown.
                if(type==ChooseClassFrament.Type.SEARCHLIST){
                    type=ChooseClassFrament.Type.CLASSLIST;
                    getCurrentClass();//获取当前班级列表
                }
            }
        });
    }
    /*获取当前班级课程*/
    private void getCurrentClass() {
        OkHttpUtils
                .post()
                .url(new API().GETCLASSFORTEACHER)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("TeacherID", MyAccount.getAccount().getUserID())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the error page is set as the adapter's empty view and the
                        // refresh spinner stops.
                        if (isDestory) {
                            return;
                        }
                        //错误
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.err_pager, null);
                        adapter.setEmptyView(view);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if (isDestory) {
                            return;
                        }
                        DebugLog.e(response);
                        try {
                            // The parsed list replaces classList. A null or empty result becomes a
                            // fresh empty list so that later clicks and getSelectClass have a list
                            // to scan, and the empty page is set as the empty view.
                            classList = MyClass.getMyClassList(response);
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_page, null);
                            if (classList == null || classList.size() == 0) {
                                classList = new ArrayList<>();
                                adapter.setNewData(classList);
                                adapter.setEmptyView(view);//没有内容
                            } else {
                                adapter.setNewData(classList);
                            }
                        } catch (Exception e) {
                            // A parse failure shows the error page instead; the spinner is still
                            // stopped after the try block.
                            e.printStackTrace();
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.err_pager, null);
                            adapter.setEmptyView(view);
                        }
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });

    }
    //搜索框
    private void getSearchClassList(String courseName) {
        // Asks for one page of classes matching the search text, sending the offset and size
        // derived from pageIndex and pageSize.
        OkHttpUtils
                .post()
                .url(new API().GETCLASSLIST)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("Name", courseName)
                .addParams("PageStart", String.valueOf(pageIndex * pageSize))
                .addParams("PageSize", String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isDestory) {
                            MyLoadingDialog.getInstance().dismiss();
                            return;
                        }
                        //错误
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.err_pager, null);
                        adapter.setEmptyView(view);
                        swipeRefreshLayout.setRefreshing(false);
                        // A failed later page steps pageIndex back, so the next load-more asks for
                        // the same page again; a failed first page stays at 0.
                        if (pageIndex > 0) {
                            pageIndex--;
                            adapter.loadMoreFail();
                        }
                        MyLoadingDialog.getInstance().dismiss();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // The loading dialog is dismissed even when the view is gone, so it is not
                        // left on screen.
                        if (isDestory) {
                            MyLoadingDialog.getInstance().dismiss();
                            return;
                        }
                        try {
                            ClassOfAdmin classOfAdmin = new ClassOfAdmin();
                            List<ClassOfAdmin> classOfAdminList = classOfAdmin.getClassOfAdminList(response);//数据分页时所加载的新数据
                            List<MyClass> myClassList = classOfAdmin.getMyClassList(classOfAdminList);
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_page, null);
                            // Hands the adapter the shown list, the newly parsed page, that page's
                            // start offset (pageIndex * pageSize) and the page size, together with
                            // the swipe layout and the empty page, to update what is displayed.
                            adapter.showList(swipeRefreshLayout,view,classList,myClassList, pageIndex * pageSize, pageSize);//展示更新的数据
                        } catch (Exception e) {
                            e.printStackTrace();
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.err_pager, null);
                            adapter.setEmptyView(view);
                        }
                        MyLoadingDialog.getInstance().dismiss();
                    }
                });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Callbacks still in flight check this flag and return before touching the views that
        // unbind clears.
        isDestory = true;
        unbinder.unbind();
    }
    /**
     * Values for the type field; they switch refresh and load-more between the full class list and
     * paged search.
     */
    interface Type {
        int CLASSLIST = 0;
        int SEARCHLIST = 1;
    }

    MyClass selectClass;

    /**
     * Returns the last selected item in classList. When none is selected, it returns whatever an
     * earlier call stored, or null if no call has found one.
     */
    public MyClass getSelectClass() {
        for (MyClass mc : classList) {
            if (mc.isSelected()) {
                selectClass = mc;
            }
        }
        return selectClass;
    }
}
