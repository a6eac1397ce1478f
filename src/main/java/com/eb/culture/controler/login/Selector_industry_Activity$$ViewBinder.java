/*
 * Binds the views of the identity selection screen to the activity's fields by resource id, and
 * routes clicks on the return image and the submit button to the activity's single onClick method.
 * bind looks up each id in source, casts it to the field's type and stores it in target. unbind
 * sets every one of those fields back to null. The class keeps no state of its own; all results
 * are written into the target passed in.
 */
package com.eb.culture.controler.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;
import com.eb.culture.views.MyRadioGroup;

/**
 * Typed on T so it can bind the activity or any subclass; both methods work only through the
 * target argument.
 */
public class Selector_industry_Activity$$ViewBinder<T extends com.eb.culture.controler.login.Selector_industry_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup; each id is found and then cast before the next
    // one overwrites it.
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field and method that needed it in that error; img_return feeds both a field and the click
    // handler.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap reaches onClick once; the activity tells the two routed views apart by
    // getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The lookups from here fill fields only, with no listener; castView turns a view of the wrong
    // type into an error at bind time rather than later in the activity.
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.img_gongjian, "field 'imgGongjian'");
    target.imgGongjian = finder.castView(view, R.id.img_gongjian, "field 'imgGongjian'");
    view = finder.findRequiredView(source, R.id.layout_gongjian, "field 'layoutGongjian'");
    target.layoutGongjian = finder.castView(view, R.id.layout_gongjian, "field 'layoutGongjian'");
    view = finder.findRequiredView(source, R.id.img_yanghu, "field 'imgYanghu'");
    target.imgYanghu = finder.castView(view, R.id.img_yanghu, "field 'imgYanghu'");
    view = finder.findRequiredView(source, R.id.layout_yanghu, "field 'layoutYanghu'");
    target.layoutYanghu = finder.castView(view, R.id.layout_yanghu, "field 'layoutYanghu'");
    view = finder.findRequiredView(source, R.id.img_sheji, "field 'imgSheji'");
    target.imgSheji = finder.castView(view, R.id.img_sheji, "field 'imgSheji'");
    view = finder.findRequiredView(source, R.id.layout_sheji, "field 'layoutSheji'");
    target.layoutSheji = finder.castView(view, R.id.layout_sheji, "field 'layoutSheji'");
    view = finder.findRequiredView(source, R.id.img_zicai, "field 'imgZicai'");
    target.imgZicai = finder.castView(view, R.id.img_zicai, "field 'imgZicai'");
    view = finder.findRequiredView(source, R.id.tv_zicai, "field 'tvZicai'");
    target.tvZicai = finder.castView(view, R.id.tv_zicai, "field 'tvZicai'");
    view = finder.findRequiredView(source, R.id.layout_zicai, "field 'layoutZicai'");
    target.layoutZicai = finder.castView(view, R.id.layout_zicai, "field 'layoutZicai'");
    view = finder.findRequiredView(source, R.id.img_shejigongsi, "field 'imgShejigongsi'");
    target.imgShejigongsi = finder.castView(view, R.id.img_shejigongsi, "field 'imgShejigongsi'");
    view = finder.findRequiredView(source, R.id.layout_shejigongsi, "field 'layoutShejigongsi'");
    target.layoutShejigongsi = finder.castView(view, R.id.layout_shejigongsi, "field 'layoutShejigongsi'");
    view = finder.findRequiredView(source, R.id.img_yezhu, "field 'imgYezhu'");
    target.imgYezhu = finder.castView(view, R.id.img_yezhu, "field 'imgYezhu'");
    view = finder.findRequiredView(source, R.id.layout_yezhu, "field 'layoutYezhu'");
    target.layoutYezhu = finder.castView(view, R.id.layout_yezhu, "field 'layoutYezhu'");
    view = finder.findRequiredView(source, R.id.img_shigong, "field 'imgShigong'");
    target.imgShigong = finder.castView(view, R.id.img_shigong, "field 'imgShigong'");
    view = finder.findRequiredView(source, R.id.layout_shigong, "field 'layoutShigong'");
    target.layoutShigong = finder.castView(view, R.id.layout_shigong, "field 'layoutShigong'");
    // btn_submit is the second and last view routed to onClick, and it is stored in a TextView
    // field.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The activity attaches its check listener to this field in initData and reads the checked id
    // from it on submit.
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
  }

  /**
   * Nulls the same twenty fields that bind sets, dropping the activity's references to its views;
   * the click listeners already set on the views are not touched, and any use of a field after
   * this meets null.
   */
  @Override
  public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.imgGongjian = null;
    target.layoutGongjian = null;
    target.imgYanghu = null;
    target.layoutYanghu = null;
    target.imgSheji = null;
    target.layoutSheji = null;
    target.imgZicai = null;
    target.tvZicai = null;
    target.layoutZicai = null;
    target.imgShejigongsi = null;
    target.layoutShejigongsi = null;
    target.imgYezhu = null;
    target.layoutYezhu = null;
    target.imgShigong = null;
    target.layoutShigong = null;
    target.btnSubmit = null;
    target.radioGroup = null;
  }
}
