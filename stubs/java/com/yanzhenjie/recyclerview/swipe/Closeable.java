// Stand-in for com.yanzhenjie.recyclerview.swipe.Closeable (com.yanzhenjie:recyclerview-swipe 1.0.x),
// which no registry serves: what holds an open swipe menu and can close it.
package com.yanzhenjie.recyclerview.swipe;

/**
 * Only closing is declared here; the library's Closeable can also open the left or right menu.
 */
public interface Closeable {

    /** Slides the open menu shut. */
    void smoothCloseMenu();
}
