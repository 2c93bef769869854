/*
 * Lets a teacher publish a survey paper either to a course schedule or to a class. The target is
 * picked on one of two ViewPager pages, and the deadline comes from a date picker. onCreate reads
 * the paper from the launching intent, binds the views, builds the two pages, sets up the picker
 * and wires the listeners, in that order. Every submit first saves the paper to get its ID. Then,
 * depending on the page shown, it checks the selection and the deadline and posts a second request
 * that attaches the paper to the chosen schedule or class. currentPosition, surveyPaperID and the
 * submit button's clickable state are shared between the listeners and the nested network
 * callbacks.
 */
package com.norvolix.studyapp.ui.class_research.tea.submit_paper;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.MyBaseQuickFragmentPageAdapter;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.bean.SurveyPaper;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.config.Contants;
import com.norvolix.studyapp.ui.class_research.tea.TeaResearchClassActivity;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.CustomDatePicker;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

/**
 * 选择发布课程 | 发布班级 Activity
 */
public class ChooseActivity extends BaseActivity {
    Button chooseCourse;
    Button chooseClss;
    ViewPager viewpager;
    Button submitBtn;
    TextView chooseCourseTips;
    TextView chooseClssTips;
    LinearLayout linearLayout;
    TextView currentTime;
    RelativeLayout selectTime;

    MyBaseQuickFragmentPageAdapter adapter;
    List<Fragment> fragmentList;

    /**
     * The two pages; the submit listener reads the current selection straight from whichever
     * fragment matches currentPosition.
     */
    ChooseClassFrament chooseClassFrament;
    ChooseCouseFragment chooseCouseFragment;

    SurveyPaper surveyPaper;
    /**
     * Filled from the data field of the save reply on each submit and passed as SurveyPaperID to
     * the publish request that follows it.
     */
    String surveyPaperID;

    Context context;
    /**
     * Minimum number of minutes between the current minute and the chosen deadline; a submit whose
     * gap from getStrToDate is below this is refused before the publish request is sent.
     */
    static int MIXMINUTES = 10;

    /**
     * Page indexes for the two targets; they must match the order in which initData adds the
     * fragments, with the course page at 0 and the class page at 1.
     */
    interface CLICKVIEW {
        int COURSE = 0;
        int ClASS = 1;
    }


    /**
     * onCreate reads the paper back from the extras under the same Contants.SURVEYPAPER key, so
     * the screen relies on the extra put here.
     */
    public static void start(Context context, SurveyPaper surveyPaper) {
        Intent starter = new Intent(context, ChooseActivity.class);
        starter.putExtra(Contants.SURVEYPAPER, surveyPaper);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        // The paper must arrive through start(); it is later serialized to JSON and sent as
        // PaperStr when the paper is saved.
        surveyPaper = getIntent().getExtras().getParcelable(Contants.SURVEYPAPER);
        setContentView(R.layout.class_research_choose_activity);
        // Binding has to happen before initData and the later setup calls, which all dereference
        // the bound views.
        ButterKnife.bind(this);

        initToolsBar();
        initData();
        initDatePicker();
        setListener();
    }

    @Override
    protected void initToolsBar() {
        setBackBtn();
        setTitle("随堂调查");
    }


    /**
     * Background drawables and tip text colors for the selected and the unselected target button;
     * initData loads them once and setClicked swaps them.
     */
    Drawable clicked, unClicked;
    int clickedColor;
    int unClickedColor;

    /**
     * Loads the highlight resources before the first setClicked call needs them, then builds the
     * two-page pager. The course fragment is added first so page 0 is the course choice, and the
     * course button starts highlighted.
     */
    @Override
    protected void initData() {
        clicked =
                ContextCompat.getDrawable(this, R.drawable.circle_deep_bule);
        clickedColor = ContextCompat.getColor(this, R.color.blue);
        unClicked =
                ContextCompat.getDrawable(this, R.drawable.circle_tran);
        unClickedColor = ContextCompat.getColor(this, R.color.transparent_white);
        fragmentList = new ArrayList<>();
        chooseClassFrament = new ChooseClassFrament();
        chooseCouseFragment = new ChooseCouseFragment();
        fragmentList.add(chooseCouseFragment);
        fragmentList.add(chooseClassFrament);
        adapter = new MyBaseQuickFragmentPageAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(adapter);
        setClicked(0);
    }

