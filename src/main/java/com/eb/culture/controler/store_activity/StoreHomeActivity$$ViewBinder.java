/*
 * Finds each of the ten views of the store home screen by its id, casts each to its field's type
 * and stores it in the activity. Only the return view gets a click listener, which forwards to
 * onClick through a debouncing listener. unbind clears every field that bind set. findRequiredView
 * throws when an id is missing from the layout, and the description string in the call names the
 * field that caused the error.
 */
package com.eb.culture.controler.store_activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;
import com.eb.culture.views.RoundImageView;

public class StoreHomeActivity$$ViewBinder<T extends StoreHomeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The views are looked up in field order. Only the return view gets a listener, so the
   * right-hand title and the sort views do nothing when tapped.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // Debouncing drops further taps that arrive while an earlier one is still handled, so one
    // quick double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.img_hear, "field 'imgHear'");
    // castView casts to the field's declared type, so the view with id img_hear must be a
    // RoundImageView or binding fails.
    target.imgHear = finder.castView(view, R.id.img_hear, "field 'imgHear'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.text_number, "field 'textNumber'");
    target.textNumber = finder.castView(view, R.id.text_number, "field 'textNumber'");
    view = finder.findRequiredView(source, R.id.tv_rank, "field 'tvRank'");
    target.tvRank = finder.castView(view, R.id.tv_rank, "field 'tvRank'");
    view = finder.findRequiredView(source, R.id.text_sort, "field 'textSort'");
    target.textSort = finder.castView(view, R.id.text_sort, "field 'textSort'");
    view = finder.findRequiredView(source, R.id.layout_sort_tile, "field 'layoutSortTile'");
    target.layoutSortTile = finder.castView(view, R.id.layout_sort_tile, "field 'layoutSortTile'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
  }

  /**
   * Clearing the fields drops the activity's references to the views after the screen ends.
   */
  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.imgHear = null;
    target.tvName = null;
    target.textNumber = null;
    target.tvRank = null;
    target.textSort = null;
    target.layoutSortTile = null;
    target.recyclerView = null;
  }
}
