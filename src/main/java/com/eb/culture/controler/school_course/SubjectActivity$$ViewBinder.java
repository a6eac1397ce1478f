/*
 * Wires SubjectActivity's four annotated fields to the views in its layout and undoes that wiring
 * on unbind. bind fetches each id with findRequiredView, which fails with the quoted description
 * if the id is absent, then castView converts the view to the field's declared type and fails on a
 * mismatch. The return image also gets a debouncing click listener that calls target.onClick().
 * unbind nulls the same four fields so the activity no longer holds those views.
 */
package com.eb.culture.controler.school_course;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;

public class SubjectActivity$$ViewBinder<T extends com.eb.culture.controler.school_course.SubjectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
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
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
  }

  @Override
  public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.recycle = null;
  }
}
