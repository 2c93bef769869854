/*
 * Shows a class's course knowledge tree with a count of required knowledge points, the teaching
 * scope, and a toggle to list only required points. The class ID and name come from the launch
 * intent. An automatic refresh on start, a pull-to-refresh and the toggle each call the presenter
 * with the class ID and the current OnlyShowMust flag. The presenter answers through
 * setCourseKnowledge, getCourseKnowledgeFailed or onError, which switch among the loading, content
 * and empty panes. Each of these three callbacks clears isRefresh, the shared flag that blocks the
 * toggle while a request is outstanding.
 */
package com.norvolix.studyapp.ui.independentStudy.act;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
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

public class TeaKnowledgeActivity extends BaseMvpActivity<CourseKnowledgePresenter>
        implements CourseKnowledgeContract.View{

    String ClassName,ClassID;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.teach_scope_tv)
    TextView teach_scope_tv;
    @BindView(R.id.must_knowledge)
    TextView must_knowledge;
    @BindView(R.id.choose_img)
    ImageView choose_img;
    @BindView(R.id.course_knowledge_recycle)
    RecyclerView course_knowledge_recycle;
    @BindView(R.id.no_data)
    LinearLayout no_data;
    @BindView(R.id.loading_layout)
    LinearLayout loading_layout;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;

    CourseKnowledgeTreeAdapter adapter;
    /**
     * Filter sent with every request; a pull-to-refresh reuses whatever value the toggle last set.
     */
    boolean OnlyShowMust=false;
    List<KnowledgeMenu> list=new ArrayList<>();

    /**
     * True from the moment a request is sent until one of the three response callbacks runs; while
     * it is true, the toggle ignores taps.
     */
    boolean isRefresh=false;

    @Override
    protected void initPresenter() {
        mPresenter=new CourseKnowledgePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tea_knowledge;
    }
    /**
     * initView reads these extras back under the same keys, so the key strings must change on both
     * sides together.
     */
    public static void start(Context context, String ClassID, String ClassName) {
        Intent intent = new Intent(context, TeaKnowledgeActivity.class);
        intent.putExtra("ClassID",ClassID);
        intent.putExtra("ClassName",ClassName);
        context.startActivity(intent);
    }
    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));

        ClassName =getIntent().getStringExtra("ClassName");
        ClassID =getIntent().getStringExtra("ClassID");

        smartRefreshLayout.setRefreshHeader (new ClassicsHeader (this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@android.support.annotation.NonNull RefreshLayout refreshlayout) {
                isRefresh=true;
                loading_layout.setVisibility(View.VISIBLE);
                no_data.setVisibility(View.GONE);
                content_layout.setVisibility(View.GONE);
                mPresenter.getCourseKnowledge(ClassID,OnlyShowMust);
            }
        });


        MyLinearLayoutManager manager=new MyLinearLayoutManager(this);
        course_knowledge_recycle.setLayoutManager(manager);

        // toggles between showing only required knowledge points and all of them
        choose_img.setOnClickListener(view->{
            // Example: with the flag off, a tap turns it on, shows the selected icon and requests
            // the filtered tree. A second tap before the answer returns here and changes nothing.
            if (isRefresh){
                return;
            }
            OnlyShowMust=!OnlyShowMust;
            if (OnlyShowMust){
                choose_img.setImageResource(R.drawable.icon_practice_knowledge_selected);
            }
            else {
                choose_img.setImageResource(R.drawable.icon_practice_knowledge_default);
            }
            // Unlike pull-to-refresh, this path does not show the loading pane, so the current
            // panes stay as they are until the answer arrives.
            isRefresh=true;
            mPresenter.getCourseKnowledge(ClassID,OnlyShowMust);
        });

        smartRefreshLayout.autoRefresh();

    }

    public void back(View view){
        finish();
    }

    @Override
    public void setCourseKnowledge(CourseKnowledgeInfo knowledgeInfo) {
        loading_layout.setVisibility(View.GONE);
        no_data.setVisibility(View.GONE);
        content_layout.setVisibility(View.VISIBLE);

        // Both labels are set from every successful response, whether or not its tree has entries.
        must_knowledge.setText("*必修知识点(考核知识点)："+knowledgeInfo.getExamKnowledgeNum()+"个");
        teach_scope_tv.setText("授课范围："+knowledgeInfo.getTemplateName());
        if (knowledgeInfo.getKnowledgeTree()!=null&&knowledgeInfo.getKnowledgeTree().size()>0){
            // A new adapter is built on the shared list for each response. The list is then
            // cleared and refilled, so the adapter shows only the new tree.
            adapter=new CourseKnowledgeTreeAdapter(this, list);
            course_knowledge_recycle.setAdapter(adapter);
            if (list.size()>0){
                list.clear();
                adapter.notifyDataSetChanged();
            }
            list.addAll(knowledgeInfo.getKnowledgeTree());
            adapter.notifyDataSetChanged();
        }
        else {
            loading_layout.setVisibility(View.GONE);
            content_layout.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        }
        // Cleared here and in both failure callbacks, so the toggle accepts taps again after any
        // answer.
        isRefresh=false;

        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getCourseKnowledgeFailed(String msg) {
        loading_layout.setVisibility(View.GONE);
        content_layout.setVisibility(View.GONE);
        no_data.setVisibility(View.VISIBLE);

        smartRefreshLayout.finishRefresh();
        // Resetting the flag lets the toggle retry after a failed request.
        isRefresh=false;
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void onError(MyError e) {
        loading_layout.setVisibility(View.GONE);
        content_layout.setVisibility(View.GONE);
        no_data.setVisibility(View.VISIBLE);
        smartRefreshLayout.finishRefresh();

        isRefresh=false;
    }
}
