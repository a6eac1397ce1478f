package com.eb.culture.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Gives screen size in pixels through static methods, and the natural measured size of one wrapped
 * view through instance methods.
 */
public class ViewUtils {
    /**
     * Overwritten on each static call and used only within that call.
     */
    static DisplayMetrics mDisplayMetrics;
    static Context mContext;
    private View mView;
    private int mWidth;
    private int mHeight;

    public ViewUtils(View view) {
        mView = view;
    }

    public static int getScreenWidth(Context context) {
        mContext = context;
        mDisplayMetrics = new DisplayMetrics();

        // The new DisplayMetrics made above is replaced at once by the application resources'
        // metrics.
        mDisplayMetrics = mContext.getApplicationContext().getResources()
                .getDisplayMetrics();
        int widthscreen = mDisplayMetrics.widthPixels;
        return widthscreen;
    }

    public static int getScreenHeight(Context context) {
        mContext = context;
        mDisplayMetrics = new DisplayMetrics();
        mDisplayMetrics = mContext.getApplicationContext().getResources()
                .getDisplayMetrics();
        int heightscreen = mDisplayMetrics.heightPixels;
        return heightscreen;
    }

    /**
     * Measures again on every call, so the result follows the view's current content.
     */
    public int getWidth() {
        get();
        return mWidth;
    }

    public int getHeight() {
        get();
        return mHeight;
    }

    /**
     * An UNSPECIFIED spec of size 0 lets the view report the size it wants with no limit, so this
     * also works before layout. The measure result is read back into mWidth and mHeight.
     */
    public void get(){
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        mView.measure(w, h);
        mHeight = mView.getMeasuredHeight();
        mWidth = mView.getMeasuredWidth();
    }



}
