package com.eb.culture.controler.adapter;

import android.view.View;

/**
 * Only the hot-search click callback is used.
 */
public class HotSearchListAdapter {

    public interface onClickHotSearchListener {
        void onClickHotSearch(View v);
    }
}
