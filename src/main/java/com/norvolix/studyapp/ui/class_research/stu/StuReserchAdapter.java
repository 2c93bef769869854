/*
 * Draws one survey row as a status label in front of the name, then a line with the question
 * count, creation time and deadline. The label depends on two string flags, and only the exact
 * text "true" counts as set. If either time fails to format, the second line falls back to the
 * question count alone.
 */
package com.norvolix.studyapp.ui.class_research.stu;

import android.text.Html;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MySurveyPaper;
import com.norvolix.studyapp.utils.FormatUtils;

import java.util.List;

public class StuReserchAdapter extends BaseQuickAdapter<MySurveyPaper, BaseViewHolder> {
    public StuReserchAdapter(List<MySurveyPaper> data) {
        // Each row inflates this layout; data is the list the activity keeps filling.
        super(R.layout.stu_reserch_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySurveyPaper item) {
        // The open-for-submission check comes first, so a survey that is both open and already
        // submitted still shows the first label; the last two labels are bold.
        if (item.getIsCanSubmit().equals("true")) {
            helper.setText(R.id.teatemplate_Name, Html.fromHtml("<font color=#f94c51>未填</font>\t" + item.getName()));
        } else {
            if (item.getIsSubmit().equals("true")) {
                helper.setText(R.id.teatemplate_Name, Html.fromHtml("<b><font color=#7ebe72>已填</font></b>\t" + item.getName()));
            } else {
                helper.setText(R.id.teatemplate_Name, Html.fromHtml("<b><font color=#FDC005>超时</font></b>\t" + item.getName()));
            }
        }
        try {
            // Both times are parsed with the same pattern, but the creation time and the deadline
            // go through two different formatting methods.
            String creatTimeForma = FormatUtils.formatDate("yyyy-MM-dd'T'hh:mm:ssz", item.getCreateTime());
            String deadLineFormat = FormatUtils.formatDate2("yyyy-MM-dd'T'hh:mm:ssz", item.getEndTime());
            helper.setText(R.id.teatemplate_Info, item.getTotalNum() + "题" + "\t" + "创建时间： " + creatTimeForma + "\t" + "截止时间： " + deadLineFormat);
        } catch (Exception e) {
            e.printStackTrace();
            helper.setText(R.id.teatemplate_Info, item.getTotalNum() + "\t");
        }
    }
}
