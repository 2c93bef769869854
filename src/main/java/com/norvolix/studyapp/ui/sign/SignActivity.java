/*
 * Shows a refreshable list of sign records that counts down once a second, and also starts a
 * location fix. initView builds the adapter over the shared list and hooks pull-to-refresh to the
 * presenter's getSignList. It then either asks for location permissions or starts the location
 * service, and onResume triggers a refresh each time the screen returns. The presenter answers
 * with setSignList or onError, which switch between the list, a no-data view and a no-network
 * view. A successful load schedules MyHandler, which lowers every item's remaining time each
 * second and drops expired items; onDestroy stops both location and the handler.
 */
package com.norvolix.studyapp.ui.sign;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.bean.MyLocation;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.service.LocationService;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.home.NewHomeSinglePopupWindow;
import com.norvolix.studyapp.ui.sign.adapter.SignAdapter;
import com.norvolix.studyapp.ui.sign.bean.SignInfo;
import com.norvolix.studyapp.ui.sign.newContract.SignContract;
import com.norvolix.studyapp.ui.sign.newPresenter.SignPresenter;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SignActivity extends BaseMvpActivity<SignPresenter> implements SignContract.View, NewHomeSinglePopupWindow.SignResult {
    /**
     * CUTDOWN_WHAT tags countdown messages so dispatchMessage ignores any others; DELAYEDTIME is
     * the tick interval in milliseconds, which is one second.
     */
    private static final int CUTDOWN_WHAT = 1;
    private static final int DELAYEDTIME = 1000;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;

    @BindView(R.id.linear_no_data)
    LinearLayout noDataLl;
    @BindView(R.id.linear_no_network)
    LinearLayout noNetworkLl;

    /**
     * index counts non-empty results since the last refresh; at 0 the next result replaces the
     * list instead of being appended.
     */
    int index = 0;
    int pageSize = 0;
    SignAdapter adapter;
    /**
     * The same list object is handed to the adapter, filled by setSignList and shrunk by
     * MyHandler, so each change is followed by notifyDataSetChanged.
     */
    private List<SignInfo> list = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, SignActivity.class);
        context.startActivity(intent);
    }

    /**
     * Returns true when the permission is granted or a rationale should be shown. Only a denied
     * permission without a rationale is added to the batch list, and then false is returned.
     */
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            } else {
                permissionsList.add(permission);
                return false;
            }

        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location starts only for this request code, only when both location permissions are now
        // granted, and only once initLocation has built the service.
        if (requestCode == SDK_PERMISSION_REQUEST && isPermission(this) == 0 && locationService != null) {
            locationService.start();
        }
    }


    /**
     * 检查权限
     */
    final private int SDK_PERMISSION_REQUEST = 127;
    private String permissionInfo;

    /**
     * Below API 23 nothing happens. Otherwise any missing fine or coarse location permission is
     * collected, and a non-cancelable dialog asks first. Only the positive button requests the
     * permissions, and the answer arrives in onRequestPermissionsResult, so the negative button
     * leaves location unstarted.
     */
    @TargetApi(23)
    public void getPersimmions() {
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<String>();
            /***
             * 定位权限为必须权限，用户如果禁止，则每次进入都会申请
             */
            // 定位精确位置
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (permissions.size() > 0) {
                new AlertDialog.Builder(this).setMessage("请您打开位置相关权限，是否同意？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
                            }
                        })
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setCancelable(false).show();


            }
        }
    }

    /**
     * GPS是否打开
     */
    private boolean isOpenGPS() {
        // Only the GPS provider is checked, so available network location still counts as off
        // here.
        LocationManager mLocationManager = (LocationManager) this
                .getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = mLocationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        return (isGPSEnabled);
    }

    private void openGPSSettings() {
        new android.support.v7.app.AlertDialog.Builder(this).setTitle("定位服务已关闭")
                .setMessage(" 您需要打开定位权限，才可以发起设置， 请开启权限。")
                .setNegativeButton(R.string.cancel,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                .setPositiveButton(R.string.setting,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(intent);
                            }
                        }).setCancelable(false).show();
    }

    private void openSettingsForRollCall() {
        //wifi未开启时直接打开，GPS未开启时再提示去设置中开启定位
        WifiManager wifiManager = (WifiManager) getApplicationContext()
                .getSystemService(WIFI_SERVICE);
        if (!isOpenGPS()) {
            if (!wifiManager.isWifiEnabled()) {
                wifiManager.setWifiEnabled(true);
            }
            openGPSSettings();
        } else if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
    }

    /**
     * 位置信息
     */
    public LocationService locationService;
    public MyLocation locationInfo;


    /***
     * 定位结果回调
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            locationService.stop();
            // 167：服务端定位失败
            if (location == null || (location.getLocType() == 167)) {
                locationListenerCallBack(false);
                TSUtil.showShort("获取定位失败，请稍后重试");
                openSettingsForRollCall();
                return;
            }
            if (location.getLocType() == BDLocation.TypeGpsLocation
                    || location.getLocType() == BDLocation.TypeNetWorkLocation) {
                try {
                    //判断坐标是否合法
                    if (isLegalCoordinate(location.getLongitude(), location.getLatitude())) {
                        // locationInfo is already set, because initLocation runs before the
                        // service can start.
                        locationInfo.setLongitude(location.getLongitude());
                        locationInfo.setLatitude(location.getLatitude());
                        locationInfo.setHeight(location.getAltitude());
                        locationListenerCallBack(true);
                    } else {
                        locationListenerCallBack(false);
                    }
                } catch (Exception e) {
                    // An exception while reading the fix reports failure with a message but,
                    // unlike the other failure paths, does not open settings.
                    e.printStackTrace();
                    locationListenerCallBack(false);
                    TSUtil.showShort("获取定位失败，请稍后重试");
                }
            } else {
                locationListenerCallBack(false);
                TSUtil.showShort("获取定位失败，请检查网络是否正常");
                openSettingsForRollCall();
            }
        }
    };

    /**
     * 初始化定位
     */
    private void initLocation() {
        // Must run before locationService.start, because it creates locationInfo, which the
        // listener writes into, and registers mListener with the default options.
        locationInfo = new MyLocation();
        locationService = new LocationService(this);
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
    }

    /**
     * 停止定位监听
     */
    private void stopLocationLister() {
        // The null check lets onDestroy run even when the service was never created.
        if (locationService != null) {
            locationService.stop();
            locationService.unregisterListener(mListener);
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SignPresenter();
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.
                getColor(this, R.color.white));
        myHandler = new MyHandler(this);
        adapter = new SignAdapter(this, list);
        rv.setLayoutManager(new MyLinearLayoutManager(this));
        rv.setAdapter(adapter);

        sl.setRefreshHeader(new ClassicsHeader(this));
        sl.setEnableLoadMore(false);
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting index and emptying the list before the request makes the next
                // setSignList treat its result as a first page. A countdown tick that is still
                // pending then finds an empty list and does nothing.
                index = 0;
                list.clear();
                adapter.notifyDataSetChanged();
                mPresenter.getSignList();
            }
        });

        initLocation();
        // Latitude 0 lies below the range isLegalCoordinate accepts, so it differs from any fix
        // the listener stores.
        if (locationInfo != null) {
            locationInfo.setLatitude(0);
        }
        // isPermission counts missing location permissions; a count of 0, which it always returns
        // below API 23, starts location straight away.
        if (isPermission(this) > 0) {//未授权，弹出对话框提示，并请求权限

            getPersimmions();
        } else {
            locationService.start();
        }
    }

    /**
     * Empty hook; true is passed only after locationInfo holds a legal coordinate.
     */
    public void locationListenerCallBack(boolean flag) {
    }

    /**
     * 统计未授予的定位权限数量
     */
    @TargetApi(23)
    public int isPermission(Activity activity) {
        /***
         * 定位权限为必须权限，用户如果禁止，则每次进入都会申请
         */
        // 定位精确位置
        ArrayList<String> permissions = new ArrayList<String>();

        // Below API 23 the list stays empty and the count is 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }

            if (activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        }
        return permissions.size();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Triggers onRefresh, so the list reloads each time the activity resumes, including the
        // first time it is shown.
        sl.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    public void setSignList(List<SignInfo> list) {
        // A null or empty result changes the views only for a first page (index 0); an empty later
        // page keeps what is shown. The clear covers a first page that arrives without the refresh
        // listener having emptied the list first.
        if (list == null || list.size() <= 0) {
            if (index == 0) {
                rv.setVisibility(View.GONE);
                noDataLl.setVisibility(View.VISIBLE);
                noNetworkLl.setVisibility(View.GONE);

                if (this.list.size() > 0) {
                    this.list.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            rv.setVisibility(View.VISIBLE);
            noDataLl.setVisibility(View.GONE);
            noNetworkLl.setVisibility(View.GONE);

            if (index == 0 && this.list.size() > 0) {
                this.list.clear();
                adapter.notifyDataSetChanged();
            }
            // Because only non-empty results are counted, index stays 0 after an empty first page,
            // so the next result again replaces the list.
            index++;
            this.list.addAll(list);
            adapter.notifyDataSetChanged();

            if (myHandler != null) {
                // Dropping pending ticks before posting keeps a single countdown chain alive.
                // Without this, two loads would start two chains and every item would lose 2 per
                // second.
                myHandler.removeCallbacksAndMessages(null);
                Message message = new Message();
                message.what = CUTDOWN_WHAT;
                myHandler.sendMessageDelayed(message, DELAYEDTIME);
            }
        }
        // Both finish calls run on every path so the refresh header always stops.
        sl.finishRefresh();
        sl.finishLoadMore();
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void onError(MyError myError) {
        // Only the views switch; the list and any running countdown chain keep going behind the
        // hidden RecyclerView.
        rv.setVisibility(View.GONE);
        // 7：无网络
        if (myError.type == 7) {
            noDataLl.setVisibility(View.GONE);
            noNetworkLl.setVisibility(View.VISIBLE);
        } else {
            noDataLl.setVisibility(View.VISIBLE);
            noNetworkLl.setVisibility(View.GONE);
        }
        sl.finishRefresh();
        sl.finishLoadMore();
    }

    private MyHandler myHandler;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopLocationLister();
        // Once myHandler is null, a tick being handled cannot post the next one, so the chain
        // ends.
        myHandler.removeCallbacksAndMessages(null);
        myHandler = null;
    }

    public void back(View view) {
        finish();
    }

    /**
     * Each CUTDOWN_WHAT tick subtracts 1 from every item's timeRemain and removes the items that
     * land exactly on 0, using the iterator so removal during the loop does not throw
     * ConcurrentModificationException. For items at 3 and 1, one tick leaves a single item at 2;
     * an item that arrives at 0 becomes -1 and is never removed.
     */
    private class MyHandler extends Handler {
        private WeakReference<Activity> activity;

        private MyHandler(FragmentActivity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == CUTDOWN_WHAT) {
                if (adapter != null && list.size() > 0) {
                    for (Iterator<SignInfo> it = list.iterator(); it.hasNext(); ) {
                        SignInfo signInfo = it.next();
                        signInfo.setTimeRemain(signInfo.getTimeRemain() - 1);
                        if (signInfo.getTimeRemain() == 0) {
                            it.remove();
                        }
                    }
                    // When nothing is left, the no-data view shows and no tick is posted;
                    // otherwise the next tick is scheduled one second later.
                    if (list.size() == 0) {
                        list.clear();
                        rv.setVisibility(View.GONE);
                        noDataLl.setVisibility(View.VISIBLE);
                        noNetworkLl.setVisibility(View.GONE);
                    } else {
                        if (myHandler != null) {
                            Message message = new Message();
                            message.what = CUTDOWN_WHAT;
                            myHandler.sendMessageDelayed(message, DELAYEDTIME);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    public void signHistory(View view) {
        SignHistoryActivity.start(this);
    }

    @Override
    public void signed(Boolean isSigned) {
        // Only a true result refreshes; a null Boolean would throw on unboxing.
        if (isSigned) {
            sl.autoRefresh();
        }

    }

    /**
     * x is longitude and y is latitude, in the order the listener passes them. The bounds are
     * inclusive: longitude must lie from 73.427726 to 135.095465 and latitude from 3.418222 to
     * 53.614976, so (116.4, 39.9) passes and (0, 0) fails.
     */
    private boolean isLegalCoordinate(double x, double y) {
        if ((y - 3.418222) < 0 || (y - 53.614976) > 0 || (x - 73.427726) < 0 || (x - 135.095465) > 0) {
            Log.d("Location", "坐标不合法 x=" + x + ";y=" + y);
            return false;
        }
        return true;
    }
}
