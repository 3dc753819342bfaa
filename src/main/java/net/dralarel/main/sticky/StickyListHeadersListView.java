/*
 * setAdapter wraps a sectioned adapter in SectionedAdapter, which forwards every ListAdapter call
 * unchanged except getView. There, each row becomes a vertical Row holding a header when the
 * position starts a section, followed by the item view. View types and observers pass straight
 * through, so recycling and data-change notifications work just as with the given adapter.
 */
package net.dralarel.main.sticky;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView that shows a section header above the first item of each section of a
 * StickyListHeadersAdapter. The header sits inside that item's row, so list positions, child
 * indexes and item-click positions stay the adapter's item positions.
 */
public class StickyListHeadersListView extends ListView {

    public StickyListHeadersListView(Context context) {
        super(context);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A sectioned adapter gets header rows; any other adapter is used as is. */
    @Override
    public void setAdapter(ListAdapter adapter) {
        if (adapter instanceof StickyListHeadersAdapter) {
            adapter = new SectionedAdapter((StickyListHeadersAdapter) adapter);
        }
        super.setAdapter(adapter);
    }

    /** One list row: the optional section header above the item view. */
    private static class Row extends LinearLayout {
        /**
         * The views last placed in this row. They are kept so they can be offered back as
         * convertView when the row is recycled.
         */
        View header;
        View item;

        Row(Context context) {
            super(context);
            setOrientation(VERTICAL);
        }
    }

    /** Passes everything to the sectioned adapter and wraps each item view in a Row. */
    private static class SectionedAdapter implements ListAdapter {
        private final StickyListHeadersAdapter sections;

        SectionedAdapter(StickyListHeadersAdapter sections) {
            this.sections = sections;
        }

        private boolean startsSection(int position) {
            // Sections are runs of equal ids, not groups: ids 5, 5, 7, 5 put headers at positions
            // 0, 2 and 3.
            return position == 0 || sections.getSectionId(position) != sections.getSectionId(position - 1);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The ListView recycles rows by the item's view type, so the item of a reused Row
            // matches the type needed at this position.
            Row row = convertView instanceof Row ? (Row) convertView : new Row(parent.getContext());
            View oldHeader = row.header;
            View oldItem = row.item;
            // The row is emptied first so that it ends up with exactly one optional header and one
            // item, whatever it held before.
            row.removeAllViews();
            row.header = null;
            if (startsSection(position)) {
                // The old header, or null if the recycled row had none, is offered for reuse. When
                // this position starts no section, the old header is simply dropped.
                row.header = sections.getSectionView(position, oldHeader, row);
                // Taps on a header are swallowed instead of clicking the item below it.
                row.header.setClickable(true);
                row.addView(row.header);
            }
            // The item sits below the header in the same row, so a tap outside the header reports
            // this item's position.
            row.item = sections.getView(position, oldItem, row);
            row.addView(row.item);
            return row;
        }

        @Override
        public int getCount() {
            return sections.getCount();
        }

        @Override
        public Object getItem(int position) {
            return sections.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return sections.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return sections.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return sections.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return sections.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return sections.isEmpty();
        }

        @Override
        public boolean areAllItemsEnabled() {
            return sections.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return sections.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers go straight to the wrapped adapter, so its notifyDataSetChanged refreshes
            // the list directly.
            sections.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            sections.unregisterDataSetObserver(observer);
        }
    }
}
