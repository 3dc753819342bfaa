// Stand-in for com.tencent.mm.opensdk.openapi.WXAPIFactory (the WeChat open SDK), which no registry
// serves. No WeChat app is reachable here, so sendReq sends nothing and answers false (nothing is
// paid).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                // This always answers true without registering anything with WeChat.
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}
