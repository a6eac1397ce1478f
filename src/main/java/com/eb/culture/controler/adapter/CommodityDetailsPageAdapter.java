/*
 * Feeds a pager of product detail fragments and their titles to FragmentAdapter, and also keeps a
 * context reference.
 */
package com.eb.culture.controler.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

public class CommodityDetailsPageAdapter extends FragmentAdapter {

    private Context context;

    public CommodityDetailsPageAdapter(FragmentManager fm, Context context,List<Fragment> fragmentList,
                              List<String> pageTitle) {
        // Fragments and titles are passed through as given, and they are expected to line up by
        // index.
        super(fm, fragmentList, pageTitle);
        this.context = context;
    }
}
