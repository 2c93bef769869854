/*
 * Shows a course's catalogue as a vertical list of sections, loaded through a pull-to-refresh
 * started by lazyLoad. setInfo stores the result in catalogueInfo, which the start and continue
 * buttons read later. It shows the continue panel when the result has a learning ID and the start
 * panel otherwise, then reopens the sections saved for this course in MySP. onDestroyView writes
 * the indices of the open sections back to MySP under the course ID, so the expanded sections are
 * restored the next time the catalogue loads. Both buttons and item clicks open
 * CourseLearnActivity with the class and course IDs.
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

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.classroom.utils.MySP;
import com.norvolix.studyapp.ui.courseLearning.adapter.CourseCatalogueAdapter;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseCatalogue;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseCatalogueInfo;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseCatalogueContract;
import com.norvolix.studyapp.ui.courseLearning.newPresenter.CourseCataloguePresenter;
import com.norvolix.studyapp.ui.courseLearning.stu.act.CourseLearnActivity;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 课程目录
 */
public class CourseCatalogueFragment extends BaseLazyloadMvpFragment<CourseCataloguePresenter> implements CourseCatalogueContract.View{

    @BindView(R.id.rv) RecyclerView rv;
    @BindView(R.id.sl) SmartRefreshLayout sl;
    @BindView(R.id.no_data_ll) LinearLayout no_data_ll;
    @BindView(R.id.start_learn_layout) LinearLayout start_learn_layout;
    @BindView(R.id.start_learn_btn) TextView start_learn_btn;
    @BindView(R.id.continue_learn_layout) LinearLayout continue_learn_layout;
    @BindView(R.id.continue_learn_btn) TextView continue_learn_btn;
    @BindView(R.id.learn_to_tv) TextView learn_to_tv;
    CourseCatalogueAdapter adapter;
    List<CourseCatalogue> list = new ArrayList<>();
    /**
     * Last result passed to setInfo, or null before the first result or after an empty one; the
     * button handlers read it.
     */
    CourseCatalogueInfo catalogueInfo;

    private static final String ARG_PARAM1 = "CourseID";
    private static final String ARG_PARAM2 = "ClassID";
    /**
     * Both IDs stay null when the fragment was built without arguments.
     */
    private String CourseID;
    private String ClassID;

    public static CourseCatalogueFragment newInstance(String CourseID, String ClassID) {
        CourseCatalogueFragment fragment = new CourseCatalogueFragment();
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
        mPresenter = new CourseCataloguePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_cata_logue;
    }

    @Override
    protected void lazyLoad() {
        sl.autoRefresh();
    }

