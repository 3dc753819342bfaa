/*
 * Drives the order, payment, invoice, message and custom-course screens end to end against
 * AppTest's server. Most tests log in as a seeded user, tap through the screens and check toasts,
 * list rows and the extras of started activities. call() then asks the backend directly, with the
 * saved uid and token, to confirm what the server stored. Helpers find a list row by its shown
 * text, count RecyclerView rows, open the order list for a given type and drag the
 * SwipyRefreshLayout for refresh or paging. Clicks and payments finish asynchronously, so
 * assertions follow waitFor or an idle of the main looper.
 */
package net.dralarel.main;

import static net.dralarel.main.CourseTest.confirm;
import static net.dralarel.main.CourseTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;

import net.dralarel.main.act.CourseInfoActivity;
import net.dralarel.main.act.CoursePayActivity;
import net.dralarel.main.act.CustomCourseActivity;
import net.dralarel.main.act.InvoiceActivity;
import net.dralarel.main.act.InvoiceEditActivity;
import net.dralarel.main.act.InvoiceHistoryActivity;
import net.dralarel.main.act.InvoiceInfoActivity;
import net.dralarel.main.act.MainActivity;
import net.dralarel.main.act.MineNewsActivity;
import net.dralarel.main.act.OrderListActivity;
import net.dralarel.main.act.VipPayActivity;
import net.dralarel.main.bean.OrderTypeEnum;
import net.dralarel.main.bean.PayTypeEnum;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Orders, course and VIP payment, invoices, messages and the custom-course request. */
@Config(qualifiers = "w360dp-h1200dp")
public class OrdersTest extends AppTest {

    /** The spinner tells its listener of a selection after laying out the selected view, as on a device. */
    @Before
    public void realSpinnerSelection() {
        // This is a system property, so it stays set for the whole JVM until the @After method
        // clears it.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void resetPayStandIns() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
        // Null removes any payment result a test set. Later tests then see PayTask's default
        // outcome, which these tests show as 支付未完成.
        PayTask.setResultForTest(null);
    }

