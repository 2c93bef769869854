/*
 * Shows a paged list of TeachingThemeItem entries for one class and state, fetched through
 * TeacherThemeItemPresenter into a RecyclerView inside a SmartRefreshLayout. onCreate unpacks the
 * arguments that newInstance packs, initView wires the adapter and the refresh and load-more
 * listeners, and lazyLoad starts the first refresh. Each listener asks the presenter for page
 * Offset of size Limit. The presenter answers through setList or getFailed, which update the
 * shared list, advance Offset and stop the refresh animations. Tapping a row opens
 * TeachingThemeActivity with that row's data plus this fragment's class and teacher values.
 */
package com.norvolix.studyapp.ui.teachingTheme.frag;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.teachingTheme.act.TeachingThemeActivity;
import com.norvolix.studyapp.ui.teachingTheme.adapter.TeachingThemeItemAdapter;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeItem;
import com.norvolix.studyapp.ui.teachingTheme.newContract.TeacherThemeItemContract;
import com.norvolix.studyapp.ui.teachingTheme.newPresenter.TeacherThemeItemPresenter;
import com.norvolix.studyapp.utils.TeachingTopicUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TeacherThemItemFragment extends BaseLazyloadMvpFragment<TeacherThemeItemPresenter> implements TeacherThemeItemContract.View {
    /**
     * Bundle keys for class id and state; the other three arguments use literal keys in both
     * newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "ClassID";
    private static final String ARG_PARAM2 = "State";
    private String ClassID;
    private int State;
    int Limit = 10;
    /**
     * Next page number to request, counting from 1. A refresh resets it, and setList advances it
     * only when a page brings data. Example: a refresh asks for page 1, 10 items arrive and Offset
     * becomes 2; load-more then asks for page 2.
     */
    int Offset = 1;
    @BindView(R.id.live_course_rv)
    RecyclerView live_course_rv;
    @BindView(R.id.live_course_sr)
    SmartRefreshLayout live_course_sr;

    /**
     * Rows shown by the adapter and read by position in the click handler; setList changes it in
     * place and notifies the adapter after each change.
     */
    List<TeachingThemeItem> list = new ArrayList<>();
    @BindView(R.id.no_data_no_top_ll)
    LinearLayout noDataLl;
    @BindView(R.id.loading_layout)
    LinearLayout loading_layout;
    TeachingThemeItemAdapter adapter;
    String ClassName, TeachersID;
    private OnFragmentInteractionListener mListener;
    boolean isT;

    public TeacherThemItemFragment() {
        // Required empty public constructor
    }

    /**
     * classID becomes ClassID and className becomes ClassName. The keys written here must match the
     * ones onCreate reads.
     */
    public static TeacherThemItemFragment newInstance(String classID, String className, int state, boolean isT, String TeacherID) {
        TeacherThemItemFragment fragment = new TeacherThemItemFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, classID);
        args.putInt(ARG_PARAM2, state);
        args.putString("ClassName", className);
        args.putString("TeachersID", TeacherID);
        args.putBoolean("isT", isT);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ClassID = getArguments().getString(ARG_PARAM1);
            ClassName = getArguments().getString("ClassName");
            TeachersID = getArguments().getString("TeachersID");
            State = getArguments().getInt(ARG_PARAM2);
            // The default is the field's current value, false on a fresh instance, so a missing
            // key leaves isT false.
            isT = getArguments().getBoolean("isT", isT);
        }

    }

    @Override
    protected void lazyLoad() {
        // autoRefresh fires the OnRefreshListener set in initView, so the first request takes the
        // same path as a pull to refresh, with Offset reset to 1.
        live_course_sr.autoRefresh();
    }

    @Override
    protected void initView() {
        // Stays visible until setList or getFailed hides it.
        loading_layout.setVisibility(View.VISIBLE);
        adapter = new TeachingThemeItemAdapter(getActivity(), list);
        // The lambda reads list at tap time, so pos indexes whatever the latest setList left
        // there.
        adapter.setonItemClickListener((view, pos) ->
                TeachingThemeActivity.start(getActivity(), list.get(pos).getObjectID(), list.get(pos).getName()
                        , TeachingTopicUtil.getTopicClass(list.get(pos).getStartDate(), list.get(pos).getClassTime(), list.get(pos).getClassNum()), ClassID, ClassName, list.get(pos).getType(), isT, TeachersID));
        MyLinearLayoutManager manager = new MyLinearLayoutManager(getActivity());
        live_course_rv.setLayoutManager(manager);
        live_course_rv.setAdapter(adapter);
        live_course_rv.setNestedScrollingEnabled(false);
        live_course_sr.setRefreshFooter(new ClassicsFooter(getContext()));
        live_course_sr.setRefreshHeader(new ClassicsHeader(getContext()));
        // Load-more starts off; only a non-empty page from setList turns it on.
        live_course_sr.setEnableLoadMore(false);
        live_course_sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before the request so setList treats the reply as a first page and
                // replaces the rows instead of appending.
                Offset = 1;
                loading_layout.setVisibility(View.VISIBLE);
                mPresenter.GetTeachingThemeStatisticsList(ClassID, State, Offset, Limit);
            }

        });
        live_course_sr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Offset is left as is here, because it already points past the last page that
                // brought data.
                mPresenter.GetTeachingThemeStatisticsList(ClassID, State, Offset, Limit);
            }
        });
    }

    @Override
    public void onError(MyError e) {

    }

    @Override
    protected void initPresenter() {
        mPresenter = new TeacherThemeItemPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_them_item;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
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

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void setList(List<TeachingThemeItem> data) {
        loading_layout.setVisibility(View.GONE);
        // On a null or empty first page, the list is hidden and the no-data view is shown. On a
        // later page nothing changes: Offset stays put and load-more stays enabled, so the next
        // load-more asks for the same page.
        if (data == null || data.size() <= 0) {
            if (Offset == 1) {
                live_course_rv.setVisibility(View.GONE);
                noDataLl.setVisibility(View.VISIBLE);
                live_course_sr.setEnableLoadMore(false);
            }
        } else {
            noDataLl.setVisibility(View.GONE);
            live_course_rv.setVisibility(View.VISIBLE);
            live_course_sr.setEnableLoadMore(true);
            // A first page replaces the old rows. Example: with 20 rows shown, a refresh that
            // returns 10 leaves exactly those 10, and Offset becomes 2.
            if (Offset == 1) {
                if (list.size() > 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                list.addAll(data);
                adapter.notifyDataSetChanged();
            } else {
                list.addAll(data);
                adapter.notifyDataSetChanged();
            }
            Offset++;
        }
        // Both finish calls run on every path, so whichever animation started the request is
        // stopped.
        live_course_sr.finishRefresh();
        live_course_sr.finishLoadMore();
    }

    @Override
    public void getFailed(String failed) {
        loading_layout.setVisibility(View.GONE);
        // A failed first page shows the no-data view. A failed later page keeps the shown rows and
        // leaves Offset unchanged, so a retry asks for the same page.
        if (Offset == 1) {
            noDataLl.setVisibility(View.VISIBLE);
            live_course_rv.setVisibility(View.GONE);
            live_course_sr.setEnableLoadMore(false);
        }
        live_course_sr.finishRefresh();
        live_course_sr.finishLoadMore();
    }

    @Override
    public void showLoading() {
        // A dialog indicator, separate from loading_layout, which setList and getFailed toggle.
        MLoadingDialog.show(getActivity());
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }
}
