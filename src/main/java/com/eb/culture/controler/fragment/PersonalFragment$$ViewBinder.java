/*
 * Binds PersonalFragment's view fields to the views of its inflated layout, attaches click
 * handlers, and later clears those fields again. bind looks up each id in source through the
 * Finder, casts the view to the field's type and stores it on target. For the clickable views it
 * also sets a listener that forwards to target.onClick, where the fragment switches on the view
 * id. unbind only nulls the 28 fields, so the fragment must not touch them between unbind and the
 * next bind.
 */
package com.eb.culture.controler.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;
import com.eb.culture.views.RoundImageView;

/**
 * The type bound T lets the same binder fill any PersonalFragment subclass; the fields it writes
 * have no access modifier, which works only because this binder sits in the same package as
 * PersonalFragment.
 */
public class PersonalFragment$$ViewBinder<T extends com.eb.culture.controler.fragment.PersonalFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup, so every setOnClickListener call must come right after the lookup it
    // belongs to, or the listener lands on the wrong view.
    View view;
    view = finder.findRequiredView(source, R.id.linearlayout_hear, "field 'linearlayoutHear' and method 'onClick'");
    target.linearlayoutHear = finder.castView(view, R.id.linearlayout_hear, "field 'linearlayoutHear'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap on a row does not open its screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it; every handler here calls the
        // same onClick, which tells the views apart by getId().
        target.onClick(p0);
      }
    });
    // Label views like this one only fill a field and get no listener; the clickable view for the
    // same row is the layout bound next.
    view = finder.findRequiredView(source, R.id.text_share_num, "field 'textShareNum'");
    target.textShareNum = finder.castView(view, R.id.text_share_num, "field 'textShareNum'");
    view = finder.findRequiredView(source, R.id.layout_share, "field 'layoutShare' and method 'onClick'");
    target.layoutShare = finder.castView(view, R.id.layout_share, "field 'layoutShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_collect_num, "field 'textCollectNum'");
    target.textCollectNum = finder.castView(view, R.id.text_collect_num, "field 'textCollectNum'");
    view = finder.findRequiredView(source, R.id.layout_collect, "field 'layoutCollect' and method 'onClick'");
    target.layoutCollect = finder.castView(view, R.id.layout_collect, "field 'layoutCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_reservation_num, "field 'textReservationNum'");
    target.textReservationNum = finder.castView(view, R.id.text_reservation_num, "field 'textReservationNum'");
    view = finder.findRequiredView(source, R.id.layout_reservation, "field 'layoutReservation' and method 'onClick'");
    target.layoutReservation = finder.castView(view, R.id.layout_reservation, "field 'layoutReservation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_attention_num, "field 'textAttentionNum'");
    target.textAttentionNum = finder.castView(view, R.id.text_attention_num, "field 'textAttentionNum'");
    view = finder.findRequiredView(source, R.id.layout_attention, "field 'layoutAttention' and method 'onClick'");
    target.layoutAttention = finder.castView(view, R.id.layout_attention, "field 'layoutAttention'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_wallet_num, "field 'textWalletNum'");
    target.textWalletNum = finder.castView(view, R.id.text_wallet_num, "field 'textWalletNum'");
    view = finder.findRequiredView(source, R.id.layout_wallet, "field 'layoutWallet' and method 'onClick'");
    target.layoutWallet = finder.castView(view, R.id.layout_wallet, "field 'layoutWallet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_order_num, "field 'textOrderNum'");
    target.textOrderNum = finder.castView(view, R.id.text_order_num, "field 'textOrderNum'");
    view = finder.findRequiredView(source, R.id.layout_order, "field 'layoutOrder' and method 'onClick'");
    target.layoutOrder = finder.castView(view, R.id.layout_order, "field 'layoutOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_task_num, "field 'textTaskNum'");
    target.textTaskNum = finder.castView(view, R.id.text_task_num, "field 'textTaskNum'");
    view = finder.findRequiredView(source, R.id.layout_task, "field 'layoutTask' and method 'onClick'");
    target.layoutTask = finder.castView(view, R.id.layout_task, "field 'layoutTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_evaluate_num, "field 'textEvaluateNum'");
    target.textEvaluateNum = finder.castView(view, R.id.text_evaluate_num, "field 'textEvaluateNum'");
    view = finder.findRequiredView(source, R.id.layout_evaluate, "field 'layoutEvaluate' and method 'onClick'");
    target.layoutEvaluate = finder.castView(view, R.id.layout_evaluate, "field 'layoutEvaluate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_address_manage, "field 'textAddressManage'");
    target.textAddressManage = finder.castView(view, R.id.text_address_manage, "field 'textAddressManage'");
    view = finder.findRequiredView(source, R.id.layout_address_manage, "field 'layoutAddressManage' and method 'onClick'");
    target.layoutAddressManage = finder.castView(view, R.id.layout_address_manage, "field 'layoutAddressManage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_set, "field 'textSet'");
    target.textSet = finder.castView(view, R.id.text_set, "field 'textSet'");
    view = finder.findRequiredView(source, R.id.layout_set, "field 'layoutSet' and method 'onClick'");
    target.layoutSet = finder.castView(view, R.id.layout_set, "field 'layoutSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnSubmit gets a listener like the layouts even though the fragment declares it as a
    // TextView; the cast only has to match that field type.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // roundImageView, textPhone and textBuyCourse get no listener; the fragment writes the avatar
    // and the masked phone into the first two once user info arrives.
    view = finder.findRequiredView(source, R.id.round_image, "field 'roundImageView'");
    target.roundImageView = finder.castView(view, R.id.round_image, "field 'roundImageView'");
    view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
    view = finder.findRequiredView(source, R.id.text_buy_course, "field 'textBuyCourse'");
    target.textBuyCourse = finder.castView(view, R.id.text_buy_course, "field 'textBuyCourse'");
    view = finder.findRequiredView(source, R.id.layout_buy_course, "field 'layoutBuyCourse' and method 'onClick'");
    target.layoutBuyCourse = finder.castView(view, R.id.layout_buy_course, "field 'layoutBuyCourse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_qr_code, "field 'textQrCode'");
    target.textQrCode = finder.castView(view, R.id.text_qr_code, "field 'textQrCode'");
    view = finder.findRequiredView(source, R.id.layout_qr_code, "field 'layoutQrCode' and method 'onClick'");
    target.layoutQrCode = finder.castView(view, R.id.layout_qr_code, "field 'layoutQrCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only clears the field references, so the fragment stops holding views after its view hierarchy
   * is gone. Listeners set in bind stay on the views and still point at target. The same 28 fields
   * are listed here as are assigned in bind, so a new binding needs a line in both methods.
   */
  @Override
  public void unbind(T target) {
    target.linearlayoutHear = null;
    target.textShareNum = null;
    target.layoutShare = null;
    target.textCollectNum = null;
    target.layoutCollect = null;
    target.textReservationNum = null;
    target.layoutReservation = null;
    target.textAttentionNum = null;
    target.layoutAttention = null;
    target.textWalletNum = null;
    target.layoutWallet = null;
    target.textOrderNum = null;
    target.layoutOrder = null;
    target.textTaskNum = null;
    target.layoutTask = null;
    target.textEvaluateNum = null;
    target.layoutEvaluate = null;
    target.textAddressManage = null;
    target.layoutAddressManage = null;
    target.textSet = null;
    target.layoutSet = null;
    target.btnSubmit = null;
    target.roundImageView = null;
    target.textPhone = null;
    target.textBuyCourse = null;
    target.layoutBuyCourse = null;
    target.textQrCode = null;
    target.layoutQrCode = null;
  }
}
