/*
 * Lets the user pick either media through the Matisse picker or any openable file through the
 * system chooser; results reach the host activity under one of two request codes. Both picker
 * buttons dismiss the dialog, record the choice in chooseType and then request storage and camera
 * permissions. The permission callback reads chooseType to decide which picker to open, so the
 * field must be set before the request. A picker opens only when every permission is granted;
 * otherwise a toast is shown and nothing else happens.
 */
package com.norvolix.studyapp.ui.classroom.popup_window;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.alumni_circle.Glide4Engine;
import com.norvolix.studyapp.utils.TSUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.List;
import java.util.Set;

public class ChooseFileDialog extends Dialog {

    Activity mContext;

    /**
     * Limit on selectable items passed to Matisse. The constructor always replaces the default 10
     * with maxPic.
     */
    private int maxNum = 10;
    /**
     * Byte limit used by the picker filter, which rewrites it for each item: 20 * 1024 * 1024 =
     * 20971520 bytes for images and 200 * 1024 * 1024 for videos and GIFs.
     */
    private int maxSize = 20 * 1024 * 1024;
    /**
     * requestCode tags Matisse results and requestFileCode tags the file chooser result; both
     * arrive through the host activity's onActivityResult.
     */
    private int requestCode;
    private int requestFileCode;
    private int chooseType = 0;//0图片 1文件

    public ChooseFileDialog(Activity context, int requestCode, int requestFileCode, int maxPic) {
        super(context, R.style.login_dialog);
        mContext = context;
        this.requestCode = requestCode;
        this.requestFileCode = requestFileCode;
        this.maxNum = maxPic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_work_choose_file);

        setCanceledOnTouchOutside(false);
        Window window = getWindow();

        // Zero decor padding plus MATCH_PARENT in both directions lets the layout fill the screen,
        // anchored at the bottom. Touches outside do not cancel the dialog.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(params);

        initView();
        initEvent();
    }


    private void initEvent() {
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseFileDialog.this.dismiss();
            }
        });

        imgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseFileDialog.this.dismiss();
                chooseType = 0;
                checkCameraPermission();
            }
        });

        fileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseFileDialog.this.dismiss();
                chooseType = 1;
                checkCameraPermission();
            }
        });
    }

    TextView cancelBtn;
    ImageView fileBtn;
    ImageView imgBtn;

    private void initView() {
        cancelBtn = findViewById(R.id.cancel_btn);
        fileBtn = findViewById(R.id.file_btn);
        imgBtn = findViewById(R.id.img_btn);
    }


    /**
     * All three permissions are requested together. hasPermission with all false means only part
     * was granted, and that case is treated like a denial.
     */
    private void checkCameraPermission() {
        XXPermissions.with(mContext)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .permission(Permission.CAMERA)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        if (all) {
                            if (chooseType == 0) {
                                toChoosePic();
                            } else {
                                toChooseFile();
                            }
                        } else {
                            TSUtil.showLong("您未同意相关权限，将无法使用相机功能");
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                        TSUtil.showLong("您未同意相关权限，将无法使用相机功能");
                    }
                });
    }


    private void toChoosePic() {
        // Offers every Matisse media type with camera capture. The selection is capped at maxNum,
        // and the result returns under requestCode.
        Matisse.from(mContext)
                .choose(MimeType.ofAll(), false)
                .countable(true)
                .capture(true)
                .theme(R.style.MyMatisseBlack)
                .captureStrategy(
                        new CaptureStrategy(true, "com.norvolix.studyapp.FileProvider"))
                .maxSelectable(maxNum)
                .addFilter(new Filter() {
                    @Override
                    protected Set<MimeType> constraintTypes() {
                        return null;
                    }

                    @Override
                    public IncapableCause filter(Context context, Item item) {
                        // Videos and GIFs may be up to 200 MB and other items up to 20 MB. For
                        // example, a 150 MB video passes, while a 25 MB image is rejected with the
                        // image message; a null return accepts the item.
                        if (item.isVideo() || item.isGif()){
                            maxSize = 200 * 1024 * 1024;
                            if (item.size > maxSize){
                                return new IncapableCause("视频过大，单个视频不能超过200M");
                            }
                        }else {
                            maxSize = 20 * 1024 * 1024;
                            if (item.size > maxSize){
                                return new IncapableCause("图片过大，单个图片不能超过20M");
                            }
                        }
                        return null;
                    }
                })
                .gridExpectedSize(mContext.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .originalEnable(true)
                .maxOriginalSize(20)
                .autoHideToolbarOnSingleTap(true)
                .forResult(requestCode);
    }

    private void toChooseFile() {
        try {
            // Lets the user pick any file type that can be opened as a stream. If no app handles
            // the intent, the start throws, and the catch shows a toast asking the user to install
            // a file manager.
            Intent intent2 = new Intent(Intent.ACTION_GET_CONTENT);
            intent2.setType("*/*");
            intent2.addCategory(Intent.CATEGORY_OPENABLE);
            mContext.startActivityForResult(intent2, requestFileCode);
        } catch (Exception e) {
            TSUtil.showLong("请安装文件管理器");
        }
    }
}
