/*
 * Connects each bound field of GroupPublishChooseActivity to its view in the layout and clears
 * those fields again on unbind. The single-argument constructor searches the activity's window,
 * and the two-argument one searches any given root view. Each lookup requires the view to exist
 * with the expected type. After unbind, the activity no longer holds references to its views.
 */
package com.norvolix.studyapp.ui.group.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.library.NoScrollGridView;
import com.norvolix.studyapp.R;

public class GroupPublishChooseActivity_ViewBinding implements Unbinder {
    private GroupPublishChooseActivity target;

    @UiThread
    public GroupPublishChooseActivity_ViewBinding(GroupPublishChooseActivity target) {
        // The decor view is the root of the whole window, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupPublishChooseActivity_ViewBinding(GroupPublishChooseActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type. The quoted field
        // name only appears in that error message.
        target.toolbarLeftLay = Utils.findRequiredViewAsType(source, R.id.toolbarLeftLay, "field 'toolbarLeftLay'", LinearLayout.class);
        target.toolbarLeftText = Utils.findRequiredViewAsType(source, R.id.toolbarLeftText, "field 'toolbarLeftText'", TextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitleText, "field 'toolbarTitle'", TextView.class);
        target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbarRightText, "field 'toolbarRightText'", TextView.class);
        target.toolbarRightIcon = Utils.findRequiredViewAsType(source, R.id.toolbarRightIcon, "field 'toolbarRightIcon'", ImageView.class);
        target.askTypeRadioGroup = Utils.findRequiredViewAsType(source, R.id.publishChooseAskTypeRadioGroup, "field 'askTypeRadioGroup'", RadioGroup.class);
        target.askType = Utils.findRequiredViewAsType(source, R.id.publishChooseAskType, "field 'askType'", RadioButton.class);
        target.discussType = Utils.findRequiredViewAsType(source, R.id.publishChooseDiscussType, "field 'discussType'", RadioButton.class);
        target.lableList = Utils.findRequiredViewAsType(source, R.id.publishChooseLableList, "field 'lableList'", NoScrollGridView.class);
        target.scoreText = Utils.findRequiredViewAsType(source, R.id.publishChooseScoreText, "field 'scoreText'", TextView.class);
        target.scoreList = Utils.findRequiredViewAsType(source, R.id.publishChooseScoreList, "field 'scoreList'", NoScrollGridView.class);
        target.anonymousSwitch = Utils.findRequiredViewAsType(source, R.id.publishChooseIsAnonymous, "field 'anonymousSwitch'", Switch.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupPublishChooseActivity target = this.target;
        // Clearing target first means a second unbind call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting every bound field to null drops the activity's references to its views once they
        // are no longer needed.
        target.toolbarLeftLay = null;
        target.toolbarLeftText = null;
        target.toolbarTitle = null;
        target.toolbarRightText = null;
        target.toolbarRightIcon = null;
        target.askTypeRadioGroup = null;
        target.askType = null;
        target.discussType = null;
        target.lableList = null;
        target.scoreText = null;
        target.scoreList = null;
        target.anonymousSwitch = null;
    }
}
