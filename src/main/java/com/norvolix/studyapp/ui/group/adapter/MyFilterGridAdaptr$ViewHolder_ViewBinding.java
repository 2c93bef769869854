/*
 * Connects a MyFilterGridAdaptr.ViewHolder to the text view found by its id in a row view. unbind
 * clears that link, and because it nulls the target reference first, a second unbind call throws.
 */
package com.norvolix.studyapp.ui.group.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class MyFilterGridAdaptr$ViewHolder_ViewBinding implements Unbinder {
  private MyFilterGridAdaptr.ViewHolder target;

  public MyFilterGridAdaptr$ViewHolder_ViewBinding(MyFilterGridAdaptr.ViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFilterGridAdaptr.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
