/*
 * Supplies one list row per MyTopic, showing its title, time, description and a cover image loaded
 * from a URL built from the topic's push host and cover path. Each row also previews up to two of
 * the topic's news items, taken from the end of its news list: the last item in slot 1 and the
 * second-to-last in slot 2. Rows are recycled through a ViewHolder kept as the row view's tag, and
 * each getView call sets the visibility of both preview slots for the current topic. Tapping a
 * preview opens a picture-detail or a text-detail screen, chosen by the news item's type.
 */
package com.norvolix.studyapp.ui.topic;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.bean.MyTopic;
import com.norvolix.studyapp.config.Contants;
import com.norvolix.studyapp.ui.news.details.NewsDetailsActivity;
import com.norvolix.studyapp.ui.news.details.NewsDetailsPicActivity;
import com.norvolix.studyapp.utils.GlideHelper;
import com.norvolix.studyapp.utils.ImgUtils;

import java.util.List;

public class MyTopicListAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied; TopicFragment passes its own list and changes it in place
     * before asking for a redraw.
     */
    List<MyTopic> myTopics;
    /**
     * Screen density, used by ViewHolder to turn a 22dp margin into pixels.
     */
    float scale;

    public MyTopicListAdapter(List<MyTopic> myTopics, Context context) {
        scale = MyApplication.getContext().getResources().getDisplayMetrics().density;
        this.myTopics = myTopics;
    }

    /**
     * Swaps in the given list and asks the attached list view to rebuild its rows.
     */
    public void refleshList(List<MyTopic> myTopics) {
        this.myTopics = myTopics;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return myTopics.size();
    }

    @Override
    public Object getItem(int position) {
        return myTopics.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row id is just the position, so ids change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        final MyTopic myTopic = myTopics.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            // Passing parent with attach set to false gives the row the parent's layout params
            // without adding it to the parent here.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mytoptic_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.topicTitle.setText(myTopic.getTitle());
        holder.topicTime.setText(myTopic.getCreatrTimeStr());
        holder.topicDes.setText(myTopic.getDescribe());
        String url = "http://" + myTopic.getPushIP() + myTopic.getCoverUrl();
        new GlideHelper(parent.getContext(), holder.topicCover, url, R.drawable.default_text).loadImg();

        // The topic's news list is read without a null check, so it must be present, even if
        // empty.
        if (myTopic.getMyNews().size() != 0) {
            holder.topicChild1.setVisibility(View.VISIBLE);
            holder.topicLine1.setVisibility(View.VISIBLE);
            final MyNews news = myTopic.getMyNews().get(myTopic.getMyNews().size() - 1);
            // An empty or null cover path shows the static default image instead of starting a
            // load.
            if (!TextUtils.isEmpty(news.getCoverUrl())) {
                String myUrl = "http://" + news.getPushIP() + news.getCoverUrl();
                GlideApp.with(MyApplication.getContext()).load(myUrl).placeholder(R.drawable.default_course).into(holder.topicChildImg1);
            } else {
                holder.topicChildImg1.setImageResource(R.drawable.default_text);
            }
            holder.topicChildTitle1.setText(news.getTitle());

            // The second slot is filled only when the topic has at least two news items; otherwise
            // it and its divider are collapsed.
            if (myTopic.getMyNews().size() > 1) {
                final MyNews news2 = myTopic.getMyNews().get(myTopic.getMyNews().size() - 2);
                holder.topicLine2.setVisibility(View.VISIBLE);
                holder.topicChild2.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(news2.getCoverUrl())) {
                    String myUrl = "http://" + news2.getPushIP() + news2.getCoverUrl();
                    GlideApp.with(MyApplication.getContext()).load(myUrl).placeholder(R.drawable.default_course).into(holder.topicChildImg2);
                } else {
                    holder.topicChildImg2.setImageResource(R.drawable.default_text);
                }
                holder.topicChildTitle2.setText(news2.getTitle());

            } else {
                holder.topicChild2.setVisibility(View.GONE);
                holder.topicLine2.setVisibility(View.GONE);
            }
        } else {
            // Divider 1 goes INVISIBLE, keeping its space, while divider 2 and both preview slots
            // are collapsed with GONE.
            holder.topicLine1.setVisibility(View.INVISIBLE);
            holder.topicLine2.setVisibility(View.GONE);
            holder.topicChild1.setVisibility(View.GONE);
            holder.topicChild2.setVisibility(View.GONE);
        }

        // A new listener is set on every bind so a recycled row acts on its current topic; the
        // news item is looked up again at click time. With no news, slot 1 is GONE and cannot be
        // tapped.
        holder.topicChild1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyNews news = myTopic.getMyNews().get(myTopic.getMyNews().size() - 1);
                if (news.getType() == MyNews.PICTURE || news.getType() == MyNews.PICTURES) {
                    NewsDetailsPicActivity.start(parent.getContext(), news);
                } else {
                    NewsDetailsActivity.start(parent.getContext(), news);
                }
            }
        });
        holder.topicChild2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index size - 2 matches the item shown in slot 2, which is visible only when
                // there are at least two items.
                MyNews news = myTopic.getMyNews().get(myTopic.getMyNews().size() - 2);
                if (news.getType() == MyNews.PICTURE || news.getType() == MyNews.PICTURES) {
                    NewsDetailsPicActivity.start(parent.getContext(), news);
                } else {
                    NewsDetailsActivity.start(parent.getContext(), news);
                }
            }
        });
        return convertView;
    }

    /**
     * Non-static inner class so its constructor can read the adapter's scale.
     */
    class ViewHolder {
        @BindView(R.id.topic_title)
        TextView topicTitle;
        @BindView(R.id.topic_time)
        TextView topicTime;
        @BindView(R.id.topic_cover)
        ImageView topicCover;
        @BindView(R.id.topic_des)
        TextView topicDes;
        @BindView(R.id.topic_cover_FrameLayout)
        FrameLayout topicCoverFrameLayout;
        @BindView(R.id.topic_child_title1)
        TextView topicChildTitle1;
        @BindView(R.id.topic_child_img1)
        ImageView topicChildImg1;
        @BindView(R.id.topic_child1)
        LinearLayout topicChild1;
        @BindView(R.id.topic_child_title2)
        TextView topicChildTitle2;
        @BindView(R.id.topic_child_img2)
        ImageView topicChildImg2;
        @BindView(R.id.topic_child2)
        LinearLayout topicChild2;
        @BindView(R.id.topic_line1)
        View topicLine1;
        @BindView(R.id.topic_line2)
        View topicLine2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Example: scale 2.0 gives offset (int)(44 + 0.5) = 44; with SCREENWIDTH 1080 the
            // cover is 992 wide and 992 * 9 / 16 = 558 high, a 16:9 box inset by the offset on
            // each side.
            int offset = (int) (22 * scale + 0.5f);
            int width = Contants.SCREENWIDTH - 2 * offset;
            int height = (width * 9) / 16;
            ImgUtils.setImgSize(topicCover, width, height);
        }
    }
}
