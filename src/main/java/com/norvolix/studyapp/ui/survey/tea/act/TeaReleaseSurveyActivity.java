/*
 * Teacher screen for publishing a survey to one class. On open it loads the class's survey
 * defaults and teacher list through pull-to-refresh; the teacher then picks a template, which
 * loads that template's grading items, can assign a teacher to each item from a pool, and chooses
 * a point value. teaNames and teaIds form that pool as parallel lists headed by a placeholder with
 * an empty ID; assigning a teacher removes them from the pool, and replacing or clearing returns
 * the old one. Publishing sends the class ID, template ID, name, points and item list to the
 * presenter, and a true result closes the screen.
 */
package com.norvolix.studyapp.ui.survey.tea.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.survey.tea.adapter.TeaSurveyGradeQuesAdapter;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyClassInfo;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyGradeQues;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyTemplate;
import com.norvolix.studyapp.ui.survey.tea.dialog.SurveyTemplateDialog;
import com.norvolix.studyapp.ui.survey.tea.newContract.TeaReleaseSurveyContract;
import com.norvolix.studyapp.ui.survey.tea.newPresenter.TeaReleaseSurveyPresenter;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TeaReleaseSurveyActivity extends BaseMvpActivity<TeaReleaseSurveyPresenter> implements TeaReleaseSurveyContract.View

