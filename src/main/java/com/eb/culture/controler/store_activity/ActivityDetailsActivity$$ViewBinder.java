/*
 * Binds the seven views of the activity details screen to the activity's fields by id, and
 * attaches a click handler to the back icon that calls onViewClicked. unbind clears all seven
 * fields. Each lookup is required, so a layout missing any of these ids stops binding with an
 * error instead of leaving a field null. The single view variable is reused, so each listener or
 * cast applies to the view found just before it.
 */
package com.eb.culture.controler.store_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;

public class ActivityDetailsActivity$$ViewBinder<T extends ActivityDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, so a failed lookup reports
    // everything that depends on the back icon.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onViewClicked'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // Attached before the view variable is reused, so it lands on the back icon. The debouncing
    // base class keeps a quick burst of taps from finishing the screen more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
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
    // Nulls the same seven fields set in bind. The click listener is not removed from the view.
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.imageSubject = null;
    target.textSubject = null;
    target.textPrice = null;
    target.textSubjectContent = null;
  }
}
