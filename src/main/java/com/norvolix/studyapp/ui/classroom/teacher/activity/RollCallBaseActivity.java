/*
 * Serves as the shared base for teacher roll-call screens: it inflates the subclass layout, binds
 * views, and sets up a location service whose single result is checked and copied into
 * locationInfo. The outcome is reported through the overridable locationListenerCallBack. onCreate
 * builds the location service before calling iniViews, and onDestroy stops it and unbinds the
 * views. When a fix fails, the listener turns Wi-Fi on and, if GPS is off, offers the location
 * settings screen. getPersimmions asks for location, storage and phone-state permissions after a
 * confirmation dialog, and the result handler only passes the result to the superclass.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyLocation;
import com.norvolix.studyapp.service.LocationService;
import com.norvolix.studyapp.ui.SplashActivity;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.util.ArrayList;

/**
 * 老师签到的基类
 */
public abstract class RollCallBaseActivity extends AppCompatActivity {
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult does not compare
     * against it.
     */
    private final int SDK_PERMISSION_REQUEST = 127;
    public Unbinder unbinder;
    public LocationService locationService;
    /**
     * Holds the last accepted fix; only the listener writes it, and only after the coordinate
     * passes isLegalCoordinate, so it keeps its previous values when a fix is rejected.
     */
    public MyLocation locationInfo;
    private String permissionInfo;

    /**
     * Layout resource inflated in onCreate before the views are bound.
     */
    public abstract int getLayoutId();

