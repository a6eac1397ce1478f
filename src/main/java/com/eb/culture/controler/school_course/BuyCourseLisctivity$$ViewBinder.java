/*
 * Connects BuyCourseLisctivity's annotated fields to views found by id in its layout, and routes
 * the back arrow's clicks to its onClick. bind must run after the content view is set, and unbind
 * clears the same four fields.
 */
package com.eb.culture.controler.school_course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class BuyCourseLisctivity$$ViewBinder<T extends BuyCourseLisctivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // without img_return stops binding here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.recycle_course_list, "field 'recycleCourseList'");
    target.recycleCourseList = finder.castView(view, R.id.recycle_course_list, "field 'recycleCourseList'");
  }

  /**
   * Clears only the field references; the click listener set in bind stays attached to the view.
   */
  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.recycleCourseList = null;
  }
}