    /**
     * Index of the page currently shown, updated only by onPageSelected; the submit listener
     * switches on it to decide between schedule and class. It starts at 0 to match the pager's
     * first page.
     */
    int currentPosition = 0;

    @Override
    protected void setListener() {
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keeps currentPosition and the button highlight in step with swipes; setCurrentItem
            // from the buttons also lands here when the page actually changes.
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                if (position == 0) {
                    setClicked(0);
                } else {
                    setClicked(1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        chooseCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changing the page fires onPageSelected, which updates currentPosition; the
                // explicit setClicked also covers a tap on the page already shown, where ViewPager
                // reports no page change.
                viewpager.setCurrentItem(CLICKVIEW.COURSE);
                setClicked(0);
            }
        });

        chooseClss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewpager.setCurrentItem(CLICKVIEW.ClASS);
                setClicked(1);
            }
        });

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays disabled for the whole save-then-publish chain; each failure
                // path below turns it back on, while the success path finishes the activity
                // instead.
                submitBtn.setClickable(false);

                MyLoadingDialog.getInstance().show(context, "保存调查中...");
                // The page shown at tap time picks the second request: schedule-based for the
                // course page, class-based for the class page.
                switch (currentPosition) {
                    case CLICKVIEW.COURSE:
                        //保存问卷，得到SurveyPaperID
                        OkHttpUtils.post()
                                .url(new API().SAVESURVEYPAPER)
                                .tag(ChooseActivity.this)
                                .addParams("Token", MyAccount.getAccount().getToken())
                                .addParams("PaperStr", JSON.toJSONString(surveyPaper))
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        // Calls canceled by onDestroy through the activity tag are
                                        // ignored, so no dialog or button of a destroyed screen is
                                        // touched.
                                        if (call.isCanceled()) return;
                                        HttpUtils.hasNetWork(context, e.getMessage());
                                        MyLoadingDialog.getInstance().dismiss();
                                        submitBtn.setClickable(true);
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        try {
                                            MyHttpMessage myHttpMessage = MyHttpMessage.getMyHttpMessage(response);

                                            // A result of 0 means the save succeeded; the data
                                            // field then holds the new paper's ID, kept in
                                            // surveyPaperID for the publish request.
                                            if (myHttpMessage.getResult() == 0) {

                                                surveyPaperID = myHttpMessage.getData().toString();
                                                MyLoadingDialog.getInstance().show(context, "发布中...");
                                                try {
                                                    // An empty schedule ID, or an exception thrown while
                                                    // reading the selected schedule, ends in the same
                                                    // prompt to choose a course.
                                                    if (!TextUtils.isEmpty(chooseCouseFragment.getSelectSchedule().getObjectID())) {
                                                        try {

                                                            // getStrToDate gives the whole minutes from the
                                                            // current minute to the picked time. With the screen
                                                            // opened at 10:00 the default deadline is 10:11, so
                                                            // a submit at 10:01 gives 10 and passes, while one
                                                            // at 10:02 gives 9 and is refused.
                                                            if (getStrToDate(currentTime.getText().toString()) < MIXMINUTES) {
                                                                TSUtil.showShort("最小时间差不小于" + MIXMINUTES + "分钟");
                                                                MyLoadingDialog.getInstance().dismiss();
                                                                submitBtn.setClickable(true);
                                                            } else {
                                                                //调查时间
                                                                String limitTime = String.valueOf(getStrToDate(currentTime.getText().toString()));
                                                                //进一步添加课程调查
                                                                OkHttpUtils.post()
                                                                        .url(new API().ADDSURVEYBYSCHEDULE)
                                                                        .tag(ChooseActivity.this)
                                                                        .addParams("Token", MyAccount.getAccount().getToken())
                                                                        .addParams("SurveyPaperID", surveyPaperID)
                                                                        .addParams("ScheduleID", chooseCouseFragment.getSelectSchedule().getObjectID())
                                                                        .addParams("TeacherID", MyAccount.getAccount().getUserID())
                                                                        .addParams("TeacherName", MyAccount.getAccount().getName())
                                                                        .addParams("LimitTime", limitTime)
                                                                        .build()
                                                                        .execute(new StringCallback() {
                                                                            // Network failure of the publish step: it is
                                                                            // reported, the dialog is closed and a retry is
                                                                            // allowed. A new tap saves the paper again and
                                                                            // overwrites surveyPaperID rather than reusing it.
                                                                            @Override
                                                                            public void onError(Call call, Exception e, int id) {
                                                                                if (call.isCanceled()) return;
                                                                                HttpUtils.hasNetWork(context, e.getMessage());
                                                                                MyLoadingDialog.getInstance().dismiss();

                                                                                submitBtn.setClickable(true);
                                                                            }

                                                                            @Override
                                                                            public void onResponse(String response, int id) {
                                                                                try {
                                                                                    MyHttpMessage myHttpMessageResult = MyHttpMessage.getMyHttpMessage(response);
                                                                                    // On success the survey list screen is opened and
                                                                                    // this one finishes, so the button is not re-enabled
                                                                                    // on this path.
                                                                                    if (myHttpMessageResult.getResult() == 0) {
                                                                                        TeaResearchClassActivity.start(context);
                                                                                        finish();
                                                                                    } else {
                                                                                        MyLoadingDialog.getInstance().dismiss();
                                                                                        TSUtil.showShort(myHttpMessageResult.getMsg());
                                                                                        submitBtn.setClickable(true);
                                                                                    }
                                                                                } catch (Exception e) {
                                                                                    // A reply that cannot be parsed or read lands here
                                                                                    // and is reported as a server error.
                                                                                    MyLoadingDialog.getInstance().dismiss();
                                                                                    TSUtil.showShort("服务器返回错误");
                                                                                    e.printStackTrace();
                                                                                    submitBtn.setClickable(true);
                                                                                }
                                                                            }
                                                                        });
                                                            }
                                                        } catch (Exception e) {
                                                            // Reached when getStrToDate cannot parse the
                                                            // deadline text in the "yyyy-MM-dd HH:mm" pattern,
                                                            // or when building the publish request throws.
                                                            e.printStackTrace();
                                                            TSUtil.showShort("发布失败");
                                                            submitBtn.setClickable(true);
                                                        }

                                                    } else {
                                                        TSUtil.showShort("请选择要发起的课程");
                                                        submitBtn.setClickable(true);
                                                    }
                                                } catch (Exception e) {
                                                    TSUtil.showShort("请选择要发起的课程");
                                                    submitBtn.setClickable(true);
                                                } finally {
                                                    // Closes the loading dialog on every exit from the
                                                    // selection block.
                                                    MyLoadingDialog.getInstance().dismiss();
                                                }

                                            } else {
                                                // A nonzero result from the save step shows the
                                                // server's message and stops; no publish request is
                                                // sent.
                                                TSUtil.showShort(myHttpMessage.getMsg());
                                                submitBtn.setClickable(true);
                                            }
                                        } catch (Exception e) {
                                            TSUtil.showShort("服务器返回错误");
                                            e.printStackTrace();
                                            submitBtn.setClickable(true);
                                        } finally {
                                            MyLoadingDialog.getInstance().dismiss();
                                        }

                                    }
                                });

                        break;
                    // Same save step as the course branch; only the selection check, the endpoint
                    // and the id parameter ClassIDs differ.
                    case CLICKVIEW.ClASS:
                        OkHttpUtils.post()
                                .url(new API().SAVESURVEYPAPER)
                                .tag(ChooseActivity.this)
                                .addParams("Token", MyAccount.getAccount().getToken())
                                .addParams("PaperStr", JSON.toJSONString(surveyPaper))
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        if (call.isCanceled()) return;
                                        HttpUtils.hasNetWork(context, e.getMessage());
                                        MyLoadingDialog.getInstance().dismiss();
                                        submitBtn.setClickable(true);
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        try {

                                            MyHttpMessage myHttpMessage = MyHttpMessage.getMyHttpMessage(response);

                                            if (myHttpMessage.getResult() == 0) {
                                                surveyPaperID = myHttpMessage.getData().toString();
                                                MyLoadingDialog.getInstance().show(context, "发布中...");
                                                try {

                                                    // The class page's selected class ID is sent as
                                                    // ClassIDs; an empty ID or an exception while
                                                    // reading it produces the choose-class prompt.
                                                    if (!TextUtils.isEmpty(chooseClassFrament.getSelectClass().getClassID())) {


                                                        try {
                                                            // Same minimum-gap rule as in the course branch.
                                                            if (getStrToDate(currentTime.getText().toString()) < MIXMINUTES) {
                                                                TSUtil.showShort("最小时间差不小于" + MIXMINUTES + "分钟");

                                                                MyLoadingDialog.getInstance().dismiss();
                                                                submitBtn.setClickable(true);
                                                            } else {//进一步添加Class (MyClass)
                                                                //调查时间
                                                                String limitTime = String.valueOf(getStrToDate(currentTime.getText().toString()));
                                                                // LimitTime is the minute gap as a decimal string,
                                                                // for example "25" for a deadline 25 minutes after
                                                                // the current minute.
                                                                OkHttpUtils.post()
                                                                        .url(new API().ADDSURVEYBYCLASS)
                                                                        .tag(ChooseActivity.this)
                                                                        .addParams("Token", MyAccount.getAccount().getToken())
                                                                        .addParams("SurveyPaperID", surveyPaperID)
                                                                        .addParams("ClassIDs", chooseClassFrament.getSelectClass().getClassID())
                                                                        .addParams("TeacherID", MyAccount.getAccount().getUserID())
                                                                        .addParams("TeacherName", MyAccount.getAccount().getName())
                                                                        .addParams("LimitTime", limitTime)
                                                                        .build()
                                                                        .execute(new StringCallback() {
                                                                            @Override
                                                                            public void onError(Call call, Exception e, int id) {
                                                                                if (call.isCanceled()) return;
                                                                                HttpUtils.hasNetWork(context, e.getMessage());
                                                                                MyLoadingDialog.getInstance().dismiss();
                                                                                submitBtn.setClickable(true);

                                                                            }

                                                                            @Override
                                                                            public void onResponse(String response, int id) {
                                                                                try {
                                                                                    // This branch parses the publish reply with fastjson
                                                                                    // directly into MyHttpMessage rather than through
                                                                                    // getMyHttpMessage.
                                                                                    MyHttpMessage myHttpMessageResult = JSONObject.parseObject(response, MyHttpMessage.class);
                                                                                    if (myHttpMessageResult.getResult() == 0) {
                                                                                        TeaResearchClassActivity.start(context);
                                                                                        finish();
                                                                                    } else {
                                                                                        MyLoadingDialog.getInstance().dismiss();
                                                                                        TSUtil.showShort(myHttpMessageResult.getMsg());
                                                                                        submitBtn.setClickable(true);
                                                                                    }
                                                                                } catch (Exception e) {
                                                                                    MyLoadingDialog.getInstance().dismiss();
                                                                                    TSUtil.showShort("发布失败");
                                                                                    e.printStackTrace();
                                                                                    submitBtn.setClickable(true);
                                                                                }
                                                                            }
                                                                        });
                                                            }
                                                        } catch (Exception e) {
                                                            // Parse failures of the deadline text end here with
                                                            // a format-error prompt.
                                                            e.printStackTrace();
                                                            TSUtil.showShort("格式错误");
                                                            submitBtn.setClickable(true);
                                                        } finally {
                                                            MyLoadingDialog.getInstance().dismiss();
                                                        }

                                                    } else {
                                                        TSUtil.showShort("请选择要发起的班级");
                                                        submitBtn.setClickable(true);
                                                    }
                                                } catch (Exception e) {
                                                    TSUtil.showShort("请选择要发起的班级");
                                                    submitBtn.setClickable(true);
                                                    e.printStackTrace();
                                                } finally {
                                                    MyLoadingDialog.getInstance().dismiss();
                                                }

                                            } else {
                                                TSUtil.showShort(myHttpMessage.getMsg());
                                                submitBtn.setClickable(true);
                                            }
                                        } catch (Exception e) {
                                            TSUtil.showShort("服务器返回错误");
                                            e.printStackTrace();
                                            submitBtn.setClickable(true);
                                        } finally {
                                            MyLoadingDialog.getInstance().dismiss();
                                        }

                                    }
                                });

                        break;
                    default:
                        break;
                }
            }
        });

        // Opens the picker positioned at the time currently shown; the picker's handler writes the
        // chosen time back into currentTime, which submit later reads.
        selectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDatePicker.show(currentTime.getText().toString());
            }
        });
    }

    /**
     * Highlights the button and tip for the given page index and dims the other pair; indexes
     * other than COURSE and ClASS change nothing.
     */
    private void setClicked(int position) {
        switch (position) {
            case CLICKVIEW.COURSE:
                chooseCourse.setBackground(clicked);
                chooseCourseTips.setTextColor(clickedColor);
                chooseClss.setBackground(unClicked);
                chooseClssTips.setTextColor(unClickedColor);
                break;
            case CLICKVIEW.ClASS:
                chooseCourse.setBackground(unClicked);
                chooseCourseTips.setTextColor(unClickedColor);
                chooseClss.setBackground(clicked);
                chooseClssTips.setTextColor(clickedColor);
                break;
            default:
                break;
        }
    }

    private CustomDatePicker customDatePicker;

    /**
     * Shows a default deadline 11 minutes after the current minute and limits the picker to the
     * range from now to 20 years ahead. If any step throws, the text falls back to the current
     * minute and the picker is not created.
     */
    private void initDatePicker() {
        try {
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
            String nextMonth = getNextMonth();
            String next20Year = getNext20Year();

            // The text view is the only store of the chosen deadline; submit reads it back and
            // converts it to minutes.
            currentTime.setText(nextMonth);


            // The start and end strings use the same "yyyy-MM-dd HH:mm" pattern as the text the
            // picker later receives in show().
            customDatePicker = new CustomDatePicker(context, new CustomDatePicker.ResultHandler() {
                @Override
                public void handle(String time) {
                    currentTime.setText(time);
                }
            }, now, next20Year);

            customDatePicker.showSpecificTime(true); // 显示时和分

            customDatePicker.setIsLoop(true); // 允许循环滚动
        } catch (Exception e) {
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
            // The fallback keeps the text in the parsable pattern, but a deadline equal to the
            // current minute gives a gap of 0 and is refused at submit.
            currentTime.setText(now);

        }

    }


    /**
     * 返回指定时间与当前时间相差的分钟数
     */
    private int getStrToDate(String endDate) throws Exception {

        // The current time is formatted and parsed back so its seconds and milliseconds drop to
        // zero. Both values are then whole minutes and the division is exact: now 10:00:45 with
        // deadline 10:25 gives 25. A past deadline gives a negative number, and text not in the
        // pattern makes parse throw, which the callers catch.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long currentDate = format.parse(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date())).getTime();
        long date = format.parse(endDate).getTime();

        return (int) ((date - currentDate) / (1000 * 60));//分钟
    }

    /**
     * Returns the current time truncated to the minute plus 11 minutes, formatted as "yyyy-MM-dd
     * HH:mm"; for example 10:00:45 gives 10:11. initDatePicker uses it as the default deadline.
     */
    private String getNextMonth() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar calendar = Calendar.getInstance();

        // date是需要加减的日期
        Date date = format.parse(format.format(new Date()));
        calendar.setTime(date);

        // 11 is one above MIXMINUTES, so the default passes the minimum-gap check if submitted in
        // the same or the next minute.
        calendar.add(Calendar.MINUTE, 11);
        return format.format(calendar.getTime());
    }

    /**
     * Returns the current minute shifted 20 years forward, used as the picker's upper bound.
     */
    private String getNext20Year() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar calendar = Calendar.getInstance();

        // date是需要加减的日期
        Date date = format.parse(format.format(new Date()));
        calendar.setTime(date);

        calendar.add(Calendar.YEAR, 20);

        return format.format(calendar.getTime());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every pending request tagged with this activity; the onError handlers return
        // early for canceled calls.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
