/*
 * Shows a classroom's task list in a lazily loaded fragment and fetches it ten items per page from
 * the server. The first load, the retry button, pull-to-refresh and the adapter's refresh callback
 * all request page "0". Load-more requests the page held in index. Each success that returns items
 * appends them to the list the adapter shares and advances index. Any request for page "0" also
 * asks whether barrage is on and shows or destroys it on the host activity's first fragment.
 * Tapping a task's bottom button checks location permissions, then either opens a settings prompt
 * or logs an event and opens the activity's popup.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.XXPermissions;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.config.BuriedPointCode;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.servicelogic.service.BuriedPointService;
import com.norvolix.studyapp.ui.LazyLoadFragment;
import com.norvolix.studyapp.ui.classroom.ClassroomActivity;
import com.norvolix.studyapp.ui.classroom.adapter.ClassroomStuTaskAdapter;
import com.norvolix.studyapp.ui.classroom.bean.TaskInfo;
import com.norvolix.studyapp.ui.classroom.callback.ViewRefreshCallback;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.utils.DebugLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

/**
 * Views are injected by the generated binder, so they are null before binding and after
 * onDestroyView; the network callbacks check fragmentRv for that reason.
 */
public class ClassRoomTaskFragment extends LazyLoadFragment implements ViewRefreshCallback {
    Unbinder unbinder;
    RecyclerView fragmentRv;
    SmartRefreshLayout fragmentSr;
    LinearLayout noDataLl;
    Button refresh;
    LinearLayout noNetworkLl;
    private String ClassID;
    /**
     * Counts pages appended since the last reset and serves as the next load-more PageIndex; for
     * example, after a refresh and one load-more that both return items it is 2.
     */
    private int index;
    /**
     * The adapter holds this same list, so it is cleared and filled in place and then notified.
     */
    private List<TaskInfo> list = new ArrayList<>();
    private ClassroomStuTaskAdapter adapter;
    /**
     * Per-instance copy of the position argument, sent as StuTeachingState with each list request.
     */
    private int pos;
    /**
     * Static, so every instance shares it; initView copies the argument into pos so each fragment
     * keeps its own value.
     */
    public static int position;

    /**
     * Puts position into the arguments bundle, which Android restores with the fragment, so
     * initView can read it back.
     */
    public static ClassRoomTaskFragment getInstance(int position) {
        ClassRoomTaskFragment.position = position;
        ClassRoomTaskFragment classFragment = new ClassRoomTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        classFragment.setArguments(bundle);
        return classFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classroom_couser;
    }

    @Override
    public void initView() {
        // Casts the host activity, so this fragment only works inside ClassroomActivity.
        ClassID = ((ClassroomActivity) mActivity).ClassID;
        adapter = new ClassroomStuTaskAdapter(list, mActivity, this,fragmentRv);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mActivity);
        fragmentRv.setLayoutManager(manager);
        // Wraps the adapter so items scale in from half size.
        fragmentRv.setAdapter(new ScaleInAnimationAdapter(adapter, 0.5f));
        ((SimpleItemAnimator) fragmentRv.getItemAnimator()).setSupportsChangeAnimations(false);

        position=getArguments().getInt("position");
        pos = position;

