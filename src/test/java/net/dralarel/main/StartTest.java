/*
 * Robolectric tests drive the launcher and the main screen against the test server through
 * AppTest's start, loginAs, prefs, waitFor, toast and nextStarted helpers, then check where each
 * screen leads. Most tests store the consent flag first so the consent dialog is not on top of
 * what they check. Others set the installed versionCode before starting MainActivity to steer the
 * update check. Several dialogs can be open at once, so each is found among all shown dialogs by a
 * view it holds. The @After hook clears the QQ platform user so one test's login cannot carry into
 * the next.
 */
package net.dralarel.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.UMShareAPI;

import net.dralarel.main.act.AboutActivity;
import net.dralarel.main.act.CourseInfoActivity;
import net.dralarel.main.act.GuideActivity;
import net.dralarel.main.act.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.CacheUtil;

/** The launcher, the main screen and what it does when it starts. */
public class StartTest extends AppTest {

    @After
    public void noPlatformUser() {
        // Puts back "no platform user", which the third-party login test needs so that its first
        // attempt fails; a test that sets a user must not leave it for the next test.
        UMShareAPI.setPlatformUserForTest(SHARE_MEDIA.QQ, null);
    }

    /** The consent dialog, once accepted, stays away; the main screen starts without it. */
    private static void consented() {
        // Stores showProtocol as true, the same value the agree button leaves behind, so
        // MainActivity starts without the consent dialog.
        CacheUtil.putBoolean(RuntimeEnvironment.getApplication(), "showProtocol", true);
    }

    @Test
    public void launcherSendsGuestsOnByChoiceAndUsersAtOnce() {
        GuideActivity guide = start(GuideActivity.class);
        // A guest stays on the guide until they pick the tourist button; only then does it start
        // MainActivity and finish.
        assertFalse(guide.isFinishing());
        guide.findViewById(R.id.tourist).performClick();
        assertEquals(MainActivity.class.getName(), nextClass(guide));
        assertTrue(guide.isFinishing());

        // Once a user is logged in, the guide skips the choice and forwards at once.
        loginAs("1");
        GuideActivity again = start(GuideActivity.class);
        assertEquals(MainActivity.class.getName(), nextClass(again));
        assertTrue(again.isFinishing());
    }

    @Test
    public void guideAsksForItsPermissionsOnceThenOffersToAskAgain() {
        GuideActivity first = start(GuideActivity.class);
        // The first launch requests two permissions in one call.
        assertEquals(2, shadowOf(first).getLastRequestedPermission().requestedPermissions.length);

        GuideActivity second = start(GuideActivity.class);
        // A second launch requests nothing by itself and shows a dialog instead; its positive
        // button makes the next launch request both permissions again.
        assertNull(shadowOf(second).getLastRequestedPermission());
        android.app.AlertDialog again = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        again.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the positive button posted before the third launch
        // starts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        GuideActivity third = start(GuideActivity.class);
        assertEquals(2, shadowOf(third).getLastRequestedPermission().requestedPermissions.length);
    }

    @Test
    public void thirdPartyLoginNeedsAPlatformUserThenBindsTheAccount() {
        GuideActivity guide = start(GuideActivity.class);
        guide.findViewById(R.id.ll_qq).performClick();
        // With no platform user set, the QQ login ends with the expected toast and the user stays
        // logged out.
        waitFor(() -> "授权失败".equals(toast()));
        assertFalse(prefs().isLoggedIn());

        Map<String, String> user = new HashMap<>();
        user.put("uid", "qq-openid-1");
        user.put("name", "qq user");
        user.put("iconurl", "http://files.app.example/img/qq.png");
        user.put("gender", "男");
        user.put("accessToken", "qq-token");
        // With a platform user set, the same click binds the account: the stored username comes
        // from the map's name entry, a token is saved, and the guide moves on to MainActivity.
        UMShareAPI.setPlatformUserForTest(SHARE_MEDIA.QQ, user);
        guide.findViewById(R.id.ll_qq).performClick();
        waitFor(guide::isFinishing);
        assertTrue(prefs().isLoggedIn());
        assertEquals("qq user", prefs().getUsername());
        assertFalse(prefs().getToken().isEmpty());
        assertEquals(MainActivity.class.getName(), nextClass(guide));
    }

