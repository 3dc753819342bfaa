// Stand-in for com.alipay.sdk.app.PayTask (com.alipay.sdk:alipaysdk-android), kept here so the app
// never reaches a real payment: every payment comes back as cancelled by the user (resultStatus
// "6001"), unless a test has set another answer with setResultForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> testResult;

    /**
     * The activity is ignored here, while the Alipay SDK uses it to open its payment screens.
     */
    public PayTask(Activity activity) {
    }

    /**
     * Test hook: later payV2 calls answer a copy of result (keys "resultStatus", "result", "memo");
     * null brings back the cancelled answer.
     */
    public static synchronized void setResultForTest(Map<String, String> result) {
        testResult = result == null ? null : new HashMap<>(result);
    }

    /** Pays the signed order; blocks like the SDK does, so call it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        synchronized (PayTask.class) {
            if (testResult != null) {
                return new HashMap<>(testResult);
            }
        }
        // Without a test answer this stub always reports "6001", while the Alipay SDK runs the
        // payment and reports how it ended.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
