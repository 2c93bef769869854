/*
 * Shows one teaching theme's knowledge points with their accuracy, its activities with completion
 * figures, and, unless Link is 3, its teaching plan as HTML. A pull-to-refresh, also started on
 * lazy load, sends up to three presenter requests. Each reply lands in its own view callback,
 * which fills its section and hides the loading layout; the activity and knowledge callbacks also
 * end the refresh. Tapping a knowledge row asks the presenter for that point's students, and that
 * reply opens a dialog. The hosting context must implement OnFragmentInteractionListener and is
 * told when the student-detail link is tapped.
 */
package com.norvolix.studyapp.ui.teachingTheme.frag;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.classroom.callback.ViewRefreshCallback;
import com.norvolix.studyapp.ui.classroom.utils.HtmlUtils;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.teachingTheme.adapter.KnowledgeAndAccAdapter;
import com.norvolix.studyapp.ui.teachingTheme.adapter.TeachingActByThemeAdapter;
import com.norvolix.studyapp.ui.teachingTheme.bean.ActivityByTheme;
import com.norvolix.studyapp.ui.teachingTheme.bean.KnowledgeStuInfo;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeKnowledge;
import com.norvolix.studyapp.ui.teachingTheme.dialog.TeachingKnowledgeStuDialog;
import com.norvolix.studyapp.ui.teachingTheme.newContract.TeachingLinkKnowledgeAndActContract;
import com.norvolix.studyapp.ui.teachingTheme.newPresenter.TeachingLinkKnowledgeAndActPresenter;
import com.norvolix.studyapp.utils.NumberUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter built in initPresenter reports its results through the set and failure methods
 * below.
 */
public class TeachingLinkKnowledgeAndActFragment extends BaseLazyloadMvpFragment<TeachingLinkKnowledgeAndActPresenter> implements TeachingLinkKnowledgeAndActContract.View {

    @BindView(R.id.live_course_sr)
    SmartRefreshLayout live_course_sr;
    @BindView(R.id.no_data_no_top_ll)
    LinearLayout noDataLl;
    @BindView(R.id.loading_layout)
    LinearLayout loading_layout;

    @BindView(R.id.knowledge_and_acc)
    TextView knowledge_and_acc;
    @BindView(R.id.knowledge_recycle)
    RecyclerView knowledge_recycle;
    @BindView(R.id.stu_detail_link)
    LinearLayout stu_detail_link;

    @BindView(R.id.teaching_act_time)
    TextView teaching_act_time;
    @BindView(R.id.no_finish_num)
    TextView no_finish_num;
    @BindView(R.id.all_num)
    TextView all_num;

    @BindView(R.id.live_course_rv)
    RecyclerView live_course_rv;

    @BindView(R.id.teaching_web)
    WebView teaching_web;
    @BindView(R.id.no_web)
    LinearLayout no_web;
    @BindView(R.id.web_layout)
    LinearLayout web_layout;

    /**
     * Built once in initView over list; later refreshes only change list's contents and notify
     * this adapter.
     */
    TeachingActByThemeAdapter adapter;
    String ThemeName;
    ViewRefreshCallback viewRefreshCallback;
    String TeachersID;
    boolean isT;
    /**
     * Holds the open student dialog, so setKnowledgeStuList can close it before opening the next
     * one.
     */
    TeachingKnowledgeStuDialog knowledgeDialog;

    private static final String ARG_PARAM1 = "ThemeID";
    private static final String ARG_PARAM2 = "ClassID";

    private String ThemeID;
    private String ClassID;
    /**
     * The value 1 applies only when there are no arguments; otherwise onCreate replaces it with
     * the stored value.
     */
    private int Link = 1;
    /**
     * This is the list handed to the adapter in initView, so setActsByTheme refills it in place
     * rather than assigning a new list.
     */
    List<ActivityByTheme.Act> list= new ArrayList<>();
    /**
     * Set in onAttach and cleared in onDetach; every use checks for null first.
     */
    private OnFragmentInteractionListener mListener;

    public TeachingLinkKnowledgeAndActFragment() {
        // Required empty public constructor
    }


