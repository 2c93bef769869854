/*
 * Shows a weekly study report for the signed-in account. Two progress bars compare the user's
 * learning time and compile count with the class average, and a line chart in a WebView shows the
 * last seven days of data. onCreateView inflates the layout and initView finds the views, creates
 * a fresh WebView and computes the date range. Only then are the two POST requests sent, because
 * getWeekInfoList needs startTime and endTime. The chart request loads a bundled HTML page and,
 * once it finishes, calls its createNewChart JavaScript function with three JSON arrays. Tapping
 * the card opens StuDetailActivity, and onDetach tears the WebView down.
 */
package com.norvolix.studyapp.ui.mine.mystudent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyStuWeekInfo;
import com.norvolix.studyapp.bean.MyWeekLearnTime;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class StuStutasFragment extends Fragment {
    View view;
    TextView title;
    /**
     * Holds the result parsed from the latest getWeekInfo response.
     */
    MyStuWeekInfo myStuWeekInfo;

    View stu_stutas_click;                //整体点击事件
    ProgressBar learnTime;                //学习用时
    ProgressBar compileNum;               //编译次数
    TextView learnTime_stu;               //学生本周学习时间
    TextView learnTime_avg;               //全班本周学习时间平均
    TextView compileNum_stu;              //学生本周编译次数
    TextView compileNum_avg;              //全班本周编译次数平均

    FrameLayout frameLayout;
    WebView stu_stutas_WebView;

    /**
     * yyyy-MM-dd strings set in initView; startTime is exactly seven days of milliseconds before
     * endTime.
     */
    String startTime;
    String endTime;

    /**
     * Chart x-axis labels. This is a field because the WebViewClient reads it later. It keeps its
     * previous value, null at first, when a response has no labels.
     */
    String[] x_Value;

    int colorPerson;
    int colorAvg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.stu_stutas, container, false);
        // initView must run before the requests, since their callbacks write into the views and
        // getWeekInfoList sends startTime and endTime.
        initView();
        getWeekInfo();            //获取本周自己与全班的学习情况信息
        getWeekInfoList();        //获取近一周的学习数据

        return view;
    }

    /**
     * 组件初始化
     */
    private void initView() {
        // 控件
        stu_stutas_click = view.findViewById(R.id.stu_stutas_click);

        title = (TextView) view.findViewById(R.id.stu_status_title);
        //进度条
        learnTime = (ProgressBar) view.findViewById(R.id.LearnTime);
        compileNum = (ProgressBar) view.findViewById(R.id.CompileNum);

        //进度条右边的文字描述
        learnTime_stu = (TextView) view.findViewById(R.id.LearnTime_stu);
        learnTime_avg = (TextView) view.findViewById(R.id.LearnTime_avg);
        compileNum_stu = (TextView) view.findViewById(R.id.CompileNum_stu);
        compileNum_avg = (TextView) view.findViewById(R.id.CompileNum_avg);

        //加载 资源的颜色
        colorPerson = getActivity().getResources().getColor(R.color.progressBlueDeep);
        colorAvg = getActivity().getResources().getColor(R.color.progressGreenDeep);

        //WebView 实例化及配置
        frameLayout = (FrameLayout) view.findViewById(R.id.stu_stutas_WebView);
        // Any WebView left from an earlier onCreateView on this instance is destroyed before being
        // replaced.
        if (stu_stutas_WebView != null) {
            stu_stutas_WebView.removeAllViews();
            stu_stutas_WebView.destroy();
        }
        // The WebView is built with the application context and added to the FrameLayout in code,
        // not declared in the layout.
        stu_stutas_WebView = new WebView(MyApplication.getContext());
        frameLayout.addView(stu_stutas_WebView);
        stu_stutas_WebView.getSettings().setAllowFileAccess(true);
        stu_stutas_WebView.getSettings().setJavaScriptEnabled(true);//可以执行 js


        //初始化 日期 yyyy-MM-dd
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date();
        endTime = simpleDateFormat.format(now);

        // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, which still fits in int arithmetic before
        // being widened to long.
        long week = 7 * 24 * 60 * 60 * 1000;
        Date weekAgo = new Date(now.getTime() - week);
        startTime = simpleDateFormat.format(weekAgo);
    }

    @Override
    public void onStart() {
        super.onStart();

        //整体的点击事件
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), StuDetailActivity.class);
                startActivity(intent);
            }
        });

        //局部的点击事件
        stu_stutas_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), StuDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 获取本周自己和全班的信息
     */
    private void getWeekInfo() {
        OkHttpUtils.post()
                .url(new API().STUDYPOSTWEEKSTUDYINFO)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("UserID", MyAccount.getAccount().getUserID())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        HttpUtils.hasNetWork(getActivity(), e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        myStuWeekInfo = MyStuWeekInfo.parseJsonToMystuWeekInfo(getActivity(), response);
                        // The title is set on every response, even when parsing returned null.
                        title.setText("Report Of Last Week");
                        if (myStuWeekInfo != null) {
                            //学习用时
                            if (myStuWeekInfo.getLearnTime() == 0 && myStuWeekInfo.getTimeAvg() == 0) {
                                learnTime.setMax(2);
                                learnTime.setProgress(1);
                            } else {
                                // The max is the user's value plus the average, so the fill shows
                                // the user's share. A learn time of 30 against an average of 10
                                // gives max 40 and progress 30, which is three quarters full.
                                long max = myStuWeekInfo.getLearnTime() + myStuWeekInfo.getTimeAvg();
                                learnTime.setMax(Math.round(max));
                                learnTime.setProgress(Math.round(myStuWeekInfo.getLearnTime()));
                            }

                            learnTime_stu.setText(myStuWeekInfo.getLearnTimeStr());
                            learnTime_avg.setText(myStuWeekInfo.getLearnTimeAvgStr());


                            //编译次数
                            if (myStuWeekInfo.getCompileNum() == 0 && myStuWeekInfo.getCompileNumAvg() == 0) {
                                compileNum.setMax(2);
                                compileNum.setProgress(1);
                            } else {
                                long max = myStuWeekInfo.getCompileNum() + myStuWeekInfo.getCompileNumAvg();
                                compileNum.setMax(Math.round(max));
                                compileNum.setProgress(Math.round(myStuWeekInfo.getCompileNum()));
                            }

                            // Compile counts are shown as raw numbers, while the time labels use
                            // the bean's preformatted strings.
                            compileNum_stu.setText(myStuWeekInfo.getCompileNum() + "");
                            compileNum_avg.setText(myStuWeekInfo.getCompileNumAvg() + "");

                        }
                    }
                });
    }


    /**
     * 获取近一周的学习数据
     */
    private void getWeekInfoList() {
        // Sends the token, the user id and the seven-day date range computed in initView.
        OkHttpUtils.post()
                .url(new API().STUDYPOSTLEARNTIME)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("UserID", MyAccount.getAccount().getUserID())
                .addParams("startTime", startTime)
                .addParams("endTime", endTime)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        HttpUtils.hasNetWork(getActivity(), e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DebugLog.e(response);
                        MyWeekLearnTime myWeekLearnTime = MyWeekLearnTime.parseJsonToMyWeekLearnTime(getActivity(), response);

                        if (myWeekLearnTime != null) {
                            String xData = myWeekLearnTime.getXData();
                            String yData = myWeekLearnTime.getYData();
                            String zData = myWeekLearnTime.getZData();

                            final List<Object> y_Value = new ArrayList<>();
                            final List<Object> z_Value = new ArrayList<>();

                            // Each array string is flattened by stripping the brackets, plus the
                            // quotes for labels, and then splitting on commas. For example,
                            // ["Mon","Tue"] becomes the labels Mon and Tue.
                            xData = xData.replace("[", "").replaceAll("\"", "").replaceAll("]", "");
                            if (!TextUtils.isEmpty(xData)) {
                                x_Value = xData.split(",");
                            }
                            // Each y and z piece goes through Float.valueOf, so "[1.5,2]" yields
                            // 1.5 and 2.0. An empty string after stripping leaves the list empty.
                            yData = yData.replace("[", "").replace("]", "");
                            if (!TextUtils.isEmpty(yData)) {
                                for (String y : Arrays.asList(yData.split(","))) {
                                    y_Value.add(Float.valueOf(y));
                                }
                            }
                            zData = zData.replace("[", "").replace("]", "");
                            if (!TextUtils.isEmpty(zData)) {
                                List<String> zList = Arrays.asList(zData.split(","));
                                if (zList.size() != 0) {
                                    for (String z : zList) {
                                        z_Value.add(Float.valueOf(z));
                                    }
                                }
                            }

                                /*
                                    WebChart Start
                                 */
                            stu_stutas_WebView.loadUrl("file:///android_asset/reportchart.html");
                            // The client is attached right after loadUrl. Chart data is injected
                            // in onPageFinished because createNewChart exists only once the page
                            // has loaded.
                            stu_stutas_WebView.setWebViewClient(new WebViewClient() {
                                @Override
                                public void onPageFinished(WebView view, String url) {
                                    //WebView加载Html文件完成之后，调用JS中的函数实现WebChart
                                    DebugLog.e("X:" + JSONObject.toJSONString(x_Value));
                                    DebugLog.e("Y:" + JSONObject.toJSONString(y_Value.toArray()));
                                    DebugLog.e("Z:" + JSONObject.toJSONString(z_Value.toArray()));
                                    // The three lists are serialized by fastjson into JSON arrays
                                    // and passed as literal arguments to the page's createNewChart
                                    // function.
                                    stu_stutas_WebView.loadUrl("javascript:createNewChart(" + JSONObject.toJSONString(x_Value) + "," + JSONObject.toJSONString(y_Value.toArray()) + "," + JSONObject.toJSONString(z_Value.toArray()) + ");");
                                }
                            });
                        }
                    }
                });
    }


    /**
     * InputStream to String
     */
    public String convertStreamToString(InputStream is) {
        // Reads the stream line by line and appends a newline after every line, including the
        // last. On an IOException the text read so far is returned. The stream is closed in
        // finally whether or not reading failed.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Destroys the WebView and empties its container when the fragment leaves its activity;
        // the WebView cannot be used after this.
        stu_stutas_WebView.removeAllViews();
        stu_stutas_WebView.destroy();
        frameLayout.removeAllViews();
    }
}
