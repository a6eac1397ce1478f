/*
 * Looks up the view pager and tab layout by id in the bound source and assigns them to the
 * activity's fields. On unbind it sets both fields to null so the activity stops referencing those
 * views.
 */
package com.eb.culture.controler.home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.eb.culture.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = (ViewPager) finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = (View) finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = (TabLayout) finder.castView(view, R.id.tablayout, "field 'tablayout'");
  }

  @Override
  public void unbind(T target) {
    target.viewpager = null;
    target.tablayout = null;
  }
}
