/*
 * Binds a transaction row's remark, amount and time text views to a
 * TransactionRecordAdapter.ViewHolder, and unbinds them again. Each id is required and cast to
 * TextView through the ButterKnife finder, and unbind nulls the three fields.
 */
package com.eb.culture.controler.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.culture.R;

@SuppressWarnings("unchecked")
public class TransactionRecordAdapter$ViewHolder$$ViewBinder<T extends com.eb.culture.controler.adapter.TransactionRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup carries its field name, so a missing view or a wrong type reports which field
   * failed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.text_transaction_whereabouts, "field 'textTransactionWhereabouts'");
    target.textTransactionWhereabouts = finder.castView(view, R.id.text_transaction_whereabouts, "field 'textTransactionWhereabouts'");
    view = (View) finder.findRequiredView(source, R.id.text_transaction_money, "field 'textTransactionMoney'");
    target.textTransactionMoney = finder.castView(view, R.id.text_transaction_money, "field 'textTransactionMoney'");
    view = (View) finder.findRequiredView(source, R.id.text_transaction_time, "field 'textTransactionTime'");
    target.textTransactionTime = finder.castView(view, R.id.text_transaction_time, "field 'textTransactionTime'");
  }

  /**
   * Drops the three view references taken in bind, so the holder's fields are null until it is
   * bound again.
   */
  @Override public void unbind(T target) {
    target.textTransactionWhereabouts = null;
    target.textTransactionMoney = null;
    target.textTransactionTime = null;
  }
}
