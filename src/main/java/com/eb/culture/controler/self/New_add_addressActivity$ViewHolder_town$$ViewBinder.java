/*
 * Binds the four views of the town picker dialog (two labels, the wheel idTown and the confirm
 * text textOk) into a ViewHolder_town when the holder is constructed, and unbind clears them. The
 * activity sets textOk's listener itself, since none is attached here.
 */
package com.eb.culture.controler.self;

import android.view.View;

import butterknife.ButterKnife;

import com.eb.culture.R;

public class New_add_addressActivity$ViewHolder_town$$ViewBinder<T extends New_add_addressActivity.ViewHolder_town> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_one, "field 'textOne'");
    target.textOne = finder.castView(view, R.id.text_one, "field 'textOne'");
    view = finder.findRequiredView(source, R.id.text_photo, "field 'textPhoto'");
    target.textPhoto = finder.castView(view, R.id.text_photo, "field 'textPhoto'");
    // id_town must be present in the dialog_town layout inflated for the town picker.
    view = finder.findRequiredView(source, R.id.id_town, "field 'idTown'");
    target.idTown = finder.castView(view, R.id.id_town, "field 'idTown'");
    view = finder.findRequiredView(source, R.id.text_ok, "field 'textOk'");
    target.textOk = finder.castView(view, R.id.text_ok, "field 'textOk'");
  }

  @Override public void unbind(T target) {
    target.textOne = null;
    target.textPhoto = null;
    target.idTown = null;
    target.textOk = null;
  }
}
