/*
 * Looks up the five views of the web page screen by id and stores each one in the matching field
 * of the activity. unbind clears the same fields, so bind must run first. Because every lookup is
 * required, a layout that lacks one of these ids stops binding with an error instead of leaving a
 * field null.
 */
package com.eb.culture.controler.self;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.culture.R;

public class Webview_Activity$$ViewBinder<T extends Webview_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One view variable is reused for every lookup, and each result is cast to its field's type
    // before the next id is read.
    View view;
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each bound field drops the activity's references to its views once they are unbound.
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.webview = null;
    target.progress = null;
  }
}
