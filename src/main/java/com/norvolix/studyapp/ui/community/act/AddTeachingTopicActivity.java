/*
 * Lets a user write a discussion post for a teaching activity. The launching screen passes an
 * activity ID, a type label and a title as intent extras, and initView uses them to prefill the
 * title field and the rich-text editor. Any edit to either field reruns checkMust, which enables
 * the submit button only while both fields have content. Submitting sends the trimmed title, the
 * editor HTML and the activity ID to the presenter, and the result comes back through
 * submitSuccess. The image button opens a one-image picker; its result arrives in
 * onActivityResult, and putImg inserts the image into the editor.
 */
package com.norvolix.studyapp.ui.community.act;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvolix.library.richeditor.RichEditor;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.ImgShowBean;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.community.newContract.AddTeachingTopicContract;
import com.norvolix.studyapp.ui.community.newPresenter.AddTeachingTopicPresenter;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.norvolix.studyapp.widget.pic_selecter.lib.PictureSelector;
import com.norvolix.studyapp.widget.pic_selecter.lib.config.PictureMimeType;

import java.util.List;

import butterknife.BindView;

public class AddTeachingTopicActivity extends BaseMvpActivity<AddTeachingTopicPresenter>
        implements AddTeachingTopicContract.View {

    @BindView(R.id.title_edit)
    EditText title_edit;
    @BindView(R.id.editor)
    RichEditor editor;
    @BindView(R.id.insert_img)
    ImageView insert_img;
    @BindView(R.id.sub_btn)
    TextView sub_btn;

    /**
     * Set from the intent extras in initView. TypeStr and title only shape the prefilled text,
     * while TeachingActivityID is sent with the post.
     */
    String TeachingActivityID;
    String TypeStr, title;

    /**
     * The extras use the same keys that initView reads back. Because the values are joined by
     * string concatenation, a null TypeStr or title shows up as the text "null" in the prefilled
     * title and editor.
     */
    public static void start(Activity activity, String TeachingActivityID, String TypeStr, String title) {
        Intent intent = new Intent(activity, AddTeachingTopicActivity.class);
        intent.putExtra("TeachingActivityID", TeachingActivityID);
        intent.putExtra("TypeStr", TypeStr);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        TeachingActivityID = getIntent().getStringExtra("TeachingActivityID");
        TypeStr = getIntent().getStringExtra("TypeStr");
        title = getIntent().getStringExtra("title");

        // initEvent runs before the two setters below, so the title TextWatcher is already
        // attached when setText fires. That call to checkMust sets the button state from the
        // prefilled text.
        initEditor();
        initEvent();
        editor.setHtml("大家对于本次" + TypeStr + "有什么想法或疑问都可以在此留言");
        title_edit.setText("【" + TypeStr + "】" + title);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AddTeachingTopicPresenter();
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
    public void getFailed(String msg) {
        TSUtil.showLong(msg);
    }

    /**
     * On success the screen closes. On failure it stays open with the draft intact, so the user
     * can submit again.
     */
    @Override
    public void submitSuccess(boolean isSuccess) {
        if (isSuccess) {
            TSUtil.showLong("发帖成功");
            finish();
        } else {
            TSUtil.showLong("发帖失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a result code other than RESULT_OK and is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                // picture selector request
                case 188:
                    // This request code matches the forResult(188) call in initEvent.
                    List<ImgShowBean> selectList = PictureSelector.obtainMultipleResult(data);
                    putImg(selectList);
                    break;

            }
        }
    }

    /**
     * Inserts each picked image, using the image's own width only when it is between 100 and 349.
     * For example, 500 becomes "100%", 80 is raised to "100" and 200 stays "200".
     */
    private void putImg(List<ImgShowBean> selectList) {
        for (int i = 0; i < selectList.size(); i++) {
            // Double quotes are removed from the path before it is passed twice to insertImage and
            // placed into the editor's HTML.
            String path = selectList.get(i).getPath().replaceAll("\"", "");
            int screenwidth = MyApplication.getContext().getResources().getDisplayMetrics().widthPixels;
            int picwidth = selectList.get(i).getWidth();
            DebugLog.e(picwidth + "");
            if (picwidth >= 350) {
                editor.insertImage(path, path, "100%");
            } else {
                if (picwidth < 100) {
                    editor.insertImage(path, path, "100");
                } else {
                    editor.insertImage(path, path, picwidth + "");
                }
            }
        }
    }

    public void goBack(View view) {
        finish();
    }

    /**
     * Sets the editor to a height of 200 and a font size of 16, and turns off zooming and the wide
     * viewport so the content is laid out in a single column at the view's width.
     */
    private void initEditor() {
        editor.setEditorHeight(200);
        editor.setEditorFontSize(16);
        editor.setEditorFontColor(ContextCompat.getColor(this, R.color.Text_Black_6));
        editor.getSettings().setSupportZoom(false);
        editor.getSettings().setBuiltInZoomControls(false);
        editor.getSettings().setUseWideViewPort(false);
        editor.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        editor.getSettings().setLoadWithOverviewMode(true);
        editor.setPlaceholder("必填，请输入内容~");
    }

    private void initEvent() {
        title_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkMust();
            }
        });

        editor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                checkMust();
            }
        });

        // Only clicks that ClickUtils.isNotFastClick lets through reach the presenter.
        sub_btn.setOnClickListener(view -> {
            if (ClickUtils.isNotFastClick()) {
                mPresenter.buildTeachingTopic(title_edit.getText().toString().trim(), editor.getHtml(), TeachingActivityID);
            }
        });

        // Opens the gallery for exactly one image, with both the minimum and maximum set to 1. The
        // camera is offered and there is no crop or compression, so the original file path comes
        // back to onActivityResult under request code 188.
        insert_img.setOnClickListener(view ->
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(2)
                        .previewImage(true)
                        .previewVideo(false)
                        .enablePreviewAudio(false)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .setOutputCameraPath("/Pictures")
                        .enableCrop(false)
                        .compress(false)//原图
                        .synOrAsy(false)//同步或异步压缩
                        .isGif(true)
                        .freeStyleCropEnabled(true)
                        .circleDimmedLayer(false)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .openClickSound(false)
                        .forResult(188)
        );

    }

    /**
     * Runs on every title or editor change. The button is dimmed to half opacity as well as
     * disabled, so its state is visible. The editor HTML is checked without trimming, so markup
     * alone still counts as content.
     */
    private void checkMust() {
        if (TextUtils.isEmpty(title_edit.getText().toString().trim()) ||
                TextUtils.isEmpty(editor.getHtml())) {
            sub_btn.setEnabled(false);
            sub_btn.setAlpha(0.5f);
        } else {
            sub_btn.setEnabled(true);
            sub_btn.setAlpha(1.0f);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_teaching_topic;
    }

    @Override
    public void onError(MyError error) {

    }
}
