/*
 * Wires HomeFragment's annotated fields to views in its inflated layout and sends taps on the
 * search box and the cart button to onViewClicked. bind looks each view up by id, casts it to the
 * field's type and stores it on the target. unbind clears those same five fields. bind has to run
 * before the fields are read, which onCreateView does through ButterKnife.bind.
 */
package com.eb.culture.controler.fragment;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;
import com.youth.banner.Banner;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout. The quoted text names the
    // field and method, so the failure message points at them.
    view = finder.findRequiredView(source, R.id.banner_home, "field 'bannerHome'");
    target.bannerHome = (Banner) finder.castView(view, R.id.banner_home, "field 'bannerHome'");
    view = finder.findRequiredView(source, R.id.edit_search, "field 'editSearch' and method 'onViewClicked'");
    target.editSearch = (EditText) finder.castView(view, R.id.edit_search, "field 'editSearch'");
    // The debouncing listener ignores clicks that follow too closely on another. It passes the
    // view on, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.float_goShoppingCart, "field 'floatGoShoppingCart' and method 'onViewClicked'");
    target.floatGoShoppingCart = (FloatingActionButton) finder.castView(view, R.id.float_goShoppingCart, "field 'floatGoShoppingCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are dropped here. The click listeners set in bind stay on the old
   * views.
   */
  @Override public void unbind(T target) {
    target.bannerHome = null;
    target.editSearch = null;
    target.toolbar = null;
    target.recycler = null;
    target.floatGoShoppingCart = null;
  }
}
