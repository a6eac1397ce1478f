/*
 * Attaches a SearchCourseResultActivity to its views. bind looks up eight required views in source
 * by resource id, casts each one to its field's type and stores it on target. It gives the return
 * icon and the sort row debounced click listeners, and both forward to target.onClick. unbind
 * nulls the same eight fields. bind can only succeed once the layout holding every id is in
 * source, because findRequiredView fails on a missing id; the quoted strings only name the field
 * or method in that failure message.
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

public class SearchCourseResultActivity$$ViewBinder<T extends SearchCourseResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This view is both a field and a click source, so the listener below is attached before the
    // view variable is reused for the next id.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // DebouncingOnClickListener ignores taps that come right after one it has handled, so a quick
    // double tap on return reaches onClick once.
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
    // The sort row also gets a listener. Both listeners call the same onClick, which tells them
    // apart by view id.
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
   * Dropping these references lets the views be released with the activity; any use of the fields
   * after this throws NullPointerException.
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
