/*
 * Finds the view with id recycler in the given source and stores it, cast, in the fragment's
 * recycler field; unbind clears that field to null so the view is no longer held.
 */
package com.eb.culture.controler.fragment.task_fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.eb.culture.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class TaskCompletedFragment$$ViewBinder<T extends TaskCompletedFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
  }

  @Override public void unbind(T target) {
    target.recycler = null;
  }
}
