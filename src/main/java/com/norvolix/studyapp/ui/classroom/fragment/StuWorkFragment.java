/*
 * Shows one student's assignment screen: a stage track for submitting and reviewing, deadlines,
 * the grade and experience, the teacher, peer and self review panels, and a list of attached files
 * the student can add, rename, delete and submit. Data arrives from NewStuWorkPresenter through
 * the NewStuWorkContract.View callbacks. A pull to refresh requests the score info and an OSS
 * token, and the score answer decides which panels appear and whether the stored files are
 * fetched. Submitting uploads every file still at isSub 0 to OSS on a two-thread pool; when none
 * is left at 0, the uploaded set is saved through the presenter and the score is fetched again.
 * The shared list, tempList and isChanging flag tie file actions, upload callbacks and refresh
 * together.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.classroom.activity.NewWorkInfoActivity;
import com.norvolix.studyapp.ui.classroom.adapter.StuWorkSubContentAdapter;
import com.norvolix.studyapp.ui.classroom.bean.StuWorkSubContentInfo;
import com.norvolix.studyapp.ui.classroom.newContract.NewStuWorkContract;
import com.norvolix.studyapp.ui.classroom.newPresenter.NewStuWorkPresenter;
import com.norvolix.studyapp.ui.classroom.popup_window.ChooseFileDialog;
import com.norvolix.studyapp.ui.classroom.popup_window.EditNameDialog;
import com.norvolix.studyapp.ui.classroom.popup_window.SubmitWarmTipsDialog;
import com.norvolix.studyapp.ui.classroom.popup_window.WarmTipsDialog;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.EvaluationAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.EvaluationInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.StuWorkScoreInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkStuDetailInfo;
import com.norvolix.studyapp.ui.classroom.utils.FileGetUtil;
import com.norvolix.studyapp.ui.classroom.utils.MySP;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.FileSizeUtil;
import com.norvolix.studyapp.utils.ImageUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.utils.oss.OssConfig;
import com.utils.oss.OssCredentials;
import com.zhihu.matisse.Matisse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Fragment acting as the view half of the MVP pair. Presenter answers come back through the
 * overridden contract methods, each of which also ends any running pull-to-refresh animation.
 */
