// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA (the Umeng share SDK), which no registry serves:
// the platforms to share to or sign in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA,
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE
}
