/*
 * Collects a short numeric code in one centered EditText and hands it to the InputCallBack as soon
 * as the text reaches four characters. The constructor builds and adds the field. setInputCallBack
 * must be called before the fourth digit is typed, or that completion is not reported. clearResult
 * empties the field for another attempt.
 */
package com.norvolix.studyapp.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Input of the four-digit roll call code: once all four digits are in, the code goes to the
 * InputCallBack.
 */
public class InputView extends FrameLayout {

    private static final int LENGTH = 4;
    private final EditText input;
    private InputCallBack inputCallBack;

    public interface InputCallBack {
        void onInputFinish(String result);
    }

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter stops any text past LENGTH, so the equality check in the watcher is
        // the only completion test needed.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        input.setGravity(Gravity.CENTER);
        input.setTextSize(24);
        input.setLetterSpacing(1f);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on each change that leaves four characters, so deleting and retyping the
                // last digit reports the code again.
                if (s.length() == LENGTH && inputCallBack != null) {
                    inputCallBack.onInputFinish(s.toString());
                }
            }
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setInputCallBack(InputCallBack inputCallBack) {
        this.inputCallBack = inputCallBack;
    }

    public void clearResult() {
        // Empty text is below LENGTH, so clearing never triggers the callback.
        input.setText("");
    }
}
