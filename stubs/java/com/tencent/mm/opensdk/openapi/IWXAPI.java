// Stand-in for com.tencent.mm.opensdk.openapi.IWXAPI (the WeChat open SDK), which no registry serves:
// the app's link to the WeChat app.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** Hands the request to the WeChat app; false when it could not be sent. */
    boolean sendReq(BaseReq req);
}
