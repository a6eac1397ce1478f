/*
 * Binds the designer package screen's views into its activity fields and clears them again. bind
 * looks up each view id in source through the finder, casts the view to the field's type and
 * stores it on target. The back image and the submit control also get a debounced click listener
 * that passes the clicked view to onViewClicked, which tells the two apart by id. unbind nulls the
 * same fourteen fields, so it only makes sense after bind.
 */
package com.eb.culture.controler.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;

public class Selector_specification_Activity$$ViewBinder<T extends Selector_specification_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout has no view with this id, and the description string
    // goes into the error message, so binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onViewClicked'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
    // click's handling has been released on the main thread, so a quick double tap on back runs
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.radio_a, "field 'radioA'");
    target.radioA = finder.castView(view, R.id.radio_a, "field 'radioA'");
    view = finder.findRequiredView(source, R.id.radio_b, "field 'radioB'");
    target.radioB = finder.castView(view, R.id.radio_b, "field 'radioB'");
    view = finder.findRequiredView(source, R.id.radio_c, "field 'radioC'");
    target.radioC = finder.castView(view, R.id.radio_c, "field 'radioC'");
    view = finder.findRequiredView(source, R.id.radio_d, "field 'radioD'");
    target.radioD = finder.castView(view, R.id.radio_d, "field 'radioD'");
    view = finder.findRequiredView(source, R.id.edit_scene, "field 'editScene'");
    target.editScene = finder.castView(view, R.id.edit_scene, "field 'editScene'");
    view = finder.findRequiredView(source, R.id.edit_plane, "field 'editPlane'");
    target.editPlane = finder.castView(view, R.id.edit_plane, "field 'editPlane'");
    view = finder.findRequiredView(source, R.id.edit_result, "field 'editResult'");
    target.editResult = finder.castView(view, R.id.edit_result, "field 'editResult'");
    view = finder.findRequiredView(source, R.id.edit_work, "field 'editWork'");
    target.editWork = finder.castView(view, R.id.edit_work, "field 'editWork'");
    view = finder.findRequiredView(source, R.id.edit_botany, "field 'editBotany'");
    target.editBotany = finder.castView(view, R.id.edit_botany, "field 'editBotany'");
    view = finder.findRequiredView(source, R.id.edit_completed, "field 'editCompleted'");
    target.editCompleted = finder.castView(view, R.id.edit_completed, "field 'editCompleted'");
    // btnSubmit is declared as a TextView, so castView accepts any TextView subclass at this id,
    // such as a Button.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    // The submit listener forwards the same view, so onViewClicked's switch on R.id.btn_submit
    // depends on this being the submit control's own view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the views be collected along with the layout; the fields stay
    // null until bind runs again.
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.radioA = null;
    target.radioB = null;
    target.radioC = null;
    target.radioD = null;
    target.editScene = null;
    target.editPlane = null;
    target.editResult = null;
    target.editWork = null;
    target.editBotany = null;
    target.editCompleted = null;
    target.btnSubmit = null;
  }
}
