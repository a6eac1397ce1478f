/*
 * Binds the nine widgets of a shopping-cart row to the matching fields of a
 * ShoppingCartAdapter.ViewHolder, and unbinds them again. bind looks up each id in source through
 * the ButterKnife finder, which requires every view to be present, and casts each one to its
 * field's declared type. unbind nulls the same nine fields so the holder stops holding the row's
 * views. ButterKnife.bind in the holder's constructor finds this binder by the holder's class
 * name.
 */
package com.eb.culture.controler.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.culture.R;

@SuppressWarnings("unchecked")
public class ShoppingCartAdapter$ViewHolder$$ViewBinder<T extends com.eb.culture.controler.adapter.ShoppingCartAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes the target field's name, so a failed lookup or cast reports which field
   * could not be bound. The single view variable is reused for all nine lookups, so lookup order
   * does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.img_check, "field 'imgCheck'");
    target.imgCheck = finder.castView(view, R.id.img_check, "field 'imgCheck'");
    view = (View) finder.findRequiredView(source, R.id.img_tile, "field 'imgTile'");
    target.imgTile = finder.castView(view, R.id.img_tile, "field 'imgTile'");
    view = (View) finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = (View) finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    view = (View) finder.findRequiredView(source, R.id.text_count, "field 'textCount'");
    target.textCount = finder.castView(view, R.id.text_count, "field 'textCount'");
    view = (View) finder.findRequiredView(source, R.id.btn_cut, "field 'btnCut'");
    target.btnCut = finder.castView(view, R.id.btn_cut, "field 'btnCut'");
    view = (View) finder.findRequiredView(source, R.id.text_number, "field 'textNumber'");
    target.textNumber = finder.castView(view, R.id.text_number, "field 'textNumber'");
    view = (View) finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view = (View) finder.findRequiredView(source, R.id.layout_all, "field 'layoutAll'");
    target.layoutAll = finder.castView(view, R.id.layout_all, "field 'layoutAll'");
  }

  /**
   * Releases the references taken in bind, one null per field, so the holder's widget fields are
   * null until it is bound again.
   */
  @Override public void unbind(T target) {
    target.imgCheck = null;
    target.imgTile = null;
    target.textTitle = null;
    target.textPrice = null;
    target.textCount = null;
    target.btnCut = null;
    target.textNumber = null;
    target.btnAdd = null;
    target.layoutAll = null;
  }
}
