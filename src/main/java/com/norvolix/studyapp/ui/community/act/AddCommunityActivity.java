/*
 * Composes and submits a community post. The user enters a title and a rich-text body, chooses
 * discussion or question, a reward in points, an optional class and labels, and an anonymous flag;
 * the submit button passes all of it to the presenter. initView reads the optional class extras,
 * wires the editor, listeners and option rows, then asks the presenter for the user's points,
 * which arrive in setUserInfo and cap the custom reward. The class list comes from the presenter
 * and the labels from a direct HTTP request, and each is chosen in a dialog whose result is stored
 * in ClassID or selectLabels. Images picked in the gallery return through onActivityResult and are
 * inserted into the editor.
 */
package com.norvolix.studyapp.ui.community.act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.library.richeditor.RichEditor;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.ImgShowBean;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.community.adapter.LabelChooseAdapter;
import com.norvolix.studyapp.ui.community.bean.ClassInfo;
import com.norvolix.studyapp.ui.community.bean.ComLabel;
import com.norvolix.studyapp.ui.community.bean.MyComInfo;
import com.norvolix.studyapp.ui.community.dialog.ClassChooseDialog;
import com.norvolix.studyapp.ui.community.dialog.LabelChooseDialog;
import com.norvolix.studyapp.ui.community.newContract.AddCommunityContract;
import com.norvolix.studyapp.ui.community.newPresenter.AddCommunityPresenter;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.norvolix.studyapp.widget.pic_selecter.lib.PictureSelector;
import com.norvolix.studyapp.widget.pic_selecter.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 发帖界面
 */

public class AddCommunityActivity extends BaseMvpActivity<AddCommunityPresenter> implements AddCommunityContract.View{
    /**
     * Every view field is filled by the generated binding class with a required lookup, so a
     * layout without one of these ids fails when the activity is bound.
     */
    @BindView(R.id.discuss_tv)
    TextView discuss_tv;
    @BindView(R.id.question_tv)
    TextView question_tv;
    @BindView(R.id.title_edit)
    EditText title_edit;
    @BindView(R.id.editor)
    RichEditor editor;
    @BindView(R.id.insert_img)
    ImageView insert_img;
    /**
     * Shows the user's current points once setUserInfo has run.
     */
    @BindView(R.id.score_tv)
    TextView score_tv;
    @BindView(R.id.zero_tv)
    TextView zero_tv;
    @BindView(R.id.five_tv)
    TextView five_tv;
    @BindView(R.id.ten_tv)
    TextView ten_tv;
    @BindView(R.id.fifteen_tv)
    TextView fifteen_tv;
    @BindView(R.id.twenty_tv)
    TextView twenty_tv;
    /**
     * Custom reward input, kept as the last entry of NumberTvs so its index is 5.
     */
    @BindView(R.id.define_edit)
    EditText define_edit;
    @BindView(R.id.class_tv)
    TextView class_tv;
    @BindView(R.id.choose_mould_tv)
    TextView choose_mould_tv;
    /**
     * Shows the chosen labels; it swaps visibility with choose_mould_tv depending on whether any
     * label is selected.
     */
    @BindView(R.id.choose_mould_ry)
    RecyclerView choose_mould_ry;
    @BindView(R.id.class_choose_layout)
    LinearLayout class_choose_layout;
    @BindView(R.id.module_choose_layout)
    LinearLayout module_choose_layout;
    @BindView(R.id.anonymous_img)
    ImageView anonymous_img;
    @BindView(R.id.sub_btn)
    TextView sub_btn;


