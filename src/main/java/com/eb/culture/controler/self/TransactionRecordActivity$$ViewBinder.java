/*
 * Generated ButterKnife binder for TransactionRecordActivity: bind assigns four views by id and
 * wires only the back image to onClick. unbind nulls those four fields.
 */
package com.eb.culture.controler.self;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class TransactionRecordActivity$$ViewBinder<T extends TransactionRecordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Required-view lookup fails if an id is missing; each cast takes the type of the receiving
   * field, so pullloadmore_recyclerview must be a PullLoadMoreRecyclerView in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title, right-hand text and list views get no click listener; only img_return reaches
    // onClick.
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.pullloadmore_recyclerview, "field 'pullloadmoreRecyclerview'");
    target.pullloadmoreRecyclerview = finder.castView(view, R.id.pullloadmore_recyclerview, "field 'pullloadmoreRecyclerview'");
  }

  /**
   * Releases the view references; the listener set on the back image stays with that view.
   */
  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.pullloadmoreRecyclerview = null;
  }
}
