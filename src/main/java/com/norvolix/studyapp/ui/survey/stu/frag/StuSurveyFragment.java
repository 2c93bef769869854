/*
 * Lists one tab's surveys page by page for the state code it was created with, and feeds the host
 * activity's not-done count. Pull-to-refresh resets Offset to page 1 and asks the presenter for
 * that page; load-more asks for the current Offset. The presenter answers through setSurveyList,
 * setNodoNum or onError, which update the shared list and Offset, switch between the list and
 * no-data views, and stop both refresh indicators. Offset moves on only after a non-empty page
 * arrives, so a failed or empty load is retried with the same page number.
 */
package com.norvolix.studyapp.ui.survey.stu.frag;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpFragment;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.survey.stu.act.StuSurveyActivity;
import com.norvolix.studyapp.ui.survey.stu.adapter.StuSurveyAdapter;
import com.norvolix.studyapp.ui.survey.stu.bean.StuSurveyItemInfo;
import com.norvolix.studyapp.ui.survey.stu.newContract.StuSurveyContract;
import com.norvolix.studyapp.ui.survey.stu.newPresenter.StuSurveyPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class StuSurveyFragment extends BaseMvpFragment<StuSurveyPresenter> implements StuSurveyContract.View {
    private static final String ARG_STATE = "State";

    private int State;

    private OnFragmentInteractionListener mListener;

    SmartRefreshLayout smartRefreshLayout;
    RecyclerView survey_recycle;
    LinearLayout loading_layout;
    LinearLayout no_data;

    /**
     * Offset is a 1-based page number, not a row offset; Limit is the page size.
     */
    int Offset=1;
    int Limit=10;

    StuSurveyAdapter adapter;

    List<StuSurveyItemInfo> list=new ArrayList<>();

    public StuSurveyFragment() {
        // Required empty public constructor
    }

    /**
     * Stores State in the arguments bundle, which Android restores when it recreates the fragment,
     * so callers use this rather than setting the field.
     */
    public static StuSurveyFragment newInstance(int State) {
        StuSurveyFragment fragment = new StuSurveyFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_STATE, State);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, or without this key, State stays 0.
            State = getArguments().getInt(ARG_STATE, 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stu_survey;
    }

    @Override
    protected void initView(View view) {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Hides the no-data view while page 1 reloads; if page 1 comes back empty,
            // setSurveyList shows it again.
            no_data.setVisibility(View.GONE);
            Offset=1;
            mPresenter.getStuSurveyList(State,Offset,Limit);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getStuSurveyList(State, Offset, Limit);
        });
        MyLinearLayoutManager manager = new MyLinearLayoutManager(getActivity());
        survey_recycle.setLayoutManager(manager);
        // Starts a refresh, which runs the refresh listener above and loads page 1.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void showHide(Boolean isShow) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so rows from later pages are replaced once the reply
        // arrives; on first show this follows the call in initView.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initPresenter() {
        mPresenter=new StuSurveyPresenter();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void setSurveyList(List<StuSurveyItemInfo> list) {
        if(list!=null&&list.size()>0){
            survey_recycle.setVisibility(View.VISIBLE);
            loading_layout.setVisibility(View.GONE);
            no_data.setVisibility(View.GONE);
            // For page 1 a fresh adapter is bound over the same list, the old rows are dropped and
            // the new page is added. Example: with 10 rows shown, a refresh returning 4 leaves 4
            // rows and Offset 2.
            if (Offset == 1) {
                adapter = new StuSurveyAdapter(getActivity(), this.list);
                survey_recycle.setAdapter(adapter);
                if(this.list.size()>0){
                    this.list.clear();
                    adapter.notifyDataSetChanged();
                }
                this.list.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                this.list.addAll(list);
                adapter.notifyDataSetChanged();
            }
            // Example: after pages 1 and 2 of 10 rows each, Offset is 3, so the next load-more
            // asks for page 3.
            Offset++;
        }else{
            // An empty later page leaves the loaded rows and Offset as they are.
            if(Offset==1){
                survey_recycle.setVisibility(View.GONE);
                loading_layout.setVisibility(View.GONE);
                no_data.setVisibility(View.VISIBLE);
            }
        }
        // Both calls run whichever load started this reply, so either indicator stops.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setNodoNum(int count) {
        // Only the State 1 tab drives the badge, and getActivity() must be a StuSurveyActivity or
        // the cast throws. A count of 3 sets the text "3"; zero or a negative count clears it.
        if(State==1){
            if(count>0){
                ((StuSurveyActivity)getActivity()).setNoDoText(""+count);
            }else{
                ((StuSurveyActivity)getActivity()).setNoDoText("");
            }
        }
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
    public void onError(MyError error) {
        // Later-page errors keep the loaded rows. Only a first-page error switches to the no-data
        // view, and on the State 1 tab clears the badge.
        if(Offset==1){
            survey_recycle.setVisibility(View.GONE);
            loading_layout.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
            if(State==1){
                ((StuSurveyActivity)getActivity()).setNoDoText("");
            }
        }

        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
