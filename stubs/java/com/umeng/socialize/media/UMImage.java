// Stand-in for com.umeng.socialize.media.UMImage (the Umeng share SDK), which no registry serves:
// an image to share, here a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int drawableRes;

    public UMImage(Context context, int drawableRes) {
        this.drawableRes = drawableRes;
    }
}
