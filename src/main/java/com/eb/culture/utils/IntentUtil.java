package com.eb.culture.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts screens. A Bundle goes in as the intent's extras, so the receiver reads it with
 * getIntent().getExtras().
 */
public class IntentUtil {

    public static void startActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public static void startActivity(Activity activity, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void startActivityAfterFinish(Activity activity, Class<?> cls) {
        startActivity(activity, cls);
        activity.finish();
    }
}
