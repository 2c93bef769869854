/*
 * Shows a teacher one student's score detail for an objective assignment and, when asked, the
 * student's correct rate per knowledge point. start passes a task id, a student name and a flag.
 * initView reads them and triggers an automatic refresh, whose listener asks the presenter for the
 * score data and, if the flag is set, for the knowledge rates. The presenter answers through the
 * View callbacks, which reveal or hide their sections. setStuDetail hands the data to three
 * helpers that draw the submission track, the five-step experience scale and the score summary,
 * while the sort dropdown stores a new order and requests the rates again.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.StringListAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkStuDetailInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter.TeaStuObjWorkKnowledgeRateAdapter;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeCurrentInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.TeaObjWorkStuResultInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract.TeaObjWorkStuResultDetailContract;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newPresenter.TeaObjWorkStuResultDetailPresenter;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Views reach the annotated fields through the companion binding class, which looks each one up by
 * id, and initPresenter supplies the presenter instance used by every request below.
 */
public class TeaObjWorkStuResultDetailActivity extends BaseMvpActivity<TeaObjWorkStuResultDetailPresenter> implements TeaObjWorkStuResultDetailContract.View {


    @BindView(R.id.work_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tea_2_stu_obj_work_title)
    TextView tea_2_stu_obj_work_title;
    @BindView(R.id.loading_layout)
    LinearLayout loading_layout;

    @BindView(R.id.point_a)
    ImageView pointA;
    @BindView(R.id.point_b)
    ImageView pointB;

    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    @BindView(R.id.sub_end_time)
    TextView subEndTime;
    @BindView(R.id.finish_num)
    TextView subNum;
    @BindView(R.id.all_num)
    TextView allNum;

    @BindView(R.id.work_result_layout)
    LinearLayout workResultLayout;

    @BindView(R.id.good_work_img)
    ImageView goodWorkImage;

    @BindView(R.id.work_result_progress)
    LinearLayout workResultProgress;

    @BindView(R.id.hon_progress)
    ProgressBar honProgress;

    @BindView(R.id.exp_text)
    TextView expText;

    @BindView(R.id.shadow_result_text)
    TextView resultShadow;

    @BindView(R.id.result_text)
    TextView resultText;

    @BindView(R.id.score_result)
    TextView score_result;

    @BindView(R.id.bj_text)
    TextView bj_text;
    @BindView(R.id.dh_text)
    TextView dh_text;
    @BindView(R.id.bf_text)
    TextView bf_text;

    @BindView(R.id.true_ques_num)
    TextView true_ques_num;
    @BindView(R.id.all_ques_num)
    TextView all_ques_num;

    @BindView(R.id.stu_sub_time)
    TextView stu_sub_time;
    @BindView(R.id.choose_result_layout)
    LinearLayout choose_result_layout;
    @BindView(R.id.choose_result_type)
    TextView choose_result_type;
    @BindView(R.id.obj_work_knowledge_recycle)
    RecyclerView obj_work_knowledge_recycle;

    /**
     * Read from the launch intent and passed unchanged to every presenter request and to the
     * answer screen.
     */
    String myTaskID;
    String stuName;

    /**
     * Set from the dropdown index as position + 1, so it follows the order of selectList, and sent
     * with every knowledge-rate request, including the one made on refresh.
     */
    private int knowledgeState = 1;//知识点正确率排序（1:从高到低    2:从低到高）
    private int progress = 2;
    /**
     * Dropdown labels whose index decides the sort value: index 0 gives knowledgeState 1 and index
     * 1 gives 2, so reordering this array changes what is requested.
     */
    private String[] selectList = new String[]{"正确率从高到低", "正确率从低到高"};


    TeaObjWorkStuResultInfo teaObjWorkStuResultInfo;//得分详情数据实例

    @Override
    protected void initPresenter() {
        mPresenter = new TeaObjWorkStuResultDetailPresenter();
    }

