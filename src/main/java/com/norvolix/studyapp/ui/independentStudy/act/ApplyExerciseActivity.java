/*
 * Lets a student pick knowledge points for a class, set how many questions to take from each, and
 * request a practice session. Both add buttons open ChooseKnowledgeActivity with the current list.
 * Its result is returned through onActivityResult and replaces the shared `list`. The adapter then
 * edits the per-item counts in that same list. Each change calls showNum, which refreshes the
 * three summary values and turns the apply button on or off. Pressing apply asks the presenter for
 * remaining attempts, and setRemainTimes decides whether to open StuDoExerciseActivity directly,
 * after a confirmation dialog, or not at all.
 */
package com.norvolix.studyapp.ui.independentStudy.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.independentStudy.adapter.KnowledgeChooseAdapter;
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeChoose;
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeRemainTimes;
import com.norvolix.studyapp.ui.independentStudy.dialog.DoubleBntDialog;
import com.norvolix.studyapp.ui.independentStudy.dialog.SingleBntDialog;
import com.norvolix.studyapp.ui.independentStudy.newContract.ApplyExerciseContract;
import com.norvolix.studyapp.ui.independentStudy.newPresenter.ApplyExercisePresenter;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ApplyExerciseActivity extends BaseMvpActivity<ApplyExercisePresenter> implements ApplyExerciseContract.View {
    @BindView(R.id.knowledge_point_tv)
    TextView knowledge_point_tv;
    @BindView(R.id.question_num_tv)
    TextView question_num_tv;
    @BindView(R.id.limit_time_tv)
    TextView limit_time_tv;
    @BindView(R.id.img_add_knowledge)
    ImageView img_add_knowledge;
    @BindView(R.id.apply_btn)
    TextView apply_btn;
    @BindView(R.id.selected_add)
    ImageView selected_add;
    //列出选中的列表
    @BindView(R.id.choose_knowledge_list)
    RecyclerView choose_knowledge_list;
    //显示已选中结果
    @BindView(R.id.choose_knowledge_layout)
    RelativeLayout choose_knowledge_layout;
    //显示添加按钮
    @BindView(R.id.add_knowledge_layout)
    RelativeLayout add_knowledge_layout;

    /**
     * Read from the "ClassID" extra in initView, then passed unchanged to the chooser, the
     * remaining-times request and the exercise screen.
     */
    String ClassID;

    //设置选中的数据
    List<KnowledgeChoose> list = new ArrayList<>();
    /**
     * Built again on every chosen result and always wraps the field `list` itself, so later
     * changes to `list` are what the RecyclerView shows.
     */
    KnowledgeChooseAdapter adapter;
    SingleBntDialog singleBntDialog;
    DoubleBntDialog doubleBntDialog ;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_exercise;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ApplyExercisePresenter();
    }

    /**
     * The class id travels under the "ClassID" key, which initView reads back with getStringExtra.
     */
    public static void start(Context mContext, String ClassID) {
        Intent intent = new Intent(mContext, ApplyExerciseActivity.class);
        intent.putExtra("ClassID",ClassID);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(ApplyExerciseActivity.this, ContextCompat.getColor(ApplyExerciseActivity.this, R.color.white));

        ClassID = getIntent().getStringExtra("ClassID");

        MyLinearLayoutManager linearLayout = new MyLinearLayoutManager(this);
        choose_knowledge_list.setLayoutManager(linearLayout);

        // The chooser receives the current selection, so earlier choices can carry over when the
        // student adds more.
        img_add_knowledge.setOnClickListener(v -> {
            ChooseKnowledgeActivity.start(ApplyExerciseActivity.this,ClassID,list);
        });

        //去答题
        apply_btn.setOnClickListener(v -> {
            // The button is only enabled after showNum finds a positive question total; the
            // presenter then answers through setRemainTimes or getTimesFailed.
            mPresenter.getRemainTimes(ClassID);
        });

        selected_add.setOnClickListener(v -> ChooseKnowledgeActivity.start(ApplyExerciseActivity.this,ClassID,list));
    }

    public void back(View view){
        finish();
    }

    @Override
    public void onError(MyError error) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 99 is acted on, and an empty or null selection leaves the list and the
        // summary as they were.
        if (resultCode == 99){
            List<KnowledgeChoose> chooses = (List<KnowledgeChoose>) data.getSerializableExtra("chooses");
            if (chooses != null && chooses.size() > 0){
                showChooseKnowledgeList(chooses);
                showNum();
            }
        }
    }

    /**
     * Recomputes the summary from `list`. With nothing selected, it shows "-" in all three fields
     * and disables apply. Otherwise it shows counts, for example two points with 2 and 3 questions
     * giving "2", "5" and "7.5".
     */
    private void showNum() {
        if (list == null || list.size() == 0){
            //设置默认
            knowledge_point_tv.setText("-");
            knowledge_point_tv.setTextColor(Color.parseColor("#82889C"));
            question_num_tv.setText("-");
            question_num_tv.setTextColor(Color.parseColor("#82889C"));
            limit_time_tv.setText("-");
            limit_time_tv.setTextColor(Color.parseColor("#82889C"));
            apply_btn.setEnabled(false);
            apply_btn.setAlpha(0.5f);
            return;
        }
        // The knowledge-point count is the number of entries, not the number of questions.
        knowledge_point_tv.setText(list.size()+"");
        knowledge_point_tv.setTextColor(Color.parseColor("#24354E"));

        int allNum = getAllNum(list);

        // Entries can be present with a total of zero, which also keeps the button disabled and
        // half transparent.
        if (allNum > 0){
            apply_btn.setEnabled(true);
            apply_btn.setAlpha(1f);
        }else{
            apply_btn.setEnabled(false);
            apply_btn.setAlpha(0.5f);
        }

        question_num_tv.setText(allNum+"");
        question_num_tv.setTextColor(Color.parseColor("#24354E"));

        // The time is a double, 1.5 per question, so it always prints with a decimal, for example
        // 4 questions gives "6.0".
        limit_time_tv.setText(1.5*allNum+"");
        limit_time_tv.setTextColor(Color.parseColor("#24354E"));
    }

    /**
     * Switches from the add placeholder to the list view and replaces the whole selection with
     * `chooses`.
     */
    private void showChooseKnowledgeList(List<KnowledgeChoose> chooses) {
        choose_knowledge_layout.setVisibility(View.VISIBLE);
        add_knowledge_layout.setVisibility(View.GONE);

        adapter = new KnowledgeChooseAdapter(ApplyExerciseActivity.this,list);
        adapter.setOnSelectListener(new KnowledgeChooseAdapter.OnCloseListener() {
            @Override
            public void close(int position) {
                // The entry is removed straight from the shared list, then the totals are
                // recomputed from what remains.
                list.remove(position);
                showNum();
            }

            @Override
            public void reduce(int position) {
                int number = list.get(position).getNum();

                int maxNum = list.get(position).getMaxNum();
                if (maxNum > 5){
                    maxNum = 5;
                }
                // A count never drops below 1; removing an item entirely is done through close.
                if (number > 1){
                    list.get(position).setNum(number-1);
                }
                showNum();
            }

            @Override
            public void add(int position) {
                // The count rises only while it is below the item's maxNum capped at 5. For
                // example, maxNum 8 with count 5 stays at 5, and maxNum 3 with count 3 stays at 3.
                int number = list.get(position).getNum();

                // 每个知识点最多 5 题
                int maxNum = list.get(position).getMaxNum();
                if (maxNum > 5){
                    maxNum = 5;
                }
                if (number < maxNum){
                    list.get(position).setNum(number+1);
                }
                showNum();
            }
        });
        choose_knowledge_list.setAdapter(adapter);

        // Clearing before addAll makes a new result replace the earlier selection instead of
        // appending to it.
        if (list.size()>0){
            list.clear();
            adapter.notifyDataSetChanged();
        }

        list.addAll(chooses);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sums getNum over all entries; an empty list gives 0.
     */
    private int getAllNum(List<KnowledgeChoose> list) {
        int total = 0;
        for (KnowledgeChoose knowledgeChoose :list){
            total +=knowledgeChoose.getNum();
        }
        return total;
    }

    /**
     * 剩余次数大于 0 时直接答题；否则依次提示使用自测卡或 50 积分，都不足时提示无法申请。
     */
    @Override
    public void setRemainTimes(KnowledgeRemainTimes remainTimes) {
        // Finishing after the launch keeps the back button from returning to this selection
        // screen.
        if (remainTimes.getRemainTime() > 0){
            StuDoExerciseActivity.start(ApplyExerciseActivity.this,ClassID,list,"");
            finish();
            return;
        }

        if (remainTimes.getRemainCard()> 0){
            // The exercise opens only from the dialog's confirm action; cancelling leaves this
            // screen and the selection as they are.
            doubleBntDialog = new DoubleBntDialog(ApplyExerciseActivity.this,"提示","可用次数为0，确定使用1张自测卡，\n获取额外1次机会？","当前自测卡："+remainTimes.getRemainCard()+"张","取消","确定");
            doubleBntDialog.setSureListener(() -> {
                StuDoExerciseActivity.start(ApplyExerciseActivity.this,ClassID,list,"");
                finish();
            });
            doubleBntDialog.show();
            return;
        }

        if (remainTimes.getRemainIntegral() >= 50){
            doubleBntDialog = new DoubleBntDialog(ApplyExerciseActivity.this,"提示","可用次数为0，确定使用50积分，\n获取额外1次机会？","当前积分："+remainTimes.getRemainIntegral()+"分","取消","确定");
            doubleBntDialog.setSureListener(() -> {
                StuDoExerciseActivity.start(ApplyExerciseActivity.this,ClassID,list,"");
                finish();
            });
            doubleBntDialog.show();
            return;
        }
        // Reached only when there are no attempts, no cards and fewer than 50 points; the dialog
        // offers no way forward.
        singleBntDialog = new SingleBntDialog(ApplyExerciseActivity.this,"提示","可用次数为0，无法申请知识点练习","当前自测卡不足1张或积分不足50分","我知道了");
        singleBntDialog.show();
    }

    @Override
    public void getTimesFailed(String msg) {
        // The failure message from the presenter is shown as a long toast, and no state changes.
        TSUtil.showLong(msg);
    }

    @Override
    public void showLoading() {
        // Paired with hideLoading, which the presenter is expected to call around the
        // remaining-times request.
        MLoadingDialog.show(ApplyExerciseActivity.this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }
}
