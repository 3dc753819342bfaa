// Stand-in for com.zhy.view.flowlayout.TagAdapter (com.zhy:flowlayout-lib), which no registry serves:
// the tags a TagFlowLayout shows, one view per item.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Without the library's notifyDataChanged, new data shows only through another setAdapter.
 */
public abstract class TagAdapter<T> {
    private final List<T> data;

    /** A null list shows no tags. */
    public TagAdapter(List<T> data) {
        this.data = data != null ? data : new ArrayList<T>();
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** The view of one tag; parent is the layout it is added to. */
    public abstract View getView(FlowLayout parent, int position, T t);
}
