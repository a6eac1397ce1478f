package com.eb.culture.utils;

import android.util.Log;

/**
 * Wraps android Log with one static switch. Every method logs at info level whatever its name,
 * turning a number argument into text first.
 */
public class LogUtils {
    /**
     * Public and mutable; setting it false silences all four methods.
     */
    public static boolean isDebuged=true;
    public static void i(String str, int result){
        if (isDebuged)
            Log.i(str, String.valueOf(result));
    }
    public static void f(String str, float result){
        if (isDebuged)
            Log.i(str, String.valueOf(result));
    }

    public static void s(String str, String result){
        if (isDebuged)
            Log.i(str, result);
    }

    public static void d(String str, double result){
        if (isDebuged)
            Log.i(str, String.valueOf(result));
    }
}
