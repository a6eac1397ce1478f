/*
 * Connects OrderEvaluationActivity to its layout. bind looks up the return icon, title, right-hand
 * text, next button and list by id, and stores each view in the matching field. It also sends
 * clicks on the return icon and the next button to onClick. unbind clears the same five fields so
 * the activity stops holding the views.
 */
package com.eb.culture.controler.self;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;

public class OrderEvaluationActivity$$ViewBinder<T extends OrderEvaluationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the given field and method when the id is
        // absent from the layout, so every id bound here must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
        target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
        // The debouncing wrapper ignores a repeat click that arrives before the previous one is
        // handled, then passes the view to onClick, which tells the two buttons apart by id.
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
        view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler, "field 'recyclerView'");
    }
    @Override
    public void unbind(T target) {
        target.imgReturn = null;
        target.textTile = null;
        target.textRight = null;
        target.btnNext = null;
        target.recyclerView = null;
    }
}
