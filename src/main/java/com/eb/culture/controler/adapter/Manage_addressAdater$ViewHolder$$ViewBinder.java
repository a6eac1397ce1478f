/*
 * Binds the nine views of one address row to the fields of Manage_addressAdater.ViewHolder, and
 * clears them again. The ButterKnife.bind call in that holder's constructor uses this binder. bind
 * looks up each view by id in source and casts it to the field's type. unbind sets the same nine
 * fields back to null.
 */
package com.eb.culture.controler.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.culture.R;

/**
 * T is the holder class or a subclass of it, so every field assigned here must exist on
 * Manage_addressAdater.ViewHolder.
 */
public class Manage_addressAdater$ViewHolder$$ViewBinder<T extends Manage_addressAdater.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails rather than returning null when an id is absent from the row layout,
   * and the string names the field in that message. castView checks the view against the field's
   * type: a CheckBox for checkbox, and a LinearLayout for linearCheckDefault and linearAll.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
    view = finder.findRequiredView(source, R.id.text_address, "field 'textAddress'");
    target.textAddress = finder.castView(view, R.id.text_address, "field 'textAddress'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.text_delete, "field 'textDelete'");
    target.textDelete = finder.castView(view, R.id.text_delete, "field 'textDelete'");
    view = finder.findRequiredView(source, R.id.text_edit, "field 'textEdit'");
    target.textEdit = finder.castView(view, R.id.text_edit, "field 'textEdit'");
    view = finder.findRequiredView(source, R.id.tv_set_default, "field 'tvSetDefault'");
    target.tvSetDefault = finder.castView(view, R.id.tv_set_default, "field 'tvSetDefault'");
    view = finder.findRequiredView(source, R.id.linear_check_default, "field 'linearCheckDefault'");
    target.linearCheckDefault = finder.castView(view, R.id.linear_check_default, "field 'linearCheckDefault'");
    view = finder.findRequiredView(source, R.id.linear_all, "field 'linearAll'");
    target.linearAll = finder.castView(view, R.id.linear_all, "field 'linearAll'");
  }

  /**
   * Clears the same nine fields that bind set, so the holder keeps no references to the views.
   */
  @Override public void unbind(T target) {
    target.textName = null;
    target.textPhone = null;
    target.textAddress = null;
    target.checkbox = null;
    target.textDelete = null;
    target.textEdit = null;
    target.tvSetDefault = null;
    target.linearCheckDefault = null;
    target.linearAll = null;
  }
}
