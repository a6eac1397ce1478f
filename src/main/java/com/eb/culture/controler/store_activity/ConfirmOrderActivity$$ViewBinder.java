/*
 * Connects the confirm-order layout to the activity's fields and sends three views' clicks to its
 * onClick handler. bind looks up each required view by id in source, casts it to the field's type
 * and stores it on target. The return image, the address row and the submit button also get a
 * debouncing listener that forwards to target.onClick. unbind clears the same ten fields. bind has
 * to run before the activity reads any of them, because they stay null until then.
 */
package com.eb.culture.controler.store_activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;

public class ConfirmOrderActivity$$ViewBinder<T extends ConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source, and the description string names
    // the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without handlers are only looked up and assigned, with no listener attached.
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.text_consignee, "field 'textConsignee'");
    target.textConsignee = finder.castView(view, R.id.text_consignee, "field 'textConsignee'");
    view = finder.findRequiredView(source, R.id.text_consignee_phone, "field 'textConsigneePhone'");
    target.textConsigneePhone = finder.castView(view, R.id.text_consignee_phone, "field 'textConsigneePhone'");
    view = finder.findRequiredView(source, R.id.text_shippingAddress, "field 'textShippingAddress'");
    target.textShippingAddress = finder.castView(view, R.id.text_shippingAddress, "field 'textShippingAddress'");
    view = finder.findRequiredView(source, R.id.ll_selectShippingAddress, "field 'llSelectShippingAddress' and method 'onClick'");
    target.llSelectShippingAddress = finder.castView(view, R.id.ll_selectShippingAddress, "field 'llSelectShippingAddress'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_garden_layout, "field 'recyclerGardenLayout'");
    target.recyclerGardenLayout = finder.castView(view, R.id.recycler_garden_layout, "field 'recyclerGardenLayout'");
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets to null every field that bind assigned, so the activity no longer holds references to the
   * views.
   */
  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.textConsignee = null;
    target.textConsigneePhone = null;
    target.textShippingAddress = null;
    target.llSelectShippingAddress = null;
    target.recyclerGardenLayout = null;
    target.textPrice = null;
    target.btnSubmit = null;
  }
}
