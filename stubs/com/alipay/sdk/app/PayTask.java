/*
 * Stand-in for PayTask of the Alipay SDK (com.alipay.sdk), which no registry serves: there is no
 * Alipay here, so every payment ends unpaid (resultStatus 6001, never 9000).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Answers at once with the unpaid result: resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "没有可用的支付宝，未支付");
        return result;
    }
}
