/*
 * Wires a Perfect_info_Activity to its layout views. bind looks up each of ten required ids in the
 * source, casts the view into the matching field, and gives the return image, the add image and
 * the submit button click listeners that all call the target's single onClick. unbind sets the
 * same ten fields back to null, so the fields can only be used between a bind and the next unbind.
 */
package com.eb.culture.controler.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;

public class Perfect_info_Activity$$ViewBinder<T extends Perfect_info_Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is missing, so the layout must
    // contain every id looked up here.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // The debouncing listener drops a click that arrives before the previous one has been reset,
    // so a quick double tap on the return image reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners hand the clicked view to the same onClick, which decides what to do
        // by the view's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.edit_company_name, "field 'editCompanyName'");
    target.editCompanyName = finder.castView(view, R.id.edit_company_name, "field 'editCompanyName'");
    view = finder.findRequiredView(source, R.id.edit_address, "field 'editAddress'");
    target.editAddress = finder.castView(view, R.id.edit_address, "field 'editAddress'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onClick'");
    target.imgAdd = finder.castView(view, R.id.img_add, "field 'imgAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_all_picture, "field 'linearAllPicture'");
    target.linearAllPicture = finder.castView(view, R.id.linear_all_picture, "field 'linearAllPicture'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_license, "field 'imageLicense'");
    target.imageLicense = finder.castView(view, R.id.image_license, "field 'imageLicense'");
  }

  /**
   * Clears exactly the ten fields that bind assigned, releasing the target's references to those
   * views.
   */
  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.editCompanyName = null;
    target.editAddress = null;
    target.editPhone = null;
    target.imgAdd = null;
    target.linearAllPicture = null;
    target.btnSubmit = null;
    target.imageLicense = null;
  }
}
