/*
 * Shows the paged list of students in the host classroom and lets teachers of that class open the
 * screen for adding students. The class ID, course name and teacher IDs come from the host
 * TeacherClassroomActivity in initView, which also decides whether the add icon is shown. Each
 * load goes through GetClassStudentList: onSuccess fills the list shared with the adapter, and
 * onResetView stops the loading indicators and picks the visible panel. The field index counts
 * pages loaded since the last reset and is the page number sent on load-more. View fields are
 * filled by ButterKnife in onCreateView and cleared in onDestroyView, so the network callbacks
 * check for null views first.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.LazyLoadFragment;
import com.norvolix.studyapp.ui.classroom.TeacherClassroomActivity;
import com.norvolix.studyapp.ui.classroom.adapter.StudentNameAdapter;
import com.norvolix.studyapp.ui.classroom.bean.StudentNameInfo;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherCallRollAddStuActivity;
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

/**
 * 学生名单
 */

public class StudentNameFragment extends LazyLoadFragment {


    LinearLayout barBack;
    TextView barTitle;
    ImageView barSureImg;
    LinearLayout barSure;
    TextView studentSum;
    RecyclerView nameRv;
    SmartRefreshLayout nameSr;
    LinearLayout noDataLl;
    LinearLayout noNetworkLl;
    Unbinder unbinder;
    Button refresh;

