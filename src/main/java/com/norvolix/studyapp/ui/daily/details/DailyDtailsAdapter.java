/*
 * Binds each reply in a daily report's reply thread to one list row. Each row shows the
 * time-and-sender line, the content and the replier's name. It picks an icon by whether the reply
 * came from the report's own student, and it decides whether that row's reply button is shown and
 * clickable.
 */
package com.norvolix.studyapp.ui.daily.details;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.ReplyListBean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DailyDtailsAdapter extends BaseQuickAdapter<ReplyListBean, BaseViewHolder> {
    public DailyDtailsAdapter(List<ReplyListBean> date) {
        super(R.layout.daily_dtails_item, date);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyListBean item) {
        // The current user's own replies get the reply button switched off. Any other reply shows
        // it and registers it through addOnClickListener, so the adapter's child-click listener
        // handles taps on it.
        if (MyAccount.getAccount().getUserID().equals(item.getReplyID())) {
            helper.setGone(R.id.reply, false);
        } else {
            helper.setVisible(R.id.reply, true);
            helper.addOnClickListener(R.id.reply);

        }

        if (item.getReplyID().equals(item.getStuID())) {
            helper.setImageResource(R.id.icon, R.drawable.livemine);
        } else {
            helper.setImageResource(R.id.icon, R.drawable.answer);
            //按账号类型判断是否显示回复按钮
            if (MyAccount.getAccount().getType() == MyAccount.MYACCOUNTTYPE.TEA) {
                helper.setGone(R.id.reply, false);
            }
        }



        helper.setText(R.id.tips, item.getReplyTimeStr() + "回复" + item.getSenderName());
        helper.setText(R.id.content, item.getContent());
        helper.setText(R.id.name, item.getReplyName());
    }

    /**
     * Parses a "yyyy-MM-dd'T'HH:mm:ss" string and re-emits it as "yyyy/MM/dd HH:mm:ss". For
     * example, the parts "T08:09:10" become " 08:09:10" with slashes between the date fields. On a
     * parse failure it logs the error and returns the empty string it started with.
     */
    private String swichLastTimeFormat(String time) {
        String timeFormat = "";

        DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        DateFormat dateFormat2 = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        try {
            Date date = dateFormat1.parse(time);
            timeFormat = dateFormat2.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeFormat;


    }


}
