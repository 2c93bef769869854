/*
 * Shows a course's rating summary (average grade as stars and text, number of ratings) above a
 * paged list of comments, and lets the student submit an evaluation through a dialog. A
 * pull-to-refresh resets Offset to 1 and requests the first page. A load-more requests the page at
 * the current Offset. Results come back through setInfo or getFailed, which update the list and
 * the empty state and end both refresh animations. Offset only advances in setInfo when a
 * non-empty page arrives, so an empty or failed load-more asks for the same page again. A
 * successful submission closes the dialog and triggers a fresh refresh, which reloads the summary
 * and page 1.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.courseLearning.adapter.CourseEvalAdapter;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseEval;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseEvalContract;
import com.norvolix.studyapp.ui.courseLearning.newPresenter.CourseEvalPresenter;
import com.norvolix.studyapp.ui.courseLearning.stu.dialog.CourseEvalDialog;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价
 */
public class CourseEvalFragment extends BaseLazyloadMvpFragment<CourseEvalPresenter> implements CourseEvalContract.View {
    /**
     * Bundle keys under which newInstance stores the ids and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "CourseID";
    private static final String ARG_PARAM2 = "ClassID";
    private String CourseID, ClassID;//	课程代码    班级代码
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.no_data_ll)
    LinearLayout no_data_ll;
    @BindView(R.id.eval_star)
    RatingBar eval_star;
    @BindView(R.id.eval_grade)
    TextView eval_grade;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.eval_btn)
    TextView eval_btn;
    CourseEvalAdapter adapter;
    /**
     * Limit is the page size sent with every request. Offset is the 1-based number of the next
     * page to fetch; for example, after two non-empty pages it is 3.
     */
    int Limit = 10, Offset = 1;//	每页数量    页码
    /**
     * Comments accumulated across pages: setInfo clears them when page 1 arrives and appends each
     * later page.
     */
    List<CourseEval.Comment> list = new ArrayList<>();
    /**
     * Kept so the click handler can dismiss an older dialog, and so evalSuccess can close it after
     * a successful submit.
     */
    CourseEvalDialog dialog;//评价弹框
    /**
     * The ids go into the arguments Bundle, which Android keeps when it recreates the fragment,
     * rather than into fields.
     */
    public static CourseEvalFragment newInstance(String CourseID,String ClassID) {
        CourseEvalFragment fragment = new CourseEvalFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, CourseID);
        args.putString(ARG_PARAM2, ClassID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_eval;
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
        mPresenter = new CourseEvalPresenter();
    }

    @Override
    protected void lazyLoad() {
        // autoRefresh plays the header animation and fires the OnRefreshListener, so the first
        // load takes the same path as a manual pull.
        sl.autoRefresh();
    }

    @Override
    protected void initView() {
        adapter = new CourseEvalAdapter(getActivity(),list);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(getActivity());
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        //防止数据上浮
        rv.setNestedScrollingEnabled(false);

        sl.setRefreshFooter(new ClassicsFooter(getContext()));
        sl.setRefreshHeader(new ClassicsHeader(getContext()));
        //刚开始不允许加载更多
        sl.setEnableLoadMore(false);
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes setInfo replace the old rows instead of appending to
                // them. The button stays hidden until the new summary says whether the student has
                // already evaluated.
                Offset = 1;
                eval_btn.setVisibility(View.GONE);
                mPresenter.GetCourseComment(CourseID,Offset, Limit);
            }
        });
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Offset is not changed here; setInfo increments it only after a non-empty page,
                // so a failed request is retried with the same page.
                mPresenter.GetCourseComment(CourseID,Offset, Limit);
            }
        });

        //评价
        eval_btn.setOnClickListener(view -> {
            // Any earlier dialog is dismissed first, so at most one is on screen.
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            dialog =new CourseEvalDialog(getActivity());
            dialog.setOnSureClickListener((content, grade, isAnony) -> {
                // The dialog stays open here; evalSuccess closes it only when the server accepts
                // the evaluation.
                mPresenter.AddCourseComment(CourseID,content,grade,isAnony);
            });
            dialog.show();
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
    public void onError(MyError error) {

    }

    @Override
    public void setInfo(CourseEval bean) {
        if (bean!=null){
            //评价信息
            eval_star.setRating((float) bean.getAvgGrade());
            eval_grade.setText(bean.getAvgGrade()+"分");
            // Counts above 99 are capped: a total of 150 shows "（99+）", while 42 shows "（42）".
            num_tv.setText("（"+(bean.getTotal()>99?"99+":bean.getTotal())+"）");
            // The button is offered only to students who have not evaluated the course yet.
            if (bean.isEvaluate()){
                eval_btn.setVisibility(View.GONE);
            }else {
                eval_btn.setVisibility(View.VISIBLE);
            }
        }

        if (bean!=null&&bean.getCommentList()!=null&&bean.getCommentList().size()>0){
            no_data_ll.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            sl.setEnableLoadMore(true);
            // On page 1 the previous rows are dropped, so a refresh replaces the list instead of
            // duplicating it.
            if (Offset==1&&list.size()>0) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            list.addAll(bean.getCommentList());
            adapter.notifyDataSetChanged();
            // For example, 1 becomes 2 here, so the next load-more asks for page 2.
            Offset++;
        }else {
            // An empty page 1 shows the placeholder. An empty later page means the end of the
            // list, so the rows already loaded stay visible.
            if (Offset==1){
                rv.setVisibility(View.GONE);
                no_data_ll.setVisibility(View.VISIBLE);
                sl.setEnableLoadMore(false);
            }
        }

        // Both are called because this callback cannot tell whether a refresh or a load-more
        // started the request.
        sl.finishRefresh();
        sl.finishLoadMore();
    }

    @Override
    public void getFailed(String msg) {
        // Only a failed first page replaces the list with the placeholder. A failed later page
        // leaves the loaded rows and Offset as they were.
        if (Offset==1){
            no_data_ll.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
            sl.setEnableLoadMore(false);
        }

        sl.finishRefresh();
        sl.finishLoadMore();
    }

    @Override
    public void evalSuccess(boolean result,String msg) {
        if (result){
            if (dialog!=null){
                dialog.dismiss();
            }
            // Refreshing reloads the summary, so isEvaluate can now hide the button. On failure
            // the dialog stays open and the server's message is shown.
            sl.autoRefresh();
            TSUtil.showLong("评价成功");
        }else {
            TSUtil.showLong(msg);
        }
    }
}