    /**
     * Link chooses what the presenter fetches. Link 3 hides the plan area and never requests the
     * plan. ThemeName is stored in the arguments and read back in onCreate.
     */
    public static TeachingLinkKnowledgeAndActFragment newInstance(String themeName, String themeID, String classID,int link,boolean isT,String TeachersID) {
        TeachingLinkKnowledgeAndActFragment fragment = new TeachingLinkKnowledgeAndActFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, themeID);
        args.putString(ARG_PARAM2, classID);
        args.putString("ThemeName", themeName);
        args.putString("TeachersID", TeachersID);
        args.putInt("Link",link);
        args.putBoolean("isT",isT);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ThemeID = getArguments().getString(ARG_PARAM1);
            ClassID = getArguments().getString(ARG_PARAM2);
            Link = getArguments().getInt("Link");
            isT = getArguments().getBoolean("isT");
            TeachersID = getArguments().getString("TeachersID");
            ThemeName = getArguments().getString("ThemeName");
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teaching_link_knowledge_and_act;
    }

    @Override
    protected void lazyLoad() {
        // autoRefresh runs the OnRefreshListener set in initView, so the first load takes the same
        // path as a manual pull.
        live_course_sr.autoRefresh();
    }

    @Override
    protected void initView() {
        // Stays visible until the first presenter reply hides it.
        loading_layout.setVisibility(View.VISIBLE);

        // The adapter calls this after an activity changes; status and TeachingActivityID are
        // ignored and the whole page reloads.
        viewRefreshCallback = new ViewRefreshCallback() {
            @Override
            public void refreshViewCallback(int status, String TeachingActivityID) {
                live_course_sr.autoRefresh();
            }
        };

        stu_detail_link.setOnClickListener(v -> {
            if (mListener != null) {
                // The host receives a null Uri here and must accept it.
                mListener.onFragmentInteraction(null);
            }
        });

        // Teacher ID and isT come from the arguments read in onCreate.
        adapter = new TeachingActByThemeAdapter(list, getActivity(), TeachersID, isT,viewRefreshCallback);
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(getActivity());
        live_course_rv.setLayoutManager(myLinearLayoutManager);
        live_course_rv.setAdapter(adapter);
        live_course_rv.setNestedScrollingEnabled(false);

        MyLinearLayoutManager manager = new MyLinearLayoutManager(getActivity());
        // The knowledge list gets its adapter only in setKnowledge, and a new one on every
        // refresh.
        knowledge_recycle.setLayoutManager(manager);


        live_course_sr.setRefreshHeader(new ClassicsHeader(getActivity()));
        live_course_sr.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Only pull-down refresh is offered; there is no load-more paging.
        live_course_sr.setEnableLoadMore(false);
        // Hiding the plan area here matches onRefresh skipping the plan request, so for Link 3 the
        // web area is never shown.
        if (Link == 3) {
            web_layout.setVisibility(View.GONE);
        } else {
            web_layout.setVisibility(View.VISIBLE);
        }
        live_course_sr.setOnRefreshListener(new OnRefreshListener() {
            /**
             * 刷新
             */
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loading_layout.setVisibility(View.VISIBLE);
                // The requests are independent, so each reply hides the loading layout itself and
                // whichever arrives first clears it.
                mPresenter.GetActivityListByTeachingTheme(ThemeID, 1, 999, Link);
                mPresenter.GetKnowledgeStatistics(ThemeID, Link);
                if (Link != 3) {
                    mPresenter.GetTeachingThemePlan(ThemeID);
                }
            }
        });
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TeachingLinkKnowledgeAndActPresenter();
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void setActsByTheme(ActivityByTheme actByTheme) {
        // A null response still clears the loading state and ends the refresh below, but the
        // header texts keep their old values.
        loading_layout.setVisibility(View.GONE);
        if (actByTheme != null) {
            // A negative completion rate means no rate and is shown as "-". For example, 6
            // activities with rate -1 display as "（6 | 完成率：-）".
            if (actByTheme.getActivityCompleteRate() < 0) {
                teaching_act_time.setText("（" + actByTheme.getActivityTimes() + " | " + "完成率：" + "-" + "）");
            } else {
                teaching_act_time.setText("（" + actByTheme.getActivityTimes() + " | " + "完成率：" + NumberUtil.formatNoZero(actByTheme.getActivityCompleteRate()) + "%" + "）");
            }
            // Negative head counts also show as "-". For example, -1 becomes "-" and 12 becomes
            // "12".
            no_finish_num.setText(actByTheme.getUnFinishPeopleNum() < 0 ? "-" : (actByTheme.getUnFinishPeopleNum() + ""));
            all_num.setText(actByTheme.getPeopleNum() >= 0 ? (actByTheme.getPeopleNum() + "") : "-");
        }
        // A null response, a null activity list and an empty one all show the no-data view instead
        // of the list.
        if (actByTheme == null || actByTheme.getActivityList() == null || actByTheme.getActivityList().size() <= 0) {
            live_course_rv.setVisibility(View.GONE);
            noDataLl.setVisibility(View.VISIBLE);
        } else {
            noDataLl.setVisibility(View.GONE);
            live_course_rv.setVisibility(View.VISIBLE);
            // The list is cleared and refilled in place so the adapter keeps pointing at the same
            // object.
            if (list.size() > 0) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            list.addAll(actByTheme.getActivityList());
            adapter.notifyDataSetChanged();
        }
        live_course_sr.finishRefresh();
    }

    /**
     * Only the views are switched; the old list contents and header texts stay behind the no-data
     * view.
     */
    @Override
    public void getActFailed(String message) {
        loading_layout.setVisibility(View.GONE);
        live_course_rv.setVisibility(View.GONE);
        noDataLl.setVisibility(View.VISIBLE);
        live_course_sr.finishRefresh();
    }

    @Override
    public void setKnowledge(TeachingThemeKnowledge teachingThemeKnowledge) {
        loading_layout.setVisibility(View.GONE);
        // A negative rate prints "-" without a percent sign. For example, count 5 with rate -1
        // gives "（5 | - ）", and rate 80 gives "（5 | 80%）".
        if (teachingThemeKnowledge.getKnowledgeRate() < 0) {
            knowledge_and_acc.setText("（" + teachingThemeKnowledge.getKnowledgeCount() + " | " + "- " + "）");
        } else {
            knowledge_and_acc.setText("（" + teachingThemeKnowledge.getKnowledgeCount() + " | " + teachingThemeKnowledge.getKnowledgeRate() + "%" + "）");
        }
        // A fresh adapter per response, built with Link, so click positions always index this
        // response's knowledge list.
        KnowledgeAndAccAdapter adapter1 = new KnowledgeAndAccAdapter(getActivity(), teachingThemeKnowledge.getKnowledgeList(), Link);
        adapter1.setonItemClickListener((view1, position) -> {
            TeachingThemeKnowledge.Knowledge knowledge = teachingThemeKnowledge.getKnowledgeList().get(position);
            // The reply arrives in setKnowledgeStuList together with the knowledge name passed
            // here.
            mPresenter.GetKnowledgeStuList(ThemeID, knowledge.getKnowledgeName(), knowledge.getKnowledgeID(), Link);
        });
        knowledge_recycle.setAdapter(adapter1);
        live_course_sr.finishRefresh();
    }

    /**
     * Used for failed knowledge and plan requests: it only clears the loading state and ends the
     * refresh, leaving every section as it was.
     */
    @Override
    public void getFailed(String message) {
        loading_layout.setVisibility(View.GONE);
        live_course_sr.finishRefresh();
    }

    @Override
    public void setKnowledgeStuList(String knowledgeName, KnowledgeStuInfo knowledgeStuInfo) {
        // Closing the earlier dialog first keeps repeated taps from stacking several dialogs.
        if (knowledgeDialog != null) {
            knowledgeDialog.dismiss();
            knowledgeDialog = null;
        }
        knowledgeDialog = new TeachingKnowledgeStuDialog(getActivity(), knowledgeName, ThemeName, knowledgeStuInfo);
        knowledgeDialog.show();
    }

    @Override
    public void setTeachingPlan(String teachingPlan) {
        // Unlike the activity and knowledge callbacks, this one does not end the refresh.
        loading_layout.setVisibility(View.GONE);
        // A null or empty plan shows the no_web placeholder instead of the WebView.
        if (!TextUtils.isEmpty(teachingPlan)) {
            no_web.setVisibility(View.GONE);
            teaching_web.setVisibility(View.VISIBLE);
            String htmlString = HtmlUtils.getNativeHtmlData(teachingPlan);
            // The plan is wrapped by HtmlUtils and loaded with a null base URL as UTF-8 HTML.
            teaching_web.loadDataWithBaseURL(null, htmlString, "text/html", "utf-8", null);
        } else {
            no_web.setVisibility(View.VISIBLE);
            teaching_web.setVisibility(View.GONE);
        }
        // These settings run in both branches; a background colour of 0 is fully transparent.
        teaching_web.setVerticalScrollBarEnabled(false);
        teaching_web.setHorizontalScrollBarEnabled(false);
        teaching_web.setBackgroundColor(0);
    }

    @Override
    public void onError(MyError myError) {

    }

    @Override
    public void showLoading() {
        // This dialog is separate from loading_layout, which the data callbacks control.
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
