/*
 * Shows a student's result summary for one exercise task and a paged list of its answered
 * questions, fetched through the presenter. The refresh header and the load-more footer both call
 * getStuExerciseQuestionList with the shared taskID, onlyShowError, pageIndex and pageSize. The
 * presenter answers through setStuQuestionAnalysis or onError, which fill or reset the views and
 * end both indicators. isRefreshing is set before each request and cleared in both callbacks, and
 * while it is set, filter toggles and item taps are ignored. Tapping a question opens
 * StuExerciseAnswerQuestionActivity at that index, with the same task id and filter flag.
 */
package com.norvolix.studyapp.ui.independentStudy.act;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.independentStudy.newContract.StuExerciseAnswerContract;
import com.norvolix.studyapp.ui.independentStudy.newPresenter.StuExerciseAnswerPresenter;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter.TeaObjWorkStuAnswerAdapter;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswer;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class StuExerciseAnswerActivity extends BaseMvpActivity<StuExerciseAnswerPresenter> implements StuExerciseAnswerContract.View {

    @BindView(R.id.item_analysis_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.item_content_layout)
    LinearLayout item_content_layout;
    @BindView(R.id.no_data_no_top_ll)
    LinearLayout no_data;
    @BindView(R.id.loading_layout)
    LinearLayout loading_layout;

    @BindView(R.id.start_time)
    TextView start_time;
    @BindView(R.id.use_time)
    TextView use_time;
    @BindView(R.id.ques_num)
    TextView ques_num;
    @BindView(R.id.current_rate)
    TextView current_rate;
    @BindView(R.id.show_type_image)
    ImageView show_type_image;

    @BindView(R.id.item_analysis_recycle)
    RecyclerView recyclerView;
    @BindView(R.id.show_type_layout)
    LinearLayout show_type_layout;
    /**
     * Filter flag sent with every list request and handed on to the detail screen; only changeShow
     * flips it, and it then reloads from page 1.
     */
    boolean onlyShowError=false;


    /**
     * One-based number of the next page to request. Refresh resets it to 1, and it rises by one
     * after each non-empty page, so once the first 10 rows arrive it is 2.
     */
    private int pageIndex=1;
    private int pageSize=10;
    String taskID;
    TeaObjWorkStuAnswerAdapter adapter;
    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged, so the adapter keeps seeing this same instance.
     */
    private List<ObjWorkStuAnswer.MyQuestion> list = new ArrayList<>();
    /**
     * True from the moment a refresh or load-more request is sent until setStuQuestionAnalysis or
     * onError runs.
     */
    boolean  isRefreshing=false;

    /**
     * Puts the task id in the "taskID" extra, which initView reads back under the same key.
     */
    public static void start(Context context,String taskID){
        Intent intent = new Intent(context, StuExerciseAnswerActivity.class);
        intent.putExtra("taskID",taskID);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new StuExerciseAnswerPresenter();
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        // Read before initRefresh, because the autoRefresh at its end sends a request that uses
        // taskID.
        taskID=getIntent().getStringExtra("taskID");

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more stays off until a non-empty page arrives, so an empty screen cannot page.
        smartRefreshLayout.setEnableLoadMore(false);
        initRefresh();
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stu_exercise_answer;
    }

    /**
     * 初始化刷新控件
     */
    private void initRefresh() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefreshing=true;
                // Refresh restarts at page 1, which makes setStuQuestionAnalysis rebuild the
                // adapter and replace the rows.
                pageIndex = 1;
                mPresenter.getStuExerciseQuestionList(taskID,onlyShowError,pageIndex,pageSize);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefreshing=true;
                // Reuses pageIndex as it stands: it already points at the next page, because it is
                // incremented after each filled page.
                mPresenter.getStuExerciseQuestionList(taskID, onlyShowError,pageIndex, pageSize);
            }
        });
        // Fires the refresh listener, so the first page loads without the user pulling.
        smartRefreshLayout.autoRefresh();
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void setStuQuestionAnalysis(ObjWorkStuAnswer answer) {
        start_time.setText("完成时间："+TimeParsingUtils.getWeekDate(answer.getSubmitTime()));
        // Minutes below one show as "<1": for example, 0 gives "<1" and 5 gives "5".
        use_time.setText("用时："+(answer.getMyMinute()<1?"<1":answer.getMyMinute())+"分钟");
        current_rate.setText(answer.getMyScore()+"");
        // Shows the score followed by correct/total; for example, 8 right out of 10 gives "(8/10)"
        // after the score.
        ques_num.setText("分("+answer.getTrueNum()+"/"+answer.getQuestionNum()+")");

        // The filter toggle row is shown only when the score lies strictly between 0 and 100.
        if(answer.getMyScore()==0||answer.getMyScore()==100){
            show_type_layout.setVisibility(View.GONE);
        }else {
            show_type_layout.setVisibility(View.VISIBLE);
        }


        // A non-null, non-empty page shows the content area and turns load-more on.
        if (answer.getMyQuestionList()!=null&&answer.getMyQuestionList().size()>0) {
            item_content_layout.setVisibility(View.VISIBLE);
            loading_layout.setVisibility(View.GONE);
            no_data.setVisibility(View.GONE);
            smartRefreshLayout.setEnableLoadMore(true);

            // On the first page, a new adapter is built over the shared list and the old rows are
            // cleared before adding. A refresh or filter change therefore replaces the rows
            // instead of appending to them.
            if (pageIndex == 1) {
                adapter = new TeaObjWorkStuAnswerAdapter(this, list,taskID,0, false);
                adapter.setonItemClickListener(new TeaObjWorkStuAnswerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Ignores taps while a reload is in flight, so no position is opened from
                        // a list that is being replaced.
                        if(isRefreshing) return;
                        // Passes taskID as the detail screen's testId, and the tap position as an
                        // index into the current, possibly filtered, list.
                        StuExerciseAnswerQuestionActivity.start(StuExerciseAnswerActivity.this,taskID,onlyShowError,position);
                    }
                });
                recyclerView.setAdapter(adapter);
                if (list.size() > 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                list.addAll(answer.getMyQuestionList());
                adapter.notifyDataSetChanged();
            } else {
                // Later pages are appended to the existing rows.
                list.addAll(answer.getMyQuestionList());
                adapter.notifyDataSetChanged();
            }
            // Reached only after a non-empty page, so an empty page leaves pageIndex and the list
            // unchanged.
            pageIndex++;

        } else {
            // An empty first page shows the no-data view and turns load-more off.
            if (pageIndex == 1) {
                item_content_layout.setVisibility(View.GONE);
                loading_layout.setVisibility(View.GONE);
                no_data.setVisibility(View.VISIBLE);
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }
        isRefreshing=false;
        // Both indicators are finished, whichever gesture started the request.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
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
    public void onError(MyError e) {
        // Clears the flag and stops both indicators, so taps and toggles work again after a
        // failure.
        isRefreshing=false;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // A failure on page 1 shows the no-data view; on later pages the rows already loaded stay
        // visible.
        if (pageIndex == 1) {
            item_content_layout.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
            loading_layout.setVisibility(View.GONE);
        }else {
            item_content_layout.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            loading_layout.setVisibility(View.GONE);
        }

    }

    public void changeShow(View view){
        // Ignored while a request is in flight. Otherwise it flips the filter, swaps the icon, and
        // autoRefresh reloads from page 1 through the refresh listener.
        if (isRefreshing) {
            return;
        }
        onlyShowError=!onlyShowError;
        if(onlyShowError){
            show_type_image.setImageResource(R.drawable.analyse_icon_open);
        }else {
            show_type_image.setImageResource(R.drawable.analyse_icon_shut);
        }
        smartRefreshLayout.autoRefresh();

    }
}
