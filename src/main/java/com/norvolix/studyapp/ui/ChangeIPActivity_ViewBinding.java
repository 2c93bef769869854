/*
 * Fills ChangeIPActivity's eight view fields with the views of matching ids and clears them again
 * on unbind. The one-argument constructor searches the window's decor view.
 */
package com.norvolix.studyapp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ChangeIPActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind clears it, which is how a second unbind is detected.
     */
    private ChangeIPActivity target;

    @UiThread
    public ChangeIPActivity_ViewBinding(ChangeIPActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeIPActivity_ViewBinding(ChangeIPActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if an id is missing or its view has
        // another type, so the layout must hold all eight ids.
        target.ip1View = Utils.findRequiredViewAsType(source, R.id.ip1, "field 'ip1View'", TextView.class);
        target.ip2View = Utils.findRequiredViewAsType(source, R.id.ip2, "field 'ip2View'", TextView.class);
        target.ip3View = Utils.findRequiredViewAsType(source, R.id.ip3, "field 'ip3View'", TextView.class);
        target.ip4View = Utils.findRequiredViewAsType(source, R.id.ip4, "field 'ip4View'", TextView.class);
        target.changeBtn = Utils.findRequiredViewAsType(source, R.id.changeBtn, "field 'changeBtn'", Button.class);
        target.custonIP = Utils.findRequiredViewAsType(source, R.id.custonIP, "field 'custonIP'", EditText.class);
        target.custonSignalrIP = Utils.findRequiredViewAsType(source, R.id.custonSignalrIP, "field 'custonSignalrIP'", EditText.class);
        target.custonPPTIP = Utils.findRequiredViewAsType(source, R.id.custonPPTIP, "field 'custonPPTIP'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeIPActivity target = this.target;
        // A repeated unbind fails here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.ip1View = null;
        target.ip2View = null;
        target.ip3View = null;
        target.ip4View = null;
        target.changeBtn = null;
        target.custonIP = null;
        target.custonSignalrIP = null;
        target.custonPPTIP = null;
    }
}
