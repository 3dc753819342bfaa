/*
 * Logs the simple class name of an activity with a "page start" or "page end" prefix, for when it
 * comes to the front and when it leaves.
 */
package unnamed;

import android.app.Activity;

/**
 * Page statistics: marks when a screen comes to the front and when it leaves. No analytics service
 * is linked in, so the pages go to the log.
 */
public class PageStatistics {

    public static void pageStart(Activity activity) {
        Logger.info("page start " + activity.getClass().getSimpleName());
    }

    public static void pageEnd(Activity activity) {
        Logger.info("page end " + activity.getClass().getSimpleName());
    }
}
