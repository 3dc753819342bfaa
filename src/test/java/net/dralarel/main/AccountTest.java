/*
 * Robolectric tests of the account screens: login by name or SMS code, registration, password
 * reset, the mine tab, profile editing, settings, account binding, logout and feedback. Each test
 * drives real activities through AppTest's helpers against the per-test server, typing into fields
 * and clicking views, then waiting for toasts, finishing activities or stored preferences as
 * replies arrive. Started screens are checked by popping intents with nextStarted in the order the
 * clicks made them. Seeded users are reached by uid through loginAs or by typing their
 * credentials.
 */
package net.dralarel.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import net.dralarel.main.act.AboutActivity;
import net.dralarel.main.act.CourseListActivity;
import net.dralarel.main.act.CustomCourseActivity;
import net.dralarel.main.act.DownloadActivity;
import net.dralarel.main.act.EditBindingActivity;
import net.dralarel.main.act.EditInfoActivity;
import net.dralarel.main.act.FeedbackActivity;
import net.dralarel.main.act.ForgetActivity;
import net.dralarel.main.act.GuideActivity;
import net.dralarel.main.act.InvoiceActivity;
import net.dralarel.main.act.JoinTeacherActivity;
import net.dralarel.main.act.LoginActivity;
import net.dralarel.main.act.MainActivity;
import net.dralarel.main.act.MineDescActivity;
import net.dralarel.main.act.MineNewsActivity;
import net.dralarel.main.act.MineSettingActivity;
import net.dralarel.main.act.OrderListActivity;
import net.dralarel.main.act.QAnswersActivity;
import net.dralarel.main.act.RegisterActivity;
import net.dralarel.main.act.VipPayActivity;
import net.dralarel.main.bean.EditTypeEnum;
import net.dralarel.main.ployv.download.PolyvDownloadInfo;
import net.dralarel.main.ployv.download.PolyvDownloadSQLiteHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;

import unnamed.CacheUtil;

public class AccountTest extends AppTest {

    private static void click(Activity a, int id) {
        // Throws NullPointerException if the id is not in the activity's current layout.
        a.findViewById(id).performClick();
    }

