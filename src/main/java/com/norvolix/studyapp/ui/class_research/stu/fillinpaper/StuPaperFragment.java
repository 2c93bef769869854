/*
 * Shows one survey question with its options as a list and, when editing is allowed, records the
 * student's choices on the option objects. onCreateView looks up the question in the host
 * StuFillInActivity's surveyQuestionList by the questionindex argument and binds the views. It
 * then runs initData to fill the views and setListener to attach the click handler. If any of
 * these steps throws, the error layout is shown instead. isFullInfo reports whether any option is
 * chosen and copies the displayed question text back into the question.
 */
package com.norvolix.studyapp.ui.class_research.stu.fillinpaper;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MySurveyQuestion;
import com.norvolix.studyapp.bean.MySurveyQuestionOption;
import com.norvolix.studyapp.config.Contants;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MixtureTextView;

public class StuPaperFragment extends Fragment {
    @BindView(R.id.optionRecyclerView)
    RecyclerView optionRecyclerView;
    @BindView(R.id.option_question)
    MixtureTextView optionQuestion;
    @BindView(R.id.question_type)
    ImageView questionType;
    /**
     * Root returned by onCreateView; replaced by the error layout when set-up fails.
     */
    View view;
    Unbinder unbinder;

    MySurveyQuestion question;
    MyOptionAdapter adapter;
    /**
     * Copied from the arguments; when false no click listener is attached, so the options are
     * read-only.
     */
    boolean canModify;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.class_re_stu_fillin_fragment, container, false);
        try {
            // Depends on the host being StuFillInActivity with its list already built; a different
            // host, missing arguments or an out-of-range index all land in the catch.
            question = ((StuFillInActivity) getActivity()).surveyQuestionList.get(getArguments().getInt("questionindex"));
            canModify = getArguments().getBoolean(Contants.CANMODIFY);
            view = inflater.inflate(R.layout.class_re_stu_fillin_fragment, container, false);
            unbinder = ButterKnife.bind(this, view);
            initData();
            setListener();
        } catch (Exception e) {
            view = inflater.inflate(R.layout.err_pager, container, false);
        }

        return view;

    }




    protected void initData() {

        optionQuestion.setText(question.getContent());
        if (question.getType() == 1) {
            questionType.setBackgroundResource(R.drawable.single_option);
        } else {
            questionType.setBackgroundResource(R.drawable.mix_option);
        }
        // Passing false keeps the delete control hidden; the adapter reads the question's type to
        // pick the marker drawables.
        adapter = new MyOptionAdapter(question, false);

        optionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.openLoadAnimation(1);
        adapter.setPreLoadNumber(3);
        optionRecyclerView.setAdapter(adapter);

        adapter.setNewData(question.getOptionList());
    }

    protected void setListener() {
        if (canModify) {
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                    switch (view.getId()) {

                        case R.id.option_correct:
                            MySurveyQuestionOption currentOption = question.getOptionList().get(position);
                            // The flip matters for type 2; for type 1 the loop below overwrites
                            // it.
                            boolean alreadyChoose = question.getOptionList().get(position).isIsMyChoose();
                            question.getOptionList().get(position).setIsMyChoose(!alreadyChoose);
                            switch (question.getType()) {
                                case 1:
                                    // Single choice: the clicked option ends up chosen and all
                                    // others are cleared, even when it was already chosen.
                                    // Example: A, B, C with B chosen, clicking C at position 2
                                    // gives A false, B false, C true, followed by a full redraw.
                                    for (int i = 0; i < question.getOptionList().size(); i++) {
                                        if (i != position) {
                                            question.getOptionList().get(i).setIsMyChoose(false);
                                        } else {
                                            question.getOptionList().get(i).setIsMyChoose(true);
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                    break;
                                case 2:
                                    // Only the clicked marker is redrawn here; convert sets the
                                    // same drawable whenever the row is bound later.
                                    if (currentOption.isIsMyChoose()) {
                                        view.setBackgroundResource(R.drawable.option_check_select);
                                    } else {
                                        view.setBackgroundResource(R.drawable.option_check);
                                    }
                                    break;
                            }

                            break;
                    }
                }
            });
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Returns true when at least one option is chosen, also writing the shown text back as the
     * question content; otherwise it shows a short toast and returns false.
     */
    public boolean isFullInfo() {
        boolean hasInfo = false;
        for (MySurveyQuestionOption mySurveyQuestionOption : question.getOptionList()) {
            if (mySurveyQuestionOption.isIsMyChoose())
                hasInfo = true;
        }
        if (hasInfo) {
            question.setContent(optionQuestion.getText().toString());
            return true;
        } else {
            TSUtil.showShort("请选择答案");
            return false;
        }
    }
}
