// Stand-in for com.umeng.socialize.UMAuthListener (the Umeng share SDK), which no registry serves:
// hears how a platform sign-in goes.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {

    void onStart(SHARE_MEDIA platform);

    /** data holds the platform user, e.g. "uid", "name", "iconurl", "gender", "accessToken". */
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
