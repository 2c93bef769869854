/*
 * Shows a list of quiz questions for preview. Each row shows its 1-based number with a single- or
 * multi-choice tag, the question's HTML body in a WebView, and a nested vertical list of options
 * drawn by TeaTestPreviewOptionAdapter. Rows are inflated from item_tea_test_preview and bound
 * through Vh, whose fields ButterKnife fills. A tap on a row's test_items image is passed to the
 * one optional OnItemClickListener with no position or item data.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TeaTestItemPreviewInfo;
import com.norvolix.studyapp.ui.classroom.utils.HtmlUtils;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class TeaTestPreviewAdapter extends RecyclerView.Adapter<TeaTestPreviewAdapter.Vh>
{
    private Context mActivity;
    /**
     * The empty list is replaced by the constructor argument; a null argument is allowed, because
     * getItemCount then reports zero rows.
     */
    private List<TeaTestItemPreviewInfo> list = new ArrayList<>();
    public OnItemClickListener onItemClickListener = null;
    public TeaTestPreviewAdapter(Context mActivity, List<TeaTestItemPreviewInfo> list)
    {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public TeaTestPreviewAdapter.Vh onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_tea_test_preview,parent,false);
        return new TeaTestPreviewAdapter.Vh(view);
    }

    @Override
    public void onBindViewHolder(TeaTestPreviewAdapter.Vh holder, final int position)
    {
        TeaTestItemPreviewInfo info = list.get(position);
        // Only type 1 is tagged as single choice, and any other value is tagged as multi choice;
        // for example, position 2 with type 1 shows "3.[单选]".
        String type = info.getType() == 1 ? "[单选]" : "[多选]";
        holder.num_and_type.setText((position+1)+"."+type);
        // A new click listener is set on every bind, replacing the recycled holder's old one, and
        // the adapter's listener is read at click time, so one registered after binding still
        // receives taps.
        holder.test_items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null!=onItemClickListener)
                    onItemClickListener.onItemClick();
            }
        });
        holder.question_title.setVerticalScrollBarEnabled(false);
        // The content is wrapped by HtmlUtils.getHtmlData and loaded with no base URL, so relative
        // links inside the HTML have nothing to resolve against.
        holder.question_title.loadDataWithBaseURL(null, HtmlUtils.getHtmlData(info.getContent()),"text/html", "utf-8", null);
        // A fresh layout manager and option adapter are made on every bind, so a recycled row only
        // ever shows the options of the question now at this position.
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        holder.question_option_recycle.setLayoutManager(manager);
        TeaTestPreviewOptionAdapter optionAdapter = new TeaTestPreviewOptionAdapter(mActivity,info.getOptionList());
        holder.question_option_recycle.setAdapter(optionAdapter);

    }

    @Override
    public int getItemCount()
    {
        return null == list ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder
    {
        @BindView(R.id.num_and_type)
        TextView num_and_type;
        @BindView(R.id.test_items)
        ImageView test_items;
        @BindView(R.id.question_title)
        WebView question_title;
        @BindView(R.id.question_option_recycle)
        RecyclerView question_option_recycle;

        public Vh(View itemView)
        {
            super(itemView);
            // ButterKnife fills the four @BindView fields from itemView here, so they are usable
            // as soon as the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     *  点击回调接口
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener)
    {
        // Replaces any earlier listener; passing null turns the tap callback off.
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener
    {
        void onItemClick();
    }
}
