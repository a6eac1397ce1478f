/*
 * Binds the three text views of the avatar source dialog into a UserInfoActivity.ViewHolder: bind
 * looks each id up in the inflated dialog view and casts it, and unbind nulls the same three
 * fields.
 */
package com.eb.culture.controler.self;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.culture.R;

public class UserInfoActivity$ViewHolder$$ViewBinder<T extends UserInfoActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_one, "field 'textOne'");
    target.textOne = finder.castView(view, R.id.text_one, "field 'textOne'");
    view = finder.findRequiredView(source, R.id.text_photo, "field 'textPhoto'");
    target.textPhoto = finder.castView(view, R.id.text_photo, "field 'textPhoto'");
    view = finder.findRequiredView(source, R.id.text_cance, "field 'textCance'");
    target.textCance = finder.castView(view, R.id.text_cance, "field 'textCance'");
  }

  /**
   * Clears exactly the three fields bind assigned.
   */
  @Override public void unbind(T target) {
    target.textOne = null;
    target.textPhoto = null;
    target.textCance = null;
  }
}
