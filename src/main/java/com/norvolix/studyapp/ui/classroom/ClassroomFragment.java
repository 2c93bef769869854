package com.norvolix.studyapp.ui.classroom;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.config.BuriedPointCode;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.servicelogic.service.BuriedPointService;
import com.norvolix.studyapp.ui.LazyLoadFragment;
import com.norvolix.studyapp.ui.MainActivity;
import com.norvolix.studyapp.ui.classroom.adapter.ClassroomAdapter;
import com.norvolix.studyapp.ui.classroom.bean.ClassRoomInfo;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import okhttp3.Call;

public class ClassroomFragment extends LazyLoadFragment {
    private static final String TAG = "ClassroomFragment";
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.classroom_arrow)
    ImageView classroomArrow;

    @BindView(R.id.classroom_rv)
    RecyclerView classroomRv;
    @BindView(R.id.no_data_ll)
    LinearLayout noDataLl;
    @BindView(R.id.no_network_ll)
    LinearLayout noNetworkLl;
    @BindView(R.id.classroom_type_btn)
    LinearLayout classroomTypeBtn;
    @BindView(R.id.classroom_sr)
    SmartRefreshLayout classroomSr;
    @BindView(R.id.refresh)
    Button refresh;
    @BindView(R.id.empty_view)
    TextView emptyView;

    Unbinder unbinder;
    private ListPopupWindow listPopupWindow = null;
    private SortAadapter sortAadapter;
    private List<ClassRoomInfo> list = new ArrayList<>();
    ClassroomAdapter adapter;
    private int classState = 1;
    private boolean isFinish;
    private int index;
    private int state = 1;
    boolean isTeacher = false;
    int classStateNum = 1;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_classroom;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Bindings are made on the view returned by the base class and released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void initView() {
        barTitle.setText("我的教室");
        barTitle.setTextColor(Color.parseColor("#151C25"));
        // Account type 1 is treated as a teacher. This choice selects the request used, the
        // tracking codes and the menu entries.
        isTeacher = MyAccount.getAccount().getType() == 1;
        if (isTeacher) {
            BuriedPointService.request(BuriedPointService.TYPE_TEA, BuriedPointCode.Teacher.classroom_page_ing);
        } else {
            BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.classroom_page_ing);
        }
        adapter = new ClassroomAdapter(mActivity, list, isFinish, isTeacher, classStateNum);
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(mActivity);
        classroomRv.setLayoutManager(myLinearLayoutManager);
        classroomRv.setAdapter(new ScaleInAnimationAdapter(adapter, 0.2f));
        // Pull-to-refresh always restarts from page "0" with page size "10" and also re-checks the
        // unread flag.
        classroomSr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                index = 0;
                if(isTeacher){
                    GetClassListByTeacher("0", "10", MyAccount.getAccount().getUserID(), MyAccount.getAccount().getToken(), classState + "", isFinish);
                }else{
                    getClassListByStu("0", "10", MyAccount.getAccount().getUserID(), MyAccount.getAccount().getToken(), classState + "", isFinish);
                }
                getNetClassNews();
            }
        });
        // Load-more is switched off, so the listener below only fires if it is re-enabled
        // elsewhere.
        classroomSr.setEnableLoadMore(false);

        classroomSr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                if (isTeacher) {
                    GetClassListByTeacher(index + "", "10", MyAccount.getAccount().getUserID(), MyAccount.getAccount().getToken(), classState + "", isFinish);
                } else {
                    getClassListByStu(index + "", "10", MyAccount.getAccount().getUserID(), MyAccount.getAccount().getToken(), classState + "", isFinish);
                }
            }
        });
    }

    int itemHeight;

    /**
     * The offset is estimated from the first visible row, assuming all rows share its height. For
     * example, position 3, height 200 and top -50 give 3*200+50 = 650px. Returns 0 before the
     * views are bound or when no row is laid out.
     */
    public int getScollYDistance() {
        if(classroomRv == null )return 0;
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) classroomRv.getLayoutManager();
        int position = mLayoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = mLayoutManager.findViewByPosition(position);
        if (firstVisiableChildView == null)
            return 0;
        itemHeight = firstVisiableChildView.getHeight();
        Log.d(TAG, "getScrollYDistance: " + itemHeight + ":::" + firstVisiableChildView.getTop() + ":::::::::" + position);
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Copying the rows out and back, then notifying, forces every visible row to rebind with
        // the adapter's current state when the page returns to the foreground. The unread flag is
        // refreshed as well.
        List<ClassRoomInfo> temp = new ArrayList<>();
        temp.addAll(list);
        list.clear();
        list.addAll(temp);
        adapter.notifyDataSetChanged();
        getNetClassNews();

    }

    private void refreshScreen() {
        MyHandler handler = new MyHandler(mActivity);
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.arg1 = 1;
                handler.sendMessage(message);
            }
        };

        // The first tick fires immediately, then every 1000 ms until the handler cancels it.
        timer.schedule(timerTask, 0, 1000);

    }

    Timer timer;
    TimerTask timerTask;
    /**
     * The handler holds the activity weakly so a pending message does not keep it alive. It
     * ignores messages once the activity is gone or finishing, or once the list view is unbound.
     */
    private class MyHandler extends Handler {
        private WeakReference<FragmentActivity> activity;

        private MyHandler(FragmentActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            FragmentActivity activity = this.activity.get();
            Log.d("线程", "dispatchMessage: " + Thread.currentThread().getName());
            if (activity == null || classroomRv == null || activity.isFinishing()) {
                return;
            }
            // After the first handled tick the task and timer are cancelled and nulled, so the
            // one-second schedule refreshes the list only once.
            adapter.notifyDataSetChanged();
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

        }
    }


    public synchronized void getClassListByStu(final String PageIndex, final String PageSize, final String UserID, final String Token, final String ClassState, final boolean IsFinish) {
        JSONObject object = new JSONObject();
        object.put("UserID", UserID);
        object.put("ClassState", ClassState);
        MyOkHttpUtils.post(object.toJSONString(), new API().GETCLASSLISTBYSTU).execute(new MyHttpCallback<String>() {

            @Override
            protected void onSuccess(String word, String msg) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                classroomRv.setVisibility(View.VISIBLE);
                noDataLl.setVisibility(View.GONE);
                noNetworkLl.setVisibility(View.GONE);
                // A null body keeps the current rows but has already switched the list back to
                // visible.
                if (word == null) {
                    return;
                }
                List<ClassRoomInfo> classArray = JSONArray.parseArray(word, ClassRoomInfo.class);
                if (classArray.size() > 0) {
                    // Page "0" means a fresh load, so existing rows are dropped before the new
                    // page is appended. index counts the non-empty pages received and becomes the
                    // PageIndex of the next load-more; for example, after a refresh returns page
                    // 0, index is 1 and load-more requests "1".
                    if (PageIndex.equals("0") && list.size() > 0) {
                        index = 0;
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    index++;
                    list.addAll(classArray);
                    adapter.notifyDataSetChanged();
                } else {
                    classroomRv.setVisibility(View.GONE);
                    noDataLl.setVisibility(View.VISIBLE);
                    noNetworkLl.setVisibility(View.GONE);
                    index = 0;
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                dismissProgressLoading();
                if (classroomSr != null) {

                    classroomSr.finishLoadMore();
                    classroomSr.finishRefresh();
                }
                // Type 7 shows the no-network panel, type 0 leaves the panels as they are, and any
                // other type shows the no-data panel. The refresh and load-more indicators are
                // always stopped first so neither spinner is left running.
                if (code == 7) {
                    noDataLl.setVisibility(View.GONE);
                    classroomRv.setVisibility(View.GONE);
                    noNetworkLl.setVisibility(View.VISIBLE);
                } else if (code != 0) {
                    classroomRv.setVisibility(View.GONE);
                    noDataLl.setVisibility(View.VISIBLE);
                    noNetworkLl.setVisibility(View.GONE);
                }

            }
        });
    }


    public synchronized void GetClassListByTeacher(final String PageIndex, final String PageSize, final String UserID, final String Token, final String ClassState, final boolean IsFinish) {
        JSONObject object = new JSONObject();
        object.put("UserID", UserID);
        object.put("ClassState", classState);
        MyOkHttpUtils.post(object.toJSONString(), new API().GETCLASSLISTBYTEACHER).execute(new MyHttpCallback<String>() {

            @Override
            protected void onSuccess(String word, String msg) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                classroomRv.setVisibility(View.VISIBLE);
                noDataLl.setVisibility(View.GONE);
                noNetworkLl.setVisibility(View.GONE);
                if (word == null) {
                    return;
                }
                List<ClassRoomInfo> classArray = JSONArray.parseArray(word, ClassRoomInfo.class);
                if (classArray.size() > 0) {
                    // Same paging rule as the student list: page "0" replaces the rows, and each
                    // non-empty page advances index by one.
                    if (PageIndex.equals("0") && list.size() > 0) {
                        index = 0;
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    index++;
                    list.addAll(classArray);
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty page empties the list and swaps in the no-data panel.
                    index = 0;
                    list.clear();
                    adapter.notifyDataSetChanged();
                    classroomRv.setVisibility(View.GONE);
                    noDataLl.setVisibility(View.VISIBLE);
                    noNetworkLl.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                dismissProgressLoading();
                if (classroomSr != null) {
                    classroomSr.finishLoadMore();
                    classroomSr.finishRefresh();
                }
                if (code == 7) {
                    noDataLl.setVisibility(View.GONE);
                    classroomRv.setVisibility(View.GONE);
                    noNetworkLl.setVisibility(View.VISIBLE);
                } else if (code != 0) {
                    classroomRv.setVisibility(View.GONE);
                    noDataLl.setVisibility(View.VISIBLE);
                    noNetworkLl.setVisibility(View.GONE);
                }

            }
        });
    }


    /**
     * The call sends an empty body. A true result lights the message dot on navigation tab 1,
     * while false or null clears it. Failures are only logged.
     */
    private void getNetClassNews() {
        MyOkHttpUtils.post("", new API().TEACHINGACTIVITYGETISFINSHTEACHINGACTIVITY).execute(new NorvolixCallback<Boolean>() {
            @Override
            protected boolean onSuccess(Boolean data, String msg) {
                // getActivity() is cast to MainActivity, so this fragment must be hosted there.
                if (data != null && data) {
                    ((MainActivity) getActivity()).mNavigationController.setHasMessage(1, true);
                } else {
                    ((MainActivity) getActivity()).mNavigationController.setHasMessage(1, false);
                }
                return true;
            }

            @Override
            protected boolean onNotSuccess(Boolean data, String errorMsg) {
                DebugLog.d(errorMsg);
                return true;
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                DebugLog.d(e.getMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any pending refresh timer so no tick reaches a destroyed fragment.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the views bound in onCreateView. Code running after this must not
        // touch the bound fields.
        unbinder.unbind();
    }

    @Override
    protected void lazyLoadOnce() {
        super.lazyLoadOnce();
        index = 0;
        classState = 1;
        showProgressLoading(mActivity);
        if (isTeacher) {
            GetClassListByTeacher("0", "10", MyAccount.getAccount().getUserID(), MyAccount.getAccount().getToken(), "1", isFinish);
        } else {
            getClassListByStu("0", "10", MyAccount.getAccount().getUserID(), MyAccount.getAccount().getToken(), "1", isFinish);
        }
    }

    @OnClick({R.id.classroom_type_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.classroom_type_btn:
                showListPopupWindow(classroomTypeBtn);
                break;
        }
    }


    @BindView(R.id.classroom_type)
    TextView classroomType;


    public void showListPopupWindow(View anchorView) {
        if (listPopupWindow == null) {
            listPopupWindow = new ListPopupWindow(getContext());
        }
        // The menu entries are fixed on first open from isTeacher: teachers get three entries,
        // students two. Later opens reuse the same adapter and listeners.
        if (sortAadapter == null) {
            String[] strings;
            if (isTeacher) {
                String[] sg = {"进行中", "已结课", "我关注的"};
                strings = sg;
            } else {
                String[] sg = {"进行中", "已结课"};
                strings = sg;
            }
            sortAadapter = new SortAadapter(getContext(), R.layout.menu_list_item_classroom, strings);
            listPopupWindow.setAdapter(sortAadapter);
            // 监听
            listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    classroomType.setText(sortAadapter.getItem(position));
                    // Menu positions 0..2 map to classState 1..3. State 3 exists only in the
                    // teacher menu, so it always goes through the teacher request.
                    classState = position + 1;
                    // The adapter gets the new state before the reload so rows are bound with the
                    // chosen filter.
                    adapter.classState = classState;
                    switch (classState) {
                        case 1:
                            isFinish = false;
                            index = 0;
                            classStateNum = 1;
                            // Each filter change resets index to 0 and loads page "0" for the
                            // chosen state.
                            showProgressLoading(mActivity, false);
                            if (isTeacher) {
                                BuriedPointService.request(BuriedPointService.TYPE_TEA, BuriedPointCode.Teacher.classroom_page_ing);
                                GetClassListByTeacher(index + "", "10", MyAccount.getAccount().getUserID(), MyAccount.getAccount().getToken(), "1", isFinish);
                            } else {
                                BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.classroom_page_ing);
                                getClassListByStu(index + "", "10", MyAccount.getAccount().getUserID(), MyAccount.getAccount().getToken(), "1", isFinish);
                            }
                            break;
                        case 2:
                            isFinish = true;
                            index = 0;
                            classStateNum = 2;
                            showProgressLoading(mActivity, false);
                            if (isTeacher) {
                                BuriedPointService.request(BuriedPointService.TYPE_TEA, BuriedPointCode.Teacher.classroom_page_ended);
                                GetClassListByTeacher(index + "", "10", MyAccount.getAccount().getUserID(), MyAccount.getAccount().getToken(), "2", isFinish);
                            } else {
                                BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.classroom_page_ended);
                                getClassListByStu(index + "", "10", MyAccount.getAccount().getUserID(), MyAccount.getAccount().getToken(), "2", isFinish);
                            }
                            break;
                        case 3:
                            isFinish = false;
                            index = 0;
                            classStateNum = 3;
                            showProgressLoading(mActivity, false);
                            BuriedPointService.request(BuriedPointService.TYPE_TEA, BuriedPointCode.Teacher.classroom_page_fav);
                            GetClassListByTeacher(index + "", "10", MyAccount.getAccount().getUserID(), MyAccount.getAccount().getToken(), "3", isFinish);
                            break;
                    }
                    // Dismissing triggers the dismiss listener, which rotates the arrow back to 0
                    // degrees.
                    listPopupWindow.dismiss();
                }
            });

            listPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    classroomArrow.animate().setDuration(500).rotation(0).start();
                }
            });
        }
        // 设置背景
        listPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.oval_bg_white));
        // 设置anchor view
        listPopupWindow.setAnchorView(anchorView);
        // The popup sits 5dp below the anchor, with 5dp converted to pixels for the device
        // density.
        listPopupWindow.setVerticalOffset(DensityUtil.dip2px(getContext(), 5));
        // 设置宽度
        listPopupWindow.setWidth(anchorView.getWidth());
        // Modal, so touches outside close the popup instead of reaching the list.
        listPopupWindow.setModal(true);
        // 显示ListPopupWindow
        listPopupWindow.show();
        // The arrow turns 180 degrees over 500 ms while the menu is open.
        classroomArrow.animate().setDuration(500).rotation(180).start();
    }


    //自定义适配器
    public class SortAadapter extends ArrayAdapter {
        private LayoutInflater inflater;
        private String[] strs;
        private int res;

        /**
         * Items are passed to super without the array, so the base list stays empty. getCount and
         * getItem are overridden to read strs instead.
         */
        public SortAadapter(Context context, int resource, String[] objects) {
            super(context, resource);
            inflater = LayoutInflater.from(context);
            res = resource;
            strs = objects;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = inflater.inflate(res, null);

            TextView text = (TextView) convertView.findViewById(R.id.menuListItemText);
            text.setText(getItem(position));
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 15sp.
            text.setTextSize(2, 15);
            // The separator is shown under the entry that matches the current classStateNum:
            // position 0 for state 1, 1 for state 2, 2 for state 3.
            if (classStateNum == 2 && position == 1) {
                convertView.findViewById(R.id.menuListItemSeparator).setVisibility(View.VISIBLE);
            } else if (classStateNum == 1 && position == 0) {
                convertView.findViewById(R.id.menuListItemSeparator).setVisibility(View.VISIBLE);
            }
            if (classStateNum == 3 && position == 2) {
                convertView.findViewById(R.id.menuListItemSeparator).setVisibility(View.VISIBLE);
            }

            return convertView;
        }

        @Override
        public String getItem(int position) {
            return strs[position];
        }

        @Override
        public int getCount() {
            return strs.length;
        }
    }


}
