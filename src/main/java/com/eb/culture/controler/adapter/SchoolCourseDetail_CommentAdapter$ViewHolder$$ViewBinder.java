/*
 * Connects the five view fields of SchoolCourseDetail_CommentAdapter.ViewHolder to the views of a
 * comment row and clears them again. bind finds each id in source through ButterKnife's Finder,
 * requires the view to exist and casts it to the field's type. unbind sets all five fields back to
 * null. The text passed with each id names the field for the error the finder raises.
 */
package com.eb.culture.controler.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.culture.R;
import com.eb.culture.views.RoundImageView;

public class SchoolCourseDetail_CommentAdapter$ViewHolder$$ViewBinder<T extends SchoolCourseDetail_CommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is not in the row, and castView fails if the view is not of
    // the field's type.
    view = finder.findRequiredView(source, R.id.round_image, "field 'iamge_designer'");
    target.iamge_designer = finder.castView(view, R.id.round_image, "field 'iamge_designer'");
    view = finder.findRequiredView(source, R.id.text_commentator_name, "field 'textView_commentator_name'");
    target.textView_commentator_name = finder.castView(view, R.id.text_commentator_name, "field 'textView_commentator_name'");
    view = finder.findRequiredView(source, R.id.text_comment, "field 'textView_commentator_comment'");
    target.textView_commentator_comment = finder.castView(view, R.id.text_comment, "field 'textView_commentator_comment'");
    view = finder.findRequiredView(source, R.id.text_comment_time, "field 'textView_comment_time'");
    target.textView_comment_time = finder.castView(view, R.id.text_comment_time, "field 'textView_comment_time'");
    view = finder.findRequiredView(source, R.id.linear_all, "field 'linearAll'");
    target.linearAll = finder.castView(view, R.id.linear_all, "field 'linearAll'");
  }

  @Override public void unbind(T target) {
    // Clears the same five fields that bind set, so the holder no longer refers to the row's
    // views.
    target.iamge_designer = null;
    target.textView_commentator_name = null;
    target.textView_commentator_comment = null;
    target.textView_comment_time = null;
    target.linearAll = null;
  }
}
