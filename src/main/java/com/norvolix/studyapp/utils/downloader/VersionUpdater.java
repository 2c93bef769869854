/*
 * Checks a server for a newer app version, asks the user to confirm, then downloads and installs
 * the APK. check() stores the Activity and manual flag and calls getAppVersion(). That method
 * posts the current version and, on success, stores the server's force version in netVersion. It
 * then calls confirmDownloadNewVersion() once for each of the tips and force flags that are set.
 * Confirming a popup leads to downloadNewVersion(), which ensures storage permissions before
 * downloadApp() starts an HttpDownloader. The download listener drives the progress dialog built
 * by showProgressDialog(), installs a newly downloaded file, and on failure empties the save
 * directory through cleanCache().
 */
package com.norvolix.studyapp.utils.downloader;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.AppVersion;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.config.Contants;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.ui.home.UpdatePopupWindow;
import com.norvolix.studyapp.ui.login.LoginUtil;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.FormatUtil;
import com.norvolix.studyapp.utils.ResUtil;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.ViewUtil;

import java.io.File;
import java.util.List;

import okhttp3.Call;

public class VersionUpdater {
    private Activity activity;
    private View progressLayout;
    private View progressView;
    private TextView speedTxt;
    private TextView progressTxt;
    private AlertDialog dialog = null;
    private String baseSavePath;
    private String savePath;
    private String updateJsonUrl;
    private int curVersionCode;

    /**
     * True when the user started the check by hand; only then does an up-to-date result show a
     * toast.
     */
    private boolean isBeginMine = false;//是否是手动升级

    public VersionUpdater(String updateJsonUrl, String saveFileDir) {
        this.updateJsonUrl = updateJsonUrl;
        this.baseSavePath = saveFileDir;
    }

    /**
     * 检测是否需要更新，
     *
     * @param activity
     * @param isBeginMine 是否是手动升级
     */
    public void check(Activity activity, boolean isBeginMine) {
        // The Activity is kept for all later dialogs, toasts, permission requests and the install
        // step, so check() must run before any of them.
        this.activity = activity;
        this.isBeginMine = isBeginMine;
        DebugLog.e("UPDATE", "开始检查");

        // The catch only covers exceptions thrown while the request is built and sent, not those
        // raised later inside the asynchronous callback.
        try {
            getAppVersion();
        } catch (Exception e) {
            Log.d("updateLog", "check: " + e.getMessage());
        }
    }

    /**
     * Filled from the server's force version in getAppVersion().onSuccess before
     * confirmDownloadNewVersion runs; it is compared against the current version on the optional
     * path.
     */
    private String netVersion = "";

    /**
     * 确定是否下载apk
     */
    private void confirmDownloadNewVersion(AppVersion app, String savePath, String type) {
        DebugLog.e("UPDATE", "开始下载");
        // Fallback prompt used when the server sends no update content text.
        String edition = "检测到新版本是否开始下载？";
        if (app.Content != null && !app.Content.equals("")) {
            edition = app.Content;
        }

        final String targetUrl = app.DownloadLink;

        // On the optional path the popup mode depends on whether the current version is below the
        // server's force version.
        if (type.equals("IsTips")) {
            //可选更新
            int curV = 0;
            int netV = 0;
            // Dots are stripped and the digits are read as one integer, so "2.1.0" becomes 210. An
            // empty string stays 0, and 0 on either side selects mode 0.
            String curVersionNameStr = Contants.CURRENTAPIVERSION.replace(".", "");
            netVersion = netVersion.replace(".", "");
            if (!TextUtils.isEmpty(netVersion)) {
                netV = Integer.valueOf(netVersion);
            }
            if (!TextUtils.isEmpty(curVersionNameStr)) {
                curV = Integer.valueOf(curVersionNameStr);
            }
            // For example, current "2.0.9" (209) below force version "2.1.0" (210) opens the popup
            // with 1, the same value the forced path uses; otherwise it opens with 0.
            if (netV != 0 && curV != 0 && curV < netV) {
                new UpdatePopupWindow(activity).show(R.layout.main_activity, "确认下载", edition, 1, new UpdatePopupWindow.PrivacyListener() {
                    @Override
                    public void angry() {
                        downloadNewVersion(targetUrl, savePath);
                    }
                });
            } else {
                new UpdatePopupWindow(activity).show(R.layout.main_activity, "确认下载", edition, 0, new UpdatePopupWindow.PrivacyListener() {
                    @Override
                    public void angry() {
                        downloadNewVersion(targetUrl, savePath);
                    }
                });
            }
        }

        // This is checked independently of the tips branch, so a response with both flags set
        // shows two popups.
        if (type.equals("IsForce")) {
            new UpdatePopupWindow(activity).show(R.layout.main_activity, "确认下载", edition, 1, new UpdatePopupWindow.PrivacyListener() {
                @Override
                public void angry() {
                    downloadNewVersion(targetUrl, savePath);
                }
            });
        }
    }

