/*
 * Robolectric tests open activities straight from an intent through AppTest's start and check what
 * each one shows and does. MemberCourseActivity is driven through its refresh, a level's more link
 * and its level filter against the test server. The other screens only need to open and show their
 * headings. The contact list is also checked for a dial intent and, when no app can handle an
 * item, for a toast.
 */
package net.dralarel.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import net.dralarel.main.act.CollectActivity;
import net.dralarel.main.act.DVDCourseActivity;
import net.dralarel.main.act.LocalCourseActivity;
import net.dralarel.main.act.MemberCourseActivity;
import net.dralarel.main.act.WFCourseActivity;
import net.dralarel.main.act.WPOrderActivity;
import net.dralarel.main.act.WaitCourseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** The screens nothing in the app starts, each opened from an intent. */
public class UncalledScreensTest extends AppTest {

    @Test
    public void memberCoursesShowTheIndexThenTheChosenLevel() throws Exception {
        MemberCourseActivity activity = start(MemberCourseActivity.class);
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 4 && recycler.getChildCount() > 0);
        assertShows(activity, "初级");
        // A pull at the index loads it again in place of the list.
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh);
        // SwipeRefreshLayout has no public way to fire its listener, so the private mListener
        // field is read by reflection and called the way a pull would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Setting refreshing first mirrors a real pull, so waiting for it to turn false shows that
        // the reload has finished.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(4, recycler.getAdapter().getItemCount());
        // "more" on the beginners' header lists that level's courses alone.
        recycler.getChildAt(0).findViewById(R.id.more).performClick();
        // The list drops from four items to two once the level's own courses arrive.
        waitFor(() -> recycler.getAdapter().getItemCount() == 2);
        assertShows(activity, "Word长文档排版");

        activity.findViewById(R.id.ll_level).performClick();
        // Submitting the level dialog without a choice sets the level text back to the default and
        // brings back the full index of four items.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertEquals("不限", ((TextView) activity.findViewById(R.id.level)).getText().toString());
        waitFor(() -> recycler.getAdapter().getItemCount() == 4);
    }

    @Test
    public void memberCourseFiltersWaitForTheirChoices() {
        // With the server stopped the filter options never load, so neither click may open a
        // dialog.
        server.stop();
        MemberCourseActivity activity = start(MemberCourseActivity.class);
        activity.findViewById(R.id.ll_featue).performClick();
        activity.findViewById(R.id.ll_level).performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void mockScreensOpen() {
        assertShows(start(WFCourseActivity.class), "待上课课程");
        assertShows(start(WPOrderActivity.class), "未支付订单");
        assertShows(start(WaitCourseActivity.class), "待评价课程");
        for (Class<? extends Activity> c : new Class[]{CollectActivity.class, DVDCourseActivity.class, LocalCourseActivity.class}) {
            // These three screens only have to start and stay open.
            assertEquals(false, start(c).isFinishing());
        }
        Activity contact = start(AboutAndContact.class);
        assertShows(contact, "联系我们");
        assertShows(contact, "在线客服");
        ListView contacts = contact.findViewById(R.id.lv_contact_abac);
        // The first contact item dials through a tel: URI.
        contacts.performItemClick(contacts.getChildAt(0), 0, 0);
        assertEquals("tel:400-000-0000", nextStarted(contact).getDataString());
        // Once Robolectric checks that started intents resolve, the third item's intent finds no
        // handler and the screen shows a toast instead of failing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        contacts.performItemClick(contacts.getChildAt(2), 2, 2);
        assertEquals("没有可以打开它的应用", toast());
    }
}
