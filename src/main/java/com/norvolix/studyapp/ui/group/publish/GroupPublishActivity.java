/*
 * A screen for writing a group post: a title field, plus a WebView-based rich editor that gallery
 * images can be inserted into. The toolbar publish button stays disabled at half opacity until
 * both the title and the editor HTML are non-empty. The two text listeners each check the other
 * field to decide this. Pressing it starts a chain of two server calls: first it refreshes the
 * stored account's integration count, then it fetches the label list, and only then does it open
 * GroupPublishChooseActivity with the title, HTML and labels. The loading dialog shown at the
 * start is dismissed in each branch that ends the chain. A successful result coming back from that
 * next screen finishes this one.
 */
package com.norvolix.studyapp.ui.group.publish;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.norvolix.library.richeditor.RichEditor;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.ImgShowBean;
import com.norvolix.studyapp.bean.JsonRespNew;
import com.norvolix.studyapp.bean.Lable;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.norvolix.studyapp.widget.pic_selecter.lib.PictureSelector;
import com.norvolix.studyapp.widget.pic_selecter.lib.config.PictureConfig;
import com.norvolix.studyapp.widget.pic_selecter.lib.config.PictureMimeType;
import com.norvolix.studyapp.widget.pic_selecter.lib.entity.LocalMedia;
import com.norvolix.studyapp.widget.pic_selecter.lib.permissions.RxPermissions;
import com.norvolix.studyapp.widget.pic_selecter.lib.tools.PictureFileUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

public class GroupPublishActivity extends AppCompatActivity {
    @BindView(R.id.toolbarLeftLay) LinearLayout toolbarLeftLay;
    @BindView(R.id.toolbarLeftText) TextView toolbarLeftText;
    @BindView(R.id.toolbarTitleText) TextView toolbarTitle;
    @BindView(R.id.toolbarRightText) TextView toolbarRightText;
    @BindView(R.id.toolbarRightIcon) ImageView toolbarRightIcon;

    @BindView(R.id.title) EditText title;
    @BindView(R.id.editor) RichEditor editor;
    @BindView(R.id.insertImg) ImageView insertImg;
    @BindView(R.id.insertImgLayout) LinearLayout insertImgLayout;
    @BindView(R.id.titleNum) TextView titleNum;

    List<LocalMedia> selectList;
    /**
     * The title length limit, shown in the counter as "n/50" and enforced in afterTextChanged.
     */
    final int maxTitleNum = 50;

