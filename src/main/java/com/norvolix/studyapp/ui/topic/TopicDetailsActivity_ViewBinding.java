/*
 * Binds TopicDetailsActivity's cover image, tab strip and pager fields to views by id, on top of
 * the bindings made by BaseActivity_ViewBinding, and clears them on unbind. The one-argument
 * constructor uses the window's decor view as the source to search. unbind clears its own fields
 * before handing over to the base unbind, and a second call throws.
 */
package com.norvolix.studyapp.ui.topic;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity_ViewBinding;

public class TopicDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TopicDetailsActivity target;

  @UiThread
  public TopicDetailsActivity_ViewBinding(TopicDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailsActivity_ViewBinding(TopicDetailsActivity target, View source) {
    // The base binding fills BaseActivity's fields before this class binds its own.
    super(target, source);

    this.target = target;

    target.topicCover = Utils.findRequiredViewAsType(source, R.id.topic_cover, "field 'topicCover'", ImageView.class);
    target.topicTabLayout = Utils.findRequiredViewAsType(source, R.id.topic_tabLayout, "field 'topicTabLayout'", TabLayout.class);
    target.topicViewPager = Utils.findRequiredViewAsType(source, R.id.topic_ViewPager, "field 'topicViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TopicDetailsActivity target = this.target;
    // Guard against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicCover = null;
    target.topicTabLayout = null;
    target.topicViewPager = null;

    // The base fields are released only after this class's fields.
    super.unbind();
  }
}
