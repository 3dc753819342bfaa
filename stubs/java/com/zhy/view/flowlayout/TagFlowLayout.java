// Stand-in for com.zhy.view.flowlayout.TagFlowLayout (com.zhy:flowlayout-lib), which no registry
// serves: a FlowLayout that shows the views of a TagAdapter. Taps go to the listeners the tag views
// set themselves.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

public class TagFlowLayout extends FlowLayout {

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces the tags shown with one view per item of the adapter, in order. */
    public void setAdapter(TagAdapter<?> adapter) {
        removeAllViews();
        addTags(adapter);
    }

    private <T> void addTags(TagAdapter<T> adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            // Views go in bare, not wrapped in the library's TagView, so there is no selection
            // state or OnTagClickListener.
            addView(adapter.getView(this, i, adapter.getItem(i)));
        }
    }
}
