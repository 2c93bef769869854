/*
 * Shows a teacher the analysis of one classroom test question. The question arrives as a
 * Serializable "questions" extra. If its HTML holds a paragraph tag, the body is drawn in the
 * WebView; otherwise it is shown as plain text in analysisContent. Each option is inflated as a
 * row with its letter, text, pick count, percentage and progress bar, and rows whose letter
 * appears in the answer string get a green badge. The view fields are assigned by
 * TaskTestDetailAnalysisActivity_ViewBinding, which also routes the back bar's click to
 * onViewClicked.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TaskTestDetailInfo;
import com.norvolix.studyapp.widget.MyRatingBar;

/**
 * 老师-任务-课堂测试-解析
 */
public class TaskTestDetailAnalysisActivity extends BaseActivity {

    /**
     * Option letters by index: option 0 is "A", option 1 is "B", and so on, so the options list
     * must hold at most 20 entries, one per letter.
     */
    String[] english = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T"};
    LinearLayout barBack;
    TextView barTitle;
    ImageView barSureImg;
    LinearLayout barSure;
    TextView analysisType;
    TextView analysisContent;
    LinearLayout analysisQuestions;
    TextView parsingYourAnswer;
    MyRatingBar questionStar;
    TextView parsingTrueDetail;
    TextView parsingTrueAnswer;
    TextView parsingAnswerIntro;
    WebView webView;
    private TaskTestDetailInfo.QuestionsBean info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_test_detail_analysis;
    }

    @Override
    public void iniViews() {
        barTitle.setText("题目详情");
        barSure.setVisibility(View.INVISIBLE);

        // With no extra, the method stops here, leaving only the title set and the option list
        // empty.
        info = (TaskTestDetailInfo.QuestionsBean) getIntent().getSerializableExtra("questions");
        if (info == null) {
            return;
        }

        // Type 1 selects one badge drawable and every other type the other; the same type test
        // picks the option badge shapes in the loop below.
        if (info.getType() == 1) {
            analysisType.setBackground(getResources().getDrawable(R.drawable.ic_classroom_selct_one));
        } else {
            analysisType.setBackground(getResources().getDrawable(R.drawable.ic_classroom_selct_two));
        }

        // Any "<p" in the HTML sends the body to the WebView; otherwise the plain getContent text
        // is shown in analysisContent.
        if (info.getHtmlContent().contains("<p")) {
            DisplayMetrics dm = new DisplayMetrics();
            int densityDpi = getResources().getDisplayMetrics().densityDpi;//每英寸点数
            Paint paint = new Paint();
            paint.setTextSize(analysisContent.getTextSize());
            int width = getResources().getDisplayMetrics().widthPixels * 1;
            // Estimates the body height from the plain-text width. The text width is divided by
            // the screen width less a 30-unit margin and rounded up to whole lines, then
            // multiplied by a 30-unit line height, where a unit is densityDpi / 160 in integer
            // math. At 480 dpi the unit is 3, so on a 1080 px screen a 3500 px text gives
            // ceil(3500 / 990) = 4 lines, and 4 × 90 = 360 px.
            float textMetric = (float) Math.ceil(paint.measureText(info.getContent() + "") / (width - 30 * (densityDpi / 160))) * 30 * (densityDpi / 160);
            if (info.getHtmlContent().contains("<img")) {
                // Only when the estimate passes 100 units (300 px at 480 dpi) does the WebView get
                // a fixed 200-unit height, 600 px in that example; shorter bodies keep the
                // layout's height.
                if (textMetric > 100 * (densityDpi / 160)) {
                    // Reusing the current params keeps width and margins; only the height changes.
                    ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                    layoutParams.height = (int) (float) (200 * (densityDpi / 160));//动态修改高度
                    webView.setLayoutParams(layoutParams);
                }
            } else {
                if (textMetric > 100 * (densityDpi / 160)) {
                    ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                    layoutParams.height = (int) (float) (200 * (densityDpi / 160));//动态修改高度
                    webView.setLayoutParams(layoutParams);
                }
            }

            analysisContent.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            WebSettings mWebSettings = webView.getSettings();
            mWebSettings.setJavaScriptEnabled(false);
            // Pinch zoom is enabled but the on-screen zoom buttons are hidden. Wide-viewport plus
            // overview mode fit the page to the view width.
            mWebSettings.setSupportZoom(true);//支持缩放
            mWebSettings.setBuiltInZoomControls(true);
            mWebSettings.setDisplayZoomControls(false);
            mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//支持内容重新布局
            mWebSettings.setUseWideViewPort(true);
            mWebSettings.setLoadWithOverviewMode(true);//根据屏幕缩放网页
            webView.setHorizontalScrollBarEnabled(true);
            webView.setVerticalScrollBarEnabled(true);

            webView.getSettings().setJavaScriptEnabled(false);
            webView.getSettings().setBlockNetworkImage(false);
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            //传递数据并加载
            String data = "<head><style>body { color: #161C25;font-family:Microsoft YaHei;font-weight:bold ;font-size:17px;word-break: break-all; }" +
                    "img{max-height:100px !important;}" +
                    "</style></head>" +
                    "<meta name='viewport' content='width=device-width, initial-scale=1.0,maximum-scale=2.0, minimum-scale=1.0, user-scalable=yes' " +
                    "/>" + info.getHtmlContent();
            // The head prepended to the HTML sets bold 17px text, breaks long words anywhere and
            // caps images at 100 px high, along with a viewport allowing zoom up to 2x.
            webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        } else {
            analysisContent.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            // The two leading characters are painted transparent, so the visible text starts after
            // a blank gap two characters plus a space wide.
            SpannableString spannable = new SpannableString("一一 " + info.getContent());
            spannable.setSpan(
                    new ForegroundColorSpan(Color.TRANSPARENT),
                    0,
                    2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            analysisContent.setText(spannable);
        }

        //添加布局
        for (int i = 0; i < info.getOptions().size(); i++) {
            // Each row is inflated with analysisQuestions as parent only for layout params; it is
            // attached by addView at the end of the pass.
            View view = LayoutInflater.from(this).inflate(R.layout.item_classsroom_progress_analysis, analysisQuestions, false);
            CheckBox question_cb = (CheckBox) view.findViewById(R.id.question_cb);
            question_cb.setText(english[i]);
            // The checkbox only displays the letter; disabling it stops the teacher from toggling
            // it.
            question_cb.setEnabled(false);
            TextView question_content = (TextView) view.findViewById(R.id.question_content);
            TextView parsing_answer_num = (TextView) view.findViewById(R.id.parsing_answer_num);
            TextView paring_rate = (TextView) view.findViewById(R.id.paring_rate);

            question_content.setText(info.getOptions().get(i).getContent());
            parsing_answer_num.setText(info.getOptions().get(i).getSelectNum() + "人");
            paring_rate.setText(info.getOptions().get(i).getProportion() + "%");
            // Correctness is matched by letter containment. With answer "AC", rows A and C take
            // white text on a green badge, and the others take dark text on the plain badge.
            if (info.getAnswer().contains(english[i])) {
                question_cb.setTextColor(Color.parseColor("#FFFFFF"));
                if (info.getType() == 1) {
                    question_cb.setBackground(getResources().getDrawable(R.drawable.bg_quesioton_two_green));
                } else {
                    question_cb.setBackground(getResources().getDrawable(R.drawable.bg_quesioton_two_green_more));
                }
            } else {
                question_cb.setTextColor(Color.parseColor("#24354E"));
                if (info.getType() == 1) {
                    question_cb.setBackground(getResources().getDrawable(R.drawable.bg_quesioton_one));
                } else {
                    question_cb.setBackground(getResources().getDrawable(R.drawable.bg_quesioton_one_more));
                }
            }

            ProgressBar progress = (ProgressBar) view.findViewById(R.id.progress);
            // The bar is filled directly from getProportion, the same number shown with "%".
            progress.setProgress(info.getOptions().get(i).getProportion());
            analysisQuestions.addView(view);
        }
        // The summary reads e.g. "12人回答正确(共30人)" for 12 of 30 correct, followed by the answer
        // letters.
        questionStar.setStar(info.getLevel());
        parsingTrueDetail.setText(info.getTrueNum() + "人回答正确(共" + info.getAllNum() + "人)");
        parsingTrueAnswer.setText("正确答案：" + info.getAnswer());
        //题目解析
        if (TextUtils.isEmpty(info.getAnalysis())) {
            // A null or empty analysis shows the fixed "暂无解析" placeholder instead.
            parsingAnswerIntro.setText("题目解析：暂无解析");
        } else {
            parsingAnswerIntro.setText("题目解析：" + info.getAnalysis());
        }
    }

    /**
     * Closes the screen; the binding class calls this from the back bar's debounced click
     * listener.
     */
    public void onViewClicked() {
        finish();
    }
}
