/*
 * Binds CoursePayActivity's twelve annotated views to its fields and sends their clicks to its
 * onClick. bind finds each view by resource id and casts it into the activity field of the same
 * name. Six of them get a debounced listener that forwards to onClick: the return image, the three
 * payment rows (balance, Alipay, WeChat), the submit text and the mall-note text. unbind nulls all
 * twelve fields, leaving the activity without view references.
 */
package com.eb.culture.controler.pay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;

public class CoursePayActivity$$ViewBinder<T extends CoursePayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error using this description if the id is absent, so a layout
    // that lacks one of these views fails as soon as binding runs.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // The debouncing base class drops a repeated click until the main thread has had a pass, which
    // keeps a double tap on submit from sending two order requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.text_money, "field 'textMoney'");
    target.textMoney = finder.castView(view, R.id.text_money, "field 'textMoney'");
    // The whole payment row is the click target; the checkbox image inside it, bound next, has no
    // listener of its own.
    view = finder.findRequiredView(source, R.id.layout_pay, "field 'layoutPay' and method 'onClick'");
    target.layoutPay = finder.castView(view, R.id.layout_pay, "field 'layoutPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.checkbox_pay, "field 'checkboxPay'");
    target.checkboxPay = finder.castView(view, R.id.checkbox_pay, "field 'checkboxPay'");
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
    // btnSubmit is bound as a TextView cast, matching the field type declared in the activity.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The note text is clickable too; onClick opens a web page for it rather than changing any
    // payment state.
    view = finder.findRequiredView(source, R.id.text_mall_note, "field 'textMallNote' and method 'onClick'");
    target.textMallNote = finder.castView(view, R.id.text_mall_note, "field 'textMallNote'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears exactly the fields bind assigned, including ones without listeners, so none keep a view
   * alive after unbinding.
   */
  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.textMoney = null;
    target.layoutPay = null;
    target.checkboxPay = null;
    target.checkboxAlipay = null;
    target.layoutAlipay = null;
    target.checkboxWechat = null;
    target.layoutWechat = null;
    target.btnSubmit = null;
    target.textMallNote = null;
  }
}
