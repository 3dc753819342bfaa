/*
 * Adapts a list of items for a sticky-header list, leaving row, header and section-id construction
 * to subclasses.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import net.dralarel.main.sticky.StickyListHeadersAdapter;

/**
 * An ArrayAdapter for a StickyListHeadersListView. Subclasses build every view themselves:
 * the item row (getView), the section header (getSectionView) and the section id.
 */
public abstract class BaseArrayAdapter<T> extends ArrayAdapter<T> implements StickyListHeadersAdapter {

    public BaseArrayAdapter(Context context, List<T> items) {
        // No row layout resource: getView is the subclass's.
        super(context, 0, items);
    }

    /**
     * Made abstract again so subclasses must override it; ArrayAdapter's own version would inflate
     * the resource id 0 passed to super.
     */
    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);
}
