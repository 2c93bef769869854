/*
 * Lets the user choose knowledge points from a class's knowledge tree and returns the choice to
 * the calling activity. start opens it for a result, and initView reads the class id and any
 * earlier choices, sets up pull-to-refresh and starts the first load through the presenter. The
 * presenter answers through setKnowledgeTree or getKnowledgeTreeFailed. setKnowledgeTree marks
 * earlier choices on the tree and hands both the tree and the chooses list to the adapter. After
 * each selection change, chooses is rebuilt from the tree, and sureSelect returns it with result
 * code 99.
 */
package com.norvolix.studyapp.ui.independentStudy.act;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.independentStudy.adapter.KnowledgeTreeAdapter;
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeChoose;
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeMenu;
import com.norvolix.studyapp.ui.independentStudy.newContract.ChooseKnowPointContract;
import com.norvolix.studyapp.ui.independentStudy.newPresenter.ChooseKnowPointPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseKnowledgeActivity extends BaseMvpActivity<ChooseKnowPointPresenter> implements ChooseKnowPointContract.View {
    LinearLayout no_data;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView tree_recycle;
    TextView sure_text;
    String ClassID;
    List<KnowledgeChoose> oldChooses;
    List<KnowledgeMenu> list = new ArrayList<>();
    List<KnowledgeChoose> chooses = new ArrayList<>();
    KnowledgeTreeAdapter adapter;
    /**
     * Opens the screen with request code 98; the list is cast to Serializable, so it must be a
     * serializable list at runtime.
     */
    public static void start(Activity activity, String ClassID, List<KnowledgeChoose> oldChooses) {
        Intent intent = new Intent(activity, ChooseKnowledgeActivity.class);
        intent.putExtra("ClassID", ClassID);
        intent.putExtra("oldChooses", (Serializable) oldChooses);
        activity.startActivityForResult(intent, 98);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ChooseKnowPointPresenter();
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this,R.color.white));

        ClassID = getIntent().getStringExtra("ClassID");
        // Unchecked cast; this is null when the caller passed null.
        oldChooses = (List<KnowledgeChoose>) getIntent().getSerializableExtra("oldChooses");
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        tree_recycle.setLayoutManager(layoutManager);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Only pull-down refresh is used, so the footer never loads more.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both views stay hidden until setKnowledgeTree or getKnowledgeTreeFailed shows
                // one of them again.
                no_data.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.GONE);
                mPresenter.getMyClassKnowledgeTree(ClassID);
            }
        });
        // autoRefresh runs the listener above, so the first load and later pull-downs share one
        // path.
        smartRefreshLayout.autoRefresh();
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
        // Only stops the refresh animation, so both views stay hidden as onRefresh left them.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void setKnowledgeTree(List<KnowledgeMenu> list) {
        no_data.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.VISIBLE);

        if (oldChooses != null && oldChooses.size() > 0) {
            // chooses now refers to the oldChooses list itself, so the listener's clear and add
            // also change oldChooses, which the next refresh uses.
            chooses = oldChooses;
            sure_text.setText("确定（" + chooses.size() + "/10）");
        }
        // The adapter is given the field list, not the parameter, and shares the chooses list with
        // this activity.
        adapter = new KnowledgeTreeAdapter(ChooseKnowledgeActivity.this, this.list, chooses);
        adapter.setOnSelectListener(() -> {
            //选择变化后重新统计已选知识点
            chooses.clear();
            // Rebuilt from the selected flags of all tree nodes, not patched, so deselected points
            // drop out.
            getChooseList(this.list);
            sure_text.setText("确定（" + chooses.size() + "/10）");
        });
        tree_recycle.setAdapter(adapter);
        // Each refresh makes a new adapter; old entries are removed first so the new tree does not
        // append to the old one.
        if (this.list.size() > 0) {
            this.list.clear();
            adapter.notifyDataSetChanged();
        }
        // Earlier choices are marked on the nodes before they reach the adapter.
        this.list.addAll(setListSelect(list));
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishRefresh();
    }

    /**
     * Walks the tree recursively; a node whose child list is null counts as a leaf, and only
     * selected leaves are added.
     */
    private void getChooseList(List<KnowledgeMenu> listMenu) {
        for (KnowledgeMenu andTreeNode : listMenu) {
            if (andTreeNode.getChildList() == null) {
                if (andTreeNode.isSelected()) {
                    KnowledgeChoose knowledgeChoose = new KnowledgeChoose();
                    knowledgeChoose.setName(andTreeNode.getName());
                    knowledgeChoose.setObjectID(andTreeNode.getObjectID());
                    // maxNum is the question count capped at 5, and num defaults to the count
                    // capped at 3; question 8 with selectNum 0 gives maxNum 5, num 3, and question
                    // 2 gives 2 and 2; a selectNum of 4 is kept as 4.
                    knowledgeChoose.setMaxNum(andTreeNode.getQuestion() > 5 ? 5 : andTreeNode.getQuestion());
                    knowledgeChoose.setQuestionNum(andTreeNode.getQuestion());
                    knowledgeChoose.setNum(andTreeNode.getSelectNum() > 0 ? andTreeNode.getSelectNum() : (andTreeNode.getQuestion() > 3 ? 3 : andTreeNode.getQuestion()));
                    chooses.add(knowledgeChoose);
                }
            } else
                getChooseList(andTreeNode.getChildList());
        }
    }

    /**
     * Changes the nodes in place and returns the same list; the recursive call's result is ignored
     * for that reason.
     */
    private List<KnowledgeMenu> setListSelect(List<KnowledgeMenu> listMenu) {
        if (oldChooses == null || oldChooses.size() == 0)
            return listMenu;
        else {
            for (KnowledgeMenu andTreeNode : listMenu) {
                // Only level-2 nodes are matched by ObjectID, and their children are not searched;
                // other nodes with children are descended into.
                if (andTreeNode.getLevel() == 2) {
                    for (KnowledgeChoose knowledgeChoose : oldChooses) {
                        if (andTreeNode.getObjectID().equals(knowledgeChoose.getObjectID())) {
                            // An earlier choice with num 0 still copies its counts but does not
                            // set the selected flag.
                            if (knowledgeChoose.getNum() > 0)
                                andTreeNode.setSelected(true);
                            andTreeNode.setSelectNum(knowledgeChoose.getNum());
                            andTreeNode.setQuestion(knowledgeChoose.getQuestionNum());
                            // Only the first earlier choice with a matching ObjectID is applied.
                            break;
                        }
                    }
                } else if (andTreeNode.getChildList() != null) {
                    setListSelect(andTreeNode.getChildList());
                }
            }
        }
        return listMenu;
    }

    @Override
    public void getKnowledgeTreeFailed(String msg) {
        // The empty-state view replaces the list.
        no_data.setVisibility(View.VISIBLE);
        smartRefreshLayout.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void setQuesNum(String ObjectID, int Num) {

    }

    @Override
    public void getQuesNumFailed(String msg) {

    }

    /**
     * 关闭
     */
    public void back(View view) {
        finish();
    }

    /**
     * Returns the current chooses list under the key "chooses"; it is empty if nothing was ever
     * chosen.
     */
    public void sureSelect(View view) {
        Intent intent = new Intent();
        intent.putExtra("chooses", (Serializable) chooses);
        setResult(99, intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_knowledge;
    }
}
