// Stand-in for com.umeng.socialize.media.UMImage (the Umeng share SDK), which no registry serves:
// an image to share, here a drawable resource. Nothing shares it here, so nothing is kept.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, int drawableRes) {
    }
}
