// Stand-in for com.umeng.socialize.ShareAction (the Umeng share SDK), which no registry serves:
// collects what to share and to which platforms. There is no platform to share to here, so open()
// shows nothing.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] platforms = new SHARE_MEDIA[0];
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.platforms = platforms;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    /** Would show the platforms to pick from; no platform SDK is here, so nothing opens. */
    public void open() {
    }
}
