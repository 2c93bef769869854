/*
 * Shows one classroom discussion: it loads the theme, timing and paged replies from the server,
 * and lets the user post text or a single picture. Accounts whose type is not 0 can also extend or
 * close the discussion. getListData is the hub: each successful post, picture save, extension or
 * close resets pageIndex to 0 and calls it again. Each response restarts the discussion countdown
 * (handleCountDown) and the post cooldown (handleSendCountDown) from the fetched
 * DiscussDetailBean. Picture posting runs a permission check, then the Matisse picker, then an OSS
 * upload through the client that init builds from credentials fetched by getOssToken, then a
 * server save call. When SignA reports a live screen connection for the same class, the activity
 * also sends operate messages and shows a floating word-cloud toggle.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.tool.utility.ui.MyToast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.alumni_circle.Glide4Engine;
import com.norvolix.studyapp.ui.classroom.adapter.DiscussDetailAdapter;
import com.norvolix.studyapp.ui.classroom.bean.DiscussDetailBean;
import com.norvolix.studyapp.ui.classroom.bean.TeachingTalkDetails;
import com.norvolix.studyapp.ui.classroom.callback.ViewRefreshBooleanCallback;
import com.norvolix.studyapp.ui.classroom.popup_window.ScorePopupWindow;
import com.norvolix.studyapp.ui.classroom.service.FloatButton;
import com.norvolix.studyapp.ui.classroom.utils.TipDialog;
import com.norvolix.studyapp.utils.DensityUtil;
import com.norvolix.studyapp.utils.EmojiFilter;
import com.norvolix.studyapp.utils.ImageUtils;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.utils.StringUtil;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.utils.Toasts;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.utils.oss.OssConfig;
import com.utils.oss.OssCredentials;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements ViewRefreshBooleanCallback so that isRefresh can be handed to FloatButton as a method
 * reference when the floating word-cloud button is created.
 */
public class DiscussDetailActivity extends AppCompatActivity implements ViewRefreshBooleanCallback {


    /**
     * Request code passed to Matisse.forResult and matched again in onActivityResult to pick up
     * the chosen picture.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Cooldown between posts, in seconds. detailBean.getLimitTime() counts seconds already elapsed
     * since the last post, so a value of 30 or more means posting is allowed again.
     */
    private final int LimitTime = 30;
    /**
     * Rows requested per page. A response with fewer rows than this is treated as the last page
     * and turns load-more off.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * The most recently parsed server response. It stays null until the first successful
     * getListData, and the text watcher, both timers, the menu and updateEndTime all read it.
     */
    private DiscussDetailBean detailBean;
    private DiscussDetailAdapter detailAdapter;
    /**
     * Page to request next. 0 means reload from the top and rebuild the header. The value is
     * advanced only after a full page of PAGE_SIZE rows arrives.
     */
    private int pageIndex = 0;
    private List<DiscussDetailBean> beanList = new ArrayList<>();
    /**
     * 发表 倒计时
     */
    private CountDownTimer sendDownTimer;
    /**
     * False while the post cooldown is ticking. takePic checks it so the picture picker cannot be
     * opened during the cooldown.
     */
    private Boolean canSend = true;
    /**
     * Kept in a field so the onSure callback can dismiss the popup it belongs to.
     */
    private ScorePopupWindow scorePopupWindow;
    /**
     * Counts down the discussion's remaining time. It is cancelled and replaced on every list
     * load, so only one instance runs at a time.
     */
    private CountDownTimer countDownTimer;
    /**
     * Discussion id read from the intent in initData. It is sent with every request and screen
     * message from this screen.
     */
    private String ObjectID;
    /**
     * Released in onDestroy so ButterKnife drops its view references.
     */
    Unbinder binder;
    /**
     * Read from the intent in initFloatButton and compared with SignA.screenClassId to decide
     * whether the screen controls apply to this class.
     */
    public String ClassID;

