/*
 * Switches the status bar icons between dark and light on API 23 and later by setting or clearing
 * one system UI flag on the activity's decor view.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status bar icon colour. Dark icons suit the light colorPrimary bar the screens use; they exist
 * from API 23, so older devices keep light icons.
 */
public class StatusBarUtil {

    public static void setStatusBarDarkMode(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Only the light-status-bar bit changes; the other visibility flags read above are
            // kept.
            decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
