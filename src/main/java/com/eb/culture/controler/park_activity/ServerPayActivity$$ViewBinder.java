/*
 * Wires ServerPayActivity's thirteen view fields to their layout ids through ButterKnife's Finder.
 * Clicks on the return image, the payment explanation text and the submit button go to the
 * activity's onClick, and unbind clears every field again.
 */
package com.eb.culture.controler.park_activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;

/**
 * T is ServerPayActivity or a subclass, so its package-visible fields can be assigned directly
 * from this same-package binder.
 */
public class ServerPayActivity$$ViewBinder<T extends com.eb.culture.controler.park_activity.ServerPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with its description string when the id is missing from the
    // inflated layout, so the layout must keep all thirteen ids.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.recycle_layout, "field 'recycleLayout'");
    target.recycleLayout = finder.castView(view, R.id.recycle_layout, "field 'recycleLayout'");
    view = finder.findRequiredView(source, R.id.text_balance, "field 'textBalance'");
    target.textBalance = finder.castView(view, R.id.text_balance, "field 'textBalance'");
    // The three checkboxes and their wrapping layouts are bound only as fields; no click listener
    // is set on the layouts here, so selection changes come from the checkboxes themselves.
    view = finder.findRequiredView(source, R.id.checkbox_pay, "field 'checkboxPay'");
    target.checkboxPay = finder.castView(view, R.id.checkbox_pay, "field 'checkboxPay'");
    view = finder.findRequiredView(source, R.id.layout_pay, "field 'layoutPay'");
    target.layoutPay = finder.castView(view, R.id.layout_pay, "field 'layoutPay'");
    view = finder.findRequiredView(source, R.id.checkbox_alipay, "field 'checkboxAlipay'");
    target.checkboxAlipay = finder.castView(view, R.id.checkbox_alipay, "field 'checkboxAlipay'");
    view = finder.findRequiredView(source, R.id.layout_alipay, "field 'layoutAlipay'");
    target.layoutAlipay = finder.castView(view, R.id.layout_alipay, "field 'layoutAlipay'");
    view = finder.findRequiredView(source, R.id.checkbox_wechat, "field 'checkboxWechat'");
    target.checkboxWechat = finder.castView(view, R.id.checkbox_wechat, "field 'checkboxWechat'");
    view = finder.findRequiredView(source, R.id.layout_wechat, "field 'layoutWechat'");
    target.layoutWechat = finder.castView(view, R.id.layout_wechat, "field 'layoutWechat'");
    view = finder.findRequiredView(source, R.id.text_pay_explain, "field 'textPayExplain' and method 'onClick'");
    target.textPayExplain = finder.castView(view, R.id.text_pay_explain, "field 'textPayExplain'");
    // Clicks on the explanation text go to the same onClick as the buttons, which acts only on
    // btn_submit and img_return, so this click changes nothing there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    // The debouncing listener ignores a second tap that arrives before the first is dispatched, so
    // one tap on submit starts one payment request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears each bound field so the views are no longer referenced after unbind.
   */
  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.recycleLayout = null;
    target.textBalance = null;
    target.checkboxPay = null;
    target.layoutPay = null;
    target.checkboxAlipay = null;
    target.layoutAlipay = null;
    target.checkboxWechat = null;
    target.layoutWechat = null;
    target.textPayExplain = null;
    target.btnSubmit = null;
  }
}