{

    SmartRefreshLayout smartRefreshLayout;
    EditText survey_name;
    TextView class_stu_num;
    TextView survey_cycle;
    TextView survey_end_time;
    ImageView delete_image;
    ImageView survey_tip;
    // 发布问卷
    TextView release_btn;
    // 模板选择
    TextView mould_tv;
    // 积分选择
    TextView integral_tv;
    /**
     * Shared by the points picker and the teacher picker; showTeaNamePicker dismisses whatever is
     * held here before building its own.
     */
    OptionsPickerView intePickerView;
    /**
     * Index into integers and inteStrs; the start value 5 selects 50 points.
     */
    int selectInteIndex = 5;

    /**
     * inteStrs and integers are parallel: the label at index i shows the value at the same index,
     * e.g. index 2 is "20分" and 20.
     */
    static final List<String> inteStrs = Arrays.asList("5分", "10分", "20分", "30分", "40分", "50分");
    static final List<Integer> integers = Arrays.asList(5, 10, 20, 30, 40, 50);

    LinearLayout choose_mould_layout;

    LinearLayout integral_layout;

    // 班级名
    TextView class_name;

    /**
     * Read from the launch Intent in initView; it is sent with every class-info request and with
     * the release.
     */
    String ClassID;
    // 选中的模板
    SurveyTemplate selectTemplate;
    // 模板选择
    SurveyTemplateDialog surveyTemplateDialog;
    // 当前科目教师
    List<SurveyClassInfo.TeaNameInfo> teas;

    RecyclerView tea_grade_list;
    TeaSurveyGradeQuesAdapter teaSurveyGradeQuesAdapter;

    /**
     * Position in surveyGradeQues of the item whose teacher is being chosen; the adapter click
     * sets it before the teacher picker opens.
     */
    int chooseQuesTeaIndex = 0;// 选中评分项目

    /**
     * Pool of teachers still free to assign, kept index-aligned with teaIds; index 0 is the
     * placeholder with an empty ID, which the teacher picker treats as clearing the item's
     * teacher.
     */
    List<String> teaNames = new ArrayList<>();
    List<String> teaIds = new ArrayList<>();
    /**
     * This one list object is handed to the adapter and later cleared and refilled in place, so
     * the adapter sees the current items; it is also what release sends.
     */
    List<SurveyGradeQues> surveyGradeQues = new ArrayList<>();

    /**
     * Launches the screen; initView reads the class ID back under the same "ClassID" key.
     */
    public static void start(Context context, String ClassID) {
        Intent intent = new Intent(context, TeaReleaseSurveyActivity.class);
        intent.putExtra("ClassID", ClassID);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TeaReleaseSurveyPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tea_release_survey;
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));

        ClassID = getIntent().getStringExtra("ClassID");

        // initRefresh ends with autoRefresh, which fires the refresh listener, so the class info
        // starts loading here.
        initRefresh();
        initEvent();

        LinearLayoutManager gradeManager = new LinearLayoutManager(this);
        gradeManager.setOrientation(LinearLayoutManager.VERTICAL);
        tea_grade_list.setLayoutManager(gradeManager);

    }

    private void initRefresh() {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Only pull-down refresh is used; the footer is set but load-more stays off.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getClassInfoBySurvey(ClassID);
            }
        });
        smartRefreshLayout.autoRefresh();
    }

    private void initEvent() {
        // 清空班级问卷名输入
        delete_image.setOnClickListener(v -> {
            survey_name.setText("");
            survey_name.setCursorVisible(true);
        });
        // 模板选择
        choose_mould_layout.setOnClickListener(v -> {
            // The template list is fetched fresh on each accepted tap, and setSurveyTempList then
            // builds the dialog from it.
            if (ClickUtils.isNotFastClick())
                mPresenter.getSurveyTemplateList();
        });
        // 积分选择
        integral_layout.setOnClickListener(v -> {
            if (ClickUtils.isNotFastClick())
                showIntePicker();
        });

        release_btn.setOnClickListener(v -> {
            if (ClickUtils.isNotFastClick()) {
                // A template is required; the name is sent as typed, the points as the value at
                // selectInteIndex, and the grade items with whatever teachers they hold, including
                // empty ones.
                if (selectTemplate != null){
                    mPresenter.releaseSurvey(ClassID, selectTemplate.getObjectID(), survey_name.getText().toString(), integers.get(selectInteIndex),surveyGradeQues);
                }
                else {
                    TSUtil.showLong("请选择问卷模板");
                }
            }
        });

        survey_tip.setOnClickListener(v -> {

            //PopupWindow布局文件
            View contentView = LayoutInflater.from(TeaReleaseSurveyActivity.this).inflate(R.layout.dialog_survey_release_tip, null);
            PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopWindow.setContentView(contentView);

            //透明背景，点击外部可关闭
            mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
            // Together with the transparent background set above, this lets a tap outside the
            // popup close it.
            mPopWindow.setOutsideTouchable(true);
            //测量View的宽高
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            // Uses the width from the unconstrained measure above, then shows the popup under the
            // tip icon with no offset.
            mPopWindow.setWidth(contentView.getMeasuredWidth());
            mPopWindow.showAsDropDown(v, 0, 0);
        });
    }

    // 设置发布班级的信息
    @Override
    public void setSurveyClass(SurveyClassInfo surveyClassInfo) {
        survey_name.setText(surveyClassInfo.getSurveyName());
        class_stu_num.setText(surveyClassInfo.getStuNum() + "人");
        survey_cycle.setText("调查周期：" + surveyClassInfo.getCycle());
        survey_end_time.setText(TimeParsingUtils.getYYYYMMDDHHmm(surveyClassInfo.getEndTime()));
        class_name.setText(surveyClassInfo.getClassName());
        // The teacher pool is rebuilt on every successful refresh from the class's full teacher
        // list, placeholder first, so index 0 stays the clear option.
        teas = surveyClassInfo.getTeacherList();
        teaNames.clear();
        teaIds.clear();
        //添加一个默认选项
        teaNames.add("请选择教师");
        teaIds.add("");
        // With a null or empty teacher list only the placeholder remains, and the teacher picker
        // then ignores selections.
        if (teas != null && teas.size() > 0) {
            for (SurveyClassInfo.TeaNameInfo teaNameInfo : teas) {
                teaNames.add(teaNameInfo.getTeacherName());
                teaIds.add(teaNameInfo.getTeacherID());
            }
        }
        // Ends the pull-to-refresh started in initRefresh; the failure path below does the same.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getSurveyClassFailed(String message) {
        TSUtil.showLong(message);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void setSurveyTempList(List<SurveyTemplate> surveyTemplates) {
        // Any earlier dialog is dismissed first, so repeated taps leave only one dialog showing.
        if (surveyTemplateDialog != null) {
            surveyTemplateDialog.dismiss();
            surveyTemplateDialog = null;
        }

        surveyTemplateDialog = new SurveyTemplateDialog(this, surveyTemplates);
        surveyTemplateDialog.setOnSureClickListener(chooseTemplate -> {
            // A negative index leaves the current template and grade items unchanged.
            if (chooseTemplate >= 0) {
                selectTemplate = surveyTemplates.get(chooseTemplate);
                mould_tv.setText(selectTemplate.getTitle());
                // A template with an empty object ID gets the grey hint colour; one with an ID
                // gets the dark text colour.
                if (TextUtils.isEmpty(selectTemplate.getObjectID())){
                    mould_tv.setTextColor(Color.parseColor("#8082889C"));
                }
                else {
                    mould_tv.setTextColor(Color.parseColor("#24354E"));
                }

                // Each choice reloads that template's grading items, which replace the current
                // list through setTeaGradeQues or clear it on failure.
                mPresenter.getTeacherGradeQuestion(selectTemplate.getObjectID());
            }
        });
        surveyTemplateDialog.show();
    }

    @Override
    public void getTempListFailed(String message) {
        // The presenter's message is ignored in favour of a fixed text.
        TSUtil.showLong("获取模板失败");
    }

    @Override
    public void setTeaGradeQues(List<SurveyGradeQues> surveyGradeQues) {
        // A null or empty list hides the grade list and clears items loaded earlier, so they are
        // not sent on release.
        if (surveyGradeQues != null && surveyGradeQues.size() > 0) {
            tea_grade_list.setVisibility(View.VISIBLE);
            // The adapter is given the field list, not the parameter, which shadows the field and
            // is copied into it just below.
            teaSurveyGradeQuesAdapter = new TeaSurveyGradeQuesAdapter(this, this.surveyGradeQues);
            teaSurveyGradeQuesAdapter.setonItemClickListener(position -> {
                chooseQuesTeaIndex = position;
                showTeaNamePicker();
            });
            // Clearing before adding hands the old items' teachers back to the pool, so switching
            // templates does not lose them.
            clearGradeQues();
            this.surveyGradeQues.addAll(surveyGradeQues);
            tea_grade_list.setAdapter(teaSurveyGradeQuesAdapter);
        }else{
            tea_grade_list.setVisibility(View.GONE);
            clearGradeQues();
        }
    }

    @Override
    public void getTeaGradeQuesFailed(String message) {
        // Failure hides and clears the list and shows no message.
        tea_grade_list.setVisibility(View.GONE);
        clearGradeQues();
    }

    // Returns the teachers of the current items to the pool, then empties the item list.
    private void clearGradeQues() {
        for (SurveyGradeQues ques : surveyGradeQues) {
            // Skips items with no teacher and IDs already in the pool, so this step adds no
            // duplicate; e.g. an item holding teacher B while the pool is [placeholder, A] leaves
            // the pool as [placeholder, A, B].
            if (!TextUtils.isEmpty(ques.getTeacherID()) && !teaIds.contains(ques.getTeacherID())) {
                teaIds.add(ques.getTeacherID());
                teaNames.add(ques.getTeacherName());
            }
        }
        surveyGradeQues.clear();
    }

    @Override
    public void release(boolean result) {
        // Only a true result closes the screen; false keeps the form open for another try.
        if (result){
            TSUtil.showLong("发布成功");
            finish();
        }
        else {
            TSUtil.showLong("发布失败");
        }
    }

    @Override
    public void releaseFailed(String message) {
        TSUtil.showLong(message);
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    private void showIntePicker() {
        intePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int index, int options3, View v) {

                // index is the middle-column position, which maps into integers; it also
                // preselects this row the next time the picker opens.
                selectInteIndex = index;
                integral_tv.setText(integers.get(index) + "");
            }
        })//标题
                .setLayoutRes(R.layout.pickerview_discuss_time_options, v -> {
                    final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                    final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    final TextView tv_title = v.findViewById(R.id.tv_picker_title);
                    tv_title.setText("设置积分");
                    tvSubmit.setOnClickListener(v1 -> {
                        // returnData delivers the current wheel positions to the select listener;
                        // cancel dismisses without it, so the previous points stay.
                        intePickerView.returnData();
                        intePickerView.dismiss();
                    });
                    tvCancel.setOnClickListener(v12 -> intePickerView.dismiss());
                })
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorCenter(getResources().getColor(R.color.Text_Blue_8))//设置选中项文字颜色
                .setTextColorOut(getResources().getColor(R.color.picker_item_color))//设置未选中项文字颜色
                .setContentTextSize(24)//设置滚轮文字大小
                .setDividerColor(getResources().getColor(R.color.white))//设置分割线的颜色
                .setLineSpacingMultiplier(2.0f)//设置行间距倍数
                .build();
        intePickerView.setSelectOptions(0, selectInteIndex, 0);
        // The picker is rebuilt on every open and uses only its middle column; the outer columns
        // get empty lists.
        intePickerView.setNPicker(new ArrayList<>(), inteStrs, new ArrayList<>());
        intePickerView.show();
    }

    private void showTeaNamePicker() {
        // The shared picker field may still hold the points picker or an earlier teacher picker,
        // so it is dismissed and dropped first.
        if (intePickerView != null) {
            intePickerView.dismiss();
            intePickerView = null;
        }

        intePickerView = new OptionsPickerBuilder(this, (options1, index, options3, v) -> {
            // With no teachers for the class the selection is ignored.
            if (teas != null && teas.size() != 0) {
                //  index 选中索引
                if (TextUtils.isEmpty(teaIds.get(index))) {
                    if (!TextUtils.isEmpty(surveyGradeQues.get(chooseQuesTeaIndex).getTeacherID())) {
                        teaIds.add(surveyGradeQues.get(chooseQuesTeaIndex).getTeacherID());
                        teaNames.add(surveyGradeQues.get(chooseQuesTeaIndex).getTeacherName());
                    }

                    surveyGradeQues.get(chooseQuesTeaIndex).setTeacherID("");
                    surveyGradeQues.get(chooseQuesTeaIndex).setTeacherName("");
                } else {
                    // The old teacher is appended before the chosen one is removed; appending at
                    // the end leaves index still pointing at the chosen entry.
                    if (!TextUtils.isEmpty(surveyGradeQues.get(chooseQuesTeaIndex).getTeacherID())) {
                        teaIds.add(surveyGradeQues.get(chooseQuesTeaIndex).getTeacherID());
                        teaNames.add(surveyGradeQues.get(chooseQuesTeaIndex).getTeacherName());
                    }

                    surveyGradeQues.get(chooseQuesTeaIndex).setTeacherID(teaIds.get(index));
                    surveyGradeQues.get(chooseQuesTeaIndex).setTeacherName(teaNames.get(index));

                    // index is an int, so remove drops by position, taking the same slot from both
                    // parallel lists; e.g. pool [placeholder, A, B] with B chosen for an empty
                    // item gives the item B and the pool [placeholder, A].
                    teaIds.remove(index);
                    // Any null entries are also dropped from each list.
                    teaIds.removeAll(Collections.singleton(null));
                    teaNames.remove(index);
                    teaNames.removeAll(Collections.singleton(null));
                }
                if (teaSurveyGradeQuesAdapter != null)
                    teaSurveyGradeQuesAdapter.notifyDataSetChanged();
            }

        })//标题
                .setLayoutRes(R.layout.pickerview_discuss_time_options, v -> {
                    final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                    final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    final TextView tv_title = v.findViewById(R.id.tv_picker_title);
                    tv_title.setText("请选择教师");
                    tvSubmit.setOnClickListener(v1 -> {
                        intePickerView.returnData();
                        intePickerView.dismiss();
                    });
                    tvCancel.setOnClickListener(v12 -> intePickerView.dismiss());
                })
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorCenter(getResources().getColor(R.color.Text_Blue_8))//设置选中项文字颜色
                .setTextColorOut(getResources().getColor(R.color.picker_item_color))//设置未选中项文字颜色
                .setContentTextSize(24)//设置滚轮文字大小
                .setDividerColor(getResources().getColor(R.color.white))//设置分割线的颜色
                .setLineSpacingMultiplier(2.0f)//设置行间距倍数
                .build();
        // Opens on the placeholder row, not on the item's current teacher.
        intePickerView.setSelectOptions(0, 0, 0);
        // The wheel shows teaNames itself, so picker positions match teaIds indexes.
        intePickerView.setNPicker(new ArrayList<>(), teaNames, new ArrayList<>());
        intePickerView.show();
    }

    @Override
    public void onError(MyError error) {
    }

    public void back(View view) {
        finish();
    }
}
