/*
 * Lets the user replace a profile head picture: it shows the current picture passed in by the
 * caller, then takes a photo or picks one from the gallery, crops it to a square and returns the
 * cropped file's path. Both buttons go through the camera-permission check before starting either
 * the camera intent or the Matisse picker. Their results come back to onActivityResult, which
 * starts UCrop, and UCrop's own result ends the activity with RESULT_CODE_SELECTPIC and the extra
 * "SelectPicPath". selectPath carries the file path through every step and is kept in the saved
 * instance state.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.utils.ImageUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.pic_selecter.lib.config.PictureMimeType;
import com.norvolix.studyapp.widget.pic_selecter.lib.tools.PictureFileUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;

public class AlumniCircleMineSettingHeadPicActivity extends BaseActivity {

    /**
     * The two request codes tell camera results apart from picker results in onActivityResult.
     */
    private static final int REQUEST_CODE_TAKE_PICTURE = 24;
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * The caller gets this custom result code rather than RESULT_OK, so it must check for 3 to
     * read "SelectPicPath".
     */
    public static final int RESULT_CODE_SELECTPIC = 3;

    @BindView(R.id.alumniCircleSettingPicImageView)
    ImageView headPicView;
    @BindView(R.id.alumniCircleSettingPicTakePhoto)
    View takePhotoBtn;
    @BindView(R.id.alumniCircleSettingPicChoose)
    View choosePhotoBtn;

    File taktPhotofile;

    /**
     * Read from the "HeadPicPath" extra and used only to show the current picture.
     */
    private String headPicPath;

    /**
     * toTakePhoto sets this before the camera opens, because the camera result carries no path.
     * Every failure resets it to "".
     */
    String selectPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity may be destroyed while the camera app is in front. Restoring the path here
        // lets the REQUEST_CODE_TAKE_PICTURE branch still find the photo file.
        if (savedInstanceState != null) {
            selectPath = savedInstanceState.getString("selectPath");
        }
        setContentView(R.layout.activity_alumni_ciecle_mine_setting_head_pic);
        // Binding must come before initView and setListener, which use the bound views. initData
        // must come before initView, which loads headPicPath.
        ButterKnife.bind(this);
        initToolsBar();
        initData();
        initView();
        setListener();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("selectPath", selectPath);
    }

    // 获取图片 返回链接
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE:
                if (resultCode == RESULT_OK) {
                    // Only the first path is used; the picker is limited to one selection.
                    selectPath = Matisse.obtainPathResult(data).get(0);
                    // Both ImageUtils checks must accept the file; -1 from the stream check or 0
                    // from imageType rejects it. A rejected file clears the path and shows a
                    // "please select an image file" toast.
                    if (ImageUtils.getImageTypeByStream(selectPath) != -1 && ImageUtils.imageType(selectPath) != 0){
                        startCrop(selectPath);
                    }else{
                        selectPath = "";
                        TSUtil.showShort("请选择图片文件");
                    }
                }
                break;
            case REQUEST_CODE_TAKE_PICTURE:
                if (resultCode == RESULT_OK) {
                    // The camera wrote to the path chosen in toTakePhoto, so that saved path is
                    // what gets cropped.
                    startCrop(selectPath);
                }
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    // This is the cache file that startCrop named as the crop destination.
                    selectPath = UCrop.getOutput(data).getPath();
                    Intent intent=new Intent();
                    intent.putExtra("SelectPicPath",selectPath);
                    setResult(RESULT_CODE_SELECTPIC,intent);
                    finish();
                } else {
                    selectPath = "";
                    // A plain cancel clears the path silently; only a crop error shows a toast.
                    if (resultCode == UCrop.RESULT_ERROR) {
                        TSUtil.showShort("裁剪失败");
                    }
                }
                break;
            case UCrop.RESULT_ERROR:
                selectPath = "";
                TSUtil.showShort("裁剪失败");
                break;
        }
    }

    @Override
    protected void initToolsBar() {
        setBackBtn();
        setTitle("设置个人头像");
    }

    @Override
    protected void initData() {
        headPicPath = getIntent().getStringExtra("HeadPicPath");
    }

    @Override
    protected void setListener() {
        takePhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true opens the camera. The gallery button passes false, but the same CAMERA
                // check still applies, since the picker also offers capture.
                checkCameraPermission(true);
            }
        });
        choosePhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCameraPermission(false);
            }
        });
    }

    private void initView() {
        // If the load fails, Glide shows placeholder_figure instead.
        GlideApp.with(this)
                .load(headPicPath)
                .error(getResources().getDrawable(R.drawable.placeholder_figure))
                .into(headPicView);
    }

    private void checkCameraPermission(final boolean takePhoto) {

        // Runtime permissions exist only from API 23. Below that, the permission is granted at
        // install, so the action starts at once.
        if (Build.VERSION.SDK_INT >= 23) {
            int hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            // In this branch, a "yes" only requests CAMERA with code 222. This method does not
            // open the camera or the picker here.
            if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {//没有权限
                //提示窗
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setMessage("即将打开相册或使用相机拍照，请您开放相机权限，是否同意？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                //提出请求
                                ActivityCompat.requestPermissions(AlumniCircleMineSettingHeadPicActivity.this, new String[]{Manifest.permission.CAMERA}, 222);
                            }
                        }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).setCancelable(false)
                        .show();
            } else {//有了权限
                if (takePhoto)
                    toTakePhoto();
                else
                    toChoosePic();
            }
        } else {
            if (takePhoto)
                toTakePhoto();
            else
                toChoosePic();
        }
    }

    private void toTakePhoto() {// 从相机获取单张
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Naming the file by the current milliseconds gives each shot its own file.
        String img_name = System.currentTimeMillis() + ".jpg";
        selectPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + img_name;
        /*下面这句指定调用相机拍照后的照片存储的路径*/
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(selectPath)));
        } else {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, selectPath);
            Uri uri = getApplication().getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
    }

    private void toChoosePic() {// 从相册获取单张
        // Matisse is set for images only and a single selection. In-grid capture goes through the
        // "com.norvolix.studyapp.FileProvider" authority, the screen stays portrait and the
        // original image is allowed up to size 10. The result arrives under REQUEST_CODE_CHOOSE.
        Matisse.from(AlumniCircleMineSettingHeadPicActivity.this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.norvolix.studyapp.FileProvider"))
                .maxSelectable(1)
                .gridExpectedSize(
                        getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())    // for glide-V4
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * Crops to a fixed 1:1 ratio, with free-style cropping off and compression quality 100. An
     * http source is parsed as a Uri, and any other source is treated as a local file path.
     */
    protected void startCrop(String uri) {
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(getResources().getColor(R.color.statusBarColor));
        options.setStatusBarColor(getResources().getColor(R.color.statusBarColor));
        options.setToolbarWidgetColor(getResources().getColor(R.color.Text_White_3));
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCompressionQuality(100);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        boolean isHttp = PictureMimeType.isHttp(uri);
        String currentEditPath = uri;
        // The destination keeps the suffix that getLastImgType gives for the source path.
        String suffix = PictureMimeType.getLastImgType(currentEditPath);
        // The output goes to a new file in the disk cache dir named by milliseconds plus that
        // suffix, so repeated crops don't overwrite each other. start(this) returns the result
        // under UCrop.REQUEST_CROP.
        UCrop.of(isHttp ? Uri.parse(currentEditPath) : Uri.fromFile(new File(uri)),
                Uri.fromFile(new File(PictureFileUtils.getDiskCacheDir(this), System.currentTimeMillis() + suffix)))
                .withAspectRatio(1, 1)
                .withOptions(options)
                .start(this);
    }
}
