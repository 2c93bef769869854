/*
 * Shows a class's course knowledge tree in a pull-to-refresh list, with a toggle that limits it to
 * required knowledge points. initView sets up the refresh control and the toggle, then calls
 * autoRefresh so the first load uses the same path as a manual pull. Both the pull and the toggle
 * ask the presenter with ClassID and the current OnlyShowMust flag. The presenter answers through
 * setCourseKnowledge, getCourseKnowledgeFailed or onError, which switch between the loading, empty
 * and content views and clear isRefresh. While isRefresh is true, taps on the toggle are ignored.
 */
package com.norvolix.studyapp.ui.independentStudy.frag;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpFragment;
import com.norvolix.studyapp.ui.classroom.fragment.ClassIndependentStudyFragment;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.independentStudy.adapter.CourseKnowledgeTreeAdapter;
import com.norvolix.studyapp.ui.independentStudy.bean.CourseKnowledgeInfo;
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeMenu;
import com.norvolix.studyapp.ui.independentStudy.newContract.CourseKnowledgeContract;
import com.norvolix.studyapp.ui.independentStudy.newPresenter.CourseKnowledgePresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CourseKnowledgeFragment extends BaseMvpFragment<CourseKnowledgePresenter> implements CourseKnowledgeContract.View {

    /**
     * Bundle key that newInstance writes the class id under and onCreate reads it back from.
     */
    private static final String ARG_PARAM1 = "ClassID";
    /**
     * Sent with every request; when true the presenter is asked for required knowledge points
     * only. Only the choose_img click flips it.
     */
    boolean OnlyShowMust = false;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place so
     * notifyDataSetChanged shows the new tree.
     */
    List<KnowledgeMenu> list = new ArrayList<>();
    SmartRefreshLayout smartRefreshLayout;
    TextView must_knowledge;
    ImageView choose_img;
    RecyclerView course_knowledge_recycle;
    LinearLayout no_data;
    LinearLayout loading_layout;
    CourseKnowledgeTreeAdapter adapter;
    /**
     * Set true whenever a request is sent and reset by each of the three presenter callbacks, so a
     * toggle tap during a load does nothing.
     */
    boolean isRefresh = false;
    /**
     * Stays null when the fragment was created without arguments, and is then passed to the
     * presenter as null.
     */
    private String ClassID;
    private OnFragmentInteractionListener mListener;

    public CourseKnowledgeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment CourseKnowledgeFragment.
     */
    public static CourseKnowledgeFragment newInstance(String param1) {
        // The id travels in the arguments Bundle rather than a field, so it is still there when
        // the system recreates the fragment through the empty constructor.
        CourseKnowledgeFragment fragment = new CourseKnowledgeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ClassID = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected void initView(View mView) {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Only pull-down refresh is used; the footer is set but load-more stays off.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Marks a request as in flight and hides both the list and the empty view behind
                // the loading layout until a presenter callback swaps them back.
                isRefresh = true;
                loading_layout.setVisibility(View.VISIBLE);
                no_data.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.GONE);
                mPresenter.getCourseKnowledge(ClassID, OnlyShowMust);
            }
        });
        MyLinearLayoutManager manager = new MyLinearLayoutManager(getActivity());
        course_knowledge_recycle.setLayoutManager(manager);

        // Example: from the default state one tap sets OnlyShowMust to true, shows the selected
        // icon and reloads with true; a second tap restores false and the default icon.
        choose_img.setOnClickListener(v -> {
            if (isRefresh) {
                return;
            }
            OnlyShowMust = !OnlyShowMust;
            if (OnlyShowMust) {
                choose_img.setImageResource(R.drawable.icon_practice_knowledge_selected);
            } else {
                choose_img.setImageResource(R.drawable.icon_practice_knowledge_default);
            }
            isRefresh = true;
            mPresenter.getCourseKnowledge(ClassID, OnlyShowMust);
        });
        // Triggers the OnRefreshListener above, which performs the first load.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CourseKnowledgePresenter();
    }

    @Override
    protected void showHide(Boolean hidden) {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_knowledge;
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
    public void setCourseKnowledge(CourseKnowledgeInfo knowledge) {
        loading_layout.setVisibility(View.GONE);
        no_data.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.VISIBLE);
        must_knowledge.setText("*必修知识点(考核知识点)：" + knowledge.getExamKnowledgeNum() + "个");
        if (knowledge.getAllKnowledgeNum() > 0) {
            ((ClassIndependentStudyFragment) getParentFragment()).setCourseTabText("课程知识点(" + knowledge.getAllKnowledgeNum() + ")");
        } else {
            ((ClassIndependentStudyFragment) getParentFragment()).setCourseTabText("课程知识点");
        }

        // A null or empty tree shows the empty view, although the counts above have already been
        // written.
        if (knowledge.getKnowledgeTree() == null || knowledge.getKnowledgeTree().size() <= 0) {
            loading_layout.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        } else {
            // A fresh adapter is bound to the same list on each success; clearing before addAll
            // leaves the list holding only the latest tree.
            adapter = new CourseKnowledgeTreeAdapter(getActivity(), list);
            course_knowledge_recycle.setAdapter(adapter);
            if (list.size() > 0) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            list.addAll(knowledge.getKnowledgeTree());
            adapter.notifyDataSetChanged();
        }
        // Re-enables the toggle and stops the header's refresh animation.
        isRefresh = false;
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getCourseKnowledgeFailed(String msg) {
        // A failed load ends in the same view state as onError: empty view shown and the toggle
        // unlocked.
        loading_layout.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.GONE);
        no_data.setVisibility(View.VISIBLE);
        smartRefreshLayout.finishRefresh();
        isRefresh = false;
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
        loading_layout.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.GONE);
        no_data.setVisibility(View.VISIBLE);
        smartRefreshLayout.finishRefresh();
        isRefresh = false;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