    private StudentNameAdapter adapter;
    /**
     * The adapter holds this same list instance, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<StudentNameInfo.StudentListBean> list = new ArrayList<>();
    /**
     * Number of non-empty pages added since the last reset; load-more asks for this page number,
     * so after pages 0 and 1 have arrived it asks for "2".
     */
    private int index;
    private String ClassID;
    private String Teacher;
    private String Ta;
    private String courseName;
    private String allTeachers;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classroom_student_name;
    }

    @Override
    public void initView() {
        // The casts need the fragment to be hosted by TeacherClassroomActivity; any other host
        // throws ClassCastException here.
        ClassID = ((TeacherClassroomActivity) mActivity).ClassID;
        Teacher = ((TeacherClassroomActivity) mActivity).Teacher;
        Ta = ((TeacherClassroomActivity) mActivity).Ta;
        courseName = ((TeacherClassroomActivity) mActivity).Name;
        allTeachers = ((TeacherClassroomActivity) mActivity).TeachersID;
        boolean isTeacher = false;
        // TeachersID is a comma-separated list compared case-insensitively with the signed-in user
        // ID, e.g. "A1,b2" matches user "B2"; an empty list leaves isTeacher false and the add
        // icon hidden.
        if(!TextUtils.isEmpty(allTeachers)) {
            String[] teachers = allTeachers.split(",");
            if(teachers != null && teachers.length>0) {
                for(String t : teachers) {
                    if(t.toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
                        isTeacher = true;
                    }
                }
            }
        }
        // only teachers of this class may add students
        if(!isTeacher) {
            barSureImg.setVisibility(View.GONE);
        }
        barTitle.setText("学生名单");
        barSureImg.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_add_student));
        // The adapter receives the list field itself, which the success callback later fills.
        adapter = new StudentNameAdapter(mActivity, list);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mActivity);
        nameRv.setLayoutManager(linearLayoutManager);
        nameRv.setAdapter(adapter);



        nameSr.setRefreshFooter(new ClassicsFooter(mActivity));
        nameSr.setRefreshHeader(new ClassicsHeader(mActivity));
        nameSr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting index makes the next load-more continue from page 1 once the page 0
                // response raises it again.
                index = 0;
                GetClassStudentList("0", "10", ClassID);
            }
        });
        nameSr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sends the current page count as the page number with a fixed page size of 10.
                GetClassStudentList(index + "", "10", ClassID);
            }
        });
        //添加学生
        barSureImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, TeacherCallRollAddStuActivity.class);
                // TeacherCallRollAddStuActivity reads these extras by key, and ComeFromType marks
                // the student-list screen as the caller.
                intent.putExtra("ClassId", ClassID);
                intent.putExtra("ClassName", courseName);
                intent.putExtra("ComeFromType", TeacherCallRollAddStuActivity.STUDENTNAMETYPE);
                mActivity.startActivity(intent);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills the view fields through StudentNameFragment_ViewBinding; the Unbinder is
        // kept so onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    protected void lazyLoadOnce() {
        super.lazyLoadOnce();
        // The first load shows a progress dialog, which onResetView dismisses.
        index = 0;
        showProgressLoading(mActivity);
        GetClassStudentList("0", "10", ClassID);
    }

    /**
     * Posts PageIndex, PageSize and ClassID as strings to GETCLASSSTUDENTLIST; pageIndex "0" means
     * a fresh first page that replaces the list.
     */
    public void GetClassStudentList(String pageIndex, String pageSize, String classID) {
        JSONObject json = new JSONObject();
        json.put("PageIndex", pageIndex);
        json.put("PageSize", pageSize);
        json.put("ClassID", classID);
        MyOkHttpUtils.post(json.toJSONString(), new API().GETCLASSSTUDENTLIST)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String responses, String msg) {
                        // The response can arrive after the host activity has finished or the
                        // view was destroyed, and the views are left alone then.
                        if (mActivity == null || mActivity.isFinishing() || nameRv == null) {
                            return;
                        }
                        noDataLl.setVisibility(View.GONE);
                        nameRv.setVisibility(View.VISIBLE);
                        noNetworkLl.setVisibility(View.GONE);
                        if (responses != null) {
                            // The response body is parsed into StudentNameInfo, which carries both
                            // the page of students and the total count.
                            StudentNameInfo nameInfo = JSONObject.parseObject(responses, StudentNameInfo.class);
                            List<StudentNameInfo.StudentListBean> nameInfos = nameInfo.getStudentList();
                            if (nameInfos.size() > 0) {
                                // A page-0 reply clears rows already shown before adding the new
                                // ones, so a pull-to-refresh does not duplicate entries.
                                if (pageIndex.equals("0")) {
                                    if (list.size() > 0) {
                                        index = 0;
                                        list.clear();
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                                list.addAll(nameInfos);
                                if(studentSum == null){
                                    return;
                                }
                                studentSum.setText("(" + nameInfo.getStuCount() + "人)");
                                // Counted only for non-empty pages, so an empty reply does not
                                // advance the next load-more page.
                                index++;
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty page shows the no-data panel only when nothing has been
                                // loaded yet; an empty later page leaves the existing rows
                                // visible.
                                if (index == 0) {
                                    //没有数据
                                    noDataLl.setVisibility(View.VISIBLE);
                                    nameRv.setVisibility(View.GONE);
                                    noNetworkLl.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }
                        // Progress and both refresh animations end whatever the result code, so
                        // pull and load-more gestures never stay stuck.
                        dismissProgressLoading();
                        if (nameSr != null) {
                            nameSr.finishRefresh();
                            nameSr.finishLoadMore();
                        }
                        if (nameRv == null) {
                            return;
                        }
                        // Code 7 shows the no-network panel with its Refresh button; any other
                        // non-zero code shows the no-data panel; code 0 leaves the panels as
                        // onSuccess set them.
                        if (code == 7) {
                            noDataLl.setVisibility(View.GONE);
                            nameRv.setVisibility(View.GONE);
                            noNetworkLl.setVisibility(View.VISIBLE);

                        } else if (code != 0) {
                            //重置页面
                            nameRv.setVisibility(View.GONE);
                            noDataLl.setVisibility(View.VISIBLE);
                            noNetworkLl.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view, which is why the callbacks above test nameRv and
        // studentSum for null.
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        // The bar_back and bar_sure views both route here, but only bar_back does anything.
        if (view.getId() == R.id.bar_back) {
            mActivity.finish();
        }
    }

    public void onViewClicked() {
        // The Refresh button on the no-network panel reloads page 0 with a progress dialog, the
        // same as the first lazy load.
        index = 0;
        showProgressLoading(mActivity);
        GetClassStudentList("0", "10", ClassID);
    }
}
