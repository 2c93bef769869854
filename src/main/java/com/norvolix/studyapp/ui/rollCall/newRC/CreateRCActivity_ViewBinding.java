/*
 * Binds the views of the roll-call creation screen to fields of CreateRCActivity by id, and clears
 * them on unbind. The base binding runs first during construction and is cleared last on unbind.
 * Each lookup fails at construction if its view is missing or has the wrong type.
 */
package com.norvolix.studyapp.ui.rollCall.newRC;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity_ViewBinding;

public class CreateRCActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CreateRCActivity target;

  /**
   * Without a source view, lookups search the window's decor view, so the layout must already be
   * set, as onCreate does before binding.
   */
  @UiThread
  public CreateRCActivity_ViewBinding(CreateRCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateRCActivity_ViewBinding(CreateRCActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
    target.num3 = Utils.findRequiredViewAsType(source, R.id.num3, "field 'num3'", TextView.class);
    target.num4 = Utils.findRequiredViewAsType(source, R.id.num4, "field 'num4'", TextView.class);
    target.pswinputview = Utils.findRequiredViewAsType(source, R.id.pswinputview, "field 'pswinputview'", LinearLayout.class);
    target.refreshIcon = Utils.findRequiredViewAsType(source, R.id.refresh_icon, "field 'refreshIcon'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", LinearLayout.class);
    target.rcClass = Utils.findRequiredViewAsType(source, R.id.rcClass, "field 'rcClass'", ListView.class);
    // Ids and field names differ in places: the view with id RadioGroup fills radioGroupChecked,
    // and startRollCall fills rollCall.
    target.radioGroupChecked = Utils.findRequiredViewAsType(source, R.id.RadioGroup, "field 'radioGroupChecked'", RadioGroup.class);
    target.radioButton30 = Utils.findRequiredViewAsType(source, R.id.radioButton30, "field 'radioButton30'", RadioButton.class);
    target.radioButton60 = Utils.findRequiredViewAsType(source, R.id.radioButton60, "field 'radioButton60'", RadioButton.class);
    target.radioButton90 = Utils.findRequiredViewAsType(source, R.id.radioButton90, "field 'radioButton90'", RadioButton.class);
    target.temptips = Utils.findRequiredViewAsType(source, R.id.temptips, "field 'temptips'", TextView.class);
    target.rollCall = Utils.findRequiredViewAsType(source, R.id.startRollCall, "field 'rollCall'", TextView.class);
    // rcbutton is the card that CreateRCActivity greys out while a roll call is being submitted.
    target.rcbutton = Utils.findRequiredViewAsType(source, R.id.rcbutton, "field 'rcbutton'", CardView.class);
  }

  @Override
  public void unbind() {
    CreateRCActivity target = this.target;
    // Only the first unbind succeeds; later calls throw, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is set to null, so the activity no longer holds these views once the bindings
    // are released.
    target.tips = null;
    target.num1 = null;
    target.num2 = null;
    target.num3 = null;
    target.num4 = null;
    target.pswinputview = null;
    target.refreshIcon = null;
    target.refresh = null;
    target.rcClass = null;
    target.radioGroupChecked = null;
    target.radioButton30 = null;
    target.radioButton60 = null;
    target.radioButton90 = null;
    target.temptips = null;
    target.rollCall = null;
    target.rcbutton = null;

    super.unbind();
  }
}
