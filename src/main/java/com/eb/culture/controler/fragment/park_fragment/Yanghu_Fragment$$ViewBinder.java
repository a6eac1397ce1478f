/*
 * Finds the required view with id recycle in the source, casts it to PullLoadMoreRecyclerView and
 * assigns it to the target's recyclerview field; unbind clears that field to null.
 */
package com.eb.culture.controler.fragment.park_fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.eb.culture.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class Yanghu_Fragment$$ViewBinder<T extends Yanghu_Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle, "field 'recyclerview'");
    target.recyclerview = (PullLoadMoreRecyclerView) finder.castView(view, R.id.recycle, "field 'recyclerview'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerview = null;
  }
}