    @Test
    public void mainScreenHasTheThreeTabsAndStoresTheConfig() {
        consented();
        MainActivity main = start(MainActivity.class);
        // The config reply arrives asynchronously, so the test waits until kfqq is stored before
        // it reads the value.
        waitFor(() -> !CacheUtil.getString(main, "kfqq").isEmpty());
        assertEquals("800012345", CacheUtil.getString(main, "kfqq"));
        String[] tabs = {"首页", "全部课程", "我的"};
        // Each tab is selected by index and its fragment is looked up by the label at that index,
        // so the order of the tabs array must match the tab order.
        for (int tab = 0; tab < 3; tab++) {
            ((android.support.v4.app.FragmentTabHost) main.findViewById(R.id.tabHost)).setCurrentTab(tab);
            // Idling runs the pending fragment transaction so that isVisible reflects the switch.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(main.getSupportFragmentManager().findFragmentByTag(tabs[tab]).isVisible());
        }
        assertShows(main, "首页");
        assertShows(main, "全部课程");
        assertShows(main, "我的");
    }

    @Test
    public void consentDialogLinksAcceptAndCancel() {
        MainActivity main = start(MainActivity.class);
        // No consent is stored, so the dialog shows on start; it is found by its agree button.
        Dialog consent = dialogWith(R.id.btn_agree);
        consent.findViewById(R.id.btn_serve).performClick();
        Intent terms = nextStarted(main);
        assertEquals(AboutActivity.class.getName(), terms.getComponent().getClassName());
        // The terms link opens AboutActivity with TYPE_TREATY and the privacy link with type 2; a
        // missing extra reads as 0 and fails both checks.
        assertEquals(AboutActivity.TYPE_TREATY, terms.getIntExtra("type", 0));
        consent.findViewById(R.id.btn_privacy).performClick();
        assertEquals(2, nextStarted(main).getIntExtra("type", 0));

        consent.findViewById(R.id.btn_agree).performClick();
        assertFalse(consent.isShowing());
        assertFalse(main.isFinishing());
        // Agreeing closes the dialog, keeps the screen open and stores showProtocol as true.
        assertTrue(CacheUtil.getBoolean(main, "showProtocol", false));

        // Clearing the flag brings the dialog back on the next start, and there cancel finishes
        // the activity.
        CacheUtil.putBoolean(main, "showProtocol", false);
        MainActivity second = start(MainActivity.class);
        dialogWith(R.id.btn_agree).findViewById(R.id.btn_cancle).performClick();
        assertTrue(second.isFinishing());
    }

