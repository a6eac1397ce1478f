/*
 * Passes the XML context and attributes to ViewPager and adds nothing else.
 */
package com.eb.culture.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The picture pager of PicturesPlusDialog.
 */
public class InterceptViewPager extends ViewPager {

    public InterceptViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
