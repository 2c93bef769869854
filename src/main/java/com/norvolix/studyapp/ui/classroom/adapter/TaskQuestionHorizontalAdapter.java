/*
 * Adapter that shows a list of choice questions, each with a stem and a column of lettered option
 * rows. A stem whose HTML contains "<p" is rendered in a WebView whose height is estimated from
 * the plain text's width. Any other stem appears as indented plain text. Taps go to each option
 * row, not its CheckBox. Type 1 questions report a single letter, and type 2 questions toggle
 * boxes and report the checked letters joined by commas. Both report through
 * RadioCallback.listenerBack(position, answer) and also store the answer in temporaryAnswer, which
 * restores the selection on rebind when the bean has no saved answer.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.bean.QuestionInfo;
import com.norvolix.studyapp.ui.classroom.callback.RadioCallback;

import java.util.List;

public class TaskQuestionHorizontalAdapter extends RecyclerView.Adapter<TaskQuestionHorizontalAdapter.Vh> {

    private FragmentActivity mActivity;
    private List<QuestionInfo.QuestionsBean> list;
    int pos;
    /**
     * Option index i is shown and reported as the i-th letter, A through O.
     */
    String[]  english = new String[]{"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O",};
    private RadioCallback callback;
    /**
     * Per-position answer chosen in this session, such as "B" for single choice or "A,C" for
     * multiple choice; a slot is read only when the bean's own answer is empty.
     */
    String[] temporaryAnswer = null;

    /**
     * list must be non-null here, since its size fixes the length of temporaryAnswer.
     */
    public TaskQuestionHorizontalAdapter(FragmentActivity mActivity, List<QuestionInfo.QuestionsBean> list, RadioCallback callback) {
        this.mActivity = mActivity;
        this.list = list;
        this.callback = callback;
        temporaryAnswer = new String[list.size()];
    }

    @Override
    public TaskQuestionHorizontalAdapter.Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mActivity).inflate(R.layout.item_classroom_task_question_one, parent, false);

        Vh vh = new Vh(mView);
        // If the list was empty at construction, the array is resized to the list's current size
        // when the first holder is created.
        if (temporaryAnswer == null || temporaryAnswer.length == 0) {
            temporaryAnswer = new String[list.size()];
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final TaskQuestionHorizontalAdapter.Vh holder, @SuppressLint("RecyclerView") int position) {
        final QuestionInfo.QuestionsBean info = list.get(position);
        // Type 1 gets the single-choice badge, and every other type value gets the second badge.
        if (info.getType() == 1) {
            holder.questionType.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_selct_one));
        } else {
            holder.questionType.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_classroom_selct_two));
        }
        // Only HTML containing "<p" goes to the WebView; otherwise getContent() is shown as plain
        // text.
        if (info.getHtmlContent().contains("<p")) {
            final DisplayMetrics dm = new DisplayMetrics();
            // densityDpi / 160 is integer division, so 480 dpi gives a factor of 3 and 240 dpi
            // gives 1.
            int densityDpi = mActivity.getResources().getDisplayMetrics().densityDpi;
            Paint paint = new Paint();
            paint.setTextSize(holder.questionQuestion.getTextSize());
            int screenWidth = mActivity.getResources().getDisplayMetrics().widthPixels;
            float width = paint.measureText(info.getContent() + "");  // 文本的长度
            // Estimated line count. For example, text 2000 px wide on a 1080 px screen with factor
            // 3 gives 2000 / 990 ≈ 2.02, rounded up to 3 lines.
            float n = (float) Math.ceil(width / (screenWidth - densityDpi / 160 * 30));   //行数
            float currentTextHeight = (densityDpi / 160 * 30) * n;
            // At 480 dpi the threshold is 300 px, so an estimate of 4 or more lines sets the
            // WebView to 600 px. Otherwise the layout's original height is used.
            ViewGroup.LayoutParams resetParams = holder.webView.getLayoutParams();
            // Restore the height captured when the holder was built, so a recycled holder doesn't
            // keep a height enlarged for an earlier question.
            resetParams.height = holder.webViewHeight;
            holder.webView.setLayoutParams(resetParams);
            if (info.getHtmlContent().contains("<img")) {
                if (currentTextHeight > 100 * (densityDpi / 160)) {
                    // Copies the current params so width and the other values are kept, then
                    // replaces only the height.
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(holder.webView.getLayoutParams());
                    linearParams.height = 200 * (densityDpi / 160);
                    holder.webView.setLayoutParams(linearParams);
                }
            } else {
                if (currentTextHeight > 100 * (densityDpi / 160)) {
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(holder.webView.getLayoutParams());
                    linearParams.height = 200 * (densityDpi / 160);
                    holder.webView.setLayoutParams(linearParams);
                }
            }
            // Exactly one of the two stem views is visible; the else branch reverses this for
            // recycled holders.
            holder.questionQuestion.setVisibility(View.GONE);
            holder.webView.setVisibility(View.VISIBLE);
            WebSettings webSettings = holder.webView.getSettings();
            webSettings.setJavaScriptEnabled(true);              //设置WebView属性,能够执行Javascript脚本
            webSettings.setSupportZoom(true);                    //支持缩放
            webSettings.setBuiltInZoomControls(true);            //显示缩放按钮
            webSettings.setDisplayZoomControls(false);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webSettings.setUseWideViewPort(true);                //扩大比例的缩放
            webSettings.setLoadWithOverviewMode(true);           //自适应屏幕
            holder.webView.setHorizontalScrollBarEnabled(true);  //显示水平滚动条
            holder.webView.setVerticalScrollBarEnabled(true);    //显示垂直滚动条
            holder.webView.getSettings().setJavaScriptEnabled(true);
            holder.webView.getSettings().setBlockNetworkImage(false);
            holder.webView.getSettings().setDefaultTextEncodingName("utf-8");
            // The injected style and viewport are prepended to the question HTML, and images are
            // capped at 100px height. The base URL is null.
            holder.webView.loadDataWithBaseURL(null, "<head><style>body { color: #161C25;font-family:Microsoft YaHei;font-weight:bold ;font-size:17px;word-break: break-all; }img{max-height:100px !important;}</style></head>" + "<meta name='viewport' content='width=device-width, initial-scale=1.0,maximum-scale=2.0, minimum-scale=1.0, user-scalable=yes' />" + info.getHtmlContent(), "text/html", "utf-8", null);
        } else {
            holder.questionQuestion.setVisibility(View.VISIBLE);
            holder.webView.setVisibility(View.GONE);
            // The first two characters are painted transparent, leaving a blank indent two
            // characters wide before the question text.
            SpannableString sps = new SpannableString("一一 " + info.getContent());
            sps.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.questionQuestion.setText(sps);
        }
        // Option rows from the previous bind of this recycled holder are removed, so rows don't
        // pile up.
        if (holder.questionGroup.getChildCount() > 0) {
            holder.questionGroup.removeAllViews();
        }
        final List<QuestionInfo.QuestionsBean.OptionsBean> options = info.getOptions();
        // A saved answer in the bean takes precedence over temporaryAnswer.
        String myAnswer = info.getMyAnswer();
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(myAnswer)) {
            // Collects every letter that appears anywhere in the answer, in A–O order. For
            // example, "C,A" becomes "AC".
            for (String s : english) {
                if (myAnswer.contains(s)) {
                    buffer.append(s);
                }
            }
        } else {
            if (temporaryAnswer.length != 0) {
                if (!TextUtils.isEmpty(temporaryAnswer[position])) {
                    for (String s : english) {
                        if (temporaryAnswer[position].contains(s)) {
                            buffer.append(s);
                        }
                    }
                }
            }

        }
        // One row is inflated per option, and the row index is the letter index.
        for (int i = 0; i < options.size(); i++) {
            View inflate = LayoutInflater.from(mActivity).inflate(R.layout.radio_butn_question, holder.questionGroup, false);
            pos = i;
            final CheckBox checkBox = inflate.findViewById(R.id.question_cb);
            // The tag carries the option index so the click handler can look up its letter.
            checkBox.setTag(i);
            checkBox.setText(english[i]);
            TextView textView = inflate.findViewById(R.id.question_content);
            textView.setText(options.get(i).getContent());
            if (info.getType() == 1) {
                checkBox.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_quesioton_one));
            } else {
                checkBox.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_quesioton_one_more));
            }
            if (buffer.toString().contains(english[i])) {
                // The change listener is attached further down, so this initial check styles the
                // box directly and sends no callback.
                checkBox.setChecked(true);
                checkBox.setTextColor(Color.parseColor("#FFFFFF"));
                if (info.getType() == 1) {
                    checkBox.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_quesioton_two));
                } else {
                    checkBox.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_quesioton_two_more));
                }
            }
            // The whole row receives taps, because the CheckBox itself is disabled and not
            // clickable below.
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int childCount = holder.questionGroup.getChildCount();
                    if (childCount == 0) {
                        return;
                    }
                    // Single choice clears every row's box and checks the tapped one. This relies
                    // on each row's root being a LinearLayout whose first child is the CheckBox.
                    // Each uncheck restyles through the change listener, and the answer is
                    // reported here.
                    if (info.getType() == 1) {
                        for (int i = 0; i < childCount; i++) {
                            LinearLayout view = (LinearLayout) holder.questionGroup.getChildAt(i);
                            CheckBox o = (CheckBox) view.getChildAt(0);
                            o.setChecked(false);
                        }
                        checkBox.setChecked(true);
                        int pos = (int) checkBox.getTag();
                        callback.listenerBack(position, english[pos]);
                        temporaryAnswer[position] = english[pos];
                    } else if (info.getType() == 2) {
                        // Any type other than 1 or 2 does nothing on tap.
                        if (checkBox.isChecked()) {
                            checkBox.setChecked(false);
                        } else {
                            checkBox.setChecked(true);
                        }

                    }
                }
            });
            checkBox.setEnabled(false);
            checkBox.setClickable(false);
            // Runs for programmatic checks too, including the single-choice clearing above. It
            // restyles the box and, for type 2, recomputes the answer.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        checkBox.setTextColor(Color.parseColor("#FFFFFF"));
                        if (info.getType() == 1) {
                            checkBox.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_quesioton_two));
                        } else {
                            checkBox.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_quesioton_two_more));
                        }

                    } else {
                        checkBox.setTextColor(Color.parseColor("#24354E"));
                        if (info.getType() == 1) {
                            checkBox.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_quesioton_one));
                        } else {
                            checkBox.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_quesioton_one_more));
                        }
                    }
                    int childCount = holder.questionGroup.getChildCount();
                    if (childCount == 0) {
                        return;
                    }
                    if (info.getType() == 2) {
                        StringBuffer stringBuffer = new StringBuffer();
                        // Each checked row adds its letter plus a comma, giving "A,C," for A and
                        // C, and the trailing comma is dropped to report "A,C".
                        for (int i = 0; i < childCount; i++) {
                            LinearLayout view = (LinearLayout) holder.questionGroup.getChildAt(i);
                            CheckBox o = (CheckBox) view.getChildAt(0);
                            if (o.isChecked()) {
                                stringBuffer.append(english[i] + ",");
                            }
                        }
                        if (stringBuffer.toString().length() > 0) {
                            String substring = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                            callback.listenerBack(position, substring);
                            temporaryAnswer[position] = substring;
                        } else {
                            // With nothing checked, an empty answer is reported and stored, which
                            // clears the earlier selection.
                            callback.listenerBack(position, stringBuffer.toString());
                            temporaryAnswer[position] = stringBuffer.toString();
                        }
                    }
                }
            });
            holder.questionGroup.addView(inflate);

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds one question item's views, plus the WebView height the layout defines.
     */
    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.task_question_ll)
        LinearLayout taskQuestionLl;
        @BindView(R.id.question_group)
        LinearLayout questionGroup;
        @BindView(R.id.question_type)
        TextView questionType;
        @BindView(R.id.question_question)
        TextView questionQuestion;
        @BindView(R.id.webView)
        WebView webView;
        int webViewHeight;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout's height is read once, before any bind changes it, so each bind can
            // restore it first.
            webViewHeight = webView.getLayoutParams().height;
        }
    }
}
