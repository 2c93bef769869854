/*
 * Collects text feedback for one feedback ID, with up to five picked images or videos, uploads the
 * attachments and then submits everything through the presenter. start launches the screen for a
 * result. initView reads the extras, requests an upload token and builds a horizontal attachment
 * list that ends in a blank Attach used as the add tile. Picked files come back through chooseFile
 * and onActivityResult, which insert entries into both attaches and selectAttaches. The submit
 * button uploads selectAttaches before calling the presenter, whose addSuccess and addFailed
 * callbacks either finish with a result or re-enable the button.
 */
package com.norvolix.studyapp.ui.feedback.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.alumni_circle.Glide4Engine;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.feedback.adapter.FileChooseAdapter;
import com.norvolix.studyapp.ui.feedback.bean.Attach;
import com.norvolix.studyapp.ui.feedback.newContract.AddFbContentContract;
import com.norvolix.studyapp.ui.feedback.newPresenter.AddFbContentPresenter;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.FilePreviewUtils;
import com.norvolix.studyapp.utils.FileSizeUtil;
import com.norvolix.studyapp.utils.ImageUtils;
import com.norvolix.studyapp.utils.MyOssMoreCallBack;
import com.norvolix.studyapp.utils.MyOssUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class AddFbContentActivity extends BaseMvpActivity<AddFbContentPresenter> implements AddFbContentContract.View {
    /**
     * Picker results are parsed in onActivityResult only under this code, because chooseFile
     * always opens the picker with it.
     */
    private static final int REQUEST_CODE_CHOOSE= 23;           //图片
    private static final int REQUEST_CODE_CHOOSE_FILE= 24;      //文件

    /**
     * The display list holds at most five real attachments; while below that it also ends with one
     * blank Attach acting as the add tile.
     */
    private static final int MAX_LENG= 5;                       //最大可选文件数

    /**
     * On success the caller receives result code 937 (not RESULT_OK) with a boolean extra
     * "addSuccess" set to true.
     */
    public static void start(Activity context,String FeedbackID,int requestCode){
        Intent intent = new Intent(context, AddFbContentActivity.class);
        intent.putExtra("FeedbackID",FeedbackID);
        intent.putExtra("requestCode",requestCode);
        context.startActivityForResult(intent,requestCode);
    }

    @BindView(R.id.word_size_tv)
    TextView word_size_tv;                  //字数统计

    @BindView(R.id.word_content_edit)
    EditText word_content_edit;             //内容

    @BindView(R.id.file_recycle)
    RecyclerView file_recycle;              //文件

    @BindView(R.id.sub_btn)
    TextView sub_btn;                       //提交按钮

    FileChooseAdapter chooseAdapter;        //文件选择adapter

    /**
     * New entries go in at index 0 so the blank add tile stays last; until isMax is set, the size
     * counts that tile as well.
     */
    List<Attach> attaches=new ArrayList<>();       //当前所有附件

    /**
     * Only this list is uploaded and submitted. It is appended to when files are picked and the
     * deleted item is removed from it by delete.
     */
    List<Attach> selectAttaches=new ArrayList<>();   //新增附件

    /**
     * Set once a fifth file replaces the add tile; delete clears it and puts the tile back, and
     * onActivityResult ignores picks while it is true.
     */
    boolean isMax = false;                  //是否达到选择上限

    String FeedbackID;                      //反馈信息ID

    int requestCode;                        //添加来源标志


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_fb_content;
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this,R.color.white));
        FeedbackID=getIntent().getStringExtra("FeedbackID");
        requestCode=getIntent().getIntExtra("requestCode",0);
        // The token request is made here, before any upload the submit button can start.
        MyOssUtils.getInstance(this).getOssToken();

        // This blank entry is the add tile, so attaches.size() is one more than the number of real
        // files while it is present.
        attaches.add(new Attach());
        MyLinearLayoutManager linearLayoutManager=new MyLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        file_recycle.setLayoutManager(linearLayoutManager);
        chooseAdapter=new FileChooseAdapter(this,attaches);
        chooseAdapter.setonItemClickListener(new FileChooseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Attach attach=attaches.get(position);
                FilePreviewUtils.showFile(AddFbContentActivity.this,attach.getSuffix(),
                        attach.getLocalUrl(),"",attach.getSize(),
                        attach.getName(),attach.getStorageName());
            }

            @Override
            public void onAddImage() {
                // Remaining slots are MAX_LENG minus the real count: with two files plus the tile
                // the size is 3, so 5 - 3 + 1 = 3 more may be picked.
                chooseFile(MAX_LENG-attaches.size()+1);
            }

            @Override
            public void delete(int position) {
                // Removing the same object from selectAttaches keeps the upload list in step with
                // the display list; if the list was full, the add tile is appended again at the
                // end.
                Attach removed = attaches.remove(position);
                selectAttaches.remove(removed);
                if (isMax){
                    isMax=false;
                    attaches.add(new Attach());
                }
                if (chooseAdapter != null){
                    chooseAdapter.notifyDataSetChanged();
                }
            }
        });

        file_recycle.setAdapter(chooseAdapter);

        word_content_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length followed by "/", and every edit re-runs checkSub so the
                // button tracks the text.
                word_size_tv.setText(s.length() + "/");
                checkSub();
            }
        });



        sub_btn.setOnClickListener(v -> {
            // The button stays disabled and a non-cancellable loading dialog stays up until an
            // upload result or a presenter callback arrives.
            if (ClickUtils.isNotFastClick()){
                sub_btn.setEnabled(false);
                MLoadingDialog.show(this,false);
                if (selectAttaches.size()>0){
                    MyOssUtils.getInstance(this).asyncPutFiles("feedback", selectAttaches, new MyOssMoreCallBack() {
                        @Override
                        public void upSuccess(List<Attach> attaches) {
                            // Returns without touching any views if the activity is finishing by
                            // the time the upload completes.
                            if (AddFbContentActivity.this ==null || AddFbContentActivity.this.isFinishing()) {
                                return;
                            }
                            if (attaches.size()>0 && attaches.size()==selectAttaches.size()){
                                // Submission goes ahead only if the upload callback reports every
                                // file.
                                mPresenter.addFbContent(FeedbackID,word_content_edit.getText().toString(),selectAttaches);
                            }else{
                                MLoadingDialog.dismiss();
                                TSUtil.showLong("文件上传失败,请重试");
                                sub_btn.setEnabled(true);
                            }
                        }

                        @Override
                        public void uploadFailed(List<Attach> attaches) {

                        }
                    });
                }else{
                    // With no attachments the text is submitted at once, along with the empty
                    // list.
                    mPresenter.addFbContent(FeedbackID,word_content_edit.getText().toString(),selectAttaches);
                }
            }
        });
    }

    @Override
    protected void initPresenter() {
        mPresenter=new AddFbContentPresenter();
    }

    @Override
    public void onError(MyError e) {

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
    public void addSuccess(boolean isAdd) {
        if (isAdd){
            TSUtil.showLong("添加成功");
            Intent intent=new Intent();
            Bundle bundle=new Bundle();
            bundle.putBoolean("addSuccess",true);
            intent.putExtras(bundle);
            // Returns 937 rather than RESULT_OK, so the caller has to check for that code.
            setResult(937,intent);
            finish();
        }else{
            TSUtil.showLong("添加失败");
            sub_btn.setEnabled(true);
        }
    }

    @Override
    public void addFailed(String msg) {
        TSUtil.showLong(msg);
        sub_btn.setEnabled(true);
    }

    /**
     * Whitespace-only text counts as empty: the button is disabled and drawn at half opacity.
     */
    private void checkSub(){
        String word=word_content_edit.getText().toString().trim();
        if (!TextUtils.isEmpty(word)){
            sub_btn.setAlpha(1);
            sub_btn.setEnabled(true);
        }else{
            sub_btn.setAlpha(0.5f);
            sub_btn.setEnabled(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == REQUEST_CODE_CHOOSE_FILE || requestCode ==REQUEST_CODE_CHOOSE)
                && resultCode == RESULT_OK){
            // Once five files are present, newly picked files are dropped entirely.
            if (isMax){
                return;
            }
            try {
                if (requestCode == REQUEST_CODE_CHOOSE){
                    List<String> pathList=Matisse.obtainPathResult(data);
                    List<String> resultPa = new ArrayList<>();
                    for (int i = 0; i < pathList.size(); i++) {
                        String path = pathList.get(i);
                        // The limit is 20 when getImageTypeByStream reports an image type and 200
                        // when it returns -1, scaled by 1024*1024. For example, an image must be
                        // under 20 * 1024 * 1024 = 20971520.
                        int size = (int) FileSizeUtil.getFileOrFilesSize(path, 2);
                        int imageSize = ImageUtils.getImageTypeByStream(path);
                        int maxSize = (imageSize != -1 ? 20 : 200);
                        // A path whose last dot does not come after its last slash has no
                        // extension and is skipped silently.
                        if (size<maxSize * 1024 * 1024 && path.lastIndexOf(".") > path.lastIndexOf("/")){
                            resultPa.add(path);
                            Attach attach = new Attach();
                            attach.setName(path.substring(path.lastIndexOf("/")+1));
                            // The storage key is the name with a millisecond timestamp inserted
                            // before the extension, e.g. "a.jpg" becomes
                            // "feedback/a_<millis>.jpg". A name with no dot is skipped by the
                            // check above.
                            attach.setStorageName("feedback/" +attach.getName().substring(0,attach.getName().lastIndexOf(".")) + "_" + (new Date()).getTime() + attach.getName().substring(attach.getName().lastIndexOf(".")));
                            attach.setSuffix(path.substring(path.lastIndexOf(".")));
                            attach.setLocalUrl(path);
                            attach.setUrl(attach.getStorageName());
                            attach.setSize(size);
                            // Trace with four files plus the tile (size 5): the next file removes
                            // the tile, sets isMax and is still added, making five files, and any
                            // later path in the same batch stops the loop.
                            if (isMax){
                                break;
                            }else if (attaches.size()>=MAX_LENG){
                                isMax=true;
                                attaches.remove(attaches.size()-1);
                            }
                            // The new entry goes to the front of the display list and into
                            // selectAttaches, so it is both shown and uploaded on submit.
                            attaches.add(0,attach);
                            selectAttaches.add(attach);
                        }
                    }
                }

                // The adapter is refreshed only after the whole batch succeeds; after an
                // exception, entries added before the failure stay in both lists.
                if (chooseAdapter != null){
                    chooseAdapter.notifyDataSetChanged();
                }
            }catch (Exception e){
                TSUtil.showLong("文件处理失败");
            }
        }
    }


    /**
     * The picker opens only when every requested permission (storage read/write and camera) is
     * granted; a partial grant shows a toast and opens nothing.
     */
    private void chooseFile(int maxNum){
        XXPermissions.with(this).permission("android.permission.WRITE_EXTERNAL_STORAGE").permission("android.permission.READ_EXTERNAL_STORAGE").permission("android.permission.CAMERA").request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                if (isAll){
                    Matisse.from(AddFbContentActivity.this)
                            .choose(MimeType.ofAll(), false)
                            .countable(true)
                            .capture(true).theme(R.style.MyMatisseBlack)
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
                                    // Videos and GIFs are limited to 200 and everything else to
                                    // 20, scaled by 1024*1024 against item.size. Returning a cause
                                    // blocks the item in the picker with that message, while null
                                    // allows it.
                                    int size = (item.isVideo() || item.isGif()) ? 200 : 20;
                                    if ((item.isVideo() || item.isGif()) && item.size > size * 1024 * 1024){
                                        return new IncapableCause("视频过大，单个视频不能超过"+size+"M");
                                    }else if (item.size > size * 1024 * 1024){
                                        return new IncapableCause("图片过大，单个图片不能超过"+size+"M");
                                    }
                                    return null;
                                }
                            })
                            .gridExpectedSize(
                                    getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(new Glide4Engine())
                            .originalEnable(true)
                            .maxOriginalSize(20)
                            .autoHideToolbarOnSingleTap(true) //单击图片时隐藏上方actionbar
                            .forResult(REQUEST_CODE_CHOOSE);
                }else{
                    TSUtil.showLong("您未同意相关权限，将无法使用相机功能");
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                TSUtil.showLong("您未同意相关权限，将无法使用相机功能");
            }
        });
    }

    public void goBack(View view){
        // Finishes without calling setResult, so the caller gets no "addSuccess" extra.
        finish();
    }
}
