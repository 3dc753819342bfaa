// Stand-in for com.umeng.socialize.UMShareAPI (the Umeng share SDK), which no registry serves. No
// platform app or account is reachable here, so a sign-in fails (onError), unless a test has first
// given the platform a user with setPlatformUserForTest.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** The action reported for getPlatformInfo (the SDK's "get profile"). */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;
    private static final Map<SHARE_MEDIA, Map<String, String>> testUsers = new EnumMap<>(SHARE_MEDIA.class);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Test hook: later getPlatformInfo calls for platform sign in as this user (a copy of user is
     * reported); null takes the user away again.
     */
    public static synchronized void setPlatformUserForTest(SHARE_MEDIA platform, Map<String, String> user) {
        if (user == null) {
            testUsers.remove(platform);
        } else {
            testUsers.put(platform, new HashMap<>(user));
        }
    }

    /**
     * Signs in with the platform and reports its user to the listener on the main thread: onStart
     * at once, then onComplete with the user, or onError when the platform has no user.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> user;
        synchronized (UMShareAPI.class) {
            user = testUsers.get(platform);
        }
        listener.onStart(platform);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (user != null) {
                    listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<>(user));
                } else {
                    listener.onError(platform, ACTION_GET_PROFILE,
                            new IllegalStateException("no " + platform + " user on this device"));
                }
            }
        });
    }

    /** The platform screens' results would arrive here; none are started, so there is none. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
