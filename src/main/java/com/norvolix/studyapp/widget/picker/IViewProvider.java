package com.norvolix.studyapp.widget.picker;

import android.view.View;

/**
 * Supplies and fills the rows of a ScrollPickerAdapter. item is null for the blank rows that pad
 * the list at both ends.
 */
public interface IViewProvider<T> {

    int resLayout();

    void onBindView(View view, T item);

    /**
     * @param isSelect      the row holds the chosen item
     * @param isItemEnabled the row holds a real item, not a blank padding row
     */
    void updateView(View view, boolean isSelect, boolean isItemEnabled);
}
