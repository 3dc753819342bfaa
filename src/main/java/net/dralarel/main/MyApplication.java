/*
 * Creates one Handler on the main looper when the application object is built; getHandler returns
 * that same instance every time.
 */
package net.dralarel.main;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/** The application: holds a handler on the main thread that screens share. */
public class MyApplication extends Application {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
