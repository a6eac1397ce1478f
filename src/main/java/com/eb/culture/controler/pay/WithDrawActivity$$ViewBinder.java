/*
 * Binds the views of WithDrawActivity's layout to its fields for ButterKnife and routes clicks to
 * the activity. bind finds each view by id in source, casts it into the matching field of target,
 * and gives the return image, the two method rows and the next button a listener that forwards to
 * target.onClick. unbind clears the same eleven fields, so both methods must change together when
 * the layout's bound views change.
 */
package com.eb.culture.controler.pay;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;

/**
 * T is bounded by WithDrawActivity so that its package-private fields and onClick can be set and
 * called directly.
 */
public class WithDrawActivity$$ViewBinder<T extends com.eb.culture.controler.pay.WithDrawActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView stops binding at the first id missing from the layout and uses the
   * description string in the resulting error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.checkbox_alipay, "field 'checkboxAlipay'");
    target.checkboxAlipay = finder.castView(view, R.id.checkbox_alipay, "field 'checkboxAlipay'");
    view = finder.findRequiredView(source, R.id.layout_alipay, "field 'layoutAlipay' and method 'onClick'");
    target.layoutAlipay = finder.castView(view, R.id.layout_alipay, "field 'layoutAlipay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.checkbox_wechat, "field 'checkboxWechat'");
    target.checkboxWechat = finder.castView(view, R.id.checkbox_wechat, "field 'checkboxWechat'");
    view = finder.findRequiredView(source, R.id.layout_wechat, "field 'layoutWechat' and method 'onClick'");
    target.layoutWechat = finder.castView(view, R.id.layout_wechat, "field 'layoutWechat'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The three edit fields have no listener; WithDrawActivity reads their text only when the next
    // button is pressed.
    view = finder.findRequiredView(source, R.id.edit_account, "field 'editAccount'");
    target.editAccount = finder.castView(view, R.id.edit_account, "field 'editAccount'");
    view = finder.findRequiredView(source, R.id.edit_pay_name, "field 'editPayName'");
    target.editPayName = finder.castView(view, R.id.edit_pay_name, "field 'editPayName'");
    view = finder.findRequiredView(source, R.id.edit_balance, "field 'editBalance'");
    target.editBalance = finder.castView(view, R.id.edit_balance, "field 'editBalance'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    // The next button starts the withdrawal request, so the debounce keeps a double tap from
    // sending two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls every bound field after the layout is released; listeners set in bind are not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.checkboxAlipay = null;
    target.layoutAlipay = null;
    target.checkboxWechat = null;
    target.layoutWechat = null;
    target.editAccount = null;
    target.editPayName = null;
    target.editBalance = null;
    target.btnNext = null;
  }
}
