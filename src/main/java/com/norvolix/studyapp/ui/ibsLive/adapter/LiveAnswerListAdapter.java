/*
 * Shows the answer options of one live-class question as tappable buttons and reports the
 * learner's choice to a listener as a comma-joined string. The question type set in the
 * constructor decides how a tap behaves: types 1 and 3 allow one choice, and type 2 toggles any
 * number of choices. Type 3 also relabels the options as 正确 or 错误. anList holds the chosen option
 * names, and convert restyles every row from it on each bind. The click handler changes anList,
 * restyles the affected buttons directly, then rebuilds selectedAnswers and passes it to the
 * listener.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveAnswerInfo;

import java.util.ArrayList;
import java.util.List;

public class LiveAnswerListAdapter extends BaseQuickAdapter<LiveAnswerInfo,BaseViewHolder>{

    /**
     * Taps change the selection only while a listener is set; with null, tapping an option does
     * nothing at all.
     */
    private OnItemClickListener onItemClickListener = null;
    /**
     * 1 is single choice, 2 is multiple choice and 3 is the correct/wrong form; any other value
     * gets no background, and a tap leaves the selection unchanged.
     */
    private int qusetionType; // 题目类型

    /**
     * Rebuilt from anList after every handled tap, so ["A","C"] gives "A,C" and an empty list
     * gives "".
     */
    String selectedAnswers = "";

    /**
     * Holder of the row currently shown as chosen, so a single-choice tap can turn it back to
     * unselected without a full rebind.
     */
    BaseViewHolder lastSelectHolder = null;

    /**
     * Chosen option names in tap order; for types 1 and 3 it never holds more than one entry.
     */
    List<String> anList = new ArrayList<>();

    /**
     * Starts with no data, which the base adapter receives later; mContext is the inherited field
     * used below to load drawables.
     */
    public LiveAnswerListAdapter(Context mContext,int type){
        super(R.layout.live_activity_answerlist_item,null);
        this.mContext = mContext;
        qusetionType = type;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Builds a plain BaseViewHolder for the same item layout that was passed to super.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_activity_answerlist_item,parent,false);
        return new BaseViewHolder(view);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final LiveAnswerInfo item) {
        // Set for every type first; type 3 overwrites it below with its correct/wrong label.
        helper.setText(R.id.question_cb,item.getNAME());

        final TextView btn = helper.itemView.findViewById(R.id.question_cb);
        // Every bind applies the chosen or unselected colour and background for the question type.
        boolean selected = anList.contains(item.getNAME());
        // Holders are recycled, so a holder that no longer shows the chosen option is dropped here
        // and the next single-choice tap will not restyle it.
        if (selected) {
            lastSelectHolder = helper;
        } else if (lastSelectHolder == helper) {
            lastSelectHolder = null;
        }
        btn.setTextColor(Color.parseColor(selected ? "#FFFFFF" : "#24354E"));
        if (qusetionType == 1 ) {
            btn.setBackground(mContext.getResources().getDrawable(selected ? R.drawable.bg_quesioton_two : R.drawable.bg_quesioton_one));
        } else if (qusetionType == 2) {
            btn.setBackground(mContext.getResources().getDrawable(selected ? R.drawable.bg_quesioton_two_more : R.drawable.bg_quesioton_one_more));
        } else if (qusetionType == 3) {
            btn.setBackground(mContext.getResources().getDrawable(selected ? R.drawable.bg_question_select : R.drawable.bg_question_unselect));
            // Only the name "A" maps to 正确; every other name, "B" included, shows 错误.
            helper.setText(R.id.question_cb,item.getNAME().equals("A") ? "正确":"错误");
        }

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener != null){
                    switch (qusetionType){
                        case 1:
                            // Tapping the option that is already chosen leaves the selection as it
                            // is, but the listener below still receives the unchanged string.
                            if (!anList.contains(item.getNAME())) {
                                if (lastSelectHolder != null) {
                                    // 去掉已选样式
                                    TextView lastBtn = lastSelectHolder.itemView.findViewById(R.id.question_cb);
                                    lastBtn.setTextColor(Color.parseColor("#24354E"));
                                    lastBtn.setBackground(mContext.getResources().getDrawable(R.drawable.bg_quesioton_one));

                                }

                                // Clearing before adding keeps one choice at a time: choosing B
                                // after A leaves anList as ["B"].
                                anList.clear();
                                anList.add(item.getNAME());
                                lastSelectHolder = helper;

                                // 设置已选样式
                                btn.setTextColor(Color.parseColor("#FFFFFF"));
                                btn.setBackground(mContext.getResources().getDrawable(R.drawable.bg_quesioton_two));
                            }
                            break;
                        case 2:
                            // Toggles each option: with A and C chosen, tapping C leaves ["A"] and
                            // tapping D gives ["A","D"].
                            if (anList.contains(item.getNAME())) {
                                anList.remove(item.getNAME());
                                // 去掉已选样式
                                btn.setTextColor(Color.parseColor("#24354E"));
                                btn.setBackground(mContext.getResources().getDrawable(R.drawable.bg_quesioton_one_more));
                            } else {
                                anList.add(item.getNAME());
                                lastSelectHolder = helper;
                                // 设置已选样式
                                btn.setTextColor(Color.parseColor("#FFFFFF"));
                                btn.setBackground(mContext.getResources().getDrawable(R.drawable.bg_quesioton_two_more));
                            }
                            break;
                        case 3:
                            // Same single-choice flow as type 1, using the correct/wrong
                            // drawables.
                            if (!anList.contains(item.getNAME())) {
                                if (lastSelectHolder != null) {
                                    // 去掉已选样式
                                    TextView lastBtn = lastSelectHolder.itemView.findViewById(R.id.question_cb);
                                    lastBtn.setTextColor(Color.parseColor("#24354E"));
                                    lastBtn.setBackground(mContext.getResources().getDrawable(R.drawable.bg_question_unselect));
                                }

                                anList.clear();
                                anList.add(item.getNAME());
                                lastSelectHolder = helper;

                                // 设置已选样式
                                btn.setTextColor(Color.parseColor("#FFFFFF"));
                                btn.setBackground(mContext.getResources().getDrawable(R.drawable.bg_question_select));
                            }
                            break;
                        default:
                            break;
                    }

                    // Reset before joining so removed choices do not stay in the string; this runs
                    // for every type, the default branch included.
                    selectedAnswers = "";
                    for (int i = 0; i < anList.size(); i++) {
                        if (i == 0)
                            selectedAnswers = anList.get(i);
                        else
                            selectedAnswers += "," + anList.get(i);
                    }

                    // The view passed on is the tapped button, not the whole row.
                    onItemClickListener.onItemClick(view,selectedAnswers);
                }
            }
        });
    }

    @Override
    public int getParentPosition(LiveAnswerInfo info) {
        // Adds nothing to the base adapter's result.
        return super.getParentPosition(info);
    }


    /**
     * Called on every handled tap with the tapped view and the comma-joined chosen names, even
     * when the selection did not change.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, String anwser);
    }
}
