/*
 * Binds the evaluation screen's seven fields to views by id. Clicks on both the back arrow and the
 * submit button go to the same onClick, which tells them apart by view id. unbind clears all seven
 * fields.
 */
package com.eb.culture.controler.school_course;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;

public class ImmediateEvaluationActivity$$ViewBinder<T extends ImmediateEvaluationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // DebouncingOnClickListener drops clicks that come too soon after one it has just handled,
    // which keeps a fast double tap on submit from sending two evaluations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.image_course, "field 'imageCourse'");
    target.imageCourse = finder.castView(view, R.id.image_course, "field 'imageCourse'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    // editContent is read only when the submit button is pressed; findRequiredView fails with the
    // quoted description if either id is missing from the layout.
    view = finder.findRequiredView(source, R.id.edit_content, "field 'editContent'");
    target.editContent = finder.castView(view, R.id.edit_content, "field 'editContent'");
    view = finder.findRequiredView(source, R.id.btn_commit_evaluate, "field 'btnCommitEvaluate' and method 'onClick'");
    target.btnCommitEvaluate = finder.castView(view, R.id.btn_commit_evaluate, "field 'btnCommitEvaluate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls only the field references; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.imageCourse = null;
    target.tvContent = null;
    target.editContent = null;
    target.btnCommitEvaluate = null;
  }
}