    /**
     * The three extra keys must match the ones read in initView; with haveKnowledge false the
     * knowledge rates are never requested.
     */
    public static void start(Context context, String myTaskId, String stuName, boolean haveKnowledge) {
        Intent intent = new Intent(context, TeaObjWorkStuResultDetailActivity.class);
        intent.putExtra("myTaskID", myTaskId);
        intent.putExtra("stuName", stuName);
        intent.putExtra("haveKnowledge", haveKnowledge);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tea_obj_work_stu_result_detail;
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));

        // Extras are read before the title and the refresh are set up because both use them; a
        // missing haveKnowledge extra falls back to false.
        myTaskID = getIntent().getStringExtra("myTaskID");
        stuName = getIntent().getStringExtra("stuName");
        haveKnowledge = getIntent().getBooleanExtra("haveKnowledge", false);

        tea_2_stu_obj_work_title.setText(stuName + "的作业成绩详情");

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Only pull-to-refresh is used here; the footer is attached but load-more is turned off.
        smartRefreshLayout.setEnableLoadMore(false);
        initRefresh();
        // Must come after initRefresh so the listener is already in place to issue the first
        // requests.
        smartRefreshLayout.autoRefresh();
    }

    private void initRefresh() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The score request and the knowledge request are separate calls, and each answer
                // reveals only its own part of the screen.
                mPresenter.getStuTaskScoreByTeacher(myTaskID);
                if (haveKnowledge) {
                    mPresenter.getStuTaskKnowledgeCorrectRateByTeacher(myTaskID, knowledgeState);
                }
                // The loading view shows and the knowledge section stays hidden until setStuDetail
                // or setKnowledgeCurrent reveals them again.
                loading_layout.setVisibility(View.VISIBLE);
                choose_result_layout.setVisibility(View.GONE);
                obj_work_knowledge_recycle.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void onError(MyError error) {
        // Stops both header and footer animations; the loading layout and other views are left as
        // they are.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setStuDetail(TeaObjWorkStuResultInfo teaObjWorkStuResultInfo) {
        // Reveals the content, keeps the result, fills the submission counts and draws the three
        // sections before the refresh is stopped.
        smartRefreshLayout.setVisibility(View.VISIBLE);
        loading_layout.setVisibility(View.GONE);
        this.teaObjWorkStuResultInfo = teaObjWorkStuResultInfo;

        subEndTime.setText("提交截止时间：" + TimeParsingUtils.getWeekDate(teaObjWorkStuResultInfo.getSubmitEndTime()));
        subNum.setText(teaObjWorkStuResultInfo.getSubmitNum() + "");
        allNum.setText("/" + teaObjWorkStuResultInfo.getAllPeopleNum() + "人完成");

        showProgress(teaObjWorkStuResultInfo);
        showScoreResult(teaObjWorkStuResultInfo);
        showScore(teaObjWorkStuResultInfo);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    private void showProgress(TeaObjWorkStuResultInfo teaObjWorkStuResultInfo) {
        // Submitted and score shown fills the bar to 100, submitted only to 50; when not submitted
        // only point A is reset, so point B and the bar keep what an earlier refresh set.
        if (teaObjWorkStuResultInfo.isSubmit()) {
            pointA.setImageResource(R.drawable.work_progress_done);
            if (teaObjWorkStuResultInfo.isShowScore()) {
                pointB.setImageResource(R.drawable.work_progress_done);
                progress_bar.setProgress(100);
            } else {
                pointB.setImageResource(R.drawable.work_progress_undo);
                progress_bar.setProgress(50);
            }
        } else {
            pointA.setImageResource(R.drawable.work_progress_undo);
        }
    }

    /**
     * Draws the five-step experience scale: number labels, the highlighted step, the bar level,
     * the big score text and the step captions.
     */
    private void showScoreResult(TeaObjWorkStuResultInfo teaObjWorkStuResultInfo) {
        workResultLayout.setVisibility(View.VISIBLE);

        if (teaObjWorkStuResultInfo.isGoodWork()) {
            goodWorkImage.setVisibility(View.VISIBLE);
        } else {
            goodWorkImage.setVisibility(View.GONE);
        }

        expText.setText(" +" + teaObjWorkStuResultInfo.getExp() + "经验值");

        int paddingNum = 0;
        // Children are found by position, so this method relies on the layout order: child 0 holds
        // the number labels, child 1 the marker row, child 2 the caption row.
        LinearLayout workResultScoreLayout = (LinearLayout) workResultProgress.getChildAt(0);
        RelativeLayout workResultChoiceLayout = (RelativeLayout) workResultProgress.getChildAt(1);
        // One fifth of the full experience, by integer division: a full value of 100 gives labels
        // 20, 40, 60, 80 and 100, while any value under 5 gives 0 and the labels keep their layout
        // text.
        paddingNum = teaObjWorkStuResultInfo.getTeachingactivityExp() / 5;

        if (paddingNum > 0) {
            // i is raised before use, so it runs from 1 to 5 and child 0 of the row is never
            // touched.
            for (int i = 0; i < 5; ) {
                i++;
                TextView textView = (TextView) workResultScoreLayout.getChildAt(i);
                textView.setText(String.valueOf(i * paddingNum));
            }
        }

        // Step on the scale is exp * 5 / full exp, in integer division: 37 of 100 gives 185 / 100
        // = 1, and 100 of 100 gives 5. A full value of 0 gives step 0 instead of dividing by zero,
        // and a result above 5 matches no branch below.
        int resultPos = teaObjWorkStuResultInfo.getTeachingactivityExp() == 0 ? 0 : (teaObjWorkStuResultInfo.getExp() * 5) / (teaObjWorkStuResultInfo.getTeachingactivityExp());
        // Captions for the five steps, written in order into the caption row by the last loop.
        String[] strs = WorkStuDetailInfo.result_S_SCORE;

        // The big gradient score is written only for steps 1 to 5; at step 0 the text from the
        // layout or an earlier refresh stays.
        if (resultPos > 0 && resultPos < 6) {
            resultShadow.setText(teaObjWorkStuResultInfo.getScore() + "");
            resultText.setText(teaObjWorkStuResultInfo.getScore() + "");
            //分数大小
            resultShadow.setTextSize(62);
            resultText.setTextSize(62);
            //分数颜色
            setTextViewStyles(resultText);
        }

        // Each step maps to a fixed bar level: 0, 25, 41, 58, 75 and 91 for steps 0 to 5.
        if (resultPos == 0) {
            honProgress.setProgress(0);
        } else if (resultPos == 1) {
            honProgress.setProgress(25);
        } else if (resultPos == 2) {
            honProgress.setProgress(41);
        } else if (resultPos == 3) {
            honProgress.setProgress(58);
        } else if (resultPos == 4) {
            honProgress.setProgress(75);
        } else if (resultPos == 5) {
            honProgress.setProgress(91);
        }

        LinearLayout linearLayoutForNum = (LinearLayout) workResultChoiceLayout.getChildAt(1);
        LinearLayout workResultTextLayout = (LinearLayout) workResultProgress.getChildAt(2);

        //初始化分析栏
        LinearLayout analysisLinear = (LinearLayout) workResultTextLayout.getChildAt(0);
        TextView tv = (TextView) analysisLinear.getChildAt(0);
        // The first column of the caption row is the analysis column, and its first text is
        // hidden.
        tv.setVisibility(View.INVISIBLE);

        for (int i = 0; i < 5; ) {
            i++;

            TextView workScore = (TextView) workResultScoreLayout.getChildAt(i);
            //蓝色部分
            if (i - 1 == resultPos - 1) {
                workScore.setTextColor(Color.parseColor("#448BFF"));

                LinearLayout linearLayout = (LinearLayout) linearLayoutForNum.getChildAt(i);
                CircleImageView circle = (CircleImageView) linearLayout.getChildAt(0);
                circle.setBackground(getResources().getDrawable(R.drawable.bg_classroom_answer_btn));

                LinearLayout workResultTextLinear = (LinearLayout) workResultTextLayout.getChildAt(i);
                TextView workTextY = (TextView) workResultTextLinear.getChildAt(0);
                workTextY.setBackground(getResources().getDrawable(R.drawable.ic_classroom_true_blue));
                TextView workTextN = (TextView) workResultTextLinear.getChildAt(1);
                workTextN.setTextColor(Color.parseColor("#448BFF"));
                //灰色部分
            } else {
                workScore.setTextColor(Color.parseColor("#E3E4EB"));

                LinearLayout linearLayout = (LinearLayout) linearLayoutForNum.getChildAt(i);
                CircleImageView circle = (CircleImageView) linearLayout.getChildAt(0);
                circle.setBackground(null);
                LinearLayout workResultTextLinear = (LinearLayout) workResultTextLayout.getChildAt(i);
                TextView workTextY = (TextView) workResultTextLinear.getChildAt(0);
                workTextY.setBackground(getResources().getDrawable(R.drawable.ic_classroom_true_gray));
                TextView workTextN = (TextView) workResultTextLinear.getChildAt(1);
                workTextN.setTextColor(Color.parseColor("#E3E4EB"));
            }
        }


        //根据慧评字段来显示分数
        for (int i = 0; i < 5; ) {
            i++;
            //获取五个小区域布局,去除掉分析栏
            LinearLayout linearLayoutChild = (LinearLayout) workResultTextLayout.getChildAt(i);
            TextView textY = (TextView) linearLayoutChild.getChildAt(0);
            //不可见
            TextView textN = (TextView) linearLayoutChild.getChildAt(1);
            textN.setVisibility(View.GONE);
            //赋值
            textY.setText(strs[i - 1]);
        }


    }

    /**
     * Fills the score, the count of correct answers out of all questions, the three badges and the
     * submit time.
     */
    private void showScore(TeaObjWorkStuResultInfo teaObjWorkStuResultInfo) {
        //显示成绩
        score_result.setText(teaObjWorkStuResultInfo.getScore() + "分");
        //显示题目正确数
        true_ques_num.setText(teaObjWorkStuResultInfo.getTrueNum() + "");
        all_ques_num.setText("/" + teaObjWorkStuResultInfo.getQuestionNum());

        // Each badge is shown or removed only by its own flag, so any mix of the three can appear.
        if (teaObjWorkStuResultInfo.isBF()) {
            bf_text.setVisibility(View.VISIBLE);
        } else {
            bf_text.setVisibility(View.GONE);
        }
        if (teaObjWorkStuResultInfo.isBJ()) {
            bj_text.setVisibility(View.VISIBLE);
        } else {
            bj_text.setVisibility(View.GONE);
        }
        if (teaObjWorkStuResultInfo.isDH()) {
            dh_text.setVisibility(View.VISIBLE);
        } else {
            dh_text.setVisibility(View.GONE);
        }

        stu_sub_time.setText("于 " + TimeParsingUtils.getWeekDate(teaObjWorkStuResultInfo.getSubmitTime()) + " 提交");

    }

    @Override
    public void setKnowledgeCurrent(List<KnowledgeCurrentInfo> list) {

        // A null or empty list hides the sort header and the list; in both cases the refresh is
        // stopped afterwards.
        if (list != null && list.size() > 0) {
            smartRefreshLayout.setVisibility(View.VISIBLE);
            loading_layout.setVisibility(View.GONE);
            choose_result_layout.setVisibility(View.VISIBLE);
            obj_work_knowledge_recycle.setVisibility(View.VISIBLE);
            // A new adapter and layout manager replace the previous ones on each response.
            TeaStuObjWorkKnowledgeRateAdapter adapter = new TeaStuObjWorkKnowledgeRateAdapter(this, list);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            obj_work_knowledge_recycle.setLayoutManager(manager);
            obj_work_knowledge_recycle.setAdapter(adapter);

        } else {
            choose_result_layout.setVisibility(View.GONE);
            obj_work_knowledge_recycle.setVisibility(View.GONE);
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void getKnowledgeFailed(String desc) {
        choose_result_layout.setVisibility(View.GONE);
        obj_work_knowledge_recycle.setVisibility(View.GONE);
    }

    /**
     * Takes a View so it can serve as a click handler, and closes the screen.
     */
    public void back(View view) {
        finish();
    }

    /**
     * Opens the answer screen for the same task id.
     */
    public void showAnswerDetail(View view) {
        TeaObjWorkStuAnswerActivity.start(this, myTaskID);
    }

    List<KnowledgeCurrentInfo> list = new ArrayList<>();
    boolean haveKnowledge = false;

    /**
     * Shows the two sort labels in a popup under the clicked view; a choice stores the new order
     * and reloads only the knowledge rates.
     */
    public void chooseKnowledgeOrder(View view) {
        ListView listView = (ListView) LayoutInflater.from(this).inflate(R.layout.view_list, null);
        StringListAdapter adapter = new StringListAdapter(this, selectList);
        listView.setAdapter(adapter);
        PopupWindow popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(listView);
        // A transparent background is set along with outside-touchable so a tap outside the popup
        // closes it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Measuring with unspecified size gives the list its natural width, which then becomes the
        // popup width.
        listView.measure(0, 0);
        popupWindow.setWidth(listView.getMeasuredWidth());
        popupWindow.showAsDropDown(view, 0, 0);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Index 0 becomes 1 (high to low) and index 1 becomes 2 (low to high).
                knowledgeState = position + 1;
                choose_result_type.setText(selectList[position]);
                list.clear();
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();
                // Only the knowledge rates are requested again; the score section is not reloaded.
                mPresenter.getStuTaskKnowledgeCorrectRateByTeacher(myTaskID, knowledgeState);
            }
        });
    }

    /**
     * Paints the text with a three-stop horizontal gradient over 300 pixels from the left edge;
     * past that, CLAMP extends the last color.
     */
    private void setTextViewStyles(TextView textView) {
        //渐变色
        int[] colors = new int[]{Color.parseColor("#F3EAB8"), Color.parseColor("#ECA23D"), Color.parseColor("#F2DB97")};
        float[] position = new float[]{0f, 0.5f, 1f};

        LinearGradient bgShader = new LinearGradient(0, 0, 300,
                0, colors, position, Shader.TileMode.CLAMP);


        // The shader sits on the text's Paint, which does not trigger a redraw by itself, hence
        // invalidate.
        textView.getPaint().setShader(bgShader);
        textView.invalidate();

    }
}
