/*
 * Shows the per-option answer analysis for one classroom question passed in the launching Intent.
 * iniViews hides the title and confirm items in the top bar, wires the back button to finish, then
 * reads the QuestionAnalysisAskInfo. If it is present, iniViews fills the question text and
 * inflates one row per option into analysisQuestions. Each row shows a letter label, the option
 * text, and its pick count and pick rate as text and as a progress bar, and it highlights the
 * letters found in the user's own answer. The type value picks between two drawable sets: type 1
 * uses one set and every other value uses the other.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.bean.QuestionAnalysisAskInfo;

public class TestAnalysisAskActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    LinearLayout barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.bar_sure_img)
    ImageView barSureImg;
    @BindView(R.id.bar_sure)
    LinearLayout barSure;
    @BindView(R.id.analysis_type)
    TextView analysisType;
    @BindView(R.id.analysis_content)
    TextView analysisContent;
    @BindView(R.id.analysis_questions)
    LinearLayout analysisQuestions;
    @BindView(R.id.analysis_answer_true)
    TextView analysisAnswerTrue;
    @BindView(R.id.bar_back_img)
    ImageView barBackImg;
    private QuestionAnalysisAskInfo info;
    /**
     * Letter labels indexed by option position, so option 0 is "A" and option 19 is "T"; the
     * options list must have at most twenty entries for every row to get a label.
     */
    String[] english = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_analysis_ask;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this,R.color.white));
    }
    @Override
    public void iniViews() {
        barTitle.setVisibility(View.INVISIBLE);
        barSure.setVisibility(View.INVISIBLE);
        barBack.setOnClickListener(view -> finish());
        barBackImg.setBackground(getResources().getDrawable(R.drawable.ic_left_x));
        // The Intent extra "questions" must hold a serialized QuestionAnalysisAskInfo; without it
        // the method returns after the top bar setup and the content views stay unfilled.
        info = (QuestionAnalysisAskInfo) getIntent().getSerializableExtra("questions");
        if(info==null)return;

        if(info.getType() == 1){
            analysisType.setBackground(getResources().getDrawable(R.drawable.ic_classroom_selct_one));
        }else{
            analysisType.setBackground(getResources().getDrawable(R.drawable.ic_classroom_selct_two));
        }
        // The two leading characters are drawn transparent, so they take up width without showing
        // and push the question text right; for content "Q" the text is "一一 Q" with only " Q"
        // visible.
        SpannableString spannableString = new SpannableString("一一 "+info.getContent());
        spannableString.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        analysisContent.setText(spannableString);
        for(int x = 0;x<info.getOptions().size();x ++){
            // Inflated with attachToRoot false so the row gets analysisQuestions' layout params
            // and is added explicitly at the end of the loop.
            View view = LayoutInflater.from(this).inflate(R.layout.item_classsroom_progress_analysis, analysisQuestions, false);
            CheckBox item_wrong_check = view.findViewById(R.id.question_cb);
            item_wrong_check.setText(english[x]);
            // Disabled so the letter box only displays state and cannot be toggled.
            item_wrong_check.setEnabled(false);
            TextView question_content = view.findViewById(R.id.question_content);
            TextView parsing_answer_num = view.findViewById(R.id.parsing_answer_num);
            TextView paring_rate = view.findViewById(R.id.paring_rate);
            question_content.setText(info.getOptions().get(x).getContent());
            parsing_answer_num.setText(info.getOptions().get(x).getPickNum()+"人");
            paring_rate.setText(info.getOptions().get(x).getPickRate() +"%");
            if(info.getType() == 1){
                item_wrong_check.setBackground(getResources().getDrawable(R.drawable.bg_quesioton_one));
            }else{
                item_wrong_check.setBackground(getResources().getDrawable(R.drawable.bg_quesioton_one_more));
            }
            // The user's answer is matched by substring, so an answer "AC" gives rows A and C
            // white text and the green background, while rows B and D keep the dark text and the
            // plain background.
            if(info.getMyAnswer()!=null){
                if(info.getMyAnswer().contains(english[x])){
                    item_wrong_check.setTextColor(Color.parseColor("#FFFFFF"));
                    if(info.getType() == 1){
                        item_wrong_check.setBackground(getResources().getDrawable(R.drawable.bg_quesioton_two_green));
                    }else{
                        item_wrong_check.setBackground(getResources().getDrawable(R.drawable.bg_quesioton_two_green_more));
                    }
                }else{
                    item_wrong_check.setTextColor(Color.parseColor("#24354E"));
                    if(info.getType() == 1){
                        item_wrong_check.setBackground(getResources().getDrawable(R.drawable.bg_quesioton_one));
                    }else{
                        item_wrong_check.setBackground(getResources().getDrawable(R.drawable.bg_quesioton_one_more));
                    }
                }
            }else{
                item_wrong_check.setTextColor(Color.parseColor("#24354E"));
                if(info.getType() == 1){
                    item_wrong_check.setBackground(getResources().getDrawable(R.drawable.bg_quesioton_one));
                }else{
                    item_wrong_check.setBackground(getResources().getDrawable(R.drawable.bg_quesioton_one_more));
                }
            }
            ProgressBar progressB = view.findViewById(R.id.progress);
            // The same pickRate drives both the percent text and the bar, so a rate of 40 shows
            // "40%" and sets progress to 40.
            progressB.setProgress(info.getOptions().get(x).getPickRate());
            analysisQuestions.addView(view);
        }
        // A null or empty answer shows the fallback text instead of the letters.
        analysisAnswerTrue.setText("您的选项："+(TextUtils.isEmpty(info.getMyAnswer())?"您未作答":info.getMyAnswer()));
    }
}
