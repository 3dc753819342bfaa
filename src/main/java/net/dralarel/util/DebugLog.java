package net.dralarel.util;

import android.util.Log;

import unnamed.Logger;

/** Debug output, written only while the app's logging switch is on. */
public class DebugLog {

    public static void log(String tag, String msg) {
        if (Logger.isEnabled()) {
            Log.d(tag, msg);
        }
    }
}
