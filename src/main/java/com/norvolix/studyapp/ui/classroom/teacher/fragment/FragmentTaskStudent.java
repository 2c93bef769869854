/*
 * Shows a paged list of TaskStudentInfo.StuListBean rows for the teaching activity held by the
 * hosting TeacherTaskTaskActivity, under a header with finished and unfinished counts, filtered by
 * a state picked from a popup menu. The first load, pull-to-refresh, load-more and each filter
 * pick all go through GetTeachingTaskStuList. It posts the activity id, state, page index and a
 * page size of 10. On success it updates the header through refreshView and replaces or extends
 * the list behind the adapter. The fields index and StuTeachingState hold the paging and filter
 * state these paths share. ButterKnife supplies the views in onCreateView and clears them in
 * onDestroyView, so callbacks check them before use.
 */
package com.norvolix.studyapp.ui.classroom.teacher.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.LazyLoadFragment;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherTaskTaskActivity;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TaskStudentAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TaskStudentInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FragmentTaskStudent extends LazyLoadFragment {
    /**
     * Current filter code, starting at "0" and set to "0", "1" or "2" from popup position 0, 1 or
     * 2. refreshView picks its header format from it, and onSuccess compares it with the state a
     * response was requested for.
     */
    String StuTeachingState = "0";
    private String TeachingActivityID;
    private TaskStudentAdapter adapter;
    /**
     * Next page to request. It returns to 0 on first load, refresh and filter change, and
     * onSuccess raises it by one only when a page brings rows. After pages 0 and 1 each return 10
     * rows it is 2, so load-more asks for page "2".
     */
    int index;
    LinearLayout studentFinishLl;
    TextView studentTypeNum;
    RecyclerView studentRv;
    SmartRefreshLayout studentSl;
    /**
     * Handed to TaskStudentAdapter in initView and afterwards only cleared and appended in place,
     * never reassigned, so the object given to the adapter stays the one being changed.
     */
    private List<TaskStudentInfo.StuListBean> list = new ArrayList<>();
    Unbinder unbinder;

    @Override
    public void initView() {
        // Casting the host means this fragment only works inside TeacherTaskTaskActivity; the id
        // read once here is the one every later request sends.
        TeachingActivityID = ((TeacherTaskTaskActivity) mActivity).TeachingActivityID;
        adapter = new TaskStudentAdapter(mActivity, list);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        studentRv.setLayoutManager(manager);
        studentRv.setAdapter(adapter);

        studentSl.setRefreshHeader(new ClassicsHeader(mActivity));
        studentSl.setRefreshFooter(new ClassicsFooter(mActivity));

        studentSl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 0. The success handler clears the old rows when that
                // page comes back.
                index = 0;
                GetTeachingTaskStuList(TeachingActivityID, StuTeachingState, index + "", "10");
            }
        });
        studentSl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more sends the current index unchanged, because the success handler, not
                // this listener, advances it; a failed or empty page is asked for again on the
                // next pull.
                GetTeachingTaskStuList(TeachingActivityID, StuTeachingState, index + "", "10");
            }
        });

    }

    /**
     * Header text depends on the filter. For "0" it shows finished over finished plus unfinished:
     * 7 finished and 3 unfinished give "7/10" followed by the label. For "2" it shows only the
     * finished count, and for any other state only the unfinished count.
     */
    public void refreshView(TaskStudentInfo taskStudentInfo) {
        if ("0".equals(StuTeachingState)) {
            studentTypeNum.setText(taskStudentInfo.getFinishNum() + "/" + (taskStudentInfo.getFinishNum() + taskStudentInfo.getNoFinishNum()) + "已完成");
        } else if ("2".equals(StuTeachingState)) {
            studentTypeNum.setText("已完成(" + taskStudentInfo.getFinishNum() + ")");
        } else {
            studentTypeNum.setText("未完成(" + taskStudentInfo.getNoFinishNum() + ")");
        }
    }

    /**
     * Builds the JSON body from its four arguments, all strings, and posts it to the
     * GETTEACHINGTASKSTULIST endpoint. The state and page index are final so the callback knows
     * which filter and page the response belongs to.
     */
    public void GetTeachingTaskStuList(String TeachingActivityID, final String StuTeachingState, final String PageIndex, String PageSize) {

        JSONObject json = new JSONObject();
        json.put("TeachingActivityID", TeachingActivityID);
        json.put("StuTeachingState", StuTeachingState);
        json.put("PageIndex", PageIndex);
        json.put("PageSize", PageSize);
        MyOkHttpUtils.post(json.toJSONString(), new API().GETTEACHINGTASKSTULIST)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result, String msg) {
                        // The response can arrive after the activity is gone, after the views are
                        // unbound or for a filter that is no longer chosen, so it is dropped then.
                        if (mActivity == null || mActivity.isFinishing() || studentTypeNum == null) return;
                        // The parameter shadows the field, so the qualified field read is what
                        // tells an answer for an earlier filter from one for the current filter.
                        if (!StuTeachingState.equals(FragmentTaskStudent.this.StuTeachingState)) return;
                        if (result != null) {
                            TaskStudentInfo taskStudentInfo = JSONObject.parseObject(result, TaskStudentInfo.class);
                            refreshView(taskStudentInfo);
                            List<TaskStudentInfo.StuListBean> stuList = taskStudentInfo.getStuList();
                            // Page 0 replaces the list rather than appending to it, even when
                            // empty, so a pull-to-refresh does not duplicate or keep old rows.
                            if (PageIndex.equals("0")) {
                                // When the list is already empty there is nothing to clear, so the
                                // reset sits inside this size check.
                                if (list.size() > 0) {
                                    index = 0;
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            // Any other empty page changes nothing: the list and index stay as they were.
                            if (stuList.size() > 0) {
                                list.addAll(stuList);
                                adapter.notifyDataSetChanged();
                                // The index advances only after rows are added: a refresh that
                                // returns 10 rows leaves the list with those 10 and the index at
                                // 1.
                                index++;
                            }
                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (mActivity == null || mActivity.isFinishing()) return;
                        dismissProgressLoading();
                        if (studentSl != null) {
                            studentSl.finishLoadMore();
                            studentSl.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_task_student;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding nulls studentFinishLl, studentTypeNum, studentRv and studentSl; late network
     * callbacks treat that null as the sign that the views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void lazyLoadOnce() {
        super.lazyLoadOnce();
        index = 0;
        showProgressLoading(mActivity);
        GetTeachingTaskStuList(TeachingActivityID, StuTeachingState, "0", "10");
    }

    /**
     * The binding sends clicks on student_finish_ll here, which opens the three-entry filter menu
     * below that view.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.student_finish_ll:
                String[] texts = {"全部", "未完成", "已完成"};
                showPop(studentFinishLl, texts, 0);
                break;
        }
    }

    public void showPop(View anchor, final String[] texts, int position) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.view_list, null);
        ListView listView = (ListView) view;
        listView.setAdapter(new PopAdapter(texts));
        final PopupWindow window = new PopupWindow(listView, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setContentView(listView);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        // Passing 0 for both specs measures the list with no size limit, and that measured width
        // is then given to the window.
        listView.measure(0, 0);
        int width = listView.getMeasuredWidth();
        window.setWidth(width);

        window.showAsDropDown(anchor, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Old rows are dropped and paging reset before the new request, so nothing from
                // the previous filter stays on screen while the new page 0 loads.
                index = 0;
                list.clear();
                adapter.notifyDataSetChanged();

                window.dismiss();
                showProgressLoading(mActivity);
                // The menu position maps straight to the state code; position 1, for example, sets
                // "1" and requests its page "0". The field is set before the call so the response
                // passes the state check in onSuccess.
                switch (position) {
                    case 0:
                        StuTeachingState = "0";
                        GetTeachingTaskStuList(TeachingActivityID, StuTeachingState, "0", "10");
                        break;
                    case 1:
                        StuTeachingState = "1";
                        GetTeachingTaskStuList(TeachingActivityID, StuTeachingState, "0", "10");
                        break;
                    case 2:
                        StuTeachingState = "2";
                        GetTeachingTaskStuList(TeachingActivityID, StuTeachingState, "0", "10");
                        break;
                }

            }
        });

    }

    public class PopAdapter extends BaseAdapter {
        String[] items;

        public PopAdapter(String[] items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public String getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.view_pop_menu, null);
            }
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            convertView.setLayoutParams(params);
            TextView textView = (TextView) convertView.findViewById(R.id.tx);
            textView.setText(items[position]);
            // Hides the img view on the last row only: with three entries, position 2 hides it and
            // positions 0 and 1 show it. Both branches are needed because convertView may be a
            // reused row whose visibility was changed earlier.
            if (position == getCount() - 1) {
                convertView.findViewById(R.id.img).setVisibility(View.GONE);
            } else {
                convertView.findViewById(R.id.img).setVisibility(View.VISIBLE);
            }
            return convertView;
        }
    }
}
