/*
 * Holds app-wide constants; ENABLED is true only in debug builds because it copies
 * BuildConfig.DEBUG.
 */
package unnamed;

/**
 * Compile-time constants are inlined into other classes, so changing one needs those classes
 * rebuilt.
 */
public class AppConstants {

    public static final boolean ENABLED = BuildConfig.DEBUG;
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String EMPTY_STRING = "";
    public static final String API_KEY = "YOUR_API_KEY";
}
