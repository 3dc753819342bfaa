/*
 * Base class for the app's Robolectric screen tests, giving each test a new ApiServer reached
 * through the JVM's proxy settings and app singletons rebuilt for the test's application.
 * startServer and stopServer bracket every test; useSeed and usePageSize swap the server mid-test
 * for one started on an edited seed file. The rest are helpers shared by subclasses: starting
 * activities, popping the intents they started, typing, touching, reading toasts and finding shown
 * text. waitFor is how tests meet replies from other threads, by idling the main looper until a
 * condition holds.
 */
package net.dralarel.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.zhy.http.okhttp.OkHttpUtils;

import net.dralarel.main.act.MainActivity;

import server.ApiServer;
import unnamed.UserPrefs;

/**
 * Base of the app's screen tests: a fresh backend stand-in per test, reached through the JVM's
 * proxy settings as the app's hosts are, and clean app singletons.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Replaced by useSeed, so tests must read it after any seed change.
     */
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        server.useAsProxy();
        // Forces the next prefs() call to build UserPrefs again with this test's application.
        resetSingleton(UserPrefs.class, "instance");
        // Glide's jobs wait for main-thread messages that ended with the last test.
        resetSingleton(Glide.class, "glide");
        // Also clears Glide's application request manager, so a new one is made for this test.
        Field manager = RequestManagerRetriever.class.getDeclaredField("applicationManager");
        manager.setAccessible(true);
        manager.set(RequestManagerRetriever.get(), null);
        // Static state survives between tests in one JVM, so this flag is reset before each test.
        MainActivity.isActive = false;
    }

    @After
    public void stopServer() {
        server.stop();
        // Pooled connections lead to this test's server; the next test has its own.
        OkHttpUtils.getInstance().getOkHttpClient().connectionPool().evictAll();
    }

    /** Starts a fresh backend stand-in whose lists page by the given size. */
    protected void usePageSize(int size) throws Exception {
        // Replaces only the first "pagesize" number, spaces allowed around the colon: with size 5,
        // "pagesize" : 20 becomes "pagesize": 5; without the key the seed is unchanged.
        useSeed(seed -> seed.replaceFirst("\"pagesize\"\\s*:\\s*\\d+", "\"pagesize\": " + size));
    }

    /** Starts a fresh backend stand-in on the seed file as the given edit changes it. */
    protected void useSeed(UnaryOperator<String> edit) throws Exception {
        // The current server is stopped first; the seed path is read relative to the working
        // directory.
        server.stop();
        Path seed = Files.createTempFile("seed", ".json");
        Files.writeString(seed, edit.apply(Files.readString(Path.of("stubs/server/seed.json"))));
        server = ApiServer.start(0, seed);
        server.useAsProxy();
        Files.delete(seed);
    }

    /** Singletons keep the first test's Context; each test starts without them. */
    protected static void resetSingleton(Class<?> c, String field) throws Exception {
        // Works only on static fields: Field.set with a null target throws NullPointerException
        // for an instance field.
        Field f = c.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    protected static UserPrefs prefs() {
        return UserPrefs.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Logs a seeded user in as a finished login would have. */
    protected void loginAs(String uid) {
        prefs().setUid(uid);
        // The token is issued by this test's server, so it is only valid there.
        prefs().setToken(server.issueToken(uid));
        prefs().setLoggedIn(true);
    }

    /** Runs the main looper until the condition holds, as replies arrive from other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        // Up to 1000 rounds with a 10 ms sleep each, about ten seconds plus idle time, checking
        // after every idle.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in time");
    }

    protected static <T extends Activity> T start(Class<T> c) {
        return start(c, new Intent(RuntimeEnvironment.getApplication(), c));
    }

    protected static <T extends Activity> T start(Class<T> c, Intent intent) {
        // setup() takes the activity through create, start and resume; the controller is dropped,
        // so the test never destroys it.
        ActivityController<T> controller = Robolectric.buildActivity(c, intent).setup();
        return controller.get();
    }

    /** The next activity the given one started, or null. */
    protected static Intent nextStarted(Activity activity) {
        // Each call pops one intent, so repeated calls return later starts in order.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The class name of the next activity the given one started, or null. */
    protected static String nextClass(Activity activity) {
        Intent next = nextStarted(activity);
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The next activity the given one started, which must be of this class. */
    protected static Intent next(Activity a, Class<?> c) {
        Intent i = nextStarted(a);
        assertNotNull(i);
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Sets the text directly, with no key events; text watchers on the view still see the change.
     */
    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are the same; the event is recycled once dispatched.
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** True when a visible TextView under the view shows exactly this text, at least in part on screen. */
    protected static boolean showsText(View view, String text) {
        // A hidden or gone view hides its whole subtree, so the walk stops there.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // getGlobalVisibleRect is true when any part of the view is on screen.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.getGlobalVisibleRect(new Rect())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected static void assertShows(Activity activity, String text) {
        assertTrue("shows " + text, showsText(activity.getWindow().getDecorView(), text));
    }
}
