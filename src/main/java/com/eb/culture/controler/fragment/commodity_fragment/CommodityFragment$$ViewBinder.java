/*
 * Connects CommodityFragment to its inflated layout. bind looks up each of the eleven views by id,
 * casts it to the field's type and stores it in the fragment, and it also installs a click
 * listener on the share, shipping address, all-comments and size rows. All four listeners call the
 * same onViewClicked, which tells them apart by view id. unbind nulls every field again.
 */
package com.eb.culture.controler.fragment.commodity_fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;
import com.youth.banner.Banner;

public class CommodityFragment$$ViewBinder<T extends CommodityFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is missing from the
        // layout, and castView does the same when the view is not of the field's type, so layout
        // and fields must stay in step.
        view = finder.findRequiredView(source, R.id.banner_commodity_picture, "field 'bannerCommodityPicture'");
        target.bannerCommodityPicture = (Banner) finder.castView(view, R.id.banner_commodity_picture, "field 'bannerCommodityPicture'");
        view = finder.findRequiredView(source, R.id.text_commodity_intro, "field 'textCommodityIntro'");
        target.textCommodityIntro = (TextView) finder.castView(view, R.id.text_commodity_intro, "field 'textCommodityIntro'");
        view = finder.findRequiredView(source, R.id.text_commodity_price, "field 'textCommodityPrice'");
        target.textCommodityPrice = (TextView) finder.castView(view, R.id.text_commodity_price, "field 'textCommodityPrice'");
        view = finder.findRequiredView(source, R.id.text_commodity_share, "field 'textCommodityShare' and method 'onViewClicked'");
        target.textCommodityShare = (TextView) finder.castView(view, R.id.text_commodity_share, "field 'textCommodityShare'");
        // DebouncingOnClickListener drops a click that arrives right after one it has just
        // handled, so a double tap opens the share dialog or address screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_comment_details_number, "field 'textCommentDetailsNumber'");
        target.textCommentDetailsNumber = (TextView) finder.castView(view, R.id.text_comment_details_number, "field 'textCommentDetailsNumber'");
        // Same pattern as the share text: the shipping address row both fills a field and forwards
        // its clicks to onViewClicked.
        view = finder.findRequiredView(source, R.id.ll_shipping_address, "field 'llShippingAddress' and method 'onViewClicked'");
        target.llShippingAddress = (LinearLayout) finder.castView(view, R.id.ll_shipping_address, "field 'llShippingAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The recycle list has no click binding; CommodityFragment sets its layout manager and
        // adapter itself.
        view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
        target.recycle = (RecyclerView) finder.castView(view, R.id.recycle, "field 'recycle'");
        view = finder.findRequiredView(source, R.id.ll_comment_all, "field 'llCommentAll' and method 'onViewClicked'");
        target.llCommentAll = (LinearLayout) finder.castView(view, R.id.ll_comment_all, "field 'llCommentAll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_size, "field 'textSize'");
        target.textSize = (TextView) finder.castView(view, R.id.text_size, "field 'textSize'");
        view = finder.findRequiredView(source, R.id.ll_commodity_size, "field 'llCommoditySize' and method 'onViewClicked'");
        target.llCommoditySize = (LinearLayout) finder.castView(view, R.id.ll_commodity_size, "field 'llCommoditySize'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // textShoppingAddress is filled later by CommodityFragment.onActivityResult from the
        // address picked on the address screen.
        view = finder.findRequiredView(source, R.id.text_shopping_address, "field 'textShoppingAddress'");
        target.textShoppingAddress = (TextView) finder.castView(view, R.id.text_shopping_address, "field 'textShoppingAddress'");
    }

    /**
     * Clears only the view fields; the click listeners set in bind remain on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.bannerCommodityPicture = null;
        target.textCommodityIntro = null;
        target.textCommodityPrice = null;
        target.textCommodityShare = null;
        target.textCommentDetailsNumber = null;
        target.llShippingAddress = null;
        target.recycle = null;
        target.llCommentAll = null;
        target.textSize = null;
        target.llCommoditySize = null;
        target.textShoppingAddress = null;
    }
}
