/*
 * Searches courses by keyword, optionally for the class passed as the "ClassID" extra, and shows
 * the results as a paged list. Each change to non-empty text in the search box resets to page 1,
 * rebuilds the adapter with the new keyword and asks the presenter for that page. Pull-to-refresh
 * also restarts at page 1, and load-more requests the page held in Offset. The presenter answers
 * through setList or getFailed. setList either appends results and advances Offset, or, when page
 * 1 comes back empty, shows a not-found message containing the keyword.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.act;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.courseLearning.adapter.CourseAdapter;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseBean;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseListContract;
import com.norvolix.studyapp.ui.courseLearning.newPresenter.CourseListPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class CourseSearchActivity extends BaseMvpActivity<CourseListPresenter> implements CourseListContract.View {
    List<CourseBean> list=new ArrayList<>();
    CourseAdapter adapter;
    String ClassID;
    /**
     * Sent with every request; nothing in this class adds to it, so it always goes out empty.
     */
    List<String> LabelList=new ArrayList<>();
    String Keyword="";
    /**
     * Page size: each request asks for 10 courses.
     */
    int Limit=10;
    /**
     * 1-based number of the next page to request; setList adds one after each non-empty page, so
     * after the first 10 results it is 2 and load-more asks for page 2.
     */
    int Offset=1;

    public static void start(Context context,String classId){
        Intent intent=new Intent(context,CourseSearchActivity.class);
        intent.putExtra("ClassID",classId);
        context.startActivity(intent);
    }
    /**
     * Without a class ID; initView then turns the missing extra into "".
     */
    public static void start(Context context){
        Intent intent=new Intent(context,CourseSearchActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.search_tx)
    EditText searchTx;
    @BindView(R.id.search_rv)
    RecyclerView rv;
    @BindView(R.id.search_sr)
    SmartRefreshLayout sl;
    @BindView(R.id.result_tx)
    TextView resultTx;
    @Override
    public int getLayoutId() {
        return R.layout.activity_course_search;
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        ClassID=getIntent().getStringExtra("ClassID");
        // Null is normalised to "" so the presenter and adapter never receive null.
        if (TextUtils.isEmpty(ClassID))ClassID="";
        resultTx.setVisibility(View.GONE);

        searchTx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change with non-empty text starts a new page-1 search; clearing the
                // box only hides the message and keeps the previous results.
                if (s.length()>0){
                    resultTx.setVisibility(View.VISIBLE);
                    Keyword=searchTx.getText().toString();
                    if (TextUtils.isEmpty(Keyword))return;
                    Offset=1;
                    list.clear();
                    // The keyword reaches the adapter only through this constructor, so a new
                    // adapter is built for each keyword over the just-cleared list.
                    adapter=new CourseAdapter(CourseSearchActivity.this,list,3,Keyword,ClassID);
                    rv.setAdapter(adapter);
                    adapter.setonItemClickListener((view, entity) -> {

                    });
                    mPresenter.GetCourseList(ClassID,Keyword,LabelList,Offset,Limit);
                }else {
                    resultTx.setVisibility(View.GONE);
                }
            }
        });
        MyLinearLayoutManager manager=new MyLinearLayoutManager(this);
        rv.setLayoutManager(manager);
        // Initial adapter with an empty keyword; no request is made until the text changes or the
        // user pulls to refresh.
        adapter=new CourseAdapter(this,list,3,Keyword,ClassID);
        rv.setAdapter(adapter);
        rv.setNestedScrollingEnabled(false);
        sl.setRefreshFooter(new ClassicsFooter(this));
        sl.setRefreshHeader(new ClassicsHeader(this));
        // Enabled only once setList receives a non-empty page.
        sl.setEnableLoadMore(false);
        sl.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 makes setList clear the old items instead of appending to them.
            Offset=1;
            mPresenter.GetCourseList(ClassID,Keyword,LabelList,Offset,Limit);
        });
        sl.setOnLoadMoreListener(refreshLayout -> {
            // Uses Offset as setList last advanced it, so repeated load-more calls walk through
            // the pages in order.
            mPresenter.GetCourseList(ClassID,Keyword,LabelList,Offset,Limit);
        });

    }

    @Override
    protected void initPresenter() {
        mPresenter=new CourseListPresenter();
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(this,false);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void setList(List<CourseBean> courseBeans) {
        if (courseBeans!=null&&courseBeans.size()>0){
            resultTx.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            sl.setEnableLoadMore(true);
            // On page 1 the old items are dropped first, so a refresh over 10 old items with 10
            // new ones leaves 10 items, and Offset becomes 2.
            if (Offset==1&&list.size()>0){
                list.clear();
                adapter.notifyDataSetChanged();
            }
            list.addAll(courseBeans);
            adapter.notifyDataSetChanged();
            Offset=Offset+1;
        }else {
            // An empty later page changes nothing: Offset does not advance and load-more stays
            // enabled. Only an empty page 1 shows the not-found message.
            if (Offset==1){
                rv.setVisibility(View.GONE);
                resultTx.setVisibility(View.VISIBLE);
                resultTx.setText("没有找到与“"+Keyword+"”相关的课程");
                sl.setEnableLoadMore(false);
            }
        }
        // Both are ended because the response may answer either a refresh or a load-more.
        sl.finishRefresh();
        sl.finishLoadMore();
    }

    @Override
    public void getFailed(String msg) {
        // The message is ignored. A page-1 failure shows the same not-found text as an empty
        // result, while a later-page failure leaves the loaded list untouched.
        if (Offset==1){
            rv.setVisibility(View.GONE);
            resultTx.setText("没有找到与“"+Keyword+"”相关的课程");
            resultTx.setVisibility(View.VISIBLE);
            sl.setEnableLoadMore(false);
        }
        sl.finishRefresh();
        sl.finishLoadMore();
    }

    @Override
    public void onError(MyError error) {

    }

    /**
     * Takes a single View parameter, the shape an XML onClick handler needs, and closes the
     * screen.
     */
    public void back(View view){
        finish();
    }
}
