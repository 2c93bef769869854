/*
 * Lists the students of one teaching activity in pages of ten, filtered by completion state, with
 * pull-to-refresh and load-more. lazyLoadOnce fetches page 0 on first show. The refresh listener
 * restarts at page 0, load-more asks for the page held in index, and the popup filter clears the
 * list and refetches page 0 for the new state. Each reply goes through the callback in
 * GetQuestionnaireStuList, which updates the count text through refreshView, merges rows into the
 * list shared with the adapter, and advances index. The view fields are filled by bind in
 * onCreateView and nulled in onDestroyView, so the callbacks check them for null.
 */
package com.norvolix.studyapp.ui.classroom.teacher.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherTaskAskActivity;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.AskStudentAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TaskAskStudentInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FragmentAskStudent extends LazyLoadFragment {
    LinearLayout studentFinishLl;
    TextView studentTypeNum;
    RecyclerView studentRv;
    SmartRefreshLayout studentSl;
    TextView txLl;
    Unbinder unbinder;
    /**
     * Next page number to request. It is reset to 0 on refresh, first load and filter change, and
     * it goes up only when a reply brings at least one row.
     */
    int index;
    /**
     * Same instance handed to AskStudentAdapter; it is only cleared or appended in place, so the
     * adapter always reads the current rows.
     */
    private List<TaskAskStudentInfo.StuListBean> list = new ArrayList<>();
    private AskStudentAdapter adapter;
    /**
     * Read from the host activity in initView; every request in this fragment sends it.
     */
    private String TeachingActivityID;
    // "0" = all, "2" = finished, "1" = not finished
    String StuTeachingState = "0";

    String TrueRate="";
    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_ask_student;
    }

    @Override
    public void initView() {
        // The cast requires the fragment to be hosted by TeacherTaskAskActivity; any other host
        // throws ClassCastException here.
        TeachingActivityID = ((TeacherTaskAskActivity) mActivity).TeachingActivityID;
        adapter = new AskStudentAdapter(mActivity, list);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        studentRv.setLayoutManager(manager);
        studentRv.setAdapter(adapter);
        studentSl.setRefreshHeader(new ClassicsHeader(mActivity));
        studentSl.setRefreshFooter(new ClassicsFooter(mActivity));
        studentSl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Starting again at 0 makes the reply count as page 0, so it replaces the shown
                // rows instead of being appended to them.
                index = 0;
                GetQuestionnaireStuList(TeachingActivityID, StuTeachingState, index + "", "10");
            }
        });
        studentSl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests page index without changing it; since index only advances when rows
                // arrive, an empty or failed page is asked for again on the next load-more.
                GetQuestionnaireStuList(TeachingActivityID, StuTeachingState, index + "", "10");
            }
        });
    }

    /**
     * Sets the summary text for the current filter. Example with 3 finished and 5 unfinished:
     * state "0" shows "3/8已完成", "2" shows "已完成(3)", and any other state, such as "1", shows
     * "未完成(5)".
     */
    public void refreshView(TaskAskStudentInfo studentInfo) {


        if ("0".equals(StuTeachingState)) {
            studentTypeNum.setText(studentInfo.getFinishNum() + "/" + (studentInfo.getFinishNum() + studentInfo.getNoFinishNum()) + "已完成");
        } else if ("2".equals(StuTeachingState)) {
            studentTypeNum.setText("已完成(" + studentInfo.getFinishNum() + ")");
        } else {
            studentTypeNum.setText("未完成(" + studentInfo.getNoFinishNum() + ")");
        }


    }

    /**
     * Posts the activity id, filter and paging values as a JSON body to the student-list endpoint.
     * The callback captures stuTeachingState and PageIndex, so it can tell which request a reply
     * answers.
     */
    public void GetQuestionnaireStuList(String askId, String stuTeachingState, String PageIndex, String pageSize) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TeachingActivityID", askId);
        jsonObject.put("StuTeachingState", stuTeachingState);
        jsonObject.put("PageIndex", PageIndex);
        jsonObject.put("PageSize", pageSize);

        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GETQUESTIONNAIRESTULIST).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message) {
                // Responses arriving after the activity is gone or finishing, after the views are
                // unbound, or for a filter that is no longer chosen are dropped, so no views are touched.
                if (mActivity == null || mActivity.isFinishing() || data==null || studentTypeNum == null) return;
                // Example: the filter switches from "0" to "2" while a "0" request is still
                // pending; that reply carries "0", does not match the current "2", and is ignored.
                if (!stuTeachingState.equals(StuTeachingState)) return;
                TaskAskStudentInfo studentInfo = JSONObject.parseObject(data, TaskAskStudentInfo.class);
                refreshView(studentInfo);
                List<TaskAskStudentInfo.StuListBean> studentInfoStuList = studentInfo.getStuList();

                // A page-0 result replaces the rows already shown instead of appending to
                // them, even when empty. Without this, a refresh would duplicate or keep old rows.
                if (PageIndex.equals("0") && list.size() > 0) {
                    index = 0;
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                // Any other empty page changes neither the list nor index.
                if (studentInfoStuList.size() > 0) {
                    list.addAll(studentInfoStuList);
                    adapter.notifyDataSetChanged();
                    index++;
                }

            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                // Closes the loading dialog and stops both refresh animations; studentSl is null
                // after unbind, which is why it is checked first.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the view fields and the filter-row click handler; the Unbinder is kept so
        // onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, which the network callbacks check before touching
        // views.
        unbinder.unbind();

    }

    @Override
    protected void lazyLoadOnce() {
        super.lazyLoadOnce();
        // The loading dialog opened here is closed again in onResetView when the request ends.
        showProgressLoading(mActivity);
        index = 0;
        GetQuestionnaireStuList(TeachingActivityID, StuTeachingState, index + "", "10");

    }


    /**
     * Reached through the click binding. Only the filter row is handled, and it opens the popup
     * with three labels whose positions showPop maps to states.
     */
    public void onViewClicked(View view) {
     int id= view.getId();
     if(id==R.id.student_finish_ll){

String[] strings=new String[]{"全部","已完成","未完成"};
showPop(studentFinishLl,strings,0);

     }

    }

    /**
     * Shows a drop-down list under view, sized to its content. Picking row 0, 1 or 2 clears the
     * list, resets index and reloads page 0 with state "0", "2" or "1".
     */
    public  void showPop(View view, String[] strings, int width) {
        ListView inflate = (ListView) LayoutInflater.from(mActivity).
                inflate(R.layout.view_list, null);
        inflate.setAdapter(new PopAdapter(strings));
        final PopupWindow pop = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setContentView(inflate);
        // A fully transparent background is set together with outside touch, so a tap outside the
        // popup dismisses it.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        pop.setBackgroundDrawable(dw);
        pop.setOutsideTouchable(true);
        // measure(0, 0) measures without constraints; the resulting width becomes the popup width.
        inflate.measure(0, 0);
        pop.setWidth(inflate.getMeasuredWidth());
        pop.showAsDropDown(view, 0, 0);
        inflate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view1, int i, long l) {
                // The list is cleared before the request, so the page-0 reply fills an empty list.
                // The state is also switched before the call, so the callback's filter check
                // accepts only this reply.
                index = 0;
                list.clear();
                adapter.notifyDataSetChanged();
                pop.dismiss();
                showProgressLoading(mActivity);

                switch (i){
                    case 0:
                        StuTeachingState="0";
                        GetQuestionnaireStuList(TeachingActivityID, StuTeachingState, index + "", "10");
                        break;
                    case 1:
                        StuTeachingState="2";
                        GetQuestionnaireStuList(TeachingActivityID, StuTeachingState, index + "", "10");
                        break;
                    case 2:
                        StuTeachingState="1";
                        GetQuestionnaireStuList(TeachingActivityID, StuTeachingState, index + "", "10");
                        break;

                }
            }
        });

    }
    /**
     * Supplies rows for the popup from the fixed label array; item ids are simply the positions.
     */
    public class PopAdapter extends BaseAdapter {
        String[] list;

        public PopAdapter(String[] list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.length;
        }

        @Override
        public String getItem(int i) {
            return list[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View inflate = view;
            if (view == null) {
                inflate = LayoutInflater.from(mActivity).
                        inflate(R.layout.view_pop_menu, null);
            }

            // Layout params are set here because the row is inflated without a parent.
            inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView tx = (TextView) inflate.findViewById(R.id.tx);
            tx.setText(list[i]);
            // Only the last row hides its img view; a recycled row shows it again.
            if (i == getCount() - 1) {
                inflate.findViewById(R.id.img).setVisibility(View.GONE);
            } else {
                inflate.findViewById(R.id.img).setVisibility(View.VISIBLE);
            }

            return inflate;
        }
    }
}
