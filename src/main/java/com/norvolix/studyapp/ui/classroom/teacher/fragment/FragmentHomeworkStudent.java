/*
 * Shows the students of one teaching activity's homework as a paged list that can be filtered by
 * completion state. The first lazy load, pull-to-refresh, load-more and a filter choice in the
 * popup all call GetTeachingHomeWorkStuList with a page index and a page size of 10. Its callback
 * updates the count text and adds the page's rows to the shared list that the adapter draws. The
 * fields index, list and StuTeachingState are shared by the listeners, the popup and the
 * callbacks. When a response comes back, these fields decide whether it is used, replaces the rows
 * or is appended.
 */
package com.norvolix.studyapp.ui.classroom.teacher.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherTaskHomeworkActivity;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.HomeworkStudentAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.HomeworkStudentInfo;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FragmentHomeworkStudent extends LazyLoadFragment {


    /**
     * Set in onCreateView and released in onDestroyView, so each view created by the fragment gets
     * its own binding.
     */
    Unbinder unbinder;
    /**
     * Read from the host activity in initView and sent with every request.
     */
    private String TeachingActivityID;
    /**
     * This field and the three view fields below are filled by the generated binding and set back
     * to null on unbind, which the callbacks check before touching views.
     */
    LinearLayout studentFinishLl;
    TextView studentTypeNum;
    RecyclerView studentRv;
    SmartRefreshLayout studentSl;

    //状态 实训教学状态 0:全部，1:未完成 2:已完成
    String StuTeachingState = "0";
    /**
     * Holds the same list instance as the field below, so changing the list and then calling
     * notifyDataSetChanged redraws the rows.
     */
    private HomeworkStudentAdapter studentAdapter;
    private List<HomeworkStudentInfo.StuListBean> list = new ArrayList<>();
    /**
     * Page number for the next request. It counts the non-empty pages received since the last
     * reset, e.g. 2 after pages 0 and 1 have arrived.
     */
    int index;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_homework_student;
    }

    @Override
    public void initView() {
        // The host must be a TeacherTaskHomeworkActivity, or this cast throws.
        TeachingActivityID = ((TeacherTaskHomeworkActivity) mActivity).TeachingActivityID;
        studentAdapter = new HomeworkStudentAdapter(mActivity, list);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mActivity);
        studentRv.setLayoutManager(layoutManager);
        studentRv.setAdapter(studentAdapter);
        studentSl.setRefreshHeader(new ClassicsHeader(mActivity));
        studentSl.setRefreshFooter(new ClassicsFooter(mActivity));
        studentSl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh asks for page 0 but does not clear the list here. Old rows are cleared
                // in onSuccess when page 0 comes back.
                index = 0;
                GetTeachingHomeWorkStuList(TeachingActivityID, StuTeachingState, "" + index, "10");


            }
        });


        studentSl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Load-more sends the current index unchanged. Index only moves forward in
                // onSuccess when a page has rows, so after an empty or failed page the next
                // load-more asks for the same page again.
                GetTeachingHomeWorkStuList(TeachingActivityID, StuTeachingState, "" + index, "10");

            }
        });
    }

    /**
     * 根据不同的条件刷新人数文字
     *
     * @param info 信息
     */
    public void refreshView(HomeworkStudentInfo info) {

        // For the filter "0" the total is finished plus not finished, e.g. 7 and 3 give "7/10已完成".
        // Filter "2" shows only the finished count, and any other value shows only the unfinished
        // count.
        if ("0".equals(StuTeachingState)) {
            studentTypeNum.setText(info.getFinishNum() + "/" + (info.getFinishNum() + info.getNoFinishNum()) + "已完成");
        } else if ("2".equals(StuTeachingState)) {

            studentTypeNum.setText("已提交(" + info.getFinishNum() + ")");
        } else {
            studentTypeNum.setText("未提交(" + info.getNoFinishNum() + ")");

        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding is made after the superclass has produced the view, so the fields are usable
        // from then until onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, callbacks still in flight see null view fields, and their null checks make
        // them skip the UI work.
        unbinder.unbind();
    }

    @Override
    protected void lazyLoadOnce() {
        super.lazyLoadOnce();
        // The first load always starts from page 0. The progress dialog shown here is hidden in
        // onResetView.
        index = 0;
        showProgressLoading(mActivity);
        GetTeachingHomeWorkStuList(TeachingActivityID, StuTeachingState, "" + index, "10");
    }

    /**
     * The parameters shadow the fields of the same names, so the callbacks keep the filter and
     * page that were sent, not the current ones.
     */
    public void GetTeachingHomeWorkStuList(String TeachingActivityID, String StuTeachingState, String PageIndex, String PageSize) {
        JSONObject object = new JSONObject();
        object.put("TeachingActivityID", TeachingActivityID);
        object.put("StuTeachingState", StuTeachingState);
        object.put("PageIndex", PageIndex);
        object.put("PageSize", PageSize);

        // onSuccess parses the data and merges the page into the list. onResetView hides the
        // loading dialog and stops both refresh animations.
        MyOkHttpUtils.post(object.toJSONString(), new API().GETTEACHINGHOMEWORKSTULIST).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String msg) {

                // The response is dropped once the activity is finishing, the views are unbound,
                // its filter is no longer chosen or data is null.
                if (mActivity != null && !mActivity.isFinishing() && studentTypeNum != null
                        && StuTeachingState.equals(FragmentHomeworkStudent.this.StuTeachingState) && null != data) {
                    // The data string is parsed as JSON into HomeworkStudentInfo, which carries
                    // both counts and the rows of this page.
                    HomeworkStudentInfo info = JSONObject.parseObject(data, HomeworkStudentInfo.class);
                    refreshView(info);
                    List<HomeworkStudentInfo.StuListBean> stuList = info.getStuList();

                    // When page 0 arrives over existing rows, they are cleared and index is reset,
                    // even if page 0 is empty. Any other empty page leaves list and index as they were.
                    if (PageIndex.equals("0")) {
                        // After the increment below, index is 1, so the next load-more requests "1".
                        if (list.size() > 0) {
                            index = 0;
                            list.clear();
                            studentAdapter.notifyDataSetChanged();
                        }
                    }
                    // Only a non-empty page moves index forward. For example, page 0 with 10 rows
                    // sets index to 1, so the next load-more asks for "1".
                    if (stuList.size() > 0) {
                        index += 1;
                        list.addAll(stuList);
                        studentAdapter.notifyDataSetChanged();
                    }


                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                // The dialog is dismissed only while the activity is still alive.
                if (mActivity != null && !mActivity.isFinishing()) {
                    dismissProgressLoading();

                    // studentSl is null after unbind, so this check keeps a late response from
                    // touching released views.
                    if (studentSl != null) {
                        studentSl.finishLoadMore();
                        studentSl.finishRefresh();
                    }

                }
            }


            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }


    /**
     * Connected to the finish-row click by the binding class. It only reacts to that row's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.student_finish_ll:
                // The order of these labels decides the state code chosen in showPop: position 0
                // sends "0", position 1 sends "2" and position 2 sends "1".
                final String[] items = {
                        "全部",
                        "已提交",
                        "未提交"
                };
                showPop(studentFinishLl, items, 0);
                break;
        }
    }

    public void showPop(View view, String[] items, int defPos) {


        // view_list must inflate to a ListView at its root, or this cast throws.
        ListView listView = (ListView) LayoutInflater.from(mActivity).inflate(R.layout.view_list, null);
        PopAdapter adapter = new PopAdapter(items);
        listView.setAdapter(adapter);

        final PopupWindow popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(listView);
        // A transparent background together with outside touchability lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        popupWindow.setOutsideTouchable(true);

        // Both measure specs of 0 mean UNSPECIFIED, so the measured width is the list's natural
        // width, and the popup below takes that width.
        listView.measure(0, 0);
        popupWindow.setWidth(listView.getMeasuredWidth());


        // Opens directly under the anchor view with no offset.
        popupWindow.showAsDropDown(view, 0, 0);

        //设置ListView每一项的点击监听
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Rows of the old filter are cleared at once and index goes back to 0, so the
                // request below asks for page 0 of the new filter.
                showProgressLoading(mActivity);
                index = 0;
                list.clear();
                studentAdapter.notifyDataSetChanged();
                popupWindow.dismiss(); //让popupWindow消失
                // A response still pending for the old filter fails the state check in onSuccess,
                // so it cannot mix old rows into the new list.
                switch (position) {

                    case 0:
                        StuTeachingState = "0";
                        GetTeachingHomeWorkStuList(TeachingActivityID, StuTeachingState, "" + index, "10");

                        break;
                    case 1:
                        StuTeachingState = "2";
                        GetTeachingHomeWorkStuList(TeachingActivityID, StuTeachingState, "" + index, "10");

                        break;
                    case 2:
                        StuTeachingState = "1";
                        GetTeachingHomeWorkStuList(TeachingActivityID, StuTeachingState, "" + index, "10");
                        break;

                }


            }
        });


    }


    /**
     * This inner class is not static, so it can reach mActivity to inflate its rows.
     */
    public class PopAdapter
            extends BaseAdapter {

        /**
         * 通过构造方法接收数据源
         */
        String[] items;

        public PopAdapter(String[] items) {
            this.items = items;
        }

        /**
         * 告知整个Item的个数
         */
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
            // A recycled row is reused. Only a new row is inflated from view_pop_menu.
            if (convertView == null) {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.view_pop_menu, null);
            }
            convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView tx = (TextView) convertView.findViewById(R.id.tx);
            tx.setText(items[position]);
            // The img view is hidden on the last row only, e.g. at position 2 of three items, and
            // shown again when a row is reused for another position.
            if (position == getCount() - 1) {
                convertView.findViewById(R.id.img).setVisibility(View.GONE);
            } else {
                convertView.findViewById(R.id.img).setVisibility(View.VISIBLE);
            }

            return convertView;
        }
    }


}