    @Override
    protected void initView() {
        adapter = new CourseCatalogueAdapter(getActivity(), list);
        adapter.setonItemClickListener(new CourseCatalogueAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String objectId, int status) {
                // Item clicks pass the adapter's object ID and status straight through to the
                // learning screen.
                CourseLearnActivity.start(getActivity(),ClassID,CourseID,objectId, status);
            }
        });
        MyLinearLayoutManager manager = new MyLinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        rv.setNestedScrollingEnabled(false);
        sl.setRefreshFooter(new ClassicsFooter(getContext()));
        sl.setRefreshHeader(new ClassicsHeader(getContext()));
        // The catalogue comes in one request, so only pull-to-refresh is enabled.
        sl.setEnableLoadMore(false);
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPresenter.GetCourseCatalog(ClassID,CourseID);
            }
        });
        start_learn_btn.setOnClickListener(view -> {
            // Returns early when ClickUtils reports a fast repeated tap, so one tap cannot open
            // the learning screen twice.
            if (!ClickUtils.isNotFastClick()) {
                return;
            }
            String objectID = "";
            CourseCatalogue.Work work = null;
            if (catalogueInfo != null && catalogueInfo.getSectionList() != null && catalogueInfo.getSectionList().size() > 0) {
                // Scans the sections in order and each section's works in order; the first work
                // with a non-empty object ID wins. The inner break ends the scan of works, and the
                // check below ends the scan of sections.
                for (int i = 0; i < catalogueInfo.getSectionList().size(); i++) {
                    // This local list hides the fragment's list field inside the loop.
                    List<CourseCatalogue.Work> list = catalogueInfo.getSectionList().get(i).getWorkList();
                    if (list != null && list.size() > 0) {
                        for (int j = 0; j < list.size(); j++) {
                            if(!TextUtils.isEmpty(list.get(j).getObjectID())){
                                objectID = list.get(j).getObjectID();
                                work = list.get(j);
                                break;
                            }
                        }
                        if (!TextUtils.isEmpty(objectID)) {
                            break;
                        }
                    }
                }
                // Only the first work found is checked: if it has a total count of 0, the toast is
                // shown even when a later work has content.
                if (TextUtils.isEmpty(objectID) || work == null || work.getTotalCount() <= 0) {
                    TSUtil.showLong("暂无可学习课程");
                } else {
                    CourseLearnActivity.start(getActivity(),ClassID,CourseID,objectID, 0);
                }
            } else {
                TSUtil.showLong("暂无可学习课程");
            }

        });
        continue_learn_btn.setOnClickListener(view -> {
            if (catalogueInfo != null) {
                // Works of type 1 show a toast instead of opening the learning screen.
                if(catalogueInfo.getWorkType() == 1){
                    TSUtil.showLong("自测请至WEB端学习，APP端可以先跳过");
                }else {
                    CourseLearnActivity.start(getActivity(),ClassID,CourseID,catalogueInfo.getLearningID(), 0);
                }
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
    public void setInfo(CourseCatalogueInfo info) {
        catalogueInfo = info;
        // With a null result, only the refresh animation is stopped; the earlier list and panels
        // stay as they were.
        if (info == null) {
            sl.finishRefresh();
            return;
        }
        // Comma-separated section indices saved by onDestroyView, such as "0,2".
        String settingCourse = MySP.getSettingCourse(getActivity(),CourseID);
        if (TextUtils.isEmpty(info.getLearningID())) {
            start_learn_layout.setVisibility(View.VISIBLE);
            continue_learn_layout.setVisibility(View.GONE);
        } else {
            start_learn_layout.setVisibility(View.GONE);
            continue_learn_layout.setVisibility(View.VISIBLE);
            learn_to_tv.setText(info.getLearningName());
        }
        if (info.getSectionList() != null && info.getSectionList().size() > 0) {
            int index = 0;
            // Every saved index that lies within the section list is opened, and the first saved
            // index becomes the scroll target. Example: with "2,5" and 4 sections, section 2
            // opens, 5 is skipped, and the list scrolls to position 2.
            if (!TextUtils.isEmpty(settingCourse)) {
                String[] strings = settingCourse.split(",");
                if (strings.length > 0) {
                    for (int i = 0; i < strings.length; i++) {
                        index = Integer.parseInt(strings[i]);
                        if (index >= 0 && index < info.getSectionList().size()) {
                            info.getSectionList().get(index).setClosed(false);
                        }
                    }
                    index = Integer.parseInt(strings[0]);
                }
            } else {
                // With no saved state, the first section is opened and the scroll target stays 0.
                info.getSectionList().get(0).setClosed(false);
            }
            no_data_ll.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            // The list is replaced rather than appended, because each result holds the whole
            // catalogue.
            list.clear();
            list.addAll(info.getSectionList());
            adapter.notifyDataSetChanged();
            rv.smoothScrollToPosition(index);
        } else {
            rv.setVisibility(View.GONE);
            no_data_ll.setVisibility(View.VISIBLE);
        }
        sl.finishRefresh();
    }

    @Override
    public void getFailed(String message) {
        // Any failure hides the list, even when earlier data was shown.
        rv.setVisibility(View.GONE);
        no_data_ll.setVisibility(View.VISIBLE);
        sl.finishRefresh();
    }

    @Override
    public void onError(MyError error) {

    }

    @Override
    public void onDestroyView() {
        // Builds the indices of the sections that are not closed: sections 0 and 2 open give
        // "0,2". If no section is open, an empty string is saved, and on the next load setInfo
        // falls back to opening section 0.
        String value = "";
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isClosed()) {
                if (TextUtils.isEmpty(value)) {
                    value = "" + i;
                } else {
                    value = value + "," + i;
                }
            }
        }
        MySP.saveSettingCourse(getActivity(),CourseID,value);
        super.onDestroyView();
    }
}
