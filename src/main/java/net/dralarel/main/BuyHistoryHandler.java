/*
 * Any message, whatever it holds, closes the progress dialog and reloads the history on the main
 * thread.
 */
package net.dralarel.main;

import android.os.Handler;
import android.os.Message;

/** A message here reads the purchase history again and shows it. */
class BuyHistoryHandler extends Handler {

    private final BuyHistoryActivity activity;

    BuyHistoryHandler(BuyHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.dismissProgressDialog();
        activity.loadHistory();
    }
}
