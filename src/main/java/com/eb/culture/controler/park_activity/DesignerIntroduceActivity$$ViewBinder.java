/*
 * Wires DesignerIntroduceActivity's view fields to the views in its inflated layout and forwards
 * clicks to its onClick handler. bind looks up each view by resource id, casts it to the field's
 * declared type and stores it on the activity, and unbind sets every one of those fields back to
 * null. Only the return icon and the "more" row get click listeners; both call target.onClick with
 * the clicked view, and the activity tells them apart by id.
 */
package com.eb.culture.controler.park_activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;
import com.eb.culture.views.RoundImageView;

public class DesignerIntroduceActivity$$ViewBinder<T extends DesignerIntroduceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, so each click listener has to be attached before
    // `view` is reassigned to the next lookup.
    View view;
    // findRequiredView fails if the id is not found in the source hierarchy, and the description
    // string names both the field and the method for that error. The same id also gets a click
    // handler below.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    // castView casts to the field's declared type, here ImageView, and reports this field name if
    // the view has another type.
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // ButterKnife's debouncing listener drops a second click that arrives while an earlier click
    // on any such listener is still pending, so a quick double tap triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the activity's switch on getId() can pick the
        // return action.
        target.onClick(p0);
      }
    });
    // From here on, lookups only fill fields. None of these views get listeners from the binder.
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.roundImage_designer_head_portrait, "field 'roundImageDesignerHeadPortrait'");
    target.roundImageDesignerHeadPortrait = finder.castView(view, R.id.roundImage_designer_head_portrait, "field 'roundImageDesignerHeadPortrait'");
    view = finder.findRequiredView(source, R.id.tv_designer_name, "field 'tvDesignerName'");
    target.tvDesignerName = finder.castView(view, R.id.tv_designer_name, "field 'tvDesignerName'");
    view = finder.findRequiredView(source, R.id.tv_designer_address, "field 'tvDesignerAddress'");
    target.tvDesignerAddress = finder.castView(view, R.id.tv_designer_address, "field 'tvDesignerAddress'");
    view = finder.findRequiredView(source, R.id.tv_designer_year, "field 'tvDesignerYear'");
    target.tvDesignerYear = finder.castView(view, R.id.tv_designer_year, "field 'tvDesignerYear'");
    view = finder.findRequiredView(source, R.id.checkbox_subscribe, "field 'checkboxSubscribe'");
    target.checkboxSubscribe = finder.castView(view, R.id.checkbox_subscribe, "field 'checkboxSubscribe'");
    view = finder.findRequiredView(source, R.id.text_subscribe, "field 'textSubscribe'");
    target.textSubscribe = finder.castView(view, R.id.text_subscribe, "field 'textSubscribe'");
    view = finder.findRequiredView(source, R.id.ll_subscribe, "field 'llSubscribe'");
    target.llSubscribe = finder.castView(view, R.id.ll_subscribe, "field 'llSubscribe'");
    view = finder.findRequiredView(source, R.id.checkbox_attention, "field 'checkboxAttention'");
    target.checkboxAttention = finder.castView(view, R.id.checkbox_attention, "field 'checkboxAttention'");
    view = finder.findRequiredView(source, R.id.text_attention, "field 'textAttention'");
    target.textAttention = finder.castView(view, R.id.text_attention, "field 'textAttention'");
    view = finder.findRequiredView(source, R.id.ll_attention, "field 'llAttention'");
    target.llAttention = finder.castView(view, R.id.ll_attention, "field 'llAttention'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    // Both RecyclerViews are only bound here. Their layout managers and adapters are set later by
    // the activity.
    view = finder.findRequiredView(source, R.id.recycler_commentDetails, "field 'recyclerCommentDetails'");
    target.recyclerCommentDetails = finder.castView(view, R.id.recycler_commentDetails, "field 'recyclerCommentDetails'");
    view = finder.findRequiredView(source, R.id.recycle_case, "field 'recycleCase'");
    target.recycleCase = finder.castView(view, R.id.recycle_case, "field 'recycleCase'");
    view = finder.findRequiredView(source, R.id.ll_designer, "field 'llDesigner'");
    target.llDesigner = finder.castView(view, R.id.ll_designer, "field 'llDesigner'");
    // The second view with both a field and a click method. Its listener is set on this `view`
    // before the method ends.
    view = finder.findRequiredView(source, R.id.ll_activity_more, "field 'llActivityMore' and method 'onClick'");
    target.llActivityMore = finder.castView(view, R.id.ll_activity_more, "field 'llActivityMore'");
    // Routes to the same onClick as the return icon. The activity's switch uses the view id to
    // open the all-comments screen instead.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears each field that bind assigned, so the activity no longer holds references to these
    // views after unbinding.
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.roundImageDesignerHeadPortrait = null;
    target.tvDesignerName = null;
    target.tvDesignerAddress = null;
    target.tvDesignerYear = null;
    target.checkboxSubscribe = null;
    target.textSubscribe = null;
    target.llSubscribe = null;
    target.checkboxAttention = null;
    target.textAttention = null;
    target.llAttention = null;
    target.tvContent = null;
    target.recyclerCommentDetails = null;
    target.recycleCase = null;
    target.llDesigner = null;
    target.llActivityMore = null;
  }
}
