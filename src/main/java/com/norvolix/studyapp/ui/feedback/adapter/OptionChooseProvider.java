/*
 * Renders one FuncModule option in a picker. onBindView puts the item's label into the title and
 * stores the item as the view's tag. updateView restyles the title by selection and enabled state.
 * The layout that resLayout returns must contain R.id.option_title.
 */
package com.norvolix.studyapp.ui.feedback.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.feedback.bean.FuncModule;
import com.norvolix.studyapp.widget.picker.IViewProvider;

public class OptionChooseProvider implements IViewProvider<FuncModule> {

    @Override
    public void onBindView(View view, FuncModule item) {
        TextView title = (TextView) view.findViewById(R.id.option_title);
        if (item != null) {
            title.setText(item.getLabel());
        } else {
            title.setText("");
        }
        // A null item gets an empty title and a null tag.
        view.setTag(item);
    }




    @Override
    public void updateView(View view, boolean isSelect, boolean isItemEnabled) {

        TextView title = (TextView) view.findViewById(R.id.option_title);

        if (isSelect) {

            title.setTextColor(Color.parseColor("#448BFF"));
            title.setTextSize(18);

        } else {

            title.setTextColor(Color.parseColor("#616D80"));
            title.setTextSize(16);
        }

        // This check runs after the selection branch, so a disabled item always gets the disabled
        // colour at size 16, even when it is selected.
        if (!isItemEnabled) {
            title.setTextColor(Color.parseColor("#C0C5CC"));
            title.setTextSize(16);


        }
    }

    @Override
    public int resLayout() {
        return R.layout.item_str_option;
    }
}
