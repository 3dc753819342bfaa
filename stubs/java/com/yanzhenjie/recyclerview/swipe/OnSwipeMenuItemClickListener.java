// Stand-in for com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener
// (com.yanzhenjie:recyclerview-swipe 1.0.x), which no registry serves: hears taps on swipe menu items.
package com.yanzhenjie.recyclerview.swipe;

public interface OnSwipeMenuItemClickListener {

    /**
     * adapterPosition is the row, menuPosition the item within its menu, direction
     * SwipeMenuRecyclerView.RIGHT_DIRECTION for the right menu.
     */
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