        //初始化下拉刷新
        fragmentSr.setRefreshHeader(new ClassicsHeader(mActivity));
        fragmentSr.setRefreshFooter(new ClassicsFooter(mActivity));
        //下拉刷新监听
        fragmentSr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //重新请求
                index = 0;
                // Resets index and requests page "0"; on success with items, the old list is
                // replaced instead of extended.
                getMyteachingActivityList(0 + "", 10 + "", MyAccount.getAccount().getUserID(),
                        ClassID, pos + "");
            }
        });
        //上拉加载监听
        fragmentSr.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Passes the current index as the page, so after one successful page index is 1 and
            // page "1" is requested.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载
                getMyteachingActivityList(index + "", 10 + "", MyAccount.getAccount().getUserID(),
                        ClassID, pos + "");
            }
        });
        //点击事件
        adapter.setonItemClickListener(new ClassroomStuTaskAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, TaskInfo tableUsedInfo) {
                switch (v.getId()) {
                    // Only the task's bottom button is handled; clicks on other ids do nothing.
                    case R.id.task_bottom_btn:
                        //打开
                        int i = isPermission(mActivity);
                        // A non-zero count means at least one location permission is missing.
                        if (i > 0) {
                            //权限未授予
                            showFinishTip(mActivity, tableUsedInfo);
                        } else {
                            //埋点
                            BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.home_course_sign);
                            ((ClassroomActivity) mActivity).singlePopupWindow.showPopupWindowForClassroom(tableUsedInfo, adapter);
                        }
                        break;
                }
            }
        });
    }


    /**
     * 获取当前班级老师的活动列表
     */
    public void getMyteachingActivityList(String PageIndex, String pageSize, String userId, String classId, String teachingState) {
        // Compares strings, so only the exact text "0" triggers the barrage state request.
        if (PageIndex.equals("0")) {
            //获取是否发送老师弹幕的状态
            getBarrageState(classId);
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("PageIndex", PageIndex);
        // PageSize is sent as a number and PageIndex as text; a non-numeric pageSize makes
        // parseInt throw NumberFormatException.
        jsonObject.put("PageSize", Integer.parseInt(pageSize));
        jsonObject.put("UserID", userId);
        jsonObject.put("ClassID", classId);
        jsonObject.put("StuTeachingState", teachingState);
        DebugLog.e(jsonObject.toJSONString());
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GETMYTEACGINGACTIVITYLISTNEW)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String status, String msg) {
                        dismissCommitProgressLoading();
                        // The response can arrive after the activity has finished or the view was
                        // destroyed. The loading dialog is still dismissed, but the views are left alone.
                        if (mActivity == null || mActivity.isFinishing() || fragmentRv == null) {
                            return;
                        }
                        // Shows the list and hides both empty-state panels before the result
                        // decides what to show.
                        noDataLl.setVisibility(View.GONE);
                        fragmentRv.setVisibility(View.VISIBLE);
                        noNetworkLl.setVisibility(View.GONE);
                        if (fragmentSr != null) {
                            fragmentSr.finishRefresh();//结束下拉刷新
                            fragmentSr.finishLoadMore();//结束加载刷新
                        }
                        // A null data leaves the list, the views and index unchanged.
                        if (data != null) {
                            List<TaskInfo> tmpList = JSONArray.parseArray(data, TaskInfo.class);
                            if (tmpList.size() > 0) {
                                //添加数据和更新View
                                if (PageIndex.equals("0") && list.size() > 0) {
                                    index = 0;
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                list.addAll(tmpList);
                                adapter.notifyDataSetChanged();
                                index++;
                            } else {
                                // An empty first page shows the no-data panel; an empty later page
                                // changes nothing, so the next load-more asks for the same page
                                // again.
                                if (PageIndex.equals("0")) {
                                    noDataLl.setVisibility(View.VISIBLE);
                                    fragmentRv.setVisibility(View.GONE);
                                    noNetworkLl.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String data, String msg) {
                        dismissCommitProgressLoading();
                        if (mActivity == null || mActivity.isFinishing() || fragmentRv == null) {
                            return;
                        }
                        if (fragmentSr != null) {
                            fragmentSr.finishRefresh();//结束下拉刷新
                            fragmentSr.finishLoadMore();//结束加载刷新
                        }
                        // A failed first page shows the no-data panel rather than the no-network
                        // one; a failed later page keeps what is already shown.
                        if (PageIndex.equals("0")) {
                            fragmentRv.setVisibility(View.GONE);
                            noDataLl.setVisibility(View.VISIBLE);
                            noNetworkLl.setVisibility(View.GONE);
                        }
                    }
                });
    }


    /**
     * The base class inflates the layout, then ButterKnife fills the view fields and wires the
     * refresh button.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields; responses that arrive later see fragmentRv as null and skip view
        // updates.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adapter is null if initView never ran; otherwise its timer is stopped.
        if (adapter != null) {
            adapter.stopTimer();
        }
    }

    @Override
    protected void lazyLoadOnce() {
        super.lazyLoadOnce();
        index = 0;
        // Shows a loading dialog, which each list response dismisses on success or failure.
        showProgressLoading(mActivity, false);
        getMyteachingActivityList("0", "10", MyAccount.getAccount().getUserID(), ClassID, pos + "");
    }

    /**
     * Retry button handler set up by the binder; it reloads the first page without resetting index
     * first.
     */
    public void onViewClicked() {
        showProgressLoading(mActivity, false);
        getMyteachingActivityList("0", "10", MyAccount.getAccount().getUserID(), ClassID, pos + "");
    }


    /**
     * code and message are not used; any callback reloads from page "0".
     */
    @Override
    public void refreshViewCallback(int code, String message) {
        showProgressLoading(mActivity, false);
        index = 0;
        getMyteachingActivityList("0", "10", MyAccount.getAccount().getUserID(), ClassID, pos + "");
    }

    /**
     * 获取老师是否发送弹幕
     *
     * @param classId 班级ID
     */
    private void getBarrageState(String classId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ClassID", classId);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().ISSENDTEACHINGBARRAGE)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String message) {
                        // Skips the update when the activity is gone or has no fragments, so
                        // get(0) below cannot fail.
                        if (mActivity == null || mActivity.isFinishing() || ((ClassroomActivity) mActivity).fragmentList == null || ((ClassroomActivity) mActivity).fragmentList.size() == 0) {
                            return;
                        }
                        // Barrage state only takes effect when the first fragment is a
                        // ClassFragment.
                        Fragment fragment = ((ClassroomActivity) mActivity).fragmentList.get(0);
                        if (fragment != null && fragment instanceof ClassFragment) {
                            ((ClassFragment) fragment).showBarrage();
                        }
                    }

                    @Override
                    protected void onFailure(String data, String msg) {
                        if (mActivity == null || mActivity.isFinishing() || ((ClassroomActivity) mActivity).fragmentList == null || ((ClassroomActivity) mActivity).fragmentList.size() == 0) {
                            return;
                        }
                        Fragment fragment = ((ClassroomActivity) mActivity).fragmentList.get(0);
                        // Destroys the barrage editor and clears the reference so it is not
                        // destroyed twice.
                        if (fragment != null && fragment instanceof ClassFragment && ((ClassFragment) fragment).barrageEdit != null) {
                            ((ClassFragment) fragment).barrageEdit.destroy();
                            ((ClassFragment) fragment).barrageEdit = null;
                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (mActivity == null || mActivity.isFinishing() || ((ClassroomActivity) mActivity).fragmentList == null || ((ClassroomActivity) mActivity).fragmentList.size() == 0) {
                            return;
                        }
                        Fragment fragment = ((ClassroomActivity) mActivity).fragmentList.get(0);
                        // Code 0 shows barrage; any other code destroys the editor if one exists.
                        if (code == 0) {
                            if (fragment != null && fragment instanceof ClassFragment) {
                                ((ClassFragment) fragment).showBarrage();
                            }
                        } else {
                            if (fragment != null && fragment instanceof ClassFragment && ((ClassFragment) fragment).barrageEdit != null) {
                                ((ClassFragment) fragment).barrageEdit.destroy();
                            }
                        }
                    }
                });
    }

    /*检查权限*/
    public int isPermission(Activity activity) {
        List<String> Permission = new ArrayList<>();
        // Runtime permissions exist only from API 23, so older devices always return 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Permission.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }

            if (activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Permission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        }
        return Permission.size();
    }

    /**
     * 提示去设置中开启定位权限
     */
    public void showFinishTip(Activity activity, TaskInfo tableUsedInfo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogWithBackground);
        View layout0 = LayoutInflater.from(activity).inflate(R.layout.dialog_location, null);
        // -1 is MATCH_PARENT for both width and height.
        layout0.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        builder.setView(layout0);
        AlertDialog dialog = builder.create();
        dialog.show();
        TextView content_tv = layout0.findViewById(R.id.dialog_content);
        TextView click_cancel_tv = layout0.findViewById(R.id.dialog_cancel);
        TextView click_sure_tv = layout0.findViewById(R.id.dialog_sure);
        TextView title_tv = layout0.findViewById(R.id.dialog_title);

        click_cancel_tv.setOnClickListener(v -> dialog.dismiss());

        // Closes the prompt, then sends the user to the app's permission settings through
        // XXPermissions.
        click_sure_tv.setOnClickListener(v -> {
            dialog.dismiss();
            //打开权限设置
            XXPermissions.gotoPermissionSettings(activity);
        });
    }

}
