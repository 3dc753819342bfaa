/*
 * Gives the current time as whole seconds in decimal text.
 */
package unnamed;

/** Time values sent to the server. */
public class TimeUtil {

    /** The current Unix time in seconds. */
    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
