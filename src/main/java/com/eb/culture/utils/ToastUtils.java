/*
 * Shows short toasts through the application context.
 */
package com.eb.culture.utils;

import android.content.Context;
import android.widget.Toast;

import com.eb.culture.controler.application.MyApplication;

/**
 * 提示信息工具类
 */

public class ToastUtils {
    /**
     * Read once when the class first loads, so MyApplication must already have its instance and
     * context set by then.
     */
    static Context mContext = MyApplication.getInstance().context;
    public static void show(String values){
        Toast.makeText(mContext, values, Toast.LENGTH_SHORT).show();
    }
}
