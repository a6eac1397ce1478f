/*
 * Generated ButterKnife binder for SettingActivity: bind looks up each view in the layout by id,
 * stores it in the matching activity field, and sends clicks from four of the views to the
 * activity's single onClick. unbind clears the same nine fields. Every field that bind sets is
 * nulled in unbind, so a view added to one method must be added to the other.
 */
package com.eb.culture.controler.self;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is resolved through findRequiredView, which fails at once if the view is absent; the
   * quoted description names the field and method in that failure. castView takes its target type
   * from the field being assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // The debouncing listener drops rapid repeat taps, so one tap calls target.onClick once, with
    // the tapped view as argument; the activity tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Text views that have no click handler are only looked up and cast; they get no listener.
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.text_about, "field 'textAbout'");
    target.textAbout = finder.castView(view, R.id.text_about, "field 'textAbout'");
    view = finder.findRequiredView(source, R.id.layout_about, "field 'layoutAbout' and method 'onClick'");
    target.layoutAbout = finder.castView(view, R.id.layout_about, "field 'layoutAbout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_suggest, "field 'textSuggest'");
    target.textSuggest = finder.castView(view, R.id.text_suggest, "field 'textSuggest'");
    view = finder.findRequiredView(source, R.id.layout_suggest, "field 'layoutSuggest' and method 'onClick'");
    target.layoutSuggest = finder.castView(view, R.id.layout_suggest, "field 'layoutSuggest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_clean, "field 'textClean'");
    target.textClean = finder.castView(view, R.id.text_clean, "field 'textClean'");
    // The last of four views routed to onClick; the others are img_return, layout_about and
    // layout_suggest, and each must have a case in the activity's switch.
    view = finder.findRequiredView(source, R.id.layout_clean, "field 'layoutClean' and method 'onClick'");
    target.layoutClean = finder.castView(view, R.id.layout_clean, "field 'layoutClean'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops the activity's references to the views. Listeners attached in bind stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.textAbout = null;
    target.layoutAbout = null;
    target.textSuggest = null;
    target.layoutSuggest = null;
    target.textClean = null;
    target.layoutClean = null;
  }
}
