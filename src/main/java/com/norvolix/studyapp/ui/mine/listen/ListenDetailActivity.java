/*
 * Shows one classroom-listening record passed in through the "recordInfo" intent extra. The header
 * fields come straight from that record, and the score breakdown needs two server calls. iniViews
 * fills the header and starts both requests. Each success handler appends its parsed data to a
 * shared list and calls makeList, which uses the isHttp flag so that grouping runs only on the
 * second response, whichever one arrives last. makeList feeds the grouped score items to the
 * RecyclerView adapter and passes the detail list to setReduceView, which appends one row per
 * "行为问题" entry below the list; the detail request also sums scores into the two subtotal views.
 */
package com.norvolix.studyapp.ui.mine.listen;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.mine.adapter.ListenDetailFormAdapter;
import com.norvolix.studyapp.ui.mine.bean.CheckScheduleCourseUpdate;
import com.norvolix.studyapp.ui.mine.bean.ListenModifyInfo;
import com.norvolix.studyapp.ui.mine.bean.ListenStanderInfo;
import com.norvolix.studyapp.ui.mine.bean.ListenTeacherDetailListInfo;
import com.norvolix.studyapp.ui.mine.bean.MakeListenStanderListInfo;
import com.norvolix.studyapp.utils.StringUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class ListenDetailActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    LinearLayout barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.bar_sure)
    LinearLayout barSure;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.people_check)
    TextView peopleCheck;
    @BindView(R.id.people)
    TextView people;
    @BindView(R.id.course_name)
    TextView courseName;
    @BindView(R.id.className)
    TextView className;
    @BindView(R.id.course)
    TextView course;
    @BindView(R.id.check_date)
    TextView checkDate;
    @BindView(R.id.score_detail)
    TextView scoreDetail;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.score_reduce)
    TextView scoreReduce;
    @BindView(R.id.add_form_ll)
    LinearLayout addFormLl;

    /**
     * Built once in iniViews over list and courseUpdatesList; those lists are filled later in
     * place, then the adapter is told through notifyDataSetChanged.
     */
    ListenDetailFormAdapter adapter;
    /**
     * Grouped score sections shown by the adapter, one entry per score group other than "行为问题".
     */
    List<MakeListenStanderListInfo> list = new ArrayList<>();
    /**
     * Collects "行为问题" standard items during makeList; the rows drawn below the list come from
     * courseUpdatesList instead.
     */
    List<ListenStanderInfo> standerList = new ArrayList<>();

    /**
     * Passed unchanged to the adapter constructor; nothing in this class changes it.
     */
    boolean isMouth = true;
    /**
     * Record read from the intent in iniViews; a missing extra leaves it null, and the first
     * getNodenum call then throws.
     */
    ListenTeacherDetailListInfo info;

    /**
     * Scored entries of this record from the detail request; shared with the adapter and read by
     * setReduceView.
     */
    List<CheckScheduleCourseUpdate> courseUpdatesList = new ArrayList<>();
    /**
     * All scoring standards from the score-item request, in server order; makeList groups them.
     */
    List<ListenStanderInfo> standerItems = new ArrayList<>();

    /**
     * False until the first of the two requests succeeds; makeList flips it on that call and does
     * real work only on the next one.
     */
    boolean isHttp = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void iniViews() {
        barSure.setVisibility(View.INVISIBLE);
        barTitle.setText("查看详情");
        info = (ListenTeacherDetailListInfo) getIntent().getSerializableExtra("recordInfo");
        adapter = new ListenDetailFormAdapter(this, list, isMouth, rv, courseUpdatesList);
        rv.setLayoutManager(new MyLinearLayoutManager(this));
        rv.setAdapter(adapter);
        rv.setNestedScrollingEnabled(false);
        String str;
        // With no node number the period label is left empty.
        // The 9 to 14 prefixes are tested before the "1" prefix because "10" to "14" also start
        // with "1" and would otherwise read as morning. After that, prefixes 1 to 4 give morning,
        // 5 to 8 afternoon, and anything else evening.
        if (TextUtils.isEmpty(info.getNodenum())) {
            str = "";
        } else if (info.getNodenum().startsWith("9") || info.getNodenum().startsWith("10") || info.getNodenum().startsWith("11") || info.getNodenum().startsWith("12") || info.getNodenum().startsWith("13") || info.getNodenum().startsWith("14")) {
            str = " 晚上第" + info.getNodenum() + "节课";
        } else if (!info.getNodenum().startsWith("1") && !info.getNodenum().startsWith("2") && !info.getNodenum().startsWith("3") && !info.getNodenum().startsWith("4")) {
            if (info.getNodenum().startsWith("5") || info.getNodenum().startsWith("6") || info.getNodenum().startsWith("7") || info.getNodenum().startsWith("8")) {
                str = " 下午第" + info.getNodenum() + "节课";
            } else {
                str = " 晚上第" + info.getNodenum() + "节课";
            }
        } else {
            str = " 上午第" + info.getNodenum() + "节课";
        }
        // For a formatted score "85" the text is "85分", and the span covers index 2 to 3, so only
        // the trailing 分 is drawn at 0.8 size.
        String nowTime = StringUtil.doubleTrans(info.getChkscore());
        SpannableString spannableString = new SpannableString(nowTime + "分");
        spannableString.setSpan(new RelativeSizeSpan(0.8f), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        score.setText(spannableString);
        peopleCheck.setText("听课人：" + info.getChkuname());
        people.setText("听课对象：" + info.getTeachername());
        courseName.setText("课程：" + info.getCoursename());
        className.setText("班级：" + info.getClassname());
        course.setText("日期/节次：" + TimeParsingUtils.getXFTimeSSTodayYMD(info.getChkdate()) + " " + str);
        // The date already appears in the course line, so the separate date view is hidden.
        checkDate.setVisibility(View.GONE);

        // Both requests start together and may answer in either order, which is why makeList
        // counts calls instead of assuming which one finished first.
        getListenScoreItem();
        getListenDet(info.getObjectid() + "");
    }

    private void getListenScoreItem() {
        // Each request shows its own loading dialog and dismisses it in its onResetView.
        showProgressLoading(this, false);
        JSONObject object = new JSONObject();
        MyOkHttpUtils.post(object.toJSONString(), new API().GETLISTENSCOREITEM).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String response, String message) {
                if (ListenDetailActivity.this != null && !ListenDetailActivity.this.isFinishing() && response != null) {
                    List<ListenStanderInfo> listInfos = JSONArray.parseArray(response, ListenStanderInfo.class);
                    // Items must be stored before makeList, because when this is the second
                    // response makeList reads standerItems at once.
                    standerItems.addAll(listInfos);
                    makeList();
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (ListenDetailActivity.this != null && !ListenDetailActivity.this.isFinishing()) {
                    dismissProgressLoading();
                }
            }
        });
    }

    private void getListenDet(String chkMstId) {
        showProgressLoading(this, false);
        JSONObject object = new JSONObject();
        // The record's object id is sent as chkMstID to select its scored entries.
        object.put("chkMstID", chkMstId);
        MyOkHttpUtils.post(object.toJSONString(), new API().GETLISTENDET).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String response, String message) {
                if (ListenDetailActivity.this != null && !ListenDetailActivity.this.isFinishing() && response != null) {
                    List<CheckScheduleCourseUpdate> listInfos = JSONObject.parseObject(response, ListenModifyInfo.class).getItem();
                    courseUpdatesList.addAll(listInfos);
                    // The entries are added before makeList for the same reason: as the second
                    // response, makeList passes courseUpdatesList straight to setReduceView.
                    makeList();

                    double courseInStance = 0;
                    double reduceScore = 0;
                    // Splits entry values by group name: values 5 and 3 in teaching groups and 2
                    // in "行为问题" give courseInStance 8 and reduceScore 2, shown in scoreDetail and
                    // scoreReduce; an empty item list leaves both at zero.
                    for (int i = 0; i < listInfos.size(); i++) {
                        if (!"行为问题".equals(listInfos.get(i).getChkscoregroupname())) {
                            courseInStance += Double.valueOf(listInfos.get(i).getChkscorevalue());
                        } else {
                            reduceScore += Double.valueOf(listInfos.get(i).getChkscorevalue());
                        }
                    }

                    String nowTime = StringUtil.doubleTrans(courseInStance);
                    String reduceScoreTime = StringUtil.doubleTrans(reduceScore);

                    scoreDetail.setText(nowTime);
                    scoreReduce.setText(reduceScoreTime);
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (ListenDetailActivity.this != null && !ListenDetailActivity.this.isFinishing()) {
                    dismissProgressLoading();
                }
            }
        });
    }

    public void makeList() { //        两个请求都返回后按评分组拼接项目
        // If either request fails, makeList is reached at most once and returns here, so no
        // sections or behaviour rows are built.
        if (!isHttp) {
            isHttp = true;
            return;
        }
        List<ListenStanderInfo> listInfos = standerItems;
        // With no standards nothing is grouped, and because this returns before setReduceView, the
        // behaviour rows are not added either.
        if (listInfos.size() == 0) {
            return;
        }
        List<MakeListenStanderListInfo> nowList = new ArrayList<>();
        String keyStr = "";
        // A section opens when an item's group differs from keyStr (the last group that opened a
        // section) and is not "行為问题"; it then takes every later item of that group. For groups A,
        // A, B the result is section A with two items and section B with one, each using its first
        // item's grouprate as allScore.
        for (int i = 0; i < listInfos.size(); i++) {
            if (!listInfos.get(i).getScoregroup().equals(keyStr) && !listInfos.get(i).getScoregroup().equals("行为问题")) {
                MakeListenStanderListInfo makeInfo = new MakeListenStanderListInfo();
                List<ListenStanderInfo> childList = new ArrayList<>();
                makeInfo.setAllScore(listInfos.get(i).getGrouprate());
                makeInfo.setKeyName(listInfos.get(i).getScoregroup());
                keyStr = listInfos.get(i).getScoregroup();
                for (int j = i; j < listInfos.size(); j++) {
                    if (listInfos.get(j).getScoregroup().equals(keyStr)) {
                        childList.add(listInfos.get(j));
                    }
                }
                makeInfo.setStanderInfos(childList);
                nowList.add(makeInfo);
            } else if (listInfos.get(i).getScoregroup().equals("行为问题")) {
                standerList.add(listInfos.get(i));
            }
        }

        // Sections are appended rather than replacing list, so each full pass adds to what is
        // shown.
        list.addAll(nowList);
        adapter.notifyDataSetChanged();

        // Behaviour rows come from the scored entries, not the standards, so only issues recorded
        // for this record appear.
        setReduceView(courseUpdatesList);

    }

    /**
     * The parameter shadows the standerList field. Each entry in group "行为问题" gets one inflated
     * row, added to addFormLl in list order: id 3 with description D and value 2 shows "3.D", a
     * selected-box image and "2分".
     */
    public void setReduceView(List<CheckScheduleCourseUpdate> standerList) { //        拼接最后一个条目
        if (standerList.size() == 0) {
            return;
        }
        for (int i = 0; i < standerList.size(); i++) {
            if (standerList.get(i).getChkscoregroupname().equals("行为问题")) {
                CheckScheduleCourseUpdate standerInfo = standerList.get(i);
                // With a null parent the row root's XML layout parameters are not applied; addView
                // gives it the container's defaults.
                View lastView = LayoutInflater.from(this).inflate(R.layout.view_check_form_item_select, null);
                TextView content = (TextView) lastView.findViewById(R.id.stander_content);
                TextView score = (TextView) lastView.findViewById(R.id.stander_score);
                ImageView img = (ImageView) lastView.findViewById(R.id.stander_img);
                content.setText(standerInfo.getChksoreid() + "." + standerInfo.getChkdescription());
                img.setImageResource(R.drawable.ic_select_blue_square);
                score.setText(standerInfo.getChkscorevalue() + "分");
                addFormLl.addView(lastView);
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_listen_detail;
    }

    @OnClick(R.id.bar_back)
    public void onViewClicked() {
        finish();
    }
}
