/*
 * Lists a class's course tasks page by page under a header with the class name and lecturer.
 * Course ID and class ID come from the bundle written by newInstance. lazyLoad calls
 * sl.autoRefresh. Its refresh listener resets Offset to 1 and asks CourseTaskPresenter for page
 * Offset of Limit tasks, while the load-more listener asks for the current Offset. Replies come
 * back through setInfo or getFailed; setInfo appends each non-empty page to the list shared with
 * CourseTaskAdapter and advances Offset. Load-more starts disabled and is switched on once a page
 * with tasks arrives.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.courseLearning.adapter.CourseTaskAdapter;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseTask;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseTaskInfo;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseTaskContract;
import com.norvolix.studyapp.ui.courseLearning.newPresenter.CourseTaskPresenter;
import com.norvolix.studyapp.ui.courseLearning.stu.act.CourseTaskDetailActivity;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CourseTaskFragment extends BaseLazyloadMvpFragment<CourseTaskPresenter> implements CourseTaskContract.View {
  @BindView(R.id.class_name_tv)
  TextView class_name_tv;
  @BindView(R.id.class_tea_tv)
  TextView class_tea_tv;
  @BindView(R.id.rv)
  RecyclerView rv;
  @BindView(R.id.sl)
  SmartRefreshLayout sl;
  @BindView(R.id.no_data_ll)
  LinearLayout no_data_ll;

  private static final String ARG_PARAM1 = "CourseID";
  private static final String ARG_PARAM2 = "ClassID";
  private String CourseID;
  private String ClassID;
  CourseTaskAdapter adapter;
  /**
   * Page size sent with every request.
   */
  int Limit = 10;
  /**
   * Counts pages, not items: it starts at 1, goes back to 1 on refresh and rises by one after each
   * page that holds tasks.
   */
  int Offset = 1;
  List<CourseTask> list = new ArrayList<>();

  public CourseTaskFragment() {
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @param CourseID        CourseID
   * @param ClassID           ClassID
   * @return A new instance of fragment CourseTaskFragment.
   */
  public static CourseTaskFragment newInstance(String CourseID, String ClassID) {
    CourseTaskFragment fragment = new CourseTaskFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, CourseID);
    args.putString(ARG_PARAM2, ClassID);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      CourseID = getArguments().getString(ARG_PARAM1);
      ClassID = getArguments().getString(ARG_PARAM2);
    }
  }

  @Override
  protected void initPresenter() {
    mPresenter = new CourseTaskPresenter();
  }

  @Override
  protected void lazyLoad() {
    sl.autoRefresh();
  }

  @Override
  protected void initView() {
    adapter = new CourseTaskAdapter(getActivity(), list);
    adapter.setonItemClickListener((view, i) -> {
      // i is a position in the shared list, and its ObjectID, course ID and class ID go to the
      // detail screen.
      CourseTaskDetailActivity.start(getActivity(), list.get(i).getObjectID(), CourseID, ClassID);
    });
    MyLinearLayoutManager manager = new MyLinearLayoutManager(getActivity());
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    rv.setLayoutManager(manager);
    rv.setAdapter(adapter);
    rv.setNestedScrollingEnabled(false);
    sl.setRefreshFooter(new ClassicsFooter(getContext()));
    sl.setRefreshHeader(new ClassicsHeader(getContext()));
    // Stays off until setInfo receives tasks, so an empty class never offers load-more.
    sl.setEnableLoadMore(false);//是否启用上拉加载功能
    sl.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting before the request lets setInfo see Offset 1 and clear the old rows before
        // adding the new first page.
        Offset = 1;
        mPresenter.GetCourseTaskList(ClassID, CourseID, Offset, Limit);
      }
    });
    sl.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No reset here: this asks for the page after the last one that held tasks.
        mPresenter.GetCourseTaskList(ClassID, CourseID, Offset, Limit);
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
  protected int getLayoutId() {
    return R.layout.fragment_course_task;
  }

  @Override
  public void onError(MyError error) {

  }

  @Override
  public void setInfo(CourseTaskInfo info) {
    // A null reply only stops the indicators; the header, list and Offset keep their values.
    if (info == null) {
      sl.finishRefresh();
      sl.finishLoadMore();
      return;
    }
    if (info != null) {
      class_name_tv.setText(info.getClassName());
      // An empty or null teacher name shows "--" after the label.
      class_tea_tv.setText("主讲：" + (TextUtils.isEmpty(info.getTeacherName()) ? "--" : info.getTeacherName()));
    }
    if (info != null && info.getMyTaskList() != null && info.getMyTaskList().size() > 0) {
      no_data_ll.setVisibility(View.GONE);
      rv.setVisibility(View.VISIBLE);
      sl.setEnableLoadMore(true);

      // On a first page after a refresh, old rows are dropped so the page replaces them instead of
      // following them.
      if (Offset == 1 && list.size() > 0) {
        list.clear();
        adapter.notifyDataSetChanged();
      }
      list.addAll(info.getMyTaskList());
      adapter.notifyDataSetChanged();
      // Example: a refresh returns 10 tasks, so Offset goes from 1 to 2; a load-more then returns
      // 10 more, giving 20 rows and Offset 3.
      Offset++;
    } else {
      // An empty first page shows the no-data view and turns load-more off. An empty later page
      // changes nothing, so load-more stays on and the same page is requested next time.
      if (Offset == 1) {
        rv.setVisibility(View.GONE);
        no_data_ll.setVisibility(View.VISIBLE);
        sl.setEnableLoadMore(false);
      }
    }

    sl.finishRefresh();
    sl.finishLoadMore();

  }

  @Override
  public void getFailed(String msg) {
    // Only a failed first page swaps in the no-data view; a failed later page keeps the rows, and
    // because Offset was not advanced, the next load-more retries that page.
    if (Offset == 1) {
      no_data_ll.setVisibility(View.VISIBLE);
      rv.setVisibility(View.GONE);
      sl.setEnableLoadMore(false);
    }
    sl.finishRefresh();
    sl.finishLoadMore();
  }
}
