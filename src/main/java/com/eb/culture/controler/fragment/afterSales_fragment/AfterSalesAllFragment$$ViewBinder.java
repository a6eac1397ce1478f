/*
 * Binds the after-sales list fragment: bind finds the required recyclerView by id and stores it on
 * the target, and unbind clears that one field.
 */
package com.eb.culture.controler.fragment.afterSales_fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.eb.culture.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class AfterSalesAllFragment$$ViewBinder<T extends AfterSalesAllFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
