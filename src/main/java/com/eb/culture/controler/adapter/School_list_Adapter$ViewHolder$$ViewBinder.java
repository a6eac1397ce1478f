/*
 * Binds the seven views of a School_list_Adapter row holder: the course image, title, price,
 * share, collect and flower icons, and the outer linear layout. bind looks each one up by id as a
 * required view, casts it to the field's type and stores it in the holder. unbind nulls the same
 * seven fields.
 */
package com.eb.culture.controler.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.culture.R;

public class School_list_Adapter$ViewHolder$$ViewBinder<T extends School_list_Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is required, so a row layout that lacks any of these ids fails here, and the
    // error names the field given in the description string.
    view = finder.findRequiredView(source, R.id.image_course, "field 'course'");
    target.course = finder.castView(view, R.id.image_course, "field 'course'");
    view = finder.findRequiredView(source, R.id.text_course_details, "field 'course_details'");
    target.course_details = finder.castView(view, R.id.text_course_details, "field 'course_details'");
    view = finder.findRequiredView(source, R.id.text_course_price, "field 'course_price'");
    target.course_price = finder.castView(view, R.id.text_course_price, "field 'course_price'");
    view = finder.findRequiredView(source, R.id.image_course_share, "field 'image_course_share'");
    target.image_course_share = finder.castView(view, R.id.image_course_share, "field 'image_course_share'");
    view = finder.findRequiredView(source, R.id.image_course_collect, "field 'image_course_collect'");
    target.image_course_collect = finder.castView(view, R.id.image_course_collect, "field 'image_course_collect'");
    view = finder.findRequiredView(source, R.id.image_course_flower, "field 'image_course_flower'");
    target.image_course_flower = finder.castView(view, R.id.image_course_flower, "field 'image_course_flower'");
    view = finder.findRequiredView(source, R.id.linear_all, "field 'linearAll'");
    target.linearAll = finder.castView(view, R.id.linear_all, "field 'linearAll'");
  }

  /**
   * Clearing every field drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.course = null;
    target.course_details = null;
    target.course_price = null;
    target.image_course_share = null;
    target.image_course_collect = null;
    target.image_course_flower = null;
    target.linearAll = null;
  }
}
