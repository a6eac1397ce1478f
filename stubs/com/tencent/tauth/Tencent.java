/*
 * Stand-in for Tencent of the QQ open SDK (com.tencent.tauth), which no registry serves: there is
 * no QQ here, so every share is reported to the listener's onError.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(noQQ());
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(noQQ());
    }

    private static UiError noQQ() {
        return new UiError(-1, "QQ is not installed", "no QQ client on this device");
    }
}