    /** The reply of a direct call to the backend as the logged-in user. */
    String call(String query) throws Exception {
        // uid and token are read at call time, so the call acts as whoever is logged in at that
        // moment. The query is inserted unescaped and must already be URL-safe.
        String url = "https://api.courses.example/appapi.php?client=android&" + query + "&uid=" + prefs().getUid() + "&token=" + prefs().getToken();
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // The body is returned whatever the HTTP status, and try-with-resources closes the
            // response.
            return r.body().string();
        }
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // The idle runs work the click posted to the main thread, such as toasts or dialogs,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int rows(Activity a) {
        RecyclerView list = a.findViewById(R.id.recycler);
        // -1 stands for "no adapter yet", so a wait for 0 rows cannot pass before the list has
        // loaded.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The list row showing this text. */
    static View item(Activity a, String text) {
        // Searches the whole window for the text, then climbs parents up to the direct child of
        // the RecyclerView. That child is the row's root, so findViewById on the result reaches
        // the row's own buttons.
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull("no row " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static OrderListActivity orders(OrderTypeEnum type, int expectedRows) {
        OrderListActivity a = start(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("openType", type));
        // The wait needs the exact row count, so callers must know how many orders of this type
        // the user has. A wrong count never satisfies it.
        waitFor(() -> rows(a) == expectedRows);
        return a;
    }

    /** Pulls the list down from its top (refresh) or up from its bottom (next page) and lets go. */
    static void pull(Activity a, boolean fromTop) {
        SwipyRefreshLayout layout = a.findViewById(R.id.refresh);
        // The drag spans the layout's middle half. For a layout 800 pixels tall, near is 200 and
        // far is 600, so a pull from the top moves down from 200 through 400 to 600.
        float near = layout.getHeight() / 4f, far = layout.getHeight() * 3 / 4f, x = layout.getWidth() / 2f;
        touch(layout, MotionEvent.ACTION_DOWN, x, fromTop ? near : far);
        // The midway MOVE gives the layout an intermediate position, so it sees the drag begin
        // before the full distance.
        touch(layout, MotionEvent.ACTION_MOVE, x, (near + far) / 2);
        touch(layout, MotionEvent.ACTION_MOVE, x, fromTop ? far : near);
        touch(layout, MotionEvent.ACTION_UP, x, fromTop ? far : near);
        // This also returns at once when the pull started no refresh, such as a page pull past the
        // last page.
        waitFor(() -> !layout.isRefreshing());
    }

    @Test
    public void signUpChecksItsFieldsAndAnUnpaidAlipayAnswerLeavesTheOrderUnpaid() throws Exception {
        loginAs("2");
        CourseInfoActivity page = CourseTest.open("105");
        page.mBinding.applyText.performClick();
        // Course 105's sign-up opens payment with the ll_local block visible, which holds the
        // name, phone and email fields.
        CoursePayActivity pay = start(CoursePayActivity.class, next(page, CoursePayActivity.class));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_local).getVisibility());
        int[] fields = {R.id.name, R.id.phone, R.id.email};
        String[] refusals = {"姓名不能为空", "手机不能为空", "邮箱不能为空"};
        // Each round taps pay with one more field filled: first none, then the name, then the
        // phone. The refusals therefore come in field order, and the fields end up holding x0, x1
        // and x2.
        for (int i = 0; i < fields.length; i++) {
            tap(pay, R.id.pay);
            assertEquals(refusals[i], toast());
            type(pay, fields[i], "x" + i);
        }
        // The latest order id, compared before and after, shows the tap created an order even
        // though payment did not finish.
        String before = server.latestOrderId("2");
        tap(pay, R.id.pay);
        waitFor(() -> "支付未完成".equals(toast()));
        String order = server.latestOrderId("2");
        assertFalse(order.equals(before));
        assertFalse(pay.isFinishing());
        // The new order is the third unpaid one for user 2 and shows 待支付.
        OrderListActivity unpaid = orders(OrderTypeEnum.WAIT, 3);
        assertEquals("待支付", text(item(unpaid, "订单号：" + order), R.id.status));

        // With this result set for PayTask, the same pay tap now finishes the screen with 支付成功.
        PayTask.setResultForTest(Map.of("resultStatus", "9000"));
        tap(pay, R.id.pay);
        waitFor(pay::isFinishing);
        assertEquals("支付成功", toast());
    }

    @Test
    public void unpaidOrderIsPaidWithARedeemCodeAfterARefusedCode() throws Exception {
        loginAs("1");
        OrderListActivity list = orders(OrderTypeEnum.ALL, 2);
        // 20240002 is user 1's unpaid order, so its button reads 立即支付 and opens payment of that
        // order, marked ORDERID.
        View row = item(list, "订单号：20240002");
        assertEquals("立即支付", text(row, R.id.btn_pay));
        row.findViewById(R.id.btn_pay).performClick();
        Intent i = next(list, CoursePayActivity.class);
        assertEquals(PayTypeEnum.ORDERID, i.getSerializableExtra("openType"));
        CoursePayActivity pay = start(CoursePayActivity.class, i);
        assertShows(pay, "订单号：20240002");

        // ll_code switches payment to a redeem code.
        tap(pay, R.id.ll_code);
        type(pay, R.id.code, "NOSUCHCODE");
        tap(pay, R.id.pay);
        waitFor(() -> "兑换码无效".equals(toast()));
        // The order still appears in the server's status=1 list, so the refused code changed
        // nothing there.
        assertTrue(call("ac=order_list&status=1").contains("20240002"));
        // A code is accepted only after the server has it.
        server.addRedeemCode("GIFT2024");
        type(pay, R.id.code, "GIFT2024");
        tap(pay, R.id.pay);
        waitFor(() -> "兑换成功".equals(toast()));

        list = orders(OrderTypeEnum.ALL, 2);
        row = item(list, "订单号：20240002");
        assertEquals("交易完成", text(row, R.id.status));
        // Once paid, the button becomes 再次购买 and starts a fresh COURSE payment for course 108 with
        // courseType 3. Tapping the row body, ll, opens that course instead.
        assertEquals("再次购买", text(row, R.id.btn_pay));
        row.findViewById(R.id.btn_pay).performClick();
        i = next(list, CoursePayActivity.class);
        assertEquals(PayTypeEnum.COURSE, i.getSerializableExtra("openType"));
        assertEquals("108", i.getStringExtra("cid"));
        assertEquals(3, i.getIntExtra("courseType", 0));
        row.findViewById(R.id.ll).performClick();
        assertEquals("108", next(list, CourseInfoActivity.class).getStringExtra("cid"));
    }

