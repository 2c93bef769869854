/*
 * Shows a course's knowledge tree in a pull-to-refresh list, with a toggle that limits the list to
 * weak points. Each request goes through mPresenter.GetCourseKnowledgeTree with CourseID and the
 * current IsOnlyWeak flag. The presenter replies through setInfo or getFailed, which switch
 * between the list and an empty view and end the refresh. The empty view's text depends on the
 * value the flag has when the reply arrives, not when the request was sent.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.act;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.courseLearning.adapter.CourseKnowledgeChartAdapter;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseKnowledgeMenu;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseKnowledgeChartContract;
import com.norvolix.studyapp.ui.courseLearning.newPresenter.CourseKnowledgeChartPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeChartActivity extends BaseMvpActivity<CourseKnowledgeChartPresenter> implements CourseKnowledgeChartContract.View {

    RecyclerView rv;
    SmartRefreshLayout sl;
    LinearLayout no_data_ll;
    ImageView choose_img;
    TextView empty_view;
    String CourseID;
    CourseKnowledgeChartAdapter adapter;
    List<CourseKnowledgeMenu> list = new ArrayList<>();
    /**
     * Read when each request is sent and again when its reply is shown. It starts false, so the
     * first load shows the full tree.
     */
    boolean IsOnlyWeak = false;
    public static void start(Context context , String CourseID) {
        Intent intent = new Intent(context, KnowledgeChartActivity.class);
        intent.putExtra("CourseID", CourseID);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_knowledge_chart;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CourseKnowledgeChartPresenter();
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        CourseID = getIntent().getStringExtra("CourseID");
        adapter = new CourseKnowledgeChartAdapter(this, list);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setOrientation(MyLinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        // The list takes no part in nested scrolling, which leaves scroll gestures to the views
        // that contain it.
        rv.setNestedScrollingEnabled(false);

        sl.setRefreshFooter(new ClassicsFooter(this));
        sl.setRefreshHeader(new ClassicsHeader(this));
        // Load more stays off: the list is not paged and has no load-more listener.
        sl.setEnableLoadMore(false);
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reads IsOnlyWeak at the moment the refresh fires, so a toggle followed by
                // autoRefresh fetches with the new value.
                mPresenter.GetCourseKnowledgeTree(CourseID, IsOnlyWeak);
            }
        });

        // Flips the filter, swaps the icon to match, then reloads.
        choose_img.setOnClickListener(v -> {
            IsOnlyWeak = !IsOnlyWeak;
            if(IsOnlyWeak) {
                choose_img.setImageResource(R.drawable.analyse_icon_open);
            } else {
                choose_img.setImageResource(R.drawable.analyse_icon_shut);
            }

            // autoRefresh returns false when the layout does not start a refresh, for example
            // while one is already running. The direct presenter call makes sure a request with
            // the new flag is still sent in that case.
            if (!sl.autoRefresh()) {
                mPresenter.GetCourseKnowledgeTree(CourseID, IsOnlyWeak);
            }
        });

        // Starts the first load through onRefresh with the filter off.
        sl.autoRefresh();
    }

    public void back(View v) {finish();}

    @Override
    public void showLoading() {
        MLoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void setInfo(List<CourseKnowledgeMenu> data) {
        // A null or empty list shows the empty view. Its text depends on the filter: with it on,
        // the message says there are no weak points; with it off, it says the course has no
        // knowledge tree set up.
        if (data == null || data.size() <= 0) {
            rv.setVisibility(View.GONE);
            no_data_ll.setVisibility(View.VISIBLE);
            if(IsOnlyWeak) {
                empty_view.setText("暂无薄弱知识点");
            } else {
                empty_view.setText("本课程未设置知识图谱");
            }
            sl.setEnableLoadMore(false);
        } else {
            no_data_ll.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            sl.setEnableLoadMore(false);
            // Refilled in place because the adapter keeps this same list instance.
            list.clear();
            list.addAll(data);
            adapter.notifyDataSetChanged();
        }
        sl.finishRefresh();
    }

    @Override
    public void getFailed(String msg) {
        // A failed request shows the same empty view and the same flag-dependent text as an empty
        // result, with no toast.
        rv.setVisibility(View.GONE);
        no_data_ll.setVisibility(View.VISIBLE);
        sl.setEnableLoadMore(false);
        if(IsOnlyWeak) {
            empty_view.setText("暂无薄弱知识点");
        } else {
            empty_view.setText("本课程未设置知识图谱");
        }
        sl.finishRefresh();
    }

    @Override
    public void onError(MyError errorResponse) {

    }
}
