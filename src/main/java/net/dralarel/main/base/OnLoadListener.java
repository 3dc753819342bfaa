/*
 * Scroll listener that asks for more items when a list comes to rest with its last item on screen.
 * onScrolled works out the layout type from the layout manager the first time and records the last
 * visible adapter position on every scroll. When scrolling goes idle, onScrollStateChanged
 * compares that position with the item count and calls the subclass's onLoadMore. The check relies
 * on onScrolled having run first, since lastVisiblePosition starts at 0.
 */
package net.dralarel.main.base;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.AbsListView;

public abstract class OnLoadListener extends RecyclerView.OnScrollListener {
    protected LayoutType layoutType;
    /**
     * The AbsListView idle constant is 0, the same value RecyclerView uses for SCROLL_STATE_IDLE,
     * so newState can be compared with it directly.
     */
    private int scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
    private int lastVisiblePosition;
    /**
     * Allocated once with one slot per span and refilled on every scroll.
     */
    private int[] lastStaggeredPositions;

    public enum LayoutType {LINEAR, GRID, STAGGERED_GRID}

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The type is detected on the first scroll and cached, so swapping the layout manager
        // later keeps the old type.
        if (layoutType == null) {
            if (manager instanceof LinearLayoutManager) {
                layoutType = LayoutType.LINEAR;
            } else if (manager instanceof GridLayoutManager) {
                layoutType = LayoutType.GRID;
            } else if (manager instanceof StaggeredGridLayoutManager) {
                layoutType = LayoutType.STAGGERED_GRID;
            } else {
                // Any other layout manager throws on the first scroll.
                throw new RuntimeException(
                        "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
        }
        switch (layoutType) {
            case LINEAR:
                lastVisiblePosition = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                break;
            case GRID:
                lastVisiblePosition = ((GridLayoutManager) manager).findLastVisibleItemPosition();
                break;
            case STAGGERED_GRID:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) manager;
                if (lastStaggeredPositions == null)
                    lastStaggeredPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastStaggeredPositions);
                // A staggered grid reports one last position per span, and the largest is the
                // overall last item, so spans holding [7, 9, 8] give 9.
                lastVisiblePosition = findMaxPosition(lastStaggeredPositions);
                break;
        }

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        scrollState = newState;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // Example: with 20 items, a last visible position of 19 and an idle state, 19 >= 19 fires.
        // An empty list has no children and never fires, and the call repeats on every stop at the
        // bottom.
        if (visibleItemCount > 0
                && (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
                && (lastVisiblePosition) >= totalItemCount - 1) {
            onLoadMore();
        }
    }

    public abstract void onLoadMore();

    /**
     * Expects at least one entry, which a span count of one or more provides.
     */
    private int findMaxPosition(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            max = value > max ? value : max;
        }
        return max;
    }
}
