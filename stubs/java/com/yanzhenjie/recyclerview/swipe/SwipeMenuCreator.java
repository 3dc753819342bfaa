// Stand-in for com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator
// (com.yanzhenjie:recyclerview-swipe 1.0.x), which no registry serves: fills the menus of a row.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {

    /** Adds items to the right menu, shown when a row of viewType is swiped left; no left menu shows. */
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
