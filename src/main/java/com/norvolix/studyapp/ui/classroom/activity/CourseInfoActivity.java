/*
 * Shows the details of one class opening, identified by the "ClassID" intent extra. iniViews sets
 * up the title bar, opens a progress dialog and calls GetClassInfo, which posts the ID to the
 * class-info endpoint. A successful reply is parsed into the courseInfo field and rendered by
 * refreshView, while error codes switch the screen to a no-network or no-data panel. The content,
 * no-data and no-network panels share the screen, and each path that changes them sets all three
 * so only one is visible. The refresh button repeats the same request with the stored ID.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.bean.CourseInfo;
import com.norvolix.studyapp.utils.TimeParsingUtils;

public class CourseInfoActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    LinearLayout barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.bar_sure)
    LinearLayout barSure;
    @BindView(R.id.course_name)
    TextView courseName;
    @BindView(R.id.course_teacher)
    TextView courseTeacher;
    @BindView(R.id.course_ta)
    TextView courseTa;
    @BindView(R.id.course_choose_time)
    TextView courseChooseTime;
    @BindView(R.id.course_start_time)
    TextView courseStartTime;
    @BindView(R.id.course_intro)
    TextView courseIntro;
    @BindView(R.id.course_list)
    TextView courseList;
    @BindView(R.id.view_content_ll)
    LinearLayout viewContentLl;
    @BindView(R.id.no_data_ll)
    LinearLayout noDataLl;
    @BindView(R.id.refresh)
    Button refresh;
    @BindView(R.id.no_network_ll)
    LinearLayout noNetworkLl;
    /**
     * Holds the last successfully parsed reply. refreshView reads it without a null check, so
     * refreshView must only run after this field is assigned.
     */
    private CourseInfo courseInfo;
    /**
     * Kept so the refresh button can repeat the request. It is never null after iniViews, because
     * a missing extra becomes "".
     */
    private String ClassID;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //沉浸式状态栏
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_course_info;
    }

    @Override
    public void iniViews() {
        barTitle.setText("开课信息");
        // INVISIBLE hides the right-hand bar item but keeps its space in the layout.
        barSure.setVisibility(View.INVISIBLE);
        barBack.setOnClickListener(v -> {
            finish();
        });


        // A missing extra is replaced by "", so the request body always carries a string ClassID.
        ClassID = getIntent().getStringExtra("ClassID") == null ? "" : getIntent().getStringExtra("ClassID");
        showProgressLoading(this);
        GetClassInfo(ClassID);

    }


    /**
     * Posts {"ClassID": ...} as a JSON string. The loading dialog opened by the caller is
     * dismissed only in onResetView, not in onSuccess.
     */
    public void GetClassInfo(String ClassID) {
        JSONObject exeData = new JSONObject();

        exeData.put("ClassID", ClassID);

        MyOkHttpUtils.post(exeData.toJSONString(), new API().GETCLASSINFO).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String msg) {
                // Once the activity is finishing, a late reply returns here and does not touch
                // this screen's views.
                if (null == CourseInfoActivity.this || CourseInfoActivity.this.isFinishing()) {
                    return;
                }
                viewContentLl.setVisibility(View.VISIBLE);
                noDataLl.setVisibility(View.GONE);
                noNetworkLl.setVisibility(View.GONE);
                // A null body, or a body that parses to null, leaves the previously shown values
                // in place.
                if (data != null) {
                    CourseInfo courseInfo = JSONObject.parseObject(data, CourseInfo.class);
                    if (courseInfo != null) {
                        CourseInfoActivity.this.courseInfo=courseInfo;
                        refreshView();
                    }

                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (null == CourseInfoActivity.this || CourseInfoActivity.this.isFinishing()) {
                    return;
                }
                dismissProgressLoading();
                // Code 7 selects the no-network panel and any other non-zero code the no-data
                // panel. Code 0 leaves the panels as onSuccess set them.
                if (code == 7) {
                    viewContentLl.setVisibility(View.GONE);
                    noDataLl.setVisibility(View.GONE);
                    noNetworkLl.setVisibility(View.VISIBLE);
                } else if (code != 0) {
                    viewContentLl.setVisibility(View.GONE);
                    noDataLl.setVisibility(View.VISIBLE);
                    noNetworkLl.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Each single-value field shows "无" when its source is null or empty.
     */
    public void refreshView() {
        if (TextUtils.isEmpty(courseInfo.getName())) {
            courseName.setText("无");
        } else {
            courseName.setText(courseInfo.getName());
        }

        if (TextUtils.isEmpty(courseInfo.getTeacherName())) {
            courseTeacher.setText("无");
        } else {
            courseTeacher.setText(courseInfo.getTeacherName());
        }
        if (TextUtils.isEmpty(courseInfo.getAssistantNames())) {
            courseTa.setText("无");
        } else {
            courseTa.setText(courseInfo.getAssistantNames());
        }

        // getXFTime is called twice, once for the test and once for the text. An empty formatted
        // result shows "无".
        if (TextUtils.isEmpty(TimeParsingUtils.getXFTime(courseInfo.getShowStartTimeStr()))) {
            courseChooseTime.setText("无");
        } else {
            courseChooseTime.setText(TimeParsingUtils.getXFTime(courseInfo.getShowStartTimeStr()));
        }

        if (TextUtils.isEmpty(TimeParsingUtils.getXFTime(courseInfo.getStartTimeStr()))) {
            courseStartTime.setText("无");
        } else {
            courseStartTime.setText(TimeParsingUtils.getXFTime(courseInfo.getStartTimeStr()));
        }
        // Joins every non-empty course introduction, each followed by a newline; for example,
        // introductions "A", "" and "B" give "A\nB\n". If none is non-empty the buffer stays empty
        // and "无" is shown, the same as for an empty course list.
        if (courseInfo.getCourses().size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (CourseInfo.CoursesBean coursesBean : courseInfo.getCourses()) {
                if (!TextUtils.isEmpty(coursesBean.getIntroduction())) {
                    stringBuffer.append(coursesBean.getIntroduction() + "\n");
                }

            }
            if (TextUtils.isEmpty(stringBuffer)) {
                courseIntro.setText("无");
            } else {
                courseIntro.setText(stringBuffer);
            }
        } else {
            courseIntro.setText("无");
        }
        // Builds the list of course names the same way as the introductions above, one name per
        // line.
        if (courseInfo.getCourses().size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (CourseInfo.CoursesBean coursesBean : courseInfo.getCourses()) {
                if (!TextUtils.isEmpty(coursesBean.getName())) {
                    stringBuffer.append(coursesBean.getName() + "\n");
                }
            }
            if (TextUtils.isEmpty(stringBuffer)) {
                courseList.setText("无");
            } else {
                courseList.setText(stringBuffer);
            }
        } else {
            courseList.setText("无");
        }
    }

    /**
     * Retry from the error panels: reopens the loading dialog and repeats the request for the same
     * ClassID.
     */
    @OnClick(R.id.refresh)
    public void onViewClicked() {
        showProgressLoading(this);
        GetClassInfo(ClassID);

    }
}
