/*
 * Shows one survey question per row and records the student's answers. Each question's getType
 * picks the row: 3 is a five-star score, 4 is free text, and anything else is an option list,
 * labelled multi-choice for 2 and single-choice otherwise. Answers are written back into the
 * question list and reported through OnChooseAnswerListener. The canDo flag decides whether rows
 * accept input at all. One PopupWindow and CountDownTimer, held in fields, show a short hint below
 * a tapped star.
 */
package com.norvolix.studyapp.ui.survey.stu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.utils.HtmlUtils;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.survey.stu.bean.DoSurveyInfo;
import com.norvolix.studyapp.utils.TSUtil;

import java.util.ArrayList;
import java.util.List;

public class StuDoSurveyAdapter extends RecyclerView.Adapter {

    private Context mActivity;
    /**
     * The constructor stores the caller's list reference instead of copying it.
     */
    private List<DoSurveyInfo.Question> list = new ArrayList<>();
    /**
     * When false, stars get no click handlers, the text field is disabled, and option adapters get
     * no item listener.
     */
    boolean canDo = false;

    public StuDoSurveyAdapter(Context mActivity, List<DoSurveyInfo.Question> list, boolean canDo) {
        this.mActivity = mActivity;
        this.list = list;
        this.canDo= canDo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The view type is the question type: 3 is score, 4 is text, and every other value,
        // including unknown ones, falls through to the choice layout.
        if (viewType == 3) {
            return new GradeVh(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_stu_do_survey_grade, viewGroup, false));
        } else if (viewType == 4) {
            return new FillBlankVh(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_stu_do_survey_fill_blank, viewGroup, false));
        } else {
            return new ChoiceVh(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_stu_do_survey_choice, viewGroup, false));
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DoSurveyInfo.Question question = list.get(position);
        int viewType = getItemViewType(position);
        String typeStr = "";
        // Every holder class extends BaseVh, so the shared title and number views are reachable
        // here.
        BaseVh vh = (BaseVh) holder;
        vh.question_title.loadDataWithBaseURL(null, HtmlUtils.getHtmlData(question.getContent()), "text/html", "utf-8", null);
        vh.question_title.setVerticalScrollBarEnabled(false);
        switch (viewType) {
            case 3://打分
                typeStr = "[打分]";
                GradeVh gradeVh = (GradeVh) vh;
                // A non-numeric stored answer makes parseInt throw, and the catch leaves the stars
                // as they are. For example, "4" lights stars at indexes 0 to 3.
                try {
                    if (!TextUtils.isEmpty(question.getMyAnswer())) {
                        int num = Integer.parseInt(question.getMyAnswer());
                        showStar(gradeVh, num - 1);
                    } else {
                        showStar(gradeVh, -1);
                    }
                } catch (Exception e) {
                }
                if(canDo){
                    // Star n lights n stars, stores the answer "n" through showAs, and pops its
                    // label. For example, start_3 uses index 2 and stores "3".
                    gradeVh.start_1.setOnClickListener(v -> {
                        showStar(gradeVh, 0);
                        showAs(0,position);
                        showGrdeTip(v,"1分\n非常不满意");
                    });
                    gradeVh.start_2.setOnClickListener(v -> {
                        showStar(gradeVh, 1);
                        showAs(1,position);
                        showGrdeTip(v,"2分\n多数不满意");
                    });
                    gradeVh.start_3.setOnClickListener(v -> {
                        showStar(gradeVh, 2);
                        showAs(2,position);
                        showGrdeTip(v,"3分\n基本满意");
                    });
                    gradeVh.start_4.setOnClickListener(v -> {
                        showStar(gradeVh, 3);
                        showAs(3,position);
                        showGrdeTip(v,"4分\n满意");
                    });
                    gradeVh.start_5.setOnClickListener(v -> {
                        showStar(gradeVh, 4);
                        showAs(4,position);
                        showGrdeTip(v,"5分\n非常满意");
                    });
                }
                break;
            case 4://填空
                typeStr = "[填空]";
                FillBlankVh fillBlankVh = (FillBlankVh) vh;
                // The previous watcher is removed before setText because it is tied to the
                // position of an earlier bind. Otherwise restoring this row's text would overwrite
                // that earlier question's answer.
                if (fillBlankVh.textWatcher != null) {
                    fillBlankVh.fill_tv.removeTextChangedListener(fillBlankVh.textWatcher);
                    fillBlankVh.textWatcher = null;
                }
                // Clearing the text stops a recycled field from showing another question's answer.
                // The hint depends on isMust.
                if (TextUtils.isEmpty(question.getMyAnswer())) {
                    if (question.isMust()) {
                        fillBlankVh.fill_tv.setHint("必填，200字符以内");
                    } else {
                        fillBlankVh.fill_tv.setHint("非必填，200字符以内");
                    }
                    fillBlankVh.fill_tv.setText("");
                } else {
                    fillBlankVh.fill_tv.setText(question.getMyAnswer());
                }
                if(canDo){
                    fillBlankVh.fill_tv.setEnabled(true);
                    // The watcher captures this bind's position, and the removal above keeps only
                    // one watcher per field.
                    fillBlankVh.textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            fillBlankVh.fill_tv.setCursorVisible(true);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String newText = s.toString().trim();
                            // A trimmed length over 200 means the raw text has at least 201
                            // characters, so substring(0, 200) and setSelection(200) stay in
                            // range.
                            if (s.toString().trim().length() > 200) {
                                fillBlankVh.fill_tv.setText(s.toString().substring(0, 200));
                                fillBlankVh.fill_tv.setSelection(200);
                                TSUtil.showLong("您最多能输入200个字");
                                // 截断后的文本已在 setText 触发的回调中保存
                                return;
                            }
                            // Non-empty trimmed text is saved and reported with isSingleChoice
                            // false, but only if a listener is set. Empty text is saved as "" and
                            // not reported.
                            if (!TextUtils.isEmpty(newText)) {
                                if (onChooseAnswerListener != null) {
                                    list.get(position).setMyAnswer(newText);
                                    onChooseAnswerListener.onChooseAnswer(position, list.get(position).getObjectID(), newText, false);
                                }
                            }else {
                                list.get(position).setMyAnswer("");
                            }
                        }
                    };
                    fillBlankVh.fill_tv.addTextChangedListener(fillBlankVh.textWatcher);
                }else {
                    fillBlankVh.fill_tv.setEnabled(false);
                }
                break;
            default://单选 多选
                // Only type 2 is labelled multi-choice; 1 and any other fall-through type are
                // labelled single-choice.
                if (viewType == 2) {
                    typeStr = "[多选]";
                } else {
                    typeStr = "[单选]";
                }
                ChoiceVh choiceVh = (ChoiceVh) vh;
                // Each bind builds a new layout manager and option adapter, so a recycled row
                // never keeps the previous question's options.
                MyLinearLayoutManager manager = new MyLinearLayoutManager(mActivity);
                manager.setOrientation(OrientationHelper.VERTICAL);
                choiceVh.question_option_recycle.setLayoutManager(manager);
                if (question.getOptionList() != null && question.getOptionList().size() > 0) {
                    // The option adapter receives the options, the question type and the current
                    // answer.
                    StuDoSurveyChoiceOptionAdapter chooseAdapter = new StuDoSurveyChoiceOptionAdapter(mActivity, question.getOptionList(), question.getType(), question.getMyAnswer());
                    if(canDo){
                        // A tap stores the option string, redraws the option list, and reports
                        // isSingleChoice as true only when the type is 1.
                        chooseAdapter.setOnItemClickListener((pos, option) -> {
                            if (onChooseAnswerListener != null) {
                                list.get(position).setMyAnswer(option);
                                chooseAdapter.notifyDataSetChanged();
                                onChooseAnswerListener.onChooseAnswer(position, list.get(position).getObjectID(), option, question.getType() == 1);
                            }
                        });
                    }
                    choiceVh.question_option_recycle.setAdapter(chooseAdapter);
                } else {
                    // Clears options left over from a recycled row when this question has none.
                    choiceVh.question_option_recycle.setAdapter(null);
                }
                break;
        }
        // For example, the first row with type 3 reads "1.[打分]".
        vh.num_and_type.setText((position + 1) + "." + typeStr);
    }

    /**
     * @param stuIndex  设置为 stuIndex+1 分
     */
    private void showStar(GradeVh gradeVh, int stuIndex) {
        // Stars at indexes up to stuIndex are pressed. -1 lights none, 2 lights three, and 4 or
        // more lights all five.
        for (int i = 0; i < gradeVh.starImages.size(); i++) {
            if (i <= stuIndex) {
                gradeVh.starImages.get(i).setImageResource(R.drawable.icon_score_pressed);
            } else {
                gradeVh.starImages.get(i).setImageResource(R.drawable.icon_score_default);
            }
        }
    }

    /**
     * i is the 0-based star index, so the stored answer is i+1, for example 0 gives "1".
     * notifyDataSetChanged rebinds every row from the stored answers before the listener is told.
     * Without a listener nothing is saved.
     */
    private void showAs(int i ,int  position) {
        if (onChooseAnswerListener != null) {
            String newAns = (i + 1) + "";
            list.get(position).setMyAnswer(newAns);
            notifyDataSetChanged();
            onChooseAnswerListener.onChooseAnswer(position, list.get(position).getObjectID(), newAns, false);
        }
    }

    /**
     * Shared by all rows: only the most recent tip and its timer are tracked.
     */
    PopupWindow popupWindow;
    CountDownTimer timer;

    private void showGrdeTip(View anchor, String text) {
        View top = LayoutInflater.from(mActivity).inflate(R.layout.dialog_survey_grade_tip, null);
        TextView tip_content = top.findViewById(R.id.tip_content);
        tip_content.setText(text);
        // 宽高自适应内容
        popupWindow = new PopupWindow(top, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(top);
        // 透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // true 触摸外部消失
        popupWindow.setOutsideTouchable(true);
        // Zero measure specs are unspecified, so the measured size is the tip's natural size,
        // which is used for the width and the centring offset.
        top.measure(0, 0);
        popupWindow.setWidth(top.getMeasuredWidth());
        // 显示PopupWindow
        popupWindow.showAsDropDown(anchor, (top.getMeasuredWidth() * (-1) / 2) + (anchor.getMeasuredWidth() / 2), 20);
        // Cancelling the old timer leaves one countdown, which dismisses whatever popup the field
        // holds when it finishes.
        if(timer != null){
            timer.cancel();
            timer = null;
        }
        // Runs 5000 ms with 1000 ms ticks that do nothing; only onFinish acts.
        timer = new CountDownTimer(5000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if(popupWindow != null){
                    popupWindow.dismiss();
                }
            }
        };
        timer.start();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        if (list == null) return 0;
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the question's type unchanged; onCreateViewHolder and onBindViewHolder branch on
        // 3, 4, 2 and everything else.
        return list.get(position).getType();
    }

    public OnChooseAnswerListener onChooseAnswerListener = null;

    /**
     * Despite its name, this sets the answer listener that every answer path checks before saving.
     */
    public void setOnItemClickListener(OnChooseAnswerListener listener) {
        this.onChooseAnswerListener = listener;
    }

    public interface OnChooseAnswerListener {
        /**
         * isSingleChoice is true only for option taps on type 1 questions; star and text answers
         * pass false.
         */
        void onChooseAnswer(int position, String questionId, String option, boolean isSingleChoice);
    }

    class BaseVh extends RecyclerView.ViewHolder {
        @BindView(R.id.question_title)
        WebView question_title;
        @BindView(R.id.num_and_type)
        TextView num_and_type;

        public BaseVh(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ChoiceVh extends BaseVh {

        @BindView(R.id.question_option_recycle)
        RecyclerView question_option_recycle;

        public ChoiceVh(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class FillBlankVh extends BaseVh {
        @BindView(R.id.fill_tv)
        EditText fill_tv;
        /**
         * Remembers the attached watcher so the next bind of this holder can remove it.
         */
        TextWatcher textWatcher;

        public FillBlankVh(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class GradeVh extends BaseVh {
        @BindView(R.id.start_1)
        ImageView start_1;
        @BindView(R.id.start_2)
        ImageView start_2;
        @BindView(R.id.start_3)
        ImageView start_3;
        @BindView(R.id.start_4)
        ImageView start_4;
        @BindView(R.id.start_5)
        ImageView start_5;

        /**
         * Stars are kept in order 1 to 5, so the list index equals the score minus 1, which is the
         * index showStar uses.
         */
        List<ImageView> starImages = new ArrayList<>();

        public GradeVh(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            starImages.add(start_1);
            starImages.add(start_2);
            starImages.add(start_3);
            starImages.add(start_4);
            starImages.add(start_5);
        }
    }
}
