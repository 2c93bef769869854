/*
 * Shows one task's details to a student: the activity reads three IDs from its launch intent, sets
 * up a pull-to-refresh list of sections and starts a refresh at once, which asks the presenter for
 * the task detail by MyActivityID. The presenter answers through setInfo or getFailed. Both hide
 * the full-screen loading layout and end the refresh animation, so a later pull can start again.
 * Tapping a section opens CourseLearnActivity with the class, course and task IDs and the tapped
 * position. The adapter holds the same list instance as this activity, so new data is copied into
 * that list rather than assigned as a new one.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.courseLearning.adapter.CourseTaskCatalogueAdapter;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseTaskCatalog;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseTaskDetail;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseTaskDetailContract;
import com.norvolix.studyapp.ui.courseLearning.newPresenter.CourseTaskDetailPresenter;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CourseTaskDetailActivity extends BaseMvpActivity<CourseTaskDetailPresenter> implements CourseTaskDetailContract.View {

    SmartRefreshLayout sl;
    TextView name_tv;
    TextView start_time_tv;
    TextView type_tv;
    TextView end_time;
    ImageView exp_img;
    TextView exp_num;
    TextView pg_tv;
    ProgressBar pg;
    TextView finish_num_tv;
    RecyclerView rv;
    LinearLayout no_data_ll;
    LinearLayout loading_layout;
    /**
     * The empty default is overwritten in initView by getStringExtra, which returns null when the
     * extra is missing, so this can be null when it reaches the presenter.
     */
    String MyActivityID = "";
    String CourseID;
    String ClassID;
    CourseTaskCatalogueAdapter adapter;
    List<CourseTaskCatalog> list = new ArrayList<>();
    /**
     * The extra keys here must match the ones initView reads. The arguments come in the order
     * MyActivityID, CourseID, ClassID, which differs from the ClassID, CourseID order that
     * CourseLearnActivity.start takes.
     */
    public static void start(Context context, String MyActivityID, String CourseID, String ClassID) {
        Intent intent = new Intent(context, CourseTaskDetailActivity.class);
        intent.putExtra("MyActivityID", MyActivityID);
        intent.putExtra("CourseID", CourseID);
        intent.putExtra("ClassID", ClassID);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_task_detail;
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(CourseTaskDetailActivity.this, ContextCompat.getColor(this, R.color.white));
        MyActivityID = getIntent().getStringExtra("MyActivityID");
        CourseID = getIntent().getStringExtra("CourseID");
        ClassID = getIntent().getStringExtra("ClassID");

        // Stays visible until setInfo or getFailed hides it, so it covers the screen until the
        // first answer arrives.
        loading_layout.setVisibility(View.VISIBLE);

        adapter = new CourseTaskCatalogueAdapter(this, list);
        adapter.setonItemClickListener(new CourseTaskCatalogueAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String TaskID, int position) {
                // position is the adapter position of the tapped row and is passed on unchanged,
                // together with the IDs read in initView.
                CourseLearnActivity.start(CourseTaskDetailActivity.this, ClassID, CourseID, TaskID, position);
            }
        });
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setOrientation(MyLinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);

        sl.setRefreshHeader(new ClassicsHeader(this));
        sl.setRefreshFooter(new ClassicsFooter(this));
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Sends the same MyActivityID every time, so the first automatic refresh and every
                // later pull fetch the same task.
                mPresenter.GetCourseTaskDetail(MyActivityID);
            }
        });
        // Load more stays off: the list is not paged and has no load-more listener.
        sl.setEnableLoadMore(false);
        // Fires onRefresh above, which sends the first request; without it the loading layout
        // would stay up until the user pulls.
        sl.autoRefresh();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CourseTaskDetailPresenter();
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(this, false);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void setInfo(CourseTaskDetail data) {
        loading_layout.setVisibility(View.GONE);
        // A null result is handled like a failure: the list is hidden, the empty state and a toast
        // are shown, and the refresh is ended before the early return so the header does not keep
        // spinning.
        if(data == null) {
            rv.setVisibility(View.GONE);
            no_data_ll.setVisibility(View.VISIBLE);
            TSUtil.showLong("任务详情加载失败");
            sl.finishRefresh();
            return;
        }

        name_tv.setText(data.getTaskName());
        start_time_tv.setText("发布时间：" + TimeParsingUtils.getWeekDate(data.getStartTime()));
        end_time.setText("截止时间：" + TimeParsingUtils.getWeekDate(data.getEndTime()));
        // State 1 and state 2 each get their own label and color; any other value, including 0 or
        // an unknown code, takes the third label. The last color has eight hex digits, which
        // parseColor reads as alpha followed by RGB.
        if(data.getState() == 1) {
            type_tv.setText("进行中");
            type_tv.setTextColor(Color.parseColor("#FF8F00"));
        } else if(data.getState() == 2) {
            type_tv.setText("已完成");
            type_tv.setTextColor(Color.parseColor("#59D78A"));
        } else {
            type_tv.setText("已过期");
            type_tv.setTextColor(Color.parseColor("#5082889C"));
        }
        // For state 2 the reward is shown as a gain with the yellow icon, e.g. exp 10 gives " +10"
        // followed by the suffix; every other state shows the label, then the plain amount, with
        // the gray icon.
        if(data.getState() == 2) {
            exp_img.setBackground(getResources().getDrawable(R.drawable.ic_classroom_exp_yellow));
            exp_num.setText(" +" + data.getExp() + "经验值");
            exp_num.setTextColor(Color.parseColor("#FF6A00"));
        } else {
            exp_num.setText("经验值 " + data.getExp());
            exp_num.setTextColor(Color.parseColor("#82889C"));
            exp_img.setBackground(getResources().getDrawable(R.drawable.ic_classroom_exp_gray));
        }
        // The text prints the raw value, while ProgressBar.setProgress clamps to the bar's range,
        // so a value above the bar's max fills the bar but the text still shows the number.
        pg_tv.setText("进度：" + data.getMyProgress() + "% ");
        pg.setProgress(data.getMyProgress());
        // Example: finishNum 3 and allNum 20 give "3/20" followed by the completion suffix.
        finish_num_tv.setText(data.getFinishNum() + "/" + data.getAllNum() + "人完成");
        // A null or empty section list shows the empty state, but the header fields above have
        // already been filled in.
        if(data.getSectionList() == null || data.getSectionList().size() <= 0) {
            rv.setVisibility(View.GONE);
            no_data_ll.setVisibility(View.VISIBLE);
        } else {
            no_data_ll.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            sl.setEnableLoadMore(false);
            // Cleared and refilled in place because the adapter keeps this exact list instance;
            // notifyDataSetChanged then redraws every row.
            list.clear();
            list.addAll(data.getSectionList());
            adapter.notifyDataSetChanged();
        }
        // Ends the pull-to-refresh animation on both the empty and the non-empty path.
        sl.finishRefresh();
    }

    @Override
    public void getFailed(String msg) {
        loading_layout.setVisibility(View.GONE);
        TSUtil.showLong("任务详情加载失败");
        rv.setVisibility(View.GONE);
        no_data_ll.setVisibility(View.VISIBLE);
        sl.finishRefresh();
    }

    /**
     * Takes a View so that it matches the signature of a click handler; it only closes the
     * activity.
     */
    public void back(View v) {
        finish();
    }

    @Override
    public void onError(MyError errorResponse) {

    }

}
