/*
 * Shows one student's assignment screen: a stage progress track, deadlines, the grade breakdown,
 * teacher, self and peer review cards, and the list of attached files, which the student can add,
 * rename, delete and submit. A pull-to-refresh started from initView asks the presenter for the
 * score info and an OSS STS token. setWorkScoreInfo then lays out the sections and may request the
 * stored file list, and setOssToken builds the OSS client. Files picked in onActivityResult join
 * the shared list with isSub 0. submitWork uploads each one to OSS through a two-thread pool, and
 * once none is left at 0 the items gathered in tempList go to the presenter to be saved.
 * isChanging makes delete and rename bail out while a rename, delete or upload is pending.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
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
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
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

/**
 * Acts as the View of NewStuWorkContract: it calls mPresenter methods, and the presenter answers
 * through the overridden set*, delectFile, modifyFileName, saveWorkFIleSuccess and onError
 * callbacks.
 */
@Deprecated
public class NewStuWorkActivity extends BaseMvpActivity<NewStuWorkPresenter> implements NewStuWorkContract.View{

    /**
     * Both request codes are handed to ChooseFileDialog in chooseWorkFile. onActivityResult reads
     * 23 as a Matisse multi-pick of paths and 24 as a single document Uri.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    private static final int REQUEST_CODE_CHOOSE_FILE = 24;
    private String myTaskId;
    private String title;
    ImageView new_stu_work_back;
    TextView stu_work_title;
    LinearLayout dLayout;
    LinearLayout cLayout;
    LinearLayout bLayout;
    LinearLayout aLayout;
    View dView;
    View cView;
    ProgressBar honProgress;
    TextView expText;
    ImageView goodWorkImage;
    ImageView pointA;
    ImageView pointB;
    ImageView pointC;
    ImageView pointD;
    TextView pointAText;
    TextView pointBText;
    TextView pointCText;
    TextView pointDText;
    View bView;
    ProgressBar progress_bar;
    SmartRefreshLayout work_refresh;
    TextView subEndTime;
    TextView subNum;
    TextView allNum;
    TextView mutualSelfTime;
    TextView mutualSelfAllNum;
    TextView mutualSelfFinishNum;
    TextView workTip;
    LinearLayout loading_layout;
    LinearLayout teacherReviewLayout;
    TextView teacherRate;
    TextView all_score_text;
    TextView teacherResult;
    TextView reviewTeacherName;
    TextView reviewTime;
    TextView bf_text;
    TextView bj_text;
    TextView dh_text;
    TextView cx_text;
    TextView teacher_eval_text;
    LinearLayout selfReviewLayout;
    TextView self_rate;
    TextView self_result;
    TextView self_eval_invalid;
    LinearLayout self_content;
    TextView self_name;
    TextView self_code;
    TextView self_time;
    TextView no_self_eval;
    TextView self_score;
    TextView self_eval_text;
    TextView mutual_rate;
    TextView mutual_result;
    TextView mutual_eval_invalid;
    TextView mutual_eval_out_time;
    LinearLayout mutualReviewLayout;
    TextView stu_to_me_text;
    View stu_to_me_view;
    TextView me_to_stu_text;
    View me_to_stu_view;
    RecyclerView me_to_stu_eval;
    TextView mutual_self_no_data;
    RecyclerView stu_to_me_eval;
    TextView sub_text;
    LinearLayout work_choose_layout;
    LinearLayout has_sub_layout;
    RecyclerView sub_work_content;
    ProgressBar sub_loading;
    TextView work_sub_time;
    TextView max_tip_text;
    LinearLayout choose_work_file_btn;
    LinearLayout sub_work_btn;
    LinearLayout no_sub_layout;
    LinearLayout mutualSelfLayout;
    TextView resultShadow;
    TextView resultText;
    //oss配置信息
    private static final int MAX_LENG=10;
    /**
     * init rebuilds conf, credentialProvider and oss each time a token is applied. oss stays null
     * until setOssToken runs, which is why submitWork and UploadFile test it and retry init from
     * mOssCredentials.
     */
    private ClientConfiguration conf;
    private OSSCredentialProvider credentialProvider;
    private OSS oss;
    /**
     * Adapter over list. Items are updated in place during uploads and redrawn through
     * updateRecycle, because upload callbacks do not run on the UI thread.
     */
    StuWorkSubContentAdapter adapter;
    ChooseFileDialog chooseFileDialog;
    EditNameDialog editNameDialog;
    LinearLayout tab_stu_to_me;
    LinearLayout tab_me_to_stu;
    LinearLayout workResultLayout;
    LinearLayout workResultProgress;

    /**
     * Copies of the two peer-review lists. An empty list makes the matching tab click ask the
     * presenter for data, so clearing them on refresh forces a reload.
     */
    List<EvaluationInfo> meToStuList = new ArrayList<>();
    List<EvaluationInfo> stuToMeList = new ArrayList<>();

    private int selectIndex = -1;
    /**
     * Number of equal segments the progress bar is split into: showProgress sets 4 when only one
     * review kind (or none) applies and 6 when both self and peer review apply.
     */
    private int progress=6;
    /**
     * List position of the file being deleted or renamed. delectFile and modifyFileName apply the
     * server's reply at this position, so the list must not be reordered while isChanging is set.
     */
    private int changeIndex = 0;
    WarmTipsDialog warmTipsDialog;
    StuWorkScoreInfo stuWorkScoreInfo;
    SubmitWarmTipsDialog submitWarmTipsDialog;
    /**
     * Every file shown in the submission list. isSub is 0 for a local file not yet in OSS and is
     * set to 1 by a successful upload. The checks treat 2 as fully submitted. isUploading is 0
     * while in flight, 1 when done and -1 on failure. The list is synchronized because pool
     * threads and OSS callbacks read and modify it.
     */
    List<StuWorkSubContentInfo> list = Collections.synchronizedList(new ArrayList<StuWorkSubContentInfo>());
    /**
     * Items uploaded to OSS in the current round that still wait for SaveStuHomeWorkFile. A failed
     * save keeps them here, so the next submitWork can re-save without uploading again.
     */
    List<StuWorkSubContentInfo> tempList = Collections.synchronizedList(new ArrayList<StuWorkSubContentInfo>());
    //线程池最多开两个线程
    ExecutorService fixedThreadPool = Executors.newFixedThreadPool(2);

    /**
     * Last STS token from the presenter, kept so init can be run again when oss is still null at
     * upload time.
     */
    OssCredentials mOssCredentials;
    /**
     * Grade text set by getResult and showScoreResult. showTeacherLayout shows it when the teacher
     * weight is 100. It is not reset, so a level outside 1..5 leaves the previous value.
     */
    String result="";
    /**
     * Busy flag. Delete and rename return early while it is set. It is set during uploads and
     * pending server calls and cleared by their callbacks, by onError, by refresh, and by the
     * rename dialog's close.
     */
    boolean isChanging = false;
    /**
     * Full new name (stem plus original extension) built by the rename dialog and written into the
     * list item by modifyFileName on success.
     */
    private String newFileName;

    /**
     * Builds an OSS client from STS credentials with 15 second connect and socket timeouts, at
     * most 5 concurrent requests and 2 retries. It replaces any earlier client, so a newer token
     * takes effect for later uploads.
     */
    public void init( Context context, String accessId,String accessSecret,String sts_token) {
        credentialProvider=new OSSStsTokenCredentialProvider(accessId, accessSecret, sts_token);
        conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        oss = new OSSClient(context, OssConfig.ENDPOINT, credentialProvider, conf);
    }

    /**
     * Launch helper. The two extras are read back in initView, and title also becomes part of the
     * OSS folder for uploaded files.
     */
    public static void start(Context context,String myTaskId,String title) {
        Intent intent =  new Intent(context,NewStuWorkActivity.class);
        intent.putExtra("myTaskId",myTaskId);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new NewStuWorkPresenter();
    }

  
    @Override
    public int getLayoutId() {
        return R.layout.activity_new_stu_work;
    }