    /**
     * 标题
     */
    @BindView(R.id.navi_title)
    TextView tvTheme;
    /**
     * 发布时间
     */
    @BindView(R.id.tv_publish_time)
    TextView tv_publish_time;
    /**
     * 计时
     */
    @BindView(R.id.tv_countdown)
    TextView tv_countdown;
    /**
     * 完成人数/总人数
     */
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pic_send)
    TextView pic_send;
    @BindView(R.id.ll_submit)
    LinearLayout ll_submit;
    @BindView(R.id.ed_content)
    EditText ed_content;
    /**
     * OSS client pieces built by init. oss stays null until a token fetch succeeds, and putImg
     * refuses to upload while it is null.
     */
    private ClientConfiguration conf;
    private OSSCredentialProvider credentialProvider;
    private OSS oss;
    @BindView(R.id.more_menu)
    ImageButton more_menu;
    @BindView(R.id.back)
    ImageButton back;
    View parent;
    @BindView(R.id.screen_cell_roll_view)
    LinearLayout screenCallRollView;
    @BindView(R.id.call_roll_up)
    RelativeLayout callRollUp;
    @BindView(R.id.up_cir_bg)
    View upCirBg;
    @BindView(R.id.call_roll_down)
    RelativeLayout callRollDown;
    @BindView(R.id.down_cir_bg)
    View downCirBg;
    /**
     * Created only when a screen connection exists for this class, and destroyed in onDestroy.
     */
    private FloatButton floatButton;


    /**
     * Builds an STS credential provider and an OSSClient from temporary credentials. getOssToken
     * calls it on success, and each call replaces the previous client.
     */
    public void init(Context context, String accessKeyId,
                     String accessKeySecret, String securityToken) {
        credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId,
                accessKeySecret, securityToken);

        conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        // The endpoint comes from OssConfig. The same client serves every later putImg upload
        // until the next token fetch replaces it.
        oss = new OSSClient(context, OssConfig.ENDPOINT, credentialProvider,
                conf);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and bound before initView, because initView and everything after
        // it touch the bound views.
        setContentView(R.layout.activity_class_discuss_detail);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        binder = ButterKnife.bind(this);
        initView();
        // initData runs before initFloatButton so that ObjectID is already read from the intent
        // when it is sent in the OpenOperate message and given to FloatButton.
        initData();
        initFloatButton();
        // Account type 1 gets its own colour for the finished/total count. Type 1 is also the only
        // type that can open the name list through showNameList.
        if (MyAccount.getAccount().getType() == 1) {
            tv_num.setTextColor(Color.parseColor("#448BFF"));
        } else {
            tv_num.setTextColor(Color.parseColor("#82889C"));
        }
        // Fetched last and asynchronously. If the credentials have not arrived when a picture is
        // chosen, putImg shows an error and fetches them again.
        getOssToken();
    }

    /**
     * Posts an empty body. On success, t is a JSON string whose "Credentials" member is parsed
     * into OssCredentials, stored, and passed to init. An empty t or a failure leaves oss
     * unchanged and warns that picture upload may not work.
     */
    private void getOssToken() {
        MyOkHttpUtils.post("", new API().GET_OSS_TOKEN).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String t, String msg, String resultJson) {
                if (!TextUtils.isEmpty(t)) {
                    OssCredentials credentials = JSONObject.parseObject(JSONObject.parseObject(t).getString("Credentials"), OssCredentials.class);
                    mOssCredentials = credentials;
                    init(DiscussDetailActivity.this, credentials.getAccessKeyId(), credentials.getAccessKeySecret(), credentials.getSecurityToken());
                } else {
                    TSUtil.showLong("oss授权失败，可能影响图片上传");
                }
            }

            @Override
            protected void onFailure(String data, String msg) {
                TSUtil.showLong("oss授权失败，可能影响图片上传");
            }
        });
    }

    /**
     * Sets up the screen-casting controls. It sends an open message, decides whether the roll-call
     * controls stay visible, creates the floating button, and wires the up and down controls.
     */
    private void initFloatButton() {
        ClassID = getIntent().getStringExtra("ClassID");
        // Runs only when a screen id is set, SignA reports a connection, and the screen belongs to
        // this class. The message list is "5", the screen id, an empty string, ObjectID and an
        // empty string, in that order.
        if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState && SignA.screenClassId.equals(ClassID)) {
            List<String> lt = new ArrayList<>();
            lt.add("5");
            lt.add(SignA.screenID);
            lt.add("");
            lt.add(ObjectID);
            lt.add("");
            SignA.getSignAInstance().sendMsg(lt, "OpenOperate");
        }
        // After these branches the roll-call controls stay visible only when the account type is
        // not 0, a screen id is set, and screenClassId equals ClassID. This check does not look at
        // conState.
        if (!(MyAccount.getAccount().getType() == 0) && !TextUtils.isEmpty(SignA.screenID)) {
            if (!TextUtils.isEmpty(SignA.screenID) &&
                    !SignA.screenClassId.equals(ClassID)) {
                screenCallRollView.setVisibility(View.GONE);

            }
        } else {
            screenCallRollView.setVisibility(View.GONE);

        }
        //判断是否需要打开悬浮窗
        if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState && SignA.screenClassId.equals(ClassID)) {
            // FloatButton receives this::isRefresh as its toggle callback. Its initial label is
            // the same text isRefresh writes when flag is true.
            floatButton = new FloatButton(this, ObjectID, this::isRefresh);
            floatButton.createFloatView();

            floatButton.setTx("打开词云", false);
        }
        // Highlights the up control and clears the down one. The RemoteControl message
        // ("1","1","1") is sent only while a screen id is set and connected; otherwise only the
        // highlight changes.
        callRollUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upCirBg.setVisibility(View.VISIBLE);
                downCirBg.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                    List<String> lt = new ArrayList<>();
                    lt.add("1");
                    lt.add("1");
                    lt.add("1");
                    SignA.getSignAInstance().sendMsg(lt, "RemoteControl");
                }
            }
        });
        // Mirrors the up control: it highlights down and sends RemoteControl with "2" as the
        // second element under the same connection check.
        callRollDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upCirBg.setVisibility(View.GONE);
                downCirBg.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                    List<String> lt = new ArrayList<>();
                    lt.add("1");
                    lt.add("2");
                    lt.add("1");
                    SignA.getSignAInstance().sendMsg(lt, "RemoteControl");
                }
            }
        });
    }

    public void initView() {
        // Type 0 accounts lose the more menu, so extending or closing the discussion is reachable
        // only for other account types.
        if (MyAccount.getAccount().getType() == 0) {
            //隐藏更多菜单按钮
            more_menu.setVisibility(View.GONE);
        }
        // Emojis are filtered out and input is capped at 200 characters. Because LengthFilter
        // rejects anything beyond 200, a length of exactly 200 below means the cap has been hit.
        ed_content.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(200)});
        ed_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                // The watcher changes the send button only once detailBean is loaded and the
                // cooldown has fully elapsed. In that state, non-empty text enables sending and
                // empty text disables it. During the cooldown the button is left to
                // handleSendCountDown.
                if (detailBean != null) {
                    int seconds = detailBean.getLimitTime();
                    if (seconds >= LimitTime) {
                        if (!StringUtil.isEmpty(s.toString())) {
                            tv_send.setEnabled(true);
                            tv_send.setTextColor(getResources().getColor(R.color.Text_Blue_8));
                        } else {
                            tv_send.setEnabled(false);
                            tv_send.setTextColor(0xFFA2A6B5);
                        }
                    }
                }
                if (s.toString().length() == 200) {
                    Toasts.showToast("最多不超过200个字符");
                }

            }
        });
        // A row click opens the score popup for that reply. An image click opens a full-screen
        // preview of that reply's images, starting at the first.
        detailAdapter = new DiscussDetailAdapter(new DiscussDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, TeachingTalkDetails bean, int position) {
                score(bean, position);
            }

            @Override
            public void onImageClick(List<ImageInfo> imageInfo) {
                ImagePreview
                        .getInstance()
                        // 上下文，必须是activity
                        .setContext(DiscussDetailActivity.this)
                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(0)
                        // 设置imageInfo集合
                        .setImageInfoList(imageInfo)
                        // 显示下载按钮
                        .setShowDownButton(true)
                        // 开启预览图加载原图模式
                        .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                        // 下载图片保存的文件夹
                        .setFolderName("BigImageViewDownload")
                        // 设置缩放级别
                        .setScaleLevel(1, 3, 8)
                        // 设置缩放动画时长
                        .setZoomTransitionDuration(300)
                        .setShowDownButton(true)
                        //下载按钮图标
                        .setDownIconResId(R.drawable.alumni_circle_download)
                        .start();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(detailAdapter);
        // Pull-to-refresh always restarts from page 0, which also clears the list and rewrites the
        // header in getListData.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {


                pageIndex = 0;
                getListData();


            }

        });
        // Load-more reuses the current pageIndex, which getListData already advanced after the
        // last full page. Example: after a full first page it asks for page 1.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                getListData();

            }
        });
    }

    private View noDataView;

    /**
     * Inflated once against the RecyclerView's parent so it gets proper layout params, then
     * reused. Tapping it calls getListData with the current pageIndex.
     */
    private View setNoData() {
        if (noDataView == null) {
            noDataView = getLayoutInflater().inflate(R.layout.no_data, (ViewGroup) recyclerView.getParent(), false);
            noDataView.setOnClickListener(v -> getListData());
        }
        return noDataView;
    }

    private int type;

    private void initData() {
        ObjectID = getIntent().getStringExtra("ObjectID");
        type = getIntent().getIntExtra("type", 0);
        // 时间选择器数据
        days.add("0");
        days.add("1");
        days.add("2");
        days.add("3");
        days.add("4");
        days.add("5");
        days.add("6");
        days.add("7");
        days.add("8");
        days.add("9");
        days.add("10");
        for (int i = 0; i <= 23; i++) {
            hours.add(String.valueOf(i));
        }
        for (int i = 0; i < 11; i++) {
            mintus.add(String.valueOf((i + 1) * 5));
        }
        // First load of page 0. The timers and header are filled in only when this response
        // arrives.
        getListData();
    }

    /**
     * Dispatches the bound clicks. Back finishes the activity, send posts the trimmed text, and
     * the more menu opens the extend/close list.
     */
    @OnClick({R.id.navi_back, R.id.tv_send, R.id.more_menu})
    public void onClick(View v) {
        if (v.getId() == R.id.navi_back) {
            finish();
        } else if (v.getId() == R.id.tv_send) {
            sendTeachingTalkDetails(ed_content.getText().toString().trim());
        } else if (v.getId() == R.id.more_menu) {
            showListPopupWindow(v);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Whenever a screen id is set, each resume sends a broadcast with the action
        // "com.norvolix.screen.stop".
        if (!TextUtils.isEmpty(SignA.screenID)) {
            Intent intent = new Intent();
            intent.setAction("com.norvolix.screen.stop");
            sendBroadcast(intent);
        }
    }

    /**
     * Requests one page with ObjectID, PageIndex and PageSize, all sent as strings. The response
     * refreshes the header, the count, both timers and the list, and decides whether more pages
     * can be loaded.
     */
    private void getListData() {
        JSONObject obj = new JSONObject();
        obj.put("ObjectID", ObjectID);
        obj.put("PageIndex", String.valueOf(pageIndex));
        obj.put("PageSize", String.valueOf(PAGE_SIZE));
        // The loading dialog shown here is dismissed, within this method, only in onResetView.
        MLoadingDialog.show(this, false);
        MyOkHttpUtils
                .post(obj.toJSONString(), new API().GetTeachingTalkDetalis)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String t, String msg) {
                        if (DiscussDetailActivity.this == null || DiscussDetailActivity.this.isFinishing()) {
                            return;
                        }
                        // A null payload leaves the list, timers and paging exactly as they were.
                        if (t == null) return;

                        try {
                            detailBean = JSONObject.parseObject(t, DiscussDetailBean.class);
                            List<TeachingTalkDetails> list = detailBean.getTeachingTalkDetails();
                            // Page 0 starts from scratch: the list is cleared, and the theme and
                            // publish time, formatted as MM-dd HH:mm:ss, are set only here.
                            if (pageIndex == 0) {
                                beanList.clear();
                                detailAdapter.notifyDataSetChanged();

                                tvTheme.setText(detailBean.getTheme());
                                tv_publish_time.setText("发布时间：" + TimeParsingUtils.dateFormat(detailBean.getStartTimeStr(), "MM-dd HH:mm:ss"));
                            }


                            // Shown as finished/total, for example 12/40, on every page including
                            // load-more.
                            tv_num.setText(String.format("%d/%d", detailBean.getFinishNum(), detailBean.getAllNum()));

                            // The remaining time arrives in seconds. For example, 90 becomes 90000
                            // ms, and the countdown shows 01'30". The timer restarts on every
                            // load, load-more included.
                            long millis = detailBean.getRemainingTime() * 1000;
                            handleCountDown(millis);
                            // The cooldown left is 30 minus the seconds already elapsed. For
                            // example, 12 elapsed starts an 18-second cooldown, while 30 or more
                            // gives 0 or less and handleSendCountDown does nothing.
                            handleSendCountDown(LimitTime - detailBean.getLimitTime());
                            // The empty view is set only for page 0 with a null or empty list, so
                            // an empty later page keeps the rows already loaded.
                            if (pageIndex == 0)
                                if (list == null || list.size() == 0)
                                    detailAdapter.setEmptyView(setNoData());

                            if (list != null) {
                                int size = list.size();

                                // Page 0 replaces the adapter data and scrolls to the top. Fewer
                                // than 10 rows (for example 7) ends paging. Exactly 10 advances
                                // pageIndex to 1 and turns load-more on.
                                if (pageIndex == 0) {
                                    detailAdapter.setNewData(list);
                                    recyclerView.scrollToPosition(0);
                                    refreshLayout.finishRefresh();
                                    if (size < PAGE_SIZE) {
                                        detailAdapter.loadMoreEnd();
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                        refreshLayout.setEnableLoadMore(false);
                                    } else {
                                        pageIndex++;
                                        refreshLayout.setEnableLoadMore(true);
                                    }

                                } else {
                                    // Later pages are appended. A short page ends paging, and a
                                    // full one advances pageIndex for the next load-more.
                                    detailAdapter.loadMoreComplete();
                                    detailAdapter.addData(list);
                                    if (size < PAGE_SIZE) {
                                        detailAdapter.loadMoreEnd();
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                        refreshLayout.setEnableLoadMore(false);
                                    } else {
                                        pageIndex++;
                                        refreshLayout.finishLoadMore();
                                    }

                                }
                            }

                        } catch (Exception e) {
                            // Any exception while parsing or updating the views is only printed.
                            // The remaining steps of that update are skipped, and no error is
                            // shown to the user.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (DiscussDetailActivity.this == null || DiscussDetailActivity.this.isFinishing()) {
                            return;
                        }

                        MLoadingDialog.dismiss();
                    }
                });
    }

    /**
     * Rejects an empty discussion id or empty trimmed text before posting. The body carries
     * ObjectID, Content, and the account's name and type.
     */
    private void sendTeachingTalkDetails(String str) {
        if (StringUtil.isEmpty(ObjectID)) {
            TSUtil.showLong("讨论id为空！");
            return;
        }
        if (StringUtil.isEmpty(str)) {
            TSUtil.showLong("观点内容不能为空！");
            return;
        }
        JSONObject obj = new JSONObject();
        obj.put("ObjectID", ObjectID);
        obj.put("Content", str);
        obj.put("UserName", MyAccount.getAccount().getName());
        obj.put("UserType", MyAccount.getAccount().getType());
        MyOkHttpUtils
                .post(obj.toJSONString(), new API().SendTeachingTalkDetails)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String t, String msg) {
                        if (DiscussDetailActivity.this == null || DiscussDetailActivity.this.isFinishing()) {
                            return;
                        }
                        // An empty result shows a toast. A non-empty one clears the text box,
                        // which is the only path here that clears the draft.
                        if (StringUtil.isEmpty(t)) {
                            TSUtil.showLong("讨论id为空");
                        } else {
                            ed_content.setText("");
                        }
                        // The full cooldown starts whether or not the result was empty. The reload
                        // from page 0 then restarts the cooldown from the server's elapsed-time
                        // value.
                        handleSendCountDown(LimitTime);
                        pageIndex = 0;
                        getListData();
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (DiscussDetailActivity.this == null || DiscussDetailActivity.this.isFinishing()) {
                            return;
                        }
                    }
                });
    }

    /**
     * Extends the discussion by the given number of minutes, passed as a string from showPicker.
     * It uses detailBean's own id, so it needs a loaded response.
     */
    private void updateEndTime(String time) {

        if (detailBean == null) {
            TSUtil.showLong("详情为空！");
            return;
        }
        JSONObject obj = new JSONObject();
        obj.put("ObjectID", detailBean.getObjectID());
        obj.put("Time", time);


        MyOkHttpUtils
                .post(obj.toJSONString(), new API().UPDATETALKENDTIME)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String t, String msg) {
                        if (DiscussDetailActivity.this == null || DiscussDetailActivity.this.isFinishing()) {
                            return;
                        }

                        Log.d("====", t + "/" + msg);
                        if (StringUtil.isEmpty(t)) {
                            TSUtil.showLong("讨论id为空");
                        } else {
                            // After a successful extension, reloading page 0 fetches the new
                            // remaining time and restarts the countdown with it.
                            TSUtil.showShort("延时成功");
                            pageIndex = 0;
                            getListData();
                        }

                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (DiscussDetailActivity.this == null || DiscussDetailActivity.this.isFinishing()) {
                            return;
                        }
                    }
                });
    }

    /**
     * Ends the discussion early. On any successful response, whether or not the result is empty,
     * the screen is switched to its ended state before the reload.
     */
    private void closeTeachingTalk() {

        if (StringUtil.isEmpty(ObjectID)) {
            TSUtil.showLong("讨论id为空！");
            return;
        }

        JSONObject obj = new JSONObject();
        obj.put("ObjectID", ObjectID);
        MyOkHttpUtils
                .post(obj.toJSONString(), new API().ClassRoomCloseTeachingTalk)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String t, String msg) {
                        if (DiscussDetailActivity.this == null || DiscussDetailActivity.this.isFinishing()) {
                            return;
                        }

                        Log.d("====", t + "/" + msg);
                        if (StringUtil.isEmpty(t)) {
                            TSUtil.showLong("讨论id为空");
                        } else {
                            TSUtil.showShort("手动结束成功");
                        }
                        tv_countdown.setText("已结束");
                        handleInput(false);
                        pic_send.setEnabled(false);
                        pic_send.setBackgroundResource(R.drawable.pic);
                        // Setting the remaining time to 0 makes the menu's close option report
                        // that the activity has ended. It also stops the send cooldown's onFinish
                        // from re-enabling input.
                        detailBean.setRemainingTime(0);
                        if (countDownTimer != null)
                            countDownTimer.cancel();
                        pageIndex = 0;
                        getListData();
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (DiscussDetailActivity.this == null || DiscussDetailActivity.this.isFinishing()) {
                            return;
                        }
                    }
                });
    }

    /**
     * Opens the score popup for one reply, showing the author's photo and name. Choosing a star
     * count posts Exp and the reply's id.
     */
    private void score(TeachingTalkDetails bean, int pos) {
        if (bean == null) {
            TSUtil.showLong("该评论不存在！");
            return;
        }
        scorePopupWindow = new ScorePopupWindow(this, new ScorePopupWindow.SureClick() {
            @Override
            public void onSure(int star) {

                JSONObject obj = new JSONObject();
                obj.put("Exp", String.valueOf(star));
                obj.put("TeachingTalkDetailsID", bean.getObjectID());
                MyOkHttpUtils
                        .post(obj.toJSONString(), new API().ClassRoomScore)
                        .execute(new MyHttpCallback<String>() {
                            @Override
                            protected void onSuccess(String t, String msg) {
                                if (DiscussDetailActivity.this == null || DiscussDetailActivity.this.isFinishing()) {
                                    return;
                                }
                                // On success only this row's bean is updated and the adapter is
                                // redrawn; the list is not reloaded.
                                bean.setExp(star);
                                detailAdapter.notifyDataSetChanged();
                            }

                            @Override
                            protected void onResetView(int code, String order, String data, String msg) {
                                if (DiscussDetailActivity.this == null || DiscussDetailActivity.this.isFinishing()) {
                                    return;
                                }
                            }
                        });

                // The popup closes as soon as the request is sent, without waiting for the
                // response.
                scorePopupWindow.dismiss();
            }
        });
        scorePopupWindow.showPopupWindow(parent, bean.getPhoto(), bean.getUserName());

    }

    /**
     * Replaces any running discussion timer. It sets input and colour from whether time remains,
     * then counts down in one-second ticks.
     */
    private void handleCountDown(long millis) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // handleInput also clears the text box, so every call here, and so every list load,
        // discards any unsent text.
        if (millis <= 0) {

            tv_countdown.setTextColor(getResources().getColor(R.color.Text_Black_5));
            handleInput(false);
        } else {
            handleInput(true);
            tv_countdown.setTextColor(getResources().getColor(R.color.Text_Yellow_5));
        }
        // Even for 0 ms the timer is started. CountDownTimer then calls onFinish at once, which
        // writes the ended label.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Example: 125000 ms left gives min = 2 and sec = 5, and the label reads
                // 倒计时：02'05".
                long min = millisUntilFinished / 1000 / 60;
                long sec = millisUntilFinished / 1000 % 60;
                tv_countdown.setText(String.format("倒计时：%02d'%02d\"", min, sec));
                if (detailBean != null) {
                    // Keeps the bean's remaining seconds current, because the close menu and the
                    // send cooldown's onFinish read it between loads.
                    detailBean.setRemainingTime((int) (millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {

                tv_countdown.setText("已结束");
                tv_countdown.setTextColor(getResources().getColor(R.color.Text_Black_5));
                handleInput(false);
                detailBean.setRemainingTime(0);
            }
        };
        countDownTimer.start();
    }

    /**
     * Runs the post cooldown for the given number of seconds. Zero or less returns at once, so an
     * elapsed cooldown leaves the controls as they are.
     */
    private void handleSendCountDown(int seconds) {
        if (seconds <= 0) return;
        if (sendDownTimer != null) {
            sendDownTimer.cancel();

        }
        sendDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("=====", millisUntilFinished + "");
                long sec = millisUntilFinished / 1000;
                tv_send.setText(String.format("发表(%d)", sec));
                // Converts the time left back to seconds elapsed. For example, 18 s left stores
                // 12, so afterTextChanged, which needs at least 30, keeps the send button
                // untouched.
                detailBean.setLimitTime(LimitTime - (int) sec);
                // Every tick disables the picture button and the text box again, in case another
                // path such as handleInput re-enabled them.
                canSend = false;
                pic_send.setEnabled(false);
                pic_send.setBackgroundResource(R.drawable.pic);
                ed_content.setEnabled(false);

            }

            @Override
            public void onFinish() {
                // At the end, the bean's elapsed time is set to the full 30 so that later text
                // changes can enable sending.
                detailBean.setLimitTime(LimitTime);
                // The send button is re-enabled only while the discussion is still running and
                // there is trimmed text. Otherwise it stays as the text watcher will later set it.
                if (detailBean.getRemainingTime() > 0 && !StringUtil.isEmpty(ed_content.getText().toString().trim())) {
                    tv_send.setEnabled(true);
                    pic_send.setEnabled(true);
                    pic_send.setBackgroundResource(R.drawable.pic_enable);
                    ed_content.setEnabled(true);
                    tv_send.setTextColor(getResources().getColor(R.color.Text_Blue_8));
                }

                tv_send.setText("发表");
                canSend = true;
                // The picture button and text box come back whenever the discussion is still
                // running, even with an empty draft.
                if (detailBean.getRemainingTime() > 0) {
                    pic_send.setEnabled(true);
                    pic_send.setBackgroundResource(R.drawable.pic_enable);
                    ed_content.setEnabled(true);
                }
            }
        };
        sendDownTimer.start();
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string into epoch milliseconds. If parsing fails, the
     * exception is printed and 0 is returned.
     */
    private long getTime(String time) {
        long startTime = 0;
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            startTime = df.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return startTime;
    }

    /**
     * Switches the text box and picture button together. It always clears the text and swaps the
     * hint and picture drawable between the open and ended states.
     */
    private void handleInput(boolean isAble) {
        ed_content.setEnabled(isAble);
        ed_content.setText("");
        pic_send.setEnabled(isAble);
        if (isAble) {
            ed_content.setHint("最多不超过200字符");
            pic_send.setBackgroundResource(R.drawable.pic_enable);
        } else {
            ed_content.setHint("讨论已结束，不支持再次发言");
            pic_send.setBackgroundResource(R.drawable.pic);

        }
    }

    /**
     * Built on first use in showPicker and reused afterwards.
     */
    private OptionsPickerView optionsPickerView;

    private List<String> days = new ArrayList<>();
    private List<String> hours = new ArrayList<>();
    private List<String> mintus = new ArrayList<>();

    private void showPicker() {

        if (optionsPickerView == null) {
            optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {


                //返回的分别是 选项一 选项二 选项三 的索引
                @Override
                public void onOptionsSelect(int options1, int options2, int option3, View v) {
                    // Converts the picked indexes to minutes. Example: indexes 1, 2 and 3 give
                    // 1*1440 + 2*60 + (3+1)*5 = 1580 minutes.
                    int mintu = options1 * 24 * 60 + options2 * 60 + (option3 + 1) * 5;
                    if (mintu <= 0) {
                        TSUtil.showShort("时长不能为0");
                        return;
                    }

                    updateEndTime(String.valueOf(mintu));
                }
            }).setLayoutRes(R.layout.pickerview_discuss_time_options, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView finish = (TextView) v.findViewById(R.id.tv_finish);
                    TextView cancel = (TextView) v.findViewById(R.id.tv_cancel);
                    final TextView tx = (TextView) v.findViewById(R.id.tv_picker_title);
                    tx.setText("选择延长时长");
                    finish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // returnData hands the current selections to onOptionsSelect, which
                            // sends the extension. Cancel only dismisses, so nothing is sent.
                            optionsPickerView.returnData();
                            optionsPickerView.dismiss();
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            optionsPickerView.dismiss();
                        }
                    });
                }
            }).setTextColorCenter(getResources().getColor(R.color.Text_Blue_8))
                    .setTextColorOut(getResources().getColor(R.color.picker_item_color))
                    .setContentTextSize(18)
                    .setDividerColor(getResources().getColor(R.color.white))
                    .setLabels("天", "小时", "分钟")
                    .setLineSpacingMultiplier(2.0f)
                    .build();

        }

        // Each opening resets to the first row of every column, which is 0 days, 0 hours and 5
        // minutes, and reloads the three lists.
        optionsPickerView.setSelectOptions(0, 0, 0);
        optionsPickerView.setNPicker(days, hours, mintus);
        optionsPickerView.show();

    }

    /**
     * Both timers are cancelled so their ticks stop writing to views after they are unbound, and
     * the floating button is torn down.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binder != null) binder.unbind();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (sendDownTimer != null) {
            sendDownTimer.cancel();
            sendDownTimer = null;
        }
        if (floatButton != null) {
            floatButton.destroy();
        }

    }

    /**
     * The menu popup and its adapter are created the first time the more button is pressed, then
     * reused.
     */
    private ListPopupWindow listPopupWindow;
    private SortAadapter adapter;

    public void showListPopupWindow(View view) {

        if (listPopupWindow == null) {
            listPopupWindow = new ListPopupWindow(this);
        }
        if (adapter == null) {
            final String[] items = new String[]{"延时", "手动结束"};
            adapter = new SortAadapter(this, R.layout.menu_list_item, items);
            listPopupWindow.setAdapter(adapter);

            listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // Position 0 opens the extension picker. Position 1 asks for confirmation
                    // before closing, and only while time remains.
                    switch (position) {
                        case 0:
                            showPicker();
                            break;
                        case 1:
                            if (detailBean != null && detailBean.getRemainingTime() > 0) {
                                new TipDialog(DiscussDetailActivity.this).showFinishTip("提示", "确定结束讨论？", "暂不结束", "确定结束", 1, new TipDialog.CallbackListener() {
                                    @Override
                                    public void sure() {
                                        closeTeachingTalk();
                                    }
                                });
                            } else {
                                TSUtil.showShort("当前活动已结束");
                                // Returning here skips the dismiss below, so the menu stays open
                                // after the ended message.
                                return;
                            }
                            break;
                    }
                    listPopupWindow.dismiss();
                }
            });
            listPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
        listPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.oval_bg_white));
        listPopupWindow.setAnchorView(view);
        listPopupWindow.setVerticalOffset(DensityUtil.dip2px(this, 5));
        // The popup is twice as wide as the anchor button and modal, so touches outside it dismiss
        // it.
        listPopupWindow.setWidth(view.getWidth() * 2);
        listPopupWindow.setModal(true);
        listPopupWindow.show();
    }

    /**
     * Backs the two-item menu with a fixed string array. Overriding getItem and getCount makes
     * that array the adapter's only data.
     */
    private static class SortAadapter extends ArrayAdapter {
        private LayoutInflater inflater;
        private int layoutRes;
        private String[] strs;

        public SortAadapter(Context context, int layoutRes, String[] strs) {
            super(context, layoutRes);
            inflater = LayoutInflater.from(context);
            this.layoutRes = layoutRes;
            this.strs = strs;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(layoutRes, null);
            }
            TextView txt = (TextView) convertView
                    .findViewById(R.id.menuListItemText);
            txt.setText(getItem(position));
            txt.setTextColor(Color.BLACK);
            txt.setTextSize(10);
            // The separator under the last entry is hidden so that the final item has no dividing
            // line.
            if (position == getCount() - 1) {
                convertView.findViewById(R.id.menuListItemSeparator)
                        .setVisibility(View.GONE);
            }
            return convertView;
        }

        @Override
        public String getItem(int position) {
            return strs[position];
        }

        @Override
        public int getCount() {
            return strs.length;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Toggles the word cloud on the screen. A false flag sends DiscussOperate "51" and labels the
     * button with the close text; true sends "52" with the open text. Messages go only while
     * connected, but the label always changes.
     */
    @Override
    public void isRefresh(boolean flag, View view) {
        if (flag == false) {
            if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                List<String> lt = new ArrayList<>();
                lt.add("51");
                lt.add(SignA.screenID);
                lt.add(ObjectID);
                SignA.getSignAInstance().sendMsg(lt, "DiscussOperate");
            }
            ((TextView) view).setText("关闭词云");
        } else {
            if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                List<String> lt = new ArrayList<>();
                lt.add("52");
                lt.add(SignA.screenID);
                lt.add(ObjectID);
                SignA.getSignAInstance().sendMsg(lt, "DiscussOperate");
            }
            ((TextView) view).setText("打开词云");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择图片后
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Keeps only paths for which ImageUtils.getImageTypeByStream does not return -1, then
            // uploads just the first of them.
            List<String> mSelected = Matisse.obtainPathResult(data);
            List<String> newPaths = new ArrayList<String>();
            for (String oldPath : mSelected) {
                if (ImageUtils.getImageTypeByStream(oldPath) != -1)
                    newPaths.add(oldPath);
            }
            if (!newPaths.isEmpty()) {
                putImg(newPaths.get(0));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // 222 is the request code used in checkCameraPermission. A non-empty grant for the
            // first permission continues to the picker.
            case 222: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toChoosePic();
                } else {
                    // permission denied
                    TSUtil.showShort("很遗憾您把相机权限禁用了。请务必开启相机权限享受我们提供的服务吧。");
                }
                return;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @OnClick({R.id.rl1})
    public void showNameList(View view) {
        // Only account type 1 can open the list of names for this discussion; other types get no
        // response.
        if (MyAccount.getAccount().getType() == 1)
            DiscussNameListActivity.startDiscussNameListAct(DiscussDetailActivity.this, ObjectID);
    }

    @OnClick({R.id.rl2})
    public void takePic(View view) {
        // Blocked during the post cooldown, so a picture cannot be sent sooner than a text post
        // could.
        if (canSend)
            checkCameraPermission();
        else {
            MyToast.getInstance()._short(this, "请在倒计时结束后再试");
        }

    }

    private void checkCameraPermission() {
        // On Android 6 and later, a missing camera permission is first explained in a
        // non-cancellable dialog. Choosing 是 requests it with code 222, and the result arrives in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
            ) {
                new AlertDialog.Builder(this).setMessage("即将打开相册或使用相机拍照，请您开放相机权限，是否同意？").setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // 请求授予权限
                        ActivityCompat.requestPermissions(DiscussDetailActivity.this, new String[]{Manifest.permission.CAMERA}, 222);
                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setCancelable(false).show();
            } else {
                toChoosePic();
            }
        } else {
            toChoosePic();

        }
    }

    /**
     * Requests storage and camera access through XXPermissions. Only when all are granted does it
     * open Matisse, configured for images only, a single selection, camera capture through the
     * app's FileProvider, and a portrait layout. The result returns to onActivityResult under
     * REQUEST_CODE_CHOOSE.
     */
    private void toChoosePic() {
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .permission(Permission.CAMERA)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {


                            Matisse.from(DiscussDetailActivity.this)
                                    .choose(MimeType.ofImage())//图片类型
                                    .showSingleMediaType(true)
                                    .countable(true)//true:选中后显示数字;false:选中后显示对号
                                    .capture(true)
                                    .theme(R.style.MyMatisseBlack)
                                    .captureStrategy(new CaptureStrategy(true, "com.norvolix.studyapp.FileProvider"))
                                    .maxSelectable(1)//可选的最大数
                                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .thumbnailScale(0.85f)//缩略图的比例
                                    .imageEngine(new Glide4Engine())//使用的图片加载引擎
                                    .originalEnable(true)//是否原图
                                    .maxOriginalSize(10)
                                    .autoHideToolbarOnSingleTap(true)
                                    .forResult(REQUEST_CODE_CHOOSE);//回调的请求码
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

    /**
     * The last credentials parsed by getOssToken.
     */
    OssCredentials mOssCredentials;

    /**
     * Uploads one picture to OSS, then tells the server the file name so that it is saved as a
     * post in this discussion. Success starts the cooldown and reloads, just like a text post.
     */
    private void putImg(String str) {
        MLoadingDialog.show(this, false);
        // Without a client the upload is abandoned and a new token is requested, so the user has
        // to pick the picture again once the token arrives.
        if (oss == null) {
            MLoadingDialog.dismiss();
            TSUtil.showLong("oss授权失败");
            getOssToken();
            return;
        }
        // The object name is the current epoch milliseconds, an underscore, and the file's last
        // path segment. For example, /x/y/a.jpg becomes <ms>_a.jpg under the TeachingTalkPic/
        // folder.
        String fileName = new Date().getTime() + "_" + str.substring(str.lastIndexOf("/") + 1);
        PutObjectRequest put = new PutObjectRequest(OssConfig.BUCKET_NAME, "TeachingTalkPic/" + fileName, str);

        ObjectMetadata metadata = new ObjectMetadata();
        // Content-Disposition is set to attachment on the stored object.
        metadata.setContentDisposition("attachment");
        put.setMetadata(metadata);
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("TalkID", ObjectID);
                // Only the bare file name is sent; the server call carries no folder prefix.
                jsonObject.put("FileName", fileName);
                MyOkHttpUtils.post(jsonObject.toJSONString(), new API().SaveTeachingTalkByImg).execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String t, String msg, String resultJson) {
                        MLoadingDialog.dismiss();
                        if (!TextUtils.isEmpty(t)) {
                            TSUtil.showLong("图片发送成功");
                            handleSendCountDown(LimitTime);
                            pageIndex = 0;
                            getListData();
                        } else {
                            // An empty result is routed through onFailure so that it shows the
                            // same failure toast and closes the dialog.
                            onFailure(null, "暂无数据");
                        }

                    }

                    @Override
                    protected void onFailure(String data, String msg) {
                        TSUtil.showLong("图片上传失败");
                        MLoadingDialog.dismiss();
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Either exception may be null. Both are only logged, and the user sees one
                // generic failure toast after the dialog closes.
                if (clientExcepion != null) {
                    // 本地异常，如网络异常等
                    clientExcepion.printStackTrace();
                    Log.e("123", clientExcepion + "");
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("123", serviceException + "");
                }
                MLoadingDialog.dismiss();
                TSUtil.showLong("图片上传失败");

            }
        });
    }

}
