/*
 * ButterKnife binding for the head-picture activity. The constructor finds the image view and the
 * two buttons in the source view and assigns them to the activity's fields; findRequired fails if
 * an id is missing. unbind clears them once.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity_ViewBinding;

public class AlumniCircleMineSettingHeadPicActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AlumniCircleMineSettingHeadPicActivity target;

  @UiThread
  public AlumniCircleMineSettingHeadPicActivity_ViewBinding(
      AlumniCircleMineSettingHeadPicActivity target) {
    // Without an explicit source view, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlumniCircleMineSettingHeadPicActivity_ViewBinding(
      AlumniCircleMineSettingHeadPicActivity target, View source) {
    super(target, source);

    this.target = target;

    target.headPicView = Utils.findRequiredViewAsType(source, R.id.alumniCircleSettingPicImageView, "field 'headPicView'", ImageView.class);
    target.takePhotoBtn = Utils.findRequiredView(source, R.id.alumniCircleSettingPicTakePhoto, "field 'takePhotoBtn'");
    target.choosePhotoBtn = Utils.findRequiredView(source, R.id.alumniCircleSettingPicChoose, "field 'choosePhotoBtn'");
  }

  @Override
  public void unbind() {
    AlumniCircleMineSettingHeadPicActivity target = this.target;
    // Nulling target first makes a second unbind call throw instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headPicView = null;
    target.takePhotoBtn = null;
    target.choosePhotoBtn = null;

    super.unbind();
  }
}
