/*
 * Gives a running scroll 50 ms, then posts to the view's handler so settleScroll runs on its
 * thread. An interrupt cancels the post.
 */
package net.dralarel.bean;

/** Waits a moment for the running scroll, then has the view settle again. */
class SettleThread extends Thread {

    private final SlidingMenuView view;

    SettleThread(SlidingMenuView view) {
        this.view = view;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            return;
        }
        view.handler.sendEmptyMessage(0);
    }
}