    @Test
    public void deletingAnOrderTakesAConfirmation() throws Exception {
        loginAs("1");
        OrderListActivity list = orders(OrderTypeEnum.ALL, 2);
        item(list, "订单号：20240001").findViewById(R.id.btn_delete).performClick();
        // The idle lets the confirmation dialog appear before confirm looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        confirm("确定要删除订单？", "确定");
        waitFor(() -> rows(list) == 1);
        assertEquals("订单已删除", toast());
        // The direct call shows the server, and not only the list, dropped the order.
        assertFalse(call("ac=order_list").contains("20240001"));
    }

    @Test
    public void aBoughtCourseIsRatedFromTheReviewList() throws Exception {
        loginAs("1");
        // Paying 20240002 moves it into the COMMENT list as the only row. That row offers 评价 and
        // hides delete.
        server.markPaid("20240002");
        OrderListActivity list = orders(OrderTypeEnum.COMMENT, 1);
        View row = item(list, "订单号：20240002");
        assertEquals("评价", text(row, R.id.btn_pay));
        assertEquals(View.GONE, row.findViewById(R.id.btn_delete).getVisibility());
        row.findViewById(R.id.btn_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog rate = CourseTest.rate(0.5f, "光盘内容很实用");
        waitFor(() -> "评价成功".equals(toast()) && rows(list) == 0);
        assertFalse(rate.isShowing());
        // The regex requires the review's content, then star 3 with no closing brace in between,
        // so both belong to the same comment object.
        assertTrue(call("ac=commentslists&cid=108").matches(".*\"content\":\"光盘内容很实用\"[^}]*\"star\":3.*"));
    }

    @Test
    public void vipPlansShowTheirPrivilegesAndOrderTheChosenPlan() throws Exception {
        loginAs("2");
        VipPayActivity vip = start(VipPayActivity.class);
        int[] flags = {R.id.flag_4, R.id.flag_5, R.id.flag_6, R.id.flag_7, R.id.flag_8};
        // Expected icons per plan, in plans order. The month plan lights none of privileges 4 to
        // 8, the year plan lights 4 and 5, and ll_supper_year lights all five.
        int[][] icons = {
                {R.mipmap.privilege_4_gray, R.mipmap.privilege_5_gray, R.mipmap.privilege_6_gray, R.mipmap.privilege_7_gray, R.mipmap.privilege_8_gray},
                {R.mipmap.privilege_4, R.mipmap.privilege_5, R.mipmap.privilege_6_gray, R.mipmap.privilege_7_gray, R.mipmap.privilege_8_gray},
                {R.mipmap.privilege_4, R.mipmap.privilege_5, R.mipmap.privilege_6, R.mipmap.privilege_7, R.mipmap.privilege_8}};
        int[] plans = {R.id.ll_month, R.id.ll_year, R.id.ll_supper_year};
        // Plans are tapped from last to first, so each check follows a switch away from a plan
        // with more lit privileges.
        for (int p = 2; p >= 0; p--) {
            tap(vip, plans[p]);
            for (int f = 0; f < flags.length; f++) {
                assertEquals(icons[p][f], CourseTest.star(vip, flags[f]));
            }
        }
        tap(vip, R.id.ll_7);
        // The description is found through the whole window, since msg may not be in the
        // activity's own layout.
        assertEquals("根据您的需求\n定制您所需的课程内容", text(vip.getWindow().getDecorView(), R.id.msg));

        tap(vip, R.id.ll_month);
        // With ll_wx chosen, paying shows 无法打开微信支付. The month order 月度会员 still exists on the
        // server as unpaid, and the screen stays open.
        tap(vip, R.id.ll_wx);
        tap(vip, R.id.pay);
        waitFor(() -> "无法打开微信支付".equals(toast()));
        assertTrue(call("ac=order_list&status=1").contains("月度会员"));
        assertFalse(vip.isFinishing());
    }

    /** Pays an unpaid order from the order list with a redeem code and returns the answer shown. */
    static String redeemFromList(String order, int unpaidRows, String code) {
        // unpaidRows must match the user's current unpaid count, or orders() keeps waiting.
        OrderListActivity list = orders(OrderTypeEnum.WAIT, unpaidRows);
        item(list, "订单号：" + order).findViewById(R.id.btn_pay).performClick();
        CoursePayActivity pay = start(CoursePayActivity.class, next(list, CoursePayActivity.class));
        tap(pay, R.id.ll_code);
        type(pay, R.id.code, code);
        // Clearing earlier toasts makes the wait stop at the answer to this tap.
        ShadowToast.reset();
        tap(pay, R.id.pay);
        waitFor(() -> toast() != null);
        return toast();
    }

    @Test
    public void aVipPlanOrderedForACodeIsRedeemedOnceAndMineShowsTheNewEnd() throws Exception {
        loginAs("2");
        VipPayActivity vip = start(VipPayActivity.class);
        tap(vip, R.id.ll_year);
        tap(vip, R.id.ll_code);
        String before = server.latestOrderId("2");
        // With ll_code chosen, the tap only creates the order. The wait watches the latest order
        // id change.
        tap(vip, R.id.pay);
        waitFor(() -> !before.equals(server.latestOrderId("2")));
        String year = server.latestOrderId("2");
        server.addRedeemCode("VIP2024");
        assertEquals("兑换成功", redeemFromList(year, 3, "VIP2024"));
        MainActivity main = AccountTest.mineTab();
        // The expected end is twelve months from the test's current day, in LocalDate's ISO form.
        String end = LocalDate.now().plusMonths(12).toString();
        waitFor(() -> showsText(main.getWindow().getDecorView(), "您的会员" + end + "结束"));

        // vip is still open and orders a month plan next. Paying the year order left two unpaid
        // orders, and the month order makes three again. The already used code must then be
        // refused.
        tap(vip, R.id.ll_month);
        tap(vip, R.id.pay);
        waitFor(() -> !year.equals(server.latestOrderId("2")));
        assertEquals("兑换码已被使用", redeemFromList(server.latestOrderId("2"), 3, "VIP2024"));
    }

    @Test
    public void paidOrdersAreInvoicedThenListedInTheHistory() {
        loginAs("1");
        // Marking both of user 1's orders paid makes them invoiceable, giving two rows.
        server.markPaid("20240001");
        server.markPaid("20240002");
        InvoiceActivity invoices = start(InvoiceActivity.class);
        waitFor(() -> rows(invoices) == 2);
        assertEquals(View.VISIBLE, invoices.findViewById(R.id.ll_bottom).getVisibility());
        item(invoices, "订单号：20240002").findViewById(R.id.checkbox).performClick();
        View bottom = invoices.findViewById(R.id.ll_bottom);
        // 20240002 alone totals 298. Select-all totals 2278, which puts 20240001 at 1980.
        assertEquals("298", text(bottom, R.id.price));
        tap(invoices, R.id.ll_select_all);
        assertEquals("2", text(bottom, R.id.num));
        assertEquals("2278", text(bottom, R.id.price));
        assertShows(invoices, "下一步");
        tap(invoices, R.id.next);
        Intent i = next(invoices, InvoiceEditActivity.class);
        assertEquals("2278", i.getStringExtra("price"));

        InvoiceEditActivity edit = start(InvoiceEditActivity.class, i);
        // tv_rb_1 disables the title field. The history row later reads 个人 for this invoice.
        tap(edit, R.id.tv_rb_1);
        assertFalse(edit.findViewById(R.id.fptitle).isEnabled());
        Spinner spinner = edit.findViewById(R.id.spanner);
        // The spinner fills asynchronously, so selection waits until it holds more than one entry.
        waitFor(() -> spinner.getCount() > 1);
        spinner.setSelection(0);
        type(edit, R.id.et_email, "me@example.com");
        tap(edit, R.id.ll_local);
        tap(edit, R.id.submit);
        waitFor(edit::isFinishing);
        assertEquals("发票申请已提交", toast());

        InvoiceActivity after = start(InvoiceActivity.class);
        // Invoiced orders leave the list, so no rows remain.
        waitFor(() -> rows(after) == 0);
        tap(after, R.id.history);
        InvoiceHistoryActivity history = start(InvoiceHistoryActivity.class, next(after, InvoiceHistoryActivity.class));
        waitFor(() -> rows(history) == 1);
        View row = item(history, "个人");
        assertEquals("2278", text(row, R.id.price));
        assertEquals("未发出", text(row, R.id.status));
        row.performClick();
        InvoiceInfoActivity info = start(InvoiceInfoActivity.class, next(history, InvoiceInfoActivity.class));
        // The detail counts one invoice covering both courses.
        assertShows(info, "1张发票，含2个课程");
        assertShows(info, "培训费");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void invoiceSelectionAddsFractionalPricesAndFollowsScrollingAndRefresh() throws Exception {
        // The course priced 30 becomes 29.5, so two checked rows sum to 59.0. The trailing .0
        // shows the total is summed as a fractional number.
        useSeed(seed -> seed.replace("\"price\": \"30\"", "\"price\": \"29.5\""));
        loginAs("1");
        // Ten paid orders for item 1 give ten invoice rows, more than the 640dp screen shows at
        // once.
        for (int k = 0; k < 10; k++) {
            call("ac=order_create&itemtype=1&itemid=1");
            server.markPaid(server.latestOrderId("1"));
        }
        InvoiceActivity invoices = start(InvoiceActivity.class);
        waitFor(() -> rows(invoices) == 10);
        RecyclerView list = invoices.findViewById(R.id.recycler);
        View bottom = invoices.findViewById(R.id.ll_bottom);
        list.getChildAt(0).findViewById(R.id.checkbox).performClick();
        list.getChildAt(1).findViewById(R.id.checkbox).performClick();
        assertEquals("59.0", text(bottom, R.id.price));
        // Scrolling 2000 pixels in steps of 100 recycles the first rows' views. The rows now
        // visible must not inherit the checks of rows 0 and 1.
        for (int k = 0; k < 20; k++) {
            list.scrollBy(0, 100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int k = 0; k < list.getChildCount(); k++) {
            assertFalse(((CheckBox) list.getChildAt(k).findViewById(R.id.checkbox)).isChecked());
        }
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // A refresh from the top clears the selection, so the count returns to 0.
        pull(invoices, true);
        assertEquals("0", text(bottom, R.id.num));
    }

    @Test
    public void invoiceHistoryIsPagedAndItsPullEnds() throws Exception {
        // With one item per page, each pull from the bottom loads exactly one invoice.
        usePageSize(1);
        loginAs("1");
        for (String order : new String[]{"20240001", "20240002"}) {
            server.markPaid(order);
            // Each paid order gets its own invoice, two in all.
            call("ac=invoice&op=create_invoice&fptype=2&fp_content=1&email=me@example.com&orderids=" + order);
        }
        InvoiceHistoryActivity history = start(InvoiceHistoryActivity.class);
        waitFor(() -> rows(history) == 1);
        pull(history, false);
        waitFor(() -> rows(history) == 2);
        // A pull past the last page adds nothing, and a pull from the top reloads only the first
        // page.
        pull(history, false);
        assertEquals(2, rows(history));
        pull(history, true);
        waitFor(() -> rows(history) == 1);
    }

    @Test
    public void invoiceFormChecksItsFieldsThenPaysPostageByTheShownAlipay() {
        loginAs("1");
        server.markPaid("20240002");
        InvoiceEditActivity edit = start(InvoiceEditActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                InvoiceEditActivity.class).putExtra("orderids", "20240002").putExtra("price", "298"));
        // Submit refuses in field order: title, tax number, content, then email. Each fix reveals
        // the next message.
        tap(edit, R.id.submit);
        assertEquals("公司抬头不能为空", toast());
        type(edit, R.id.fptitle, "示例公司");
        tap(edit, R.id.submit);
        assertEquals("公司税号不能为空", toast());
        type(edit, R.id.taxpayer_num, "91310000MA1");
        tap(edit, R.id.submit);
        assertEquals("请选择发票内容", toast());
        Spinner spinner = edit.findViewById(R.id.spanner);
        waitFor(() -> spinner.getCount() > 1);
        spinner.setSelection(1);
        // With real spinner selection on, the listener hears of the choice only after layout, so
        // the looper runs before submitting.
        shadowOf(Looper.getMainLooper()).idle();
        tap(edit, R.id.submit);
        assertEquals("邮箱不能为空!", toast());
        type(edit, R.id.et_email, "me@example.com");
        tap(edit, R.id.submit);
        // The valid form leads to a payment that ends in 支付未完成 under the default PayTask result.
        waitFor(() -> "支付未完成".equals(toast()));
    }

    @Test
    public void messagesArePagedUpToTheLastPage() throws Exception {
        usePageSize(1);
        loginAs("1");
        MineNewsActivity news = start(MineNewsActivity.class);
        waitFor(() -> rows(news) == 1);
        // The first page holds only the newest message. The second page brings the welcome
        // message.
        assertShows(news, "teacher 回答了你的问题：检查查找值两边的空格和格式。");
        pull(news, false);
        waitFor(() -> rows(news) == 2);
        assertShows(news, "欢迎加入！新用户可免费试听会员课。");
        pull(news, false);
        assertEquals(2, rows(news));
        pull(news, true);
        waitFor(() -> rows(news) == 1);
    }

    @Test
    public void customCourseRequestChecksItsFieldsAndReportsTheAnswer() {
        loginAs("1");
        // The valid token is kept so it can be restored after the refused attempt.
        String token = prefs().getToken();
        CustomCourseActivity custom = start(CustomCourseActivity.class);
        tap(custom, R.id.submit);
        assertEquals("请输入定制内容", toast());
        type(custom, R.id.content, "想学财务报表分析");
        tap(custom, R.id.submit);
        assertEquals("请输入联系方式", toast());
        type(custom, R.id.phone, "13800000001");
        // An expired token makes the submission fail. The 反馈失败 dialog it shows is cancelled before
        // retrying.
        prefs().setToken("expired");
        tap(custom, R.id.submit);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        CourseTest.sweet("反馈失败").cancel();
        prefs().setToken(token);
        tap(custom, R.id.submit);
        // The success dialog is found by its text. Confirming its message must close the screen.
        waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "反馈成功") != null);
        confirm("课程上线后，我们的课程顾问会第一时间联系您！", "确定");
        assertTrue(custom.isFinishing());
    }
}