    /**
     * Called at the end of onCreate after initLocation, so subclasses can already use
     * locationService and locationInfo there; it is not called on a restored instance.
     */
    public abstract void iniViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // A restored instance is not rebuilt: the task is cleared and the app restarts at
        // SplashActivity, and the early return skips initLocation and iniViews, which leaves
        // locationService null.
        if (savedInstanceState != null) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return;
        }
        initLocation();
        iniViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Works even when onCreate returned early, because stopLocationLister checks
        // locationService for null.
        stopLocationLister();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Loading-dialog helpers delegate to MLoadingDialog; the single-argument form leaves
     * cancelability to that class.
     */
    public void showProgressLoading(FragmentActivity show, boolean cancelable) {
        MLoadingDialog.show(show, cancelable);
    }

    public void showProgressLoading(FragmentActivity show) {
        MLoadingDialog.show(show);
    }

    public void dismissProgressLoading() {
        MLoadingDialog.dismiss();
    }


    /**
     * Returns true when the permission is already granted or the system wants a rationale shown.
     * Only in the remaining case (not granted, no rationale) is the permission appended to
     * permissionsList and false returned, so a permission the user has denied before is not
     * requested again through this path.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {

        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            if (shouldShowRequestPermissionRationale(permission))
                return true;
            else
                permissionsList.add(permission);
            return false;
        } else return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * android 6.0 以上需要动态申请权限
     */
    @TargetApi(23)
    public void getPersimmions() {
        // Below API 23 permissions are granted at install time, so nothing is requested.
        if (Build.VERSION.SDK_INT >= 23) {
            // Fine and coarse location are added on every call while they are not granted,
            // regardless of rationale, unlike the two optional permissions below.
            ArrayList<String> permissions = new ArrayList<>();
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
            /*
             * 读写权限和电话状态权限非必要权限(建议授予)只会申请一次
             */
            // 读写权限
            if (addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionInfo += "Manifest.permission.WRITE_EXTERNAL_STORAGE Deny \n";
            }
            // 读取电话状态权限
            if (addPermission(permissions, Manifest.permission.READ_PHONE_STATE)) {
                permissionInfo += "Manifest.permission.READ_PHONE_STATE Deny \n";
            }

            // The dialog appears only when at least one permission is missing. Choosing yes
            // requests all collected permissions with code 127, and choosing no just closes it;
            // because it is not cancelable, a back press or an outside touch does not close it.
            if (permissions.size() > 0) {
                new AlertDialog.Builder(this)
                        .setMessage("请您打开位置相关权限，是否同意？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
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
                        })
                        .setCancelable(false)
                        .show();
            }
        }
    }

    /**
     * 判断gps是否开启
     */
    private boolean isOpenGPS() {
        // Checks only the GPS provider, so a device with only network location enabled counts as
        // closed here.
        boolean isOpen = false;
        LocationManager service = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gps) {
            isOpen = true;
        }
        return isOpen;
    }

    /**
     * 跳转到设置界面
     */
    private void openGPSSettings() {
        // Offers the system location-source settings; because the dialog is not cancelable, it
        // stays until one of its buttons is pressed.
        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle("定位服务已关闭")
                .setMessage(" 您需要打开定位权限，才可以发起设置， 请开启权限。")
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        //跳转GPS设置界面
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Runs after a failed fix. Wi-Fi is switched on in both branches when it is off, and the GPS
     * settings dialog is shown only when GPS is off; the boolean result of setWifiEnabled is not
     * checked.
     */
    private void openSettingsForRollCall() {
        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);
        boolean isopen = isOpenGPS();
        if (isopen) {
            if (!wifi.isWifiEnabled()) {
                wifi.setWifiEnabled(true);
            }
        } else {
            if (!wifi.isWifiEnabled()) {
                wifi.setWifiEnabled(true);
            }
            openGPSSettings();
        }
    }


    /**
     * Creates a fresh MyLocation and LocationService, registers mListener and applies the default
     * client option; the service is not started here, so no fix arrives until it is started.
     */
    private void initLocation() {
        locationInfo = new MyLocation();
        locationService = new LocationService(this);
        //注册监听
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
    }

    /**
     * Stops the service before unregistering; the null check covers a restored instance where
     * initLocation never ran.
     */
    private void stopLocationLister() {
        if (locationService != null) {
            locationService.stop();
            locationService.unregisterListener(mListener);
        }

    }

    /****
     * 定位结果回调
     * @param location 定位结果
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // The service is stopped on the first callback, so each start yields exactly one
            // result.
            locationService.stop();
            // Null and server-error results go to the final else. Among the rest, only GPS and
            // network fixes are accepted; any other type counts as a failure, which also triggers
            // openSettingsForRollCall.
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                if (location.getLocType() == BDLocation.TypeGpsLocation
                        || location.getLocType() == BDLocation.TypeNetWorkLocation) {// GPS或网络定位结果
                    try {
                        // An out-of-range coordinate fails quietly: the callback gets false, but
                        // no toast and no settings prompt follow.
                        if(!isLegalCoordinate(location.getLongitude(),location.getLatitude())){
                            locationListenerCallBack(false);
                            return;
                        }
                        // Altitude is stored as the height, and the callback receives true only
                        // after all three values are set.
                        locationInfo.setLongitude(location.getLongitude());
                        locationInfo.setLatitude(location.getLatitude());
                        locationInfo.setHeight(location.getAltitude());
                        locationListenerCallBack(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        locationListenerCallBack(false);
                        TSUtil.showShort("获取定位失败，请稍后重试");
                    }
                } else {
                    locationListenerCallBack(false);
                    TSUtil.showShort("获取定位失败，请检查网络是否正常");
                    openSettingsForRollCall();
                }
            } else {
                locationListenerCallBack(false);
                TSUtil.showShort("获取定位失败，请稍后重试");
                openSettingsForRollCall();
            }
        }
    };

    /**
     * Empty hook for subclasses. It receives true only after locationInfo has been updated from a
     * legal GPS or network fix, and false for every other outcome.
     */
    public void locationListenerCallBack(boolean state) {

    }

    /**
     * Accepts latitude from 3.418222 to 53.614976 and longitude from 73.427726 to 135.095465, both
     * inclusive. For example, lng 116.4 with lat 39.9 passes, while lat 60.0 gives 60.0 -
     * 53.614976 > 0, so the coordinate is logged and false is returned.
     */
    private boolean isLegalCoordinate(double lng,double lat){
        if(lat-3.418222<0||lat-53.614976>0||lng-73.427726<0||lng-135.095465>0){
            Log.d("Location","坐标不合法 x="+lng+";y="+lat);
            return false;
        }
        return true;
    }

}
