/*
 * Binds a subject row's picture, name and container views to a SubjectAdapter.ViewHolder. Each id
 * is required and cast to its field's type through the ButterKnife finder, and unbind nulls the
 * same three fields.
 */
package com.eb.culture.controler.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.culture.R;

@SuppressWarnings("unchecked")
public class SubjectAdapter$ViewHolder$$ViewBinder<T extends com.eb.culture.controler.adapter.SubjectAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id travels with the name of its field, so a missing view or a wrong widget type reports
   * the field that failed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.image_subject_picture, "field 'imageSubjectPicture'");
    target.imageSubjectPicture = finder.castView(view, R.id.image_subject_picture, "field 'imageSubjectPicture'");
    view = (View) finder.findRequiredView(source, R.id.text_subject_name, "field 'textSubjectName'");
    target.textSubjectName = finder.castView(view, R.id.text_subject_name, "field 'textSubjectName'");
    view = (View) finder.findRequiredView(source, R.id.ll_subject, "field 'llSubject'");
    target.llSubject = finder.castView(view, R.id.ll_subject, "field 'llSubject'");
  }

  @Override public void unbind(T target) {
    target.imageSubjectPicture = null;
    target.textSubjectName = null;
    target.llSubject = null;
  }
}
