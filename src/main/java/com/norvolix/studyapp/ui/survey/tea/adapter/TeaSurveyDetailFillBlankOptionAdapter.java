/*
 * Lists the written answers to a fill-in-the-blank survey question and numbers them by position.
 * The list passed to the constructor is held by reference, and each bind reads the word at its
 * position. A null list shows no rows.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class TeaSurveyDetailFillBlankOptionAdapter extends RecyclerView.Adapter<TeaSurveyDetailFillBlankOptionAdapter.Vh> {
    private Context mActivity;
    private List<TeaSurveyDetailInfo.Word> list=new ArrayList<>();
    int allPeople;
    public TeaSurveyDetailFillBlankOptionAdapter(Context mActivity, List<TeaSurveyDetailInfo.Word> list) {
        this.mActivity = mActivity;
        this.list=list;
    }

    @Override
    public TeaSurveyDetailFillBlankOptionAdapter.Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mActivity).inflate(R.layout.item_tea_survey_detail_fill_blank_option,parent,false);
        return new TeaSurveyDetailFillBlankOptionAdapter.Vh(view);
    }

    @Override
    public void onBindViewHolder(final TeaSurveyDetailFillBlankOptionAdapter.Vh vh, final int position) {
    TeaSurveyDetailInfo.Word word=list.get(position);
    // Numbering starts at 1, so the item at position 0 is shown as "1". Adding the empty string
    // turns the int into text, so setText(CharSequence) is called and not the resource-id overload
    // setText(int).
    vh.num_tv.setText((position+1)+"");
    vh.content_tv.setText(word.getWord());
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when the constructor was given a null list.
        return list==null?0:list.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.num_tv)
        TextView num_tv;
        @BindView(R.id.content_tv)
        TextView content_tv;
        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }






}
