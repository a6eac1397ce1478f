/*
 * Wires the views of the product-details screen into CommodityDetailsActivity's fields and
 * releases them again. bind looks up fifteen views by resource id in source, casts each one to its
 * field's type and stores it on target. Five of them get a listener that passes the tapped view to
 * target.onClick, which tells them apart by id: the return arrow, the add-to-cart button, and the
 * shop, collect and cart rows. unbind clears the same fifteen fields, and bind must run after the
 * layout is set because every lookup is required.
 */
package com.eb.culture.controler.store_activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;

public class CommodityDetailsActivity$$ViewBinder<T extends CommodityDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the layout has no view with the given id, and castView fails when
   * the view is not of the field's type. The quoted text names the field or method, so the failure
   * says which binding broke. target is final because the click listeners capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = (ImageView) finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // The listener is attached before the next lookup reassigns view; moving it later would put it
    // on the wrong view. DebouncingOnClickListener drops a tap that arrives before the previous
    // tap's handling has been re-enabled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = (TextView) finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = (TextView) finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = (TabLayout) finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = (ViewPager) finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.text_shop, "field 'textShop'");
    target.textShop = (TextView) finder.castView(view, R.id.text_shop, "field 'textShop'");
    view = finder.findRequiredView(source, R.id.text_collect, "field 'textCollect'");
    target.textCollect = (TextView) finder.castView(view, R.id.text_collect, "field 'textCollect'");
    view = finder.findRequiredView(source, R.id.text_shoppingCart, "field 'textShoppingCart'");
    target.textShoppingCart = (TextView) finder.castView(view, R.id.text_shoppingCart, "field 'textShoppingCart'");
    view = finder.findRequiredView(source, R.id.btn_addShoppingCart, "field 'btnAddShoppingCart' and method 'onClick'");
    target.btnAddShoppingCart = (Button) finder.castView(view, R.id.btn_addShoppingCart, "field 'btnAddShoppingCart'");
    // Forwards the same way as the return arrow. The button's id reaches onClick, where it starts
    // the add-to-cart request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_shop, "field 'imageShop'");
    target.imageShop = (ImageView) finder.castView(view, R.id.image_shop, "field 'imageShop'");
    view = finder.findRequiredView(source, R.id.image_collect, "field 'imageCollect'");
    target.imageCollect = (ImageView) finder.castView(view, R.id.image_collect, "field 'imageCollect'");
    view = finder.findRequiredView(source, R.id.image_shoppingCart, "field 'imageShoppingCart'");
    target.imageShoppingCart = (ImageView) finder.castView(view, R.id.image_shoppingCart, "field 'imageShoppingCart'");
    view = finder.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onClick'");
    target.llShop = (LinearLayout) finder.castView(view, R.id.ll_shop, "field 'llShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onClick'");
    target.llCollect = (LinearLayout) finder.castView(view, R.id.ll_collect, "field 'llCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shoppingCart, "field 'llShoppingCart' and method 'onClick'");
    target.llShoppingCart = (LinearLayout) finder.castView(view, R.id.ll_shoppingCart, "field 'llShoppingCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields that bind set, so the activity stops referencing its views. The click
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.tablayout = null;
    target.viewpager = null;
    target.textShop = null;
    target.textCollect = null;
    target.textShoppingCart = null;
    target.btnAddShoppingCart = null;
    target.imageShop = null;
    target.imageCollect = null;
    target.imageShoppingCart = null;
    target.llShop = null;
    target.llCollect = null;
    target.llShoppingCart = null;
  }
}
