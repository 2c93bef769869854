/*
 * Connects the screen for editing one survey question to a SurveyQuestion object. The question
 * comes from the fragment arguments or the saved state under the key "surveyquestion". The view is
 * then inflated and bound, filled from the question by initData, and wired by setListener. Every
 * listener writes its edit straight into question: the text, the type switch, each option's text
 * and correct flag, and adding or deleting options. The adapter is then refreshed, and getQuestion
 * hands the edited object to the host.
 */
package com.norvolix.studyapp.ui.class_research.tea.create_pager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.SurveyQuestion;
import com.norvolix.studyapp.bean.SurveyQuestionOption;
import com.norvolix.studyapp.utils.TSUtil;

import java.util.List;

public class AddQuestionFragment extends Fragment {
    List<SurveyQuestionOption> surveyQuestionOptionList;
    EditText optionQuestion;
    Unbinder unbinder;
    Switch switchType;
    RecyclerView optionRecyclerView;
    TextView addOption;
    OptionAdapter adapter;
    View view;
    /**
     * The question being edited, and the one object behind the saved state and getQuestion. Type 1
     * is single choice and type 2 is multiple choice, matching the switch labels set below.
     */
    SurveyQuestion question;

    public AddQuestionFragment() {
        // Required empty public constructor
    }

    TextView tips;
    /**
     * Length limit for the question text; tips shows how many characters are left, so 187 typed
     * characters display 13.
     */
    int maxTitleNum = 200;

    //注：onCreateView在Fragment的lifecircle中位于onCreate()后面
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // If the fragment has no arguments bundle, getArguments() returns null and the
            // exception moves control to the saved-state branch.
            question = getArguments().getParcelable("surveyquestion");
        } catch (Exception e) {
            if (savedInstanceState != null) {
                question = savedInstanceState.getParcelable("surveyquestion");

            } else {
                question = question.newQuestion();
            }
        } finally {
            // Runs in finally so the layout is built and bound whichever way question was
            // obtained; initData and setListener use the bound widgets, so they must come after
            // bind.
            view = inflater.inflate(R.layout.class_re_add_fragment, container, false);
            unbinder = ButterKnife.bind(this, view);
            initData();
            setListener();
        }


        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Uses the same key that onCreateView reads back, so the question and its edits outlive
        // recreation of the fragment.
        outState.putParcelable("surveyquestion", question);
        super.onSaveInstanceState(outState);
    }

    protected void initData() {
        optionQuestion.setText(question.getContent() + "");
        // The switch is checked only for type 1; any other type shows it unchecked.
        if (question.getType() == 1) {
            switchType.setChecked(true);
        } else {
            switchType.setChecked(false);
        }
        surveyQuestionOptionList = question.getOptionList();
        // Passing true turns on the delete button in every row; the adapter also reads question's
        // type to choose the marker icons.
        adapter = new OptionAdapter(question, true);
        optionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.openLoadAnimation(1);
        adapter.setPreLoadNumber(3);
        optionRecyclerView.setAdapter(adapter);
        adapter.setNewData(question.getOptionList());
    }

    protected void setListener() {

        // Keeps the counter in tips up to date and enforces maxTitleNum; a second watcher further
        // down copies the text into question.
        optionQuestion.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
                tips.setText(maxTitleNum - temp.length() + "");

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tips.setText(maxTitleNum - temp.length() + "");

                //光标位置
                selectionStart = optionQuestion.getSelectionStart();
                selectionEnd = optionQuestion.getSelectionEnd();
                // Once the text is longer than the limit, a toast is shown and the span from one
                // character before the cursor start to the cursor end is deleted. The text is then
                // written back and the cursor is set to the old end position.
                if (temp.length() > maxTitleNum) {
                    TSUtil.showShort("只能输入" + maxTitleNum + "个字符");
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    optionQuestion.setText(s);
                    optionQuestion.setSelection(tempSelection);

                }

            }
        });
        //列表监听
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.option_correct:
                        SurveyQuestionOption surveyQuestionOption = question.getOptionList().get(position);
                        // The clicked option's flag is flipped first; the type then decides
                        // whether that flip stands.
                        boolean correct = question.getOptionList().get(position).getCorrect();
                        question.getOptionList().get(position).setCorrect(!correct);
                        switch (question.getType()) {
                            // In single choice the flip is overridden: only the clicked option
                            // stays correct. With three options and a click on position 1 the
                            // flags become false, true, false, even if position 1 was already
                            // correct. Every row is redrawn because other markers may have
                            // changed.
                            case 1:
                                for (int i = 0; i < question.getOptionList().size(); i++) {
                                    if (i != position) {
                                        question.getOptionList().get(i).setCorrect(false);
                                    }else {
                                        question.getOptionList().get(i).setCorrect(true);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                break;
                            // In multiple choice only the clicked flag changes, so only the
                            // clicked marker's background is repainted, without a full refresh.
                            case 2:
                                if (surveyQuestionOption.getCorrect()) {
                                    view.setBackgroundResource(R.drawable.option_check_select);
                                } else {
                                    view.setBackgroundResource(R.drawable.option_check);

                                }
                                break;
                        }
                        break;
                    case R.id.option_delect:
                        // Removes the option through question, then redraws the whole list so the
                        // remaining rows show their new positions.
                        question.delectOption(position);
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        adapter.addOnItemTextWatcherListener(new BaseQuickAdapter.OnTextWatcher() {
            @Override
            public void OnTextWatcherListener(Editable editable, EditText editText, int position) {
                // Copies the row's text into the option at the same position, so typed option text
                // reaches question without any save step.
                question.getOptionList().get(position).setContent(editable.toString());
            }
        });
        //滑动开关
        switchType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changing the type clears every correct flag, because marks made in one mode may
                // not fit the other, for example several correct options under single choice.
                if (isChecked) {
                    switchType.setTextOn("单选");
                    question.setType(1);
                    for (SurveyQuestionOption surveyQuestionOption : question.getOptionList()) {
                        surveyQuestionOption.setCorrect(false);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    switchType.setTextOn("多选");
                    question.setType(2);
                    for (SurveyQuestionOption surveyQuestionOption : question.getOptionList()) {
                        surveyQuestionOption.setCorrect(false);
                    }                    adapter.notifyDataSetChanged();
                }
            }
        });
        //添加
        addOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are turned off while the empty option is added and the list refreshed,
                // then turned on again.
                addOption.setClickable(false);
                SurveyQuestionOption one = new SurveyQuestionOption();
                question.addOption(one);
                adapter.notifyDataSetChanged();
                // Scrolls toward the end of the list so the new option comes into view.
                optionRecyclerView.smoothScrollToPosition(question.getOptionList().size());
                addOption.setClickable(true);
            }
        });

        // Mirrors each change of the question text into question, so getQuestion always returns
        // the text as typed.
        optionQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                question.setContent(s.toString());
            }
        });

    }

    public SurveyQuestion getQuestion() {
        return question;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the recycler's child views before the bindings are dropped.
        optionRecyclerView.removeAllViews();
        // Sets the bound widget fields to null; after this the listeners above must not touch
        // them.
        unbinder.unbind();
    }
}
