/*
 * Drives the course page through its playback gates, buy button, bookmark, description, chapter
 * list, downloads and comments, and also the teacher profile and the teacher application screens.
 * Helpers open a course and wait for its info, switch tabs and idle the main looper, find a row's
 * click handler by its text, and answer SweetAlertDialogs by button text. call talks to the test
 * server over a raw socket, through a CONNECT tunnel and TLS, so a test can act as another client
 * or use server hooks. Each test starts with a fresh download database singleton, so downloads
 * from one test never show in another.
 */
package net.dralarel.main;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener;
import com.zhy.http.okhttp.OkHttpUtils;
import net.dralarel.main.act.CourseInfoActivity;
import net.dralarel.main.act.CoursePayActivity;
import net.dralarel.main.act.DownloadActivity;
import net.dralarel.main.act.GuideActivity;
import net.dralarel.main.act.JoinTeacherActivity;
import net.dralarel.main.act.TeacherInfoAct;
import net.dralarel.main.act.VipPayActivity;
import net.dralarel.main.dialog.SweetAlertDialog;
import net.dralarel.main.ployv.download.PolyvDownloadInfo;
import net.dralarel.main.ployv.download.PolyvDownloadSQLiteHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.time.Duration;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

/** The course page: playback gates, bookmark, description, chapters and downloads, comments. */
@Config(qualifiers = "w360dp-h1200dp")
public class CourseTest extends AppTest {

    @Before
    public void resetDownloads() throws Exception {
        // Clears the helper's static instance field by name, so each test gets its own download
        // database.
        resetSingleton(PolyvDownloadSQLiteHelper.class, "instance");
    }

