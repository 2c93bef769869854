/*
 * Shows alumni-circle status posts in a RecyclerView, each in one of two row layouts: a plain
 * original post, or a post that embeds a forwarded status or topic. getItemViewType maps each
 * status's type code to a layout, onCreateViewHolder inflates that layout and wraps it in the
 * matching holder, and onBindViewHolder passes the status fields and holder views to FillContent
 * helpers and attaches click listeners that open detail screens. The status list is shared state
 * that setData replaces and addData extends. Until one of them runs, getItemCount reports zero
 * rows. When a Fragment was passed in, detail screens are started through it; otherwise they are
 * started through the Context.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.AlumniCircleStatus;
import com.norvolix.studyapp.bean.MyAccount;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no views of its own beyond the holders. Every row is rebuilt from mDatas by position, so
 * the list must not shrink between a data change and the rebind that follows it.
 */
public class AlumniCircleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list for all rows. It stays null until setData or addData is called, and addData
     * appends to whichever list is currently held.
     */
    private List<AlumniCircleStatus> mDatas;
    /**
     * The only two view-type values getItemViewType returns. They select the layout in
     * onCreateViewHolder and the holder class checked in onBindViewHolder.
     */
    private static final int TYPE_ORINGIN_ITEM = 0;
    private static final int TYPE_RETWEET_ITEM = 3;
    private Context mContext;
    /**
     * Passed on to the FillContent button-bar and image-list helpers.
     */
    private Activity mActivity;
    /**
     * Null when the three-argument constructor is used. The click handlers check it to choose
     * which start overload to call.
     */
    private Fragment mFragment;
    private View mView;
    /**
     * Compared with "listPop" in onBindViewHolder to decide whether the read-count row may appear.
     */
    private String listType = "";

    /**
     * Leaves mFragment null, so every detail screen opened from this adapter is started from
     * mContext.
     */
    public AlumniCircleAdapter(Context context, Activity activity, String type) {
        mContext = context;
        mActivity = activity;
        listType = type;
    }

     /**
      * Keeps the fragment so that detail screens are started through it and can report back to it.
      */
     public AlumniCircleAdapter(Context context, Activity activity, String type, Fragment fragment) {
        mContext = context;
        mActivity = activity;
         listType = type;
         mFragment = fragment;
    }


    /**
     * getItemViewType only yields TYPE_ORINGIN_ITEM or TYPE_RETWEET_ITEM, so one of the two
     * inflating branches is always taken. Inflating with attachToRoot false lets RecyclerView add
     * the row itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ORINGIN_ITEM) {
            mView = LayoutInflater.from(mContext).inflate(R.layout.alumni_circle_original_pictext, parent, false);
            return new OriginViewHolder(mView);
        } else if (viewType == TYPE_RETWEET_ITEM) {
            mView = LayoutInflater.from(mContext).inflate(R.layout.alumni_circle_retweet_pictext, parent, false);
            return new RetweetViewHolder(mView);
        }
        return null;
    }

    /**
     * Each branch first resets the visibility of optional parts (read count, collect icon),
     * because a recycled holder may still carry the state of the row it showed before.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Read once for the ownership check below. The other fields are fetched from mDatas at
        // each use.
        final String user_id = mDatas.get(position).getUserID();

        if (holder instanceof OriginViewHolder) {
            final OriginViewHolder orginHolder = (OriginViewHolder) holder;
            //填充数据
            orginHolder.read_layout.setVisibility(View.GONE);
            // Outside "listPop" lists, the read row stays hidden by the reset just above. Inside
            // them, it is shown only on the current user's own posts.
            if (listType.equals("listPop")) {
                // Case-insensitive comparison of poster and signed-in account, so "Abc" and "aBC"
                // count as the same user and the read count is shown.
                if (user_id.toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
                    orginHolder.read_layout.setVisibility(View.VISIBLE);
                    FillContent.fillReadView(mDatas.get(position).getReadNum(), orginHolder.read_layout, orginHolder.read_num_view);
                }
                else
                {
                    orginHolder.read_layout.setVisibility(View.GONE);
                }
            }
            // The collect icon is hidden on every row this adapter binds, in both layouts.
            orginHolder.collect_choose.setVisibility(View.GONE);
            //是否关注listener接口
            FillContent.fillFoucusChooseAndLister(mContext, mDatas.get(position), orginHolder.focus_choose);
            //填充账户view
            FillContent.fillTitleBar(mContext, mDatas.get(position).getUserType(),mDatas.get(position).getUserPhoto(), mDatas.get(position).getUserID(),
                    mDatas.get(position).getUserNickName(), mDatas.get(position).getSendTime(),
                    orginHolder.profile_img, orginHolder.profile_verified, orginHolder.profile_name, orginHolder.profile_time);
            //填充微博内容
            FillContent.fillWeiBoContent(mDatas.get(position).getContent(), mContext, orginHolder.weibo_content);
            //listener绑定接口
            FillContent.fillButtonBar(mActivity, mFragment, mDatas.get(position), orginHolder.bottombar_retweet,
                    orginHolder.bottombar_comment, orginHolder.comment, orginHolder.redirect);
            //点赞总数以及点赞listener绑定接口
            FillContent.fillBottombarAttitude(mContext, mDatas.get(position), orginHolder.feedlike, orginHolder.bottombar_attitude, orginHolder.like_icon);
            //处理图片列表
            FillContent.fillWeiBoImgList(mDatas.get(position), mContext, mActivity, orginHolder.imageList);
            //位置显示
            FillContent.fillPositionView(mDatas.get(position), orginHolder.positionLayout, orginHolder.position_view);
            // The click handler captures the position from this bind and looks the status up again
            // when tapped, so it opens the status at that index in mDatas at click time.
            orginHolder.origin_weibo_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Starting through the fragment lets the detail screen deliver its result to
                    // that fragment rather than to the hosting activity.
                    if (mFragment != null) {
                        AlumniCircleDeatilActivity.start(mFragment, mDatas.get(position));
                    } else {
                        AlumniCircleDeatilActivity.start(mContext, mDatas.get(position));
                    }
                }
            });
        } else if (holder instanceof RetweetViewHolder) {
            // Same header, content and bottom-bar filling as the original layout, except that the
            // post text goes into retweet_content. The embedded block is then chosen by the status
            // type.
            final RetweetViewHolder retweetHolder = (RetweetViewHolder) holder;
            retweetHolder.read_layout.setVisibility(View.GONE);
            // Same rule as the original layout: the read count appears only in "listPop" lists and
            // only on posts by the signed-in user.
            if (listType.equals("listPop")) {
                if (user_id.toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
                    retweetHolder.read_layout.setVisibility(View.VISIBLE);
                    FillContent.fillReadView(mDatas.get(position).getReadNum(), retweetHolder.read_layout, retweetHolder.read_num_view);
                }
                else
                {
                    retweetHolder.read_layout.setVisibility(View.GONE);
                }
            }
            retweetHolder.collect_choose.setVisibility(View.GONE);
            //是否关注
            FillContent.fillFoucusChooseAndLister(mContext, mDatas.get(position), retweetHolder.focus_choose);
            //填充账户view
            FillContent.fillTitleBar(mContext, mDatas.get(position).getUserType(), mDatas.get(position).getUserPhoto(), mDatas.get(position).getUserID(),
                    mDatas.get(position).getUserNickName(), mDatas.get(position).getSendTime(),
                    retweetHolder.profile_img, retweetHolder.profile_verified, retweetHolder.profile_name, retweetHolder.profile_time);
            //填充retweet内容
            FillContent.fillWeiBoContent(mDatas.get(position).getContent(), mContext, retweetHolder.retweet_content);
            //listener绑定接口
            FillContent.fillButtonBar(mActivity, mFragment, mDatas.get(position), retweetHolder.bottombar_retweet,
                    retweetHolder.bottombar_comment, retweetHolder.comment, retweetHolder.redirect);
            //点赞总数以及点赞listener绑定接口
            FillContent.fillBottombarAttitude(mContext, mDatas.get(position), retweetHolder.feedlike, retweetHolder.bottombar_attitude, retweetHolder.like_icon);
            //内嵌转发处理
            switch (mDatas.get(position).getType()) {
                // Type 2 embeds another status: its image, name and text fill the inner block, and
                // tapping the block opens that inner status rather than the outer post.
                case 2:
                    retweetHolder.retweetStatus_layout.setVisibility(View.VISIBLE);
                    FillContent.fillRetweetImgAndContent(mDatas.get(position).getOriginalInfo(), mContext, retweetHolder.retweet_image, retweetHolder.origin_nameAndcontent, retweetHolder.retweetTopicLayout);
                    retweetHolder.retweetStatus_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // No screen opens if the embedded status is null.
                            if (mDatas.get(position).getOriginalInfo() != null) {
                                if (mFragment != null) {
                                    AlumniCircleDeatilActivity.start(mFragment, mDatas.get(position).getOriginalInfo());
                                } else {
                                    AlumniCircleDeatilActivity.start(mContext, mDatas.get(position).getOriginalInfo());
                                }
                            }
                        }
                    });
                    break;
                // Type 3 embeds a forwarded topic. Its title and intro fill the topic views, and a
                // tap opens the topic detail by title, always through mContext even when a
                // fragment is present.
                case 3:
                    retweetHolder.retweetStatus_layout.setVisibility(View.VISIBLE);
                    FillContent.fillRetweetImgAndContentForTopic(mDatas.get(position).getForwardTopic(), mContext, retweetHolder.retweet_image, retweetHolder.retweetTopicTitle, retweetHolder.retweetTopicIntro, retweetHolder.retweetTopicLayout, retweetHolder.origin_nameAndcontent);
                    retweetHolder.retweetStatus_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // No screen opens if the forwarded topic is null, so getTitle is never
                            // called on it.
                            if (mDatas.get(position).getForwardTopic() != null) {
                                AlumniCircleTopicDeatilActivity.start(mContext,mDatas.get(position).getForwardTopic().getTitle());
                            }
                        }
                    });
            }
            // Tapping outside the embedded block opens the outer post itself, using the same
            // fragment-or-context choice as original rows.
            retweetHolder.retweet_weibo_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mFragment != null) {
                        AlumniCircleDeatilActivity.start(mFragment, mDatas.get(position));
                    } else {
                        AlumniCircleDeatilActivity.start(mContext, mDatas.get(position));
                    }
                }
            });
        }

    }

    /**
     * A null list is treated as empty, so the RecyclerView can be attached before any data
     * arrives.
     */
    @Override
    public int getItemCount() {
        if (mDatas != null) {
            return mDatas.size();
        } else {
            return 0;
        }
    }

    /**
     * RecyclerView calls this only for positions below getItemCount, so mDatas is non-null
     * whenever it runs.
     */
    @Override
    public int getItemViewType(int position) {
        // Types 1 and 4 use the original layout. Every other code, such as 2 or 3, uses the
        // retweet layout, where onBindViewHolder handles 2 and 3.
        final int type = mDatas.get(position).getType();
        return (type == 1)
                || (type == 4) ? TYPE_ORINGIN_ITEM : TYPE_RETWEET_ITEM;
    }

    /**
     * Keeps the caller's list reference instead of copying it, so later addData calls append into
     * that same list. The notify call makes every visible row rebind.
     */
    public void setData(List<AlumniCircleStatus> mDatas) {
        this.mDatas = mDatas;
        this.notifyDataSetChanged();
    }

    /**
     * Creates a list first if none is held, so it works as the first data call. It issues no
     * adapter notification.
     */
    public void addData(List<AlumniCircleStatus> mDatas) {
        if (this.mDatas == null) {
            this.mDatas = new ArrayList<>();
        }
        // Appends in order after the existing rows and keeps duplicates. A null argument makes
        // addAll throw.
        this.mDatas.addAll(mDatas);
    }

    /**
     * Looks up every child view of an original-post row once at creation, so binding can reuse the
     * references without repeated findViewById calls.
     */
    private static class OriginViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout origin_weibo_layout;
        public LinearLayout titlebar_layout;
        public CircleImageView profile_img;
        public ImageView profile_verified;
        public ImageView collect_choose;
        public TextView focus_choose;
        public View read_layout;
        public TextView read_num_view;
        public TextView profile_name;
        public TextView profile_time;
        public TextView weibo_content;
        public TextView redirect;
        public TextView comment;
        public TextView feedlike;
        public RecyclerView imageList;
        public LinearLayout positionLayout;
        public TextView position_view;
        public LinearLayout bottombar_layout;
        public LinearLayout bottombar_retweet;
        public LinearLayout bottombar_comment;
        public ImageView like_icon;
        public LinearLayout bottombar_attitude;

        /**
         * The casts assume alumni_circle_original_pictext defines these ids with these view types.
         * A mismatch throws ClassCastException when the holder is built.
         */
        public OriginViewHolder(View view) {
            super(view);
            origin_weibo_layout = (LinearLayout) view.findViewById(R.id.origin_weibo_layout);
            titlebar_layout = (LinearLayout) view.findViewById(R.id.titlebar_layout);
            profile_img = (CircleImageView) view.findViewById(R.id.profile_img);
            profile_verified = (ImageView) view.findViewById(R.id.profile_verified);
            collect_choose = (ImageView) view.findViewById(R.id.collect_choose);
            focus_choose = (TextView) view.findViewById(R.id.focus_choose);
            read_layout=view.findViewById(R.id.read_layout);
            read_num_view=(TextView)view.findViewById(R.id.read_num_view);
            profile_name = (TextView) view.findViewById(R.id.profile_name);
            profile_time = (TextView) view.findViewById(R.id.profile_time);
            // The id is spelled weibo_Content in the layout, unlike the field name.
            weibo_content = (TextView) view.findViewById(R.id.weibo_Content);
            redirect = (TextView) view.findViewById(R.id.redirect);
            comment = (TextView) view.findViewById(R.id.comment);
            feedlike = (TextView) view.findViewById(R.id.feedlike);
            // A nested RecyclerView that FillContent.fillWeiBoImgList fills with the post's
            // pictures.
            imageList = (RecyclerView) view.findViewById(R.id.weibo_image);
            // The location row and its text use the ids getPostionView and locationDescribeView.
            positionLayout = (LinearLayout) view.findViewById(R.id.getPostionView);
            position_view = (TextView) view.findViewById(R.id.locationDescribeView);
            bottombar_layout = (LinearLayout) view.findViewById(R.id.bottombar_layout);
            bottombar_retweet = (LinearLayout) view.findViewById(R.id.bottombar_retweet);
            bottombar_comment = (LinearLayout) view.findViewById(R.id.bottombar_comment);
            bottombar_attitude = (LinearLayout) view.findViewById(R.id.bottombar_attitude);
            like_icon = (ImageView) view.findViewById(R.id.like_icon);
        }
    }

    /**
     * Child-view cache for rows built from alumni_circle_retweet_pictext, the layout that shows a
     * post together with an embedded status or topic.
     */
    private static class RetweetViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout retweet_weibo_layout;
        public CircleImageView profile_img;
        public ImageView profile_verified;
        public ImageView collect_choose;
        public TextView focus_choose;
        public View read_layout;
        public TextView read_num_view;
        public TextView profile_name;
        public TextView profile_time;
        public TextView retweet_content;
        public TextView redirect;
        public TextView comment;
        public TextView feedlike;
        public View retweetTopicLayout;
        public TextView retweetTopicTitle;
        public TextView retweetTopicIntro;
        public TextView origin_nameAndcontent;
        public ImageView retweet_image;
        public LinearLayout bottombar_layout;
        public LinearLayout bottombar_retweet;
        public LinearLayout bottombar_comment;
        public LinearLayout bottombar_attitude;
        public LinearLayout retweetStatus_layout;
        public ImageView like_icon;

        /**
         * As in OriginViewHolder, each cast must match the view type the retweet layout declares
         * for that id.
         */
        public RetweetViewHolder(View view) {
            super(view);
            retweet_weibo_layout = (LinearLayout) view.findViewById(R.id.retweet_weibo_layout);
            profile_img = (CircleImageView) view.findViewById(R.id.profile_img);
            profile_verified = (ImageView) view.findViewById(R.id.profile_verified);
            collect_choose = (ImageView) view.findViewById(R.id.collect_choose);
            focus_choose = (TextView) view.findViewById(R.id.focus_choose);
            read_layout=view.findViewById(R.id.read_layout);
            read_num_view=(TextView)view.findViewById(R.id.read_num_view);
            profile_name = (TextView) view.findViewById(R.id.profile_name);
            profile_time = (TextView) view.findViewById(R.id.profile_time);
            retweet_content = (TextView) view.findViewById(R.id.retweet_content);
            redirect = (TextView) view.findViewById(R.id.redirect);
            comment = (TextView) view.findViewById(R.id.comment);
            feedlike = (TextView) view.findViewById(R.id.feedlike);
            // Kept as a plain View because it is only passed to FillContent to show or hide, never
            // cast.
            retweetTopicLayout = view.findViewById(R.id.alumniCircleRetweetTopicLayout);
            retweetTopicTitle = (TextView) view.findViewById(R.id.alumniCircleRetweetTopicTitle);
            retweetTopicIntro = (TextView) view.findViewById(R.id.alumniCircleRetweetTopicIntro);
            origin_nameAndcontent = (TextView) view.findViewById(R.id.origin_nameAndcontent);
            // The embedded item's picture view, whose id is origin_image in the layout.
            retweet_image = (ImageView) view.findViewById(R.id.origin_image);
            bottombar_layout = (LinearLayout) view.findViewById(R.id.bottombar_layout);
            bottombar_retweet = (LinearLayout) view.findViewById(R.id.bottombar_retweet);
            bottombar_comment = (LinearLayout) view.findViewById(R.id.bottombar_comment);
            bottombar_attitude = (LinearLayout) view.findViewById(R.id.bottombar_attitude);
            retweetStatus_layout = (LinearLayout) view.findViewById(R.id.retweetStatus_layout);
            like_icon = (ImageView) view.findViewById(R.id.like_icon);
        }
    }
}
