/*
 * Lets a user compose and publish an alumni-circle post with text, an optional location and up to
 * nine photos. Every launcher starts it for result with request code 200, and the topic variant
 * seeds the text with a marked topic title. Tapping release does one of two things: it encodes the
 * chosen photos to base64 on a background task, uploads them and passes the server's reply into
 * the publish request, or it publishes the text alone. Publishing goes to a topic endpoint when
 * the text holds topic titles. On success it returns RELEASE_OK with a ReleaseSuccess extra and
 * closes.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.AlumniCircleTopic;
import com.norvolix.studyapp.bean.ImgBean;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.DensityUtil;
import com.norvolix.studyapp.utils.ImageUtils;
import com.norvolix.studyapp.utils.ScreenUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

/**
 * 校友圈发帖
 */
public class AlumniCircleReleaseActivity extends AppCompatActivity implements AlumniCircleKeyboardTopPopupWindow.KeyboardTopPopupWindowOnClickListener {
    /**
     * Request code for the Matisse picker; onActivityResult only reads picked paths when this code
     * comes back with RESULT_OK.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Result code set on a successful publish, alongside a ReleaseSuccess extra of true, so the
     * caller can refresh.
     */
    public static final int RELEASE_OK = 1;

    View mContainer;
    TextView releaseBtn;
    View cancleBtn;
    TextView titleView;
    EditText mEditText;
    RecyclerView imageRecyclerView;

    AlumniCircleKeyboardTopPopupWindow keyboardTopPopupWindow;

    private UploadImageAdapter mAdapter;
    /**
     * Set nowhere in this class; picked paths live in the adapter instead.
     */
    List<String> uploadImagePath;

    /**
     * Post text sent to the server; refreshed from the popup when release is tapped, and seeded
     * with the marked topic title in topic mode.
     */
    String searchedContent = "";
    //判断是否是话题
    private boolean isReleaseTopic = false;
    private String releaseTopicId;
    private String releaseTopicTitle;
    /**
     * Location text sent as the Position parameter; stays empty until the popup reports a
     * location, and is set back to empty when the user hides the location.
     */
    String position = "";

