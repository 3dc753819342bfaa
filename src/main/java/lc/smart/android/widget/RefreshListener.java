/*
 * Two callbacks a pull-to-refresh list fires: one reloads from the top, the other appends more.
 */
package lc.smart.android.widget;

/** What ListViewHeaderPullRefresh calls: pulled down past the header, or scrolled to the end. */
public interface RefreshListener {

    void onRefresh();

    void onLoadMore();
}
