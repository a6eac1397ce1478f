package com.eb.culture.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.eb.culture.controler.application.MyApplication;

/**
 * Reads and writes string values in one private SharedPreferences file named "culture", reached
 * through the application context held by MyApplication.
 */
public class PreferenceUtils {

    public static void commit(String name, String value) {
        SharedPreferences sharedPreferences = MyApplication.getInstance().context.getSharedPreferences("culture", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // commit() writes to storage synchronously before it returns.
        editor.putString(name, value).commit();
    }

    public static String getValue(String name, String defaultValue) {
        SharedPreferences sharedPreferences = MyApplication.getInstance().context.getSharedPreferences("culture", Context.MODE_PRIVATE);
        // defaultValue is returned when the key has never been stored.
        return sharedPreferences.getString(name, defaultValue);
    }
}
