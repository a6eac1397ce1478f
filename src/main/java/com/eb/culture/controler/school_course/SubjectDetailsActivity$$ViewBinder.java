/*
 * Binds SubjectDetailsActivity's seven view fields to its layout and clears them again on unbind.
 * Each id is fetched with findRequiredView, which raises an error naming the quoted field when the
 * id is missing. castView then turns the result into the field's declared type and fails if the
 * view has a different type.
 */
package com.eb.culture.controler.school_course;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;

public class SubjectDetailsActivity$$ViewBinder<T extends com.eb.culture.controler.school_course.SubjectDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // The return image is the only clickable view here. The debouncing listener drops a repeat
    // click that arrives before the previous one has been handled, then calls the activity's
    // no-argument onClick.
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
    view = finder.findRequiredView(source, R.id.image_subject, "field 'imageSubject'");
    target.imageSubject = finder.castView(view, R.id.image_subject, "field 'imageSubject'");
    view = finder.findRequiredView(source, R.id.text_subject, "field 'textSubject'");
    target.textSubject = finder.castView(view, R.id.text_subject, "field 'textSubject'");
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.text_subject_content, "field 'textSubjectContent'");
    target.textSubjectContent = finder.castView(view, R.id.text_subject_content, "field 'textSubjectContent'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field set in bind lets the activity release its views after unbinding.
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.imageSubject = null;
    target.textSubject = null;
    target.textPrice = null;
    target.textSubjectContent = null;
  }
}
