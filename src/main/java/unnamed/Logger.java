package unnamed;

import android.util.Log;

/*****
 * 日志输出类，可以准确显示调用的类、方法和行数
 *
 *****/
public class Logger {
    private Logger() {
    }

    /**
     * Set by recordCaller and read by buildMessage; shared by all calls.
     */
    static String fileName;

    static String methodName;

    static int lineNumber;

    public static boolean isEnabled() {
        return AppConstants.ENABLED;
    }

    private static String buildMessage(String msg) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(methodName);
        buffer.append("(").append(fileName).append(":").append(lineNumber)
                .append(")");
        buffer.append(msg);
        return buffer.toString();
    }

    private static void recordCaller(StackTraceElement[] stackTrace) {
        // Index 1 is the method that called the level method, because the Throwable is created
        // inside that level method. Capturing it from a deeper helper would shift the index.
        fileName = stackTrace[1].getFileName();
        methodName = stackTrace[1].getMethodName();
        lineNumber = stackTrace[1].getLineNumber();
    }

    public static void error(String msg) {
        if (isEnabled()) {
            recordCaller(new Throwable().getStackTrace());
            Log.e(fileName, buildMessage(msg));
        }
    }

    public static void info(String msg) {
        if (isEnabled()) {
            recordCaller(new Throwable().getStackTrace());
            Log.i(fileName, buildMessage(msg));
        }
    }

    public static void debug(String msg) {
        if (isEnabled()) {
            recordCaller(new Throwable().getStackTrace());
            Log.d(fileName, buildMessage(msg));
        }
    }

    public static void verbose(String msg) {
        if (isEnabled()) {
            recordCaller(new Throwable().getStackTrace());
            Log.v(fileName, buildMessage(msg));
        }
    }

    public static void warn(String msg) {
        if (isEnabled()) {
            recordCaller(new Throwable().getStackTrace());
            Log.w(fileName, buildMessage(msg));
        }
    }

    public static void wtf(String msg) {
        if (isEnabled()) {
            recordCaller(new Throwable().getStackTrace());
            Log.wtf(fileName, buildMessage(msg));
        }
    }
}
