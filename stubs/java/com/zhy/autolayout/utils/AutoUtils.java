// Stand-in for com.zhy.autolayout.utils.AutoUtils (com.zhy:autolayout), which no registry serves:
// scales a size given in pixels of the design screen to pixels of this screen. The design size is
// the manifest's <meta-data> design_width and design_height, 720x1280 where they are missing.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;

public class AutoUtils {
    private static final int DEFAULT_DESIGN_WIDTH = 720;
    private static final int DEFAULT_DESIGN_HEIGHT = 1280;

    private static Context appContext;
    private static int designWidth;
    private static int designHeight;

    /**
     * Gives the screen and the manifest to read. AutoLayoutActivity calls it in onCreate; until
     * then the system's screen and the default design size are used.
     */
    public static void init(Context context) {
        if (appContext != null) {
            return;
        }
        appContext = context.getApplicationContext();
        // Sizes asked for before now used the defaults: read the manifest on the next call.
        designWidth = 0;
        designHeight = 0;
    }

    /** A design width in px on this screen, e.g. 360 on a 720 px design is half the screen width. */
    public static int getPercentWidthSize(int designSize) {
        readDesignSize();
        return (int) ((long) designSize * screenWidth() / designWidth);
    }

    /** A design height in px on this screen. */
    public static int getPercentHeightSize(int designSize) {
        readDesignSize();
        return (int) ((long) designSize * screenHeight() / designHeight);
    }

    private static void readDesignSize() {
        if (designWidth > 0) {
            return;
        }
        int width = 0;
        int height = 0;
        if (appContext != null) {
            try {
                ApplicationInfo info = appContext.getPackageManager().getApplicationInfo(
                        appContext.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData != null) {
                    width = metaData.getInt("design_width", 0);
                    height = metaData.getInt("design_height", 0);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // No manifest to read: the defaults below apply.
            }
        }
        // Here a missing or unreadable manifest entry falls back to 720x1280, while the library
        // fails and asks for both design_width and design_height.
        designWidth = width > 0 ? width : DEFAULT_DESIGN_WIDTH;
        designHeight = height > 0 ? height : DEFAULT_DESIGN_HEIGHT;
    }

    private static Resources resources() {
        return appContext != null ? appContext.getResources() : Resources.getSystem();
    }

    private static int screenWidth() {
        return resources().getDisplayMetrics().widthPixels;
    }

    private static int screenHeight() {
        return resources().getDisplayMetrics().heightPixels;
    }
}
