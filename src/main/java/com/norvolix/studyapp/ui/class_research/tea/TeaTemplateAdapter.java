/*
 * Binds each SurveyPaper to a teatemplate_item row. The row shows the paper name and a line with
 * its question count and formatted creation time, and the row's delete view is registered as a
 * clickable child.
 */
package com.norvolix.studyapp.ui.class_research.tea;

import android.view.View;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.SurveyPaper;
import com.norvolix.studyapp.utils.FormatUtils;

import java.util.List;

public class TeaTemplateAdapter extends BaseQuickAdapter<SurveyPaper, BaseViewHolder>
        implements BaseQuickAdapter.OnItemChildClickListener,BaseQuickAdapter.OnListViewItemClickListener {


    public TeaTemplateAdapter(List<SurveyPaper> data) {
        super(R.layout.teatemplate_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SurveyPaper item) {
        helper.setText(R.id.teatemplate_Name, item.getName());
        try {
            // Any exception from formatting the date is caught here. The info line then shows only
            // the count and a tab, for example 5题 followed by a tab.
            String time = FormatUtils.formatDate2("yyyy-MM-dd'T'HH:mm:ssz", item.getCreaterTime());
            helper.setText(R.id.teatemplate_Info, item.getTotalNum() + "题" + "\t创建时间： " + time);
        } catch (Exception e) {
            e.printStackTrace();
            helper.setText(R.id.teatemplate_Info, item.getTotalNum() + "题" + "\t");
        }
        // Registers the delete view so that its clicks reach the adapter's item-child click
        // listener, not the row's item click.
        helper.addOnClickListener(R.id.teatemplate_delete);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onListViewItemClickListener(BaseQuickAdapter adapter, View view, int position, int type) {

    }
}
