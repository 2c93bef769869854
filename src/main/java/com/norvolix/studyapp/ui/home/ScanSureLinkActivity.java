/*
 * Shows one of two panels after a code scan and, on confirm, makes sure the microphone and camera
 * permissions are held before handing the link data to ScanLinkActivity. The one-argument start
 * sets only scanType, so a nonzero value shows the error panel and the string fields stay null.
 * The four-string start omits scanType, which then defaults to 0 and shows the confirm panel.
 * Confirming checks the microphone first and the camera second and shows at most one dialog per
 * attempt, so reaching the next screen can take several permission rounds. Going back posts a
 * State 4 callback and closes the screen without waiting for the reply.
 */
package com.norvolix.studyapp.ui.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;

public class ScanSureLinkActivity extends BaseMvpActivity {
    LinearLayout error_layout;
    LinearLayout sure_link_layout;

    int scanType=0;//0成功，否则连接过期或者无效
    /**
     * Sent as LinkID in the back callback and forwarded unchanged to ScanLinkActivity.
     */
    String userId;
    String SyncClassID;
    String serverUrl;
    /**
     * Base prefix for the callback request; back joins it directly to the LINK_CALLBACK path with
     * no separator added.
     */
    String ip;
    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_sure_link;
    }


    /**
     * Puts only the scanType extra, so initView reads null for userId, SyncClassID, serverUrl and
     * ip.
     */
    public static void start(Context context, int type){
        Intent intent = new Intent(context, ScanSureLinkActivity.class);
        intent.putExtra("scanType", type);
        context.startActivity(intent);
    }

    /**
     * No scanType extra is put, so initView falls back to 0 and shows the confirm panel.
     */
    public static void start(Context context, String userId, String SyncClassID, String serverUrl, String ip){
        Intent intent = new Intent(context, ScanSureLinkActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("SyncClassID", SyncClassID);
        intent.putExtra("serverUrl", serverUrl);
        intent.putExtra("ip", ip);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        scanType=getIntent().getIntExtra("scanType",0);
         userId=getIntent().getStringExtra("userId");
         SyncClassID=getIntent().getStringExtra("SyncClassID");
         serverUrl=getIntent().getStringExtra("serverUrl");
         ip=getIntent().getStringExtra("ip");
         // Exactly one of the two panels is visible, and any value other than 0 counts as an
         // error.
         if(scanType==0){
             error_layout.setVisibility(View.GONE);
             sure_link_layout.setVisibility(View.VISIBLE);
         }else{
             error_layout.setVisibility(View.VISIBLE);
             sure_link_layout.setVisibility(View.GONE);
         }

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(MyError e) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("权限ffffffff", "onRequestPermissionsResult: "+requestCode);
        // 1001 is the camera and storage request and 1002 the microphone request; other codes are
        // ignored. A granted request reruns the sureLink checks; a denied one leaves the user on
        // this screen.
        if (requestCode == 1001||requestCode==1002) {
            // Only the first result is read. For 1001 that is CAMERA, the first entry of its
            // request, so a refused storage permission does not stop the retry.
            if(grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
                sureLink(null);
            }
        }
    }

    public void back(View view){
        JSONObject object=new JSONObject();
        object.put("SyncClassID",SyncClassID);
        object.put("LinkID",userId);
        object.put("State",4);
        // The request runs asynchronously and both callbacks are empty, so its outcome is ignored
        // and finish below runs right away.
        MyOkHttpUtils.post(object.toString(),ip+new API().LINK_CALLBACK).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message) {

            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
            }
        });
        finish();
    }
    /**
     * Example: with both permissions missing, the first tap shows the microphone dialog. Granting
     * it reruns this method, which now passes the audio check and shows the camera dialog;
     * granting that reruns it again and opens ScanLinkActivity.
     */
    public void sureLink(View view){
        if(checkAudioPermission()){
            if(checkCameraPermission()){
                ScanLinkActivity.start(ScanSureLinkActivity.this,userId,SyncClassID,serverUrl,ip);
                // Closes this screen so that leaving ScanLinkActivity does not land back here.
                finish();
            }
        }

    }
    /**
     * Returns true below API 23 or when CAMERA is already held. Otherwise it shows the dialog and
     * returns false, and only the dialog's positive button sends the request whose result arrives
     * in onRequestPermissionsResult.
     */
    private boolean checkCameraPermission() {
        if(Build.VERSION.SDK_INT>=23&&checkSelfPermission(Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
            new AlertDialog.Builder(ScanSureLinkActivity.this)
                    .setTitle("“示例学堂”想访问您的相机")
                    .setMessage("请点击“好”以允许访问。如果不允许，你将无法使用视频通话功能。")
                    .setPositiveButton("好", new DialogInterface.OnClickListener() {
                        // The annotation is met because this dialog is only built on API 23 or
                        // higher.
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The storage permissions are requested together with the camera under
                            // the same request code.
                            requestPermissions(new String[]{android.Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);
                        }
                    })
                    .setNegativeButton("不允许", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setCancelable(false).show();
            return false;
        }else {
            return true;
        }
    }

    /**
     * Same pattern as checkCameraPermission, for RECORD_AUDIO under request code 1002; sureLink
     * calls this check first.
     */
    private boolean checkAudioPermission() {
        if(Build.VERSION.SDK_INT>=23&&checkSelfPermission(Manifest.permission.RECORD_AUDIO)!= PackageManager.PERMISSION_GRANTED){
            new AlertDialog.Builder(ScanSureLinkActivity.this)
                    .setTitle("“示例学堂”想访问您的麦克风")
                    .setMessage("开启麦克风权限可以使用语音电话、语音消息等更多功能")
                    .setPositiveButton("好", new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1002);
                        }
                    })
                    .setNegativeButton("不允许", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setCancelable(false).show();
            return false;
        }else {
            return true;
        }
    }
}
