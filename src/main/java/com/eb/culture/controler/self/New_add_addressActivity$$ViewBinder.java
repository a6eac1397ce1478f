/*
 * Binds the address form's views to the activity's fields and sends taps on the return icon, the
 * province, city and town rows and the submit button to the activity's single onClick. bind looks
 * up each id in source through the Finder, casts the view to the field's type and assigns it.
 * unbind later drops those references.
 */
package com.eb.culture.controler.self;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;

public class New_add_addressActivity$$ViewBinder<T extends New_add_addressActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must exist in source, because findRequiredView fails when it is absent. The
   * description string names the field, and where one is bound the method, so a failure message
   * points at the right member.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Five views get a listener: the return icon, the province, city and town rows, and submit.
    // They all call the same target.onClick, which tells them apart by view id, so a new clickable
    // id also needs a case there.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // A DebouncingOnClickListener ignores a repeat tap that arrives before the previous one has
    // been handled, so a fast double tap on a row or on submit fires onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title, right-hand text, edit fields, labels, detail and default layouts and checkbox are
    // bound as fields only, with no listener.
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.text_province, "field 'textProvince'");
    target.textProvince = finder.castView(view, R.id.text_province, "field 'textProvince'");
    // The province row, unlike its label text_province, forwards clicks; the city and town rows
    // below follow the same pattern.
    view = finder.findRequiredView(source, R.id.layout_province, "field 'layoutProvince' and method 'onClick'");
    target.layoutProvince = finder.castView(view, R.id.layout_province, "field 'layoutProvince'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_city, "field 'textCity'");
    target.textCity = finder.castView(view, R.id.text_city, "field 'textCity'");
    view = finder.findRequiredView(source, R.id.layout_city, "field 'layoutCity' and method 'onClick'");
    target.layoutCity = finder.castView(view, R.id.layout_city, "field 'layoutCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_town, "field 'textTown'");
    target.textTown = finder.castView(view, R.id.text_town, "field 'textTown'");
    view = finder.findRequiredView(source, R.id.layout_town, "field 'layoutTown' and method 'onClick'");
    target.layoutTown = finder.castView(view, R.id.layout_town, "field 'layoutTown'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_detailed_address, "field 'editDetailedAddress'");
    target.editDetailedAddress = finder.castView(view, R.id.edit_detailed_address, "field 'editDetailedAddress'");
    view = finder.findRequiredView(source, R.id.layout_detail_address, "field 'layoutDetailAddress'");
    target.layoutDetailAddress = finder.castView(view, R.id.layout_detail_address, "field 'layoutDetailAddress'");
    view = finder.findRequiredView(source, R.id.layout_set_defaule, "field 'layoutSetDefaule'");
    target.layoutSetDefaule = finder.castView(view, R.id.layout_set_defaule, "field 'layoutSetDefaule'");
    // The submit button forwards its click, and onClick then runs the form checks and the add or
    // edit request.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The default-address checkbox is bound without a listener; its state is read only when submit
    // is pressed.
    view = finder.findRequiredView(source, R.id.checkbox_select_defualt, "field 'checkboxSelectDefualt'");
    target.checkboxSelectDefualt = finder.castView(view, R.id.checkbox_select_defualt, "field 'checkboxSelectDefualt'");
  }

  /**
   * Sets all sixteen bound fields to null so the activity stops referencing its views. The click
   * listeners set in bind stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.editName = null;
    target.editPhone = null;
    target.textProvince = null;
    target.layoutProvince = null;
    target.textCity = null;
    target.layoutCity = null;
    target.textTown = null;
    target.layoutTown = null;
    target.editDetailedAddress = null;
    target.layoutDetailAddress = null;
    target.layoutSetDefaule = null;
    target.btnSubmit = null;
    target.checkboxSelectDefualt = null;
  }
}
