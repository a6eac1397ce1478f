/*
 * Binds the view with id recycle in a Wait_receive_order_Fragment to its recyclerview field, with
 * the finder failing when that view is missing, and sets the field back to null in unbind.
 */
package com.eb.culture.controler.fragment.order_fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.eb.culture.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class Wait_receive_order_Fragment$$ViewBinder<T extends Wait_receive_order_Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle, "field 'recyclerview'");
    target.recyclerview = (PullLoadMoreRecyclerView) finder.castView(view, R.id.recycle, "field 'recyclerview'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerview = null;
  }
}
