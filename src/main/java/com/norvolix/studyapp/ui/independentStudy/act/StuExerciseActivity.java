/*
 * Shows one student's self-practice result screen. Pull-to-refresh, started automatically once
 * from initView, asks the presenter for the score record. setStuDetail then fills the header
 * counts, the experience/points scale and the score, and issues a second request for
 * per-knowledge-point correct rates using the current sort choice. setKnowledgeCurrent shows that
 * list, or hides it when the list is empty. The exercise id from the intent and knowledgeState are
 * shared across these calls, and a popup that changes the sort order re-issues only the rate
 * request.
 */
package com.norvolix.studyapp.ui.independentStudy.act;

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
import android.widget.AdapterView;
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
import com.norvolix.studyapp.ui.independentStudy.adapter.StuKnowledgeRateAdapter;
import com.norvolix.studyapp.ui.independentStudy.bean.StuExerciseResultInfo;
import com.norvolix.studyapp.ui.independentStudy.newContract.StuExerciseContract;
import com.norvolix.studyapp.ui.independentStudy.newPresenter.StuExercisePresenter;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeCurrentInfo;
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
 * knowledgeState is the popup position plus one, so 1 pairs with the first label in selectList and
 * 2 with the second. It starts at 1, which matches the first label.
 */
public class StuExerciseActivity extends BaseMvpActivity<StuExercisePresenter> implements StuExerciseContract.View {

    /**
     * 正确率选择
     */
    private int knowledgeState = 1;

    /**
     * 学生自主练习Id
     */
    String MyExerciseID;

    /**
     * startActivity
     *
     * @param context
     */
    public static void start(Context context, String MyExerciseID) {
        Intent intent = new Intent(context, StuExerciseActivity.class);
        // The key must stay identical to the one read back in initView, or MyExerciseID ends up
        // null.
        intent.putExtra("MyExerciseID", MyExerciseID);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        // mPresenter is dereferenced in the refresh listener, in showSubInfo and in the popup
        // handler without a null check, so it must exist before any refresh fires.
        mPresenter = new StuExercisePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stu_exercise;
    }

