/*
 * Binds ChongZhiPayActivity's views to its fields and routes clicks to it. bind looks up each view
 * by resource id, casts it into the matching activity field, and gives the return image, both
 * payment rows and the next button a debounced listener. Every listener forwards to the activity's
 * single onClick, which switches on the view id. unbind clears the same nine fields.
 */
package com.eb.culture.controler.pay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;

public class ChongZhiPayActivity$$ViewBinder<T extends ChongZhiPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error that findRequiredView raises when the id is
    // not in the source, so a missing view fails at bind time rather than later as a null field.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // DebouncingOnClickListener ignores a second click until the next main-thread pass, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.edit_balance, "field 'editBalance'");
    target.editBalance = finder.castView(view, R.id.edit_balance, "field 'editBalance'");
    // The checkbox images get no listener; their selected state is changed from onClick when the
    // surrounding layout row is tapped.
    view = finder.findRequiredView(source, R.id.checkbox_alipay, "field 'checkboxAlipay'");
    target.checkboxAlipay = finder.castView(view, R.id.checkbox_alipay, "field 'checkboxAlipay'");
    view = finder.findRequiredView(source, R.id.layout_alipay, "field 'layoutAlipay' and method 'onClick'");
    target.layoutAlipay = finder.castView(view, R.id.layout_alipay, "field 'layoutAlipay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.checkbox_wechat, "field 'checkboxWechat'");
    target.checkboxWechat = finder.castView(view, R.id.checkbox_wechat, "field 'checkboxWechat'");
    view = finder.findRequiredView(source, R.id.layout_wechat, "field 'layoutWechat' and method 'onClick'");
    target.layoutWechat = finder.castView(view, R.id.layout_wechat, "field 'layoutWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, in the same set, so the activity holds no view
   * references after unbinding.
   */
  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.editBalance = null;
    target.checkboxAlipay = null;
    target.layoutAlipay = null;
    target.checkboxWechat = null;
    target.layoutWechat = null;
    target.btnNext = null;
  }
}
