/*
 * Takes a course ID and a class ID from the fragment's argument bundle and turns three bound
 * layouts into launchers for other screens. xxfx_layout opens CourseStudyAnalysisActivity with
 * both IDs, and zstp_layout opens KnowledgeChartActivity with the course ID. ckzl_layout opens
 * CourseReferenceActivity with the course ID. The presenter, lazy-load, loading and error hooks
 * required by BaseLazyloadMvpFragment are left empty, so this screen fetches no data of its own.
 * The click handlers read the ID fields only when a tap happens, so a fragment built without
 * newInstance passes null IDs on.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.courseLearning.stu.act.CourseReferenceActivity;
import com.norvolix.studyapp.ui.courseLearning.stu.act.CourseStudyAnalysisActivity;
import com.norvolix.studyapp.ui.courseLearning.stu.act.KnowledgeChartActivity;
import com.norvolix.studyapp.utils.ClickUtils;

public class CourseMoreFragment extends BaseLazyloadMvpFragment {
    /**
     * Keys shared by newInstance and onCreate; renaming one side alone leaves the ID fields null.
     */
    private static final String ARG_PARAM1 = "CourseID";
    private static final String ARG_PARAM2 = "ClassID";
    private String CourseID;
    private String ClassID;
    @BindView(R.id.xxfx_layout)
    LinearLayout xxfx_layout;
    @BindView(R.id.zstp_layout)
    LinearLayout zstp_layout;
    @BindView(R.id.ckzl_layout)
    LinearLayout ckzl_layout;

    public CourseMoreFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param CourseID CourseID
     * @param ClassID ClassID
     * @return A new instance of fragment CourseMoreFragment.
     */
    public static CourseMoreFragment newInstance(String CourseID,String ClassID) {
        CourseMoreFragment fragment = new CourseMoreFragment();
        // The IDs go into the arguments bundle rather than straight into fields, so the system can
        // restore them when it recreates the fragment.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, CourseID);
        args.putString(ARG_PARAM2, ClassID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an arguments bundle both IDs stay null.
        if (getArguments() != null) {
            CourseID = getArguments().getString(ARG_PARAM1);
            ClassID = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView() {
        // This tap and the zstp_layout tap call start on every click, with no fast-click filter.
        xxfx_layout.setOnClickListener(v->{
            CourseStudyAnalysisActivity.start(getActivity(),CourseID,ClassID);
        });
        zstp_layout.setOnClickListener(v->{
            KnowledgeChartActivity.start(getActivity(),CourseID);
        });
        ckzl_layout.setOnClickListener(v->{
            // Only the ckzl_layout tap goes through ClickUtils.isNotFastClick, which drops taps
            // that come too soon after a previous one.
            if(ClickUtils.isNotFastClick()){
                CourseReferenceActivity.start(getActivity(),CourseID);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_more;
    }

    @Override
    public void onError(MyError error) {

    }
}
