/*
 * Lists discussion participants with their name, object, experience gain and join count. The
 * isJoin flag given to the constructor applies to every row. When true, the experience and join
 * layouts show. When false, their placeholder texts show instead.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.bean.DiscussNameInfo;

import java.util.ArrayList;
import java.util.List;

public class DiscussNameListAdapter extends RecyclerView.Adapter<DiscussNameListAdapter.Vh> {

    private Context mActivity;
    /**
     * The initial empty list is replaced by the constructor argument. Rows are read from whatever
     * list is passed in.
     */
    List<DiscussNameInfo> optionList = new ArrayList<>();
    Button btn;
    /**
     * Unboxed in onBindViewHolder for each row. The same value decides the layout of all rows.
     */
    private Boolean isJoin;

    public DiscussNameListAdapter(Context mActivity,List<DiscussNameInfo> optionList,Boolean isJoin) {
        this.mActivity = mActivity;
        this.isJoin = isJoin;
        this.optionList = optionList;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.discuss_name_list_item, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh holder, final int position) {
        DiscussNameInfo Info = optionList.get(position);
        holder.nameText.setText(Info.getName());
        holder.objectText.setText(Info.getUserObject());
        // The experience is prefixed with a plus, so 3 shows "+3". The join count is concatenated
        // with "" so that setText receives text and not an int resource id.
        holder.expText.setText("+"+Info.getExp());
        holder.joinNumText.setText(Info.getJoinNum()+"");
        // Each branch sets all four views, so a recycled row never keeps the other mode's
        // visibility.
        if (isJoin){
            holder.joinLayout.setVisibility(View.VISIBLE);
            holder.noJoinText.setVisibility(View.GONE);
            holder.expLayout.setVisibility(View.VISIBLE);
            holder.noExpText.setVisibility(View.GONE);
        }else{
            holder.joinLayout.setVisibility(View.GONE);
            holder.noJoinText.setVisibility(View.VISIBLE);
            holder.expLayout.setVisibility(View.GONE);
            holder.noExpText.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns the adapter's own list object, so edits made through it change the rows shown after
     * the next notify.
     */
    public List<DiscussNameInfo> getLable(){
        return  optionList;
    }

    @Override
    public int getItemCount() {
        return optionList.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.user_name)
        TextView nameText;
        @BindView(R.id.User_object)
        TextView objectText;
        @BindView(R.id.no_exp)
        TextView noExpText;
        @BindView(R.id.exp_layout)
        LinearLayout expLayout;
        @BindView(R.id.exp)
        TextView expText;
        @BindView(R.id.no_join)
        TextView noJoinText;
        @BindView(R.id.join_layout)
        LinearLayout joinLayout;
        @BindView(R.id.join_num)
        TextView joinNumText;

        public Vh(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated
            // DiscussNameListAdapter$Vh_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

}
