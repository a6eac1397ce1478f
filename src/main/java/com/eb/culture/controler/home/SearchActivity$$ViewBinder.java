/*
 * Generated ButterKnife binder for SearchActivity: bind looks up six views in the source by id,
 * casts each one into the matching field on the target, and attaches debounced click listeners to
 * three of them that all forward to target.onClick. unbind nulls the same six fields so the
 * activity no longer holds the views.
 */
package com.eb.culture.controler.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;
import com.eb.culture.views.AutoFlowLayout;
import com.eb.culture.views.MyListView;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description string when the id is absent, so each of
    // these layout ids must exist.
    view = finder.findRequiredView(source, R.id.edit_search, "field 'editSearch'");
    target.editSearch = finder.castView(view, R.id.edit_search, "field 'editSearch'");
    view = finder.findRequiredView(source, R.id.text_cancel, "field 'textCancel' and method 'onClick'");
    target.textCancel = finder.castView(view, R.id.text_cancel, "field 'textCancel'");
    // DebouncingOnClickListener drops rapid repeat taps; doClick hands the view on, so onClick can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_clearAll, "field 'textClearAll' and method 'onClick'");
    target.textClearAll = finder.castView(view, R.id.text_clearAll, "field 'textClearAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.autoflow_, "field 'autoflow'");
    target.autoflow = finder.castView(view, R.id.autoflow_, "field 'autoflow'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName' and method 'onClick'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
  }

  /**
   * Clears every field that bind assigned; listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.editSearch = null;
    target.textCancel = null;
    target.textClearAll = null;
    target.autoflow = null;
    target.textName = null;
    target.listView = null;
  }
}
