/*
 * Shows the direction details of one specialty plan as a vertical title list and a horizontal,
 * page-snapping detail list, both reading the same entries. The plan id arrives in the argument
 * bundle and is read in onCreate. initView sets up both lists and starts a pull-to-refresh whose
 * listener asks the presenter for the details. The presenter answers through
 * setSpecialtyDirectionDetailList or getListFailed, which switch between the data layout and the
 * empty layout and end the refresh. Tapping a title moves the detail list to the same position.
 */
package com.norvolix.studyapp.ui.major.frag;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpFragment;
import com.norvolix.studyapp.ui.major.adapter.MajorIntroduceAdapter;
import com.norvolix.studyapp.ui.major.adapter.MajorTitleAdapter;
import com.norvolix.studyapp.ui.major.bean.MajorIntroduce;
import com.norvolix.studyapp.ui.major.newContract.MajorIntroduceContract;
import com.norvolix.studyapp.ui.major.newPresenter.MajorIntroducePresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class MajorIntroduceFragment extends BaseMvpFragment<MajorIntroducePresenter> implements MajorIntroduceContract.View {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.major_recycle)
    RecyclerView major_recycle;
    @BindView(R.id.major_introduce_recycle)
    RecyclerView major_introduce_recycle;
    @BindView(R.id.no_data_no_top_ll)
    LinearLayout no_data_no_top_ll;
    @BindView(R.id.data_layout)
    LinearLayout data_layout;

    /**
     * Bundle key under which newInstance stores the plan id and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "SpecialtyPlanID";

    /**
     * Stays null when the fragment has no arguments, and is then passed as null to every refresh
     * request.
     */
    private String SpecialtyPlanID;

    private OnFragmentInteractionListener mListener;

    MajorTitleAdapter majorTitleAdapter;
    MajorIntroduceAdapter majorIntroduceAdapter;
    /**
     * Backing list shared by both adapters. It is refilled in place on each successful load, so a
     * title and its detail always sit at the same position.
     */
    List<MajorIntroduce> list = new ArrayList<>();

    public MajorIntroduceFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the plan id into the fragment's arguments rather than a field, so onCreate can read it
     * back from the bundle.
     */
    public static MajorIntroduceFragment newInstance(String SpecialtyPlanID) {
        MajorIntroduceFragment fragment = new MajorIntroduceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, SpecialtyPlanID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            SpecialtyPlanID = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_major_introduce;
    }

    @Override
    protected void initView(View view) {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartRefreshLayout.setEnableLoadMore(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        major_recycle.setLayoutManager(layoutManager);

        // The detail list refuses horizontal scrolling, so user swipes do nothing and the shown
        // page changes only through scrollToPosition from a title click.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        major_introduce_recycle.setLayoutManager(layoutManager1);

        // Makes the detail list settle on whole items, one page at a time.
        final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(major_introduce_recycle);

        // Each pull, and the automatic refresh below, reloads the details for the stored plan id.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.GetSpecialtyDirectionDetailList(SpecialtyPlanID));
        // Shows the refresh header and fires the listener above, so the first load starts as soon
        // as the view is set up.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onError(MyError e) {

    }

    @Override
    protected void initPresenter() {
        mPresenter = new MajorIntroducePresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void showHide(Boolean aBoolean) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * A null or empty result shows the empty layout. Otherwise the shared list is refilled, its
     * first entry is marked selected, and both adapters are rebuilt on every load, with a title
     * click wired to move the detail list.
     */
    @Override
    public void setSpecialtyDirectionDetailList(List<MajorIntroduce> list) {
        if (null != list && list.size() > 0) {
            data_layout.setVisibility(View.VISIBLE);
            no_data_no_top_ll.setVisibility(View.GONE);
            this.list.clear();
            this.list.addAll(list);
            // Example: a result of three entries leaves entry 0 marked selected, while entries 1
            // and 2 keep whatever flag the result gave them.
            this.list.get(0).setSelect(true);
            majorTitleAdapter = new MajorTitleAdapter(getActivity(), this.list);
            majorIntroduceAdapter = new MajorIntroduceAdapter(getActivity(), this.list);
            majorTitleAdapter.setonItemClickListener(position -> {
                major_introduce_recycle.scrollToPosition(position);
            });
            major_recycle.setAdapter(majorTitleAdapter);
            major_introduce_recycle.setAdapter(majorIntroduceAdapter);
        } else {
            data_layout.setVisibility(View.GONE);
            no_data_no_top_ll.setVisibility(View.VISIBLE);
        }
        // Runs on both branches, so the refresh header closes whether or not data came back.
        smartRefreshLayout.finishRefresh();
    }

    /**
     * A failed load looks the same as an empty one: the error message is not shown, only the empty
     * layout.
     */
    @Override
    public void getListFailed(String errorMsg) {
        data_layout.setVisibility(View.GONE);
        no_data_no_top_ll.setVisibility(View.VISIBLE);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(getActivity());
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
