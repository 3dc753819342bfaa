/*
 * Posted to run after layout, because sliding_tab has no width before then; the scroll offset
 * equals that width.
 */
package net.dralarel.bean;

import net.dralarel.main.R;

/** Once laid out, shows the default page 1 (the body beside the sliding_tab menu). */
class InitRunnable implements Runnable {

    private final SlidingMenuView view;

    InitRunnable(SlidingMenuView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.scrollTo(view.findViewById(R.id.sliding_tab).getWidth(), 0);
    }
}
