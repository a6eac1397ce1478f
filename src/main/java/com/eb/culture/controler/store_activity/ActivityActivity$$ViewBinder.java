/*
 * Binds the activity list screen's back icon, title, right-hand text and pull-to-load list to the
 * activity's fields. It also wires the back icon to onViewClicked, so the screen closes on a tap.
 * unbind clears the same four fields after bind has set them.
 */
package com.eb.culture.controler.store_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class ActivityActivity$$ViewBinder<T extends ActivityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, so a failed lookup reports
    // everything that depends on this view.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onViewClicked'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // The listener goes on the back icon because it is attached before the view variable is
    // reused. The debouncing base class keeps a quick burst of taps from calling onViewClicked
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'");
    target.pullLoadMoreRecyclerView = finder.castView(view, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Clears the four bound fields. The click listener stays on the view itself.
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.pullLoadMoreRecyclerView = null;
  }
}