    /**
     * Starts with the loading layout shown and the refresh layout hidden. The first of
     * setWorkScoreInfo, setSubWorkContent or onError swaps them.
     */
    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this,R.color.white));
        work_refresh.setVisibility(View.GONE);
        loading_layout.setVisibility(View.VISIBLE);
        new_stu_work_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkSAllUpload is true only when no file has isSub below 2, which includes an
                // empty list. Then the screen closes at once. Otherwise a confirmation dialog
                // warns that leaving withdraws the files added this time.
                if(checkSAllUpload()){
                    finish();
                }else{
                    // Any earlier dialog is dismissed and dropped first, so only one confirmation
                    // is on screen.
                    if(submitWarmTipsDialog!=null) {
                        submitWarmTipsDialog.dismiss();
                        submitWarmTipsDialog=null;
                    }
                    submitWarmTipsDialog =new SubmitWarmTipsDialog(NewStuWorkActivity.this,"退出后，本次提交的作业文件将会被撤销");
                    submitWarmTipsDialog.show();
                    submitWarmTipsDialog.setSureListener(new SubmitWarmTipsDialog.SureListener() {
                        @Override public void sure() {
                            finish();
                        }
                    });
                }
            }
        });
        // The title is shown in the header and later used to build the upload folder
        // "taskattach/"+title.
        myTaskId = getIntent().getStringExtra("myTaskId");
        title = getIntent().getStringExtra("title");
        stu_work_title.setText(title);

        work_refresh.setRefreshHeader(new ClassicsHeader(this));
        work_refresh.setRefreshFooter(new ClassicsFooter(this));
        // Only pull-to-refresh is used. Load-more stays off, although callbacks still call
        // finishLoadMore harmlessly.
        work_refresh.setEnableLoadMore(false);
        initRefresh();
        adapter = new StuWorkSubContentAdapter(this,list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        sub_work_content.setLayoutManager(layoutManager);
        sub_work_content.setAdapter(adapter);

        adapter.setItemClickListener(new StuWorkSubContentAdapter.ItemClickListener() {
            @Override
            public void delete(int i,boolean isNet) {
                changeIndex = i;
                if(isChanging){
                    return;
                }
                isChanging = true;
                if(isNet&&!TextUtils.isEmpty(list.get(i).getObjectID())){
                    mPresenter.DeleteStuHomeWorkFile(list.get(i).getObjectID(),myTaskId);
                }else{
                    // An index outside the list only redraws. This covers a row index that went
                    // stale after the list changed.
                    if(i>=0&&i<list.size()){
                        list.remove(i);
                        Log.d("remove", "delete: ");
                        if(adapter!=null){
                            adapter.notifyDataSetChanged();
                        }
                    }else{
                        if(adapter!=null){
                            adapter.notifyDataSetChanged();
                        }
                    }
                    isChanging=false;
                }
                // Runs right away to update the submit and choose buttons. For a server delete the
                // list is unchanged yet, and delectFile runs it again after the reply.
                checkShowSubmit();

            }

            @Override
            public void edit(int i) {
                changeIndex = i;
                if(isChanging){
                    return;
                }
                isChanging = true;
                if(editNameDialog!=null){
                    editNameDialog.dismiss();
                    editNameDialog=null;
                }
                String point = list.get(i).getFileName().substring(list.get(i).getFileName().lastIndexOf("."));
                String name = list.get(i).getFileName().substring(0,list.get(i).getFileName().lastIndexOf("."));
                editNameDialog = new EditNameDialog(NewStuWorkActivity.this,name);
                editNameDialog.setNameListener(new EditNameDialog.NameListener() {
                    @Override
                    public void getName(String name) {
                        newFileName = name+point;
                        // The rename goes to the server by objectID. The list item keeps its old
                        // name until modifyFileName reports success.
                        mPresenter.ModifyFileName(list.get(i).getObjectID(),newFileName);
                    }

                    @Override
                    public void close() {
                        isChanging=false;
                    }
                });
                editNameDialog.show();
            }

            @Override
            public void onClick(int i) {
            }
        });

            // The tips dialog opens by itself only on the first visit. The MySP flag
            // "noFirstInWork" is stored right after, and later visits open it through
            // showTip(View).
            if(!MySP.getBoolean("noFirstInWork")){
            if(warmTipsDialog!=null) {
                warmTipsDialog.show();
            }else{
                warmTipsDialog = new WarmTipsDialog(NewStuWorkActivity.this);
                warmTipsDialog.show();
            }
            MySP.setBoolean("noFirstInWork",true);
        }
    }

    /**
     * The refresh handler is the single entry point for loading. It resets local state and then
     * asks for both the score info and a fresh OSS token.
     */
    private void initRefresh() {
        work_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Releases the lock and puts the submit and choose buttons back to their default
                // state before data reloads. Uploads still in flight stop touching the UI because
                // their items fail the list.contains check once the list is cleared.
                isChanging = false;
                sub_work_btn.setVisibility(View.GONE);
                sub_work_btn.setEnabled(true);
                sub_work_btn.setAlpha(1.0f);
                choose_work_file_btn.setEnabled(true);
                choose_work_file_btn.setAlpha(1.0f);
                max_tip_text.setVisibility(View.GONE);

                mPresenter.getStuHomeWorkScore(myTaskId);
                list.clear();
                adapter.notifyDataSetChanged();
                tempList.clear();
                // Resetting selectIndex and the review lists makes the first tab click after
                // reload fetch reviews again.
                selectIndex=-1;
                meToStuList.clear();
                stuToMeList.clear();

                mPresenter.getOssToken();
            }
        });
        // Triggers onRefresh, which performs the first load of the screen.
        work_refresh.autoRefresh();
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    /**
     * Shows the content even on failure so the user can pull to retry. It also releases the lock
     * so delete and rename work again.
     */
    @Override
    public void onError(MyError e) {
        work_refresh.setVisibility(View.VISIBLE);
        loading_layout.setVisibility(View.GONE);
        isChanging=false;
        work_refresh.finishLoadMore();
        work_refresh.finishRefresh();
    }

    @Override
    public void setWorkScoreInfo(StuWorkScoreInfo t) {
        work_refresh.setVisibility(View.VISIBLE);
        loading_layout.setVisibility(View.GONE);
        stuWorkScoreInfo = t;
        Log.d("", "setWorkScoreInfo: ");
        showProgress(t);
        showTime(t);
        showTip(t);
        getResult(t);

        // Not submitted yet. If submission is allowed, the review cards are hidden and the file
        // chooser is shown. Otherwise the no-submission layout replaces the file area. When isDH
        // is true, stored files are fetched even without a submission.
        if(!t.isSubmit()){
            if(t.isCanSubmit()){
                teacherReviewLayout.setVisibility(View.GONE);
                selfReviewLayout.setVisibility(View.GONE);
                mutualReviewLayout.setVisibility(View.GONE);
                work_choose_layout.setVisibility(View.VISIBLE);
            }else{
                has_sub_layout.setVisibility(View.GONE);
                no_sub_layout.setVisibility(View.VISIBLE);
            }
            if(t.isDH()){
                mPresenter.GetStuHomeWorkFile(myTaskId);
            }
        }else{
            // Already submitted. It loads the stored files and fills every result card. The
            // chooser is shown only while further submission is allowed.
            mPresenter.GetStuHomeWorkFile(myTaskId);
            showScoreResult(t);
            showTeacherLayout(t);
            showMutualLayout(t);
            showSelfEvalLayout(t);
            if(!t.isCanSubmit()){
                work_choose_layout.setVisibility(View.GONE);
            }else{
                work_choose_layout.setVisibility(View.VISIBLE);
            }
        }

        work_refresh.finishLoadMore();
        work_refresh.finishRefresh();
    }

    @Override
    public void setOther2MeEval(List<EvaluationInfo> list) {
        stuToMeList.clear();
        stuToMeList.addAll(list);
        mutual_self_no_data.setVisibility(View.GONE);
        EvaluationAdapter adapter = new EvaluationAdapter(this,list,true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        stu_to_me_eval.setLayoutManager(layoutManager);
        stu_to_me_eval.setAdapter(adapter);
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
        me_to_stu_text.setText("我对同学的评价（"+list.size()+"/"+stuWorkScoreInfo.getReviewPeerTimes()+"）");
        meToStuList.clear();
        meToStuList.addAll(list);
        mutual_self_no_data.setVisibility(View.GONE);
        EvaluationAdapter adapter = new EvaluationAdapter(this,list,false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        me_to_stu_eval.setLayoutManager(layoutManager);
        me_to_stu_eval.setAdapter(adapter);
        work_refresh.finishLoadMore();
        work_refresh.finishRefresh();
    }

    @Override
    public void setMe2StuNoEval() {
        // Same header with a count of 0 when the student has given no reviews.
        me_to_stu_text.setText("我对同学的评价（"+0+"/"+stuWorkScoreInfo.getReviewPeerTimes()+"）");
        me_to_stu_eval.setVisibility(View.GONE);
        mutual_self_no_data.setVisibility(View.VISIBLE);
        mutual_self_no_data.setText("没有对同学的评价数据");
        work_refresh.finishLoadMore();
        work_refresh.finishRefresh();
    }

    @Override
    public void setSelfEval(EvaluationInfo evaluationInfo) {
        self_name.setText(evaluationInfo.getReviewName());
        self_code.setText(evaluationInfo.getReviewCode());
        self_time.setText(TimeParsingUtils.getWeekDate(evaluationInfo.getReviewTime()));
        self_score.setText(evaluationInfo.getScore()+"分");
        if(TextUtils.isEmpty(evaluationInfo.getComment())){
            self_eval_text.setVisibility(View.GONE);
        }else{
            self_eval_text.setVisibility(View.VISIBLE);
            self_eval_text.setText("评语："+evaluationInfo.getComment());
        }
        work_refresh.finishLoadMore();
        work_refresh.finishRefresh();
    }

    @Override
    public void setSubWorkContent(List<StuWorkSubContentInfo> t,String time) {
        work_refresh.setVisibility(View.VISIBLE);
        loading_layout.setVisibility(View.GONE);
        if(t!=null&& t.size()>0){
            list.clear();
            list.addAll(t);
            if(list.size()>=MAX_LENG){
                choose_work_file_btn.setEnabled(false);
                choose_work_file_btn.setAlpha(0.3f);
                max_tip_text.setVisibility(View.VISIBLE);
            }else{
                choose_work_file_btn.setEnabled(true);
                choose_work_file_btn.setAlpha(1.0f);
                max_tip_text.setVisibility(View.GONE);
            }
            if(stuWorkScoreInfo!=null){
                String tip = "";
                // The time line suffix is chosen in order: resubmission when isDH and submitted,
                // late submission when isBJ, plain submission otherwise.
                if(stuWorkScoreInfo.isDH()&&stuWorkScoreInfo.isSubmit()){
                    tip = " 重新提交";
                }else if(stuWorkScoreInfo.isBJ()){
                    tip = " 补交";
                }else{
                    tip =  " 提交";
                }
                work_sub_time.setText("于 "+ TimeParsingUtils.getWeekDate(time)+tip);
            }
            if(adapter!=null){
                adapter.notifyDataSetChanged();
            }
        }
        work_refresh.finishRefresh();
        work_refresh.finishLoadMore();
    }

    @Override
    public void modifyFileName(boolean isSuccess) {
        if(isSuccess){
            if(changeIndex>=0&&changeIndex<list.size()){
                list.get(changeIndex).setFileName(newFileName);
            }
            adapter.notifyItemChanged(changeIndex);
        }else{
            TSUtil.showLong("重命名失败");
        }
        isChanging=false;
        work_refresh.finishLoadMore();
        work_refresh.finishRefresh();
    }

    @Override
    public void delectFile(boolean isSuccess) {
        if(isSuccess){

            if(changeIndex>=0&&changeIndex<list.size()){
                list.remove(changeIndex);
                if(adapter!=null){
                    adapter.notifyDataSetChanged();
                }
            }else{
                if(adapter!=null){
                    adapter.notifyDataSetChanged();
                }
            }


        }else{
            TSUtil.showLong("删除失败");
        }
        checkShowSubmit();
        isChanging=false;
        work_refresh.finishLoadMore();
        work_refresh.finishRefresh();
    }

    @Override
    public void setOssToken(OssCredentials ossCredentials) {
        mOssCredentials = ossCredentials;
        init(NewStuWorkActivity.this,ossCredentials.getAccessKeyId(),ossCredentials.getAccessKeySecret(),ossCredentials.getSecurityToken());
        work_refresh.finishLoadMore();
        work_refresh.finishRefresh();
    }

    @Override
    public void saveWorkFIleSuccess(boolean isSuccess) {
        if(isSuccess){
            sub_loading.setVisibility(View.GONE);
            sub_work_btn.setVisibility(View.GONE);
            sub_work_btn.setEnabled(true);
            sub_work_btn.setAlpha(1.0f);
            sub_text.setText("立即提交");
            list.clear();

            tempList.clear();
            mPresenter.getStuHomeWorkScore(myTaskId);
            if(stuWorkScoreInfo.isOnlySubmitOne()){
                work_choose_layout.setVisibility(View.GONE);
            }else{
                work_choose_layout.setVisibility(View.VISIBLE);
            }
        }else{
            // On failure tempList is kept and the button offers to continue. The next submitWork
            // finds every file already in OSS and only re-sends the save.
            TSUtil.showLong("文件同步至服务器失败");
            sub_loading.setVisibility(View.GONE);
            sub_work_btn.setVisibility(View.VISIBLE);
            sub_text.setText("继续提交");
            sub_work_btn.setEnabled(true);
            sub_work_btn.setAlpha(1.0f);
        }

        isChanging=false;
        work_refresh.finishLoadMore();
        work_refresh.finishRefresh();
    }

    //文件选择的返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Only the two picker request codes with RESULT_OK are handled. Any exception while
        // building entries is caught below and reported with a toast.
        if((requestCode==REQUEST_CODE_CHOOSE_FILE||requestCode==REQUEST_CODE_CHOOSE) && resultCode==RESULT_OK) {
            try{
                if(requestCode==REQUEST_CODE_CHOOSE) {
                    List<String> fileList = Matisse.obtainPathResult(data);
                    List<String> realList = new ArrayList<>();
                    for (int i = 0; i < fileList.size(); i++) {
                        String path = fileList.get(i);
                        // Files at or over the limit are skipped without notice. The limit is
                        // 20*1024*1024 for images (getImageTypeByStream not -1) and 200*1024*1024
                        // for other files, in the unit getFileOrFilesSize returns for mode 2.
                        int fileSize = (int)FileSizeUtil.getFileOrFilesSize(path ,2);
                        int imgType  = ImageUtils.getImageTypeByStream(path);
                        if(fileSize>=(imgType!=-1?(20*1024*1024):(200*1024*1024))){
                            continue;
                        }
                        Log.d("onActivityResult", "onActivityResult: " + path);
                        realList.add(path);
                        StuWorkSubContentInfo subContentInfo = new StuWorkSubContentInfo();
                        // The OSS store name puts the current epoch millis between stem and
                        // extension, so "photo.jpg" becomes "photo_<millis>.jpg" and repeat picks
                        // of one file get distinct keys. A name without a dot makes substring
                        // throw, which ends in the catch below.
                        subContentInfo.setFileName(path.substring(path.lastIndexOf("/")+1));
                        // UploadFile builds the object key as folder + "/" + storeName under
                        // OssConfig.BUCKET_NAME.
                        subContentInfo.setFolder("taskattach/"+title);
                        String storeFile = subContentInfo.getFileName().substring(0,subContentInfo.getFileName().lastIndexOf("."))+"_"+(new Date().getTime())+subContentInfo.getFileName().substring(subContentInfo.getFileName().lastIndexOf("."));
                        subContentInfo.setStoreName(storeFile);
                        subContentInfo.setFormat(path.substring(path.lastIndexOf(".")));
                        // isSub 0 marks the entry as waiting for upload, so checkShowSubmit shows
                        // the submit button and submitWork picks it up.
                        subContentInfo.setIsSub(0);
                        subContentInfo.setLocalFilePath(path);
                        subContentInfo.setSize(fileSize);
                        list.add(subContentInfo);
                    }
                }else{
                    // A single document arrives as a Uri. A file scheme gives the path directly.
                    // Otherwise FileGetUtil resolves it, with a separate helper on KitKat and
                    // older.
                    Uri uri = data.getData();
                    String path = "";
                    if ("file".equalsIgnoreCase(uri.getScheme())){
                        path = uri.getPath();
                    }else if (Build.VERSION.SDK_INT>Build.VERSION_CODES.KITKAT){
                        path = FileGetUtil.getPath(NewStuWorkActivity.this, uri);
                    }else{//4.4及以下系统调用方法
                        path = FileGetUtil.getRealPathFromURI(NewStuWorkActivity.this, uri);
                    }
                    // An unresolvable Uri adds nothing and skips the checkShowSubmit call.
                    if(TextUtils.isEmpty(path)){
                        return;
                    }
                    List<String> realList = new ArrayList<>();
                    realList.add(path);

                    StuWorkSubContentInfo subContentInfo = new StuWorkSubContentInfo();
                    subContentInfo.setFileName(path.substring(path.lastIndexOf("/")+1));
                    subContentInfo.setFolder("taskattach/"+title);
                    String storeFile = subContentInfo.getFileName().substring(0,subContentInfo.getFileName().lastIndexOf("."))+"_"+(new Date().getTime())+subContentInfo.getFileName().substring(subContentInfo.getFileName().lastIndexOf("."));
                    subContentInfo.setStoreName(storeFile);
                    subContentInfo.setFormat(path.substring(path.lastIndexOf(".")));
                    subContentInfo.setIsSub(0);
                    subContentInfo.setLocalFilePath(path);
                    subContentInfo.setSize((int)FileSizeUtil.getFileOrFilesSize(path,2));
                    list.add(subContentInfo);
                }
                if(adapter!=null){
                    adapter.notifyDataSetChanged();
                }
                // The file count cap is not checked here. Matisse picks are bounded by the
                // remaining slots given to ChooseFileDialog, and checkShowSubmit only updates the
                // chooser state.
                checkShowSubmit();
            }catch (Exception e){
                TSUtil.showLong("文件处理失败");
                Log.d("error", "onActivityResult: "+e.getMessage());
            }
        }
    }

    /**
     * Opens the task detail once score info has loaded with a task ID; before that a tap does
     * nothing.
     */
    public void goToWorkDetail(View view) {
        if(stuWorkScoreInfo!=null&&!TextUtils.isEmpty(stuWorkScoreInfo.getTaskID())){
            NewWorkInfoActivity.start(NewStuWorkActivity.this,stuWorkScoreInfo.getTaskID(),false);
        }
    }

    /**
     * Reopens the tips dialog, creating it only on first use.
     */
    public void showTip(View view) {
        if(warmTipsDialog!=null) {
            warmTipsDialog.show();
        }else{
            warmTipsDialog = new WarmTipsDialog(NewStuWorkActivity.this);
            warmTipsDialog.show();
        }
    }

    /**
     * Confirms submission and then either re-sends a failed save or starts uploads. It reads
     * stuWorkScoreInfo, so it expects the score info to have loaded.
     */
    public void submitWork(View view){
        String tips = "";
        // A one-time submission gets a warning that the files cannot be changed afterwards.
        // Otherwise the dialog shows a no-plagiarism pledge.
        if(stuWorkScoreInfo.isOnlySubmitOne()){
            tips="只有1次提交机会\n提交后，不可修改，确定提交？";
        }else{
            tips="本人郑重承诺，在作业完成过\n程中，无抄袭或协助他人抄袭\n的行为";
        }
        if(submitWarmTipsDialog!=null) {
            submitWarmTipsDialog.dismiss();
            submitWarmTipsDialog=null;
        }
        submitWarmTipsDialog =new SubmitWarmTipsDialog(NewStuWorkActivity.this,tips);
        submitWarmTipsDialog.show();
        submitWarmTipsDialog.setSureListener(new SubmitWarmTipsDialog.SureListener() {
            @Override public void sure() {
                //开始同步文件
                if(mOssCredentials==null){
                    TSUtil.showLong("上传token获取失败，请刷新页面重新获取");
                }else if(oss==null){
                    init(NewStuWorkActivity.this,mOssCredentials.getAccessKeyId(),
                            mOssCredentials.getAccessKeySecret(),
                            mOssCredentials.getSecurityToken());
                }
                // Retry path: files from an earlier round are all in OSS (no isSub 0 left) and
                // tempList is non-empty, so only the save is repeated. The chooser is locked until
                // saveWorkFIleSuccess answers.
                if(tempList.size()>0&&checkSAllToOss()){
                    //把上次失败的需要重试的文件再去调用同步接口
                    isChanging=true;
                    choose_work_file_btn.setEnabled(false);
                    choose_work_file_btn.setAlpha(0.3f);
                    mPresenter.SaveStuHomeWorkFile(myTaskId,tempList);
                }else{
                    // Upload path: each file with isSub 0 becomes one task on the two-thread pool.
                    // The index is captured per task, and UploadFile reads the item by that index
                    // later.
                    for (int i = 0; i <list.size() ; i++) {
                        if(list.get(i).getIsSub()==0){
                            int index = i;
                            fixedThreadPool.execute(new Runnable() {
                                @Override
                                public void run() {
                                    Log.d("线程池运行", "run: "+index);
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
     * Synchronized on the activity, the same monitor as the success block in UploadFile. The
     * redraw is posted to the UI thread because callers run on pool or OSS callback threads.
     */
    private synchronized void updateRecycle(final int index){
        Log.d("线程池运行", "updateRecycle: "+index);
        runOnUiThread(new Runnable() {
            public void run() {
                if(adapter!=null){
                    adapter.notifyItemChanged(index);
                }
            }
        });
    }

    /**
     * Runs on a pool thread. It prepares one PutObjectRequest for the item at index and hands it
     * to the OSS client asynchronously. Success marks the item uploaded and may trigger the save;
     * failure marks it failed and may restore the buttons.
     */
    public void UploadFile(final int index){
        // oss can still be null if the token arrived after submitWork's check. Without a token the
        // upload is dropped silently; with one the client is built here.
        if (oss==null){
            //没有上传凭证时无法创建oss对象
            if (mOssCredentials==null){
                return;
            }
            init(NewStuWorkActivity.this,mOssCredentials.getAccessKeyId(),mOssCredentials.getAccessKeySecret(),mOssCredentials.getSecurityToken());
            if (oss==null){
                TSUtil.showLong("oss对象获取失败，请重试");
                return;
            }
        }
        // An item already in OSS is not uploaded again.
        if(list.get(index).getIsSub()==1){
            return;
        }
        final StuWorkSubContentInfo item = list.get(index);
        // Marks the item in flight, so checkIsUploading keeps the buttons locked until every
        // started upload has finished.
        list.get(index).setUploading(0);
        runOnUiThread(new Runnable() {
            public void run() {
                sub_loading.setVisibility(View.VISIBLE);
                sub_work_btn.setEnabled(false);
                sub_work_btn.setAlpha(0.5f);
            }
        });

        // Key is folder/storeName in the configured bucket, read from the item's local path.
        PutObjectRequest putObjectRequest = new PutObjectRequest(
                OssConfig.BUCKET_NAME,
                list.get(index).getFolder()+"/"+list.get(index).getStoreName(),
                list.get(index).getLocalFilePath()
                );
        ObjectMetadata metadata = new ObjectMetadata();
        // Content-Disposition "attachment" tells browsers to download the object rather than show
        // it inline.
        metadata.setContentDisposition("attachment");
        putObjectRequest.setMetadata(metadata);
        putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Updates for an item removed by refresh or delete are ignored. Otherwise the
                // percent is currentSize*100/totalSize; for example 512 of 2048 bytes gives 25.
                if(!list.contains(item)){
                    return;
                }
                item.setProgress((int) (currentSize * 100 / totalSize));
                updateRecycle(index);
            }
        });
        //上传之前设置不可点击并且选择按钮也需要禁用
        isChanging = true;
        // isChanging is set before the request starts so delete and rename cannot change list
        // positions under running uploads.
        runOnUiThread(new Runnable() {
            public void run() {
                choose_work_file_btn.setEnabled(false);
                choose_work_file_btn.setAlpha(0.3f);
            }
        });
        // asyncPutObject returns at once and reports on an SDK thread, so the pool thread is free
        // right after this call. Request concurrency is then bounded by the client's limit of 5.
        oss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Each success is handled under the lock, one at a time. Only the completion that
                // leaves no isSub 0 item triggers the save. A failed item keeps isSub 0, so the
                // save waits until a later submitWork uploads it.
                synchronized (NewStuWorkActivity.this) {
                    if(!list.contains(item)){
                        return;
                    }
                    item.setIsSub(1);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    item.setUploadTime(simpleDateFormat.format(new Date()));
                    item.setUploading(1);
                    updateRecycle(index);
                    tempList.add(item);
                    if(checkSAllToOss()&&tempList.size()>0){
                        runOnUiThread(new Runnable() {
                            public void run() {
                                mPresenter.SaveStuHomeWorkFile(myTaskId,tempList);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    Log.e("123", clientExcepion+"");
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("123", serviceException+"");
                }
                if(!list.contains(item)){
                    return;
                }
                item.setUploading(-1);
                updateRecycle(index);
                // Once nothing is in flight, the lock is released and the UI is restored on the
                // main thread: the chooser follows the MAX_LENG cap, and the submit button reads
                // continue-submitting.
                if(!checkIsUploading()){
                    isChanging = false;
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if(list.size()>=MAX_LENG){
                                choose_work_file_btn.setEnabled(false);
                                choose_work_file_btn.setAlpha(0.3f);
                                max_tip_text.setVisibility(View.VISIBLE);
                            }else{
                                choose_work_file_btn.setEnabled(true);
                                choose_work_file_btn.setAlpha(1.0f);
                                max_tip_text.setVisibility(View.GONE);
                            }
                            sub_loading.setVisibility(View.GONE);
                            sub_work_btn.setVisibility(View.VISIBLE);
                            sub_work_btn.setEnabled(true);
                            sub_work_btn.setAlpha(1.0f);
                            sub_text.setText("继续提交");
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the pool and interrupts its queued or running upload-preparation tasks when the
        // screen goes away.
        fixedThreadPool.shutdownNow();
    }

    //选择文件
    public void chooseWorkFile(View view) {
        // At the cap (MAX_LENG, 10 files) the picker is not opened; the chooser is greyed and a
        // toast repeats the limit.
        if(list.size()>=MAX_LENG){
            choose_work_file_btn.setEnabled(false);
            choose_work_file_btn.setAlpha(0.3f);
            max_tip_text.setVisibility(View.VISIBLE);
            TSUtil.showLong("作业最多上传"+MAX_LENG+"个文件");
            return;
        }
        choose_work_file_btn.setEnabled(true);
        choose_work_file_btn.setAlpha(1.0f);
        max_tip_text.setVisibility(View.GONE);
        if(chooseFileDialog!=null){
            chooseFileDialog.dismiss();
            chooseFileDialog = null;
        }
        // The dialog receives both request codes and the number of free slots; for example, with 7
        // files it may offer 3 more.
        chooseFileDialog = new ChooseFileDialog(NewStuWorkActivity.this,REQUEST_CODE_CHOOSE,REQUEST_CODE_CHOOSE_FILE,MAX_LENG-list.size());
        chooseFileDialog.show();
    }

    /**
     * Recomputes the chooser cap state and shows the submit button when at least one file has
     * isSub other than 2. An empty list hides the button and skips the chooser update. Returns
     * whether the button is shown.
     */
    private boolean checkShowSubmit(){
        boolean flag = false;
        if(list.size() ==0){
            sub_work_btn.setVisibility(View.GONE);
            return flag;
        }
        if(list.size()>=MAX_LENG){
            choose_work_file_btn.setEnabled(false);
            choose_work_file_btn.setAlpha(0.3f);
            max_tip_text.setVisibility(View.VISIBLE);
        }else{
            choose_work_file_btn.setEnabled(true);
            choose_work_file_btn.setAlpha(1.0f);
            max_tip_text.setVisibility(View.GONE);
        }
        //存在未提交的文件时显示提交按钮
        for (int i = 0; i <list.size() ; i++) {
            Log.d("remove", "delete: "+list.get(i).getIsSub());
            if(list.get(i).getIsSub()!=2){
                flag = true;
                break;
            }
        }
        if(flag){
            sub_work_btn.setVisibility(View.VISIBLE);
        }else{
            sub_work_btn.setVisibility(View.GONE);
        }
        return flag;
    }

    /**
     * True when no item still has isSub 0, including an empty list. This is the condition for
     * sending the save after uploads.
     */
    private boolean checkSAllToOss(){
        boolean flag = true;
        for (int i = 0; i <list.size() ; i++) {
            if(list.get(i).getIsSub()==0){
                flag = false;
                break;
            }
        }
        return flag;
    }

    /**
     * True when every item has isSub 2 or more, including an empty list. The back button uses it
     * to decide whether to confirm leaving.
     */
    private boolean checkSAllUpload(){
        boolean flag = true;
        for (int i = 0; i <list.size() ; i++) {
            if(list.get(i).getIsSub()<2){
                flag = false;
                break;
            }
        }
        return flag;
    }

    /**
     * True when any item has isUploading 0. An empty list counts as not uploading.
     */
    private boolean checkIsUploading(){
        boolean flag = false;
        if(list.size() ==0){
            return flag;
        }
        for (int i = 0; i <list.size() ; i++) {
            if(list.get(i).getIsUploading()==0){
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Marks the stage dots and sets progress_bar to a number of segments times 100/progress, where
     * progress is the segment count chosen by which review kinds have a positive weight.
     */
    private void showProgress(StuWorkScoreInfo t) {
        if(t.isSubmit()){
            pointA.setImageResource(R.drawable.work_progress_done);
        }else{
            pointA.setImageResource(R.drawable.work_progress_undo);
        }
        // No self or peer weight: the self stage is hidden and stage B is relabelled as teacher
        // review, with 4 segments. For example 100/4 is 25, so a submitted or reviewed task shows
        // 50.
        if(t.getReviewSelfRate()<=0&&t.getReviewPeerRate()<=0){
            progress=4;
            cView.setVisibility(View.GONE);
            cLayout.setVisibility(View.GONE);
            pointBText.setText("教师批阅");
            if(t.isReview()){
                pointB.setImageResource(R.drawable.work_progress_done);
                progress_bar.setProgress(100/progress*2);
            }else if(t.isSubmit()){
                pointB.setImageResource(R.drawable.work_progress_undo);
                progress_bar.setProgress(100/progress*2);
            }else{
                pointB.setImageResource(R.drawable.work_progress_undo);
                progress_bar.setProgress(100/progress*0);
            }
        }else if(t.getReviewSelfRate()>0&&t.getReviewPeerRate()>0){
            progress=6;
            if(t.isOtherReview()){
                pointB.setImageResource(R.drawable.work_progress_done);
                progress_bar.setProgress(100/progress*2);
                if(t.isSelfReview()){
                    pointC.setImageResource(R.drawable.work_progress_done);
                    if(t.isShowScore()){
                        progress_bar.setProgress(100/progress*6);
                    }else{
                        progress_bar.setProgress(100/progress*5);
                    }
                }else{
                    pointC.setImageResource(R.drawable.work_progress_undo);
                    progress_bar.setProgress(100/progress*4);
                }
            }else {
                pointB.setImageResource(R.drawable.work_progress_undo);
                pointC.setImageResource(R.drawable.work_progress_undo);
                if(t.isSubmit()){
                    if(t.isStartReview()){
                        progress_bar.setProgress(100/progress*2);
                    }else{
                        progress_bar.setProgress(100/progress*1);
                    }
                }else{
                    progress_bar.setProgress(100/progress*0);
                }
            }
        }else{
            // Self weight only: the peer stage is hidden and 4 segments are used. A done self
            // review shows 75 while scores are hidden.
            if(t.getReviewPeerRate()<=0){
                progress=4;
                bView.setVisibility(View.GONE);
                bLayout.setVisibility(View.GONE);
                if(t.isSelfReview()){
                    pointC.setImageResource(R.drawable.work_progress_done);
                    progress_bar.setProgress(100/progress*2);
                    if(t.isShowScore()){
                        progress_bar.setProgress(100/progress*4);
                    }else{
                        progress_bar.setProgress(100/progress*3);
                    }
                }else{
                    pointC.setImageResource(R.drawable.work_progress_undo);
                    if(t.isSubmit()){
                        if(t.isStartReview()){
                            progress_bar.setProgress(100/progress*2);
                        }else if(t.isSubmit()){
                            progress_bar.setProgress(100/progress*1);
                        }else{
                            progress_bar.setProgress(100/progress*0);
                        }
                    }else{
                        progress_bar.setProgress(100/progress*0);
                    }
                }
            }else{
                // Peer weight only: the self stage is hidden and 4 segments are used, advanced by
                // the peer review state in the same way.
                progress=4;
                cView.setVisibility(View.GONE);
                cLayout.setVisibility(View.GONE);
                if(t.isOtherReview()){
                    pointB.setImageResource(R.drawable.work_progress_done);
                    progress_bar.setProgress(100/progress*2);
                    if(t.isShowScore()){
                        progress_bar.setProgress(100/progress*4);
                    }else{
                        progress_bar.setProgress(100/progress*3);
                    }
                }else{
                    pointB.setImageResource(R.drawable.work_progress_undo);
                    if(t.isSubmit()){
                        if(t.isStartReview()){
                            progress_bar.setProgress(100/progress*2);
                        }else if(t.isSubmit()){
                            progress_bar.setProgress(100/progress*1);
                        }else{
                            progress_bar.setProgress(100/progress*0);
                        }
                    }else{
                        progress_bar.setProgress(100/progress*0);
                    }
                }
            }
        }
        // Runs after every branch above. When scores are shown, the final dot is done and the bar
        // is forced to 100.
        if(t.isShowScore()){
            pointD.setImageResource(R.drawable.work_progress_done);
            progress_bar.setProgress(100);
        }else{
            pointD.setImageResource(R.drawable.work_progress_undo);
        }
    }

    /**
     * Fills the submission deadline and counts. The review deadline row appears only when a self
     * or peer weight is positive, labelled for both, self only or peer only.
     */
    private void showTime(StuWorkScoreInfo t) {
        subEndTime.setText("提交截止："+ TimeParsingUtils.getWeekDate(t.getSubmitEndTime()));
        subNum.setText(t.getSubmitNum()+"");
        allNum.setText("/"+t.getAllPeopleNum()+"人完成");
        mutualSelfAllNum.setText("/"+t.getAllPeopleNum()+"人完成");
        mutualSelfFinishNum.setText(t.getFinishNum()+"");

        if(t.getReviewSelfRate()<=0&&t.getReviewPeerRate()<=0){
            mutualSelfLayout.setVisibility(View.GONE);
        }else{
            mutualSelfLayout.setVisibility(View.VISIBLE);
            if(t.getReviewSelfRate()>0&&t.getReviewPeerRate()>0){
                //显示
                mutualSelfTime.setText("互评/自评截止时间："+ TimeParsingUtils.getWeekDate(t.getReviewEndTime()));
            }else{
                if(t.getReviewSelfRate()>0) {
                    mutualSelfTime.setText("自评截止时间：" + TimeParsingUtils.getWeekDate(t.getReviewEndTime()));
                }
                if(t.getReviewPeerRate()>0) {
                    mutualSelfTime.setText("互评截止时间：" + TimeParsingUtils.getWeekDate(t.getReviewEndTime()));
                }
            }
        }
    }

    /**
     * Hides the tip when there is no tip text. Otherwise it colours the countdown part red when it
     * occurs in the tip; for example, tip "Due in 3 days" with countdown "3 days" colours
     * characters 7 to 13.
     */
    private void showTip(StuWorkScoreInfo t) {
        if(TextUtils.isEmpty(t.getTimeTips())){
            workTip.setVisibility(View.GONE);
        }else{
            workTip.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(t.getCountdownStr())){
                workTip.setText(t.getTimeTips());
            }else{
                SpannableString spannableString = new SpannableString(t.getTimeTips());
                int start = t.getTimeTips().indexOf(t.getCountdownStr());
                if(start>=0) {
                    int end = start + t.getCountdownStr().length();
                    ForegroundColorSpan highlightSpan4 = new ForegroundColorSpan(Color.parseColor("#E51C23"));
                    spannableString.setSpan(highlightSpan4, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    workTip.setText(spannableString);
                }else{
                    workTip.setText(t.getTimeTips());
                }
            }
        }
    }

    /**
     * Maps earned exp to a level from 0 to 5 and sets result only for levels 1 to 5: the score
     * with "分" for score system 1, or a word from the matching table otherwise.
     */
    private void getResult(StuWorkScoreInfo t){
        // A task exp of 0 yields level 0, so result is left unchanged. For example exp 30 of 50
        // gives 30*5/50 = 3.
        int level = t.getTeachingactivityExp()==0?0:t.getExp()*5/t.getTeachingactivityExp();
        int type = t.getScoreSystem();
        String[] resultTemp = type==1?WorkStuDetailInfo.result_SCORE:(type==2?WorkStuDetailInfo.resultA:WorkStuDetailInfo.result_YX);
        if(level>0&&level<6){
            if(type==1){
                result = t.getScore()+"分";
            }else{
                // Index 5-level+1 runs from 5 for level 1 down to 1 for level 5, so the tables
                // need at least six entries and index 0 is not read here.
                result = resultTemp[5-level+1];
            }
        }
    }

    /**
     * Fills the grade panel only when scores are shown and exp is positive. It draws the grade
     * text, the exp meter, the five level labels, and the formula that combines teacher, peer and
     * self weights.
     */
    private void showScoreResult(StuWorkScoreInfo t) {
        if(t.isShowScore()&&t.getExp()>0){
            workResultLayout.setVisibility(View.VISIBLE);
            if(t.isGoodWork()){
                goodWorkImage.setVisibility(View.VISIBLE);
            }else{
                goodWorkImage.setVisibility(View.GONE);
            }
            expText.setText(" +"+t.getExp()+"经验值");
            LinearLayout numLayout = (LinearLayout) workResultProgress.getChildAt(0);
            RelativeLayout textLayout = (RelativeLayout) workResultProgress.getChildAt(1);

            int tempExp = t.getTeachingactivityExp();
            // The five meter labels are multiples of a fifth of the task exp; 50 gives 10, 20, 30,
            // 40 and 50. Below 5, step is 0 and the labels keep their layout text.
            int step = tempExp/5;
            if(step>0) {
                for (int i = 0; i < 5; i++) {
                    ((TextView) numLayout.getChildAt(i + 1)).setText((i + 1) * step + "");
                }
            }
            // Same level formula as getResult, for example exp 30 of 50 is level 3.
            int level = t.getExp()*5/t.getTeachingactivityExp();
            int type = t.getScoreSystem();
            String[] resultTemp = null;
            resultTemp = type==1?WorkStuDetailInfo.result_S_SCORE:(type==2?WorkStuDetailInfo.resultA:WorkStuDetailInfo.result_YX);
            String[] scoreTemp = type==2?WorkStuDetailInfo.result_A_SCORE:WorkStuDetailInfo.result_YX_SCORE;
            // Text size in sp for the big grade text, chosen by score system (1, 2, or any other
            // value).
            int resultSize = type==1?62:(type==2?82:42);
            if(level>0&&level<6){
                if(type==1){
                    resultShadow.setText(t.getScore()+"");
                    resultText.setText(t.getScore()+"");
                }else{
                    result = resultTemp[5-level+1];
                    resultShadow.setText(resultTemp[5-level+1]);
                    resultText.setText(resultTemp[5-level+1]);
                }
                resultShadow.setTextSize(resultSize);
                resultText.setTextSize(resultSize);
                setTextViewStyles(resultText);


            }
            // Level to meter fill, from 0 for level 0 up to 91 for level 5. Values above 5 leave
            // the meter as it was.
            if(level==0){
                honProgress.setProgress(0);

            }else if(level==1){
                honProgress.setProgress(25);

            }else if(level==2){
                honProgress.setProgress(41);

            }else if(level==3){
                honProgress.setProgress(58);

            }else if(level==4){
                honProgress.setProgress(75);

            }else if(level==5){
                honProgress.setProgress(91);

            }


            LinearLayout resultNum = (LinearLayout) textLayout.getChildAt(1);
            // From here on resultText is this local label row, not the TextView field styled
            // above.
            LinearLayout resultText = (LinearLayout) workResultProgress.getChildAt(2);
            ((TextView)((LinearLayout)resultText.getChildAt(0)).getChildAt(0)).setText("评价");

            for (int i = 0; i <5 ; i++) {
                TextView textTemp = (TextView) numLayout.getChildAt(i+1);
                // Only the column at level-1 is drawn blue with the checked icon; the others are
                // grey. Level 0 highlights no column.
                if(i==level-1){
                    textTemp.setTextColor(Color.parseColor("#448BFF"));
                    ((CircleImageView)((LinearLayout)resultNum.getChildAt(i+1)).getChildAt(0)).setBackground(getResources().getDrawable(R.drawable.bg_classroom_answer_btn));
                    ((TextView)((LinearLayout)resultText.getChildAt(i+1)).getChildAt(0)).setBackground(getResources().getDrawable(R.drawable.ic_classroom_true_blue));
                    ((TextView)((LinearLayout)resultText.getChildAt(i+1)).getChildAt(1)).setTextColor(Color.parseColor("#448BFF"));
                }else{
                    textTemp.setTextColor(Color.parseColor("#E3E4EB"));
                    ((CircleImageView)((LinearLayout)resultNum.getChildAt(i+1)).getChildAt(0)).setBackground(null);
                    ((TextView)((LinearLayout)resultText.getChildAt(i+1)).getChildAt(0)).setBackground(getResources().getDrawable(R.drawable.ic_classroom_true_gray));
                    ((TextView)((LinearLayout)resultText.getChildAt(i+1)).getChildAt(1)).setTextColor(Color.parseColor("#E3E4EB"));
                }
            }

            for (int i = 0; i <5 ; i++) {
                TextView textTemp01 = (TextView)  ((LinearLayout)resultText.getChildAt(i+1)).getChildAt(0);
                TextView textTemp02 = (TextView)  ((LinearLayout)resultText.getChildAt(i+1)).getChildAt(1);
                // Score system 1 shows one label per column from result_S_SCORE. The other systems
                // show the grade word in reverse order plus its score range from scoreTemp.
                if(type==1){
                    textTemp02.setVisibility(View.GONE);
                    textTemp01.setText(resultTemp[i]);
                }else{
                    textTemp02.setText(scoreTemp[i]);
                    textTemp01.setText(resultTemp[5-i]);
                }
            }

            // Each non-zero weight becomes one term. showSelfRate holds the peer term and
            // showPeerRate the self term, and show1 and show2 place "+ " only between terms that
            // exist. For example teacher 60, peer 30 and self 10 give three terms joined by two
            // pluses, followed by the total.
            String showTeacherRate = "";
            if(stuWorkScoreInfo.getTeacherRate()>0){
                showTeacherRate="教师批阅*"+stuWorkScoreInfo.getTeacherRate()+"% ";
            }
            String showSelfRate = "";
            if(stuWorkScoreInfo.getReviewPeerRate()>0){
                showSelfRate = "互评*"+stuWorkScoreInfo.getReviewPeerRate()+"% ";
            }
            String showPeerRate = "";
            if(stuWorkScoreInfo.getReviewSelfRate()>0){
                showPeerRate = "自评*"+stuWorkScoreInfo.getReviewSelfRate()+"%";
            }
            String show1="";
            String show2="";
            if(!TextUtils.isEmpty(showTeacherRate)&&!TextUtils.isEmpty(showSelfRate)){
                show1 = "+ ";
            }
            if((!TextUtils.isEmpty(showTeacherRate)||!TextUtils.isEmpty(showSelfRate))&&!TextUtils.isEmpty(showPeerRate)){
                show2 = "+ ";
            }
            String show = "总成绩 = "+showTeacherRate+show1+showSelfRate+show2+showPeerRate+" = "+stuWorkScoreInfo.getScore()+"分";
            // A one-vote veto replaces the formula with teacher at 100 percent and any peer or
            // self term at 0 percent.
            if(stuWorkScoreInfo.isOneVoteVeto()){
                show = "总成绩 = "+"教师批阅*100% "+(stuWorkScoreInfo.getReviewPeerRate()>0?"+ 互评*0%":"")+(stuWorkScoreInfo.getReviewSelfRate()>0?"+ 自评*0%":"")+" = "+stuWorkScoreInfo.getScore()+"分";
            }
            all_score_text.setText(show);

        }else{
            workResultLayout.setVisibility(View.GONE);
        }

    }


    /**
     * The teacher card appears only after review. With full weight (100 or more) the percentage
     * and the overall formula line are hidden, since the teacher score is the total.
     */
    private void showTeacherLayout(StuWorkScoreInfo t) {
        if(t.getTeacherRate()<=0&&!t.isReview()){
            teacherReviewLayout.setVisibility(View.GONE);
        }else{
            if(!t.isReview()){
                teacherReviewLayout.setVisibility(View.GONE);
            }else{
                teacherReviewLayout.setVisibility(View.VISIBLE);
                if(t.getTeacherRate()>=100){

                    teacherRate.setVisibility(View.GONE);
                    all_score_text.setVisibility(View.GONE);
                }else{
                    //只占部分成绩
                    teacherRate.setText("（占"+t.getTeacherRate()+"%）");
                }

                //显示成绩
                if(t.getTeacherRate()==100){
                    // At exactly 100 the grade text from getResult is shown, or "--" when it is
                    // empty. Below that the teacher's numeric score is shown, or "--" when it is
                    // not positive.
                    teacherResult.setText("："+(TextUtils.isEmpty(result)?"--":result));
                }else{
                    teacherResult.setText("："+(t.getTeacherScore()>0?t.getTeacherScore():"--")+"分");
                }

                reviewTeacherName.setText("批阅教师："+ (!TextUtils.isEmpty(t.getReviewTeacherName())?t.getReviewTeacherName():"--"));

                reviewTime.setText("批阅时间："+TimeParsingUtils.getWeekDate(t.getReviewTime()));
                // Each status flag (BF, BJ, DH, cheat) toggles its own tag independently, and
                // several can show at once.
                if(t.isBF()){
                    bf_text.setVisibility(View.VISIBLE);
                }else {
                    bf_text.setVisibility(View.GONE);
                }
                if(t.isBJ()){
                    bj_text.setVisibility(View.VISIBLE);
                }else{
                    bj_text.setVisibility(View.GONE);
                }
                if(t.isDH()){
                    dh_text.setVisibility(View.VISIBLE);
                }else{
                    dh_text.setVisibility(View.GONE);
                }
                if(t.isCheat()){
                    cx_text.setVisibility(View.VISIBLE);
                }else{
                    cx_text.setVisibility(View.GONE);
                }
                if(TextUtils.isEmpty(t.getReviewComment())){
                    teacher_eval_text.setVisibility(View.GONE);
                }else{
                    teacher_eval_text.setVisibility(View.VISIBLE);
                    teacher_eval_text.setText("教师评语："+t.getReviewComment());
                }
            }
        }
    }

    /**
     * The peer card appears only when peer review has weight and has taken place. It then installs
     * the tab handlers and opens the first tab.
     */
    private void showMutualLayout(StuWorkScoreInfo t) {
        if(t.getReviewPeerRate()<=0){
            mutualReviewLayout.setVisibility(View.GONE);
        }else if(!t.isOtherReview()){
            mutualReviewLayout.setVisibility(View.GONE);
        }else {
            mutualReviewLayout.setVisibility(View.VISIBLE);

            mutual_rate.setText("（占"+t.getReviewPeerRate()+"%）");

            // Under a veto, or with a score not above 0, the peer score shows "--".
            mutual_result.setText("："+(t.isOneVoteVeto()?"--":(t.getReviewPeerScore()>0?t.getReviewPeerScore():"--"))+"分");
            if(t.isOneVoteVeto()){
                mutual_eval_invalid.setVisibility(View.VISIBLE);
            }else{
                mutual_eval_invalid.setVisibility(View.GONE);
            }
            if(t.isOtherReview()||!t.isEndReview()){
                mutual_eval_out_time.setVisibility(View.GONE);
            }else{
                mutual_eval_out_time.setVisibility(View.VISIBLE);
            }
            //显示本次有效评价次数
            changeTab();
            // Header starts from the finished and required counts. setMe2OtherEval or
            // setMe2StuNoEval rewrites it when that tab loads.
            me_to_stu_text.setText("我对同学的评价（"+t.getFinishReviewPeerTimes()+"/"+t.getReviewPeerTimes()+"）");
            // Selects the reviews-of-me tab through its new listener. This loads the list when
            // stuToMeList is empty, unless selectIndex is already 0 from an earlier call without a
            // refresh.
            tab_stu_to_me.performClick();
        }
    }

    /**
     * The self card appears only when self review has weight and is done. In that case the content
     * view is shown and the review is fetched for setSelfEval.
     */
    private void showSelfEvalLayout(StuWorkScoreInfo t) {
        if(t.getReviewSelfRate()<=0){
            selfReviewLayout.setVisibility(View.GONE);

        }else if(!t.isSelfReview()){
            selfReviewLayout.setVisibility(View.GONE);
        }else{
            selfReviewLayout.setVisibility(View.VISIBLE);
            self_rate.setText("（占"+t.getReviewSelfRate()+"%）");
            self_result.setText("："+(t.isOneVoteVeto()?"--":(t.getReviewSelfScore()>0?t.getReviewSelfScore():"--"))+"分");
            if(t.isOneVoteVeto()){
                self_eval_invalid.setVisibility(View.VISIBLE);
            }else{
                self_eval_invalid.setVisibility(View.GONE);
            }
            if(t.isSelfReview()){
                self_content.setVisibility(View.VISIBLE);
                no_self_eval.setVisibility(View.GONE);
                mPresenter.getSelfReview(myTaskId);
            }else{
                self_content.setVisibility(View.GONE);
                no_self_eval.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Installs the two tab listeners. Each one restyles both tabs, shows only its own list, and
     * asks the presenter for data only while its stored list is empty.
     */
    private void changeTab() {
        //相关tab切换逻辑
        tab_stu_to_me.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the tab already selected does nothing.
                if(selectIndex==0){
                    return;
                }
                selectIndex=0;
                //设置stu_to_me的样式
                stu_to_me_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                stu_to_me_text.setTextColor(Color.parseColor("#24354E"));
                stu_to_me_text.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                stu_to_me_view.setVisibility(View.VISIBLE);
                stu_to_me_eval.setVisibility(View.VISIBLE);
                //在这之前需要判断是否需要加载数据
                if(stuToMeList.size()==0){
                    // The reply arrives in setOther2MeEval or setStu2OMeNoEval.
                    mPresenter.getOther2StuReview(myTaskId);
                }else{
                    mutual_self_no_data.setVisibility(View.GONE);
                }
                //设置me_to_stu的样式
                me_to_stu_text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                me_to_stu_text.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                me_to_stu_text.setTextColor(Color.parseColor("#82889C"));
                me_to_stu_view.setVisibility(View.GONE);
                me_to_stu_eval.setVisibility(View.GONE);
            }
        });

        tab_me_to_stu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectIndex==1){
                    return;
                }
                selectIndex=1;
                //设置me_to_stu的样式
                me_to_stu_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                me_to_stu_text.setTextColor(Color.parseColor("#24354E"));
                me_to_stu_text.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                me_to_stu_view.setVisibility(View.VISIBLE);
                me_to_stu_eval.setVisibility(View.VISIBLE);
                //在这之前需要判断是否需要加载数据
                if(meToStuList.size()==0){
                    // The reply arrives in setMe2OtherEval or setMe2StuNoEval.
                    mPresenter.getStu2OtherReview(myTaskId);
                }else{
                    mutual_self_no_data.setVisibility(View.GONE);
                }
                //设置stu_to_me的样式
                stu_to_me_text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                stu_to_me_text.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                stu_to_me_text.setTextColor(Color.parseColor("#82889C"));
                stu_to_me_view.setVisibility(View.GONE);
                stu_to_me_eval.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Paints the text with a horizontal gradient through three colours. The shader replaces the
     * paint colour until it is removed.
     */
    private void setTextViewStyles(TextView textView) {
        // 创建 LinearGradient 对象
        LinearGradient linearGradient = null;
        // The gradient spans x from 0 to 300 px with colour stops at 0, 0.5 and 1. CLAMP repeats
        // the edge colour past 300, so text wider than that keeps the last colour.
        linearGradient = new LinearGradient(0, 0, 300, 0,
                new int[]{Color.parseColor("#F3EAB8"), Color.parseColor("#ECA23D"),Color.parseColor("#F2DB97")},
                new float[]{0, 0.5f, 1},
                Shader.TileMode.CLAMP);
        // 应用到 TextView
        textView.getPaint().setShader(linearGradient);
        // 刷新 TextView 以应用修改
        textView.invalidate();
    }

    /**
     * Shrinks the text size step by step until the measured text width fits the view width, which
     * is 0 before layout.
     */
    public void setAutoTextSize(TextView textView) {
        float containerWidth = textView.getWidth(); // 获取容器宽度
        float currentSize = textView.getTextSize(); // 获取当前字体大小
        Rect bounds = new Rect();
        Paint paint = textView.getPaint();
        paint.getTextBounds(textView.getText().toString(), 0, textView.getText().length(), bounds);


        // Each pass lowers the size by 1 and measures again, stopping once the bounds are no wider
        // than the container.
        while (bounds.width() > containerWidth) {
            currentSize -= 1.0f; // 减小字体大小
            paint.getTextBounds(textView.getText().toString(), 0, textView.getText().length(), bounds);
            textView.setTextSize(currentSize); // 更新字体大小
        }
    }


}
