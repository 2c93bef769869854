/*
 * Collects a feedback report (type, function module, title, content, attachments, phone, QQ and an
 * anonymity flag) and submits it through AddFeedbackPresenter. initView keeps two lists. attaches
 * is what the adapter shows, and while there is room its last entry is an empty Attach.
 * selectAttaches holds only the picked files. Files picked in the Matisse screen opened by
 * chooseFile come back through onActivityResult. On submit, any selected files are uploaded
 * through MyOssUtils first, and subFeedback runs only if every upload succeeded. The presenter
 * then calls addSuccess or addFailed, which either finish the screen or re-enable the submit
 * button.
 */
package com.norvolix.studyapp.ui.feedback.act;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.alumni_circle.Glide4Engine;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.feedback.adapter.FileChooseAdapter;
import com.norvolix.studyapp.ui.feedback.adapter.OptionChooseProvider;
import com.norvolix.studyapp.ui.feedback.bean.Attach;
import com.norvolix.studyapp.ui.feedback.bean.FuncModule;
import com.norvolix.studyapp.ui.feedback.dialog.OptionChooseDialog;
import com.norvolix.studyapp.ui.feedback.newContract.AddFeedbackContract;
import com.norvolix.studyapp.ui.feedback.newPresenter.AddFeedbackPresenter;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.FilePreviewUtils;
import com.norvolix.studyapp.utils.FileSizeUtil;
import com.norvolix.studyapp.utils.ImageUtils;
import com.norvolix.studyapp.utils.MyOssMoreCallBack;
import com.norvolix.studyapp.utils.MyOssUtils;
import com.norvolix.studyapp.utils.NumberUtil;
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

/**
 * 新增反馈
 */

public class AddFeedbackActivity extends BaseMvpActivity<AddFeedbackPresenter> implements AddFeedbackContract.View {

    @BindView(R.id.func_bug_tv)
    TextView func_bug_tv;
    @BindView(R.id.produce_bug_tv)
    TextView produce_bug_tv;
    @BindView(R.id.other_bug_tv)
    TextView other_bug_tv;
    @BindView(R.id.func_choose_layout)
    LinearLayout func_choose_layout;
    @BindView(R.id.choose_mould_tv)
    TextView choose_mould_tv;
    @BindView(R.id.title_edit)
    EditText title_edit;
    @BindView(R.id.word_size_tv)
    TextView word_size_tv;
    @BindView(R.id.word_content_edit)
    EditText word_content_edit;
    @BindView(R.id.file_recycle)
    RecyclerView file_recycle;
    @BindView(R.id.phone_edit)
    EditText phone_edit;
    @BindView(R.id.qq_edit)
    EditText qq_edit;
    @BindView(R.id.anonymous_img)
    ImageView anonymous_img;
    @BindView(R.id.sub_btn)
    TextView sub_btn;

    /**
     * chooseAdapter renders attaches. optionChooseDialog is built on the first tap of the module
     * row and reused after that. selectModule stays null until a module is picked, and is then
     * sent as 0.
     */
    FileChooseAdapter chooseAdapter;
    OptionChooseDialog optionChooseDialog;
    FuncModule selectModule;

    /**
     * isMax is true once attaches holds MAX_LENG real files and the empty entry has been dropped.
     * Only delete sets it back to false.
     */
    boolean isMax = false;
    boolean isAnonymous = false;
    int type = 0;//反馈类型 0功能 1产品 2其它

    /**
     * The index of each view in this list must equal its type value, because changeFuncTv picks
     * the highlighted view by comparing the index with type.
     */
    List<TextView> textViews = new ArrayList<>();

    /**
     * attaches includes the trailing empty Attach, but selectAttaches does not. Both lists hold
     * the same Attach objects, so delete can remove an entry from selectAttaches by the object
     * taken out of attaches.
     */
    List<Attach> attaches = new ArrayList<>();
    List<Attach> selectAttaches = new ArrayList<>();

