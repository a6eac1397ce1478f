/*
 * Binds ParkFragment's four tab radio buttons, its content frame and its search box to views in
 * the inflated layout, and sends taps on the four tabs to onClick. bind finds each view by id,
 * casts it to the field's type and assigns it to the target. unbind clears all six fields. The
 * frame and the search box get no listener.
 */
package com.eb.culture.controler.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;

public class ParkFragment$$ViewBinder<T extends ParkFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field and method in the error findRequiredView raises when the id
    // is missing from the layout.
    view = finder.findRequiredView(source, R.id.rb_sheji, "field 'rbSheji' and method 'onClick'");
    target.rbSheji = (RadioButton) finder.castView(view, R.id.rb_sheji, "field 'rbSheji'");
    // The debouncing listener ignores clicks that follow too closely on another, and forwards the
    // rest to onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_shigong, "field 'rbShigong' and method 'onClick'");
    target.rbShigong = (RadioButton) finder.castView(view, R.id.rb_shigong, "field 'rbShigong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_anli, "field 'rbAnli' and method 'onClick'");
    target.rbAnli = (RadioButton) finder.castView(view, R.id.rb_anli, "field 'rbAnli'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_all, "field 'fragmentAll'");
    target.fragmentAll = (FrameLayout) finder.castView(view, R.id.fragment_all, "field 'fragmentAll'");
    view = finder.findRequiredView(source, R.id.edit_search, "field 'editSearch'");
    target.editSearch = (EditText) finder.castView(view, R.id.edit_search, "field 'editSearch'");
    // rb_yanghu is bound last here, though ParkFragment gives it tab index 2.
    view = finder.findRequiredView(source, R.id.rb_yanghu, "field 'rbYanghu' and method 'onClick'");
    target.rbYanghu = (RadioButton) finder.castView(view, R.id.rb_yanghu, "field 'rbYanghu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared. The click listeners stay on the old views.
   */
  @Override public void unbind(T target) {
    target.rbSheji = null;
    target.rbShigong = null;
    target.rbAnli = null;
    target.fragmentAll = null;
    target.editSearch = null;
    target.rbYanghu = null;
  }
}
