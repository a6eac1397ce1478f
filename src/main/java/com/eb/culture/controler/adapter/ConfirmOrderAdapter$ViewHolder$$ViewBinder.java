/*
 * Binds the nine views of one confirm-order row to the fields of ConfirmOrderAdapter.ViewHolder,
 * and clears them again. The ButterKnife.bind call in that holder's constructor uses this binder.
 * bind looks up each view by id in source and casts it to the field's type. unbind sets the same
 * nine fields back to null.
 */
package com.eb.culture.controler.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.culture.R;

/**
 * T is the holder class or a subclass of it, so every field assigned here must exist on
 * ConfirmOrderAdapter.ViewHolder.
 */
public class ConfirmOrderAdapter$ViewHolder$$ViewBinder<T extends ConfirmOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails instead of returning null when an id is missing from the row layout.
   * The string argument names the field in that failure message. castView then checks that the
   * view matches the field's declared type, for example an ImageView for imgHear and a
   * LinearLayout for layoutBottom.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_hear, "field 'imgHear'");
    target.imgHear = finder.castView(view, R.id.img_hear, "field 'imgHear'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.text_freight, "field 'textFreight'");
    target.textFreight = finder.castView(view, R.id.text_freight, "field 'textFreight'");
    view = finder.findRequiredView(source, R.id.text_goods_number, "field 'textGoodsNumber'");
    target.textGoodsNumber = finder.castView(view, R.id.text_goods_number, "field 'textGoodsNumber'");
    view = finder.findRequiredView(source, R.id.text_good_price, "field 'textGoodPrice'");
    target.textGoodPrice = finder.castView(view, R.id.text_good_price, "field 'textGoodPrice'");
    view = finder.findRequiredView(source, R.id.text_freight_include, "field 'textFreightInclude'");
    target.textFreightInclude = finder.castView(view, R.id.text_freight_include, "field 'textFreightInclude'");
    view = finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
    target.layoutBottom = finder.castView(view, R.id.layout_bottom, "field 'layoutBottom'");
  }

  /**
   * Clears the same nine fields that bind set, so the holder keeps no references to the views.
   */
  @Override public void unbind(T target) {
    target.imgHear = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.textFreight = null;
    target.textGoodsNumber = null;
    target.textGoodPrice = null;
    target.textFreightInclude = null;
    target.layoutBottom = null;
  }
}
