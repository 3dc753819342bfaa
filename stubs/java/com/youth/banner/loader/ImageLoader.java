// Stand-in for com.youth.banner.loader.ImageLoader (com.youth.banner:banner 1.4.x), which no registry
// serves: tells a Banner how to show one of its images.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Shows path, one item of the list given to Banner.setImages, in imageView. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** The view of one page; displayImage then fills it. */
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
