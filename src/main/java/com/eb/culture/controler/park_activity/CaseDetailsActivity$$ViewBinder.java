/*
 * Binds the case detail screen's views into its activity fields and clears them again. bind finds
 * each id in source, casts the view to the field's type and stores it on target. Only the back
 * image gets a debounced listener, and it calls the target's no-argument onClick. unbind nulls the
 * same nine fields.
 */
package com.eb.culture.controler.park_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;
import com.youth.banner.Banner;

public class CaseDetailsActivity$$ViewBinder<T extends CaseDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // The debounced listener ignores a tap that arrives before the previous one has been released
    // on the main thread, so a quick burst of taps calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.banner_case_picture, "field 'bannerCasePicture'");
    // The explicit Banner type argument fixes castView's result type for the carousel view; a view
    // of another class at this id makes the cast fail.
    target.bannerCasePicture = finder.<Banner>castView(view, R.id.banner_case_picture, "field 'bannerCasePicture'");
    view = finder.findRequiredView(source, R.id.text_projector, "field 'textProjector'");
    target.textProjector = finder.castView(view, R.id.text_projector, "field 'textProjector'");
    view = finder.findRequiredView(source, R.id.text_constructionSide, "field 'textConstructionSide'");
    target.textConstructionSide = finder.castView(view, R.id.text_constructionSide, "field 'textConstructionSide'");
    view = finder.findRequiredView(source, R.id.text_area, "field 'textArea'");
    target.textArea = finder.castView(view, R.id.text_area, "field 'textArea'");
    view = finder.findRequiredView(source, R.id.text_garden_name, "field 'textGardenName'");
    target.textGardenName = finder.castView(view, R.id.text_garden_name, "field 'textGardenName'");
    view = finder.findRequiredView(source, R.id.text_garden_location, "field 'textGardenLocation'");
    target.textGardenLocation = finder.castView(view, R.id.text_garden_location, "field 'textGardenLocation'");
  }

  @Override
  public void unbind(T target) {
    // Releasing the view references lets the layout be collected; the fields stay null until bind
    // runs again.
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.bannerCasePicture = null;
    target.textProjector = null;
    target.textConstructionSide = null;
    target.textArea = null;
    target.textGardenName = null;
    target.textGardenLocation = null;
  }
}
