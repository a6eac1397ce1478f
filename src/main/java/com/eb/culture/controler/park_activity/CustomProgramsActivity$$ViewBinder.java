/*
 * Connects the custom-programs layout to the activity's twelve view fields by resource ID, and
 * routes clicks on the return icon, the add icon and the submit button to the activity's single
 * onClick method. bind must run after the layout is set, since every lookup needs the view to
 * exist. unbind clears each of the same twelve fields so that the activity no longer holds the
 * views.
 */
package com.eb.culture.controler.park_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;

/**
 * Binds by writing the activity's package-private fields directly, which is why it sits in the
 * same package as the activity.
 */
public class CustomProgramsActivity$$ViewBinder<T extends CustomProgramsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the ID is absent, so a layout missing any of these views fails
    // here rather than later with a null field. The quoted text only names the field and method in
    // that error. The single local view is reused for every lookup.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // ButterKnife's debouncing listener drops a second click that arrives while the first is still
    // being handled. This stops a double tap from firing onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and right-hand texts get fields but no listener, so tapping them does nothing
    // here.
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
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
    view = finder.findRequiredView(source, R.id.edit_holder_name, "field 'editHolderName'");
    target.editHolderName = finder.castView(view, R.id.edit_holder_name, "field 'editHolderName'");
    view = finder.findRequiredView(source, R.id.edit_address, "field 'editAddress'");
    target.editAddress = finder.castView(view, R.id.edit_address, "field 'editAddress'");
    view = finder.findRequiredView(source, R.id.edit_area, "field 'editArea'");
    target.editArea = finder.castView(view, R.id.edit_area, "field 'editArea'");
    view = finder.findRequiredView(source, R.id.edit_garden_name, "field 'editGardenName'");
    target.editGardenName = finder.castView(view, R.id.edit_garden_name, "field 'editGardenName'");
    view = finder.findRequiredView(source, R.id.edit_needs, "field 'editNeeds'");
    target.editNeeds = finder.castView(view, R.id.edit_needs, "field 'editNeeds'");
    // The submit view is cast to whatever type the btnSubmit field declares, and the activity
    // declares it as TextView.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // imagePark is bound but takes no click.
    view = finder.findRequiredView(source, R.id.image_park, "field 'imagePark'");
    target.imagePark = finder.castView(view, R.id.image_park, "field 'imagePark'");
  }

  @Override
  public void unbind(T target) {
    // The fields are nulled in the same order they were bound. Any later access through them
    // before another bind will throw.
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.imgAdd = null;
    target.linearAllPicture = null;
    target.editHolderName = null;
    target.editAddress = null;
    target.editArea = null;
    target.editGardenName = null;
    target.editNeeds = null;
    target.btnSubmit = null;
    target.imagePark = null;
  }
}
