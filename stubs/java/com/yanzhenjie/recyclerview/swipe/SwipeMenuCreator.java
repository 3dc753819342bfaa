// Stand-in for com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator
// (com.yanzhenjie:recyclerview-swipe 1.0.x), which no registry serves: fills the menus of a row.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {

    /** Adds items to the menus shown when a row of viewType is swiped right (left menu) or left. */
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
