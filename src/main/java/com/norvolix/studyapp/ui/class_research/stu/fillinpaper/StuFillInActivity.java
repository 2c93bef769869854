/*
 * Shows a survey paper one question per page, lets the student choose options and then submits the
 * paper. start packs the paper and a canModify flag into the intent. onCreate reads them, binds
 * the views and builds one StuPaperFragment per question for the ViewPager; each fragment reads
 * its question back from surveyQuestionList by index. The arrows and the page listener keep
 * currentPosition, the page counter and the arrow visibility in step. Submit checks that each
 * question has a chosen option, serializes the whole paper as JSON and posts it with the account
 * token, closing the screen when the server answers true.
 */
package com.norvolix.studyapp.ui.class_research.stu.fillinpaper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.MyBaseQuickFragmentPageAdapter;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.bean.MySurveyPaper;
import com.norvolix.studyapp.bean.MySurveyQuestion;
import com.norvolix.studyapp.bean.MySurveyQuestionOption;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.config.Contants;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 描述：学生填写调查
 */
public class StuFillInActivity extends BaseActivity {

    @BindView(R.id.info)
    TextView surpaperName;
    @BindView(R.id.questionViewPager)
    ViewPager questionViewPager;
    @BindView(R.id.paper_tips)
    TextView paperTips;
    @BindView(R.id.left_arrow)
    AppCompatImageView leftArrow;
    @BindView(R.id.right_arrow)
    ImageView rightArrow;
    @BindView(R.id.submit)
    TextView submit;


    /**
     * Kept so the network error callback can hand the activity to HttpUtils.
     */
    Context context;
    MySurveyPaper surveyPape;
    /**
     * Index of the page on screen; set by the arrow clicks and again by onPageSelected, so both
     * paths agree.
     */
    int currentPosition = 0;
    List<StuPaperFragment> fragmentList;
    List<MySurveyQuestion> surveyQuestionList;
    MyBaseQuickFragmentPageAdapter adapter;
    /**
     * When false the submit button is hidden and the fragments attach no option click handler.
     */
    boolean canModify;

    /**
     * The paper travels as a Parcelable extra, and onCreate reads both extras back by the same
     * keys.
     */
    public static void start(Context context, MySurveyPaper surveyPape, boolean canModify) {
        Intent starter = new Intent(context, StuFillInActivity.class);
        starter.putExtra(Contants.SURVEYPAPER, surveyPape);
        starter.putExtra(Contants.CANMODIFY, canModify);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
        // Both extras are read before binding because initData, which runs right after, needs
        // them.
        surveyPape = getIntent().getExtras().getParcelable(Contants.SURVEYPAPER);
        canModify = getIntent().getExtras().getBoolean(Contants.CANMODIFY);
        setContentView(R.layout.class_re_stu_fullin_activity);
        ButterKnife.bind(this);

        initToolsBar();
        initData();
        setListener();
    }

    @Override
    protected void initToolsBar() {

        setBackBtn();
        setTitle(getString(R.string.stu_fill), R.color.white);
    }

    @Override
    protected void initData() {
        // INVISIBLE rather than GONE keeps the button's space in the layout when editing is off.
        if (canModify) {
            submit.setVisibility(View.VISIBLE);
        } else {
            submit.setVisibility(View.INVISIBLE);
        }
        surpaperName.setText(surveyPape.getName());
        surveyQuestionList = surveyPape.getQuestionList();
        // The counter is 1-based; for a five-question paper it starts as 1/5.
        paperTips.setText(1 + "/" + surveyQuestionList.size());

        fragmentList = new ArrayList<>();
        // Builds one fragment per question, in paper order. Each fragment receives its question's
        // index and the canModify flag as arguments, and takes the question from this paper, which
        // submit reads, also when the fragment is restored after the activity is recreated.
        for (MySurveyQuestion question : surveyQuestionList) {
            StuPaperFragment fragment = new StuPaperFragment();
            Bundle arg = new Bundle();
            arg.putInt("questionindex", surveyQuestionList.indexOf(question));
            arg.putBoolean(Contants.CANMODIFY, canModify);
            fragment.setArguments(arg);
            fragmentList.add(fragment);

        }
        // Fragments are handed to the pager adapter in question order, so page index equals
        // question index.
        adapter = new MyBaseQuickFragmentPageAdapter<StuPaperFragment>(getSupportFragmentManager(), fragmentList);
        questionViewPager.setAdapter(adapter);
        // currentPosition starts at 0 and initData runs from onCreate, so this block sets the
        // first page's arrows; onPageSelected handles them after that. Example: a one-question
        // paper gives 0 + 1 == 1, so both arrows are hidden.
        if (currentPosition == 0) {
            leftArrow.setVisibility(View.INVISIBLE);
            if (currentPosition + 1 == fragmentList.size()) {
                rightArrow.setVisibility(View.INVISIBLE);
            } else {
                rightArrow.setVisibility(View.VISIBLE);
            }
        }


    }

