/*
 * Lets a teacher build or edit a survey paper one question per page. The paper's question list and
 * the list of AddQuestionFragment pages are kept index-aligned, and a ViewPager shows the pages.
 * Launched without an extra, it starts a new paper with one default question; launched with a
 * SurveyPaper, it makes a page for each existing question. Before a move, insert, save or submit,
 * saveCurrentQuestion copies the shown page's question back into the paper, so isFullInSurvey
 * checks the latest edits. Saving and submitting both open InputPaperNamePopupWindow with the
 * paper and differ only in the mode number, 0 or 1.
 */
package com.norvolix.studyapp.ui.class_research.tea.create_pager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.MyBaseQuickFragmentPageAdapter;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.SurveyPaper;
import com.norvolix.studyapp.bean.SurveyQuestion;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.config.Contants;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.TSUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 问卷添加activity
 */
public class AddPaperActivity extends BaseActivity {
    /**
     * Set to this in onCreate and used as the context for the dialogs and the popup window.
     */
    Context context;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.questionViewPager)
    ViewPager questionViewPager;
    @BindView(R.id.paper_add)
    FloatingActionButton paperAdd;
    @BindView(R.id.paper_dele)
    FloatingActionButton paperDele;
    @BindView(R.id.left_arrow)
    AppCompatImageView leftArrow;
    @BindView(R.id.paper_tips)
    TextView paperTips;
    @BindView(R.id.right_arrow)
    AppCompatImageView rightArrow;
    @BindView(R.id.optionPreSubject)
    TextView saveQueastion;
    @BindView(R.id.optionAddNext)
    TextView submitQuestion;
    /**
     * 当前的调查
     */
    SurveyPaper surveyPaper;
    /**
     * Pages in the same order as surveyPaper's question list. The arrows, counter, delete and
     * insert all treat index i of one list as index i of the other.
     */
    List<AddQuestionFragment> fragmentList;
    MyBaseQuickFragmentPageAdapter<AddQuestionFragment> adapter;
    /**
     * Counter text in the form "current/total", e.g. "2/3" on the second of three pages.
     */
    String tips;

    public static void start(Context context) {
        Intent intent = new Intent(context, AddPaperActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the screen in edit mode. The paper travels as a Parcelable extra under
     * Contants.SURVEYPAPER and is read back in onCreate.
     */
    public static void start(Context context, SurveyPaper surveyPaper) {
        Intent intent = new Intent(context, AddPaperActivity.class);
        intent.putExtra(Contants.SURVEYPAPER, surveyPaper);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
        try {
            // When started through start(Context) there are no extras, so getExtras() returns null
            // and the call throws. The catch logs it and surveyPaper stays null, which initData
            // treats as a new paper.
            surveyPaper = getIntent().getExtras().getParcelable(Contants.SURVEYPAPER);
        } catch (Exception e) {
            DebugLog.e(e.getMessage());
        } finally {
            // Layout, binding and setup run in finally so the screen is built whether or not the
            // extra was read. initToolsBar and initData read surveyPaper, so they must come after
            // the lookup.
            setContentView(R.layout.class_re_add_activity);
            ButterKnife.bind(this);
            initToolsBar();
            initData();
            setListener();
        }
    }

    @Override
    protected void initToolsBar() {
            // At this point a non-null paper can only have come from the intent, so the title
            // reads as an edit; otherwise it reads as an add.
            if(surveyPaper!=null){
                setTitle("修改调查",R.color.white);
            }else{
                setTitle("添加调查",R.color.white);
            }

    }
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start. leftIcon comes from the base class and may be null, so it is
        // checked before the listener is set.
        setBackBtn();
    }
    @Override
    public void setBackBtn() {
        if(leftIcon!=null) {
            leftIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Asks before leaving. "Yes" saves the shown page and opens the name popup in
                    // save mode only when every question is complete; otherwise isFullInSurvey
                    // names the incomplete one and the screen stays. "No" leaves through
                    // onBackPressed without saving.
                    new AlertDialog.Builder(context)
                            .setTitle("当前调查未保存，是否保存？")
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    saveCurrentQuestion();
                                    if (isFullInSurvey()) {
                                        // 0: 保存调查
                                        InputPaperNamePopupWindow inputPaperNamePopupWindow = new InputPaperNamePopupWindow(0, context, surveyPaper);
                                        inputPaperNamePopupWindow.setBackgroundAlpha(0.3f);
                                        inputPaperNamePopupWindow.showPopupWindow();
                                    }
                                }
                            })
                            .setNegativeButton("否", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    AddPaperActivity.this.onBackPressed();
                                }
                            }).show();
                }
            });
        }
    }

    @Override
    protected void initData() {
        AddQuestionFragment fragment;
        Bundle bundle;
        SurveyQuestion surveyQuestion;
        // Paging starts on the first page, so nothing lies to the left and the header shows
        // question 1.
        leftArrow.setVisibility(View.INVISIBLE);
        info.setText(Html
                .fromHtml("<b>第<font color=#51859d>1</font>题</b>"));
        if (surveyPaper == null) {
            tips = "1/1";
            rightArrow.setVisibility(View.INVISIBLE);
            paperTips.setText(tips);
            if (surveyPaper == null) {
                // A new paper is tied to the logged-in account's user ID and name.
                surveyPaper = new SurveyPaper(MyAccount.getAccount().getUserID(), MyAccount.getAccount().getName());
            }
            //初始化一道默认的题目
            fragmentList = new ArrayList<>();
            fragment = new AddQuestionFragment();
            surveyQuestion = new SurveyQuestion();
            surveyQuestion.addDefaultOption();
            bundle = new Bundle();
            bundle.putParcelable("surveyquestion", surveyQuestion);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
            surveyPaper.addQuestion(surveyQuestion);
            //添加对应的适配器
            adapter = new MyBaseQuickFragmentPageAdapter<AddQuestionFragment>(getSupportFragmentManager(), fragmentList);
            //添加适配器
            questionViewPager.setAdapter(adapter);
        } else {
            // With n existing questions the counter starts at "1/n". With exactly one question the
            // right arrow is hidden because there is no next page.
            paperTips.setText("1/" + surveyPaper.getQuestionList().size());
            if (surveyPaper.getQuestionList().size() == 1) {
                rightArrow.setVisibility(View.INVISIBLE);
            }
            //为已有的每道题目创建页面
            fragmentList = new ArrayList<>();
            for (SurveyQuestion question : surveyPaper.getQuestionList()) {
                fragment = new AddQuestionFragment();
                bundle = new Bundle();
                bundle.putParcelable("surveyquestion", question);
                // Edit-mode pages also get the paper's name under Contants.PAPERTITLE; new-paper
                // pages do not.
                bundle.putString(Contants.PAPERTITLE, surveyPaper.getName());
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }
            //添加对应的适配器
            adapter = new MyBaseQuickFragmentPageAdapter<AddQuestionFragment>(getSupportFragmentManager(), fragmentList);
            //添加适配器
            questionViewPager.setAdapter(adapter);
        }
    }

    @Override
    protected void setListener() {
        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow is disabled while the handler runs and re-enabled at its end.
                leftArrow.setClickable(false);
                // Saving before the move writes the page being left into the paper.
                saveCurrentQuestion();
                // On the first page nothing moves. Otherwise the pager steps back one and the
                // counter and header are redrawn: from index 2 of 3 it goes to index 1, showing
                // "2/3" and question 2.
                if (!(questionViewPager.getCurrentItem() == 0)) {
                    questionViewPager.setCurrentItem(questionViewPager.getCurrentItem() - 1);
                    tips = questionViewPager.getCurrentItem() + 1 + "/" + fragmentList.size();
                    paperTips.setText(tips);
                    info.setText(Html
                            .fromHtml("<b>第<font color=#51859d>" + (questionViewPager.getCurrentItem() + 1) + "</font>题</b>"));
                }
                leftArrow.setClickable(true);
            }
        });
        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                  rightArrow.setClickable(false);
                  saveCurrentQuestion();
                // On the last page nothing moves. The arrow is re-enabled on both branches.
                if (!(questionViewPager.getCurrentItem() + 1 == fragmentList.size())) {
                    questionViewPager.setCurrentItem(questionViewPager.getCurrentItem() + 1);
                    tips = questionViewPager.getCurrentItem() + 1 + "/" + fragmentList.size();
                    paperTips.setText(tips);
                    info.setText(Html
                            .fromHtml("<b>第<font color=#51859d>" + (questionViewPager.getCurrentItem() + 1) + "</font>题</b>"));
                    rightArrow.setClickable(true);
                } else {
                    rightArrow.setClickable(true);
                }
            }
        });
        saveQueastion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveQueastion.setClickable(false);
                saveCurrentQuestion();
                // Only a complete paper reaches the popup; otherwise isFullInSurvey shows which
                // question is incomplete.
                if (isFullInSurvey()) {
                    // 0: 保存调查
                    InputPaperNamePopupWindow inputPaperNamePopupWindow = new InputPaperNamePopupWindow(0, context, surveyPaper);
                    inputPaperNamePopupWindow.setBackgroundAlpha(0.3f);
                    inputPaperNamePopupWindow.showPopupWindow();
                }
                saveQueastion.setClickable(true);
            }
        });
        submitQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitQuestion.setClickable(false);
                saveCurrentQuestion();
                if (isFullInSurvey()) {
                    // 1: 提交调查
                    InputPaperNamePopupWindow inputPaperNamePopupWindow = new InputPaperNamePopupWindow(1, context, surveyPaper);
                    inputPaperNamePopupWindow.setBackgroundAlpha(0.3f);
                    inputPaperNamePopupWindow.showPopupWindow();
                }
                submitQuestion.setClickable(true);
            }
        });
        questionViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires on swipes as well as on arrow taps, keeping the paper in step with the
                // page shown.
                saveCurrentQuestion();
                tips = (position + 1) + "/" + fragmentList.size();
                paperTips.setText(tips);
                info.setText(Html
                        .fromHtml("<b>第<font color=#51859d>" + (questionViewPager.getCurrentItem() + 1) + "</font>题</b>"));
                if (questionViewPager.getCurrentItem() == 0) {
                    leftArrow.setVisibility(View.INVISIBLE);
                } else {
                    leftArrow.setVisibility(View.VISIBLE);
                }
                // The right arrow hides when there is only one question or the last page is shown.
                // The left arrow hides only on the first page.
                if (surveyPaper.getQuestionList().size() == 1) {
                    rightArrow.setVisibility(View.INVISIBLE);
                } else if (questionViewPager.getCurrentItem() + 1 == fragmentList.size()) {
                    rightArrow.setVisibility(View.INVISIBLE);
                } else {
                    rightArrow.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        paperDele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 paperDele.setClickable(false);
                // A paper keeps at least one question: with only one left, the delete is refused
                // with a toast.
                if (surveyPaper.getQuestionList().size() <= 1) {
                    TSUtil.showShort("当前调查只有一道试题，不可删除");
                    paperDele.setClickable(true);
                } else {
                    new AlertDialog.Builder(context)
                            .setTitle("是否删除该问题？")
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    delectQuestion();
                                    paperDele.setClickable(true);
                                }
                            }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            paperDele.setClickable(true);
                        }
                    }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            paperDele.setClickable(true);
                        }
                    }).show();
                }
            }
        });

        paperAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                paperAdd.setClickable(false);
                saveCurrentQuestion();
                // A new page is added only after the shown question is complete, judged on the
                // page's own question object.
                if (isFullInQueation(fragmentList.get(questionViewPager.getCurrentItem()).getQuestion())) {
                    insertQueation();
                }
                paperAdd.setClickable(true);
            }
        });
    }

    /**
     * 删除试题
     */
    private void delectQuestion() {
        // Removes the same index from both lists to keep them aligned, then sets a fresh adapter
        // over the shortened list.
        int index = questionViewPager.getCurrentItem();
        surveyPaper.getQuestionList().remove(index);
        fragmentList.remove(index);
        adapter = new MyBaseQuickFragmentPageAdapter<AddQuestionFragment>(getSupportFragmentManager(), fragmentList);
        questionViewPager.setAdapter(adapter);
        // ViewPager clamps an index past the end to the last page. Deleting index 2 of 3 leaves 2
        // pages, the pager shows index 1 and the counter reads "2/2". Deleting a middle page shows
        // the page that followed it.
        questionViewPager.setCurrentItem(index);
        tips = questionViewPager.getCurrentItem() + 1 + "/" + fragmentList.size();
        paperTips.setText(tips);
    }

    /**
     * 插入试题
     */
    private void insertQueation() {
        // The new question goes right after the shown one in both lists. At index 0 of 2 it lands
        // at index 1, the pager moves there and the counter reads "2/3".
        int index = questionViewPager.getCurrentItem();
        SurveyQuestion question = new SurveyQuestion();
        question.addDefaultOption();
        surveyPaper.addQuestion(index + 1, question);
        AddQuestionFragment addQuestionFragment = new AddQuestionFragment();
        Bundle bundle = new Bundle();
        // The page gets its own default SurveyQuestion, separate from the one put into the paper.
        // The paper's entry at that index is replaced by the page's object the next time
        // saveCurrentQuestion runs there.
        SurveyQuestion surveyQuestion = new SurveyQuestion();
        surveyQuestion.addDefaultOption();
        bundle.putParcelable("surveyquestion", surveyQuestion);
        addQuestionFragment.setArguments(bundle);
        fragmentList.add(questionViewPager.getCurrentItem() + 1, addQuestionFragment);
        adapter = new MyBaseQuickFragmentPageAdapter<AddQuestionFragment>(getSupportFragmentManager(), fragmentList);
        questionViewPager.setAdapter(adapter);
        questionViewPager.setCurrentItem(index + 1);
        tips = questionViewPager.getCurrentItem() + 1 + "/" + fragmentList.size();
        paperTips.setText(tips);
        info.setText(Html
                .fromHtml("<b>第<font color=#51859d>" + (questionViewPager.getCurrentItem() + 1) + "</font>题</b>"));
    }

    @Override
    protected void onDestroy() {
        // Detaches the pager's views and page listeners, and cancels through OkHttpUtils the
        // request built for the API's SAVESURVEYPAPER URL, before the base teardown runs.
        questionViewPager.removeAllViews();
        questionViewPager.clearOnPageChangeListeners();
        OkHttpUtils.get().url(new API().SAVESURVEYPAPER).build().cancel();
        super.onDestroy();
    }

    /**
     * Needs fragmentList, the paper's question list and the adapter to all cover the current pager
     * index. Each handler that moves, saves, submits or adds calls this first.
     */
    private void saveCurrentQuestion() {
        // Takes the page the pager shows at the current position into the list (after the
        // activity is recreated that is the restored page, not the one built in initData), then
        // replaces the paper's entry there with the question object that page holds.
        fragmentList.set(questionViewPager.getCurrentItem(), (AddQuestionFragment) adapter.instantiateItem(questionViewPager, questionViewPager.getCurrentItem()));
        SurveyQuestion question = fragmentList.get(questionViewPager.getCurrentItem()).getQuestion();
        surveyPaper.getQuestionList().set(questionViewPager.getCurrentItem(), question);
    }

    /**
     * 查询试卷是否完整
     */
    private boolean isFullInSurvey() {
        // Walks the questions in order and stops at the first incomplete one, naming it by its
        // 1-based number in the toast. An incomplete third question gives number 3 and returns
        // false.
        for (int i = 0; i < surveyPaper.getQuestionList().size(); i++) {
            if (!surveyPaper.getQuestionList().get(i).isFullIn()) {
                TSUtil.showShort("第" + (i + 1) + "题不完整");
                return false;
            }
        }
        return true;
    }

    /**
     * 查询试题是否完整
     */
    private boolean isFullInQueation(SurveyQuestion question) {
        // Checks only the question passed in and, when it is incomplete, reports it as the current
        // question.
        for (int i = 0; i < surveyPaper.getQuestionList().size(); i++) {
            if (!question.isFullIn()) {
                TSUtil.showShort("当前试题不完整");
                return false;
            }
        }
        return true;
    }


}
