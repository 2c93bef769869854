/*
 * Shows the leaf knowledge points of a knowledge tree as rows, each with a progress dot, a name
 * and a selection icon, and lets the user toggle selection. Selection lives on the KnowledgeMenu
 * objects of the caller's list, so the caller sees every change. Deselecting is local. Selecting
 * first posts the item's ObjectID to GET_QUES_BY_KNOWLEDGE and marks the item only when the reply
 * is a positive question count. After either change the whole list is redrawn and
 * OnSelectListener.select is called.
 */
package com.norvolix.studyapp.ui.independentStudy.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeChoose;
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeMenu;
import com.norvolix.studyapp.utils.TSUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识树的最后一层适配器
 */

public class KnowledgeTreeLowestAdapter extends RecyclerView.Adapter<KnowledgeTreeLowestAdapter.Vh> {
    private Activity mActivity;
    List<KnowledgeMenu> list = new ArrayList<>();
    public OnSelectListener onSelectListener = null;
    /**
     * Read only for its size, to cap selections at 10. This adapter never adds to it or removes
     * from it, so its owner must keep it current.
     */
    List<KnowledgeChoose> chooses;

    public KnowledgeTreeLowestAdapter(Activity activity, List<KnowledgeMenu> list,List<KnowledgeChoose> chooses) {
        this.mActivity = activity;
        this.list = list;
        this.chooses = chooses;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_knowledge_tree_lowest_child, parent, false);
        return new Vh(v);
    }

    @Override
    public void onBindViewHolder(final Vh holder, final int position) {
        final KnowledgeMenu info = list.get(position);
        if (!info.isLearning()) {
            //未学习
            holder.img_rate.setImageResource(R.drawable.bg_circle_gray);
        } else {
            // Progress dot for a learned item: a rate of 80 or more is green, 60 to 79 is blue,
            // and below 60 is yellow. For example, a rate of 75 fails the first test and passes
            // the second, giving blue. Items not yet learned stay gray whatever their rate.
            if (info.getCorrectRate() >= 80) {
                holder.img_rate.setImageResource(R.drawable.bg_circle_green);
            } else {
                if (info.getCorrectRate() >= 60) {
                    holder.img_rate.setImageResource(R.drawable.bg_circle_blue);
                } else {
                    holder.img_rate.setImageResource(R.drawable.bg_circle_yellow);
                }
            }
        }
        // Exam knowledge points get a trailing asterisk, so a name of Fractions shows as
        // Fractions*.
        holder.tree_child_name.setText(info.getName() + (info.isExamKnowledge() ? "*" : ""));
        if (info.isSelected()) {
            holder.img_select.setImageResource(R.drawable.icon_practice_knowledge_selected);
        } else {
            holder.img_select.setImageResource(R.drawable.icon_practice_knowledge_default);
        }
        // Clicking a selected item deselects it without any request. Clicking an unselected item
        // goes through the limit check and the server lookup below.
        holder.parent_lowest_child_layout.setOnClickListener(view -> {
            if (info.isSelected()) {
                list.get(position).setSelected(false);
                notifyDataSetChanged();
                if (onSelectListener != null) {
                    onSelectListener.select();
                }
            } else {
                // When chooses is null the 10-item cap is skipped. Otherwise a size of 10 or more
                // stops the click with a toast, before any request is sent.
                if (chooses!=null){
                    if (chooses.size()>=10){
                        TSUtil.showLong("最多可选10个知识点");
                        return;
                    }
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("KnowledgeID",info.getObjectID());
                // The reply body is read as the question count for this knowledge point, given as
                // a decimal string.
                MyOkHttpUtils.post(jsonObject.toJSONString(),new API().GET_QUES_BY_KNOWLEDGE).execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String jsonObj, String msg, String s3) {
                        if (!TextUtils.isEmpty(jsonObj)){
                            // For a reply of "5" the item stores 5 as its question count and
                            // becomes selected. A reply of "0", or an empty reply, leaves it
                            // unselected and shows a toast.
                            if (Integer.parseInt(jsonObj)>0){
                                list.get(position).setQuestion(Integer.parseInt(jsonObj));
                                list.get(position).setSelected(true);
                                notifyDataSetChanged();
                                if (onSelectListener != null) {
                                    onSelectListener.select();
                                }
                            }else {
                                TSUtil.showLong("此知识点无题目");
                            }
                        }else {
                            TSUtil.showLong("此知识点无题目");
                        }
                    }

                    @Override
                    protected void onFailure(String data, String msg) {
                        // A failed request leaves the list unchanged and only shows a toast.
                        TSUtil.showLong("获取此知识点题目失败");
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return (list == null) ? 0 : list.size();
    }


    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.img_rate)
        ImageView img_rate;
        @BindView(R.id.tree_child_name)
        TextView tree_child_name;
        @BindView(R.id.img_select)
        ImageView img_select;
        @BindView(R.id.parent_lowest_child_layout)
        LinearLayout parent_lowest_child_layout;


        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 设置知识点选择监听事件
     */
    public void setOnSelectListener(final OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * 选择知识点的接口
     */
    public interface OnSelectListener {
        void select();
    }
}
