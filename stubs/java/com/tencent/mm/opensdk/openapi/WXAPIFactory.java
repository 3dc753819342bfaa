// Stand-in for com.tencent.mm.opensdk.openapi.WXAPIFactory (the WeChat open SDK), which no registry
// serves. No WeChat app is reachable here, so sendReq sends nothing and answers false (nothing is
// paid), unless a test has set another answer with setSendReqResultForTest.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {
    private static boolean sendReqResult;

    /** Test hook: what later sendReq calls answer; false is the default. */
    public static synchronized void setSendReqResultForTest(boolean result) {
        sendReqResult = result;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                synchronized (WXAPIFactory.class) {
                    return sendReqResult;
                }
            }
        };
    }
}
