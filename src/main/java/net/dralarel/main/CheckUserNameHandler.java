/*
 * Applies the user-info reply that CheckUserNameThread posts, then ends the service.
 */
package net.dralarel.main;

import android.os.Handler;
import android.os.Message;

import org.json.JSONObject;

import unnamed.UserPrefs;

/**
 * Status 1: the login still names a user, whose current name is stored. Any other status: the
 * server no longer takes the stored login, so it is dropped. No reply changes nothing. The
 * service then stops.
 */
class CheckUserNameHandler extends Handler {

    private final CheckUserNameService service;

    CheckUserNameHandler(CheckUserNameService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.obj != null) {
            // A reply that is not JSON, or that lacks the status or data field, is only logged and
            // leaves the stored login as it was.
            try {
                JSONObject reply = new JSONObject((String) msg.obj);
                UserPrefs prefs = UserPrefs.getInstance(service);
                if (reply.getInt("status") == 1) {
                    prefs.setUsername(reply.getJSONObject("data").getString("username"));
                } else {
                    prefs.logout();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached on every path, so the service never outlives a single check.
        service.stopSelf();
    }
}
