/*
 * Feeds a list of AlumniCircleComment replies into a RecyclerView, one alumni_circle_reply_item
 * row per reply. onBindViewHolder fills the header and like bar through FillContent and shows
 * either the processed reply text or a blocked notice, depending on getIsShow. It shows the delete
 * control only on the signed-in user's own replies and sends taps on delete or content to the one
 * OnItemClickListener with the row position. The list is held by reference and can be replaced,
 * appended to or shortened; none of these methods notifies the RecyclerView, so the caller must
 * refresh the view itself.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.AlumniCircleComment;
import com.norvolix.studyapp.bean.MyAccount;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AlumniCircleReplyAdapter extends RecyclerView.Adapter<AlumniCircleReplyAdapter.ViewHolder> {
    Context mContext;

    /**
     * The backing list, kept as passed in, not copied; it may be null, and then the adapter
     * reports zero rows until addData creates a list.
     */
    List<AlumniCircleComment> mDatas;
    OnItemClickListener mOnItemClickListener;
    SmartRefreshLayout mSmartRefreshLayout;

    AlumniCircleComment parentComment;

    public AlumniCircleReplyAdapter(Context mContext, List<AlumniCircleComment> mDatas, OnItemClickListener mOnItemClickListener,
                                    SmartRefreshLayout mSmartRefreshLayout) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.mOnItemClickListener = mOnItemClickListener;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent with attachToRoot false, so it takes the
        // RecyclerView's layout params while the RecyclerView still does the attaching.
        View v = LayoutInflater.from(mContext).inflate(R.layout.alumni_circle_reply_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final AlumniCircleComment bean = mDatas.get(position);


        //加载头部栏
        FillContent.fillTitleBar(mContext, bean.getUserType(), bean.getUserPhoto(), bean.getUserID(), bean.getUserNickName(), bean.getCreateTimeStr(), holder.headPicView, holder.userVierifiedView,  holder.userNameView, holder.timeView);

        //加载评论内容
        if(bean.getIsShow()){
            // A visible reply has its text run through AlumniCircleContentTextUtil before display,
            // and the like layout and content tap are enabled.
            holder.contentView.setText(AlumniCircleContentTextUtil.getWeiBoContent(bean.getContent(), mContext, holder.contentView));
            holder.likeLayout.setEnabled(true);
            holder.contentView.setEnabled(true);
        }else{
            // A hidden reply gets a fixed notice instead of its text, and both the like layout and
            // the content view are disabled, so neither reacts to taps.
            holder.contentView.setText("抱歉，此评论被屏蔽");
            holder.likeLayout.setEnabled(false);
            holder.contentView.setEnabled(false);
        }

        //加载删除view
        if ((bean.getUserID().toLowerCase()).equals(MyAccount.getAccount().getUserID().toLowerCase())) {
            holder.deleteView.setVisibility(View.VISIBLE);
        } else {
            holder.deleteView.setVisibility(View.GONE);
        }

        //加载点赞评论
        FillContent.fillBottombarAttitude(mContext, bean, holder.likeNumView, holder.likeLayout, holder.likeIcon);

        //设置点击回复和删除的监听器
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners pass the view that was clicked, so the receiver can tell delete
                // from content, along with the position captured at bind time.
                mOnItemClickListener.onItemClick(v, position);
            }
        });

        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    public void setmDatas(List<AlumniCircleComment> mDatas) {
        this.mDatas = mDatas;
    }

    /**
     * Appends the items of list in order and creates mDatas first if it is null; list itself must
     * not be null.
     */
    public void addData(List<AlumniCircleComment> list) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        for (AlumniCircleComment comment : list) {
            mDatas.add(comment);
        }
    }

    /**
     * Removes the item from the list only; the row stays on screen until the caller notifies the
     * RecyclerView.
     */
    public void removeData(int position) {
        mDatas.remove(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows rather than failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Holds the views of one row; ButterKnife.bind in the constructor fills the annotated fields
     * from layoutView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.alumniCircleReplyItemHeadPicView)
        CircleImageView headPicView;
        @BindView(R.id.alumniCircleReplyItemVerified)
        ImageView userVierifiedView;
        @BindView(R.id.alumniCircleReplyItemUserNameView)
        TextView userNameView;
        @BindView(R.id.alumniCircleReplyItemContentView) TextView contentView;
        @BindView(R.id.alumniCircleReplyItemTime) TextView timeView;
        @BindView(R.id.alumniCircleReplyItemDeleteView) View deleteView;
        @BindView(R.id.alumniCircleReplyItemLikeLayout) LinearLayout likeLayout;
        @BindView(R.id.alumniCircleReplyItemLikeIcon) ImageView likeIcon;
        @BindView(R.id.alumniCircleReplyItemLikeNumView) TextView likeNumView;

        public ViewHolder(View layoutView) {
            super(layoutView);
            ButterKnife.bind(this, layoutView);
        }
    }

    //回复删除监听器
    public interface OnItemClickListener{
        /**
         * Receives the clicked view, delete or content, and the row position as it was when the
         * row was bound.
         */
        void onItemClick(View view, int position);
    }
}