    /** Clicks the visible view under root showing exactly this text. */
    private static boolean clickText(View v, String text) {
        // Depth-first search by text alone; a matching view whose performClick returns false does
        // not end the search, so later siblings are still tried.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void confirmLatestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Clicks the dialog's "确定" (OK) button and fails the test if no view shows that text.
        assertTrue(clickText(d.getWindow().getDecorView(), "确定"));
        // Runs the work the click posted, such as finishing the activity, before the caller's
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginWithNameAndPassword() {
        LoginActivity login = start(LoginActivity.class);
        // Clicks rb_1 before typing, so the name login is sent with that choice made.
        click(login, R.id.rb_1);
        type(login, R.id.name, "teacher");
        type(login, R.id.password, "123456");
        click(login, R.id.login);
        // The reply comes on another thread, so the test waits for the activity to finish rather
        // than asserting at once.
        waitFor(login::isFinishing);
        assertTrue(prefs().isLoggedIn());
        assertEquals("3", prefs().getUid());
        assertEquals("teacher", prefs().getUsername());
        assertTrue(prefs().getAvatar().endsWith("teacher501.png"));
        assertEquals("0", prefs().getVipDates());
        assertTrue(prefs().isTeacher());
        assertFalse(prefs().getToken().isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.name, "xiaoming");
        type(login, R.id.password, "654321");
        click(login, R.id.login);
        // The toast carries the server's message ("密码错误"), and the screen stays open with nothing
        // stored.
        waitFor(() -> "密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertFalse(prefs().isLoggedIn());
        click(login, R.id.forget);
        // The forget link starts ForgetActivity even after a failed login.
        assertEquals(ForgetActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void loginWithSmsCodeAndWrongCode() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.phone, "13800000001");
        click(login, R.id.get_code);
        waitFor(() -> "验证码已发送".equals(toast()));
        // Reads the code the server recorded for this number, so the test can send both a wrong
        // and a right one.
        String code = server.smsCode("13800000001");
        // Picks a code that is sure to differ: if the real code is 000000 it sends 111111,
        // otherwise 000000.
        type(login, R.id.code, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.phone_login);
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(prefs().isLoggedIn());
        type(login, R.id.code, code);
        click(login, R.id.phone_login);
        // The same screen accepts the right code after the wrong one, logging in as uid 1.
        waitFor(login::isFinishing);
        assertTrue(prefs().isLoggedIn());
        assertEquals("1", prefs().getUid());
        assertEquals("xiaoming", prefs().getUsername());
    }

    @Test
    public void registerByEmailAfterItsChecks() {
        RegisterActivity reg = start(RegisterActivity.class);
        click(reg, R.id.rb_1);
        click(reg, R.id.regist_email);
        // Asserted without waiting, so the privacy check runs on the click itself, before any
        // request.
        assertEquals("请先阅读并同意隐私政策", toast());
        click(reg, R.id.ll_check);
        click(reg, R.id.regist_email);
        // The checks come in order: privacy consent, then an empty e-mail, then passwords that
        // differ.
        assertEquals("邮箱不能为空", toast());
        type(reg, R.id.email, "new@example.com");
        type(reg, R.id.password1, "abcdef");
        type(reg, R.id.password2, "abcdeg");
        click(reg, R.id.regist_email);
        assertEquals("密码不一致", toast());
        type(reg, R.id.password2, "abcdef");
        click(reg, R.id.regist_email);
        waitFor(reg::isFinishing);
        // E-mail registration only finishes with a toast; the new account is then proven by
        // logging in with it.
        assertEquals("注册成功，请登录", toast());

        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.name, "new@example.com");
        type(login, R.id.password, "abcdef");
        click(login, R.id.login);
        waitFor(login::isFinishing);
        assertEquals("new@example.com", prefs().getUsername());
    }

    @Test
    public void registerByPhoneLoadsTheUserInfoAfterAWrongCode() {
        RegisterActivity reg = start(RegisterActivity.class);
        type(reg, R.id.phone, "13900000009");
        click(reg, R.id.get_code);
        // Waits both for the server to have recorded the code and for the sent toast, so the code
        // read next is not null.
        waitFor(() -> server.smsCode("13900000009") != null && "验证码已发送".equals(toast()));
        String code = server.smsCode("13900000009");
        type(reg, R.id.code, code.equals("000000") ? "111111" : "000000");
        click(reg, R.id.regist_phone);
        assertEquals("请先阅读并同意隐私政策", toast());
        click(reg, R.id.ll_check);
        click(reg, R.id.regist_phone);
        waitFor(() -> "验证码错误".equals(toast()));
        // After the wrong-code reply the progress dialog is hidden again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        type(reg, R.id.code, code);
        click(reg, R.id.regist_phone);
        waitFor(reg::isFinishing);
        // Phone registration logs the new user in directly, storing uid 4 with no VIP days and no
        // teacher role.
        assertTrue(prefs().isLoggedIn());
        assertEquals("4", prefs().getUid());
        assertEquals("13900000009", prefs().getUsername());
        assertEquals("0", prefs().getVipDates());
        assertFalse(prefs().isTeacher());
    }

    @Test
    public void anUnreachableServerHidesTheLoginProgress() {
        // Stopped before any screen starts, so every request below fails to connect.
        server.stop();
        RegisterActivity reg = start(RegisterActivity.class);
        click(reg, R.id.ll_check);
        click(reg, R.id.regist_phone);
        // Each failing request must still leave the latest dialog hidden.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        LoginActivity login = start(LoginActivity.class);
        for (int id : new int[]{R.id.login, R.id.phone_login}) {
            click(login, id);
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void termsLinkOpensTheTreaty() {
        RegisterActivity reg = start(RegisterActivity.class);
        click(reg, R.id.treaty1);
        Intent next = nextStarted(reg);
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
        // The extra defaults to 0 here, so a missing type fails the comparison.
        assertEquals(AboutActivity.TYPE_TREATY, next.getIntExtra("type", 0));
    }

    @Test
    public void forgottenPasswordRequestsAResetMail() {
        ForgetActivity forget = start(ForgetActivity.class);
        click(forget, R.id.submit);
        // An empty e-mail is rejected on the click itself.
        assertEquals("请输入邮箱", toast());
        type(forget, R.id.email, "plain@example.com");
        click(forget, R.id.submit);
        // The reset request finishes the screen, then shows the sent toast.
        waitFor(forget::isFinishing);
        assertEquals("重置密码邮件已发送，请查收", toast());
    }

    @Test
    public void guestSeesTheLoginEntryAndEveryGatedEntrySendsToGuide() {
        MainActivity main = mineTab(); // the first Context the prefs get, the gate starts Guide from it
        assertEquals(View.VISIBLE, main.findViewById(R.id.login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_is_login).getVisibility());
        click(main, R.id.login);
        assertEquals(GuideActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // Every entry below needs a login; each click's intent is popped in turn, so each
        // assertion checks the intent from that click.
        for (int id : new int[]{R.id.all_order, R.id.btn_collect, R.id.ll_wait_pay_order, R.id.wait_comment, R.id.btn_qa,
                R.id.pay_vip, R.id.btn_invoice, R.id.btn_custom_course, R.id.ll_wait_course, R.id.cover, R.id.btn_join_tea,
                R.id.btn_news}) {
            click(main, id);
            assertEquals(GuideActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        }
        click(main, R.id.btn_setting);
        MineSettingActivity set = start(MineSettingActivity.class, nextStarted(main));
        // The exit button is hidden for a guest.
        assertEquals(View.GONE, set.findViewById(R.id.exit).getVisibility());
        for (int id : new int[]{R.id.binding, R.id.feedback}) {
            click(set, id);
            // The settings entries' Guide intent is read from main, since the gate starts Guide
            // from the Context the prefs were built with.
            assertEquals(GuideActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        }
    }

    @Test
    public void mineTabShowsTheUserAndOpensEveryEntry() throws Exception {
        loginAs("1");
        MainActivity main = mineTab();
        // Waits for the user's name, which comes from the server after the tab loads.
        waitFor(() -> showsText(main.getWindow().getDecorView(), "xiaoming"));
        assertShows(main, "您还不是会员");
        assertShows(main, "立即开通");
        // The stored avatar URL is replaced by the one from the user info reply.
        assertEquals("http://files.app.example/img/avatar1.png", prefs().getAvatar());
        assertEquals(View.GONE, main.findViewById(R.id.login).getVisibility());
        Object[][] entries = {{R.id.all_order, OrderListActivity.class}, {R.id.btn_collect, CourseListActivity.class},
                {R.id.ll_wait_pay_order, OrderListActivity.class}, {R.id.wait_comment, OrderListActivity.class},
                {R.id.btn_qa, QAnswersActivity.class}, {R.id.tv_protocol, AboutActivity.class},
                {R.id.pay_vip, VipPayActivity.class}, {R.id.btn_download, DownloadActivity.class},
                {R.id.btn_invoice, InvoiceActivity.class}, {R.id.btn_custom_course, CustomCourseActivity.class},
                {R.id.ll_wait_course, CourseListActivity.class}, {R.id.cover, MineDescActivity.class},
                {R.id.btn_setting, MineSettingActivity.class}, {R.id.btn_join_tea, JoinTeacherActivity.class},
                {R.id.btn_news, MineNewsActivity.class}};
        // Each pair is a view id and the activity its click must start; the casts undo the
        // Object[][] table.
        for (Object[] e : entries) {
            click(main, (Integer) e[0]);
            assertEquals(((Class<?>) e[1]).getName(), nextStarted(main).getComponent().getClassName());
        }
    }

    /**
     * Package-visible so other tests in this package can open the same tab.
     */
    static MainActivity mineTab() {
        MainActivity main = start(MainActivity.class);
        // Tab 2 holds the mine screen; idling runs the work the tab switch posted.
        main.mBinding.tabHost.setCurrentTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void profileFieldsAreEditedAndTheAvatarUploaded() throws Exception {
        loginAs("1");
        MineDescActivity desc = start(MineDescActivity.class);
        // Waits until the profile loaded from the server shows the real name.
        waitFor(() -> showsText(desc.getWindow().getDecorView(), "王小明"));
        // Rows and values pair by index: the row's click starts EditInfoActivity, the value is
        // typed there and published.
        int[] rows = {R.id.rl_name, R.id.ll_job, R.id.ll_company, R.id.ll_desc};
        String[] values = {"王大明", "审计", "某会计师事务所", "想学透视表"};
        for (int i = 0; i < rows.length; i++) {
            click(desc, rows[i]);
            EditInfoActivity edit = start(EditInfoActivity.class, nextStarted(desc));
            type(edit, R.id.title, values[i]);
            click(edit, R.id.publish);
            waitFor(edit::isFinishing);
            assertEquals("修改成功", toast());
        }
        // A fresh screen reloads the profile, proving the four edits were stored on the server.
        MineDescActivity again = start(MineDescActivity.class);
        for (String v : values) {
            waitFor(() -> showsText(again.getWindow().getDecorView(), v));
        }

        click(again, R.id.photo);
        // The photo click asks for content with a result, not a plain start.
        Intent pick = shadowOf(again).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picked = Uri.parse("content://media/external/images/1");
        // Registers three bytes under the picked Uri so the content resolver can open it for the
        // upload.
        shadowOf(again.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // Delivers RESULT_OK with the picked Uri, as a picker would.
        shadowOf(again).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        waitFor(() -> "头像上传成功".equals(toast()));
        start(MineDescActivity.class);
        // A fresh profile screen stores the uploaded avatar URL, whose path contains "/upload/".
        waitFor(() -> prefs().getAvatar().contains("/upload/"));
    }

    @Test
    public void editWithAnEmptyFieldIsNotSent() {
        loginAs("1");
        EditInfoActivity edit = start(EditInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                EditInfoActivity.class).putExtra("openType", EditTypeEnum.JOB));
        click(edit, R.id.publish);
        // Publishing an empty field is refused on the click, and the screen stays open.
        assertEquals("不能为空", toast());
        assertFalse(edit.isFinishing());
        EditInfoActivity.start(edit); // with no type given, it edits the real name
        // The started intent is opened to check which field it edits by its label.
        assertShows(start(EditInfoActivity.class, nextStarted(edit)), "真实姓名");
    }

    @Test
    public void settingsKeepTheSwitchesClearDownloadsAndOpenTheirScreens() throws Exception {
        loginAs("1");
        // The download helper is a singleton too; resetting it builds it on this test's
        // application.
        resetSingleton(PolyvDownloadSQLiteHelper.class, "instance");
        PolyvDownloadSQLiteHelper downloads = PolyvDownloadSQLiteHelper.getInstance(RuntimeEnvironment.getApplication());
        downloads.insert(new PolyvDownloadInfo("vid101", "08:20", 100, 1, "认识函数"));
        MineSettingActivity set = start(MineSettingActivity.class);
        ((Switch) set.findViewById(R.id.wifi_play)).setChecked(true);
        ((Switch) set.findViewById(R.id.wifi_down)).setChecked(true);
        // Checking a switch stores its key at once, without any save button.
        assertTrue(CacheUtil.getBoolean(set, "wifiPlay", false));
        assertTrue(CacheUtil.getBoolean(set, "wifiDownload", false));
        // A second settings screen reads the stored value back into its switch.
        assertTrue(((Switch) start(MineSettingActivity.class).findViewById(R.id.wifi_down)).isChecked());
        click(set, R.id.clean_video);
        // The clean-video dialog must be confirmed before the download records are removed.
        confirmLatestDialog();
        assertTrue(downloads.getAll().isEmpty());
        Object[][] entries = {{R.id.binding, EditBindingActivity.class}, {R.id.feedback, FeedbackActivity.class},
                {R.id.about, AboutActivity.class}};
        for (Object[] e : entries) {
            click(set, (Integer) e[0]);
            assertEquals(((Class<?>) e[1]).getName(), nextStarted(set).getComponent().getClassName());
        }
    }

    @Test
    public void accountBindingShowsWhatTheUserHasBound() {
        loginAs("2"); // a mobile, an e-mail and a QQ sign-in
        MineSettingActivity set = start(MineSettingActivity.class);
        click(set, R.id.binding);
        EditBindingActivity binding = start(EditBindingActivity.class, nextStarted(set));
        // Waits on one label from the binding reply; the rest come from the same reply, so they
        // are asserted directly.
        waitFor(() -> showsText(binding.getWindow().getDecorView(), "QQ：已绑定"));
        for (String text : new String[]{"手机：已绑定", "邮箱：已绑定", "微信：未绑定", "微博：未绑定"}) assertShows(binding, text);
        click(binding, R.id.back);
        assertTrue(binding.isFinishing());
    }

    @Test
    public void logoutAndClearingTheCacheClearTheUser() {
        loginAs("1");
        MineSettingActivity set = start(MineSettingActivity.class);
        click(set, R.id.exit);
        confirmLatestDialog();
        assertTrue(set.isFinishing());
        assertFalse(prefs().isLoggedIn());
        // Logout clears uid and token to empty strings, not null.
        assertEquals("", prefs().getUid());
        assertEquals("", prefs().getToken());

        loginAs("2");
        // Set first so the check below proves that clearing the cache wiped the stored switches
        // too.
        CacheUtil.putBoolean(RuntimeEnvironment.getApplication(), "wifiPlay", true);
        MineSettingActivity set2 = start(MineSettingActivity.class);
        click(set2, R.id.cache_size);
        confirmLatestDialog();
        // Clearing the cache also logs the user out and closes settings.
        assertTrue(set2.isFinishing());
        assertFalse(prefs().isLoggedIn());
        assertFalse(CacheUtil.getBoolean(set2, "wifiPlay", false));
    }

    @Test
    public void feedbackIsSentAfterItsChecks() {
        loginAs("1");
        FeedbackActivity fb = start(FeedbackActivity.class);
        click(fb, R.id.submit);
        // The checks come in order: content first, then the contact phone.
        assertEquals("请输入内容", toast());
        type(fb, R.id.content, "视频卡顿");
        click(fb, R.id.submit);
        assertEquals("请输入联系方式", toast());
        type(fb, R.id.phone, "13800000001");
        click(fb, R.id.submit);
        waitFor(fb::isFinishing);
        assertEquals("反馈成功", toast());
    }
}
