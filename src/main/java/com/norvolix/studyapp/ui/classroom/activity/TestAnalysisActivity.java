/*
 * Shows the analysis of one answered question: its text, its lettered options with the learner's
 * own choice highlighted, whether the answer was right, the correct answer, how many got it right,
 * the correct rate and an explanation. All data comes from a QuestionAnalysisInfo passed as the
 * serializable "questions" intent extra and read in iniViews. HTML content containing "<p" is
 * rendered in a WebView whose height is estimated from the measured plain text. Other content goes
 * into a TextView behind a two-character transparent indent. Options are inflated one row each
 * into analysisQuestions, styled by whether type is 1.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.adapter.QuestionAnalysisAdapter;
import com.norvolix.studyapp.ui.classroom.bean.QuestionAnalysisInfo;

/**
 * 试题解读
 */
public class TestAnalysisActivity extends BaseActivity {

    @BindView(R.id.analysis_type)
    TextView analysisType;
    @BindView(R.id.analysis_content)
    TextView analysisContent;
    @BindView(R.id.analysis_questions)
    LinearLayout analysisQuestions;
    @BindView(R.id.analysis_answer_state_img)
    ImageView analysisAnswerStateImg;
    @BindView(R.id.analysis_answer_state)
    TextView analysisAnswerState;
    @BindView(R.id.analysis_answer_true)
    TextView analysisAnswerTrue;
    @BindView(R.id.analysis_answer_finish_time)
    TextView analysisAnswerFinishTime;
    @BindView(R.id.analysis_answer_num)
    TextView analysisAnswerNum;
    @BindView(R.id.analysis_answer_rate)
    TextView analysisAnswerRate;
    @BindView(R.id.analysis_answer_intro)
    TextView analysisAnswerIntro;
    @BindView(R.id.bar_back)
    LinearLayout barBack;
    @BindView(R.id.bar_back_img)
    ImageView barBackImg;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.bar_sure_img)
    ImageView barSureImg;
    @BindView(R.id.bar_sure)
    LinearLayout barSure;
    @BindView(R.id.webView)
    WebView webView;

    private String MyteachingTestID;

    private QuestionAnalysisInfo info;
    private QuestionAnalysisAdapter adapter;

    /**
     * Option labels by index, "A" for option 0 up to "T" for option 19; the array has 20 entries,
     * so each option index used below must be under 20.
     */
    String[] english = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I"
            , "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so it applies once the base class has finished its own setup.
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_analysis;
    }

    @Override
    public void iniViews() {
        // INVISIBLE rather than GONE, so title and confirm action still take up their space in the
        // bar.
        barTitle.setVisibility(View.INVISIBLE);

        barSure.setVisibility(View.INVISIBLE);

        // The back control just closes this screen; no result is returned to the caller.
        barBack.setOnClickListener(v -> finish());
        barBackImg.setBackground(getResources().getDrawable(R.drawable.ic_left_x));
        info = (QuestionAnalysisInfo) getIntent().getSerializableExtra("questions");
        // Without the extra, only the bar is set up and every content view keeps its layout
        // default.
        if (info == null) {
            return;
        }
        // Type 1 gets one icon and any other type value gets the other; the same test on type
        // picks the option backgrounds below.
        if (info.getType() == 1) {
            analysisType.setBackground(getResources().getDrawable(R.drawable.ic_classroom_selct_one));
        } else {
            analysisType.setBackground(getResources().getDrawable(R.drawable.ic_classroom_selct_two));
        }
        // A "<p" anywhere in the HTML switches to WebView rendering; the check is case-sensitive,
        // so "<P" falls to the plain-text branch.
        if (info.getHtmlContent().contains("<p")) {
            DisplayMetrics metrics = new DisplayMetrics();
            DisplayMetrics dm2 = getResources().getDisplayMetrics();
            int dpi = dm2.densityDpi;

            // The plain content, not the HTML, is measured at the TextView's text size to estimate
            // how many lines the question needs; a null content becomes the text "null" through
            // the + "" concatenation.
            Paint textPaint = new Paint();
            textPaint.setTextSize(analysisContent.getTextSize());
            String tex = info.getContent() + "";
            float textlength = textPaint.measureText(tex);

            int width = getResources().getDisplayMetrics().widthPixels;  //获取屏幕宽度
            // Integer division truncates: 480 dpi gives 3, 240 dpi gives 1, and below 160 dpi it
            // gives 0, which makes padding and height 0, so no resize happens.
            int pixY = dpi / 160;
            int padding = 30 * pixY;
            // Example at 480 dpi on a 1080-pixel-wide screen: padding is 90, and text 3000 px wide
            // gives ceil(3000 / 990) = 4 lines and height 360, above 300, so the WebView becomes
            // 600 px tall. Text 2000 px wide gives 3 lines and height 270, so the layout height is
            // kept.
            int line = (int) Math.ceil((textlength / (width - padding)));
            int height = line * padding;

            if (info.getHtmlContent().contains("<img")) {
                if (height > 100 * pixY) {
                    ViewGroup.LayoutParams params = webView.getLayoutParams();
                    // Built from the current params so the width stays as laid out and only the
                    // height changes.
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(params);
                    linearParams.height = 200 * pixY;
                    webView.setLayoutParams(linearParams);
                }
            } else {
                if (height > 100 * pixY) {
                    ViewGroup.LayoutParams params = webView.getLayoutParams();
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(params);
                    linearParams.height = 200 * pixY;
                    webView.setLayoutParams(linearParams);
                }
            }

            // Only one of the two content views is visible at a time, depending on the branch.
            analysisContent.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);

            WebSettings webSettings = webView.getSettings();
            //设置缩放
            webSettings.setJavaScriptEnabled(true);//支持js
            webSettings.setSupportZoom(true);//支持缩放
            webSettings.setBuiltInZoomControls(true);// 设置内置的缩放控件,若为false，则该WebView不可缩放
            webSettings.setDisplayZoomControls(false);// 隐藏原生的缩放控件
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//支持内容重新布局

            // A wide viewport with overview mode lays the page out at its viewport width and fits
            // it to the screen.
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webView.setHorizontalScrollBarEnabled(true); //水平显示
            webView.setVerticalScrollBarEnabled(true); //垂直显示

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setBlockNetworkImage(false);
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            // Prepends a head with inline CSS and a viewport meta tag to the question's HTML: text
            // is bold 17px with break-all wrapping, images are capped at 100px high, and the user
            // may zoom up to 2x.
            webView.loadDataWithBaseURL(null, "<head><style>body { color: #161C25;font-family:Microsoft YaHei;font-weight:bold ;font-size:17px;word-break: break-all; }img{max-height:100px !important;}</style></head><meta name='viewport'" +
                    " content='width=device-width, initial-scale=1.0,maximum-scale=2.0, minimum-scale=1.0, user-scalable=yes' />" + info.getHtmlContent(), "text/html", "utf-8", null);
        } else {
            analysisContent.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);

            // 前两个占位字符设为透明，用作缩进
            SpannableString span = new SpannableString("一一 " + info.getContent());
            // Characters 0 and 1 are the two placeholders; making them transparent leaves blank
            // space of their width, then a real space, before the text.
            span.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            analysisContent.setText(span);
        }

        // One row per option in list order, appended to whatever analysisQuestions already holds.
        for (int i = 0; i < info.getOptions().size(); i++) {
            // Inflated with attachToRoot false so the row gets the container's layout params; it
            // is added explicitly at the end of the loop.
            View view = LayoutInflater.from(this).inflate(R.layout.radio_butn_question, analysisQuestions, false);
            CheckBox checkBox = view.findViewById(R.id.question_cb);
            checkBox.setText(english[i]);
            // Disabled so the learner cannot change the shown answer.
            checkBox.setEnabled(false);
            TextView textView = view.findViewById(R.id.question_content);
            textView.setText(info.getOptions().get(i).getContent());
            if (info.getType() == 1) {
                checkBox.setBackground(getResources().getDrawable(R.drawable.bg_quesioton_one));
            } else {
                checkBox.setBackground(getResources().getDrawable(R.drawable.bg_quesioton_one_more));
            }
            if (info.getMyAnswer() != null) {
                // Substring test on the learner's answer: with "AC", rows A and C get white text
                // and the green background, and the other rows keep the unselected style.
                if (info.getMyAnswer().contains(english[i])) {
                    checkBox.setTextColor(Color.parseColor("#FFFFFF"));
                    if (info.getType() == 1) {
                        checkBox.setBackground(getResources().getDrawable(R.drawable.bg_quesioton_two_green));
                    } else {
                        checkBox.setBackground(getResources().getDrawable(R.drawable.bg_quesioton_two_green_more));
                    }
                } else {
                    checkBox.setTextColor(Color.parseColor("#24354E"));
                    if (info.getType() == 1) {
                        checkBox.setBackground(getResources().getDrawable(R.drawable.bg_quesioton_one));
                    } else {
                        checkBox.setBackground(getResources().getDrawable(R.drawable.bg_quesioton_one_more));
                    }
                }
            } else {
                // With no recorded answer, every row keeps the unselected style.
                checkBox.setTextColor(Color.parseColor("#24354E"));
                if (info.getType() == 1) {
                    checkBox.setBackground(getResources().getDrawable(R.drawable.bg_quesioton_one));
                } else {
                    checkBox.setBackground(getResources().getDrawable(R.drawable.bg_quesioton_one_more));
                }
            }
            analysisQuestions.addView(view);
        }

        // Only a wrong answer changes the colour and icon; a correct one keeps the layout's
        // default colour and icon.
        if (info.isIsTrue()) {
            analysisAnswerState.setText("回答正确");
        } else {
            analysisAnswerState.setText("回答错误");
            analysisAnswerState.setTextColor(Color.parseColor("#FF6A00"));
            analysisAnswerStateImg.setBackground(getResources().getDrawable(R.drawable.ic_classroom_tick_error));
        }
        // Values are concatenated as they are, so a null answer shows as "null" after the label.
        analysisAnswerTrue.setText("正确答案：" + info.getAnswer());
        analysisAnswerNum.setText("正确人数：" + info.getTrueNum());
        // The rate is appended with a percent sign and no scaling, so getTrueRate must already be
        // a percentage.
        analysisAnswerRate.setText("正确率：" + info.getTrueRate() + "%");
        // A null or empty analysis shows a placeholder meaning no explanation is available.
        analysisAnswerIntro.setText(TextUtils.isEmpty(info.getAnalysis()) ? "暂无介绍" : info.getAnalysis());
    }

}
