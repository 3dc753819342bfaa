// Stand-in for com.yanzhenjie.recyclerview.swipe.SwipeMenu (com.yanzhenjie:recyclerview-swipe 1.0.x),
// which no registry serves: the items of one side's menu, in order from the row's edge inwards.
package com.yanzhenjie.recyclerview.swipe;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {
    private final List<SwipeMenuItem> items = new ArrayList<>();

    SwipeMenu() {
    }

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    List<SwipeMenuItem> items() {
        return items;
    }

    /** The sum of the items' widths, in px. */
    int width() {
        int width = 0;
        for (SwipeMenuItem item : items) {
            width += item.width();
        }
        return width;
    }
}
