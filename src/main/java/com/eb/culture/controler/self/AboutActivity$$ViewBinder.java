/*
 * Attaches AboutActivity's five fields to their layout views and detaches them on unbind.
 * findRequiredView fails with the quoted description if an id is missing, and castView converts
 * each view to its field's type.
 */
package com.eb.culture.controler.self;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;

public class AboutActivity$$ViewBinder<T extends com.eb.culture.controler.self.AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // This listener passes the clicked view to onClick(View), whose switch on the id decides the
    // action. The debouncing base class ignores rapid repeat clicks.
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
    view = finder.findRequiredView(source, R.id.text_version, "field 'textVersion'");
    target.textVersion = finder.castView(view, R.id.text_version, "field 'textVersion'");
    view = finder.findRequiredView(source, R.id.text_about_us, "field 'textAboutUs'");
    target.textAboutUs = finder.castView(view, R.id.text_about_us, "field 'textAboutUs'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields assigned in bind.
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.textVersion = null;
    target.textAboutUs = null;
  }
}
