/*
 * Lists-view adapter for replies. Each row shows the answerer's nickname, a reply word, the
 * replied-to nickname and then the message, built as an HTML string with both names in blue. Rows
 * are recycled: a ViewHolder stored in each view's tag keeps the bound TextView and Button.
 */
package com.norvolix.studyapp.ui.group.detail;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.GroupAsk;
import com.norvolix.studyapp.bean.MyGroupAnswer;

import java.util.List;

/**
 * 回复的adapter
 */

public class GroupDtailRepltListAdapter extends BaseAdapter {

    /**
     * Backing list; it is the only constructor argument kept, and count and items both read from
     * it.
     */
    List<MyGroupAnswer> groupAskList;

    public GroupDtailRepltListAdapter(List<MyGroupAnswer> groupAskList, GroupAsk activity, MyGroupAnswer groupAnswer) {
        this.groupAskList = groupAskList;
    }

    @Override
    public int getCount() {
        return groupAskList.size();
    }

    @Override
    public Object getItem(int position) {
        return groupAskList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids follow the order of the list rather than the
        // replies.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MyGroupAnswer myGroupAnswer = (MyGroupAnswer) getItem(position);
        ViewHolder viewHolder;

        // A new row is inflated and given a holder only when there is no recycled view to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_dtails_reply_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // With nicknames A and B and the message "hi", the text reads A, then a tab-separated
        // reply word, then B followed by a colon, then "hi", with both names in blue.
        String msg = "<font color='#65A1FA'>" + myGroupAnswer.getAnswerPersonNickName() + "</font>" +
                "\t回复\t" +
                "<font color='#65A1FA'>" + myGroupAnswer.getReplyPersonNickName() + ":\t</font>" +
                myGroupAnswer.getMessage();
        viewHolder.replyContent.setText(Html.fromHtml(msg));
        // The button is set non-clickable every time a row is bound, including recycled rows.
        viewHolder.replyButton.setClickable(false);

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.replyContent)
        TextView replyContent;
        @BindView(R.id.replyButton)
        Button replyButton;

        /**
         * Binds the holder's two fields to the given row view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