    /**
     * Every field marked BindView is assigned by StuExerciseActivity_ViewBinding from its layout
     * id and set back to null on unbind.
     */
    @BindView(R.id.exercise_refresh)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.stu_obj_exercise_title)
    TextView stu_obj_exercise_title;

    @BindView(R.id.loading_layout)
    LinearLayout loading_layout;

    @BindView(R.id.knowledge_point_tv)
    TextView knowledge_point_tv;
    @BindView(R.id.question_num_tv)
    TextView question_num_tv;
    @BindView(R.id.limit_time_tv)
    TextView limit_time_tv;

    @BindView(R.id.exercise_result_progress)
    LinearLayout exercise_result_progress;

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
    @BindView(R.id.true_ques_num)
    TextView true_ques_num;
    @BindView(R.id.all_ques_num)
    TextView all_ques_num;
    @BindView(R.id.stu_sub_time)
    TextView stu_sub_time;

    /**
     * 选择正确率
     */
    @BindView(R.id.choose_result_layout)
    LinearLayout choose_result_layout;
    @BindView(R.id.choose_result_type)
    TextView choose_result_type;

    /**
     * 排序类型
     */
    private String[] selectList = {"正确率从高到低", "正确率从低到高"};

    /**
     * 列表
     */
    List<KnowledgeCurrentInfo> list = new ArrayList<>();
    /**
     * Shown only while setKnowledgeCurrent has a non-empty list, and hidden at the start of each
     * refresh.
     */
    @BindView(R.id.obj_exercise_knowledge_recycle)
    RecyclerView obj_exercise_knowledge_recycle;

    /**
     * Holds the record from the latest setStuDetail call.
     */
    StuExerciseResultInfo resultInfo;

    @Override
    public void initView() {
        //沉浸式状态栏
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));

        //获取传值
        MyExerciseID = getIntent().getStringExtra("MyExerciseID");

        //设置头部刷新和底部刷新样式
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more is disabled, so only the pull-down listener reloads data. initRefresh has to
        // register that listener before autoRefresh, or the automatic first load would request
        // nothing.
        smartRefreshLayout.setEnableLoadMore(false);

        //刷新控件初始化
        initRefresh();

        //列表自动刷新
        smartRefreshLayout.autoRefresh();
    }

    /**
     * 列表刷新
     */
    private void initRefresh() {
        //下拉加载
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // While a request is running, the whole refresh layout and the knowledge section are
            // hidden behind loading_layout. setStuDetail or onError bring the refresh layout back,
            // and setKnowledgeCurrent brings the knowledge section back.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新获取数据
                mPresenter.getStuExerciseScore(MyExerciseID);

                //显示加载
                loading_layout.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);

                choose_result_layout.setVisibility(View.GONE);
                obj_exercise_knowledge_recycle.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Restores visibility and keeps the record. showSubInfo then draws the result blocks and fires
     * the correct-rate request before the header texts are set.
     */
    @Override
    public void setStuDetail(StuExerciseResultInfo resultInfo) {
        smartRefreshLayout.setVisibility(View.VISIBLE);
        loading_layout.setVisibility(View.GONE);
        this.resultInfo = resultInfo;

        //初始化界面
        showSubInfo(resultInfo);

        stu_obj_exercise_title.setText(resultInfo.getStuName() + "的自主练习成绩详情");
        knowledge_point_tv.setText(resultInfo.getKnowledgeNum() + "");
        question_num_tv.setText(resultInfo.getQuestionNum() + "");
        // Prints the decimal only when the limit has a fraction: 30.0 shows "30" because 30.0 > 30
        // is false, while 30.5 shows "30.5".
        limit_time_tv.setText(resultInfo.getLimitTime() > (int) resultInfo.getLimitTime() ? resultInfo.getLimitTime() + "" : (int) resultInfo.getLimitTime() + "");

        //刷新控件动画结束
        smartRefreshLayout.finishRefresh();
        // This ends the spinner even if the rate request is still pending; setKnowledgeCurrent or
        // getKnowledgeFailed finish it again when that reply comes.
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * 成绩设置
     *
     * @param resultInfo
     */
    private void showSubInfo(StuExerciseResultInfo resultInfo) {
        //成绩结果
        showScoreResult(resultInfo);
        //请求正确率
        mPresenter.getStuExerciseCorrectRate(MyExerciseID, knowledgeState);
        //显示分数
        showScore(resultInfo);
    }

    /**
     * 界面经验值显示
     *
     * @param resultInfo
     */
    private void showScoreResult(StuExerciseResultInfo resultInfo) {
        //获得的积分
        expText.setText("积分 +" + resultInfo.getInte());

        //进度条刻度
        LinearLayout scaleText = (LinearLayout) exercise_result_progress.getChildAt(0);
        // The code depends on the child order of exercise_result_progress. Child 0 is a title
        // TextView followed by five scale labels. Child 1 is a RelativeLayout whose child 1 holds
        // five circle markers after index 0. Child 2 is a row whose first cell has a label and
        // whose next five cells hold icon/text pairs. Reordering the layout breaks these casts.
        TextView scaleTitle = (TextView) scaleText.getChildAt(0);
        scaleTitle.setText("经验值/积分");

        RelativeLayout resultList = (RelativeLayout) exercise_result_progress.getChildAt(1);

        // Both arrays need at least five entries because the label loop reads indices 0 to 4. The
        // level formula also divides by the last entry of listExp.
        int[] listExp = resultInfo.getExpList();
        int[] listInte = resultInfo.getInteList();

        for (int i = 0; i < 5; i++) {
            TextView textView = (TextView) scaleText.getChildAt(i + 1);
            // Each scale label reads "exp/points", for example 100/10 when listExp[0] is 100 and
            // listInte[0] is 10.
            textView.setText(listExp[i] + "/" + listInte[i]);
        }

        //经验值对应的等级
        int exp = (resultInfo.getExp() * 5) / listExp[listExp.length - 1];

        //获取结果集合
        String[] result_A_SCORE = WorkStuDetailInfo.result_A_SCORE;

        //字体差异化
        if (exp > 0 && exp < 6) {
            // exp is a level found by scaling getExp against the last threshold with integer
            // division. For example, 300 * 5 / 500 gives 3. Reaching the last threshold gives 5,
            // going past it gives 6 or more, and a last threshold of 0 throws ArithmeticException.
            // Only levels 1 to 5 write the score into the large gradient text; other levels leave
            // those views as they were.
            resultShadow.setText(resultInfo.getMyScore() + "");
            resultText.setText(resultInfo.getMyScore() + "");

            //大小
            resultShadow.setTextSize(62);
            // Both views get the same size, in sp, so the shadow text lines up under the gradient
            // text.
            resultText.setTextSize(62);

            //结果颜色渐变
            setTextViewStyles(resultText);
        }

        //进度条长度
        if (exp == 0) {
            // Each level maps to a fixed bar value: 0, 25, 41, 58, 75 or 91. A level below 0 or
            // above 5 leaves the bar at its previous value.
            honProgress.setProgress(0);
        } else if (exp == 1) {
            honProgress.setProgress(25);
        } else if (exp == 2) {
            honProgress.setProgress(41);
        } else if (exp == 3) {
            honProgress.setProgress(58);
        } else if (exp == 4) {
            honProgress.setProgress(75);
        } else if (exp == 5) {
            honProgress.setProgress(91);
        }

        LinearLayout scaleRs = (LinearLayout) resultList.getChildAt(1);
        LinearLayout scaleResult = (LinearLayout) exercise_result_progress.getChildAt(2);

        LinearLayout scaleResultLeft = (LinearLayout) scaleResult.getChildAt(0);

        TextView scaleTv = (TextView) scaleResultLeft.getChildAt(0);
        // The first cell of the result row stays invisible but still takes up its space, so the
        // five cells keep their alignment with the scale above.
        scaleTv.setVisibility(View.INVISIBLE);

        //结果
        for (int i = 0; i < 5; i++) {
            TextView textView = (TextView) scaleText.getChildAt(i + 1);
            // Only the entry at index exp - 1 is highlighted, so level 3 lights the third entry.
            // Level 0 matches no index and greys all five.
            if (i == exp - 1) {
                //刻度颜色
                textView.setTextColor(Color.parseColor("#448BFF"));

                //背景颜色
                LinearLayout linearLayout1 = (LinearLayout) scaleRs.getChildAt(i + 1);
                CircleImageView circleView = (CircleImageView) linearLayout1.getChildAt(0);
                circleView.setBackground(getResources().getDrawable(R.drawable.bg_classroom_answer_btn));

                //设置结果颜色
                LinearLayout linearLayoutYes = (LinearLayout) scaleResult.getChildAt(i + 1);
                TextView textView1 = (TextView) linearLayoutYes.getChildAt(0);
                textView1.setBackground(getResources().getDrawable(R.drawable.ic_classroom_true_blue));
                TextView textView2 = (TextView) linearLayoutYes.getChildAt(1);
                textView2.setTextColor(Color.parseColor("#448BFF"));
            } else {
                //刻度颜色
                textView.setTextColor(Color.parseColor("#E3E4EB"));

                //背景颜色
                LinearLayout linearLayout1 = (LinearLayout) scaleRs.getChildAt(i + 1);
                CircleImageView circleView = (CircleImageView) linearLayout1.getChildAt(0);
                // Non-selected markers are cleared on every pass, so a highlight from an earlier
                // refresh with a different level does not remain.
                circleView.setBackground(null);

                //结果灰色
                LinearLayout linearLayoutYes = (LinearLayout) scaleResult.getChildAt(i + 1);
                TextView textView1 = (TextView) linearLayoutYes.getChildAt(0);
                textView1.setBackground(getResources().getDrawable(R.drawable.ic_classroom_true_gray));
                TextView textView2 = (TextView) linearLayoutYes.getChildAt(1);
                textView2.setTextColor(Color.parseColor("#E3E4EB"));
            }
        }

        // The five result captions come from WorkStuDetailInfo.result_A_SCORE, which must have at
        // least five entries. The second text in each cell is hidden here after the previous loop
        // has coloured it.
        for (int i = 0; i < 5; i++) {
            LinearLayout scaleResultRight = (LinearLayout) scaleResult.getChildAt(i + 1);
            TextView confText = (TextView) scaleResultRight.getChildAt(0);
            TextView noText = (TextView) scaleResultRight.getChildAt(1);
            noText.setVisibility(View.GONE);
            confText.setText(result_A_SCORE[i]);
        }
    }

    /**
     * 分数显示
     *
     * @param resultInfo
     */
    private void showScore(StuExerciseResultInfo resultInfo) {
        //分数
        score_result.setText(resultInfo.getMyScore() + "分");
        //正确个数
        true_ques_num.setText(resultInfo.getTrueNum() + "");
        //总个数
        all_ques_num.setText("/" + resultInfo.getQuestionNum());
        //提交时间
        stu_sub_time.setText("于 " + TimeParsingUtils.getWeekDate(resultInfo.getSubmitTime()) + " 提交");
    }

    /**
     * Each call builds a new adapter and layout manager rather than updating the old ones. A null
     * or empty list hides the sort control and the list.
     */
    @Override
    public void setKnowledgeCurrent(List<KnowledgeCurrentInfo> infos) {
        if (infos != null && infos.size() > 0) {
            smartRefreshLayout.setVisibility(View.VISIBLE);
            // The refresh layout is also revealed here, in case this reply is the one that ends
            // the loading state.
            loading_layout.setVisibility(View.GONE);

            choose_result_layout.setVisibility(View.VISIBLE);
            obj_exercise_knowledge_recycle.setVisibility(View.VISIBLE);

            StuKnowledgeRateAdapter rateAdapter = new StuKnowledgeRateAdapter(this, infos);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            obj_exercise_knowledge_recycle.setLayoutManager(linearLayoutManager);
            obj_exercise_knowledge_recycle.setAdapter(rateAdapter);
        } else {
            choose_result_layout.setVisibility(View.GONE);
            obj_exercise_knowledge_recycle.setVisibility(View.GONE);
        }

        //刷新控件动画结束
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * Only the knowledge section is hidden here; the score part filled by setStuDetail stays
     * visible.
     */
    @Override
    public void getKnowledgeFailed(String message) {
        choose_result_layout.setVisibility(View.GONE);
        obj_exercise_knowledge_recycle.setVisibility(View.GONE);

        //刷新控件动画结束
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    /**
     * Brings the refresh layout back so the user can pull to retry. The knowledge section stays
     * hidden because onRefresh hid it.
     */
    @Override
    public void onError(MyError myError) {
        smartRefreshLayout.setVisibility(View.VISIBLE);
        loading_layout.setVisibility(View.GONE);

        //刷新控件动画结束
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    public void back(View view) {
        // The View argument is ignored.
        finish();
    }

    public void showAnswerDetail(View view) {
        // Opens the answer detail for the same exercise id.
        StuExerciseAnswerActivity.start(this, MyExerciseID);
    }

    /**
     * 选择正确率排序
     *
     * @param view
     */
    public void chooseKnowledgeOrder(View view) {
        // Inflated with a null root, so it gets no parent layout params; the popup supplies the
        // size instead.
        ListView list_view = (ListView) LayoutInflater.from(this).inflate(R.layout.view_list, null);

        final StringListAdapter adapter = new StringListAdapter(this, selectList);
        list_view.setAdapter(adapter);

        final PopupWindow popupWindow = new PopupWindow(list_view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(list_view);
        // 0x0000 is a fully transparent colour. Together with setOutsideTouchable, it lets a tap
        // outside the popup close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0000));
        popupWindow.setOutsideTouchable(true);
        // measure(0, 0) passes UNSPECIFIED in both directions, so the list reports its natural
        // width. That width then becomes the popup width.
        list_view.measure(0, 0);
        popupWindow.setWidth(list_view.getMeasuredWidth());
        popupWindow.showAsDropDown(view, 0, 0);

        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0, the high-to-low label, gives state 1, and position 1 gives state 2.
                knowledgeState = position + 1;

                choose_result_type.setText(selectList[position]);

                //清空数据
                list.clear();

                adapter.notifyDataSetChanged();

                popupWindow.dismiss();
                // Only the rate list is requested again; setKnowledgeCurrent rebuilds its adapter
                // when the reply comes.
                mPresenter.getStuExerciseCorrectRate(MyExerciseID, knowledgeState);
            }
        });
    }

    //结果渐变颜色
    private void setTextViewStyles(TextView textView) {
        // The gradient runs horizontally over pixels 0 to 300 with three stops at 0, 0.5 and 1.
        // Text beyond 300 px keeps the last colour because of CLAMP. Only resultText gets the
        // shader, so resultShadow keeps its plain colour.
        int[] colors = {Color.parseColor("#F3EAB8"), Color.parseColor("#ECA23D"), Color.parseColor("#F2DB97")};
        float[] position = {0, 0.5f, 1};
        Shader mShader = new LinearGradient(0, 0, 300, 0, colors, position, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(mShader);
        // The shader is set on the view's paint directly, so invalidate forces a redraw with it.
        textView.invalidate();
    }
}
