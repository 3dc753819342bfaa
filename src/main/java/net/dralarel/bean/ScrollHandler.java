/*
 * Links SettleThread to the view: any message, whatever its what code, makes the view settle on
 * the handler's thread.
 */
package net.dralarel.bean;

import android.os.Handler;
import android.os.Message;

/** Runs SlidingMenuView.settleScroll on the main thread when a SettleThread asks. */
class ScrollHandler extends Handler {

    private final SlidingMenuView view;

    ScrollHandler(SlidingMenuView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        view.settleScroll();
    }
}
