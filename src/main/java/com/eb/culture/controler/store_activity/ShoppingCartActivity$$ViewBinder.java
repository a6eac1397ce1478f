/*
 * Finds each view of the shopping cart screen by its id in the given source, casts it to the type
 * of the matching activity field and stores it there. The return view, the right-hand title view
 * and the submit view also get a click listener that forwards to the activity's onClick. unbind
 * clears the same eight fields. bind must run after the layout is inflated, because
 * findRequiredView throws when an id has no view, and the description string names the field in
 * that error.
 */
package com.eb.culture.controler.store_activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;

public class ShoppingCartActivity$$ViewBinder<T extends ShoppingCartActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step looks the view up, stores it in the field, and for clickable views attaches the
   * listener to the same View object. Reassigning view between steps is safe because each listener
   * only captures target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // A debouncing listener ignores further clicks that arrive while an earlier click is still
    // being handled, so a fast double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_garden_layout, "field 'recyclerGardenLayout'");
    target.recyclerGardenLayout = finder.castView(view, R.id.recycler_garden_layout, "field 'recyclerGardenLayout'");
    view = finder.findRequiredView(source, R.id.checkBox_checkAll, "field 'checkBoxCheckAll'");
    target.checkBoxCheckAll = finder.castView(view, R.id.checkBox_checkAll, "field 'checkBoxCheckAll'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_all, "field 'textAll'");
    target.textAll = finder.castView(view, R.id.text_all, "field 'textAll'");
    view = finder.findRequiredView(source, R.id.text_total_price, "field 'textTotalPrice'");
    target.textTotalPrice = finder.castView(view, R.id.text_total_price, "field 'textTotalPrice'");
  }

  /**
   * Nulling the fields lets the views be released with the activity. The click listeners stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.recyclerGardenLayout = null;
    target.checkBoxCheckAll = null;
    target.btnSubmit = null;
    target.textAll = null;
    target.textTotalPrice = null;
  }
}
