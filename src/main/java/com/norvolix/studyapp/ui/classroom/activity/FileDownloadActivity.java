/*
 * Shows a document's name, type icon and size, downloads it on request into the app's external
 * cache, then hands the saved file to FilePreviewActivity and closes. start packs the caller's
 * values into Intent extras, and initView reads them back and wires the download and back buttons.
 * initDoc runs the OkGo request, whose callbacks switch the screen between the download button, a
 * progress ring and an error row. isDownloading blocks repeat clicks and decides what back and
 * onDestroy do, while isDestory makes late callbacks return early.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.popup_window.StuTestDialog;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.FilePreviewUtils;
import com.norvolix.studyapp.utils.FileUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.arcProgress.CircularProgressView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class FileDownloadActivity extends AppCompatActivity {
    private String TAG = FileDownloadActivity.class.getName();
    private Unbinder unbinder;

    ImageView file_icon;
    TextView tv_file_name;
    TextView tv_file_size;
    CircularProgressView download_pg;
    TextView download_btn;
    ImageView file_download_back;
    LinearLayout ll_download_error;
    RelativeLayout rl_download;
    TextView tv_download_progress;

    private String docUrl;
    private String fileName;
    private String downloadPath;
    private String format;
    /**
     * contentID, ClassID, state, timeLong, timeTotal, isFinish and taskId are not used on this
     * screen; they are read from the Intent only to be forwarded unchanged to FilePreviewActivity.
     */
    private String contentID;
    String ClassID;
    private int state;
    private int timeLong;
    private int timeTotal;
    private boolean isFinish;
    int fileSize;

    String storeName;
    File docFile;
    StuTestDialog stuTestDialog;
    String taskId;

    /**
     * True from the moment initDoc starts until success, error or a caught start failure; while it
     * is true, taps on the download button are ignored and back asks for confirmation.
     */
    private Boolean isDownloading = false;
    Boolean isDestory = false;

    /**
     * @param docUrl    文档的路径
     * @param fileName  文档的文件名
     */
    public static void start(Context context, String docUrl,String format,String fileName,String storeName,int fileSize,String taskId,
                             String contentID, int state, boolean isFinish,int timeLong, int timeTotal, String ClassID) {
        // The extra keys must match the ones initView reads; fileSize goes in as an int, so it has
        // to be read back with getIntExtra.
        Intent intent = new Intent(context, FileDownloadActivity.class);
        intent.putExtra("docUrl", docUrl);
        intent.putExtra("format", format);
        intent.putExtra("contentID", contentID);
        intent.putExtra("timeLong", timeLong);
        intent.putExtra("state", state);
        intent.putExtra("fileName", fileName);
        intent.putExtra("storeName",storeName);
        intent.putExtra("fileSize",fileSize);
        intent.putExtra("isFinish",isFinish);
        intent.putExtra("timeTotal",timeTotal);
        intent.putExtra("taskId",taskId);
        intent.putExtra("ClassID",ClassID);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_download);
        // Binding must follow setContentView, because the binding searches the window's view tree,
        // and must precede initView, which uses the bound fields at once.
        unbinder = ButterKnife.bind(this);

        // initDoc gives the same folder and storeName to FileCallback, so docFile names the file
        // the download writes.
        downloadPath = this.getExternalCacheDir().getPath() + "/download/";
        isDestory = false;

        initView();
    }

    public void initView(){
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        ll_download_error.setVisibility(View.GONE);
        download_btn.setVisibility(View.VISIBLE);
        rl_download.setVisibility(View.GONE);
        download_btn.setText("下载");

        Intent intent = this.getIntent();
        docUrl = intent.getStringExtra("docUrl");
        contentID = intent.getStringExtra("contentID");
        timeLong = intent.getIntExtra("timeLong", 0);
        state = intent.getIntExtra("state", 0);
        timeTotal = intent.getIntExtra("timeTotal", 0);
        isFinish = intent.getBooleanExtra("isFinish",false);
        format = intent.getStringExtra("format");
        fileSize = intent.getIntExtra("fileSize", 0);
        fileName = intent.getStringExtra("fileName");
        storeName = intent.getStringExtra("storeName");
        taskId = intent.getStringExtra("taskId");
        ClassID = intent.getStringExtra("ClassID");

        FilePreviewUtils.setImage(FileDownloadActivity.this, file_icon, format);
        tv_file_name.setText(fileName);
        // fileSize is treated as kilobytes, and whole-number division drops the fraction: 2560
        // shows as 2M, while 1024 stays on the KB branch and shows as 1024KB.
        if (fileSize > 1024){
            tv_file_size.setText("文件大小：" + (fileSize / 1024) + "M");
        }else {
            tv_file_size.setText("文件大小：" + fileSize + "KB");
        }

        download_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ClickUtils.isNotFastClick() && !isDownloading){
                    if (TextUtils.isEmpty(docUrl)){
                        TSUtil.showLong("该文件不存在");
                        finish();
                        return;
                    }
                    // This catches only exceptions thrown while starting the request; failures
                    // during the transfer arrive in onError. isDownloading is reset because
                    // initDoc may already have set it.
                    try {
                        initDoc();
                    }catch (Exception e){
                        isDownloading = false;
                        TSUtil.showLong("文件下载失败");
                        ll_download_error.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // While a download runs, leaving needs confirmation. Any earlier dialog is dismissed first
        // so only one is shown; the sure callback finishes the activity, and onDestroy then
        // cancels the request.
        file_download_back.setOnClickListener((View view)->{
            if (!isDownloading){
                finish();
            }else {
                if(stuTestDialog != null){
                    stuTestDialog.dismiss();
                    stuTestDialog = null;
                }
                stuTestDialog = new StuTestDialog(this,"正在下载文件，返回上一页将取消下载，是否继续下载？","","继续下载","返回上一页");
                stuTestDialog.setSureListener(new StuTestDialog.SureListener() {
                    @Override
                    public void sure() {
                        FileDownloadActivity.this.finish();
                    }
                });
                stuTestDialog.show();
            }

        });
    }

    private void initDoc(){
        docFile = new File(downloadPath,storeName);

        isDownloading = true;
        // Tagged with this activity so that cancelTag in onDestroy stops this request.
        OkGo.get(docUrl)
                .tag(this)
                .execute(new FileCallback(downloadPath, storeName) {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        if(isDestory){
                            return;
                        }
                        isDownloading = false;
                        // Passes docFile's path rather than the callback's file; both name
                        // downloadPath plus storeName.
                        FilePreviewActivity.start(FileDownloadActivity.this, state, docFile.getAbsolutePath(), fileName,storeName,format,taskId,contentID,isFinish,timeLong,timeTotal,ClassID);
                        FileDownloadActivity.this.finish();
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        if(isDestory){
                            return;
                        }
                        // progress is a fraction from 0 to 1. Negative values are clamped to 0 and
                        // the cast truncates, so 0.437 shows as 43%.
                        progress = progress < 0 ? 0 : progress;
                        download_pg.setProgress((int) (progress * 100));
                        tv_download_progress.setText((int) (progress * 100) + "%");
                        ll_download_error.setVisibility(View.GONE);
                        rl_download.setVisibility(View.VISIBLE);
                        download_btn.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        if(isDestory){
                            return;
                        }
                        isDownloading = false;
                        TSUtil.showLong("文件下载失败");
                        ll_download_error.setVisibility(View.VISIBLE);

                        // Brings the button back with retry text for a new attempt; isDownloading
                        // is already false, so the next click is accepted.
                        download_btn.setVisibility(View.VISIBLE);
                        download_btn.setText("重新下载");
                        rl_download.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Only an unfinished download is cleaned up; after success isDownloading is false, so the
        // finished file stays for FilePreviewActivity.
        if(!TextUtils.isEmpty(docUrl) && isDownloading){
            OkGo.delete(docUrl);
            // remove the partially downloaded file
            if (docFile != null && docFile.exists()){
                FileUtils.deleteSingleFile(docFile.getAbsolutePath());
            }
        }
        if (unbinder != null){
            unbinder.unbind();
        }
        OkGo.getInstance().cancelTag(this);
        // Set after cancelling, so any callback still delivered later returns early instead of
        // updating views that were already unbound.
        isDestory = true;
        super.onDestroy();
    }
}
