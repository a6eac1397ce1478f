/*
 * Connects ApplyForAfterSalesActivity's eighteen view fields to its layout and clears them on
 * unbind. Each view is fetched with findRequiredView, which errors with the quoted description if
 * the id is missing, and castView casts it to the field's declared type. Nine views get a
 * debouncing listener that passes the clicked view to the single onClick(View): the return image,
 * the five option rows, the goods picture and the submit control. onClick tells them apart by id.
 */
package com.eb.culture.controler.self;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;

public class ApplyForAfterSalesActivity$$ViewBinder<T extends com.eb.culture.controler.self.ApplyForAfterSalesActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup. Each listener captures target, not view, so reassigning
    // view later does not change which handler runs.
    View view;
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still
    // pending, so a double tap reaches onClick once.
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
    // The product-summary views from here through text_order_price get no listener and are only
    // displayed.
    view = finder.findRequiredView(source, R.id.img_hear, "field 'imgHear'");
    target.imgHear = finder.castView(view, R.id.img_hear, "field 'imgHear'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.text_good_number, "field 'textGoodNumber'");
    target.textGoodNumber = finder.castView(view, R.id.text_good_number, "field 'textGoodNumber'");
    view = finder.findRequiredView(source, R.id.text_order_price, "field 'textOrderPrice'");
    target.textOrderPrice = finder.castView(view, R.id.text_order_price, "field 'textOrderPrice'");
    // The description names both the field and the method, so an error for a missing id points at
    // both.
    view = finder.findRequiredView(source, R.id.ll_afterSaleType, "field 'llAfterSaleType' and method 'onClick'");
    target.llAfterSaleType = finder.castView(view, R.id.ll_afterSaleType, "field 'llAfterSaleType'");
    // Same pattern as the return image: the passed view p0 lets onClick tell this row from the
    // others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_refundType, "field 'llRefundType' and method 'onClick'");
    target.llRefundType = finder.castView(view, R.id.ll_refundType, "field 'llRefundType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No listener here: only the ids named in the activity's @OnClick list receive one, and
    // edit_problem is not among them.
    view = finder.findRequiredView(source, R.id.edit_problem, "field 'editProblem'");
    target.editProblem = finder.castView(view, R.id.edit_problem, "field 'editProblem'");
    view = finder.findRequiredView(source, R.id.image_goodsPicture, "field 'imageGoodsPicture' and method 'onClick'");
    target.imageGoodsPicture = finder.castView(view, R.id.image_goodsPicture, "field 'imageGoodsPicture'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_contact, "field 'llContact' and method 'onClick'");
    target.llContact = finder.castView(view, R.id.ll_contact, "field 'llContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onClick'");
    target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_returnsType, "field 'llReturnsType' and method 'onClick'");
    target.llReturnsType = finder.castView(view, R.id.ll_returnsType, "field 'llReturnsType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnSubmit is declared as a TextView field, so castView only requires the view under
    // btn_submit to be a TextView, which a Button also satisfies.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls all eighteen fields set in bind. Any field added to bind needs a matching line here,
    // or the activity keeps that view reachable after unbinding.
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.imgHear = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvNumber = null;
    target.textGoodNumber = null;
    target.textOrderPrice = null;
    target.llAfterSaleType = null;
    target.llRefundType = null;
    target.editProblem = null;
    target.imageGoodsPicture = null;
    target.llContact = null;
    target.llPhone = null;
    target.llAddress = null;
    target.llReturnsType = null;
    target.btnSubmit = null;
  }
}
