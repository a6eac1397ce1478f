/*
 * Connects a SearchGoodsResultActivity to its views through ButterKnife. bind finds eight required
 * views by id in source, casts each one to the declared field type and assigns it to target. It
 * gives the return icon and the sort row debounced click listeners that call target.onClick.
 * unbind clears those eight fields. bind fails with a message naming the field if any id is absent
 * from the inflated layout, so it has to follow setContentView.
 */
package com.eb.culture.controler.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class SearchGoodsResultActivity$$ViewBinder<T extends SearchGoodsResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The message names both the field and onClick, because this one view serves both.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // The debouncing wrapper drops a second tap that arrives before the first has been handled, so
    // finish is not reached twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
    // The sort row is bound as a LinearLayout and shares the return icon's onClick entry point.
    view = finder.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onClick'");
    target.llSort = finder.castView(view, R.id.ll_sort, "field 'llSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pullloadmore_recyclerview, "field 'pullloadmoreRecyclerview'");
    target.pullloadmoreRecyclerview = finder.castView(view, R.id.pullloadmore_recyclerview, "field 'pullloadmoreRecyclerview'");
  }

  /**
   * After unbind these fields are null, so callbacks that touch views must not run past this
   * point.
   */
  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.textSearchResultNumber = null;
    target.textSortType = null;
    target.imageSort = null;
    target.llSort = null;
    target.pullloadmoreRecyclerview = null;
  }
}
