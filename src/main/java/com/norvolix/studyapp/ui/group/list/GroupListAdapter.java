package com.norvolix.studyapp.ui.group.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.norvolix.library.NoScrollGridView;
import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.bean.GroupAsk;

/**
 * Fills each group list row from a GroupAsk: the questioner photo as a circle, reward rate, poster
 * and time text, score, a type icon, the pin marker, title, reply and view counts, and a label
 * grid. Times pass through myDataFormat, the icon is picked by getIcon from the admin flag and
 * type, and showLabel turns the comma-separated label string into a LabelImgAdapter for the grid.
 */
public class GroupListAdapter extends BaseQuickAdapter<GroupAsk, BaseViewHolder> {


    /**
     * Named values for the isResolved constructor argument.
     */
    public interface RESOLVED {
        boolean YES = true;
        boolean NO = false;
    }

    Context context;
    boolean isResolved;

    public GroupListAdapter(Context context, boolean isResolved) {
        // No initial data; items are supplied to the base adapter later.
        super(R.layout.group_list_item, null);
        this.context = context;
        this.isResolved = isResolved;

    }

    @Override
    protected void convert(BaseViewHolder helper, GroupAsk item) {

        ImageView photo = helper.getView(R.id.questionerPhoto);
        RequestOptions options = new RequestOptions()
                .centerInside();
        // Adds a circular crop on top of centerInside, so the photo is shown round.
        options.optionalCircleCrop();
        GlideApp.with(context).load(item.getPhoto())
                .placeholder(R.drawable.test_head_pic)
                .apply(options).into(photo);

        TextView questionerRewardRate = helper.getView(R.id.questionerRewardRate);
        questionerRewardRate.setText("打赏率：" + item.getRewardRate() + "%");

        String submitTime = myDataFormat(item.getSubmitTime());
        // R.id.submitTime is written again further down; the later text is what the row shows.
        helper.setText(R.id.submitTime, submitTime);
        helper.setText(R.id.questionerInfo, item.getSubmitterName() + "分享于	" + submitTime);
        helper.setText(R.id.score, item.getScore()+"");

        ImageView type = helper.getView(R.id.type);
        type.setImageDrawable(getIcon(item));
        //置顶
        ImageView istop = helper.getView(R.id.istop);
        // The pin icon is hidden with GONE, so an unpinned row takes no space for it.
        if (item.isIsTop()) {
            istop.setVisibility(View.VISIBLE);
            istop.setAlpha(50);
        } else {
            istop.setVisibility(View.GONE);
        }

        helper.setText(R.id.title, item.getTitle());
        String newestReplyTime = myDataFormat(item.getNewestReplyTime());

        // Uses the newest reply name and reply time, replacing the submit time set above.
        helper.setText(R.id.submitTime, item.getNewestReply() + "更新于	" + newestReplyTime);
        helper.setText(R.id.answerNum, item.getAnswerNum() + " 评	");
        helper.setText(R.id.browseNum, item.getBrowseNum() + " 阅");

        NoScrollGridView taglist = helper.getView(R.id.taglist);
        // An empty or null label string hides the grid altogether.
        if (!TextUtils.isEmpty(item.getLanguageType())) {
            taglist.setVisibility(View.VISIBLE);
            showLabel(taglist, item.getLanguageType());
        } else {
            taglist.setVisibility(View.GONE);
        }


    }

    /**
     * 2018-10-10 10:02:02
     * ->
     * 2018/10/10	10:02:02
     *
     * @return 时间
     */
    private String myDataFormat(String srcTime) {
        // Expects "YYYY-MM-DD hh:mm:ss": splitting on "-" gives year, month and "DD hh:mm:ss",
        // then splitting on a space separates the day from the clock, giving "YYYY/MM/DD" then a
        // tab then "hh:mm:ss". Input without two dashes and a space makes the array indexing
        // throw.
        String[] dateTime = srcTime.split("-");
        String time = dateTime[2];
        String year = dateTime[0];
        String month = dateTime[1];
        String[] day = time.split(" ");
        String min = day[0];
        String hour = day[1];
        return year + "/" + month + "/" + min + "\t" + hour;
    }

    /**
     * 展示标签
     *
     * @param languageType 1,2,3,4,12
     */
    private void showLabel(GridView taglist, String languageType) {
        // "1,2,3,4,12" becomes five label strings, one grid cell each.
        String[] s = languageType.split(",");
        LabelImgAdapter labelImgAdapter = new LabelImgAdapter(s);
        taglist.setAdapter(labelImgAdapter);
    }

    /**
     * 判断展示那个图标
     */
    private Drawable getIcon(GroupAsk item) {
        // Fallback icon for any type the switches below do not list.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.a0);
        if (item.isIsAdminCreate()) {
            // Admin posts use the ra icons for types 0 to 5.
            switch (item.getType()) {


                case 0:
                    return ContextCompat.getDrawable(context, R.drawable.ra0);
                case 1:
                    return ContextCompat.getDrawable(context, R.drawable.ra1);
                case 2:
                    return ContextCompat.getDrawable(context, R.drawable.ra2);

                case 3:
                    return ContextCompat.getDrawable(context, R.drawable.ra3);
                case 4:
                    return ContextCompat.getDrawable(context, R.drawable.ra4);

                case 5:
                    return ContextCompat.getDrawable(context, R.drawable.ra5);


            }
        } else {

            // Other posts have icons only for types 0 to 3; types 4 and 5 fall through to the
            // fallback.
            switch (item.getType()) {


                case 0:
                    return ContextCompat.getDrawable(context, R.drawable.a0);
                case 1:
                    return ContextCompat.getDrawable(context, R.drawable.a1);
                case 2:
                    return ContextCompat.getDrawable(context, R.drawable.a2);

                case 3:
                    return ContextCompat.getDrawable(context, R.drawable.a3);

            }
        }
        return drawable;
    }
}
