/*
 * Lets the user pick course labels and returns them to the screen that started it. initView
 * requests the label list from CourseFilterPresenter. setList turns the strings into CourseLabel
 * items, puts a preselected catch-all label in front and shows them in the RecyclerView. sure
 * packs the picks into result code 1703 and finishes.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.act;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.courseLearning.adapter.CourseFilterAdapter;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseLabel;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseFilterContract;
import com.norvolix.studyapp.ui.courseLearning.newPresenter.CourseFilterPresenter;
import com.norvolix.studyapp.widget.AutoLineFeedLayoutManager;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class CourseFilterActivity extends BaseMvpActivity<CourseFilterPresenter> implements CourseFilterContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    List<CourseLabel> courseLabels = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_filter;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CourseFilterPresenter();

    }

    @Override
    public void onError(MyError myError) {

    }

    /**
     * Started for a result, so the caller receives the labels from sure in onActivityResult.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CourseFilterActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        mPresenter.GetCourseLabelList();
        AutoLineFeedLayoutManager autoLineFeedLayoutManager = new AutoLineFeedLayoutManager();
        rv.setLayoutManager(autoLineFeedLayoutManager);
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(CourseFilterActivity.this, false);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void getFailed(String msg) {

    }

    @Override
    public void setList(List<String> list) {
        // Replaces any earlier list; a new adapter is built on every call.
        courseLabels = CourseLabel.toLabels(list);
        if (courseLabels.size() < 0) {
            return;
        }
        // Inserted at index 0 and selected, so if nothing else changes, sure returns an empty
        // list.
        CourseLabel allLabel = new CourseLabel();
        allLabel.setName("全部");
        allLabel.setSelect(true);
        courseLabels.add(0, allLabel);
        CourseFilterAdapter adapter = new CourseFilterAdapter(this, courseLabels);
        rv.setAdapter(adapter);
    }

    public void back(View view) {
        finish();
    }

    public void sure(View view) {
        List<String> labels = new ArrayList<>();
        // No labels are sent while the first label is selected or the list is empty. Otherwise
        // every selected label's name is collected. For example, with the first label unselected
        // and the second and fourth selected, the result holds those two names.
        if (!courseLabels.isEmpty() && !courseLabels.get(0).isSelect()) {
            for (CourseLabel bean : courseLabels) {
                if (bean.isSelect()) {
                    labels.add(bean.getName());
                }
            }
        }
        Intent intent = new Intent();
        // The cast holds because labels was created as an ArrayList.
        intent.putStringArrayListExtra("labels", (ArrayList<String>) labels);
        setResult(1703, intent);
        finish();
    }
}
