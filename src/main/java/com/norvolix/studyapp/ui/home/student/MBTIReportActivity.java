/*
 * Shows a student's personality test report, loaded through StuMBTIReportPresenter. initView shows
 * the loading layout, asks the presenter for the report, and sets up the explain panel toggles and
 * a vertical list. The presenter then answers with setMBTIReport or getFailed. setMBTIReport fills
 * the header text, the four dimension progress views with their letter icons, and a list adapter
 * built from MBTIHelper data and the result code. A null report and a failure both end on the
 * no-data layout.
 */
package com.norvolix.studyapp.ui.home.student;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.home.adapter.MBTIAnalysisAdapter;
import com.norvolix.studyapp.ui.home.bean.MbtiReport;
import com.norvolix.studyapp.ui.home.newContract.StuMBTIReportContract;
import com.norvolix.studyapp.ui.home.newPresenter.StuMBTIReportPresenter;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.norvolix.studyapp.widget.arcProgress.PointProgressView;

/**
 * 学生mbti测评报告
 */
public class MBTIReportActivity extends BaseMvpActivity<StuMBTIReportPresenter>
        implements StuMBTIReportContract.View {

    @BindView(R.id.title_tv)
    TextView title_tv;//用户名字
    @BindView(R.id.start_time_tv)
    TextView start_time_tv;//测评开始时间
    @BindView(R.id.info_tv)
    TextView info_tv;//学校，专业，年级
    @BindView(R.id.result_tv)
    TextView result_tv;//测评结果
    @BindView(R.id.result_str_tv)
    TextView result_str_tv;//具体类型
    @BindView(R.id.show_img_layout)
    LinearLayout show_img_layout;
    @BindView(R.id.result_explain_show_img)
    ImageView result_explain_show_img;
    @BindView(R.id.result_explain_layout)
    RelativeLayout result_explain_layout;
    @BindView(R.id.result_explain)
    TextView result_explain;
    @BindView(R.id.close_img_layout)
    LinearLayout close_img_layout;
    @BindView(R.id.result_explain_close_img)
    ImageView result_explain_close_img;
    /**
     * The four progress views pair with four icon pairs, as setMBTIReport sets them: to_word_prg
     * with e/i, to_info_prg with s/n, to_policy_prg with t/f, and to_do_prg with j/p.
     */
    @BindView(R.id.to_word_prg)
    PointProgressView to_word_prg;
    @BindView(R.id.img_e)
    ImageView img_e;//e
    @BindView(R.id.img_i)
    ImageView img_i;//i
    @BindView(R.id.to_info_prg)
    PointProgressView to_info_prg;
    @BindView(R.id.img_s)
    ImageView img_s;//s
    @BindView(R.id.img_n)
    ImageView img_n;//n
    @BindView(R.id.to_policy_prg)
    PointProgressView to_policy_prg;
    @BindView(R.id.img_t)
    ImageView img_t;//t
    @BindView(R.id.img_f)
    ImageView img_f;//f
    @BindView(R.id.to_do_prg)
    PointProgressView to_do_prg;
    @BindView(R.id.img_j)
    ImageView img_j;//j
    @BindView(R.id.img_p)
    ImageView img_p;//p
    @BindView(R.id.mbti_recycle)
    RecyclerView mbti_recycle;
    @BindView(R.id.loading_layout)
    LinearLayout loading_layout;
    @BindView(R.id.no_data_white_ll)
    LinearLayout no_data_white_ll;
    @BindView(R.id.nsv)
    NestedScrollView nsv;

    public static void start(Context context){
        Intent intent = new Intent(context, MBTIReportActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new StuMBTIReportPresenter();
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
    public void onError(MyError myError) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mbtireport;
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        loading_layout.setVisibility(View.VISIBLE);
        // This relies on mPresenter already being set by initPresenter. The report arrives later
        // through setMBTIReport or getFailed, and both of them hide the loading layout.
        mPresenter.GetMBTIReport();
        // The show and close handlers mirror each other: opening hides the show button and its
        // icon and reveals the explanation panel, and closing reverses all three.
        show_img_layout.setOnClickListener((v) -> {
            result_explain_layout.setVisibility(View.VISIBLE);
            show_img_layout.setVisibility(View.GONE);
            result_explain_show_img.setVisibility(View.GONE);
        });
        close_img_layout.setOnClickListener((v) -> {
            result_explain_layout.setVisibility(View.GONE);
            show_img_layout.setVisibility(View.VISIBLE);
            result_explain_show_img.setVisibility(View.VISIBLE);
        });
        // Vertical list for the per-dimension analysis; the adapter is only attached once a report
        // arrives.
        LinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mbti_recycle.setLayoutManager(manager);
        //禁止滑动冲突
        mbti_recycle.setNestedScrollingEnabled(false);
    }

    @Override
    public void setMBTIReport(MbtiReport bean) {
        // Both state layouts are hidden first, so a successful report shows only the content; the
        // null branch then brings back the no-data layout.
        loading_layout.setVisibility(View.GONE);
        no_data_white_ll.setVisibility(View.GONE);
        if (bean == null){
            loading_layout.setVisibility(View.GONE);
            no_data_white_ll.setVisibility(View.VISIBLE);
        }else {
            title_tv.setText(bean.getStuName() + "的测评报告");
            start_time_tv.setText("测评时间：" + TimeParsingUtils.getXFTime(bean.getBeginTime()));
            // Joins school, grade and specialty with the fixed separators shown; string
            // concatenation prints any null field as the text null.
            info_tv.setText(bean.getSchoolName() + "  " + bean.getGrade() + "级 " + bean.getSpecialtyName());
            String mbtiValue = bean.getValue();
            result_tv.setText(mbtiValue);
            // The same result code feeds the type label, the summary and later the adapter, so all
            // three describe the same type.
            result_str_tv.setText(MBTIHelper.GetDimensions(mbtiValue) + "型");
            result_explain.setText(MBTIHelper.getEvaluationSum(bean.getStuName(), mbtiValue, bean.getMyMinute()));
            // Each dimension follows one rule: the percent sets the progress view, a value above
            // 50 shows the second letter's icon, and 50 or below shows the first. For example,
            // EIPercent 62 shows img_i and 50 shows img_e. S/N, T/F and J/P use the same cutoff.
            to_word_prg.setProgress(bean.getEIPercent());
            if (bean.getEIPercent() > 50) {
                img_e.setVisibility(View.GONE);
                img_i.setVisibility(View.VISIBLE);
            } else {
                img_e.setVisibility(View.VISIBLE);
                img_i.setVisibility(View.GONE);
            }
            to_info_prg.setProgress(bean.getSNPercent());
            if (bean.getSNPercent() > 50) {
                img_s.setVisibility(View.GONE);
                img_n.setVisibility(View.VISIBLE);
            } else {
                img_s.setVisibility(View.VISIBLE);
                img_n.setVisibility(View.GONE);
            }
            to_policy_prg.setProgress(bean.getTFPercent());
            if (bean.getTFPercent() > 50) {
                img_t.setVisibility(View.GONE);
                img_f.setVisibility(View.VISIBLE);
            } else {
                img_t.setVisibility(View.VISIBLE);
                img_f.setVisibility(View.GONE);
            }
            to_do_prg.setProgress(bean.getJPPercent());
            if (bean.getJPPercent() > 50) {
                img_j.setVisibility(View.GONE);
                img_p.setVisibility(View.VISIBLE);
            } else {
                img_j.setVisibility(View.VISIBLE);
                img_p.setVisibility(View.GONE);
            }
            // The adapter gets the description list and the result code; item clicks do nothing
            // here.
            MBTIAnalysisAdapter adapter = new MBTIAnalysisAdapter(this, MBTIHelper.getDesList(), mbtiValue);
            adapter.setonItemClickListener((v, postion, data) -> {
            });
            mbti_recycle.setAdapter(adapter);
        }
    }

    /**
     * The failure message is ignored; the page just swaps the loading layout for the no-data
     * layout.
     */
    @Override
    public void getFailed(String str) {
        loading_layout.setVisibility(View.GONE);
        no_data_white_ll.setVisibility(View.VISIBLE);
    }

    public void back(View v){
        finish();
    }

    /**
     * Opens the page that explains the four dimensions; this report page is not finished, so it
     * stays behind it.
     */
    public void showExplain(View v){
        DimensionExplainActivity.start(this);
    }
}
