/*
 * A plain FrameLayout with the code and XML constructors, so the player layout can hold it; it
 * adds no children or touch handling.
 */
package net.dralarel.main.ployv.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Overlay of the player for the volume; the screen sets none, so it stays empty. */
public class PolyvPlayerVolumeView extends FrameLayout {

    public PolyvPlayerVolumeView(Context context) {
        super(context);
    }

    public PolyvPlayerVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
