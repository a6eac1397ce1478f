/*
 * Binds the fragment's recycler field to the view with id recycler, and sets the field back to
 * null on unbind so the fragment no longer holds that view.
 */
package com.eb.culture.controler.fragment.subscribe_fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.eb.culture.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class SubscribeCompletedFragment$$ViewBinder<T extends SubscribeCompletedFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with an error naming the field when the layout has no such view.
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
  }

  @Override
  public void unbind(T target) {
    target.recycler = null;
  }
}
