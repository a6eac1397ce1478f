/*
 * Connects QrCodeActivity to its layout. bind finds the QR image, return icon, title and
 * right-hand text by id, stores them in the matching fields, and calls onViewClicked when the
 * return icon is clicked. unbind clears the four fields.
 */
package com.eb.culture.controler.self;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.culture.R;

public class QrCodeActivity$$ViewBinder<T extends QrCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.image_qr, "field 'imageQr'");
        target.imageQr = finder.castView(view, R.id.image_qr, "field 'imageQr'");
        view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onViewClicked'");
        target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
        // The handler passes no view, since onViewClicked takes none; the debouncing wrapper
        // ignores a repeat click that arrives before the previous one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
        target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
        view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
        target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    }
    @Override
    public void unbind(T target) {
        target.imageQr = null;
        target.imgReturn = null;
        target.textTile = null;
        target.textRight = null;
    }
}
