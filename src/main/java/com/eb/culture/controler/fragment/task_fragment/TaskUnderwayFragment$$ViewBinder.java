/*
 * Binds the fragment's recycler field to the view with id recycler when the view is bound. On
 * unbind it sets the field back to null so the fragment no longer references that view.
 */
package com.eb.culture.controler.fragment.task_fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.eb.culture.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class TaskUnderwayFragment$$ViewBinder<T extends TaskUnderwayFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = (PullLoadMoreRecyclerView) finder.castView(view, R.id.recycler, "field 'recycler'");
  }

  @Override
  public void unbind(T target) {
    target.recycler = null;
  }
}
