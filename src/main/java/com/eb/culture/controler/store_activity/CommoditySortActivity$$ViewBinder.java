/*
 * Binds CommoditySortActivity's five views (title bar, category list and paged product list) to
 * its fields, and clears them in unbind. Only the return arrow gets a click listener, which calls
 * the target's no-argument onClick. A missing or mistyped view makes bind fail, with the field
 * named in the message.
 */
package com.eb.culture.controler.store_activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class CommoditySortActivity$$ViewBinder<T extends CommoditySortActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = (ImageView) finder.castView(view, R.id.img_return, "field 'imgReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = (TextView) finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = (TextView) finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.recycle_commodity_type, "field 'recycleCommodityType'");
    target.recycleCommodityType = (RecyclerView) finder.castView(view, R.id.recycle_commodity_type, "field 'recycleCommodityType'");
    view = finder.findRequiredView(source, R.id.recycle_commodity_list, "field 'recycleCommodityList'");
    // The product list must be a PullLoadMoreRecyclerView under this id, not a plain RecyclerView,
    // or castView fails.
    target.recycleCommodityList = (PullLoadMoreRecyclerView) finder.castView(view, R.id.recycle_commodity_list, "field 'recycleCommodityList'");
  }

  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.recycleCommodityType = null;
    target.recycleCommodityList = null;
  }
}
