/*
 * Connects Order_Activity to its layout. bind finds the return icon, title, right-hand text, tab
 * strip and pager by id, stores each in the matching field, and sends clicks on the return icon to
 * onClick. unbind clears those five fields. Each lookup is required, so an id missing from the
 * layout stops binding with an exception that names the field.
 */
package com.eb.culture.controler.self;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;

public class Order_Activity$$ViewBinder<T extends Order_Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
        target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
        // Only the return icon gets a listener; the debouncing wrapper ignores a repeat click that
        // arrives before the previous one is handled.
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
        view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
        target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    }
    @Override
    public void unbind(T target) {
        target.imgReturn = null;
        target.textTile = null;
        target.textRight = null;
        target.tablayout = null;
        target.viewpager = null;
    }
}