    private void downloadApp(String url, String savePath) {
        // With no explicit path, the file gets a timestamp name in the base directory, for example
        // "<base>/1700000000000.apk". The shown callers always pass null here.
        final String filePath = savePath == null ?
                baseSavePath + File.separator + System.currentTimeMillis() + ".apk" : savePath;
        HttpDownloader downloader = new HttpDownloader.Factory().create(url, filePath);
        downloader.setTaskListener(new RangeDownloader.TaskListener() {
            @Override
            public void onTaskStart(RangeDownloader task) {
                //开始新的下载任务
                try {
                    // The dialog must exist before progress events arrive, because
                    // onPublishTaskProgress reads progressView and progressTxt without a null
                    // check.
                    showProgressDialog();
                } catch (Exception ex) {
                    DebugLog.ex("TAG", ex);
                }
            }

            @Override
            public void onTaskComplete(RangeDownloader task, File file, boolean isNew) {
                //下载完成(可以执行安装 APK的工作)
                if (dialog != null)
                    dialog.dismiss();

                // Only a file reported as newly downloaded is installed; any other completion
                // shows the download-error toast instead.
                if (isNew)
                    //新下载的
                    ResUtil.installApk(activity, file);
                else
                    TSUtil.showShort(ResUtil.getString(R.string.download_error));
            }

            @Override
            public void onPublishTaskProgress(RangeDownloader task, float progress) {
                //任务进度
                int v = (int) (((View) progressView.getParent()).getWidth() * progress);
                ViewUtil.setWidth(progressView, v);
                progressTxt.setText(FormatUtil.formatPercent(progress));
            }

            // The speed divides total bytes by time in seconds, treating time as milliseconds. For
            // example, 2,000,000 bytes over 500 ms is formatted as 4,000,000 bytes per second.
            @Override
            public void onPublishSpeed(long total, long time) {
                //每秒下载速度
                String speed = FormatUtil.formatByteSpeed
                        ((long) (total / (time * 1.0 / 1000)), 2);
                if (speedTxt != null)
                    speedTxt.setText(speed);
            }

            @Override
            public void onError(RangeDownloader task, Exception e) {
                //下载失败
                TSUtil.showShort(ResUtil.getString(R.string.update_download_error));
                DebugLog.ex("Ex", e);
                // On failure the target record is dropped and every file in the save directory is
                // deleted, so the next attempt starts from nothing.
                HttpDownloader.removeTargetPathBySavePath(savePath);
                cleanCache();

                if (dialog != null)
                    dialog.dismiss();
            }
        });

        //启动下载器，开始下载
        downloader.start();
    }