    static CourseInfoActivity open(String cid) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CourseInfoActivity.class).putExtra("cid", cid);
        CourseInfoActivity a = start(CourseInfoActivity.class, i);
        // getCourseInfo stays null until the course reply arrives, so callers of open can read it
        // at once.
        waitFor(() -> a.getCourseInfo() != null);
        return a;
    }

    /** Picks a tab as a tap on its indicator would. */
    static Fragment tab(CourseInfoActivity a, int index) {
        a.mBinding.tabHost.setCurrentTab(index);
        // Idling lets the fragment of the chosen tab attach before it is looked up in
        // R.id.content.
        shadowOf(Looper.getMainLooper()).idle();
        return a.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    static View find(View view, String text) {
        // Unlike the finder in CatalogueTest, this one ignores visibility, so text inside hidden
        // views matches too.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view that handles taps on the text. */
    static View row(View root, String text) {
        View v = find(root, text);
        assertNotNull("no " + text, v);
        // Climbs to the first ancestor that has a click listener, rather than one that is merely
        // clickable.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    static void click(View root, String text) {
        row(root, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, String text) {
        click(a.getWindow().getDecorView(), text);
    }

    /** The latest sweet alert on screen, which must say this text. */
    static SweetAlertDialog sweet(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from newest to oldest and takes the first SweetAlertDialog that is still showing,
        // then asserts it holds the text. Dismissed dialogs are passed over.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof SweetAlertDialog && shown.get(i).isShowing()) {
                assertNotNull(find(shown.get(i).getWindow().getDecorView(), text));
                return (SweetAlertDialog) shown.get(i);
            }
        }
        throw new AssertionError("no dialog " + text);
    }

    static void confirm(String text, String button) {
        click(sweet(text).getWindow().getDecorView(), button);
    }

    /** Taps a chapter and lets it use mobile data. */
    static void play(CourseInfoActivity a, String chapter) {
        click(a, chapter);
        confirm("您正在使用非WIFI网络，播放将产生流量费用", "继续播放");
    }

    static boolean playing(CourseInfoActivity a) {
        // One second of looper time lets the player start before isPlaying is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return a.mBinding.polyvVideoView.isPlaying();
    }

    /** A raw call to the server from a client address of the test's choosing; returns the reply body. */
    String call(String from, String query) throws Exception {
        try (Socket raw = new Socket()) {
            raw.bind(new InetSocketAddress(from, 0));
            raw.connect(new InetSocketAddress("127.0.0.1", server.port()));
            // The server is spoken to as a proxy. CONNECT opens a tunnel, and the fixed-length 200
            // reply is read and skipped.
            raw.getOutputStream().write("CONNECT api.courses.example:443 HTTP/1.1\r\n\r\n".getBytes(UTF_8));
            raw.getInputStream().readNBytes("HTTP/1.1 200 Connection established\r\n\r\n".length());
            // TLS then runs over the same socket. With autoClose true, closing s also closes raw.
            Socket s = ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(raw, "api.courses.example", 443, true);
            // HTTP/1.0 makes the server close after its reply, so readAllBytes ends. The body is
            // whatever follows the first blank line.
            s.getOutputStream().write(("GET /appapi.php?client=android&" + query + " HTTP/1.0\r\nHost: api.courses.example\r\n\r\n").getBytes(UTF_8));
            String reply = new String(s.getInputStream().readAllBytes(), UTF_8);
            return reply.substring(reply.indexOf("\r\n\r\n") + 4);
        }
    }

    /** The logged-in user pays a VIP plan through a test hook. */
    void becomeMember(String plan) throws Exception {
        // order_create makes an order for the plan under the logged-in user. That user's latest
        // order is then marked paid, and the assert requires markPaid to report success.
        call("127.0.0.1", "ac=order_create&itemtype=1&itemid=" + plan + "&uid=" + prefs().getUid() + "&token=" + prefs().getToken());
        assertTrue(server.markPaid(server.latestOrderId(prefs().getUid())));
    }

    static String started(Activity a, Class<?> c) {
        return next(a, c).getStringExtra("cid");
    }

    @Test
    public void coursePagePlaysAFreeChapter() {
        loginAs("1");
        CourseInfoActivity a = open("101");
        tab(a, 0);
        assertShows(a, "Excel函数入门");
        // A free course the user may play shows no buy button.
        assertEquals(View.GONE, a.mBinding.applyText.getVisibility());
        a.mBinding.shareButton.performClick();
        tab(a, 1);
        assertShows(a, "第二章 查找");
        assertShows(a, "认识函数");
        play(a, "认识函数");
        assertTrue(playing(a));
        assertEquals(View.GONE, a.mBinding.llCover.getVisibility());
        // Playback logs a videolog request under the url tag, carrying the course, chapter and
        // user ids.
        assertTrue(ShadowLog.getLogsForTag("url").stream().anyMatch(l -> l.msg.contains("ac=videolog&cid=101&chid=10101&uid=1")));
    }

    @Test
    public void anUnknownCourseIsRefusedAndThePageStaysEmpty() {
        loginAs("1");
        CourseInfoActivity a = start(CourseInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseInfoActivity.class).putExtra("cid", "999"));
        // Waiting until no call runs and the looper is idle means the null info comes from a
        // refused reply, not from one still pending.
        waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(a.getCourseInfo());
        assertFalse(a.isFinishing());
    }

    @Test
    public void leavingTheCoursePageEndsItsFiveMinuteReports() throws Exception {
        ActivityController<CourseInfoActivity> c = Robolectric.buildActivity(CourseInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseInfoActivity.class).putExtra("cid", "101")).setup();
        // Reads the private handler to check that message 1021, queued while the page is open, is
        // removed when the page is destroyed.
        Field f = CourseInfoActivity.class.getDeclaredField("handler");
        f.setAccessible(true);
        Handler handler = (Handler) f.get(c.get());
        assertTrue(handler.hasMessages(1021));
        c.destroy();
        assertFalse(handler.hasMessages(1021));
    }

    @Test
    public void buyButtonFollowsTypeAndLiveState() {
        // Each cid is a course of a different type or live state on the server. Only 112 hides the
        // button, and 108 labels it 立即购买.
        CourseInfoActivity a = open("105");
        assertEquals(View.VISIBLE, a.mBinding.applyText.getVisibility());
        a.mBinding.applyText.performClick();
        assertEquals("105", started(a, CoursePayActivity.class));
        a = open("108");
        assertEquals("立即购买", a.mBinding.applyText.getText().toString());
        assertEquals(View.VISIBLE, a.mBinding.applyText.getVisibility());
        a = open("111");
        assertEquals(View.VISIBLE, a.mBinding.applyText.getVisibility());
        a = open("112");
        assertEquals(View.GONE, a.mBinding.applyText.getVisibility());
    }

    @Test
    public void lockedChapterForGuestMemberAndBuyer() throws Exception {
        // As a guest, a locked chapter sends the user to log in. As a plain user it offers the
        // member purchase. A bought course plays once its order is paid, and after a member plan
        // the member chapter plays too.
        CourseInfoActivity a = open("101");
        tab(a, 1);
        click(a, "SUM与AVERAGE");
        started(a, GuideActivity.class);

        loginAs("1");
        a = open("101");
        tab(a, 1);
        play(a, "SUM与AVERAGE");
        assertFalse(playing(a));
        confirm("该章节需要购买会员才能观看", "购买会员");
        started(a, VipPayActivity.class);

        a = open("108");
        tab(a, 1);
        play(a, "记账凭证");
        assertFalse(playing(a));
        Intent pay = nextStarted(a);
        assertEquals("108", pay.getStringExtra("cid"));
        // The last order id is kept so the wait can tell when the pay button has created a new
        // order.
        String before = server.latestOrderId("1");
        start(CoursePayActivity.class, pay).findViewById(R.id.pay).performClick();
        waitFor(() -> !before.equals(server.latestOrderId("1")));
        assertTrue(server.markPaid(server.latestOrderId("1")));
        a = open("108");
        assertEquals(View.GONE, a.mBinding.applyText.getVisibility());
        tab(a, 1);
        play(a, "记账凭证");
        assertTrue(playing(a));

        becomeMember("1");
        a = open("101");
        tab(a, 1);
        play(a, "SUM与AVERAGE");
        assertTrue(playing(a));
    }

    @Test
    public void watchLimitMessageStopsPlayback() throws Exception {
        loginAs("1");
        CourseInfoActivity a = open("101");
        tab(a, 1);
        play(a, "认识函数");
        assertTrue(playing(a));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        call("127.0.0.2", "mod=watch_limit&op=post_info&cid=101&chid=10101&uid=1&token=" + prefs().getToken());
        waitFor(() -> {
            try {
                return call("127.0.0.1", "ac=view&cid=101&uid=1&token=" + prefs().getToken()).contains("多台设备");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        a = open("101");
        tab(a, 1);
        play(a, "认识函数");
        assertEquals("您的账号正在多台设备上观看，请稍后再试", toast());
        assertFalse(playing(a));
    }

    @Test
    public void bookmarkStarTogglesBothWays() {
        loginAs("2");
        CourseInfoActivity a = open("101");
        // Each tap flips bookmarked between 1 and 0. Reopening the course confirms that the server
        // kept 0.
        a.mBinding.collectButton.performClick();
        waitFor(() -> a.getCourseInfo().bookmarked == 1);
        assertEquals(R.mipmap.collection_pre, shadowOf(a.mBinding.collectButton.getDrawable()).getCreatedFromResId());
        a.mBinding.collectButton.performClick();
        waitFor(() -> a.getCourseInfo().bookmarked == 0);
        assertEquals(0, open("101").getCourseInfo().bookmarked);
    }

    @Test
    public void descriptionOpensAuthorAndRecommended() {
        CourseInfoActivity a = open("101");
        tab(a, 0);
        assertShows(a, "适合刚接触Excel的学员。");
        click(a, "王老师");
        Intent next = nextStarted(a);
        assertEquals(TeacherInfoAct.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("id"));
        click(a, "Excel数据透视表");
        assertEquals("102", started(a, CourseInfoActivity.class));
    }

    @Test
    public void teacherProfileListsCourses() {
        TeacherInfoAct t = start(TeacherInfoAct.class,
                new Intent(RuntimeEnvironment.getApplication(), TeacherInfoAct.class).putExtra("id", "501"));
        waitFor(() -> showsText(t.getWindow().getDecorView(), "高级培训师"));
        assertShows(t, "十年办公软件培训经验。");
        t.findViewById(R.id.rb_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(t, "PPT设计进阶");
        assertEquals("103", started(t, CourseInfoActivity.class));
    }

    @Test
    public void chapterDownloadForAYearMemberThenOpenedAndDeleted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        loginAs("1");
        CourseInfoActivity a = open("102");
        tab(a, 1);
        // Before the member plan, the chapter row's download button is hidden.
        assertEquals(View.GONE, row(a.getWindow().getDecorView(), "第一个透视表").findViewById(R.id.btn_iv).getVisibility());

        // Plan 12 shows the button. After the data warning is accepted, a bitrate list appears;
        // item 0 starts the download, and two seconds later the button shows the delete icon.
        becomeMember("12");
        a = open("102");
        tab(a, 1);
        View button = row(a.getWindow().getDecorView(), "第一个透视表").findViewById(R.id.btn_iv);
        button.performClick();
        confirm("您正在使用非WIFI网络，下载将产生流量费用", "继续继续下载");
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View done = row(a.getWindow().getDecorView(), "第一个透视表").findViewById(R.id.btn_iv);
        assertEquals(R.mipmap.delete_icon, shadowOf(((android.widget.ImageView) done).getDrawable()).getCreatedFromResId());

        DownloadActivity d = start(DownloadActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        click(d, "第一个透视表");
        Intent local = nextStarted(d);
        assertEquals("pv10201", local.getStringExtra("vid"));
        CourseInfoActivity player = start(CourseInfoActivity.class, local);
        assertEquals(View.GONE, player.mBinding.tabHost.getVisibility());
        player.mBinding.coverImage.performClick();
        assertTrue(playing(player));

        // A swipe from 10 px inside the right edge across to x = 10 reveals the row's delete
        // control. A tap at 5 px from the right edge then hits it.
        View item = row(d.getWindow().getDecorView(), "第一个透视表");
        ViewGroup list = (ViewGroup) item.getParent();
        float y = item.getTop() + item.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, list.getWidth() - 10, y);
        touch(list, MotionEvent.ACTION_MOVE, list.getWidth() - 200, y);
        touch(list, MotionEvent.ACTION_MOVE, 10, y);
        touch(list, MotionEvent.ACTION_UP, 10, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(list, MotionEvent.ACTION_DOWN, list.getWidth() - 5, y);
        touch(list, MotionEvent.ACTION_UP, list.getWidth() - 5, y);
        shadowOf(Looper.getMainLooper()).idle();
        confirm("确定要删除第一个透视表?", "确定");
        shadowOf(Looper.getMainLooper()).idle();
        // The download is gone both from the database and from the list.
        assertTrue(PolyvDownloadSQLiteHelper.getInstance(d).getAll().isEmpty());
        assertFalse(showsText(d.getWindow().getDecorView(), "第一个透视表"));
    }

    @Test
    public void chapterDownloadAtTheSecondBitrateStoresItsProgressAndIsDeletedFromTheRow() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        loginAs("1");
        becomeMember("12");
        CourseInfoActivity a = open("102");
        tab(a, 1);
        row(a.getWindow().getDecorView(), "第一个透视表").findViewById(R.id.btn_iv).performClick();
        confirm("您正在使用非WIFI网络，下载将产生流量费用", "继续继续下载");
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        // Item 1 of the bitrate list stores bitrate 2. After 60 ms, the stored percent equals
        // total / 16.
        PolyvDownloadInfo info = PolyvDownloadSQLiteHelper.getInstance(a).getAll().get(0);
        assertEquals(2, info.getBitrate());
        assertEquals(info.getTotal() / 16, info.getPercent());
        // A total not yet known arrives as zero.
        Field listener = PolyvDownloader.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((IPolyvDownloaderProgressListener) listener.get(PolyvDownloaderManager.getPolyvDownloader("pv10201", 2))).onDownload(0, 0);
        assertShows(a, "0%");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        a = open("102");
        tab(a, 1);
        // On the reopened page, the button of the downloaded row asks to delete, and confirming
        // clears the record.
        row(a.getWindow().getDecorView(), "第一个透视表").findViewById(R.id.btn_iv).performClick();
        confirm("确定要删除第一个透视表?", "确定");
        assertTrue(PolyvDownloadSQLiteHelper.getInstance(a).getAll().isEmpty());
    }

    /** Fills the latest rating dialog: a tap at this share of the bar, then the text; then sends it. */
    static Dialog rate(float share, String text) {
        Dialog rate = ShadowDialog.getLatestDialog();
        View bar = rate.findViewById(R.id.rating_bar);
        // An UP touch at that share of the bar's width, at y 1, sets the rating before the text is
        // filled in.
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() * share, 1);
        ((TextView) rate.findViewById(R.id.content)).setText(text);
        rate.findViewById(R.id.submit).performClick();
        return rate;
    }

    static int star(Activity a, int id) {
        return shadowOf(((android.widget.ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void commentsShowTheAverageAndTakeARating() {
        loginAs("2");
        CourseInfoActivity a = open("102");
        tab(a, 3);
        // For course 102, the comment button shows no dialog.
        a.findViewById(R.id.ll_comment).performClick();
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        a = open("101");
        tab(a, 3);
        CourseInfoActivity page = a;
        waitFor(() -> showsText(page.getWindow().getDecorView(), "讲得很清楚，适合入门。"));
        // The starting average lights all five stars. After the new rating the average drops, so
        // star 5 turns gray and star 4 stays lit.
        assertEquals(R.mipmap.star, star(a, R.id.star_5));
        a.findViewById(R.id.ll_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        rate(0.7f, "透视表讲得一般");
        waitFor(() -> showsText(page.getWindow().getDecorView(), "透视表讲得一般"));
        assertEquals(R.mipmap.gray_star, star(a, R.id.star_5));
        assertEquals(R.mipmap.star, star(a, R.id.star_4));
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        a.findViewById(R.id.mq).performClick();
        assertEquals("请先安装QQ", toast());
    }

    @Test
    public void teacherApplicationChecksItsFieldsAndSendsThePhoto() throws Exception {
        loginAs("1");
        JoinTeacherActivity join = start(JoinTeacherActivity.class);
        int[] fields = {R.id.name, R.id.phone, R.id.good, R.id.job, R.id.desc};
        String[] values = {"张三", "13800000009", "Excel", "讲师", "十年教学经验"};
        String[] refusals = {"请输入姓名", "请输入手机号", "请输入擅长的课程", "请输入职位", "请输入详细信息"};
        // Each submit refuses the first empty field in form order with that field's toast, and the
        // loop then fills it, so five taps walk all five messages.
        for (int i = 0; i < fields.length; i++) {
            join.findViewById(R.id.submit).performClick();
            assertEquals(refusals[i], toast());
            ((TextView) join.findViewById(fields[i])).setText(values[i]);
        }
        // The photo button starts a picker. Its result is a 4x4 PNG written to the cache
        // directory, passed back as the data uri.
        join.findViewById(R.id.photo).performClick();
        File photo = new File(join.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(join).receiveResult(shadowOf(join).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        join.findViewById(R.id.submit).performClick();
        waitFor(join::isFinishing);
        // The server's joinview reply holds an upload path, so the photo was sent. A new screen
        // then loads the saved fields back.
        assertTrue(call("127.0.0.1", "ac=joinview&uid=1&token=" + prefs().getToken()).contains("/upload/"));
        JoinTeacherActivity again = start(JoinTeacherActivity.class);
        waitFor(() -> "十年教学经验".equals(((TextView) again.findViewById(R.id.desc)).getText().toString()));
        assertEquals("13800000009", ((TextView) again.findViewById(R.id.phone)).getText().toString());
    }
}
