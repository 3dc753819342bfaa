package net.dralarel.main.widget.swipyrefresh;

/** The edge a refresh was pulled from: TOP reloads, BOTTOM loads more. */
public enum SwipyRefreshLayoutDirection {
    TOP,
    BOTTOM
}