    //帖子类型：2：讨论。0：提问
    int type = 2;
    //悬赏积分的选项索引
    int numIndex = 0;
    /**
     * The user's points from setUserInfo; until that callback arrives it stays 0, so the custom
     * reward cap is 0 and any positive entry is reset to 0.
     */
    int myScore = 0;
    //匿名与否标志位
    boolean isAnonymous = false;
    //帖子类型tv集
    List<TextView> typeTvs = new ArrayList<>();
    /**
     * The five preset options in order, followed by define_edit; a view's position here equals
     * numIndex.
     */
    List<View> NumberTvs = new ArrayList<>();
    /**
     * Label names returned by the label dialog, sent unchanged with the submission.
     */
    List<String>selectLabels = new ArrayList<>();
    //课程选择的dialog
    ClassChooseDialog classChooseDialog;
    //模块的dialog
    LabelChooseDialog labelChooseDialog;
    //标签集合
    List<ComLabel> labelList = new ArrayList<>();
    //当前选中的课程的id和名字
    String ClassID = "";
    /**
     * Used only to label the class row when a class was passed in.
     */
    String ClassName = "";
    /**
     * Opens the screen without class extras, so getStringExtra returns null, TextUtils.isEmpty
     * treats ClassID as empty, and the class row stays selectable.
     */
    public static void start(Activity activity){
        activity.startActivity(new Intent(activity,AddCommunityActivity.class));
    }
    /**
     * Opens the screen with a preset class; initEvent then shows its name and attaches no click
     * listener, so the user cannot change the class.
     */
    public static void start(Activity activity,String classID,String className){
        Intent mIntent = new Intent(activity,AddCommunityActivity.class);
        mIntent.putExtra("ClassID",classID);
        mIntent.putExtra("ClassName",className);
        activity.startActivity(mIntent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_community;
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        // The extras must be read before initEvent, which decides from ClassID whether the class
        // row gets a click listener.
        ClassID = getIntent().getStringExtra("ClassID");
        ClassName = getIntent().getStringExtra("ClassName");
        initEditor();
        initEvent();
        initTypeTv();
        initNumberTv();
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        choose_mould_ry.setLayoutManager(linearLayoutManager);
        // The result arrives in setUserInfo, or in getFailed if the request fails.
        mPresenter.GetMyUserInfo();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AddCommunityPresenter();
    }
    public void goBack(View view){
        finish();
    }

    @Override
    public void onError(MyError myError) {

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
    public void setUserInfo(MyComInfo mInfo) {
        // Stored so the custom-reward watcher can cap the amount.
        myScore = mInfo.getIntegration();
        score_tv.setText(""+mInfo.getIntegration());
    }

    @Override
    public void getFailed(String error) {
        TSUtil.showLong(error);
    }

    @Override
    public void submitSuccess(boolean success) {
        // On success the screen closes; on failure it stays open so the user can retry.
        if(success){
            TSUtil.showLong("发帖成功");
            finish();
        }else{
            TSUtil.showLong("发帖失败");
        }
    }

    /**
     * Builds a new dialog on every delivery and dismisses any earlier one first, so two dialogs
     * are never left showing.
     */
    @Override
    public void setClassList(List<ClassInfo> classList) {
        if(classChooseDialog!=null){
            classChooseDialog.dismiss();
            classChooseDialog=null;
        }
        // When a class is already chosen, only the entry with the same id is marked selected; with
        // no choice the flags stay as delivered.
        if(!TextUtils.isEmpty(ClassID)){
            for(ClassInfo classInfo:classList){
                if(classInfo.getClassID().equals(ClassID)){
                    classInfo.setSelected(true);
                }else{
                    classInfo.setSelected(false);
                }
            }
        }

        classChooseDialog = new ClassChooseDialog(this,classList,false);
        classChooseDialog.setOnItemClickListener(new ClassChooseDialog.OnSureClickListener() {
            @Override
            public void onItemClick(ClassInfo mBean) {
                // A null choice clears both the stored id and the shown name.
                if(mBean!=null){
                    ClassID = mBean.getClassID();
                    class_tv.setText(mBean.getClassName());
                }else{
                    ClassID = "";
                    class_tv.setText("");
                }
            }

            @Override
            public void cancel() {

            }
        });
        classChooseDialog.show();
    }

    /**
     * The editor is taken out of its parent and destroyed after its content and history are
     * cleared; setting it to null keeps this block from running twice.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(editor!=null){
            editor.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            editor.clearHistory();//清除历史记录
            ((ViewGroup) editor.getParent()).removeView(editor);
            editor.destroy();
            editor = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 188 matches the request code passed to forResult in the insert_img listener.
                case 188:
                    List<ImgShowBean> mSelectList = PictureSelector.obtainMultipleResult(data);
                    putImg(mSelectList);
                    break;
            }
        }
    }
    /**
     * Inserts each image with a width string: images narrower than 100 px get "100", 100 to 349 px
     * keep their own width, and 350 px or more get "100%"; for example 80 gives "100", 240 gives
     * "240", and 800 gives "100%".
     */
    private void putImg(List<ImgShowBean>imageUrls) {
        for (int i = 0; i < imageUrls.size(); i++) {
            // Double quotes are removed from the path before it goes into the editor as the image
            // source.
            String url = imageUrls.get(i).getPath().replaceAll("\"","");
            int width = MyApplication.getContext().getResources().getDisplayMetrics().widthPixels;
            int newwidth = imageUrls.get(i).getWidth();
            if (newwidth < 350) {
                if(newwidth<100){
                    editor.insertImage(url, url, "100");
                }else{
                    editor.insertImage(url, url, "" + newwidth);
                }
            } else {
                editor.insertImage(url, url, "100%");
            }
        }
    }

    /**
     * 初始化类型tv集
     *
     * */
    private void initTypeTv() {
        // Each handler acts only when the type actually changes; it swaps the filled and outlined
        // backgrounds between the two views, and the stored type (2 or 0) is what submit sends.
        typeTvs.add(discuss_tv);
        typeTvs.add(question_tv);
        discuss_tv.setOnClickListener(view -> {
            if (type != 2) {
                type = 2;
                discuss_tv.setBackgroundResource(R.drawable.bg_fill_blue);
                discuss_tv.setTextColor(Color.parseColor("#FFFFFF"));
                question_tv.setBackgroundResource(R.drawable.bg_empty_blue);
                question_tv.setTextColor(Color.parseColor("#448BFF"));
            }
        });
        question_tv.setOnClickListener(view -> {
            if (type != 0) {
                type = 0;
                question_tv.setBackgroundResource(R.drawable.bg_fill_blue);
                question_tv.setTextColor(Color.parseColor("#FFFFFF"));
                discuss_tv.setBackgroundResource(R.drawable.bg_empty_blue);
                discuss_tv.setTextColor(Color.parseColor("#448BFF"));
            }
        });
    }
    /**
     * Each option sets numIndex to its position in NumberTvs and repaints the row; tapping the
     * current option does nothing.
     */
    private void initNumberTv(){
        NumberTvs.add(zero_tv);
        NumberTvs.add(five_tv);
        NumberTvs.add(ten_tv);
        NumberTvs.add(fifteen_tv);
        NumberTvs.add(twenty_tv);
        NumberTvs.add(define_edit);
        zero_tv.setOnClickListener(view -> {
            if(numIndex!=0){
                numIndex = 0;
                changeNumberTv();
            }
        });
        five_tv.setOnClickListener(view -> {
            if(numIndex!=1){
                numIndex = 1;
                changeNumberTv();
        }});
        ten_tv.setOnClickListener(view -> {
            if(numIndex!=2){
                numIndex = 2;
                changeNumberTv();
        }});
        fifteen_tv.setOnClickListener(view -> {
            if(numIndex!=3){
                numIndex = 3;
                changeNumberTv();
        }});
        twenty_tv.setOnClickListener(view -> {if(numIndex!=4){
            numIndex = 4;
            changeNumberTv();
        }});
        define_edit.setOnClickListener(view -> {if(numIndex!=5){
            numIndex = 5;
            changeNumberTv();
        }});
        // The focus listener also selects the custom option, because an EditText's first tap
        // normally gives it focus without firing its click listener.
        define_edit.setOnFocusChangeListener((view, hasFocus) -> {if(hasFocus&&numIndex!=5){
            numIndex = 5;
            changeNumberTv();
        }});
        define_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cap is the smaller of myScore and 20: with 12 points y is 8, so the cap is
                // 12 and typing 15 resets to 12; with 30 points y is -10 and the cap is 20; with
                // exactly 20 points y is 0, so the cap is 20.
                if(!TextUtils.isEmpty(s.toString().trim())){
                    String hint ="";
                    int x = 0;
                    int y = 20-myScore;
                    if(y>0){
                        x = myScore;
                        hint = "悬赏积分不能超过我的积分";
                    }else{
                        x = 20;
                        hint = "悬赏积分不能超过20";
                    }
                    if(Integer.parseInt(s.toString().trim())>x){
                        TSUtil.showLong(hint);
                        // Setting the text fires this watcher again, but the new value equals the
                        // cap and is not greater, so it does not loop.
                        define_edit.setText(x+"");
                    }
                }
            }
        });
    }
    /**
     * Highlights the option at numIndex and resets the others to the default style; the last entry
     * is cast to EditText and the rest to TextView.
     */
    private void changeNumberTv(){
        for(int i = 0;i<NumberTvs.size();i++){
            if(numIndex==i){
                if(i==NumberTvs.size()-1){
                    ((EditText)NumberTvs.get(i)).setBackgroundResource(R.drawable.bg_half_empty_blue);
                    ((EditText)NumberTvs.get(i)).setTextColor(Color.parseColor("#448BFF"));
                }else{
                    ((TextView)NumberTvs.get(i)).setBackgroundResource(R.drawable.bg_half_empty_blue);
                    ((TextView)NumberTvs.get(i)).setTextColor(Color.parseColor("#448BFF"));
                }

            }else{
                if(i==NumberTvs.size()-1){
                    ((EditText)NumberTvs.get(i)).setBackgroundResource(R.drawable.bg_half_empty_black);
                    ((EditText)NumberTvs.get(i)).setTextColor(Color.parseColor("#24354E"));
                }else{
                    ((TextView)NumberTvs.get(i)).setBackgroundResource(R.drawable.bg_half_empty_black);
                    ((TextView)NumberTvs.get(i)).setTextColor(Color.parseColor("#24354E"));
                }

            }
        }
    }
    /**
     * Fixes the height, font size and color, turns off zoom and wide viewport, and uses
     * single-column layout so the content fits the screen width.
     */
    private void initEditor(){
        editor.setEditorHeight(200);
        editor.setEditorFontSize(16);
        editor.setEditorFontColor(ContextCompat.getColor(this, R.color.Text_Black_6));
        editor.getSettings().setSupportZoom(false);
        editor.getSettings().setBuiltInZoomControls(false);
        editor.getSettings().setUseWideViewPort(false);
        editor.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //自适应屏幕
        editor.getSettings().setLoadWithOverviewMode(true);
        editor.setPlaceholder("必填，请输入内容~");
    }
    /**
     * Wires the title and editor watchers that enable submit, the class, label and anonymous rows,
     * the submit button and the image picker.
     */
    private void initEvent(){
        title_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checks the required fields on every title change.
                checkMust();
            }
        });
        // Evaluated once: if no class came in through the extras, the row opens the presenter's
        // class list; otherwise it only shows the given name.
        if(TextUtils.isEmpty(ClassID)){
            class_choose_layout.setOnClickListener(view -> mPresenter.GetClassList());
        }else{
            class_tv.setText(ClassName);
        }
        module_choose_layout.setOnClickListener(view -> {
            showLabelList();
        });
        anonymous_img.setOnClickListener(view -> {
            isAnonymous = !isAnonymous;
            if(isAnonymous){
                anonymous_img.setBackgroundResource(R.drawable.icon_checked);
            }else{
                anonymous_img.setBackgroundResource(R.drawable.icon_no_check);
            }
        });
        editor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                checkMust();
            }
        });
        sub_btn.setOnClickListener(view -> {
            // The submission runs only when ClickUtils.isNotFastClick returns true.
            if(ClickUtils.isNotFastClick()){
                // If the custom option is selected but empty, the user is prompted and nothing is
                // sent.
                if(numIndex==NumberTvs.size()-1&&TextUtils.isEmpty(((EditText)NumberTvs.get(numIndex)).getText().toString())){
                    TSUtil.showLong("请输入悬赏积分");
                    return;
                }
                // The reward is parsed from the selected view's text: a preset's label text or the
                // custom field's input.
                int score = numIndex==NumberTvs.size()-1?Integer.parseInt(((EditText)NumberTvs.get(numIndex)).getText().toString()):Integer.parseInt(((TextView)NumberTvs.get(numIndex)).getText().toString());
                mPresenter.SubmitTopic(title_edit.getText().toString().trim(),editor.getHtml(),type,score,isAnonymous,ClassID,selectLabels);
            }

        });
        insert_img.setOnClickListener(view -> {
            // Opens the gallery for exactly one image, with the camera button shown and no
            // cropping or compression; the result comes back to onActivityResult with code 188.
            PictureSelector.create(AddCommunityActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(2)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(false)// 是否可预览视频
                    .enablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .setOutputCameraPath("/Pictures") // 自定义拍照保存路径
                    .enableCrop(false)// 是否裁剪
                    .compress(false)// 是否压缩
                    .synOrAsy(false)//同步true或异步false 压缩
                    .isGif(true)
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框
                    .showCropGrid(false)// 是否显示裁剪矩形网格
                    .openClickSound(false)// 是否开启点击声音
                    .forResult(188);//结果回调onActivityResult code
        });
    }
    /**
     * Submit is enabled only when the trimmed title and the editor HTML are both non-empty;
     * otherwise it is disabled and shown at half opacity.
     */
    private void checkMust() {
        if(TextUtils.isEmpty(title_edit.getText().toString().trim())||TextUtils.isEmpty(editor.getHtml())){
            sub_btn.setEnabled(false);
            sub_btn.setAlpha(0.5f);
        }else{
            sub_btn.setEnabled(true);
            sub_btn.setAlpha(1);
        }
    }
    /**
     * Shows the loading dialog, then reuses the cached labels if there are more than one;
     * otherwise it fetches them and shows the dialog on success.
     */
    public void showLabelList() {
        showLoading();
        if (labelList != null && labelList.size() > 1) {
            hideLoading();
            showFilterDialog();
        }else {
            // The response is a JSON object; each key becomes a label id and its value the label
            // name, replacing the previous list.
            MyOkHttpUtils.post("", new API().BBSGETLABELLIST).execute(new NewMyHttpCallback<String>() {
                @Override
                protected void onSuccess(String response, String msg, String resultCode) {
                    labelList.clear();
                    com.alibaba.fastjson.JSONObject obj = com.alibaba.fastjson.JSONObject.parseObject(response);
                    for (Map.Entry<String, Object> entry : obj.entrySet()){
                        ComLabel comLabel = new ComLabel();
                        comLabel.setId(entry.getKey());
                        comLabel.setName(entry.getValue().toString());
                        labelList.add(comLabel);
                    }
                    showFilterDialog();
                }

                @Override
                protected void onFailure(String data, String msg) {
                    TSUtil.showLong("获取标签失败");
                }

                // Loading is hidden here instead of in onSuccess or onFailure, so it closes
                // whichever branch runs.
                @Override
                public void onResponse(String t, int statusCode) {
                    super.onResponse(t, statusCode);
                    hideLoading();
                }
            });
        }
    }
    /**
     * Replaces any earlier label dialog with a new one built from the current labelList.
     */
    private void showFilterDialog() {
        if(labelChooseDialog!=null){
            labelChooseDialog.dismiss();
            labelChooseDialog = null;
        }
        labelChooseDialog = new LabelChooseDialog(AddCommunityActivity.this,labelList);
        labelChooseDialog.setOnSureListener((selectNames, selectBeans) -> {
            selectLabels = selectNames;
            // An empty selection brings back the placeholder text and hides the label list.
            if (selectBeans == null || selectBeans.size() <= 0) {
                choose_mould_ry.setVisibility(View.GONE);
                choose_mould_tv.setVisibility(View.VISIBLE);
            }else{
                choose_mould_tv.setVisibility(View.GONE);
                choose_mould_ry.setVisibility(View.VISIBLE);
                //选中的标签
                LabelChooseAdapter labelAdapter = new LabelChooseAdapter(this,selectBeans);
                choose_mould_ry.setAdapter(labelAdapter);
                // A touch that ends on the label list reopens label selection through
                // module_choose_layout; returning false leaves the event for the RecyclerView's
                // own scrolling.
                choose_mould_ry.setOnTouchListener(new View.OnTouchListener(){
                    @Override
                    public boolean onTouch(View view,MotionEvent event){
                        if(event.getAction()==MotionEvent.ACTION_UP){
                            module_choose_layout.performClick();
                        }
                        return false;
                    }
                });

            }
            labelChooseDialog.dismiss();
        });
        labelChooseDialog.show();
    }

}
