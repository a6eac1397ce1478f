/*
 * Stand-in for MultiTypeDelegate of BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which
 * no registry serves: maps each item to a view type and each view type to a layout.
 */
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

public abstract class MultiTypeDelegate<T> {

    private final SparseIntArray layouts = new SparseIntArray();

    protected abstract int getItemType(T t);

    public MultiTypeDelegate<T> registerItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    public final int getDefItemViewType(T item) {
        return getItemType(item);
    }

    public final int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }
}
