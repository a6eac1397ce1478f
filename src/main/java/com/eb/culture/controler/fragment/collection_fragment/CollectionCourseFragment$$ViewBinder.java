/*
 * Looks up the view with id recycler in the source and stores it, cast, in the target's recycler
 * field, failing if it is missing; unbind sets that field back to null.
 */
package com.eb.culture.controler.fragment.collection_fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.eb.culture.R;

public class CollectionCourseFragment$$ViewBinder<T extends com.eb.culture.controler.fragment.collection_fragment.CollectionCourseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
  }

  @Override
  public void unbind(T target) {
    target.recycler = null;
  }
}
