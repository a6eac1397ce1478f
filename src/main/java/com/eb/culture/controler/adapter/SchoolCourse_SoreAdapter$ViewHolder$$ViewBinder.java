/*
 * Binds the single text_course_type label of a SchoolCourse_SoreAdapter row holder. bind finds the
 * required view by id in the row, casts it and stores it in the holder's field, and unbind sets
 * that field back to null.
 */
package com.eb.culture.controler.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.culture.R;

public class SchoolCourse_SoreAdapter$ViewHolder$$ViewBinder<T extends SchoolCourse_SoreAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_course_type, "field 'text_course_type'");
    target.text_course_type = finder.castView(view, R.id.text_course_type, "field 'text_course_type'");
  }

  @Override public void unbind(T target) {
    target.text_course_type = null;
  }
}
