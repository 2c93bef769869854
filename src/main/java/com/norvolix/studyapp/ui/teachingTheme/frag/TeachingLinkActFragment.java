/*
 * Shows a paged, pull-to-refresh list of the activities under one teaching theme. newInstance puts
 * the theme, class and teacher data into the argument bundle, and onCreate reads it back. A
 * refresh resets Offset to 1 and asks TeachingLinkActPresenter for a page. The presenter answers
 * through setActsByTheme or getFailed, which update the list, the empty view and the refresh
 * control. Offset is the next page number to request and moves forward only after a non-empty
 * page; when Link is 5, the total count is also pushed to the parent TeachingLinksFragment.
 */
package com.norvolix.studyapp.ui.teachingTheme.frag;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.classroom.callback.ViewRefreshCallback;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.teachingTheme.TeachingActUtil;
import com.norvolix.studyapp.ui.teachingTheme.adapter.TeachingActByThemeAdapter;
import com.norvolix.studyapp.ui.teachingTheme.bean.ActivityByTheme;
import com.norvolix.studyapp.ui.teachingTheme.newContract.TeachingLinkActContract;
import com.norvolix.studyapp.ui.teachingTheme.newPresenter.TeachingLinkActPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TeachingLinkActFragment extends BaseLazyloadMvpFragment<TeachingLinkActPresenter> implements TeachingLinkActContract.View {

    private static final String ARG_PARAM1 = "ThemeID";
    private static final String ARG_PARAM2 = "ClassID";

    private String ThemeID;
    private String ClassID;
    private String ClassName;
    private String ThemeName;
    private String ThemeClassNum;
    String TeachersID;
    /**
     * Limit is the page size, Offset is the 1-based number of the next page to request, and Link
     * is the filter value sent with every request (5 when no argument supplies one).
     */
    int Limit = 10;
    int Offset = 1;
    int Link = 5;
    private   OnFragmentInteractionListener mListener;

    //跟下拉刷新相关的
    RecyclerView live_course_rv;
    SmartRefreshLayout live_course_sr;
    LinearLayout loading_layout;
    LinearLayout noDataLl;
    ImageView add_work_img;

    TeachingActByThemeAdapter adapter;
    ViewRefreshCallback viewRefreshCallback;

    List<ActivityByTheme.Act> list = new ArrayList<>();
    boolean isT;
    public TeachingLinkActFragment() {
        // Required empty public constructor
    }


    /**
     * Every value goes into the argument bundle, so it is still there when the system recreates
     * the fragment; the keys must match those read in onCreate.
     */
    public static TeachingLinkActFragment newInstance(String ThemeID, String ClassID,String ClassName,String ThemeName,String ThemeClassNum,int Link ,boolean isT,String TeachersID) {
        TeachingLinkActFragment fragment = new TeachingLinkActFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, ThemeID);
        args.putString(ARG_PARAM2, ClassID);
        args.putString("ClassName",ClassName);
        args.putString("ThemeName",ThemeName);
        args.putString("TeachersID",TeachersID);
        args.putString("ThemeClassNum",ThemeClassNum);
        args.putInt("Link",Link);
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
            ClassName = getArguments().getString("ClassName");
            ThemeName = getArguments().getString("ThemeName");
            ThemeClassNum = getArguments().getString("ThemeClassNum");
            TeachersID = getArguments().getString("TeachersID");
            // Falls back to 5 when the bundle has no "Link" entry.
            Link = getArguments().getInt("Link",5);
            isT = getArguments().getBoolean("isT");
        }
    }

    @Override
    protected void lazyLoad() {
        // autoRefresh runs the refresh listener set in initView, which sends the first request.
        live_course_sr.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teaching_link_all;
    }

    @Override
    protected void initView() {
        add_work_img.setOnClickListener(view -> {
            TeachingActUtil.showTip(getActivity(),ClassID,ClassName,ThemeID,ThemeName,ThemeClassNum);
        });



        // loading_layout stays visible until setActsByTheme or getFailed hides it.
        loading_layout.setVisibility(View.VISIBLE);
        // The adapter calls this after an item changes, and the whole list is reloaded from page
        // 1; position and msg are ignored.
        viewRefreshCallback = new ViewRefreshCallback() {
            @Override
            public void refreshViewCallback(int position, String msg) {
                live_course_sr.autoRefresh();
            }
        };

        adapter = new TeachingActByThemeAdapter(list, getActivity(),TeachersID,isT,viewRefreshCallback);
        MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(getActivity());
        live_course_rv.setLayoutManager(mLayoutManager);
        live_course_rv.setAdapter(adapter);
        live_course_rv.setNestedScrollingEnabled(false);

        live_course_sr.setRefreshHeader(new ClassicsHeader(getActivity()));
        live_course_sr.setRefreshFooter(new ClassicsFooter(getActivity()));
        live_course_sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout r) {
                // Going back to page 1 makes setActsByTheme replace the list instead of appending
                // to it.
                Offset = 1;
                loading_layout.setVisibility(View.VISIBLE);
                mPresenter.GetActivityListByTeachingTheme(ThemeID,Offset,Limit,Link);
            }
        });

        live_course_sr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout r) {
                // Offset already points at the next page because setActsByTheme increments it
                // after each non-empty page. Example: after the first page loads, Offset is 2, so
                // load-more asks for page 2.
                mPresenter.GetActivityListByTeachingTheme(ThemeID,Offset,Limit,Link);
            }
        });

    }

    @Override
    protected void initPresenter() {
        mPresenter = new TeachingLinkActPresenter();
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

    @Override
    public void setActsByTheme(ActivityByTheme at) {
        // Hidden on every reply, whether or not it holds data.
        loading_layout.setVisibility(View.GONE);
        if (at != null&&at.getActivityList() != null&& at.getActivityList().size()>0){
            live_course_rv.setVisibility(View.VISIBLE);
            noDataLl.setVisibility(View.GONE);
            live_course_sr.setEnableLoadMore(true);
            // Page 1 replaces the current items; any later page is appended to them.
            if (Offset == 1){
                if (list.size()>0){
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                list.addAll(at.getActivityList());
                adapter.notifyDataSetChanged();
            }else {
                list.addAll(at.getActivityList());
                adapter.notifyDataSetChanged();
            }

            // Only the Link 5 list reports the total. The cast requires the parent fragment to be
            // a TeachingLinksFragment.
            if (Link ==5){
                ((TeachingLinksFragment)getParentFragment()).setAllText(at.getTotal());
            }

            // Advances only after a non-empty page, so an empty or failed load-more asks for the
            // same page next time.
            Offset++;
        }else {
            // An empty first page shows the no-data view and turns off load-more. An empty later
            // page keeps the items already shown. Example: after 10 items, an empty page 2 leaves
            // those 10 items and Offset at 2.
            if (Offset == 1){
                live_course_rv.setVisibility(View.GONE);
                noDataLl.setVisibility(View.VISIBLE);
                live_course_sr.setEnableLoadMore(false);
            }

        }
        // Both are called because a reply can come from either a refresh or a load-more, and this
        // stops whichever indicator is running.
        live_course_sr.finishRefresh();
        live_course_sr.finishLoadMore();
    }

    @Override
    public void getFailed(String errMsg) {
        loading_layout.setVisibility(View.GONE);
        // On the first page, a failure shows the no-data view and turns off load-more. On later
        // pages it only stops the indicators and leaves Offset unchanged.
        if (Offset == 1){
            noDataLl.setVisibility(View.VISIBLE);
            live_course_sr.setEnableLoadMore(false);
        }
        live_course_sr.finishRefresh();
        live_course_sr.finishLoadMore();
    }

    @Override
    public void showLoading() {
        // A dialog driven by the presenter, separate from the in-layout loading_layout.
        MLoadingDialog.show(getActivity());
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void onError(MyError error) {

    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
