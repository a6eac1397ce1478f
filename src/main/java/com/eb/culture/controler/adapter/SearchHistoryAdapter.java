package com.eb.culture.controler.adapter;

import android.view.View;

/**
 * Only the clear-history callback is used.
 */
public class SearchHistoryAdapter {

    public interface onClearHistoryListener {
        void onClearHistory(View view);
    }
}
