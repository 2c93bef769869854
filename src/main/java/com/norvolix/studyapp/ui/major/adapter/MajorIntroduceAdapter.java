/*
 * Renders one card per MajorIntroduce. The card shows the specialty name, a nested vertical list
 * of its files shown by MajorFileAdapter, and its HTML introduction in a WebView. Each bind builds
 * a new LinearLayoutManager and MajorFileAdapter for the inner list. It also reloads the WebView
 * from the item's text, passed through HtmlUtils.getNoBoldHtmlData, so a recycled card shows only
 * the current item's files and text.
 */
package com.norvolix.studyapp.ui.major.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.utils.HtmlUtils;
import com.norvolix.studyapp.ui.major.bean.MajorIntroduce;

import java.util.List;

public class MajorIntroduceAdapter extends RecyclerView.Adapter<MajorIntroduceAdapter.Vh> {

    private List<MajorIntroduce> list;
    private Context mActivity;

    public MajorIntroduceAdapter(Context mActivity, List<MajorIntroduce> list) {
        this.list = list;
        this.mActivity = mActivity;
    }


    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_major_intro, parent, false);
        return new Vh(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        MajorIntroduce item = list.get(position);

        holder.major_title.setText(item.getSpecialtyName());

        // A new vertical manager and inner adapter are made on every bind. The inner list receives
        // item.getFileList() as is, and a null file list shows zero files because MajorFileAdapter
        // counts null as empty.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.major_file_recycle.setLayoutManager(manager);

        MajorFileAdapter madapter = new MajorFileAdapter(mActivity, item.getFileList());
        holder.major_file_recycle.setAdapter(madapter);



        // A null or empty introduction is replaced by a paragraph holding 【无】, so the WebView
        // never keeps the text of the item this card showed before. The markup is loaded as UTF-8
        // text/html with a null base URL and a null history URL.
        if (!TextUtils.isEmpty(item.getIntroduce())) {
            holder.major_intro_web.loadDataWithBaseURL(null, HtmlUtils.getNoBoldHtmlData(item.getIntroduce()), "text/html", "utf-8", null);

        } else {
            holder.major_intro_web.loadDataWithBaseURL(null, HtmlUtils.getNoBoldHtmlData("<p>【无】</p>"), "text/html", "utf-8", null);
        }
        // Scroll bars are turned off. Background color 0 is fully transparent, so the card's own
        // background shows behind the text.
        holder.major_intro_web.setVerticalScrollBarEnabled(false);
        holder.major_intro_web.setHorizontalScrollBarEnabled(false);
        holder.major_intro_web.setBackgroundColor(0);//设置背景
    }


    @Override
    public int getItemCount() {
        // A null list gives zero cards.
        return list == null ? 0 : list.size();
    }


    /**
     * Callback type that takes the tapped view and its MajorIntroduce.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, MajorIntroduce item);
    }

    public OnItemClickListener onItemClickListener = null;

    public void setonItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    /**
     * ButterKnife.bind fills all three views in the constructor, so onBindViewHolder can use them
     * directly.
     */
    class Vh extends RecyclerView.ViewHolder {


        @BindView(R.id.major_title)
        TextView major_title;

        @BindView(R.id.major_file_recycle)
        RecyclerView major_file_recycle;

        @BindView(R.id.major_intro_web)
        WebView major_intro_web;

        public Vh(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
