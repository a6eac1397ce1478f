/*
 * Attaches OrderDetailsActivity's view fields to the views in its content layout and routes clicks
 * to its one click handler. bind looks up each required view by resource id, casts it to the
 * field's declared type and stores it on the target. For the back icon, the action text and the
 * store row it also installs a click listener that forwards to onViewClicked. unbind clears every
 * field that bind set, so bind has to run after the layout is set and before any field is read.
 */
package com.eb.culture.controler.self;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;

/**
 * The type parameter lets the same binder fill a subclass of OrderDetailsActivity, since it only
 * touches fields and the method declared there.
 */
public class OrderDetailsActivity$$ViewBinder<T extends OrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error instead of returning null when the id is not in the
    // layout; the quoted text names the field and method that needed it, for that error message.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onViewClicked'");
    // castView converts the found view to the field's type, so a layout view of the wrong class is
    // reported here rather than as a later ClassCastException.
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // The ButterKnife debouncing listener ignores a second click that arrives before the first one
    // has been handled, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can branch on its id; the same
        // handler serves all three clickable views.
        target.onViewClicked(p0);
      }
    });
    // Views with no listener are only looked up and stored; a missing id still stops the bind.
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.text_order_state, "field 'textOrderState'");
    target.textOrderState = finder.castView(view, R.id.text_order_state, "field 'textOrderState'");
    view = finder.findRequiredView(source, R.id.text_order_sn, "field 'textOrderSn'");
    target.textOrderSn = finder.castView(view, R.id.text_order_sn, "field 'textOrderSn'");
    view = finder.findRequiredView(source, R.id.text_consignee, "field 'textConsignee'");
    target.textConsignee = finder.castView(view, R.id.text_consignee, "field 'textConsignee'");
    view = finder.findRequiredView(source, R.id.text_consignee_phone, "field 'textConsigneePhone'");
    target.textConsigneePhone = finder.castView(view, R.id.text_consignee_phone, "field 'textConsigneePhone'");
    view = finder.findRequiredView(source, R.id.text_consignee_area, "field 'textConsigneeArea'");
    target.textConsigneeArea = finder.castView(view, R.id.text_consignee_area, "field 'textConsigneeArea'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    // The action text gets the same forwarding listener; what a tap does depends on orderType
    // inside onViewClicked.
    view = finder.findRequiredView(source, R.id.text_handle, "field 'textHandle' and method 'onViewClicked'");
    target.textHandle = finder.castView(view, R.id.text_handle, "field 'textHandle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_store_name, "field 'textStoreName'");
    target.textStoreName = finder.castView(view, R.id.text_store_name, "field 'textStoreName'");
    view = finder.findRequiredView(source, R.id.ll_go_store, "field 'llGoStore' and method 'onViewClicked'");
    target.llGoStore = finder.castView(view, R.id.ll_go_store, "field 'llGoStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_dispatching_type, "field 'textDispatchingType'");
    target.textDispatchingType = finder.castView(view, R.id.text_dispatching_type, "field 'textDispatchingType'");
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

  @Override
  public void unbind(T target) {
    // Each field is reset to null so the target no longer references its views; any code that
    // reads these fields after unbind gets null.
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.textOrderState = null;
    target.textOrderSn = null;
    target.textConsignee = null;
    target.textConsigneePhone = null;
    target.textConsigneeArea = null;
    target.recycler = null;
    target.textHandle = null;
    target.textStoreName = null;
    target.llGoStore = null;
    target.textDispatchingType = null;
    target.textFreight = null;
    target.textGoodsNumber = null;
    target.textGoodPrice = null;
    target.textFreightInclude = null;
    target.layoutBottom = null;
  }
}
