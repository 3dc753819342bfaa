/*
 * Implemented by adapters given to StickyListHeadersListView, which calls getSectionView only at
 * the first position of each run of equal section ids.
 */
package net.dralarel.main.sticky;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * A list adapter whose items fall into sections. Consecutive items with the same section id
 * share one header, built from the first item of the run.
 */
public interface StickyListHeadersAdapter extends ListAdapter {

    View getSectionView(int position, View convertView, ViewGroup parent);

    long getSectionId(int position);
}
