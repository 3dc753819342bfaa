/*
 * A plain FrameLayout with the code and XML constructors, so layouts can place it; it adds no
 * children, drawing or touch handling.
 */
package net.dralarel.main.ployv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The player's control bar; the screen drives playback itself, so it stays empty. */
public class PolyvPlayerMediaController extends FrameLayout {

    public PolyvPlayerMediaController(Context context) {
        super(context);
    }

    public PolyvPlayerMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
