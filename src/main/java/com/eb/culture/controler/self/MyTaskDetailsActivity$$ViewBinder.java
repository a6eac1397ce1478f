/*
 * Connects MyTaskDetailsActivity's fields to the views of its task details layout. These are a
 * header with a back image and titles, the task picture, the service list, the detail texts and an
 * action button. Both clickable views, the back image and the action button, call the same
 * onViewClicked(View), which tells them apart by id. unbind clears every field that bind set.
 */
package com.eb.culture.controler.self;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;

public class MyTaskDetailsActivity$$ViewBinder<T extends MyTaskDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the back image is missing or of another type, the error message quotes this description,
    // which names both the field and the click method.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onViewClicked'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.image_task_picture, "field 'imageTaskPicture'");
    target.imageTaskPicture = finder.castView(view, R.id.image_task_picture, "field 'imageTaskPicture'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.edit_location, "field 'editLocation'");
    target.editLocation = finder.castView(view, R.id.edit_location, "field 'editLocation'");
    view = finder.findRequiredView(source, R.id.edit_area, "field 'editArea'");
    target.editArea = finder.castView(view, R.id.edit_area, "field 'editArea'");
    view = finder.findRequiredView(source, R.id.edit_garden_name, "field 'editGardenName'");
    target.editGardenName = finder.castView(view, R.id.edit_garden_name, "field 'editGardenName'");
    view = finder.findRequiredView(source, R.id.edit_additional_requirements, "field 'editAdditionalRequirements'");
    target.editAdditionalRequirements = finder.castView(view, R.id.edit_additional_requirements, "field 'editAdditionalRequirements'");
    // The action button's label and effect change with the task state, but its binding is fixed;
    // only the activity decides what a click does.
    view = finder.findRequiredView(source, R.id.text_start, "field 'textStart' and method 'onViewClicked'");
    target.textStart = finder.castView(view, R.id.text_start, "field 'textStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // All eleven fields set in bind are nulled here; a field added to bind needs a matching line
    // in this method.
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.imageTaskPicture = null;
    target.recycler = null;
    target.editName = null;
    target.editLocation = null;
    target.editArea = null;
    target.editGardenName = null;
    target.editAdditionalRequirements = null;
    target.textStart = null;
  }
}