    @Override
    protected void initPresenter() {
        mPresenter = new AddFeedbackPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_feedback;
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        MyOssUtils.getInstance(AddFeedbackActivity.this).getOssToken();
        initEvent();

        // This empty Attach is the last entry of the list whenever fewer than MAX_LENG files are
        // picked.
        attaches.add(new Attach());
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        file_recycle.setLayoutManager(layoutManager);
        chooseAdapter = new FileChooseAdapter(this, attaches);
        chooseAdapter.setonItemClickListener(new FileChooseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Attach attach = attaches.get(position);
                FilePreviewUtils.showFile(AddFeedbackActivity.this, attach.getSuffix(), attach.getLocalUrl(),
                        "", attach.getSize(), attach.getName(), attach.getStorageName());
            }

            @Override
            public void onAddImage() {
                // The empty entry is counted in size, hence the +1. With only the empty entry,
                // size 1 gives 5 - 1 + 1 = 5 selectable. With three files plus the empty entry,
                // size 4 gives 2.
                chooseFile(MAX_LENG - attaches.size() + 1);
            }

            @Override
            public void delete(int position) {
                // The Attach removed from attaches is also removed from selectAttaches. If the
                // list was full, the empty entry had been dropped, so it is appended again to
                // bring back the add slot.
                selectAttaches.remove(attaches.remove(position));
                if (isMax) {
                    isMax = false;
                    attaches.add(new Attach());
                }
                if (chooseAdapter != null) {
                    chooseAdapter.notifyDataSetChanged();
                }
            }
        });
        file_recycle.setAdapter(chooseAdapter);

        phone_edit.setText(MyAccount.getAccount().getPhone());

        // While the content can scroll either way, the parent is told not to intercept touches, so
        // the field scrolls instead of the page. This is released on ACTION_UP. Returning false
        // leaves the normal touch handling to the EditText.
        word_content_edit.setOnTouchListener((v, event) -> {
            if (word_content_edit.canScrollVertically(1) || word_content_edit.canScrollVertically(-1)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }

            return false;
        });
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
    public void addSuccess(boolean requestSuccess) {
        if (requestSuccess) {
            TSUtil.showLong("提交成功");
            Intent intent = new Intent();
            intent.putExtra("success", true);
            setResult(789, intent);
            finish();
        } else {
            TSUtil.showLong("提交失败");
            sub_btn.setEnabled(true);
        }
    }

    @Override
    public void addFailed(String msg) {
        TSUtil.showLong(msg);
        sub_btn.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes get through this check, but only a REQUEST_CODE_CHOOSE result is
        // parsed; the other just refreshes the adapter. Once isMax is set, every later result is
        // ignored.
        if ((requestCode == REQUEST_CODE_CHOOSE_FILE || requestCode == REQUEST_CODE_CHOOSE) && resultCode == RESULT_OK) {
            if (isMax) {
                return;
            }
            // Any exception ends the loop with the toast. Files added before it stay in both lists.
            try {
                if (requestCode == REQUEST_CODE_CHOOSE) {
                    List<String> result = Matisse.obtainPathResult(data);//获取选取的图片

                    List<String> fileList = new ArrayList<>();//过滤后的图片及文件

                    for (int i = 0; i < result.size(); i++) {
                        String url = result.get(i);

                        // The size is whatever FileSizeUtil returns for mode 2, truncated to an
                        // int, and that value is also stored on the Attach.
                        int size = (int) FileSizeUtil.getFileOrFilesSize(url, 2);
                        boolean isImage = ImageUtils.getImageTypeByStream(url) != -1;
                        // Files that fail the size check are skipped silently. The limit is 20 *
                        // 1024 * 1024 = 20,971,520 when getImageTypeByStream returns anything but
                        // -1, else 209,715,200. A file name with no "." is skipped too.
                        if (size < (isImage ? 20 : 200) * 1024 * 1024 && url.lastIndexOf(".") > url.lastIndexOf("/")) {
                            fileList.add(url);

                            Attach attach = new Attach();
                            attach.setName(url.substring(url.lastIndexOf("/") + 1));
                            // The last "." is used to split the name. For example, ".../a.b.jpg"
                            // gives the name "a.b.jpg", the storage name "feedback/a.b_" plus the
                            // current millisecond time plus ".jpg", and the suffix ".jpg".
                            attach.setStorageName("feedback/" + attach.getName().substring(0, attach.getName().lastIndexOf("."))
                                    + "_" + new Date().getTime() + attach.getName().substring(attach.getName().lastIndexOf(".")));
                            attach.setSuffix(url.substring(url.lastIndexOf(".")));
                            attach.setLocalUrl(url);
                            attach.setUrl(attach.getStorageName());
                            attach.setSize(size);

                            // This check runs after the Attach is built, so a passing item met
                            // when the list is already full is dropped, along with every item
                            // after it.
                            if (isMax) {
                                break;
                            }
                            // Worked case: four files plus the empty entry give size 5. The empty
                            // entry is removed, isMax is set, and the new file makes five real
                            // files. The next passing item then hits the break above.
                            if (attaches.size() >= MAX_LENG) {
                                isMax = true;
                                attaches.remove(attaches.size() - 1);
                            }
                            // Inserting at index 0 keeps the empty entry last. Items later in the
                            // picker result end up nearer the front.
                            attaches.add(0, attach);
                            selectAttaches.add(attach);
                        }
                    }
                }

                if (chooseAdapter != null) {
                    chooseAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                TSUtil.showLong("文件处理失败");
            }
        }
    }

    /**
     * max is the number of items the picker lets the user select. All three permissions must be
     * granted. Both a partial grant and a denial show the same toast and open nothing.
     */
    private void chooseFile(int max) {
        XXPermissions.with(AddFeedbackActivity.this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            Matisse.from(AddFeedbackActivity.this)
                                    .choose(MimeType.ofAll(), false)
                                    .countable(true)
                                    .capture(true)
                                    .theme(R.style.MyMatisseBlack)
                                    .captureStrategy(new CaptureStrategy(true, "com.norvolix.studyapp.FileProvider"))
                                    .maxSelectable(max)
                                    .addFilter(new Filter() {
                                        @Override
                                        protected Set<MimeType> constraintTypes() {
                                            return null;
                                        }

                                        @Override
                                        public IncapableCause filter(Context context, Item item) {
                                            // Matisse reports item.size in bytes. Video and GIF
                                            // items are rejected above 209,715,200 bytes and all
                                            // other items above 20,971,520, each with its own
                                            // message shown in the picker.
                                            boolean isVideo = item.isVideo();
                                            boolean isGif = item.isGif();

                                            if (isVideo || isGif) {
                                                if (item.size > 200 * 1024 * 1024) {
                                                    return new IncapableCause("视频过大，单个视频不能超过200M");
                                                }
                                            } else {
                                                if (item.size > 20 * 1024 * 1024) {
                                                    return new IncapableCause("图片过大，单个图片不能超过20M");
                                                }
                                            }
                                            return null;
                                        }
                                    })
                                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new Glide4Engine())
                                    .originalEnable(true)
                                    .maxOriginalSize(20)
                                    .autoHideToolbarOnSingleTap(true)
                                    .forResult(REQUEST_CODE_CHOOSE);
                        } else {
                            TSUtil.showLong("您未同意相关权限，将无法使用相机功能");
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        TSUtil.showLong("您未同意相关权限，将无法使用相机功能");
                    }
                });
    }

    public void goBack(View view) {
        finish();
    }

    private void initEvent() {
        // Added in the order of the type values 0, 1 and 2, which changeFuncTv depends on.
        textViews.add(func_bug_tv);
        textViews.add(produce_bug_tv);
        textViews.add(other_bug_tv);

        func_bug_tv.setOnClickListener(v -> {
            // Tapping the type that is already selected does nothing. Switching type changes the
            // content hint and restyles the three buttons.
            if (type == 0) {
                return;
            }
            type = 0;
            word_content_edit.setHint("必填，请填写您的功能建议，感谢您的支持~");
            changeFuncTv();
        });
        produce_bug_tv.setOnClickListener(v -> {
            if (type == 1) {
                return;
            }
            type = 1;
            word_content_edit.setHint("必填，请填写您的产品建议，感谢您的支持~");
            changeFuncTv();
        });
        other_bug_tv.setOnClickListener(v -> {
            if (type == 2) {
                return;
            }
            type = 2;
            word_content_edit.setHint("必填，请填写您遇到的问题，感谢您的支持~");
            changeFuncTv();
        });

        func_choose_layout.setOnClickListener(v -> {
            // The dialog is built only once. Its options come from the inline JSON, giving 13
            // FuncModule entries with values 1 to 13.
            if (optionChooseDialog == null) {
                List<FuncModule> options = JSONObject.parseArray("[\n" +
                        "  {\n" +
                        "    \"label\": \"账号/登录\",\n" +
                        "    \"value\": 1\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"label\": \"开课\",\n" +
                        "    \"value\": 2\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"label\": \"作业\",\n" +
                        "    \"value\": 3\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"label\": \"任务\",\n" +
                        "    \"value\": 4\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"label\": \"测试\",\n" +
                        "    \"value\": 5\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"label\": \"实验\",\n" +
                        "    \"value\": 6\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"label\": \"满意度问卷\",\n" +
                        "    \"value\": 7\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"label\": \"课表\",\n" +
                        "    \"value\": 8\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"label\": \"直播\",\n" +
                        "    \"value\": 9\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"label\": \"教学资源\",\n" +
                        "    \"value\": 10\n" +
                        "  },\n" +
                        "  {\n" +
                        "    \"label\": \"考试\",\n" +
                        "    \"value\": 11\n" +
                        "  }\n" +
                        ",\n" +
                        "  {\n" +
                        "    \"label\": \"博思课程\",\n" +
                        "    \"value\": 12\n" +
                        "  }\n" +
                        ",\n" +
                        "  {\n" +
                        "    \"label\": \"其他\",\n" +
                        "    \"value\": 13\n" +
                        "  }\n" +
                        "]", FuncModule.class);

                optionChooseDialog = new OptionChooseDialog<>(this, options, "请选择功能模块",
                        new OptionChooseProvider());
            }
            optionChooseDialog.show();
            // The listener is set again on every tap, replacing the earlier one. The picked item
            // is cast to FuncModule and its label is shown in the row.
            optionChooseDialog.setOnItemClickListener(data -> {
                selectModule = (FuncModule) data;
                if (selectModule != null) {
                    choose_mould_tv.setText(selectModule.getLabel());
                }
            });
        });

        word_content_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length followed by "/". Every edit also rechecks whether
                // submitting is allowed.
                word_size_tv.setText(s.length() + "/");
                checkSub();
            }
        });

        title_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSub();
            }
        });

        anonymous_img.setOnClickListener(view -> {
            isAnonymous = !isAnonymous;
            if (isAnonymous) {
                anonymous_img.setBackgroundResource(R.drawable.icon_checked);
            } else {
                anonymous_img.setBackgroundResource(R.drawable.icon_no_check);
            }
        });

        sub_btn.setOnClickListener(view -> {
            // Phone and QQ are optional. Each is validated only when it is not blank after
            // trimming, and a bad value stops the submit before anything is sent.
            if (ClickUtils.isNotFastClick()) {
                if (!TextUtils.isEmpty(phone_edit.getText().toString().trim())
                        && !NumberUtil.isMobilPhone(phone_edit.getText().toString().trim())) {
                    TSUtil.showLong("请填写正确的手机号");
                    return;
                }
                if (!TextUtils.isEmpty(qq_edit.getText().toString().trim())
                        && !NumberUtil.isQQ(qq_edit.getText().toString().trim())) {
                    TSUtil.showLong("请填写正确的QQ号");
                    return;
                }

                // Disabled until the request ends; addSuccess(false), addFailed and an incomplete
                // upload result re-enable it.
                sub_btn.setEnabled(false);
                MLoadingDialog.show(AddFeedbackActivity.this, false);

                // The upload only runs when files are selected. subFeedback runs only if
                // successList is non-empty and as large as selectAttaches. Otherwise the loading
                // dialog is dismissed and the button re-enabled. The isFinishing check avoids
                // touching a screen that is closing.
                if (selectAttaches.size() > 0) {
                    MyOssUtils.getInstance(AddFeedbackActivity.this).asyncPutFiles("feedback", selectAttaches, new MyOssMoreCallBack() {
                        @Override
                        public void upSuccess(List<Attach> successList) {
                            if (AddFeedbackActivity.this != null && !AddFeedbackActivity.this.isFinishing()) {
                                if (successList.size() > 0 && successList.size() == selectAttaches.size()) {
                                    subFeedback();
                                } else {
                                    TSUtil.showLong("文件上传失败,请重试");
                                    MLoadingDialog.dismiss();
                                    sub_btn.setEnabled(true);
                                }
                            }
                        }

                        @Override
                        public void uploadFailed(List<Attach> failedAttaches) {

                        }
                    });
                } else {
                    subFeedback();
                }
            }
        });
    }

    /**
     * Submitting is allowed only when both the title and the content are non-blank after trimming.
     * Otherwise the button is half transparent and disabled.
     */
    private void checkSub() {
        if (TextUtils.isEmpty(title_edit.getText().toString().trim())
                || TextUtils.isEmpty(word_content_edit.getText().toString().trim())) {
            sub_btn.setAlpha(0.5f);
            sub_btn.setEnabled(false);
        } else {
            sub_btn.setAlpha(1f);
            sub_btn.setEnabled(true);
        }
    }

    /**
     * The type is sent as "0", "1" or "2", and the module value as 0 when none was chosen. The
     * title and content are sent untrimmed, while the phone and QQ are trimmed. selectAttaches is
     * passed as it stands after the upload.
     */
    final void subFeedback() {
        AddFeedbackPresenter mPresenter = this.mPresenter;
        String typeStr = String.valueOf(type);
        String title = title_edit.getText().toString();
        String content = word_content_edit.getText().toString();
        int value = 0;
        if (selectModule != null) {
            value = selectModule.getValue();
        }
        mPresenter.addFeedback(typeStr, title, "1", content, value,
                phone_edit.getText().toString().trim(),
                qq_edit.getText().toString().trim(), isAnonymous, selectAttaches);
    }

    /**
     * The view whose index equals type gets the filled background with white text. The others get
     * the outlined background with #448BFF text.
     */
    private void changeFuncTv() {
        for (int i = 0; i < textViews.size(); i++) {
            if (type == i) {
                textViews.get(i).setBackgroundResource(R.drawable.bg_fill_blue);
                textViews.get(i).setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                textViews.get(i).setBackgroundResource(R.drawable.bg_empty_blue);
                textViews.get(i).setTextColor(Color.parseColor("#448BFF"));
            }
        }
    }

    @Override
    public void onError(MyError myError) {

    }

    /**
     * Only REQUEST_CODE_CHOOSE is used to start the picker. onActivityResult accepts both codes.
     */
    private static final int REQUEST_CODE_CHOOSE_FILE = 24;

    private static final int REQUEST_CODE_CHOOSE = 23;

    /**
     * MAX_LENG caps the size of attaches, which counts the empty entry while it is present, so at
     * most five files can be attached.
     */
    private static final int MAX_LENG = 5;

    /**
     * The caller's request code is used both as an extra and as the result request code. On
     * success the caller gets result code 789.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AddFeedbackActivity.class);
        intent.putExtra("requestCode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }
}