    /**
     * 下载最新版本的App
     */
    private void downloadNewVersion(String targetUrl, String savePath) {
        PackageManager pm = activity.getPackageManager();
        // Both storage permissions must be granted; if either one is missing, both are requested
        // together.
        boolean permission_write = (pm.checkPermission
                ("android.permission.WRITE_EXTERNAL_STORAGE", activity.getPackageName()) ==
                PackageManager.PERMISSION_GRANTED);
        boolean permission_read = (pm.checkPermission
                ("android.permission.READ_EXTERNAL_STORAGE", activity.getPackageName()) ==
                PackageManager.PERMISSION_GRANTED);

        if (!permission_write || !permission_read) {
            TSUtil.showLong("请同意存储权限以便完成更新");
            XXPermissions.with(activity)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            // The download proceeds only when every requested permission was
                            // granted; a partial grant just shows the refusal toast.
                            if (isAll) {
                                downloadApp(targetUrl, savePath);
                            } else {
                                TSUtil.showLong("您未同意相关权限，将无法更新最新版本");
                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            TSUtil.showLong("您未同意相关权限，将无法更新最新版本");
                        }
                    });
        } else {
            downloadApp(targetUrl, savePath);
        }
    }

    private void downloadNewVersion(String targetUrl) {
        // Passing null makes downloadApp pick the timestamped default file name.
        downloadNewVersion(targetUrl, null);
    }

    public void cleanCache() {
        DebugLog.e("UPDATE", "cleanCache'");
        try {
            // listFiles() returns null when the path is not a directory or cannot be read, and the
            // method then deletes nothing. Only direct entries are deleted, not the contents of
            // subdirectories.
            File[] files = new File(baseSavePath).listFiles();
            if (files == null) return;
            for (File f : files) {
                f.delete();
            }
        } catch (Exception ex) {
            DebugLog.ex("TAG", ex);
        }
    }

    public void showProgressDialog() {
        // The dialog has no buttons; it is closed only by the listener's completion or error
        // callbacks.
        dialog = new AlertDialog.Builder(activity).setNegativeButton(null, null)
                .setPositiveButton(null, null).create();
        View v = LayoutInflater.from(activity).inflate
                (R.layout.update_progress, dialog.getListView());
        progressLayout = v.findViewById(R.id.progressLayout);
        progressView = v.findViewById(R.id.progressView);
        speedTxt = (TextView) v.findViewById(R.id.speedTxt);
        progressTxt = (TextView) v.findViewById(R.id.progressTxt);

        speedTxt.setText("0MB/s");
        ViewUtil.setWidth(progressView, 0.0F);

        dialog.setView(v);
        dialog.show();
        // Set after show() so the back key and outside touches cannot dismiss the progress dialog
        // while the download runs.
        dialog.setCancelable(false);
    }

    /**
     * 获取App版本
     */
    public void getAppVersion() {
        // The request sends the app id, the system code "1" and the current version string.
        JSONObject postJSON = new JSONObject();
        postJSON.put("AppID", "YOUR_APP_ID");
        postJSON.put("System", "1");
        postJSON.put("Version", Contants.CURRENTAPIVERSION);
        MyOkHttpUtils.post(postJSON.toJSONString(), new API().GETAPPVERSION).execute(
                new NorvolixCallback<AppVersion>() {

                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                    @Override
                    protected boolean onSuccess(AppVersion str, String msg) {
                        if (str != null) {
                            // This must be stored before confirmDownloadNewVersion below, which
                            // reads it on the optional path.
                            netVersion = str.getForceVersion();

                            String edition;
                            if (!TextUtils.isEmpty(str.getVersion())) {
                                edition = str.getVersion().replace(".", "");
                            } else {
                                edition = "0";
                            }

                            String currentEdition = Contants.CURRENTAPIVERSION.replace(".", "");

                            // Versions are compared as dot-stripped integers, so server "3.0.1"
                            // (301) above current "3.0.0" (300) triggers an update; a missing
                            // server version counts as 0.
                            if (Integer.valueOf(edition).intValue() > Integer.valueOf(currentEdition).intValue()) {

                                //是否提示更新
                                if (str.IsTips==true) {
                                    confirmDownloadNewVersion(str, null, "IsTips");
                                }

                                //是否强制更新
                                if (str.IsForce==true) {
                                    confirmDownloadNewVersion(str, null, "IsForce");
                                }

                            } else {
                                // Automatic checks stay silent when no newer version exists.
                                if (isBeginMine) {
                                    TSUtil.showShort("当前已是最新版本");
                                }
                            }
                        } else {
                            DebugLog.d("/App/GetAppVersion->onSuccess->msg：" + msg);
                        }
                        return false;
                    }

                    @Override
                    protected boolean onFailure(AppVersion str, String msg) {
                        return false;
                    }

                    @Override
                    protected boolean onTokenTimeOut(AppVersion str, String msg) {
                        TSUtil.showShort("登录信息已过期，请重新登录");
                        // An expired session sends the user to login and closes the current
                        // Activity.
                        LoginUtil.getInstance().startLogin(activity, 1);
                        activity.finish();
                        return super.onTokenTimeOut(str, msg);
                    }
                });
    }

    /**
     * 跳转到应用市场的具体app的位置
     *
     * @param pkgName app市场上的名称
     * @param market  指定的应用市场包名
     */
    public void launchAppDetail(String pkgName, String market) {
        try {
            if (TextUtils.isEmpty(pkgName))
                return;
            // Builds a market "details" link for the package; an empty package name returns before
            // any Intent is built.
            Uri uri = Uri.parse("market://details?id=" + pkgName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // When a store package is given, the Intent is limited to that store; otherwise any
            // market handler may open it.
            if (!TextUtils.isEmpty(market))
                intent.setPackage(market);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            // Any failure, including no app able to handle the market link, shows a toast saying
            // no app market is installed.
            TSUtil.showShort("您没有安装应用市场");
        }

    }
}
