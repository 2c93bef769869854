/*
 * Shows the details of one inspection record passed in through the intent, then fetches and lists
 * the scoring items of that inspection. iniViews reads the record, builds the period label, score
 * and header texts, and starts getChkDet. getChkDet posts the record id and shows a loading
 * indicator, which its reset callback dismisses. On success it parses the reply into
 * CheckCheckScheduleCourseUpdate rows and hands them to refreshView. refreshView adds one card per
 * scoring group, with the group's items and their summed score.
 */
package com.norvolix.studyapp.ui.mine.check;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.norvolix.studyapp.ui.mine.bean.CheckBehaviorRecordInfo;
import com.norvolix.studyapp.ui.mine.bean.CheckCheckScheduleCourseUpdate;
import com.norvolix.studyapp.utils.StringUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class CheckDetailActivity extends BaseActivity {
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
    @BindView(R.id.className)
    TextView className;
    @BindView(R.id.course)
    TextView course;
    @BindView(R.id.check_date)
    TextView checkDate;
    @BindView(R.id.add_form_ll)
    LinearLayout addFormLl;
    @BindView(R.id.other_record)
    TextView otherRecord;
    @BindView(R.id.error_ll)
    LinearLayout errorLl;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;

    /**
     * Set once in iniViews from the intent and read there only.
     */
    CheckBehaviorRecordInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses light status-bar mode with a white bar colour to match this screen's white title
        // bar.
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void iniViews() {
        // INVISIBLE hides the confirm button but keeps its space, so the title stays where the
        // layout puts it.
        barSure.setVisibility(View.INVISIBLE);
        barTitle.setText("查看详情");

        // The starting intent must carry a CheckBehaviorRecordInfo under "recordInfo"; getNodenum
        // is called on it without a null check.
        info = (CheckBehaviorRecordInfo) getIntent().getSerializableExtra("recordInfo");
        String strCourse = "";

        String mcourse = info.getNodenum();
        // With an empty period number, no period text is shown.
        //字符串操作
        if (TextUtils.isEmpty(mcourse)) {
            strCourse = "";
        } else if (mcourse.startsWith("9") || mcourse.startsWith("10") || mcourse.startsWith("11") || mcourse.startsWith("12") || mcourse.startsWith("13") || mcourse.startsWith("14")) {
            strCourse = " 晚上" + "第" + mcourse + "节课";
        } else if (mcourse.startsWith("1") || mcourse.startsWith("2") || mcourse.startsWith("3") || mcourse.startsWith("4")) {
            strCourse = " 上午" + "第" + mcourse + "节课";
        } else if (mcourse.startsWith("5") || mcourse.startsWith("6") || mcourse.startsWith("7") || mcourse.startsWith("8")) {
            strCourse = " 下午" + "第" + mcourse + "节课";
        } else {
            // Any other leading character, such as "0", falls through to the evening label.
            strCourse = " 晚上" + "第" + mcourse + "节课";
        }

        //分数
        if (info.getChkscore() == 0) {
            score.setText("无扣分");
        } else {
            SpannableString spannableString = new SpannableString(info.getChkscore()+ "分");
            //单位“分”按相对大小缩小显示
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
            // The span covers only the last character, the unit. For a score of 5 the text is
            // "5分", and the span runs from index 1 to 2, so just the unit is drawn at 70% size.
            spannableString.setSpan(sizeSpan, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            score.setText(spannableString);
        }

        //检查人
        peopleCheck.setText("检查人：" + info.getChkuname());
        //被检人
        people.setText("巡检对象：" + info.getTeachername());
        //班级
        className.setText("班级：" + info.getClassname());
        //巡检日期
        course.setText("日期/节次：" + TimeParsingUtils.getXFTimeSSTodayYMD(info.getChedate()) + " " + strCourse);
        otherRecord.setText(info.getRemark());

        // The date already appears in the course line above, so the separate date view is hidden.
        checkDate.setVisibility(View.GONE);
        //拉取数据
        getChkDet(info.getObjectid() + "");
    }

    /**
     * Builds one card per scoring group. Each card lists the group's items and shows their sum
     * truncated to an int. The outer loop skips a row only when its group name equals the previous
     * card's name.
     */
    public void refreshView(List<CheckCheckScheduleCourseUpdate> list) {
        if (list == null || list.size() < 1) {
            return;
        }

        String scoreName = "";
        for (int i = 0; i < list.size(); i++) {
            // For rows A(2.0), A(1.5), B(3.0): i=0 opens card A; i=1 matches A and is skipped; i=2
            // opens card B.
            if (!scoreName.equals(list.get(i).getChkscoregroupname())) {
                scoreName = list.get(i).getChkscoregroupname();
            } else {
                continue;
            }
            LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.view_check_form_item, null);
            TextView form_name = (TextView) view.findViewById(R.id.form_name);
            TextView form_score = (TextView) view.findViewById(R.id.form_score);
            form_name.setText(list.get(i).getChkscoregroupname());
            LinearLayout form_ll = (LinearLayout) view.findViewById(R.id.form_ll);
            double sum = 0;
            // The inner scan runs from the card's first row to the end of the list. It adds every
            // row with the same group name, so rows of one group should be contiguous in the
            // reply.
            int j = i;
            for (; j < list.size(); j++) {
                if (scoreName.equals(list.get(j).getChkscoregroupname())) {
                    View item_view = LayoutInflater.from(this).inflate(R.layout.view_check_form_item_select, null);
                    TextView stander_content = (TextView) item_view.findViewById(R.id.stander_content);
                    TextView stander_score = (TextView) item_view.findViewById(R.id.stander_score);
                    ImageView stander_img = (ImageView) item_view.findViewById(R.id.stander_img);
                    LinearLayout stander_img_ll = (LinearLayout) item_view.findViewById(R.id.stander_img_ll);

                    stander_content.setText(list.get(j).getChkscoreid() + "." + list.get(j).getChkdescription());
                    stander_img_ll.setVisibility(View.GONE);

                    // Shows whole values without the decimal part, so "3.0" becomes "3". The
                    // sum below uses the full value.
                    double scoreValue = Double.valueOf(list.get(j).getChkscorevalue());
                    stander_score.setText(StringUtil.doubleTrans(scoreValue));
                    sum += scoreValue;

                    form_ll.addView(item_view);

                    if (j == list.size() - 1) {
                        // When the matching row is the last one in the list, no mismatched row
                        // follows to write the score, so it is written here.
                        form_score.setText((int) sum + "");
                    }
                } else {
                    // This runs on every mismatched row after the group, each time with the sum so
                    // far; the last write holds the group total. In the example, card A reaches
                    // 3.5 and shows "3".
                    form_score.setText((int) sum + "");
                }
            }

            addFormLl.addView(view);
        }
    }

    /**
     * 获取巡检表
     */
    private void getChkDet(String chkMstId) {
        // The indicator shown here is dismissed only in onResetView.
        showProgressLoading(this, false);
        JSONObject jsonObject = new JSONObject();
        // The record's object id, turned into a string by the caller, is sent as "chkMstID".
        jsonObject.put("chkMstID", chkMstId);

        MyHttpCallback myHttpCallback = new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg) {
                if (CheckDetailActivity.this == null || CheckDetailActivity.this.isFinishing()) {
                    return;
                }
                // A null body adds nothing and leaves the empty and error views unchanged.
                if (s == null) {
                    return;
                }
                List<CheckCheckScheduleCourseUpdate> list = JSONArray.parseArray(s, CheckCheckScheduleCourseUpdate.class);
                // An empty list shows the empty view and hides the error view; refreshView then
                // returns without adding cards.
                if (list.size() == 0) {
                    emptyLl.setVisibility(View.VISIBLE);
                    errorLl.setVisibility(View.GONE);
                }
                refreshView(list);

            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (CheckDetailActivity.this == null || CheckDetailActivity.this.isFinishing()) {
                    return;
                }
                // The loading indicator is not dismissed once the activity is finishing.
                dismissProgressLoading();
            }
        };
        MyOkHttpUtils
                .post(jsonObject.toJSONString(), new API().GETCHKDET)
                .execute(myHttpCallback);
    }

    /**
     * The back bar only closes this screen.
     */
    @OnClick(R.id.bar_back)
    public void onViewClicked() {
        finish();
    }
}
