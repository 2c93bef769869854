/*
 * Looks up sixteen views of a NewsVideoActivity by id and stores them in its fields, and clears
 * them all again in unbind. The constructor must run after the activity's layout is in place,
 * because every lookup is required and fails if its view is absent. Once unbind has run, the
 * binding refuses a second call.
 */
package com.norvolix.studyapp.ui.news.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.HaruAppbarLayout;
import com.norvolix.studyapp.widget.HaruCollapsingToolbarLayout;
import com.norvolix.studyapp.widget.HaruIJKPlayerController;
import com.norvolix.studyapp.widget.HaruVideoCoordinatorLayout;

import tv.danmaku.ijk.media.widget.media.IjkVideoView;

public class NewsVideoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared.
   */
  private NewsVideoActivity target;

  @UiThread
  public NewsVideoActivity_ViewBinding(NewsVideoActivity target) {
    // Searches the whole window's decor view, so any view in the activity's content can be found
    // from here.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsVideoActivity_ViewBinding(NewsVideoActivity target, View source) {
    // The target is stored before the lookups so unbind can reach the same activity later.
    this.target = target;

    // Each required lookup fails with an exception that quotes the given field description when
    // the id is missing or the view has another type. Ids and field names do not always match:
    // displayVideo fills videoView, appbar fills appBarLayout, and fullTitleContainer fills
    // titleContainer.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.displayVideo, "field 'videoView'", IjkVideoView.class);
    target.coverImg = Utils.findRequiredViewAsType(source, R.id.coverImg, "field 'coverImg'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", ViewGroup.class);
    target.controller = Utils.findRequiredViewAsType(source, R.id.controller, "field 'controller'", HaruIJKPlayerController.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'", HaruVideoCoordinatorLayout.class);
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.videoContainer, "field 'videoContainer'", HaruCollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", HaruAppbarLayout.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.playButton, "field 'playButton'", ButtonBarLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    // Uses the untyped lookup, so playCover is stored as a plain View with no cast check;
    // exitFullScreenBtn below works the same way.
    target.playCover = Utils.findRequiredView(source, R.id.playCover, "field 'playCover'");
    target.loadingContainer = Utils.findRequiredViewAsType(source, R.id.loadingContainer, "field 'loadingContainer'", ViewGroup.class);
    target.fullTitle = Utils.findRequiredViewAsType(source, R.id.fullTitle, "field 'fullTitle'", TextView.class);
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.fullTitleContainer, "field 'titleContainer'", ViewGroup.class);
    target.exitFullScreenBtn = Utils.findRequiredView(source, R.id.exitFullScreenBtn, "field 'exitFullScreenBtn'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsVideoActivity target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped first; each field is then nulled so the activity no
    // longer keeps the views after unbinding.
    this.target = null;

    target.videoView = null;
    target.coverImg = null;
    target.toolbar = null;
    target.videoLayout = null;
    target.controller = null;
    target.mainContainer = null;
    target.videoContainer = null;
    target.appBarLayout = null;
    target.playButton = null;
    target.fab = null;
    target.playCover = null;
    target.loadingContainer = null;
    target.fullTitle = null;
    target.titleContainer = null;
    target.exitFullScreenBtn = null;
    target.viewPager = null;
  }
}
