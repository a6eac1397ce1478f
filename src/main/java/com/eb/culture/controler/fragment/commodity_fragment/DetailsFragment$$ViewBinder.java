/*
 * Finds by id the progress bar and web view that DetailsFragment shows and stores them in its
 * fields. unbind sets both back to null, which is why the fragment's progress callback checks
 * progress for null.
 */
package com.eb.culture.controler.fragment.commodity_fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.eb.culture.R;

public class DetailsFragment$$ViewBinder<T extends DetailsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
        target.progress = (ProgressBar) finder.castView(view, R.id.progress, "field 'progress'");
        view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
        target.webview = (WebView) finder.castView(view, R.id.webview, "field 'webview'");
    }

    @Override
    public void unbind(T target) {
        target.progress = null;
        target.webview = null;
    }
}
