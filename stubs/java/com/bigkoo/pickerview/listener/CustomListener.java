/* Stand-in for Android-PickerView (not served): wires up a picker's custom title layout. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
