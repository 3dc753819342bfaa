// Stand-in for com.umeng.socialize.ShareAction (the Umeng share SDK), which no registry serves:
// what to share and to which platforms. There is no platform to share to here, so open() shows
// nothing and nothing is kept.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    public ShareAction(Activity activity) {
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    /** Would show the platforms to pick from; no platform SDK is here, so nothing opens. */
    public void open() {
    }
}
