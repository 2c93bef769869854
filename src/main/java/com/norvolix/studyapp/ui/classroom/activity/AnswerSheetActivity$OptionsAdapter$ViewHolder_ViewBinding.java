/*
 * Binds the one TextView of an answer-sheet option row holder. The constructor looks up
 * selectorOptionItem in the row view and stores it in optionItemView, failing if the view is
 * missing or is not a TextView. unbind then clears that field.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class AnswerSheetActivity$OptionsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AnswerSheetActivity.OptionsAdapter.ViewHolder target;

    @UiThread
    public AnswerSheetActivity$OptionsAdapter$ViewHolder_ViewBinding(AnswerSheetActivity.OptionsAdapter.ViewHolder target,
                                                                     View source) {
        this.target = target;

        target.optionItemView = Utils.findRequiredViewAsType(source, R.id.selectorOptionItem, "field 'optionItemView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnswerSheetActivity.OptionsAdapter.ViewHolder target = this.target;
        // A second unbind call throws, since target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.optionItemView = null;
    }
}
