/*
 * Wires the school fragment's layout to its fields and clicks. bind looks up six views by id,
 * stores them on the target, and puts a debouncing click listener on the search box and three tab
 * labels, each forwarding to the target's single onClick. unbind nulls the same six fields that
 * bind filled.
 */
package com.eb.culture.controler.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;
import com.youth.banner.Banner;

public class SchoolFragment$$ViewBinder<T extends SchoolFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is missing from the layout, so
    // every id used here must exist. The description names both the field and the handler because
    // this one view serves both.
    view = finder.findRequiredView(source, R.id.edit_search, "field 'editSearch' and method 'onClick'");
    target.editSearch = finder.castView(view, R.id.edit_search, "field 'editSearch'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ll_function_tab, "field 'llFunctionTab'");
    target.llFunctionTab = finder.castView(view, R.id.ll_function_tab, "field 'llFunctionTab'");
    view = finder.findRequiredView(source, R.id.recycler_schoolCourse, "field 'recyclerSchoolCourse'");
    target.recyclerSchoolCourse = finder.castView(view, R.id.recycler_schoolCourse, "field 'recyclerSchoolCourse'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    view = finder.findRequiredView(source, R.id.banner_school, "field 'bannerSchool'");
    target.bannerSchool = finder.castView(view, R.id.banner_school, "field 'bannerSchool'");
    // These three views are looked up only to attach click listeners. No field receives them, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_maintain, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Same pattern as the tab above: the click is forwarded to target.onClick, and the handler
    // tells the tabs apart by view id.
    view = finder.findRequiredView(source, R.id.tv_shigong, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_design, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the six fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.editSearch = null;
    target.toolbar = null;
    target.llFunctionTab = null;
    target.recyclerSchoolCourse = null;
    target.scroll = null;
    target.bannerSchool = null;
  }
}