    /** The showing dialog that holds the view, or null. */
    private static Dialog dialogWith(int id) {
        // Scans every dialog shown so far, not just the latest, because the ad, the update offer
        // and other dialogs can stack up; the first one still showing that holds the view is
        // returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    private static AlertDialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The update offer is told apart from the question dialog, which holds R.id.submit, by
            // not having that view.
            if (d.isShowing() && d instanceof AlertDialog && d.findViewById(R.id.submit) == null) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    @Test
    public void updateIsOfferedForANewerVersionOnlyAndInstallsOnlyTheSameSigner() {
        consented();
        PackageInfo installed = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // At versionCode 68 the update dialog must stay absent, and that check only means
        // something once the ad has appeared.
        installed.versionCode = 68;
        start(MainActivity.class);
        // The launch ad comes after the update check's reply.
        waitFor(() -> dialogWith(R.id.pic) != null);
        assertNull(updateDialog());

        // At 67 the same reply counts as newer, so the offer shows.
        installed.versionCode = 67;
        MainActivity main = start(MainActivity.class);
        waitFor(() -> updateDialog() != null);
        AlertDialog offer = updateDialog();
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        File apk = new File(main.getExternalCacheDir(), "update/sampleapp4.8.apk");
        File internal = new File(main.getCacheDir(), "update/sampleapp4.8.apk");
        // A non-empty file in either the external or the internal cache counts as a started
        // download.
        waitFor(() -> apk.length() > 0 || internal.length() > 0);
        // After the download, the app requests the install permission before it does anything with
        // the file.
        waitFor(() -> shadowOf(main).getLastRequestedPermission() != null);
        // The installer would get the download through the app's FileProvider.
        assertEquals("content", android.support.v4.content.FileProvider.getUriForFile(main, "net.dralarel.main.provider",
                apk.exists() ? apk : internal).getScheme());
        // Even with the install permission given, the download isn't this app's signed package,
        // so nothing is handed to the installer.
        main.onRequestPermissionsResult(0x0119, new String[]{"android.permission.REQUEST_INSTALL_PACKAGES"},
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        // nextStarted gives null once no started intent is left, which ends the loop.
        for (Intent i = nextStarted(main); i != null; i = nextStarted(main)) {
            assertFalse("application/vnd.android.package-archive".equals(i.getType()));
        }
        // Refused, the settings open; back from them still refused, nothing asks again.
        Object asked = shadowOf(main).getLastRequestedPermission();
        // The denial starts the settings screen for a result; the test hands that screen's intent
        // back with result code 0.
        main.onRequestPermissionsResult(0x0119, new String[]{"android.permission.REQUEST_INSTALL_PACKAGES"},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, 0, null);
        // The last permission request must still be the same object, which shows that returning
        // from settings asked nothing new.
        assertSame(asked, shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void aFailedUpdateDownloadClosesItsProgress() {
        consented();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 67;
        start(MainActivity.class);
        waitFor(() -> updateDialog() != null);
        // With the server stopped, the download fails. The test passes once no ProgressDialog is
        // still showing; if one stayed open, waitFor would time out.
        server.stop();
        updateDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    @Test
    public void launchAdShowsAtMostOnceADay() {
        consented();
        MainActivity main = start(MainActivity.class);
        waitFor(() -> dialogWith(R.id.pic) != null);
        // Showing the ad stores a positive time under getLaunchAdTime, which the second start then
        // reads.
        assertTrue(CacheUtil.getLong(main, "getLaunchAdTime", 0L) > 0);
        dialogWith(R.id.pic).findViewById(R.id.pic).performClick();
        // Tapping the picture opens the ad's link as the data of the started intent.
        assertEquals("http://files.app.example/page/spring-sale.html", nextStarted(main).getDataString());

        // Clearing the recorded dialogs means that any ad found afterwards comes from the second
        // start, which must show none.
        ShadowDialog.reset();
        start(MainActivity.class);
        waitFor(() -> !CacheUtil.getString(RuntimeEnvironment.getApplication(), "kfqq").isEmpty());
        assertNull(dialogWith(R.id.pic));
    }

    @Test
    public void resumeFetchesTheUnreadCountAndATeachersWaitingQuestion() {
        consented();
        loginAs("1");
        MainActivity student = start(MainActivity.class);
        // Resuming fetches the unread count; for user 1 it is 1, and no question dialog appears
        // for a student.
        waitFor(() -> "1".equals(student.getPmNum()));
        assertNull(dialogWith(R.id.submit));

        loginAs("3");
        // A teacher's resume also fetches a waiting question, shown as a dialog whose submit
        // button opens CourseInfoActivity with that course's id.
        prefs().setTeacher(true);
        MainActivity main = start(MainActivity.class);
        waitFor(() -> dialogWith(R.id.submit) != null);
        dialogWith(R.id.submit).findViewById(R.id.submit).performClick();
        Intent course = nextStarted(main);
        assertEquals(CourseInfoActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("102", course.getStringExtra("cid"));
    }

    @Test
    public void backLeavesOnlyWhenPressedTwice() {
        consented();
        MainActivity main = start(MainActivity.class);
        // The first back press only shows the exit hint toast; the second one finishes the
        // activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出", toast());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
