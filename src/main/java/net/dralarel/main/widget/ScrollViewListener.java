package net.dralarel.main.widget;

import android.widget.ScrollView;

/** Receives every scroll position change of a MyScrollView. */
public interface ScrollViewListener {
    void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy);
}