    public static void start(Context context){
        Intent intent = new Intent(context, GroupPublishActivity.class);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_publish);
        Statusbar.setStatusBarLightMode(GroupPublishActivity.this, ContextCompat.getColor (this, R.color.white));
        // Binding must come before initView and initLister, because both dereference the injected
        // views.
        ButterKnife.bind(GroupPublishActivity.this);
        initView();
        initLister();
    }

    @Override protected void onStart() {
        super.onStart();
        // Asks for storage write permission on every start. If granted, the picture selector's
        // cache directory is cleared; if refused, a toast is shown. Errors and completion are
        // ignored.
        RxPermissions rxPermissions = new RxPermissions(this); rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE) .subscribe(new Observer<Boolean>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onNext(Boolean aBoolean) { if (aBoolean) {
                PictureFileUtils.deleteCacheDirFile(GroupPublishActivity.this); } else { Toast. makeText(GroupPublishActivity. this, getString(R.string .picture_jurisdiction ), Toast.LENGTH_SHORT) .show(); } }
            @Override public void onError(Throwable e) { }
            @Override public void onComplete() { }
        });
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (editor != null) {
            // Loads blank content and drops history, then detaches the WebView from its parent
            // before destroy. Nulling the field makes the guard skip any later pass.
            editor.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            editor.clearHistory();

            ((ViewGroup) editor.getParent()).removeView(editor);
            editor.destroy();
            editor = null;
        }
    }

    /**
     * The gallery opened by insertImg is limited to images.
     */
    private int chooseMode = PictureMimeType.ofImage();
    private void initView() {
        toolbarLeftText.setVisibility(View.GONE);
        toolbarTitle.setText("发帖");
        // Publish starts dimmed and disabled; only the editor and title listeners below turn it
        // on.
        toolbarRightText.setAlpha(0.5f);
        toolbarRightText.setEnabled(false);
        toolbarRightIcon.setVisibility(View.GONE);

        editor.setEditorHeight(200);
        editor.setEditorFontSize(16);
        editor.setEditorFontColor(ContextCompat.getColor(this, R.color.Text_Black_6));
        // Zoom is off, with a single-column layout and overview mode, so the content wraps to the
        // editor width instead of scrolling sideways.
        editor.getSettings().setSupportZoom(false);
        editor.getSettings().setBuiltInZoomControls(false);
        editor.getSettings().setUseWideViewPort(false);
        editor.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        editor.getSettings().setLoadWithOverviewMode(true);
        editor.setPlaceholder("请输入内容");

        selectList = new ArrayList<>();
    }

    private void initLister(){
        // The image insert bar is visible only while the editor has focus.
        editor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View view, boolean b) {
                if (b) {
                    insertImgLayout.setVisibility(View.VISIBLE);
                } else {
                    insertImgLayout.setVisibility(View.GONE);
                }
            }
        });
        // Enables publish only when the editor text and the title are both non-empty. The title
        // watcher below applies the same rule from its side, so the field that changed last sets
        // the button state.
        editor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override public void onTextChange(String text) {
            if (TextUtils.isEmpty(text)){
                toolbarRightText.setEnabled(false);
                toolbarRightText.setAlpha(0.5f);
            } else {
                if (TextUtils.isEmpty(title.getText().toString())){
                    toolbarRightText.setEnabled(false);
                    toolbarRightText.setAlpha(0.5f);
                } else {
                    toolbarRightText.setEnabled(true);
                    toolbarRightText.setAlpha(1f);
                }
            }
            }
        });
        title.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int selectionStart,selectionEnd;
            // The Paint is captured once; toggling fake bold on it changes how the title text is
            // drawn.
            Paint titlePaint = title.getPaint();
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp=s;
                if (temp.length() > 0){
                    titlePaint.setFakeBoldText(true);//加粗
                    // Shows the current length in a colored span over the limit; for example, 12
                    // characters give "12/50" with the 12 colored.
                    Spanned mSpanned= Html.fromHtml("<font color='#24354E'>"+temp.length()+"</font>/"+maxTitleNum);
                    titleNum.setText(mSpanned);
                    // The title is non-empty in this branch, so the button follows whether the
                    // editor HTML is empty.
                    if (TextUtils.isEmpty(editor.getHtml())){
                        toolbarRightText.setEnabled(false);
                        toolbarRightText.setAlpha(0.5f);
                    } else {
                        toolbarRightText.setEnabled(true);
                        toolbarRightText.setAlpha(1f);
                    }
                } else {
                    titlePaint.setFakeBoldText(false);
                    titleNum.setText("0/"+maxTitleNum);
                    toolbarRightText.setEnabled(false);
                    toolbarRightText.setAlpha(0.5f);
                }

            }

            @Override public void afterTextChanged(Editable s) {
                selectionStart = title.getSelectionStart();
                selectionEnd = title.getSelectionEnd();
                // Over the limit, the character just before the cursor is deleted and the text is
                // reset. For example, typing a 51st character at the end gives selectionStart =
                // selectionEnd = 51, so delete(50, 51) leaves 50 characters.
                if (temp.length() > maxTitleNum) {
                    TSUtil.showShort("只能输入50个字符");
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    title.setText(s);
                    title.setSelection(tempSelection);
                }
            }
        });

        insertImg.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Multi-select gallery for 1 to 5 images, with the camera allowed and no crop or
                // compression. The picks come back in onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(GroupPublishActivity.this)
                        .openGallery(chooseMode)
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(5)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(false)
                        .enablePreviewAudio(false)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .setOutputCameraPath("/Pictures")
                        .enableCrop(false)
                        .compress(false)
                        .synOrAsy(false)
                        .isGif(true)
                        .freeStyleCropEnabled(true)
                        .circleDimmedLayer(false)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .openClickSound(false)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });

        toolbarLeftLay.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        toolbarRightText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Publishing does not post directly; it first runs the integration-count and label
                // requests.
                getIntegrationCount();
            }
        });

    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // Only RESULT_OK is handled. A result under
            // GroupPublishChooseActivity.PUBLISH_REQUESTCODE closes this screen, and
            // CHOOSE_REQUEST carries the picked images.
            switch (resultCode){
                case RESULT_OK:
                    switch (requestCode){
                        case GroupPublishChooseActivity.PUBLISH_REQUESTCODE:
                            finish();
                            break;

                        case PictureConfig.CHOOSE_REQUEST:
                            putImg(PictureSelector.obtainMultipleResult(data));
                            break;
                    }
            }
    }

    private void putImg(List<ImgShowBean> list) {
        for (int i = 0; i <list.size() ; i++) {
            // Double quotes are stripped from the path, which is then used as both the image
            // source and its alt text.
            final String imagePath = list.get(i).getPath().replaceAll("\"","");

            int screenWidth = MyApplication.getContext().getResources().getDisplayMetrics().widthPixels;

            int width = list.get(i).getWidth();
            DebugLog.e(width+"");
            // A width below 100 is inserted as "100", a width from 100 to 349 as the width itself,
            // and 350 or more as "100%". For example, 80 gives "100", 200 gives "200" and 600
            // gives "100%".
            if (width < 350){
                if (width < 100){
                    editor.insertImage(imagePath,imagePath,"100");
                } else {
                    editor.insertImage(imagePath,imagePath,(width+ ""));
                }
            } else {
                editor.insertImage(imagePath,imagePath,"100%");
            }
        }


    }

    /**
     * Labels from the latest label fetch; these are handed to the choose screen.
     */
    List<Lable> lables = new ArrayList<>();

    //获取并判断积分
    private void getIntegrationCount(){
        // The dialog stays up across both requests; on the success path getLabelList dismisses it.
        MyLoadingDialog.getInstance().show(GroupPublishActivity.this, "数据加载中");
        String url = new API().GET_USER_EXP_INFO;
        MyOkHttpUtils.post("", url).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DebugLog.d(e.getMessage());
                MyLoadingDialog.getInstance().dismiss();
                TSUtil.showShort("获取用户积分失败");
            }

            @Override
            public void onResponse(String response, int id) {
                JsonRespNew<String> jrn = JSONObject.parseObject(response, new TypeReference<JsonRespNew<String>>() {
                });
                // Status 1 parses data as a JSON string, saves its IntegrationCount into the
                // stored account and moves on to the label fetch. Status 2 dismisses the dialog
                // and closes the screen. Any other status shows the server's msg.
                switch (jrn.status) {
                    case 1:
                        MyAccount account = MyAccount.getAccount();
                        account.setIntegrationCount(JSON.parseObject(jrn.data).getInteger("IntegrationCount"));
                        MyAccount.saveUpDateAccount(account);
                        getLabelList();
                        break;
                    case 2:
                        MyLoadingDialog.getInstance().dismiss();
                        finish();
                        break;
                    default:
                        MyLoadingDialog.getInstance().dismiss();
                        TSUtil.showShort(jrn.msg);
                        break;
                }
            }
        });
    }

    //获取标签列表
    private void getLabelList() {
        String url = new API().BBSGETLABELLIST;

        MyOkHttpUtils.post("",url)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MyLoadingDialog.getInstance().dismiss();
                        TSUtil.showShort("获取标签列表失败");
                        DebugLog.d(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The result code is read from the general envelope, while Lable.getLable
                        // parses the list from the same raw response.
                        MyHttpMessage message = JSONObject.parseObject(response, MyHttpMessage.class);
                        switch (message.getResult()) {
                            case 0:
                                lables = Lable.getLable(response);
                                // For accounts whose type is 0, every label whose name equals the
                                // fixed string is dropped. Iterator.remove allows removing items
                                // during the traversal.
                                if (lables != null && MyAccount.getAccount().getType() == 0){
                                    Iterator<Lable> iterator = lables.iterator();
                                    while (iterator.hasNext()){
                                        if (iterator.next().getName().equals("面试")){
                                            iterator.remove();
                                        }
                                    }
                                }
                                MyLoadingDialog.getInstance().dismiss();
                                // Passes the title text, the editor HTML and the filtered labels
                                // to the next screen.
                                GroupPublishChooseActivity.start(GroupPublishActivity.this,title.getText().toString(),editor.getHtml(),lables);
                                break;
                            case 2:
                                MyLoadingDialog.getInstance().dismiss();
                                finish();
                                break;
                            default:
                                MyLoadingDialog.getInstance().dismiss();
                                TSUtil.showShort(message.getMsg());
                                break;
                        }
                    }
                });
    }
}
