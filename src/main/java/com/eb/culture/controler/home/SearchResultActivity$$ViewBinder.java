/*
 * Wires the views of SearchResultActivity's layout into the activity's fields and sends clicks on
 * two of them to its onClick method. bind looks up each id under source, casts the view to the
 * field's type and stores it on target. unbind clears the same eight fields, so the fields hold
 * views only between the two calls.
 */
package com.eb.culture.controler.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;

public class SearchResultActivity$$ViewBinder<T extends SearchResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is not in the inflated layout, so
    // every id bound here must exist there; the quoted text names the field and method only for
    // that message.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap on the back arrow reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.text_search_result_number, "field 'textSearchResultNumber'");
    target.textSearchResultNumber = finder.castView(view, R.id.text_search_result_number, "field 'textSearchResultNumber'");
    view = finder.findRequiredView(source, R.id.text_sort_type, "field 'textSortType'");
    target.textSortType = finder.castView(view, R.id.text_sort_type, "field 'textSortType'");
    view = finder.findRequiredView(source, R.id.image_sort, "field 'imageSort'");
    target.imageSort = finder.castView(view, R.id.image_sort, "field 'imageSort'");
    // The sort row shares the back arrow's onClick, which tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onClick'");
    target.llSort = finder.castView(view, R.id.ll_sort, "field 'llSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.recycle_search_result, "field 'recycleSearchResult'");
    target.recycleSearchResult = finder.castView(view, R.id.recycle_search_result, "field 'recycleSearchResult'");
  }

  @Override
  public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.textSearchResultNumber = null;
    target.textSortType = null;
    target.imageSort = null;
    target.llSort = null;
    target.recycleSearchResult = null;
  }
}
