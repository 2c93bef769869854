/*
 * Connects each view field of TeaAndStuObjWorkInfoActivity to its view in the layout by resource
 * ID, and disconnects them again on unbind. The one-argument constructor searches the activity
 * window's decor view, while the two-argument one searches any root it is given. unbind clears
 * every field and the stored target, so calling it a second time throws.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeaAndStuObjWorkInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity is kept only so that unbind can find it, and it is set to null once unbound.
   */
  private TeaAndStuObjWorkInfoActivity target;

  public TeaAndStuObjWorkInfoActivity_ViewBinding(TeaAndStuObjWorkInfoActivity target) {
    // This uses the whole window as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public TeaAndStuObjWorkInfoActivity_ViewBinding(TeaAndStuObjWorkInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the ID is absent or the view has another
    // type, so a layout mismatch shows up at bind time rather than later.
    target.releaseBtn = Utils.findRequiredViewAsType(source, R.id.release_btn, "field 'releaseBtn'", TextView.class);
    target.work_name = Utils.findRequiredViewAsType(source, R.id.work_name, "field 'work_name'", TextView.class);
    target.work_state = Utils.findRequiredViewAsType(source, R.id.work_state, "field 'work_state'", TextView.class);
    target.release_time = Utils.findRequiredViewAsType(source, R.id.release_time, "field 'release_time'", TextView.class);
    target.release_tea_name = Utils.findRequiredViewAsType(source, R.id.release_tea_name, "field 'release_tea_name'", TextView.class);
    target.sub_end_time = Utils.findRequiredViewAsType(source, R.id.sub_end_time, "field 'sub_end_time'", TextView.class);
    target.rest_time = Utils.findRequiredViewAsType(source, R.id.rest_time, "field 'rest_time'", TextView.class);
    target.work_exp_num = Utils.findRequiredViewAsType(source, R.id.work_exp_num, "field 'work_exp_num'", TextView.class);
    target.question_num = Utils.findRequiredViewAsType(source, R.id.question_num, "field 'question_num'", TextView.class);
    target.knowledge_text = Utils.findRequiredViewAsType(source, R.id.knowledge_text, "field 'knowledge_text'", TextView.class);
    target.upset_test = Utils.findRequiredViewAsType(source, R.id.upset_test, "field 'upset_test'", TextView.class);
    target.see_answer = Utils.findRequiredViewAsType(source, R.id.see_answer, "field 'see_answer'", TextView.class);
    target.upset_test_layout = Utils.findRequiredViewAsType(source, R.id.upset_test_layout, "field 'upset_test_layout'", LinearLayout.class);
    target.work_info_refresh = Utils.findRequiredViewAsType(source, R.id.work_info_refresh, "field 'work_info_refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TeaAndStuObjWorkInfoActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, any later callback that touches them, such as a late
    // presenter reply, would throw a NullPointerException.
    target.releaseBtn = null;
    target.work_name = null;
    target.work_state = null;
    target.release_time = null;
    target.release_tea_name = null;
    target.sub_end_time = null;
    target.rest_time = null;
    target.work_exp_num = null;
    target.question_num = null;
    target.knowledge_text = null;
    target.upset_test = null;
    target.see_answer = null;
    target.upset_test_layout = null;
    target.work_info_refresh = null;
  }
}