    @Override
    protected void setListener() {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled at once so repeat taps cannot send a second request; every outcome
                // below turns it back on.
                submit.setClickable(false);
                boolean hasInfo = false;
                // hasInfo is reset for each question, and the loop stops at the first question
                // with no chosen option, so afterwards hasInfo is true only when every question
                // has one. Example: Q1 with B chosen sets true, then Q2 with nothing chosen leaves
                // false and breaks. With no questions it stays false.
                for (MySurveyQuestion mySurveyQuestion : surveyPape.getQuestionList()) {
                    hasInfo = false;
                    for (MySurveyQuestionOption mySurveyQuestionOption : mySurveyQuestion.getOptionList()) {
                        if (mySurveyQuestionOption.isIsMyChoose()){
                            hasInfo=true;
                        }
                    }
                    // every question needs at least one chosen option
                    if (!hasInfo) {
                        break;
                    }

                }

                if (hasInfo) {

                    // The whole paper, including each option's chosen flag, is sent as one JSON
                    // string.
                    String info = JSON.toJSONString(surveyPape);
                    submitMyPager(info);
                } else {
                    TSUtil.showShort("请填写完整调查");
                    submit.setClickable(true);
                }

            }
        });
        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setCurrentItem moves the pager and fires onPageSelected, which sets
                // currentPosition again and updates the arrows and the counter.
                rightArrow.setClickable(false);
                if (currentPosition < surveyQuestionList.size()) {
                    questionViewPager.setCurrentItem(++currentPosition);
                }
                rightArrow.setClickable(true);
            }
        });

        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                leftArrow.setClickable(false);
                if (currentPosition > 0 && currentPosition < surveyQuestionList.size()) {
                    questionViewPager.setCurrentItem(--currentPosition);
                }
                leftArrow.setClickable(true);
            }
        });

        questionViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Example: with 5 questions, position 4 shows 5/5, shows the left arrow and hides
                // the right one.
                paperTips.setText(position + 1 + "/" + fragmentList.size());
                if (position == 0) {
                    leftArrow.setVisibility(View.INVISIBLE);
                } else {
                    leftArrow.setVisibility(View.VISIBLE);
                }
                if (currentPosition + 1 == fragmentList.size()) {
                    rightArrow.setVisibility(View.INVISIBLE);
                } else {
                    rightArrow.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void submitMyPager(String info) {
        OkHttpUtils
                .post()
                .url(new API().SUBMITMYSURVEYPAPER)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("MySurveyPaperStr", info)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the message goes to HttpUtils.hasNetWork and the
                        // button is enabled again for a retry.
                        HttpUtils.hasNetWork(context, e.getMessage());
                        submit.setClickable(true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugLog.e(response);
                        try {
                            // Only the exact string true closes the screen; a null result throws
                            // in equals and is handled by the catch like any parse failure.
                            String result = MyHttpMessage.parseJsonToClass(response);
                            if (result.equals("true")) {
                                finish();
                            } else {
                                TSUtil.showShort("提交失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            TSUtil.showShort("提交失败");
                        } finally {
                            // Runs on every response path, so submit is clickable again even after
                            // finish.
                            submit.setClickable(true);
                        }
                    }
                });
    }
}
