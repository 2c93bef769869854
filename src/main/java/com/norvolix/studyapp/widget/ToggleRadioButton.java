/*
 * Replaces the radio button's toggle so that tapping the checked button unchecks it.
 */
package com.norvolix.studyapp.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * RadioButton that a second tap unchecks, leaving its RadioGroup with no choice.
 */
public class ToggleRadioButton extends AppCompatRadioButton {

    public ToggleRadioButton(Context context) {
        super(context);
    }

    public ToggleRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void toggle() {
        // Inside a RadioGroup the group clears its check, so the group's checked id becomes -1;
        // outside a group the state simply flips.
        if (isChecked() && getParent() instanceof RadioGroup) {
            ((RadioGroup) getParent()).clearCheck();
        } else {
            setChecked(!isChecked());
        }
    }
}
