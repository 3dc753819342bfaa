/*
 * A plain FrameLayout with the code and XML constructors, so the player layout can include it; it
 * adds no children or touch handling.
 */
package net.dralarel.main.ployv.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Overlay of the player shown before the first start; the screen shows its cover instead, so it stays empty. */
public class PolyvPlayerPreviewView extends FrameLayout {

    public PolyvPlayerPreviewView(Context context) {
        super(context);
    }

    public PolyvPlayerPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
