/*
 * Connects SearchUserResultActivity's layout views to its fields, including a
 * PullLoadMoreRecyclerView for the results list. Clicks on the back arrow and the sort row are
 * forwarded to the activity's onClick. bind stores each looked-up, cast view on target. unbind
 * sets those eight fields back to null.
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

public class SearchUserResultActivity$$ViewBinder<T extends SearchUserResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted description, which names the field
    // and the click method.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // Through DebouncingOnClickListener, repeated taps that land while a click is still in
    // progress are ignored.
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
    // The sort row uses the same onClick, and the target distinguishes it by view id.
    view = finder.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onClick'");
    target.llSort = finder.castView(view, R.id.ll_sort, "field 'llSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // castView checks the found view against the field type. The view with this id must therefore
    // be a PullLoadMoreRecyclerView.
    view = finder.findRequiredView(source, R.id.pullloadmore_recyclerview, "field 'pullloadmoreRecyclerview'");
    target.pullloadmoreRecyclerview = finder.castView(view, R.id.pullloadmore_recyclerview, "field 'pullloadmoreRecyclerview'");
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
    target.pullloadmoreRecyclerview = null;
  }
}