    /**
     * Plain post with no preset topic; the result comes back to the activity under request code
     * 200.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AlumniCircleReleaseActivity.class);
        intent.putExtra("IsReleaseTopic", false);
        activity.startActivityForResult(intent,200);
    }

    /**
     * Same as the activity launcher, but the result is delivered to the fragment.
     */
    public static void start(Fragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), AlumniCircleReleaseActivity.class);
        intent.putExtra("IsReleaseTopic", false);
        fragment.startActivityForResult(intent,200);
    }

    /**
     * Topic post: passes the topic's id and title so initView can put the marked title into the
     * text.
     */
    public static void start(Activity activity, AlumniCircleTopic topic) {
        Intent intent = new Intent(activity, AlumniCircleReleaseActivity.class);
        intent.putExtra("IsReleaseTopic", true);
        intent.putExtra("ReleaseTopicId", topic.getObjectID());
        intent.putExtra("ReleaseTopicTitle", topic.getTitle());
        activity.startActivityForResult(intent,200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alumni_circle_release);
        ButterKnife.bind(this);
        Statusbar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.statusBarColor));

        // Must follow ButterKnife.bind, because the popup is handed mEditText and releaseBtn,
        // which are null until binding fills them.
        keyboardTopPopupWindow = new AlumniCircleKeyboardTopPopupWindow(this, AlumniCircleKeyboardTopPopupWindow.RELEASE, this, mEditText, releaseBtn);
        keyboardTopPopupWindow.initLocation(mContainer);
        // Location tracking starts here and is stopped in onDestroy through stopLocationLister.
        keyboardTopPopupWindow.locationService.start();
        MyLoadingDialog.getInstance().show(this, "获取定位数据中");
        // initData must run before initView, since initView branches on the isReleaseTopic flag
        // that initData reads from the intent.
        initData();
        initView();
        initLister();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        keyboardTopPopupWindow.stopLocationLister();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Paths for which ImageUtils.getImageTypeByStream reports -1 are dropped silently, so
            // only recognized images reach the adapter.
            List<String> paths = Matisse.obtainPathResult(data);
            List<String> jpgPaths = new ArrayList<>();
            for (String path : paths) {
                if (ImageUtils.getImageTypeByStream(path) != -1){
                    jpgPaths.add(path);
                }
            }
            mAdapter.addData(jpgPaths);
        }
        // A result under request code 200 with result code 4 replaces the popup's text with the
        // returned SearchedContent extra.
        if(requestCode == 200 && resultCode == 4){
            searchedContent = data.getStringExtra("SearchedContent");
            keyboardTopPopupWindow.setReleaseContent(searchedContent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // 222 is the code passed to requestPermissions in checkCameraPermission; the picker
            // opens only when the first result is granted.
            case 222: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toChoosePic();
                } else {
                    TSUtil.showShort("很遗憾您把相机权限禁用了。请务必开启相机权限享受我们提供的服务吧。");
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    private void initData() {
        isReleaseTopic = getIntent().getBooleanExtra("IsReleaseTopic",false);
    }

    private void initView() {
        if (isReleaseTopic) {
            releaseTopicId = getIntent().getStringExtra("ReleaseTopicId");
            // The title is wrapped in the same two-character marker on both ends; requestRelease
            // later strips two characters from each end of every topic title it finds.
            releaseTopicTitle = "\u2211#" + getIntent().getStringExtra("ReleaseTopicTitle") + "\u2211#";
            searchedContent = releaseTopicTitle;
            keyboardTopPopupWindow.setReleaseContent(searchedContent);
        }

        // Three columns; each cell is sized square by setThreeImgSize.
        imageRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new UploadImageAdapter(this, this);
        imageRecyclerView.setAdapter(mAdapter);
    }

    private void initLister() {
        releaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchedContent = keyboardTopPopupWindow.getReleaseContent();
                // Photos take priority: with at least one photo, the post is published after
                // upload even if the text is empty. Text is required only for a post with no
                // photos.
                if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                    MyLoadingDialog.getInstance().show(AlumniCircleReleaseActivity.this, "图片上传中");
                    // The dialog cannot be dismissed while encoding and upload run; putImg's
                    // callbacks or onPostExecute close it.
                    MyLoadingDialog.getInstance().canCancel(false);
                    new UploadImageTask().execute(mAdapter.getData());
                } else if (searchedContent != null && !searchedContent.isEmpty()) {
                    // An empty string is sent as PhotoNameStr when there are no photos.
                    requestRelease("");
                } else {
                    TSUtil.showShort("请添加文字内容");
                }
            }
        });

        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tapping the edit box opens the popup, which holds the text actually sent; releaseBtn
        // reads it back from the popup, not from mEditText.
        mEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyboardTopPopupWindow.showPopupWindowForRelease(mContainer);
            }
        });
    }

    /**
     * Encodes every picked path to base64 off the main thread and then starts the upload;
     * encodeFailed is written in doInBackground and read in onPostExecute, which AsyncTask runs
     * after the background step finishes.
     */
    private class UploadImageTask extends AsyncTask<List<String>, Void, Void> {
        List<ImgBean> imgBasePath = new ArrayList<>();
        boolean encodeFailed = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // On success nothing happens here, because the dialog is dismissed by putImg's
            // callbacks once the upload answers.
            if (encodeFailed) {
                MyLoadingDialog.getInstance().dismiss();
                TSUtil.showShort("图片处理失败");
            }
        }

        @Override
        protected Void doInBackground(List<String>... params) {
            for (String url : params[0]) {

                // The extension is the text after the last dot: for ".../a.b.jpg" the split gives
                // [".../a", "b", "jpg"], and the bean gets ".jpg".
                String[] s = url.split("\\.");
                String base64 = null;
                // If encoding throws, nothing is uploaded and the user is told in onPostExecute.
                try {
                    base64 = ImageUtils.bitmapToString2(url);
                } catch (IOException e) {
                    e.printStackTrace();
                    encodeFailed = true;
                    return null;
                }
                ImgBean bean = new ImgBean(base64,"."+ s[s.length - 1],ImageUtils.getImgWidth(url));
                imgBasePath.add(bean);
            }
            // All images go up in one request as a JSON array of ImgBean; a single failed encoding
            // stops the loop before this call, so no partial upload is sent.
            putImg(JSONObject.toJSONString(imgBasePath));

            return null;
        }
    }

    private void checkCameraPermission() {
        // Below Android M, permissions are granted at install time, so the picker opens straight
        // away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Explains why the permission is needed before the system prompt; the dialog
                // cannot be cancelled, so the user must pick yes or no, and "no" just closes it
                // without opening the picker.
                new AlertDialog.Builder(this).setMessage("即将打开相册或使用相机拍照，请您开放相机权限，是否同意？").setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //开始请求权限
                        ActivityCompat.requestPermissions(AlumniCircleReleaseActivity.this, new String[]{Manifest.permission.CAMERA}, 222);
                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setCancelable(false).show();
                return;
            }
            toChoosePic();
        } else {
            toChoosePic();
        }
    }

    private void toChoosePic() {
        // maxSelectable is 10 minus the adapter's cell count, which includes the add cell: with 3
        // photos there are 4 cells, so 6 more may be picked, for a total of 9.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.norvolix.studyapp.FileProvider"))
                .maxSelectable(10 - mAdapter.getItemCount())
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())    // for glide-V4
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * Sends the JSON array with the account token; on success the server's response string becomes
     * the photo-name list for the publish request.
     */
    private void putImg(String base64Json) {
        OkHttpUtils
                .post()
                .url(new API().SCHOOLFRIENDSUPLOADFILE)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("Base64StringJson", base64Json)
                .build()
                .execute(new NorvolixCallback<String>() {
                    @Override
                    protected boolean onSuccess(String response, String msg) {
                        DebugLog.e("图片上传成功");
                        MyLoadingDialog.getInstance().dismiss();
                        // The dialog is dismissed and then shown again by requestRelease with a
                        // new message.
                        requestRelease(response);
                        return true;
                    }

                    @Override
                    protected boolean onNotSuccess(String response, String msg) {
                        // A non-success reply only logs and closes the dialog; the user sees no
                        // toast.
                        DebugLog.e("图片上传失败" + msg);
                        MyLoadingDialog.getInstance().dismiss();
                        return true;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugLog.e("图片上传失败" + e.getMessage());
                        MyLoadingDialog.getInstance().dismiss();
                        TSUtil.showShort("图片上传失败, 请检查网络");
                    }
                });
    }

    private void requestRelease(String fileNames) {
        MyLoadingDialog.getInstance().show(AlumniCircleReleaseActivity.this, "发布中");
        MyLoadingDialog.getInstance().canCancel(false);
        String userID = MyAccount.getAccount().getUserID();
        String token = MyAccount.getAccount().getToken();
        // Topic titles found in the text decide the endpoint: any title sends the request to the
        // topic endpoint, and none sends it to the plain endpoint.
        List<String> list = AlumniCircleContentTextUtil.getWeiBoContentTopicTitles(searchedContent);
        if (list != null && list.size() > 0) {
            StringBuffer titles = new StringBuffer();
            for (String string : list) {
                // Each title loses its two-character marker at both ends and gets a trailing
                // comma, so two titles A and B build "A,B," and the last comma is cut below to
                // give "A,B".
                titles.append(string.substring(2, string.length() - 2) + ",");
            }
            DebugLog.i(titles.toString());
            OkHttpUtils
                    .post()
                    .url(new API().SCHOOLFRIENDSRELEASECOMMENTSCHOOLFRIENDS)   //带话题发布
                    .addParams("Token", token)
                    .addParams("UserID", userID)
                    .addParams("TopicTitle", titles.substring(0, titles.length() - 1))
                    .addParams("Content", searchedContent)
                    .addParams("Position", position)
                    .addParams("PhotoNameStr", fileNames)
                    .addParams("System", "0")
                    .build().execute(new NorvolixCallback<Boolean>() {
                @Override
                protected boolean onSuccess(Boolean response, String msg) {
                    MyLoadingDialog.getInstance().dismiss();
                    Intent intent = new Intent();
                    intent.putExtra("ReleaseSuccess", true);
                    // The result is set before finish so the caller gets RELEASE_OK and the
                    // ReleaseSuccess extra.
                    setResult(RELEASE_OK, intent);
                    finish();
                    TSUtil.showShort("发布成功");
                    return true;
                }

                @Override
                protected boolean onNotSuccess(Boolean response, String msg) {
                    MyLoadingDialog.getInstance().dismiss();
                    // The server's message is shown as is; the activity stays open so the user can
                    // retry.
                    TSUtil.showShort(msg);
                    return true;
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    MyLoadingDialog.getInstance().dismiss();
                    TSUtil.showShort("发布失败");
                    DebugLog.e(e.getMessage());
                }
            });
        } else {
            // The same parameters as the topic branch, minus TopicTitle.
            OkHttpUtils
                    .post()
                    .url(new API().SCHOOLFRIENDSRELEASESCHOOLFRIENDS)   //发布
                    .addParams("Token", token)
                    .addParams("UserID", userID)
                    .addParams("Content", searchedContent)
                    .addParams("Position", position)
                    .addParams("System", "0")
                    .addParams("PhotoNameStr", fileNames)
                    .build().execute(new NorvolixCallback<Boolean>() {
                @Override
                protected boolean onSuccess(Boolean response, String msg) {
                    MyLoadingDialog.getInstance().dismiss();
                    Intent intent = new Intent();
                    intent.putExtra("ReleaseSuccess", true);
                    setResult(RELEASE_OK, intent);
                    finish();
                    TSUtil.showShort("发布成功");
                    return true;
                }

                @Override
                protected boolean onNotSuccess(Boolean response, String msg) {
                    MyLoadingDialog.getInstance().dismiss();
                    TSUtil.showShort(msg);
                    return true;
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    DebugLog.e(e.getMessage());
                    MyLoadingDialog.getInstance().dismiss();
                    TSUtil.showShort("发布失败");
                }
            });
        }
    }

    @Override
    public void keyboardTopPopupWindowOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void keyboardTopPopupWindowOnClick(View view, String string) {
        // Only the location view's click is handled; the hide-location choice becomes an empty
        // Position, and any other string is taken as the location.
        if (view.getId() == R.id.getPostionView)
            position = "隐藏当前位置".equals(string) ? "" : string;
    }

    /**
     * Shows the picked photos in a grid plus one trailing add cell while fewer than nine are
     * picked; tapping a photo previews it, and tapping the add cell opens the picker.
     */
    private class UploadImageAdapter extends RecyclerView.Adapter<UploadImageAdapter.UriViewHolder> {
        /**
         * Order matches the cells, and these paths are what UploadImageTask encodes.
         */
        private List<String> mPaths = new ArrayList<>();
        /**
         * Rebuilt from all paths on every photo tap, so the preview always reflects the current
         * selection.
         */
        final List<ImageInfo> imageInfoList = new ArrayList<>();
        private Context mContext;
        private Activity mActivity;

        /**
         * Appends rather than replaces, so repeated picks add to the existing photos.
         */
        void addData(List<String> paths) {
            this.mPaths.addAll(paths);
            this.notifyDataSetChanged();
        }

        public UploadImageAdapter(Context mContext, Activity mActivity) {
            this.mContext = mContext;
            this.mActivity = mActivity;
        }

        List<String> getData() {
            return mPaths;
        }

        @Override
        public UriViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item, parent, false);
            UriViewHolder holder = new UriViewHolder(view);
            // Every new cell is sized once at creation, before it is bound.
            setThreeImgSize(mContext, holder.addImage);
            return holder;
        }

        @Override
        public void onBindViewHolder(UriViewHolder holder, final int position) {
            if (mPaths != null) {
                // Cells below the photo count show the decoded bitmap and a delete button; the
                // cell at index size shows the add icon, and only while fewer than nine are
                // picked.
                if (position < mPaths.size()) {
                    Bitmap bitmap = ImageUtils.getimage(mPaths.get(position));
                    holder.addImage.setImageBitmap(bitmap);
                    holder.deleteImage.setVisibility(View.VISIBLE);
                } else if (mPaths.size() < 9) {
                    if (position == mPaths.size()) {
                        holder.addImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.add_image));
                        holder.deleteImage.setVisibility(View.GONE);
                    }
                }
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mPaths != null) {

                        // A photo tap opens the preview at that index; a tap on the add cell at
                        // index size with fewer than nine photos goes through the permission check
                        // to the picker.
                        if (position < mPaths.size()) {
                            imageInfoList.clear();
                            for (String path : mPaths) {
                                ImageInfo imageInfo = new ImageInfo();
                                imageInfo.setOriginUrl(path);
                                imageInfo.setThumbnailUrl(path);
                                imageInfoList.add(imageInfo);
                            }
                            ImagePreview.getInstance()
                                    // 上下文，必须是activity
                                    .setContext(mActivity)
                                    // 设置从第几张开始看（索引从0开始）
                                    .setIndex(position)
                                    // 图片数据集合
                                    .setImageInfoList(imageInfoList)

                                    // 是否显示下载按钮
                                    .setShowDownButton(true)

                                    // 加载策略：只取原图
                                    .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                                    // 保存的文件夹名称
                                    .setFolderName("BigImageViewDownload")

                                    // 设置缩放倍率
                                    .setScaleLevel(1, 3, 8)
                                    // 打开时缩放动画时间
                                    .setZoomTransitionDuration(300)

                                    .setShowDownButton(true)
                                    .setDownIconResId(R.drawable.alumni_circle_download)

                                    .start();
                        }else if (position < 9&&position == mPaths.size()){
                            checkCameraPermission();
                        }
                    } else {
                        checkCameraPermission();
                    }
                }
            });
            holder.deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured at bind time; notifyDataSetChanged rebinds
                    // every cell, so the listeners pick up the shifted indices after a removal.
                    mPaths.remove(position);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Photo count plus one add cell, capped at nine: 4 photos give 5 cells, and 9 photos
            // give 9 cells with no add cell. A null list gives the add cell alone.
            return mPaths != null ? mPaths.size() < 9 ? mPaths.size() + 1 : 9 : 1;
        }

        private void setThreeImgSize(Context context, ImageView image) {
            ViewGroup.LayoutParams params = image.getLayoutParams();
            // The 46dp margin is taken off the screen width, and the rest is split into three
            // square cells: a 1080px screen where 46dp is 138px gives 942 / 3 = 314px per side.
            params.width = (ScreenUtils.getScreenWidth(context) - DensityUtil.dip2px(context, 46)) / 3;
            params.height = (ScreenUtils.getScreenWidth(context) - DensityUtil.dip2px(context, 46)) / 3;
        }

        class UriViewHolder extends RecyclerView.ViewHolder {
            ImageView addImage;
            ImageView deleteImage;

            UriViewHolder(View itemView) {
                super(itemView);
                addImage = itemView.findViewById(R.id.alumniCircleReleaseAddImage);
                deleteImage = itemView.findViewById(R.id.alumniCircleReleaseDeleteImg);
            }
        }
    }
}
