/*
 * Renders each MyClass as a card showing its class name, with a blue background when the item is
 * marked selected and the Title_Colletion color otherwise.
 */
package com.norvolix.studyapp.ui.class_research.tea.submit_paper;

import android.support.v4.content.ContextCompat;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.MyClass;

import java.util.List;

class ChooseClassAdapter extends BaseQuickAdapter<MyClass, BaseViewHolder> {

    public ChooseClassAdapter(List<MyClass> mDatas) {
        super(R.layout.class_tea_choose_class_item, mDatas);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyClass item) {
        helper.setText(R.id.className, item.getClassName());
        // Colors come from the application context, so binding needs no activity; the color
        // follows the item's selected flag each time the row is bound.
        if (!item.isSelected()) {
            helper.setBackgroundColor(R.id.cardViewRoot, ContextCompat.getColor(MyApplication.getContext(), R.color.Title_Colletion));
        } else {
            helper.setBackgroundColor(R.id.cardViewRoot, ContextCompat.getColor(MyApplication.getContext(), R.color.blue));
        }
    }
}