public class StuWorkFragment extends BaseLazyloadMvpFragment<NewStuWorkPresenter> implements NewStuWorkContract.View {
    @BindView(R.id.pointA)
    ImageView pointA;
    @BindView(R.id.pointB)
    ImageView pointB;
    @BindView(R.id.pointC)
    ImageView pointC;
    @BindView(R.id.pointD)
    ImageView pointD;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.cView)
    View cView;
    @BindView(R.id.bView)
    View bView;
    @BindView(R.id.dView)
    View dView;
    @BindView(R.id.work_tip_text)
    TextView workTip;
    @BindView(R.id.work_result_text)
    TextView resultText;
    @BindView(R.id.result_shadow_text)
    TextView resultShadow;
    @BindView(R.id.allNum)
    TextView allNum;
    @BindView(R.id.subEndTime)
    TextView subEndTime;
    @BindView(R.id.subNum)
    TextView subNum;
    @BindView(R.id.choose_work_file_btn)
    LinearLayout choose_work_file_btn;
    @BindView(R.id.sub_work_content)
    RecyclerView sub_work_content;
    @BindView(R.id.sub_work_btn)
    LinearLayout sub_work_btn;
    @BindView(R.id.sub_loading)
    ProgressBar sub_loading;
    @BindView(R.id.sub_text)
    TextView sub_text;
    /**
     * Built in initView on the fragment's list. Every change to list below is followed by a notify
     * call so the rows match it.
     */
    StuWorkSubContentAdapter adapter;
    @BindView(R.id.max_tip_text)
    TextView max_tip_text;
    @BindView(R.id.work_refresh)
    SmartRefreshLayout work_refresh;
    @BindView(R.id.selfReviewLayout)
    LinearLayout selfReviewLayout;
    @BindView(R.id.teacherReviewLayout)
    LinearLayout teacherReviewLayout;
    @BindView(R.id.mutualReviewLayout)
    LinearLayout mutualReviewLayout;
    @BindView(R.id.self_name)
    TextView self_name;
    @BindView(R.id.self_code)
    TextView self_code;
    @BindView(R.id.self_time)
    TextView self_time;
    @BindView(R.id.self_score)
    TextView self_score;
    @BindView(R.id.self_eval_text)
    TextView self_eval_text;
    @BindView(R.id.teacherRate)
    TextView teacherRate;
    @BindView(R.id.teacherResult)
    TextView teacherResult;
    @BindView(R.id.reviewTeacherName)
    TextView reviewTeacherName;
    @BindView(R.id.reviewTime)
    TextView reviewTime;
    @BindView(R.id.bf_text)
    TextView bf_text;
    @BindView(R.id.cx_text)
    TextView cx_text;
    @BindView(R.id.bj_text)
    TextView bj_text;
    @BindView(R.id.dh_text)
    TextView dh_text;
    @BindView(R.id.teacher_eval_text)
    TextView teacher_eval_text;
    @BindView(R.id.mutual_rate)
    TextView mutual_rate;
    @BindView(R.id.mutual_result)
    TextView mutual_result;
    @BindView(R.id.mutual_eval_invalid)
    TextView mutual_eval_invalid;
    @BindView(R.id.mutual_eval_out_time)
    TextView mutual_eval_out_time;
    @BindView(R.id.tab_stu_to_me)
    LinearLayout tab_stu_to_me;
    @BindView(R.id.tab_me_to_stu)
    LinearLayout tab_me_to_stu;
    @BindView(R.id.stu_to_me_view)
    View stu_to_me_view;
    @BindView(R.id.me_to_stu_view)
    View me_to_stu_view;
    @BindView(R.id.stu_to_me_text)
    TextView stu_to_me_text;
    @BindView(R.id.me_to_stu_text)
    TextView me_to_stu_text;
    @BindView(R.id.stu_to_me_eval)
    RecyclerView stu_to_me_eval;
    @BindView(R.id.me_to_stu_eval)
    RecyclerView me_to_stu_eval;
    @BindView(R.id.mutual_self_no_data)
    TextView mutual_self_no_data;
    @BindView(R.id.all_score_text)
    TextView all_score_text;
    @BindView(R.id.self_content)
    LinearLayout self_content;
    @BindView(R.id.no_self_eval)
    TextView no_self_eval;
    @BindView(R.id.mutualSelfAllNum)
    TextView mutualSelfAllNum;
    @BindView(R.id.mutualSelfFinishNum)
    TextView mutualSelfFinishNum;
    @BindView(R.id.mutualSelfTime)
    TextView mutualSelfTime;
    @BindView(R.id.mutualSelfLayout)
    LinearLayout mutualSelfLayout;
    @BindView(R.id.workResultLayout)
    LinearLayout workResultLayout;
    @BindView(R.id.goodWorkImage)
    ImageView goodWorkImage;
    @BindView(R.id.expText)
    TextView expText;
    @BindView(R.id.workResultProgress)
    LinearLayout workResultProgress;
    @BindView(R.id.aLayout)
    LinearLayout aLayout;
    @BindView(R.id.bLayout)
    LinearLayout bLayout;
    @BindView(R.id.cLayout)
    LinearLayout cLayout;
    @BindView(R.id.dLayout)
    LinearLayout dLayout;
    @BindView(R.id.pointAText)
    TextView pointAText;
    @BindView(R.id.pointBText)
    TextView pointBText;
    @BindView(R.id.pointCText)
    TextView pointCText;
    @BindView(R.id.pointDText)
    TextView pointDText;
    @BindView(R.id.tip_tv)
    TextView tip_tv;
    @BindView(R.id.loading_layout)
    LinearLayout loading_layout;
    @BindView(R.id.honProgress)
    ProgressBar honProgress;
    @BindView(R.id.work_sub_time)
    TextView work_sub_time;
    @BindView(R.id.self_rate)
    TextView self_rate;
    @BindView(R.id.self_result)
    TextView self_result;
    @BindView(R.id.has_sub_layout)
    LinearLayout has_sub_layout;
    @BindView(R.id.no_sub_layout)
    LinearLayout no_sub_layout;
    @BindView(R.id.work_choose_layout)
    LinearLayout work_choose_layout;

    @BindView(R.id.self_eval_invalid)
    TextView self_eval_invalid;


    /**
     * Dialogs are kept in fields so an old instance can be dismissed before a new one is shown,
     * which keeps two copies from stacking on screen.
     */
    WarmTipsDialog warmTipsDialog;
    /**
     * Latest score answer. submitWork, saveWorkFIleSuccess and the peer-review callbacks read it,
     * so those paths need setWorkScoreInfo to have run at least once.
     */
    StuWorkScoreInfo stuWorkScoreInfo;
    SubmitWarmTipsDialog submitWarmTipsDialog;
    EditNameDialog editNameDialog;
    ChooseFileDialog chooseFileDialog;

    /**
     * Caches for the two peer-review tabs. An empty cache makes the tab click ask the presenter
     * again; refresh clears both so fresh data is loaded.
     */
    List<EvaluationInfo> meToStuList = new ArrayList<>();
    List<EvaluationInfo> stuToMeList = new ArrayList<>();
    private String myTaskId;
    private String title;
    /**
     * Selected peer-review tab: 0 for reviews received, 1 for reviews given, -1 for none. Refresh
     * resets it to -1 so the first tab's performClick is not swallowed by the "already selected"
     * check.
     */
    private int selectIndex = -1;
    /**
     * Number of equal segments on the stage bar. showProgress sets it to 4 or 6 before dividing
     * 100 by it.
     */
    private int progress = 6;

    /**
     * Row position captured when a delete or rename starts. The presenter's answer, delectFile or
     * modifyFileName, carries no position and uses this one instead.
     */
    private int changeIndex = 0;

    /**
     * Request codes handed to ChooseFileDialog. onActivityResult tells the gallery picker (23,
     * read with Matisse) from the system file picker (24, read from the Intent's Uri).
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    private static final int REQUEST_CODE_CHOOSE_FILE = 24;

    List<StuWorkSubContentInfo> list = Collections.synchronizedList(new ArrayList<>());//dialog返回的列表
    List<StuWorkSubContentInfo> tempList = Collections.synchronizedList(new ArrayList<>());//本次添加的上传成功的列表

    /**
     * OSS client built by init. It stays null until a token has arrived, so submitWork and
     * UploadFile rebuild it from mOssCredentials when needed.
     */
    private OSS oss;
    // 从应用服务器获取访问凭证。
    private OSSCredentialProvider credentialProvider;
    private ClientConfiguration conf;

    /**
     * Two worker threads call UploadFile, so at most two uploads are being started at once. The
     * OSS client's own limit of five concurrent requests sits above this. onDestroy stops the pool
     * with shutdownNow.
     */
    ExecutorService fixedThreadPool = Executors.newFixedThreadPool(2);

    /**
     * Grade label from getResult or showScoreResult. It is set only when the grade step is 1 to 5,
     * so otherwise it keeps its earlier value. showTeacherLayout shows it when the teacher weight
     * is exactly 100.
     */
    String result = "";

    /**
     * Busy flag set while a delete, rename, upload or save is pending. delete and edit return at
     * once while it is true. Refresh, onError and each presenter or upload callback clear it.
     */
    boolean isChanging = false;

    /**
     * Builds the OSS client from the temporary STS key id, secret and token: 15-second connect and
     * socket timeouts, up to five concurrent requests and two retries after a failure. It must run
     * before UploadFile can create a PutObjectRequest against the client.
     */
    public void init(Context context, String AccessKeyId, String AccessKeySecret, String SecurityToken) {
        credentialProvider = new OSSStsTokenCredentialProvider(AccessKeyId, AccessKeySecret, SecurityToken);
        conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时。
        conf.setSocketTimeout(15 * 1000); // socket超时。
        conf.setMaxConcurrentRequest(5); // 最大并发请求数。
        conf.setMaxErrorRetry(2); // 失败后最大重试次数。
        oss = new OSSClient(context, OssConfig.ENDPOINT, credentialProvider, conf);
    }

    /**
     * Factory that puts the task id and title into the arguments Bundle. onCreate reads them back,
     * so they are restored when the system re-creates the fragment. The title is later used in the
     * OSS folder name of every upload.
     */
    public static StuWorkFragment newInstance(String myTaskId, String title) {
        StuWorkFragment studentFragment = new StuWorkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("myTaskId", myTaskId);
        bundle.putString("title", title);
        studentFragment.setArguments(bundle);
        return studentFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, myTaskId and title stay null, and every presenter call and upload
        // path would carry null.
        if (getArguments() != null) {
            myTaskId = getArguments().getString("myTaskId");
            title = getArguments().getString("title");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdownNow interrupts the worker threads so queued UploadFile runs do not touch views
        // after the fragment is gone.
        fixedThreadPool.shutdownNow();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new NewStuWorkPresenter();
    }

    /**
     * 懒加载
     */
    @Override
    protected void lazyLoad() {
        // autoRefresh starts the refresh animation and fires the listener set in initRefresh. That
        // listener issues the first score and token requests, so loading begins only when the base
        // class decides the page is visible.
        work_refresh.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stu_work;
    }

    /**
     * Called by the host when the user leaves. If any file sits below isSub 2, the user gets a
     * confirm dialog before the activity finishes. An empty list, or a list where every file is at
     * 2 or above, finishes straight away.
     */
    public void back() {
        if (!checkSAllUpload()) {
            if (submitWarmTipsDialog != null) {
                submitWarmTipsDialog.dismiss();
                submitWarmTipsDialog = null;
            }
            submitWarmTipsDialog = new SubmitWarmTipsDialog(getActivity(), "退出后，本次提交的作业文件将会被撤销");
            submitWarmTipsDialog.show();
            submitWarmTipsDialog.setSureListener(new SubmitWarmTipsDialog.SureListener() {
                @Override
                public void sure() {
                    getActivity().finish();
                }
            });
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void initView() {
        // The content stays hidden behind the loading layout until the first score or file answer,
        // or an error, arrives.
        work_refresh.setVisibility(View.GONE);
        loading_layout.setVisibility(View.VISIBLE);
        work_refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        work_refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        work_refresh.setEnableLoadMore(false);
        initRefresh();
        // The adapter is given list itself, and the fragment sends notify calls after changing
        // that list.
        adapter = new StuWorkSubContentAdapter(getActivity(), list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        sub_work_content.setLayoutManager(linearLayoutManager);
        sub_work_content.setAdapter(adapter);
        adapter.setItemClickListener(new StuWorkSubContentAdapter.ItemClickListener() {
            @Override
            public void onClick(int position) {
            }

            @Override
            public void delete(int position, boolean isSaved) {
                if (isChanging) {
                    return;
                }
                isChanging = true;
                changeIndex = position;
                if (isSaved && !TextUtils.isEmpty(list.get(position).getObjectID())) {
                    mPresenter.DeleteStuHomeWorkFile(list.get(position).getObjectID(), myTaskId);
                } else {
                    //从列表中移除
                    if (position >= 0 && position < list.size()) {
                        // Out-of-range positions are skipped and only the adapter is refreshed.
                        // This can happen when the list has been cleared or reloaded between the
                        // tap and this call.
                        list.remove(position);
                        Log.d("remove", "delete: ");
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    isChanging = false;
                }
                // Runs before the server delete answers, so the button state here reflects the
                // list with the row still present; delectFile calls checkShowSubmit again after
                // the row goes.
                checkShowSubmit();
            }

            @Override
            public void edit(int position) {
                if (isChanging) {
                    return;
                }
                isChanging = true;
                changeIndex = position;
                if (editNameDialog != null) {
                    editNameDialog.dismiss();
                    editNameDialog = null;
                }
                String houzhui = list.get(position).getFileName().substring(list.get(position).getFileName().lastIndexOf("."));
                String beforeName = list.get(position).getFileName().substring(0, list.get(position).getFileName().lastIndexOf("."));
                editNameDialog = new EditNameDialog(getActivity(), beforeName);
                editNameDialog.setNameListener(new EditNameDialog.NameListener() {
                    @Override
                    public void getName(String name) {
                        // The local name is changed at once, without waiting for the server.
                        // modifyFileName then only redraws the row at changeIndex, or shows the
                        // rename-failed toast, which leaves the new local name in place.
                        mPresenter.ModifyFileName(list.get(position).getObjectID(), name + houzhui);
                        list.get(position).setFileName(name + houzhui);
                    }

                    @Override
                    public void close() {
                        isChanging = false;
                    }
                });
                editNameDialog.show();
            }
        });

        // A stored MySP flag makes the first-visit tips dialog appear only once per install. After
        // that it can be opened again through tip_tv.
        if (!MySP.getBoolean("noFirstInWork")) {
            if (warmTipsDialog != null) {
                warmTipsDialog.show();
            } else {
                warmTipsDialog = new WarmTipsDialog(getActivity());
                warmTipsDialog.show();
            }
            MySP.setBoolean("noFirstInWork", true);
        }
        // The three buttons only act when ClickUtils.isNotFastClick lets the tap through.
        sub_work_btn.setOnClickListener(v -> {
            if (ClickUtils.isNotFastClick()) {
                submitWork();
            }
        });
        tip_tv.setOnClickListener(v -> {
            if (ClickUtils.isNotFastClick()) {
                showTipDialog();
            }
        });
        choose_work_file_btn.setOnClickListener(v -> {
            if (ClickUtils.isNotFastClick()) {
                chooseWorkFile();
            }
        });
    }

    private void initRefresh() {
        work_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh is skipped while uploads are running, since their callbacks still
                // index the list.
                if (checkIsUploading()) {
                    work_refresh.finishRefresh();
                    return;
                }
                // A refresh resets all submit and choose controls, clears the file list, tempList,
                // tab selection and review caches, and requests the score and a fresh OSS token.
                // The file list is repopulated by setSubWorkContent when the score answer asks for
                // the files.
                isChanging = false;
                sub_work_btn.setVisibility(View.GONE);
                sub_work_btn.setEnabled(true);
                sub_work_btn.setAlpha(1f);
                choose_work_file_btn.setEnabled(true);
                choose_work_file_btn.setAlpha(1f);
                max_tip_text.setVisibility(View.GONE);
                mPresenter.getStuHomeWorkScore(myTaskId);
                list.clear();
                adapter.notifyDataSetChanged();
                tempList.clear();
                selectIndex = -1;
                meToStuList.clear();
                stuToMeList.clear();

                // The token answer arrives in setOssToken, which rebuilds the OSS client. Uploads
                // started before it arrives use the previous credentials, if any.
                mPresenter.getOssToken();
            }
        });
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(getActivity());
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void onError(MyError e) {
        // On any presenter error, the loading layout is swapped for the content and isChanging is
        // cleared, so a failed delete, rename or save does not leave the row actions locked.
        work_refresh.setVisibility(View.VISIBLE);
        loading_layout.setVisibility(View.GONE);
        isChanging = false;
        work_refresh.finishLoadMore();
        work_refresh.finishRefresh();
    }

    @Override
    public void setWorkScoreInfo(StuWorkScoreInfo stuWorkScoreInfo) {
        work_refresh.setVisibility(View.VISIBLE);
        loading_layout.setVisibility(View.GONE);
        // The score answer drives the whole page. Stage bar, deadlines, tip and grade label are
        // drawn first, then the submitted or not-submitted branch decides which panels show and
        // whether GetStuHomeWorkFile is called to fill the file list.
        this.stuWorkScoreInfo = stuWorkScoreInfo;
        Log.d("", "setWorkScoreInfo: ");
        showProgress(stuWorkScoreInfo);
        showTime(stuWorkScoreInfo);
        showTip(stuWorkScoreInfo);
        getResult(stuWorkScoreInfo);
        // For a submitted task, the files are loaded and the grade, teacher, peer and self panels
        // are each drawn; each helper hides its own panel when its data does not apply.
        // isCanSubmit then decides whether the choose/submit area stays visible.
        if (stuWorkScoreInfo.isSubmit()) {
            mPresenter.GetStuHomeWorkFile(myTaskId);//已经提交的话，就获取文件
            showScoreResult(stuWorkScoreInfo);
            showTeacherLayout(stuWorkScoreInfo);
            showMutualLayout(stuWorkScoreInfo);
            showSelfEvalLayout(stuWorkScoreInfo);
            if (!stuWorkScoreInfo.isCanSubmit()) {//不能再提交则隐藏提交作业框
                work_choose_layout.setVisibility(View.GONE);
            } else {
                work_choose_layout.setVisibility(View.VISIBLE);
            }
        } else {
            // Not submitted and no longer allowed to submit: has_sub_layout is swapped for
            // no_sub_layout. Otherwise the review panels are hidden and the choose area stays
            // open.
            if (!stuWorkScoreInfo.isCanSubmit()) {
                has_sub_layout.setVisibility(View.GONE);
                no_sub_layout.setVisibility(View.VISIBLE);
            } else {
                teacherReviewLayout.setVisibility(View.GONE);
                selfReviewLayout.setVisibility(View.GONE);
                mutualReviewLayout.setVisibility(View.GONE);
                work_choose_layout.setVisibility(View.VISIBLE);
            }
            // When isDH is set, the stored files are fetched even though isSubmit is false.
            if (stuWorkScoreInfo.isDH()) {
                mPresenter.GetStuHomeWorkFile(myTaskId);
            }
        }
        work_refresh.finishLoadMore();
        work_refresh.finishRefresh();
    }

    @Override
    public void setOther2MeEval(List<EvaluationInfo> list) {
        // Reviews from classmates. The list is cached for tab switches and shown through an
        // EvaluationAdapter built with true as its third argument.
        stuToMeList.clear();
        stuToMeList.addAll(list);
        mutual_self_no_data.setVisibility(View.GONE);
        // A new adapter is built on every answer, so repeated loads replace the rows instead of
        // appending to them.
        EvaluationAdapter evaluationAdapter = new EvaluationAdapter(getActivity(), list, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        stu_to_me_eval.setLayoutManager(layoutManager);
        stu_to_me_eval.setAdapter(evaluationAdapter);
        work_refresh.finishLoadMore();
        work_refresh.finishRefresh();
    }

    @Override
    public void setStu2OMeNoEval() {
        stu_to_me_eval.setVisibility(View.GONE);
        mutual_self_no_data.setVisibility(View.VISIBLE);
        mutual_self_no_data.setText("作业未被评价");
        work_refresh.finishLoadMore();
        work_refresh.finishRefresh();
    }

    @Override
    public void setMe2OtherEval(List<EvaluationInfo> list) {
        // Header count: answers received over getReviewPeerTimes. For example, 2 reviews out of 3
        // required gives "(2/3)". stuWorkScoreInfo is set by then, because this tab is wired only
        // from showMutualLayout inside setWorkScoreInfo.
        me_to_stu_text.setText("我对同学的评价（" + list.size() + "/" + stuWorkScoreInfo.getReviewPeerTimes() + "）");
        meToStuList.clear();
        meToStuList.addAll(list);
        mutual_self_no_data.setVisibility(View.GONE);
        EvaluationAdapter evaluationAdapter = new EvaluationAdapter(getActivity(), list, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        me_to_stu_eval.setLayoutManager(layoutManager);
        me_to_stu_eval.setAdapter(evaluationAdapter);
        work_refresh.finishLoadMore();
        work_refresh.finishRefresh();
    }

    @Override
    public void setMe2StuNoEval() {
        // Empty answer for the given-reviews tab. The header shows 0 over the required count, and
        // the shared no-data text replaces the list.
        me_to_stu_text.setText("我对同学的评价（0/" + stuWorkScoreInfo.getReviewPeerTimes() + "）");
        me_to_stu_eval.setVisibility(View.GONE);
        mutual_self_no_data.setVisibility(View.VISIBLE);
        mutual_self_no_data.setText("没有对同学的评价数据");
        work_refresh.finishLoadMore();
        work_refresh.finishRefresh();
    }

    @Override
    public void setSelfEval(EvaluationInfo evaluationInfo) {
        // Fills the self-review card. The presenter requests this only from showSelfEvalLayout
        // once the self review is marked done. An empty comment hides the comment line.
        self_name.setText(evaluationInfo.getReviewName());
        self_code.setText(evaluationInfo.getReviewCode());
        self_time.setText(TimeParsingUtils.getWeekDate(evaluationInfo.getReviewTime()));
        self_score.setText(evaluationInfo.getScore() + "分");
        if (TextUtils.isEmpty(evaluationInfo.getComment())) {
            self_eval_text.setVisibility(View.GONE);
        } else {
            self_eval_text.setVisibility(View.VISIBLE);
            self_eval_text.setText("评语：" + evaluationInfo.getComment());
        }
        work_refresh.finishLoadMore();
        work_refresh.finishRefresh();
    }

    @Override
    public void setSubWorkContent(List<StuWorkSubContentInfo> list, String submitTime) {
        work_refresh.setVisibility(View.VISIBLE);
        loading_layout.setVisibility(View.GONE);
        // An empty or null answer leaves list as it is; refresh has already cleared it. A
        // non-empty answer replaces list, and the choose button is disabled once the MAX_LENG
        // limit of 10 files is reached.
        if (list != null && list.size() > 0) {
            this.list.clear();
            this.list.addAll(list);
            if (list.size() >= MAX_LENG) {
                choose_work_file_btn.setEnabled(false);
                choose_work_file_btn.setAlpha(0.3f);
                max_tip_text.setVisibility(View.VISIBLE);
            } else {
                choose_work_file_btn.setEnabled(true);
                choose_work_file_btn.setAlpha(1f);
                max_tip_text.setVisibility(View.GONE);
            }
            // The submit-time label ends with the plain submit word. It uses the resubmit word
            // when isDH and isSubmit are both true, otherwise the late-submit word when isBJ is
            // true.
            if (stuWorkScoreInfo != null) {
                String s = " 提交";
                if (stuWorkScoreInfo.isDH() && stuWorkScoreInfo.isSubmit()) {
                    s = " 重新提交";
                } else if (stuWorkScoreInfo.isBJ()) {
                    s = " 补交";
                }
                work_sub_time.setText("于 " + TimeParsingUtils.getWeekDate(submitTime) + s);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        work_refresh.finishRefresh();
        work_refresh.finishLoadMore();
    }

    @Override
    public void modifyFileName(boolean success) {
        if (success) {
            // Only the row at changeIndex is redrawn, since the new name was already written into
            // list in the rename dialog.
            adapter.notifyItemChanged(changeIndex);
        } else {
            TSUtil.showLong("重命名失败");
        }
        isChanging = false;
        work_refresh.finishLoadMore();
        work_refresh.finishRefresh();
    }

    @Override
    public void delectFile(boolean success) {
        if (success) {
            // The server delete succeeded, so the row saved in changeIndex is removed. If the list
            // changed size in the meantime and the index is out of range, the rows are only
            // redrawn.
            if (changeIndex >= 0 && changeIndex < list.size()) {
                list.remove(changeIndex);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            TSUtil.showLong("删除失败");
        }
        checkShowSubmit();
        isChanging = false;
        work_refresh.finishLoadMore();
        work_refresh.finishRefresh();
    }

    OssCredentials mOssCredentials;

    @Override
    public void setOssToken(OssCredentials credentials) {
        // Credentials are kept for later so submitWork and UploadFile can rebuild the OSS client
        // if it is null.
        mOssCredentials = credentials;
        init(getActivity(), credentials.getAccessKeyId(), credentials.getAccessKeySecret(), credentials.getSecurityToken());
        work_refresh.finishLoadMore();
        work_refresh.finishRefresh();
    }

    @Override
    public void saveWorkFIleSuccess(boolean success) {
        // Successful save: the spinner goes, the button label is reset, both lists are emptied and
        // the score is requested again, which reloads the stored files. A task allowing one
        // submission closes the choose area.
        if (success) {
            sub_loading.setVisibility(View.GONE);
            sub_work_btn.setVisibility(View.GONE);
            sub_work_btn.setEnabled(true);
            sub_work_btn.setAlpha(1f);
            sub_text.setText("立即提交");
            list.clear();
            tempList.clear();
            mPresenter.getStuHomeWorkScore(myTaskId);
            if (stuWorkScoreInfo.isOnlySubmitOne()) {
                work_choose_layout.setVisibility(View.GONE);
            } else {
                work_choose_layout.setVisibility(View.VISIBLE);
            }
        } else {
            // Save failed after the files reached OSS. tempList is kept, so the next submit sees
            // tempList non-empty with no file at isSub 0 and retries only the save.
            TSUtil.showLong("文件同步至服务器失败");
            sub_loading.setVisibility(View.GONE);
            sub_work_btn.setVisibility(View.VISIBLE);
            sub_text.setText("继续提交");
            sub_work_btn.setEnabled(true);
            sub_work_btn.setAlpha(1f);
        }
        isChanging = false;
        work_refresh.finishLoadMore();
        work_refresh.finishRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both picker results add items at isSub 0 with a folder "taskattach/" plus title, then
        // show the submit button. Any exception, including a name without a dot where substring
        // gets -1, lands in the catch and shows the file-failed toast.
        if ((requestCode == REQUEST_CODE_CHOOSE_FILE) || (requestCode == REQUEST_CODE_CHOOSE)) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    if (requestCode == REQUEST_CODE_CHOOSE) {
                        // Matisse can return several paths. Each path passes only if its size from
                        // FileSizeUtil.getFileOrFilesSize(path, 2) is below 200*1024*1024, or
                        // below 20*1024*1024 when ImageUtils reports an image type other than -1.
                        // Larger files are dropped without a message.
                        List<String> mlist = Matisse.obtainPathResult(data);
                        List<String> mSelectPath = new ArrayList<>();
                        for (int i = 0; i < mlist.size(); i++) {
                            String path = mlist.get(i);
                            int fileSize = (int) FileSizeUtil.getFileOrFilesSize(path, 2);
                            int max = 200 * 1024 * 1024;
                            int pictureType = ImageUtils.getImageTypeByStream(path);
                            if (pictureType != -1) {
                                max = 20 * 1024 * 1024;
                            }
                            if (fileSize < max) {
                                Log.d("onActivityResult", "onActivityResult: " + path);
                                mSelectPath.add(path);
                                StuWorkSubContentInfo stuWorkSubContentInfo = new StuWorkSubContentInfo();
                                // Store name adds the current millisecond time before the
                                // extension so uploads of the same name get different keys. For
                                // "/dcim/report.pdf" at time 12345: file name "report.pdf", store
                                // name "report_12345.pdf", format ".pdf".
                                stuWorkSubContentInfo.setFileName(path.substring(path.lastIndexOf("/") + 1));
                                stuWorkSubContentInfo.setFolder("taskattach/" + title);
                                String s = stuWorkSubContentInfo.getFileName().substring(0, stuWorkSubContentInfo.getFileName().lastIndexOf("."));
                                stuWorkSubContentInfo.setStoreName(s + "_" + new Date().getTime() + stuWorkSubContentInfo.getFileName().substring(stuWorkSubContentInfo.getFileName().lastIndexOf(".")));
                                stuWorkSubContentInfo.setFormat(path.substring(path.lastIndexOf(".")));
                                stuWorkSubContentInfo.setIsSub(0);
                                stuWorkSubContentInfo.setLocalFilePath(path);
                                stuWorkSubContentInfo.setSize(fileSize);
                                list.add(stuWorkSubContentInfo);
                            }
                        }
                    } else {
                        String originFileName;
                        // A file: Uri gives its path directly. Other Uris go through FileGetUtil:
                        // getPath above KITKAT, getRealPathFromURI otherwise. An empty result
                        // returns without touching the list.
                        Uri uri = data.getData();
                        if ("file".equalsIgnoreCase(uri.getScheme())) {
                            originFileName = uri.getPath();
                        } else {
                            // 4.4以后
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                                originFileName = FileGetUtil.getPath(getActivity(), uri);
                            } else {
                                originFileName = FileGetUtil.getRealPathFromURI(getActivity(), uri);
                            }
                        }
                        if (!TextUtils.isEmpty(originFileName)) {
                            List<String> mSelectPath = new ArrayList<>();
                            mSelectPath.add(originFileName);
                            StuWorkSubContentInfo stuWorkSubContentInfo = new StuWorkSubContentInfo();
                            stuWorkSubContentInfo.setFileName(originFileName.substring(originFileName.lastIndexOf("/") + 1));
                            stuWorkSubContentInfo.setFolder("taskattach/" + title);
                            String s = stuWorkSubContentInfo.getFileName().substring(0, stuWorkSubContentInfo.getFileName().lastIndexOf("."));
                            stuWorkSubContentInfo.setStoreName(s + "_" + new Date().getTime() + stuWorkSubContentInfo.getFileName().substring(stuWorkSubContentInfo.getFileName().lastIndexOf(".")));
                            stuWorkSubContentInfo.setFormat(originFileName.substring(originFileName.lastIndexOf(".")));
                            stuWorkSubContentInfo.setIsSub(0);
                            stuWorkSubContentInfo.setLocalFilePath(originFileName);
                            // This branch adds the file without the size cap used for gallery
                            // picks.
                            stuWorkSubContentInfo.setSize((int) FileSizeUtil.getFileOrFilesSize(originFileName, 2));
                            list.add(stuWorkSubContentInfo);
                        } else {
                            return;
                        }
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    checkShowSubmit();
                } catch (Exception e) {
                    TSUtil.showLong("文件处理失败");
                    Log.d("error", "onActivityResult: " + e.getMessage());
                }
            }
        }
    }

    @OnClick(R.id.work_name)
    public void goToWorkDetail() {
        // Opens the task detail screen only once a score answer with a task id has arrived.
        if (stuWorkScoreInfo != null && !TextUtils.isEmpty(stuWorkScoreInfo.getTaskID())) {
            //跳转到 作业详情界面
            NewWorkInfoActivity.start(getActivity(), stuWorkScoreInfo.getTaskID(), false);
        }
    }

    public void showTipDialog() {
        if (warmTipsDialog != null) {
            warmTipsDialog.show();
        } else {
            warmTipsDialog = new WarmTipsDialog(getActivity());
            warmTipsDialog.show();
        }
    }

    public void submitWork() {

        // The confirm text changes when isOnlySubmitOne is true. The uploads start only after the
        // user confirms, in the sure callback.
        String tips = "本人郑重承诺，在作业完成过\n程中，无抄袭或协助他人抄袭\n的行为";
        if (stuWorkScoreInfo.isOnlySubmitOne()) {
            tips = "只有1次提交机会\n提交后，不可修改，确定提交？";
        }
        if (submitWarmTipsDialog != null) {
            submitWarmTipsDialog.dismiss();
            submitWarmTipsDialog = null;
        }
        submitWarmTipsDialog = new SubmitWarmTipsDialog(getActivity(), tips);
        submitWarmTipsDialog.show();
        submitWarmTipsDialog.setSureListener(new SubmitWarmTipsDialog.SureListener() {
            @Override
            public void sure() {
                // Without a token, nothing can upload, so the user is told to refresh. With a
                // token but no client, the client is rebuilt first.
                if (mOssCredentials == null) {
                    TSUtil.showLong("上传token获取失败，请刷新页面重新获取");
                    return;
                } else {
                    if (oss == null) {
                        init(getActivity(), mOssCredentials.getAccessKeyId(), mOssCredentials.getAccessKeySecret(), mOssCredentials.getSecurityToken());
                    }
                }
                // If every file is already on OSS but was not saved, which happens after a failed
                // save, only the save is retried. Otherwise, every file still at isSub 0 is handed
                // to the pool.
                if (tempList.size() > 0 && checkSAllToOss()) {
                    isChanging = true;
                    choose_work_file_btn.setEnabled(false);
                    choose_work_file_btn.setAlpha(0.3f);
                    mPresenter.SaveStuHomeWorkFile(myTaskId, tempList);
                } else {
                    // Each row at isSub 0 is queued with its own index. Rows already at 1 are
                    // skipped here, and UploadFile checks again. The captured index assumes list
                    // is not reordered while uploads run, which is why refresh, delete and edit
                    // are blocked meanwhile.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getIsSub() == 0) {
                            int index = i;
                            fixedThreadPool.execute(new Runnable() {
                                @Override
                                public void run() {
                                    Log.d("线程池运行", "run: " + index);
                                    UploadFile(index);
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Called from pool or OSS callback threads. The row redraw is posted to the main thread,
     * because adapter notify calls must run there.
     */
    private synchronized void updateRecycle(int index) {
        Log.d("线程池运行", "updateRecycle: " + index);
        runOnUi(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    adapter.notifyItemChanged(index);
                }
            }
        });
    }

    /**
     * Posts to the main thread through the host activity. When the fragment is detached,
     * getActivity is null and the runnable is dropped.
     */
    private void runOnUi(Runnable runnable) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    /**
     * Puts the submit controls back once no upload is running, without a save. isChanging is
     * cleared on the calling thread; the view changes run on the main thread.
     */
    private void restoreSubmitControls() {
        isChanging = false;
        runOnUi(() -> {
            checkShowSubmit();
            sub_loading.setVisibility(View.GONE);
            sub_work_btn.setEnabled(true);
            sub_work_btn.setAlpha(1f);
            sub_text.setText("继续提交");
        });
    }

    public void UploadFile(int index) {
        // Runs on a pool thread. If the client cannot be built, a toast is attempted and this file
        // is left at isSub 0 for a later submit.
        if (oss == null) {
            init(getActivity(), mOssCredentials.getAccessKeyId(), mOssCredentials.getAccessKeySecret(), mOssCredentials.getSecurityToken());
            if (oss == null) {
                TSUtil.showLong("oss对象获取失败，请重试");
                return;
            }
        }
        // Files already on OSS are not sent twice. This matters when submit is pressed again after
        // a partial failure.
        if (list.get(index).getIsSub() == 1) {
            return;
        }
        // Uploading state 0 marks the row as in flight. checkIsUploading looks for this value, and
        // the callbacks below replace it with 1 on success or -1 on failure.
        list.get(index).setUploading(0);
        runOnUi(new Runnable() {
            @Override
            public void run() {
                sub_loading.setVisibility(View.VISIBLE);
                sub_work_btn.setEnabled(false);
                sub_work_btn.setAlpha(0.5f);
            }
        });
        // Object key is folder plus "/" plus store name, for example
        // "taskattach/Essay/report_12345.pdf" for title "Essay". The content-disposition metadata
        // is set to attachment.
        PutObjectRequest put = new PutObjectRequest(OssConfig.BUCKET_NAME
                , list.get(index).getFolder() + "/" + list.get(index).getStoreName()
                , list.get(index).getLocalFilePath());
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentDisposition("attachment");
        put.setMetadata(metadata);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Percentage from the byte counts in long arithmetic before the int cast. 512 of
                // 2048 bytes gives 25.
                list.get(index).setProgress((int) (currentSize * 100 / totalSize));
                updateRecycle(index);
            }
        });
        // isChanging and the disabled choose button keep new files, renames and deletes out while
        // uploads run, so the indexes held by queued tasks stay valid.
        isChanging = true;
        runOnUi(new Runnable() {
            @Override
            public void run() {
                choose_work_file_btn.setEnabled(false);
                choose_work_file_btn.setAlpha(0.3f);
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The status change, the tempList addition and the "none left at isSub 0" test run
                // under the fragment's lock, so two finishing uploads cannot both miss or both
                // catch the last change. The callback that finishes the last pending file is the
                // one that sees saveNow true.
                boolean saveNow;
                synchronized (StuWorkFragment.this) {
                    list.get(index).setIsSub(1);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    //得到当前系统时间
                    list.get(index).setUploadTime(sdf.format(new Date()));
                    list.get(index).setUploading(1);
                    updateRecycle(index);
                    tempList.add(list.get(index));
                    saveNow = checkSAllToOss() && tempList.size() > 0;
                }
                // The save call is posted to the main thread because it goes through the
                // presenter, which updates views on return. When others are still running, nothing
                // happens; when none is running, because the rest failed, restoreSubmitControls
                // reopens the buttons.
                if (saveNow) {//文件全部上传成功到服务器后调用接口存入数据库
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.SaveStuHomeWorkFile(myTaskId, tempList);
                        }
                    });

                } else if (!checkIsUploading()) {
                    // Reached when this file succeeded, some file is still at isSub 0 after
                    // failing, and nothing is in flight. The label then offers to continue.
                    restoreSubmitControls();
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常。
                if (clientException != null) {
                    // 本地异常，如网络异常等。
                    clientException.printStackTrace();
                    Log.e("123", clientException + "");
                }
                if (serviceException != null) {
                    // 服务异常。
                    Log.e("123", serviceException + "");
                }
                // State -1 marks the row as failed while isSub stays 0. The next submit picks it
                // up again in the loop over isSub 0 rows.
                list.get(index).setUploading(-1);
                updateRecycle(index);
                // Controls are restored only after the last in-flight upload ends, so a failure
                // does not re-enable buttons while another file is still sending.
                if (!checkIsUploading()) {
                    isChanging = false;
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            // The choose button comes back only if the 10-file limit is not
                            // reached. The submit button stays visible with the continue label.
                            if (list.size() >= MAX_LENG) {
                                choose_work_file_btn.setEnabled(false);
                                choose_work_file_btn.setAlpha(0.3f);
                                max_tip_text.setVisibility(View.VISIBLE);
                            } else {
                                choose_work_file_btn.setEnabled(true);
                                choose_work_file_btn.setAlpha(1f);
                                max_tip_text.setVisibility(View.GONE);
                            }
                            sub_loading.setVisibility(View.GONE);
                            sub_work_btn.setVisibility(View.VISIBLE);
                            sub_work_btn.setEnabled(true);
                            sub_work_btn.setAlpha(1f);
                            sub_text.setText("继续提交");
                        }
                    });
                }
            }
        });
    }

    public void chooseWorkFile() {
        // At 10 or more files, the picker is not opened. Below that, the dialog gets the remaining
        // slots, for example 7 when 3 files are listed, so a pick cannot exceed the limit.
        if (list.size() >= MAX_LENG) {
            choose_work_file_btn.setEnabled(false);
            choose_work_file_btn.setAlpha(0.3f);
            max_tip_text.setVisibility(View.VISIBLE);
            TSUtil.showLong("作业最多上传10个文件");
            return;
        } else {
            choose_work_file_btn.setEnabled(true);
            choose_work_file_btn.setAlpha(1f);
            max_tip_text.setVisibility(View.GONE);
        }
        if (chooseFileDialog != null) {
            chooseFileDialog.dismiss();
            chooseFileDialog = null;
        }
        chooseFileDialog = new ChooseFileDialog(getActivity(), REQUEST_CODE_CHOOSE, REQUEST_CODE_CHOOSE_FILE, (MAX_LENG - list.size()));
        chooseFileDialog.show();
    }

    /**
     * Highest number of files per submission.
     */
    private static final int MAX_LENG = 10;

    /**
     * Recomputes the choose and submit buttons from list. Submit shows when any file is at an
     * isSub other than 2, which includes files uploaded to OSS but not yet saved. It returns that
     * visibility, or false for an empty list.
     */
    private boolean checkShowSubmit() {
        boolean isShow = false;
        if (list.size() == 0) {
            sub_work_btn.setVisibility(View.GONE);
            isShow = false;
        } else {
            if (list.size() >= MAX_LENG) {
                choose_work_file_btn.setEnabled(false);
                choose_work_file_btn.setAlpha(0.3f);
                max_tip_text.setVisibility(View.VISIBLE);
            } else {
                choose_work_file_btn.setEnabled(true);
                choose_work_file_btn.setAlpha(1f);
                max_tip_text.setVisibility(View.GONE);
            }
            //有未提交的文件时显示提交按钮
            for (int k = 0; k < list.size(); k++) {
                Log.d("remove", "delete: " + list.get(k).getIsSub());
                // The first file not at 2 is enough to show the button, so the loop stops there.
                if (list.get(k).getIsSub() != 2) {
                    isShow = true;
                    break;
                }
            }
            if (isShow) {
                sub_work_btn.setVisibility(View.VISIBLE);
            } else {
                sub_work_btn.setVisibility(View.GONE);
            }
        }
        return isShow;
    }

    /**
     * True when no file is at isSub 0. An empty list also gives true, which is why callers pair it
     * with tempList.size() > 0.
     */
    private boolean checkSAllToOss() {
        boolean isAll = true;
        if (list.size() != 0) {
            for (int k = 0; k < list.size(); k++) {
                if (list.get(k).getIsSub() == 0) {
                    isAll = false;
                    break;
                }
            }
        }
        return isAll;
    }

    /**
     * True when every file is at isSub 2 or more. An empty list gives true, so back() exits
     * without the confirm dialog.
     */
    private boolean checkSAllUpload() {
        boolean isAll = true;
        if (list.size() != 0) {
            for (int k = 0; k < list.size(); k++) {
                if (list.get(k).getIsSub() < 2) {
                    isAll = false;
                    break;
                }
            }
        }
        return isAll;
    }

    /**
     * True when any file's uploading state is 0. An empty list gives false.
     */
    private boolean checkIsUploading() {
        boolean isUploading = false;
        if (list.size() == 0) {
            isUploading = false;
        } else {
            isUploading = true;
            for (int k = 0; k < list.size(); k++) {
                // Any row still in flight settles the answer at true; otherwise the loop ends with
                // the last row's false.
                if (list.get(k).getIsUploading() == 0) {
                    isUploading = true;
                    break;
                } else {
                    isUploading = false;
                }
            }
        }
        return isUploading;
    }

    /**
     * Draws the stage track. The layout depends on which review kinds have a positive weight:
     * neither gives 4 segments with the self-review stage hidden, both give 6, and one alone gives
     * 4 with the other stage hidden. Bar value is (100 / progress) times a step count in integer
     * math.
     */
    private void showProgress(StuWorkScoreInfo stuWorkScoreInfo) {
        //1.可提交阶段
        if (stuWorkScoreInfo.isSubmit()) {//已提交
            pointA.setImageResource(R.drawable.work_progress_done);
        } else {//未提交
            pointA.setImageResource(R.drawable.work_progress_undo);
        }
        //2.判断是否有互评是否有自评阶段  判断进度条
        if (stuWorkScoreInfo.getReviewSelfRate() <= 0 && stuWorkScoreInfo.getReviewPeerRate() <= 0) {//既无自评，也无互评
            // No self or peer review: 100 / 4 = 25 per step. A submitted task, reviewed or not,
            // shows 25 * 2 = 50; unsubmitted shows 0. Stage B is relabelled as teacher review.
            progress = 4;
            cView.setVisibility(View.GONE);
            cLayout.setVisibility(View.GONE);
            pointBText.setText("教师批阅");
            if (stuWorkScoreInfo.isReview()) {//教师已批阅
                pointB.setImageResource(R.drawable.work_progress_done);
                progress_bar.setProgress((100 / progress) * 2);
            } else if (stuWorkScoreInfo.isSubmit()) {
                pointB.setImageResource(R.drawable.work_progress_undo);
                progress_bar.setProgress((100 / progress) * 2);
            } else {
                pointB.setImageResource(R.drawable.work_progress_undo);
                progress_bar.setProgress((100 / progress) * 0);
            }

        } else if (stuWorkScoreInfo.getReviewSelfRate() > 0 && stuWorkScoreInfo.getReviewPeerRate() > 0) {//既有自评，也有互评  6个状态
            // Both review kinds: 100 / 6 = 16 per step. A fully done but not yet scored task shows
            // 16 * 5 = 80, and 16 * 6 = 96 when scored; the score check at the end then raises it
            // to 100.
            progress = 6;
            if (stuWorkScoreInfo.isOtherReview()) {//完成互评
                pointB.setImageResource(R.drawable.work_progress_done);
                progress_bar.setProgress((100 / progress) * 2);
                if (stuWorkScoreInfo.isSelfReview()) {//完成自评
                    pointC.setImageResource(R.drawable.work_progress_done);
                    if (stuWorkScoreInfo.isShowScore()) {//显示成绩
                        progress_bar.setProgress((100 / progress) * 6);
                    } else {
                        progress_bar.setProgress((100 / progress) * 5);
                    }
                } else {//未完成自评
                    pointC.setImageResource(R.drawable.work_progress_undo);
                    progress_bar.setProgress((100 / progress) * 4);
                }

            } else {//互评、自评未完成
                pointB.setImageResource(R.drawable.work_progress_undo);
                pointC.setImageResource(R.drawable.work_progress_undo);
                if (stuWorkScoreInfo.isSubmit()) {
                    if (stuWorkScoreInfo.isStartReview()) {//开始互评
                        progress_bar.setProgress((100 / progress) * 2);
                    } else {
                        progress_bar.setProgress((100 / progress) * 1);
                    }
                } else {
                    progress_bar.setProgress((100 / progress) * 0);
                }

            }

        } else if (stuWorkScoreInfo.getReviewPeerRate() <= 0) {//只有自评
            // Self review only: the peer stage is hidden. Done with no score shows 25 * 3 = 75,
            // done and scored 25 * 4 = 100. The first setProgress in the done branch is replaced
            // by the one after it.
            progress = 4;
            bView.setVisibility(View.GONE);
            bLayout.setVisibility(View.GONE);
            if (stuWorkScoreInfo.isSelfReview()) {//完成自评
                pointC.setImageResource(R.drawable.work_progress_done);
                progress_bar.setProgress((100 / progress) * 2);
                if (stuWorkScoreInfo.isShowScore()) {//显示成绩
                    progress_bar.setProgress((100 / progress) * 4);
                } else {
                    progress_bar.setProgress((100 / progress) * 3);
                }

            } else {//未完成自评
                pointC.setImageResource(R.drawable.work_progress_undo);
                if (stuWorkScoreInfo.isSubmit()) {
                    if (stuWorkScoreInfo.isStartReview()) {//开始评价
                        progress_bar.setProgress((100 / progress) * 2);
                    } else {
                        if (stuWorkScoreInfo.isSubmit()) {
                            progress_bar.setProgress((100 / progress) * 1);
                        } else {
                            progress_bar.setProgress((100 / progress) * 0);
                        }
                    }
                } else {
                    progress_bar.setProgress((100 / progress) * 0);
                }
            }
        } else {//只有互评
            // Peer review only: the self-review stage is hidden and pointB tracks the peer stage,
            // with the same 25-per-step values as the self-only case.
            progress = 4;
            cView.setVisibility(View.GONE);
            cLayout.setVisibility(View.GONE);
            if (stuWorkScoreInfo.isOtherReview()) {//完成互评
                pointB.setImageResource(R.drawable.work_progress_done);
                progress_bar.setProgress((100 / progress) * 2);
                if (stuWorkScoreInfo.isShowScore()) {//显示成绩
                    progress_bar.setProgress((100 / progress) * 4);
                } else {
                    progress_bar.setProgress((100 / progress) * 3);
                }
            } else {
                pointB.setImageResource(R.drawable.work_progress_undo);
                if (stuWorkScoreInfo.isSubmit()) {
                    if (stuWorkScoreInfo.isStartReview()) {//开始互评
                        progress_bar.setProgress((100 / progress) * 2);
                    } else {
                        if (stuWorkScoreInfo.isSubmit()) {
                            progress_bar.setProgress((100 / progress) * 1);
                        } else {
                            progress_bar.setProgress((100 / progress) * 0);
                        }
                    }
                } else {
                    progress_bar.setProgress((100 / progress) * 0);
                }
            }
        }
        // A shown score marks the final stage done and fills the bar to 100, overriding the branch
        // values above, such as 96 with six segments.
        if (stuWorkScoreInfo.isShowScore()) {
            pointD.setImageResource(R.drawable.work_progress_done);
            progress_bar.setProgress(100);
        } else {
            pointD.setImageResource(R.drawable.work_progress_undo);
        }
    }

    private void showTime(StuWorkScoreInfo stuWorkScoreInfo) {
        // Submission counts read as done over total, e.g. "12" then "/30 ...". The review-deadline
        // row is hidden when neither review kind has weight. When only one kind has weight, just
        // one of the two setText calls below runs.
        subEndTime.setText("提交截止：" + TimeParsingUtils.getWeekDate(stuWorkScoreInfo.getSubmitEndTime()));
        subNum.setText("" + stuWorkScoreInfo.getSubmitNum());
        allNum.setText("/" + stuWorkScoreInfo.getAllPeopleNum() + "人完成");
        mutualSelfAllNum.setText("/" + stuWorkScoreInfo.getAllPeopleNum() + "人完成");
        mutualSelfFinishNum.setText("" + stuWorkScoreInfo.getFinishNum());
        if (stuWorkScoreInfo.getReviewSelfRate() <= 0 && stuWorkScoreInfo.getReviewPeerRate() <= 0) {//无互评无自评
            mutualSelfLayout.setVisibility(View.GONE);
        } else {
            mutualSelfLayout.setVisibility(View.VISIBLE);
            if (stuWorkScoreInfo.getReviewSelfRate() > 0 && stuWorkScoreInfo.getReviewPeerRate() > 0) {
                mutualSelfTime.setText("互评/自评截止时间：" + TimeParsingUtils.getWeekDate(stuWorkScoreInfo.getReviewEndTime()));
            } else {
                if (stuWorkScoreInfo.getReviewSelfRate() > 0) {
                    mutualSelfTime.setText("自评截止时间：" + TimeParsingUtils.getWeekDate(stuWorkScoreInfo.getReviewEndTime()));
                }
                if (stuWorkScoreInfo.getReviewPeerRate() > 0) {
                    mutualSelfTime.setText("互评截止时间：" + TimeParsingUtils.getWeekDate(stuWorkScoreInfo.getReviewEndTime()));
                }
            }
        }
    }

    private void showTip(StuWorkScoreInfo stuWorkScoreInfo) {
        if (TextUtils.isEmpty(stuWorkScoreInfo.getTimeTips())) {
            workTip.setVisibility(View.GONE);
        } else {
            workTip.setVisibility(View.VISIBLE);
            // Only when the countdown text is found in the tips is that part coloured; otherwise
            // the tips are shown plain.
            if (TextUtils.isEmpty(stuWorkScoreInfo.getCountdownStr())) {
                workTip.setText(stuWorkScoreInfo.getTimeTips());
            } else {
                SpannableString spannableString = new SpannableString(stuWorkScoreInfo.getTimeTips());
                int star = stuWorkScoreInfo.getTimeTips().indexOf(stuWorkScoreInfo.getCountdownStr());
                if (star >= 0) {
                    // Span covers the countdown inside the tips. For tips "Ends in 2 days" and
                    // countdown "2 days", star is 8 and end is 14, so only "2 days" turns red.
                    int end = star + stuWorkScoreInfo.getCountdownStr().length();
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E51C23")), star, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    workTip.setText(spannableString);
                } else {
                    workTip.setText(stuWorkScoreInfo.getTimeTips());
                }
            }
        }
    }

    private void getResult(StuWorkScoreInfo stuWorkScoreInfo) {
        // Integer grade step from 0 to 5, taken from experience against the task maximum. For
        // example, 80 * 5 / 100 = 4. A task worth no experience gives step 0.
        int resultIndex = stuWorkScoreInfo.getTeachingactivityExp() == 0 ? 0
                : stuWorkScoreInfo.getExp() * 5 / stuWorkScoreInfo.getTeachingactivityExp();//结果对应的档位下标
        // Label table chosen by scoreSystem: 1 uses result_SCORE, 2 uses resultA, anything else
        // uses result_YX.
        String[] RESULT;
        int scoreSystem = stuWorkScoreInfo.getScoreSystem();
        if (scoreSystem == 1) {//百分制
            RESULT = WorkStuDetailInfo.result_SCORE;
        } else if (scoreSystem == 2) {
            RESULT = WorkStuDetailInfo.resultA;
        } else {
            RESULT = WorkStuDetailInfo.result_YX;
        }
        // Steps 1 to 5 index the table from the end: step 5 reads RESULT[1] and step 1 reads
        // RESULT[5]. For scoreSystem 1 the numeric score is used instead. Step 0, or a step above
        // 5 when exp exceeds the maximum, leaves result unchanged.
        if (resultIndex > 0 && resultIndex < 6) {
            if (scoreSystem == 1) {
                result = stuWorkScoreInfo.getScore() + "分";
            } else {
                result = RESULT[6 - resultIndex];
            }
        }
    }

    private void showScoreResult(StuWorkScoreInfo stuWorkScoreInfo) {
        // The grade block shows only when the score is released and experience is above zero;
        // otherwise it is hidden. The block's child views are reached by position in
        // workResultProgress, so the layout must keep that child order.
        if (stuWorkScoreInfo.isShowScore() && stuWorkScoreInfo.getExp() > 0) {
            workResultLayout.setVisibility(View.VISIBLE);
            if (stuWorkScoreInfo.isGoodWork()) {
                goodWorkImage.setVisibility(View.VISIBLE);
            } else {
                goodWorkImage.setVisibility(View.GONE);
            }
            expText.setText(" +" + stuWorkScoreInfo.getExp() + "经验值");
            LinearLayout levelLayout = (LinearLayout) workResultProgress.getChildAt(0);
            RelativeLayout progressLayout = (RelativeLayout) workResultProgress.getChildAt(1);
            //设置经验 最高经验值：stuWorkScoreInfo.getTeachingactivityExp()
            int per = stuWorkScoreInfo.getTeachingactivityExp() / 5;
            if (per > 0) {
                for (int i = 0; i < 5; i++) {
                    TextView level = (TextView) levelLayout.getChildAt(i + 1);
                    level.setText(String.valueOf((i + 1) * per));
                }
            }
            //设置进度条
            int resultIndex = stuWorkScoreInfo.getExp() * 5 / stuWorkScoreInfo.getTeachingactivityExp();//结果对应的档位下标
            String[] RESULT;
            String[] RESULT_SCORE = null;
            int scoreSystem = stuWorkScoreInfo.getScoreSystem();
            // Label text size and tables per scoring system: 62 for system 1, 82 for system 2, 42
            // otherwise. System 1 has no score-range table, so RESULT_SCORE stays null there and
            // is only read in the non-system-1 branch.
            int resultSize = 42;
            if (scoreSystem == 1) {//百分制
                resultSize = 62;
                RESULT = WorkStuDetailInfo.result_S_SCORE;
            } else if (scoreSystem == 2) {
                resultSize = 82;
                RESULT = WorkStuDetailInfo.resultA;
                RESULT_SCORE = WorkStuDetailInfo.result_A_SCORE;
            } else {
                resultSize = 42;
                RESULT = WorkStuDetailInfo.result_YX;
                RESULT_SCORE = WorkStuDetailInfo.result_YX_SCORE;
            }
            // Steps 1 to 5 write the big grade label and its shadow, then apply the gold gradient.
            // Other steps leave both views as they were.
            if (resultIndex > 0 && resultIndex < 6) {
                if (scoreSystem == 1) {
                    resultShadow.setText(stuWorkScoreInfo.getScore() + "");
                    resultText.setText(stuWorkScoreInfo.getScore() + "");
                } else {
                    result = RESULT[6 - resultIndex];
                    resultShadow.setText(RESULT[6 - resultIndex]);
                    resultText.setText(RESULT[6 - resultIndex]);
                }
                resultShadow.setTextSize(resultSize);
                resultText.setTextSize(resultSize);
                setTextViewStyles(resultText);
            }


            // Each step maps to a fixed value on honProgress; a step above 5 leaves the bar as it
            // was.
            if (resultIndex == 0) {
                honProgress.setProgress(0);
            } else if (resultIndex == 1) {
                honProgress.setProgress(25);
            } else if (resultIndex == 2) {
                honProgress.setProgress(41);
            } else if (resultIndex == 3) {
                honProgress.setProgress(58);
            } else if (resultIndex == 4) {
                honProgress.setProgress(75);
            } else if (resultIndex == 5) {
                honProgress.setProgress(91);
            }

            //设置进度节点
            int MAX_LENG = 5;
            // The local MAX_LENG of 5 shadows the class constant of 10 in this method and counts
            // the five grade nodes. Child 0 of each row is a header, so node k sits at child k +
            // 1.
            LinearLayout pointLayout = (LinearLayout) progressLayout.getChildAt(1);
            //设置进度 说明
            LinearLayout proText = (LinearLayout) workResultProgress.getChildAt(2);
            LinearLayout protextChild = (LinearLayout) proText.getChildAt(0);
            TextView proText_text = (TextView) protextChild.getChildAt(0);
            proText_text.setText("评价");
            // Only node resultIndex - 1 is drawn active in blue; the rest are grey. With step 3,
            // node index 2 is active; with step 0, none is.
            for (int k = 0; k < MAX_LENG; k++) {
                TextView level = (TextView) levelLayout.getChildAt(k + 1);
                if (k == resultIndex - 1) {
                    level.setTextColor(Color.parseColor("#448BFF"));
                    CircleImageView point = (CircleImageView) ((LinearLayout) pointLayout.getChildAt(k + 1)).getChildAt(0);
                    point.setBackground(getResources().getDrawable(R.drawable.bg_classroom_answer_btn));
                    ((TextView) ((LinearLayout) proText.getChildAt(k + 1)).getChildAt(0)).setBackground(getResources().getDrawable(R.drawable.ic_classroom_true_blue));
                    ((TextView) ((LinearLayout) proText.getChildAt(k + 1)).getChildAt(1)).setTextColor(Color.parseColor("#448BFF"));
                } else {
                    level.setTextColor(Color.parseColor("#E3E4EB"));
                    CircleImageView point = (CircleImageView) ((LinearLayout) pointLayout.getChildAt(k + 1)).getChildAt(0);
                    point.setBackground(null);
                    ((TextView) ((LinearLayout) proText.getChildAt(k + 1)).getChildAt(0)).setBackground(getResources().getDrawable(R.drawable.ic_classroom_true_gray));
                    ((TextView) ((LinearLayout) proText.getChildAt(k + 1)).getChildAt(1)).setTextColor(Color.parseColor("#E3E4EB"));
                }
            }
            // Captions for the five nodes. System 1 shows RESULT in order and hides the score
            // line. The other systems show RESULT in reverse, index 5 - k, beside RESULT_SCORE[k].
            for (int k = 0; k < MAX_LENG; k++) {
                LinearLayout textLayout = (LinearLayout) proText.getChildAt(k + 1);
                TextView resultText = (TextView) textLayout.getChildAt(0);
                TextView scoreText = (TextView) textLayout.getChildAt(1);
                if (scoreSystem == 1) {
                    scoreText.setVisibility(View.GONE);
                    resultText.setText(RESULT[k]);
                } else {
                    scoreText.setText(RESULT_SCORE[k]);
                    resultText.setText(RESULT[5 - k]);
                }
            }
            // Formula text lists only the weights above zero, and a "+ " goes between two listed
            // parts. Teacher 60, peer 30, self 10 with score 85 reads teacher*60% + peer*30% +
            // self*10% = 85. Teacher 100 alone reads teacher*100% = score.
            String taecher = "";
            if (stuWorkScoreInfo.getTeacherRate() > 0) {
                taecher = "教师批阅*" + stuWorkScoreInfo.getTeacherRate() + "% ";
            }
            String peer = "";
            if (stuWorkScoreInfo.getReviewPeerRate() > 0) {
                peer = "互评*" + stuWorkScoreInfo.getReviewPeerRate() + "% ";
            }
            String self = "";
            if (stuWorkScoreInfo.getReviewSelfRate() > 0) {
                self = "自评*" + stuWorkScoreInfo.getReviewSelfRate() + "%";
            }
            String score = "总成绩 = " + taecher
                    + (TextUtils.isEmpty(taecher) || TextUtils.isEmpty(peer) ? "" : "+ ")
                    + peer
                    + ((TextUtils.isEmpty(taecher) && TextUtils.isEmpty(peer)) || TextUtils.isEmpty(self) ? "" : "+ ")
                    + self
                    + " = " + stuWorkScoreInfo.getScore() + "分";
            // When isOneVoteVeto is set, the formula is replaced: teacher at 100%, and any
            // weighted peer or self part shown at 0%.
            if(stuWorkScoreInfo.isOneVoteVeto()){
                score = "总成绩 = " + "教师批阅*100% "+
                        (stuWorkScoreInfo.getReviewPeerRate()>0?"+ 互评*0%":"")+
                        (stuWorkScoreInfo.getReviewSelfRate()>0?"+ 自评*0%":"")+
                        " = " + stuWorkScoreInfo.getScore() + "分";
            }
            all_score_text.setText(score);
        } else {
            workResultLayout.setVisibility(View.GONE);
        }
    }

    private void showTeacherLayout(StuWorkScoreInfo stuWorkScoreInfo) {
        // The panel shows only when the teacher has reviewed; both earlier branches hide it.
        if (stuWorkScoreInfo.getTeacherRate() <= 0 && !stuWorkScoreInfo.isReview()) {//不用教师批阅且未批阅，不显示教师批阅界面
            teacherReviewLayout.setVisibility(View.GONE);
        } else if (!stuWorkScoreInfo.isReview()) {//教师未批阅，不显示
            teacherReviewLayout.setVisibility(View.GONE);
        } else {
            teacherReviewLayout.setVisibility(View.VISIBLE);
            // At 100% or more, the share tag and the total formula are hidden.
            if (stuWorkScoreInfo.getTeacherRate() >= 100) {//教师占比100，不显示百分比
                teacherRate.setVisibility(View.GONE);
                all_score_text.setVisibility(View.GONE);
            } else {
                teacherRate.setText("（占" + stuWorkScoreInfo.getTeacherRate() + "%）");
            }
            // At exactly 100, the grade label from getResult is shown, or "--" when it is empty.
            // Otherwise the teacher's own score is shown, or "--" when it is zero or below.
            if (stuWorkScoreInfo.getTeacherRate() == 100) {
                teacherResult.setText("：" + (TextUtils.isEmpty(result) ? "--" : result));
            } else {
                teacherResult.setText("：" + (stuWorkScoreInfo.getTeacherScore() <= 0 ? "--" : stuWorkScoreInfo.getTeacherScore()) + "分");
            }
            reviewTeacherName.setText("批阅教师：" + (TextUtils.isEmpty(stuWorkScoreInfo.getReviewTeacherName()) ? "--" : stuWorkScoreInfo.getReviewTeacherName()));
            reviewTime.setText("批阅时间：" + TimeParsingUtils.getWeekDate(stuWorkScoreInfo.getReviewTime()));
            if (stuWorkScoreInfo.isBF()) {
                bf_text.setVisibility(View.VISIBLE);
            } else {
                bf_text.setVisibility(View.GONE);
            }
            if (stuWorkScoreInfo.isBJ()) {
                bj_text.setVisibility(View.VISIBLE);
            } else {
                bj_text.setVisibility(View.GONE);
            }
            if (stuWorkScoreInfo.isDH()) {
                dh_text.setVisibility(View.VISIBLE);
            } else {
                dh_text.setVisibility(View.GONE);
            }
            if (stuWorkScoreInfo.isCheat()) {
                cx_text.setVisibility(View.VISIBLE);
            } else {
                cx_text.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(stuWorkScoreInfo.getReviewComment())) {
                teacher_eval_text.setVisibility(View.GONE);
            } else {
                teacher_eval_text.setVisibility(View.VISIBLE);
                teacher_eval_text.setText("教师评语：" + stuWorkScoreInfo.getReviewComment());
            }
        }
    }

    private void showMutualLayout(StuWorkScoreInfo stuWorkScoreInfo) {
        // The peer panel shows only when peer review has weight and is done. Under isOneVoteVeto,
        // the peer score reads "--" and the invalid note shows.
        if (stuWorkScoreInfo.getReviewPeerRate() > 0) {//有
            if (!stuWorkScoreInfo.isOtherReview()) {
                mutualReviewLayout.setVisibility(View.GONE);
            } else {
                mutualReviewLayout.setVisibility(View.VISIBLE);
                mutual_rate.setText("（占" + stuWorkScoreInfo.getReviewPeerRate() + "%）");
                mutual_result.setText("：" + ((stuWorkScoreInfo.isOneVoteVeto() || stuWorkScoreInfo.getReviewPeerScore() <= 0) ? "--" : stuWorkScoreInfo.getReviewPeerScore()) + "分");
                if (stuWorkScoreInfo.isOneVoteVeto()) {
                    mutual_eval_invalid.setVisibility(View.VISIBLE);
                } else {
                    mutual_eval_invalid.setVisibility(View.GONE);
                }
                if (!stuWorkScoreInfo.isOtherReview() && stuWorkScoreInfo.isEndReview()) {//未完成互评且已过期，提示未在规定时间内完成互评任务
                    mutual_eval_out_time.setVisibility(View.VISIBLE);
                } else {
                    mutual_eval_out_time.setVisibility(View.GONE);
                }
                // changeTab installs the tab listeners before performClick, so the click opens the
                // received-reviews tab and loads it if its cache is empty. The header count uses
                // the score info until setMe2OtherEval replaces it.
                changeTab();
                me_to_stu_text.setText("我对同学的评价（" + stuWorkScoreInfo.getFinishReviewPeerTimes() + "/" + stuWorkScoreInfo.getReviewPeerTimes() + "）");
                tab_stu_to_me.performClick();//初始化触发第一个
            }

        } else {//无
            mutualReviewLayout.setVisibility(View.GONE);
        }
    }

    private void showSelfEvalLayout(StuWorkScoreInfo stuWorkScoreInfo) {
        // The self panel shows only when self review has weight and is done, so the inner
        // isSelfReview test is always true here and getSelfReview is requested for the card.
        if (stuWorkScoreInfo.getReviewSelfRate() > 0) {//有
            if (!stuWorkScoreInfo.isSelfReview()) {
                selfReviewLayout.setVisibility(View.GONE);
            } else {
                selfReviewLayout.setVisibility(View.VISIBLE);
                self_rate.setText("（占" + stuWorkScoreInfo.getReviewSelfRate() + "%）");
                self_result.setText("：" + ((stuWorkScoreInfo.isOneVoteVeto() || stuWorkScoreInfo.getReviewSelfScore() <= 0) ? "--" : stuWorkScoreInfo.getReviewSelfScore()) + "分");
                if (stuWorkScoreInfo.isOneVoteVeto()) {
                    self_eval_invalid.setVisibility(View.VISIBLE);
                }else{
                    self_eval_invalid.setVisibility(View.GONE);
                }
                if (stuWorkScoreInfo.isSelfReview()) {
                    self_content.setVisibility(View.VISIBLE);
                    no_self_eval.setVisibility(View.GONE);
                    mPresenter.getSelfReview(myTaskId);
                } else {
                    self_content.setVisibility(View.GONE);
                    no_self_eval.setVisibility(View.VISIBLE);
                }
            }
        } else {//无
            selfReviewLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Installs both tab listeners. Each tab bolds and enlarges its own title, shows its underline
     * and list, greys the other tab, and requests its data only when its cache is empty.
     */
    private void changeTab() {
        tab_stu_to_me.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the tab already selected does nothing. This also stops a second
                // performClick from reloading.
                if (selectIndex == 0) {
                    return;
                }
                selectIndex = 0;
                stu_to_me_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                stu_to_me_text.setTextColor(Color.parseColor("#24354E"));
                stu_to_me_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                stu_to_me_view.setVisibility(View.VISIBLE);
                stu_to_me_eval.setVisibility(View.VISIBLE);
                // The shared no-data view is hidden when cached rows exist; otherwise its state is
                // left to setOther2MeEval or setStu2OMeNoEval once the request returns.
                if (stuToMeList.size() == 0) {
                    mPresenter.getOther2StuReview(myTaskId);
                } else {
                    mutual_self_no_data.setVisibility(View.GONE);
                }


                me_to_stu_text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                me_to_stu_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                me_to_stu_text.setTextColor(Color.parseColor("#82889C"));
                me_to_stu_view.setVisibility(View.GONE);
                me_to_stu_eval.setVisibility(View.GONE);

            }
        });
        tab_me_to_stu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectIndex == 1) {
                    return;
                }
                selectIndex = 1;
                me_to_stu_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                me_to_stu_text.setTextColor(Color.parseColor("#24354E"));
                me_to_stu_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                me_to_stu_view.setVisibility(View.VISIBLE);
                me_to_stu_eval.setVisibility(View.VISIBLE);
                if (meToStuList.size() == 0) {
                    mPresenter.getStu2OtherReview(myTaskId);
                } else {
                    mutual_self_no_data.setVisibility(View.GONE);
                }
                stu_to_me_text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                stu_to_me_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                stu_to_me_text.setTextColor(Color.parseColor("#82889C"));
                stu_to_me_view.setVisibility(View.GONE);
                stu_to_me_eval.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Paints the grade text with a horizontal gold gradient instead of a flat colour.
     */
    private void setTextViewStyles(TextView textView) {
        int[] colors = new int[]{
                Color.parseColor("#F3EAB8"),
                Color.parseColor("#ECA23D"),
                Color.parseColor("#F2DB97")};
        float[] positions = new float[]{0, 0.5f, 1};
        // The gradient runs from x 0 to 300 in the text's drawing coordinates, with colours at 0,
        // 0.5 and 1. CLAMP repeats the end colour past 300, so wider text keeps the last colour.
        LinearGradient lg = new LinearGradient(0, 0, 300, 0, colors, positions, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(lg);
        textView.invalidate();
    }
}
