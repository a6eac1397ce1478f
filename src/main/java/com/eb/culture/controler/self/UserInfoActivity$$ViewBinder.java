/*
 * Connects the profile editing screen's layout to UserInfoActivity. bind looks up each required
 * view by id in source, casts it to the field's declared type, stores it on the target, and
 * attaches click forwarding to four of those views. unbind nulls every field that bind set. bind
 * has to run before any code reads these fields, and the two methods mirror each other field for
 * field, so a field added to one must also be added to the other.
 */
package com.eb.culture.controler.self;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;
import com.eb.culture.views.RoundImageView;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, so the layout must contain all 25
   * ids; the description string only feeds that error message. castView fails in the same way when
   * a view's class does not match the field type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener captures target, not view, so
    // reassigning view later does not change which method a listener calls.
    View view;
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // DebouncingOnClickListener ignores further clicks until the main thread has run the re-enable
    // step it posts after each click. All four listeners pass the clicked view to the same
    // target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are only looked up and cast, but a missing id here still aborts
    // the whole bind.
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.round_image, "field 'roundImage'");
    target.roundImage = finder.castView(view, R.id.round_image, "field 'roundImage'");
    // The avatar row is what receives clicks, not the round image inside it; onClick opens the
    // picture source dialog for it.
    view = finder.findRequiredView(source, R.id.layout_img, "field 'layoutImg' and method 'onClick'");
    target.layoutImg = finder.castView(view, R.id.layout_img, "field 'layoutImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_account, "field 'textAccount'");
    target.textAccount = finder.castView(view, R.id.text_account, "field 'textAccount'");
    view = finder.findRequiredView(source, R.id.layout_account, "field 'layoutAccount'");
    target.layoutAccount = finder.castView(view, R.id.layout_account, "field 'layoutAccount'");
    view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
    view = finder.findRequiredView(source, R.id.layout_phone, "field 'layoutPhone'");
    target.layoutPhone = finder.castView(view, R.id.layout_phone, "field 'layoutPhone'");
    view = finder.findRequiredView(source, R.id.text_yaoqing, "field 'textYaoqing'");
    target.textYaoqing = finder.castView(view, R.id.text_yaoqing, "field 'textYaoqing'");
    view = finder.findRequiredView(source, R.id.layout_yaoqing, "field 'layoutYaoqing'");
    target.layoutYaoqing = finder.castView(view, R.id.layout_yaoqing, "field 'layoutYaoqing'");
    view = finder.findRequiredView(source, R.id.tv_modify_password, "field 'tvModifyPassword'");
    target.tvModifyPassword = finder.castView(view, R.id.tv_modify_password, "field 'tvModifyPassword'");
    // Only the password row is clickable, not its text view; onClick starts the password screen
    // from it.
    view = finder.findRequiredView(source, R.id.layout_modify_password, "field 'layoutModifyPassword' and method 'onClick'");
    target.layoutModifyPassword = finder.castView(view, R.id.layout_modify_password, "field 'layoutModifyPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_wechat, "field 'textWechat'");
    target.textWechat = finder.castView(view, R.id.text_wechat, "field 'textWechat'");
    view = finder.findRequiredView(source, R.id.layout_wechat, "field 'layoutWechat'");
    target.layoutWechat = finder.castView(view, R.id.layout_wechat, "field 'layoutWechat'");
    view = finder.findRequiredView(source, R.id.text_qq, "field 'textQq'");
    target.textQq = finder.castView(view, R.id.text_qq, "field 'textQq'");
    view = finder.findRequiredView(source, R.id.layout_qq, "field 'layoutQq'");
    target.layoutQq = finder.castView(view, R.id.layout_qq, "field 'layoutQq'");
    view = finder.findRequiredView(source, R.id.text_sina, "field 'textSina'");
    target.textSina = finder.castView(view, R.id.text_sina, "field 'textSina'");
    view = finder.findRequiredView(source, R.id.layout_sina, "field 'layoutSina'");
    target.layoutSina = finder.castView(view, R.id.layout_sina, "field 'layoutSina'");
    // The submit control is cast to whatever type the btnSubmit field declares, and its click goes
    // through the same debounced onClick path as the others.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_area, "field 'textArea'");
    target.textArea = finder.castView(view, R.id.text_area, "field 'textArea'");
    view = finder.findRequiredView(source, R.id.layout_area, "field 'layoutArea'");
    target.layoutArea = finder.castView(view, R.id.layout_area, "field 'layoutArea'");
    view = finder.findRequiredView(source, R.id.text_work, "field 'textWork'");
    target.textWork = finder.castView(view, R.id.text_work, "field 'textWork'");
    view = finder.findRequiredView(source, R.id.layout_work, "field 'layoutWork'");
    target.layoutWork = finder.castView(view, R.id.layout_work, "field 'layoutWork'");
    view = finder.findRequiredView(source, R.id.text_synopsis, "field 'textSynopsis'");
    target.textSynopsis = finder.castView(view, R.id.text_synopsis, "field 'textSynopsis'");
  }

  /**
   * Nulls the fields in the same order bind set them. The click listeners stay attached to the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.roundImage = null;
    target.layoutImg = null;
    target.textAccount = null;
    target.layoutAccount = null;
    target.textPhone = null;
    target.layoutPhone = null;
    target.textYaoqing = null;
    target.layoutYaoqing = null;
    target.tvModifyPassword = null;
    target.layoutModifyPassword = null;
    target.textWechat = null;
    target.layoutWechat = null;
    target.textQq = null;
    target.layoutQq = null;
    target.textSina = null;
    target.layoutSina = null;
    target.btnSubmit = null;
    target.textArea = null;
    target.layoutArea = null;
    target.textWork = null;
    target.layoutWork = null;
    target.textSynopsis = null;
  }
}
