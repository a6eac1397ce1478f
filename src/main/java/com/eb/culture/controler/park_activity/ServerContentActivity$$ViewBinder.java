/*
 * Wires ServerContentActivity's six view fields to their layout ids through ButterKnife's Finder,
 * and routes clicks on the return image and the submit button to the activity's onClick; unbind
 * clears the same fields.
 */
package com.eb.culture.controler.park_activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;

public class ServerContentActivity$$ViewBinder<T extends com.eb.culture.controler.park_activity.ServerContentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent from the layout, so a
    // renamed or removed view shows up at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // dispatched, so a rapid double tap cannot call onClick twice.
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
    view = finder.findRequiredView(source, R.id.recycler_garden_layout, "field 'recyclerGardenLayout'");
    target.recyclerGardenLayout = finder.castView(view, R.id.recycler_garden_layout, "field 'recyclerGardenLayout'");
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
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
   * Nulling each bound field lets the views be released once the activity unbinds; the click
   * listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.recyclerGardenLayout = null;
    target.textPrice = null;
    target.btnSubmit = null;
  }
}
