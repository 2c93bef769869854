/*
 * Shows each SysAccount as one text row in the pure_textview layout, giving only the account's
 * name and restyling the row's TextView on every bind.
 */
package com.norvolix.studyapp.ui.daily.stu;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.SysAccount;

import java.util.List;

public class SeachTeaAdapter extends BaseQuickAdapter<SysAccount,BaseViewHolder>{
    public SeachTeaAdapter(List<SysAccount> data) {
        super(R.layout.pure_textview, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysAccount item) {
        helper.setText(R.id.pure_text,item.getName());
        TextView textView = helper.getView(R.id.pure_text);
        // setTextSize(16) is in scaled pixels, so it follows the user's font scale. The padding
        // values are raw pixels: left 10, top 5, right 0, bottom 5.
        textView.setTextSize(16);
        textView.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.statusBarColor));
        textView.setPadding(10,5,0,5);
    }
}
