/*
 * Shows one card for each keyword cloud, with a title and a web view that draws the cloud from its
 * word list. Each bind loads a page at the configured base address with the encoded word list
 * appended, so the page does the drawing. A null list shows no rows, and every bind reloads the
 * web view, even for a recycled holder.
 */
package com.norvolix.studyapp.ui.survey.tea.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.ui.survey.tea.bean.WordCloud;

import java.util.List;

public class TeaSurveyKeywordAdapter extends RecyclerView.Adapter<TeaSurveyKeywordAdapter.Vh> {
    private Context mActivity;
    private List<WordCloud> list;

    public ChooseTeaListener chooseTeaListener = null;

    public TeaSurveyKeywordAdapter(Context mActivity, List<WordCloud> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public TeaSurveyKeywordAdapter.Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_tea_survey_keyword_cloud, parent, false);
        return new TeaSurveyKeywordAdapter.Vh(view);
    }

    @Override
    public void onBindViewHolder(final TeaSurveyKeywordAdapter.Vh vh, final int position) {
        WordCloud cloud = list.get(position);
        vh.title_tv.setText(cloud.getContent());
        // JavaScript is enabled before loadUrl so scripts on the loaded page can run. The setting
        // stays on the WebView when the row is recycled.
        vh.cloud_web.getSettings().setJavaScriptEnabled(true);
        // The word list is written as a JSON array, percent-encoded and appended to CLOUD_URL.
        vh.cloud_web.loadUrl(API.CLOUD_URL + Uri.encode(JSONArray.toJSONString(cloud.getWordList())));
        vh.cloud_web.setVerticalScrollBarEnabled(false);
    }

    @Override
    public int getItemCount() {
        // A null list from the constructor gives zero rows.
        return list == null ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.cloud_web)
        WebView cloud_web;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setonItemClickListener(ChooseTeaListener chooseTeaListener) {
        this.chooseTeaListener = chooseTeaListener;
    }

    public interface ChooseTeaListener {
        void choose(int pos);
    }
}
