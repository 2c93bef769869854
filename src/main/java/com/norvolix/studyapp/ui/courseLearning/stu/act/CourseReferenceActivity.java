/*
 * Shows the list of reference materials for one course, whose ID arrives as the "CourseID" intent
 * extra. initView wires an adapter to the shared list and sets up a pull-to-refresh layout with
 * load-more turned off. It then calls autoRefresh, so the first load runs through the same refresh
 * listener as a manual pull: the presenter's GetCourseAttach is called with the course ID. The
 * presenter answers through setInfo or getFailed. Each of these switches between the list and the
 * no-data layout and ends the refresh animation.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.act;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.courseLearning.adapter.CourseReferenceAdapter;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseReference;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseReferenceContract;
import com.norvolix.studyapp.ui.courseLearning.newPresenter.CourseReferencePresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CourseReferenceActivity extends BaseMvpActivity<CourseReferencePresenter> implements CourseReferenceContract.View {
    /**
     * The adapter holds this same list instance, so setInfo refills it in place and then notifies,
     * rather than replacing the reference.
     */
    List<CourseReference> list=new ArrayList<>();
    CourseReferenceAdapter adapter;
    String CourseID;
    /**
     * The extra key "CourseID" must match the key initView reads; without the extra, CourseID is
     * null and is still sent to the presenter.
     */
    public static void start(Context context,String CourseID){
        Intent intent=new Intent(context,CourseReferenceActivity.class);
        intent.putExtra("CourseID",CourseID);
        context.startActivity(intent);
    }

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.no_data_ll)
    LinearLayout no_data_ll;
    @Override
    public int getLayoutId() {
        return R.layout.activity_course_reference;
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        CourseID=getIntent().getStringExtra("CourseID");

        adapter=new CourseReferenceAdapter(this,list);
        adapter.setonItemClickListener((view, entity) -> {

        });
        MyLinearLayoutManager manager=new MyLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        rv.setNestedScrollingEnabled(false);
        sl.setRefreshFooter(new ClassicsFooter(this));
        sl.setRefreshHeader(new ClassicsHeader(this));
        // Load-more stays off because GetCourseAttach takes no paging arguments, so each response
        // is the whole list.
        sl.setEnableLoadMore(false);
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.GetCourseAttach(CourseID);
            }
        });
        // autoRefresh fires the OnRefreshListener above, which issues the first request; no other
        // call starts loading.
        sl.autoRefresh();
    }

    @Override
    protected void initPresenter() {
        mPresenter=new CourseReferencePresenter();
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
    public void setInfo(List<CourseReference> courseReferences) {
        if (courseReferences!=null&&courseReferences.size()>0){
            no_data_ll.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            sl.setEnableLoadMore(false);
            list.clear();
            list.addAll(courseReferences);
            adapter.notifyDataSetChanged();
        }else {
            rv.setVisibility(View.GONE);
            no_data_ll.setVisibility(View.VISIBLE);
            sl.setEnableLoadMore(false);
        }
        // Runs on both branches so the refresh header never stays spinning after a response.
        sl.finishRefresh();
    }

    @Override
    public void getFailed(String msg) {
        rv.setVisibility(View.GONE);
        no_data_ll.setVisibility(View.VISIBLE);
        sl.setEnableLoadMore(false);
        sl.finishRefresh();
    }

    @Override
    public void onError(MyError error) {

    }

    /**
     * Takes a single View parameter, the shape an XML onClick handler needs, and only closes the
     * screen.
     */
    public void back(View v){
        finish();
    }
}
