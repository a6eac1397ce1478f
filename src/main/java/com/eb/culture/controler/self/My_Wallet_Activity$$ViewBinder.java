/*
 * Connects My_Wallet_Activity's fields to the wallet layout's views: the header, the total,
 * detail, frozen and withdrawable rows, the withdraw row and textChongzhi. Four views (the back
 * image, the detail row, the withdraw row and textChongzhi) send their clicks to the activity's
 * single onClick(View), which branches on the view id. unbind clears each of the fifteen fields
 * set here.
 */
package com.eb.culture.controler.self;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;

public class My_Wallet_Activity$$ViewBinder<T extends My_Wallet_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description if the layout lacks the id, so every id bound
    // in this method must exist in the wallet layout.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // Each clickable view gets its own debouncing listener. A second tap that lands before the
    // first one has been handled is ignored, which keeps a quick double tap from running onClick
    // twice.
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
    view = finder.findRequiredView(source, R.id.text_account, "field 'textAccount'");
    target.textAccount = finder.castView(view, R.id.text_account, "field 'textAccount'");
    view = finder.findRequiredView(source, R.id.text_account_money, "field 'textAccountMoney'");
    target.textAccountMoney = finder.castView(view, R.id.text_account_money, "field 'textAccountMoney'");
    // The rows are bound as LinearLayout; castView fails with the description if the layout uses
    // an incompatible view type for these ids.
    view = finder.findRequiredView(source, R.id.layout_account, "field 'layoutAccount'");
    target.layoutAccount = finder.castView(view, R.id.layout_account, "field 'layoutAccount'");
    view = finder.findRequiredView(source, R.id.text_detail, "field 'textDetail'");
    target.textDetail = finder.castView(view, R.id.text_detail, "field 'textDetail'");
    // The click goes on the detail row rather than its text, so a tap anywhere on the row counts.
    view = finder.findRequiredView(source, R.id.layout_detail, "field 'layoutDetail' and method 'onClick'");
    target.layoutDetail = finder.castView(view, R.id.layout_detail, "field 'layoutDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_freeze_money, "field 'textFreezeMoney'");
    target.textFreezeMoney = finder.castView(view, R.id.text_freeze_money, "field 'textFreezeMoney'");
    view = finder.findRequiredView(source, R.id.layout_freeze_money, "field 'layoutFreezeMoney'");
    target.layoutFreezeMoney = finder.castView(view, R.id.layout_freeze_money, "field 'layoutFreezeMoney'");
    view = finder.findRequiredView(source, R.id.text_withdraw_money, "field 'textWithdrawMoney'");
    target.textWithdrawMoney = finder.castView(view, R.id.text_withdraw_money, "field 'textWithdrawMoney'");
    view = finder.findRequiredView(source, R.id.layout_withdraw_money, "field 'layoutWithdrawMoney'");
    target.layoutWithdrawMoney = finder.castView(view, R.id.layout_withdraw_money, "field 'layoutWithdrawMoney'");
    view = finder.findRequiredView(source, R.id.text_withdraw, "field 'textWithdraw'");
    target.textWithdraw = finder.castView(view, R.id.text_withdraw, "field 'textWithdraw'");
    // As with the detail row, the whole withdraw row is the click target, not just textWithdraw
    // inside it.
    view = finder.findRequiredView(source, R.id.layout_withdraw, "field 'layoutWithdraw' and method 'onClick'");
    target.layoutWithdraw = finder.castView(view, R.id.layout_withdraw, "field 'layoutWithdraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here the text view itself is the click target rather than an enclosing row.
    view = finder.findRequiredView(source, R.id.text_chongzhi, "field 'textChongzhi' and method 'onClick'");
    target.textChongzhi = finder.castView(view, R.id.text_chongzhi, "field 'textChongzhi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the activity's hold on the views; the four click listeners
    // remain attached to the views themselves.
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.textAccount = null;
    target.textAccountMoney = null;
    target.layoutAccount = null;
    target.textDetail = null;
    target.layoutDetail = null;
    target.textFreezeMoney = null;
    target.layoutFreezeMoney = null;
    target.textWithdrawMoney = null;
    target.layoutWithdrawMoney = null;
    target.textWithdraw = null;
    target.layoutWithdraw = null;
    target.textChongzhi = null;
  }
}
