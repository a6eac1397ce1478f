/*
 * Finds the one list view that CommentFragment needs in its inflated layout and stores it in the
 * fragment's field on bind. Unbind clears that field again, so the fragment keeps no view after
 * it.
 */
package com.eb.culture.controler.fragment.commodity_fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.eb.culture.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class CommentFragment$$ViewBinder<T extends CommentFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'");
        target.pullLoadMoreRecyclerView = (PullLoadMoreRecyclerView) finder.castView(view, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.pullLoadMoreRecyclerView = null;
    }
}
