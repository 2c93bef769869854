/*
 * Shows a six-digit code as six boxes, while a single invisible EditText stretched over them does
 * the real input. Each text change clears the error flag, redraws the boxes from the EditText's
 * text through refresh, and passes the full text to the listener; setError sets the flag and
 * redraws. The EditText is the only store of the code, so getPhoneCode reads it directly, and
 * showEmptyCode empties it and asks for the soft keyboard.
 */
package com.norvolix.studyapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six boxes for an SMS code. A transparent EditText over the boxes takes the digits; every change
 * is shown in the boxes and reported to the listener. setError marks the boxes red until the code
 * is edited again.
 */
public class PhoneCode extends FrameLayout {

    private static final int LENGTH = 6;
    /**
     * Display only: refresh copies their text from input, and nothing edits them directly.
     */
    private final TextView[] boxes = new TextView[LENGTH];
    private final EditText input;
    private OnInputListener listener;
    private boolean error;

    public interface OnInputListener {
        void onInput(String content);
    }

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextSize(22);
            // Zero width with weight 1 gives each box an equal share of the row, 48 dp tall.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (48 * d), 1);
            lp.setMargins((int) (4 * d), 0, (int) (4 * d), 0);
            row.addView(boxes[i], lp);
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        // No background, transparent text and a hidden cursor keep the EditText invisible while it
        // still takes focus and taps.
        input.setBackground(null);
        input.setTextColor(Color.TRANSPARENT);
        input.setCursorVisible(false);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit ends the error state, so the red marking lasts only until the next
                // change.
                error = false;
                refresh();
                if (listener != null) {
                    // Reported on every change, including deletions and the empty text from
                    // showEmptyCode, so listeners must check the length themselves.
                    listener.onInput(s.toString());
                }
            }
        });
        // Added after the row so it lies on top of the boxes and receives the taps that open the
        // keyboard.
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Draws the empty boxes once, before any input arrives.
        refresh();
    }

    public void setListener(OnInputListener listener) {
        this.listener = listener;
    }

    public String getPhoneCode() {
        return input.getText().toString();
    }

    /** Marks the entered code as wrong. */
    public void setError() {
        error = true;
        refresh();
    }

    /** Clears the code and opens the keyboard for a new one. */
    public void showEmptyCode() {
        // Goes through the watcher, so the error is cleared and the listener receives an empty
        // string.
        input.setText("");
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void refresh() {
        String code = input.getText().toString();
        float d = getResources().getDisplayMetrics().density;
        for (int i = 0; i < LENGTH; i++) {
            // Box i shows the i-th digit or nothing; with two digits entered, boxes 0 and 1 show
            // them and the rest are blank.
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            boxes[i].setTextColor(error ? 0xFFFF4D4F : 0xFF161C25);
            // A new drawable for each box, since boxes sharing one drawable would all show the
            // last stroke colour set.
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(4 * d);
            // Stroke at least 1 px wide. It is red on error; otherwise the box where the next
            // digit goes is blue and the rest are grey. With two digits box 2 is blue, and with
            // all six entered no box is blue.
            bg.setStroke((int) Math.max(1, d), error ? 0xFFFF4D4F : i == code.length() ? 0xFF448BFF : 0xFFC0C5CC);
            boxes[i].setBackground(bg);
        }
    }
}
