/*
 * A ListView that turns off the over-scroll effect where the platform has it and measures itself
 * tall enough to show every row, so a scrolling parent can hold it.
 */
package com.eb.culture.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ListView;

public class MyListView extends ListView {
    public MyListView(Context context) {
        super(context);
        setMode();
    }

    public MyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setMode();
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMode();
    }

    /**
     * 设置模式
     */
    private void setMode() {
        // Build.VERSION.SDK is a string, so it is parsed before the comparison; setOverScrollMode
        // is only called from API level 9 on.
        if (Integer.parseInt(Build.VERSION.SDK) >= 9) {

            setOverScrollMode(OVER_SCROLL_NEVER);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, so the size must fit in 30 bits.
        // Integer.MAX_VALUE >> 2 is 536870911, the largest such size, and with AT_MOST it lets the
        // list report the height of all its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
