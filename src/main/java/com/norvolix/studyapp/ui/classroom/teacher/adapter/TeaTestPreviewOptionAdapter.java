/*
 * Shows one question's answer options as rows, each with a name badge and content text from
 * item_tea_test_preview_option. Options marked true get the filled badge with white text and the
 * others get the empty badge with dark text, so correct answers stand out in the preview.
 * TeaTestPreviewAdapter creates a new instance for each question row it binds.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TeaTestItemPreviewInfo;

import java.util.ArrayList;
import java.util.List;

public class TeaTestPreviewOptionAdapter extends RecyclerView.Adapter<TeaTestPreviewOptionAdapter.Vh>
{
    private Context mActivity;
    /**
     * Replaced by the constructor argument; a null list gives zero rows rather than an error.
     */
    private List<TeaTestItemPreviewInfo.Option> list = new ArrayList<>();

    public TeaTestPreviewOptionAdapter(Context mActivity, List<TeaTestItemPreviewInfo.Option> list)
    {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_tea_test_preview_option, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh holder, final int position)
    {
        TeaTestItemPreviewInfo.Option  option = list.get(position);
        // Both branches set the background and the text colour because holders are recycled;
        // setting them in only one case would let a row keep the look of a correct option it
        // showed before.
        if(option.isTrue())
        {
            holder.option_name.setBackgroundResource(R.drawable.bg_test_question_single_sure);
            holder.option_name.setTextColor(Color.parseColor("#FFFFFF"));
        }
        else
        {
            holder.option_name.setBackgroundResource(R.drawable.bg_test_question_single_empty);
            holder.option_name.setTextColor(Color.parseColor("#24354E"));
        }
        // Name and content are set whatever the option's state, so the branch above only decides
        // the badge's styling.
        holder.option_name.setText(option.getName());
        holder.option_content.setText(option.getContent());
    }

    @Override
    public int getItemCount()
    {
        // A null option list counts as no options.
        return null == list ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder
    {
        @BindView(R.id.option_name)
        TextView option_name;
        @BindView(R.id.option_content)
        TextView option_content;
        public Vh(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
