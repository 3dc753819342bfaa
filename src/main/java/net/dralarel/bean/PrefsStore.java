/*
 * Copies uid and token from UserPrefs into a new map on each call, so callers can change the map
 * without changing the stored login.
 */
package net.dralarel.bean;

import android.content.Context;

import java.util.HashMap;

import unnamed.UserPrefs;

/** The stored login as a map: uid and token, empty when nobody is logged in. */
public class PrefsStore {

    public static HashMap<String, String> load(Context context) {
        UserPrefs prefs = UserPrefs.getInstance(context);
        HashMap<String, String> userInfo = new HashMap<String, String>();
        userInfo.put("uid", prefs.getUid());
        userInfo.put("token", prefs.getToken());
        return userInfo;
    }
}
