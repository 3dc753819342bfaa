/*
 * A plain FrameLayout with the code and XML constructors, so the player layout can hold it; it
 * adds no children or touch handling.
 */
package net.dralarel.main.ployv.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Overlay of the player for seeking; the screen seeks nowhere, so it stays empty. */
public class PolyvPlayerProgressView extends FrameLayout {

    public PolyvPlayerProgressView(Context context) {
        super(context);
    }

    public PolyvPlayerProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
