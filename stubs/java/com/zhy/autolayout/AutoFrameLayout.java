// Stand-in for com.zhy.autolayout.AutoFrameLayout (com.zhy:autolayout), which no registry serves:
// a plain FrameLayout that AutoLayoutActivity inflates for FrameLayout tags. Sizes are used as
// written; code that needs design-size scaling calls AutoUtils.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Children keep their written sizes; the library's AutoFrameLayout rescales them from the design
 * size to the screen.
 */
public class AutoFrameLayout extends FrameLayout {

    public AutoFrameLayout(Context context) {
        super(context);
    }

    public AutoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
