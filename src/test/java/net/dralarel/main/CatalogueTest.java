/*
 * Drives the home screen, the all-courses tab, course lists, the tag and category picker, search,
 * micro courses, the web page and incoming links through Robolectric against the test server that
 * AppTest provides. Each test checks the intents that taps start and the rows that lists hold.
 * Small helpers find a visible TextView by its exact text, climb to a clickable ancestor and click
 * it, count adapter items, and fake touch gestures for pull-to-refresh and the wheel picker. Data
 * arrives through network replies and the main looper, so checks first poll with waitFor for text
 * to appear. Started intents are read one at a time with nextStarted or nextClass, so each tap is
 * checked before the next one.
 */
package net.dralarel.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.weigan.loopview.LoopView;
import com.youth.banner.Banner;

import net.dralarel.main.act.AddVideoActivity;
import net.dralarel.main.act.CourseInfoActivity;
import net.dralarel.main.act.CourseListActivity;
import net.dralarel.main.act.GuideActivity;
import net.dralarel.main.act.MainActivity;
import net.dralarel.main.act.MineNewsActivity;
import net.dralarel.main.act.MuCourseActivity;
import net.dralarel.main.act.ScreenActivity;
import net.dralarel.main.act.SearchActivity;
import net.dralarel.main.act.WebActivity;
import net.dralarel.main.bean.EnumCourse;
import net.dralarel.main.deeplink.DeepLinkActivity;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


import unnamed.CacheUtil;

/** A tall screen, so that each list lays out all of its rows. */
@Config(qualifiers = "h1600dp")
public class CatalogueTest extends AppTest {

    /** The visible TextView under the view that shows exactly this text, or null. */
    private static View find(View view, String text) {
        // A view that is not VISIBLE (INVISIBLE or GONE) ends the search in its whole subtree, so
        // text inside a collapsed section never matches.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only the full text matches: a search for "Excel" does not find a view that shows
        // "Excel函数入门".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The search is depth-first in child order, so when the same text shows twice, the
            // copy that comes earlier in the layout is returned.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static void waitShows(View root, String text) {
        // Polls until the text is visible somewhere under root. Callers rely on this before
        // calling find, so that find never returns null to them.
        waitFor(() -> find(root, text) != null);
    }

    /** Waits for the text to show, then clicks the nearest view around it that takes clicks. */
    private static void tap(View root, String text) {
        waitShows(root, text);
        View v = find(root, text);
        // The climb has no stop at the top of the window, so the text must sit inside some
        // clickable view. For a list row, this is usually the row's item view.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static void tap(Activity activity, String text) {
        tap(root(activity), text);
    }

    private static int rows(Activity activity, int recyclerId) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        // Counts the adapter's items, not the laid-out children, so rows scrolled off screen still
        // count. A list with no adapter yet counts as zero, which lets waitFor poll before the
        // first load.
        return recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
    }

    private static void touch(View v, int action, float y) {
        // x is fixed at the horizontal centre, so only the vertical position matters to the
        // gesture.
        touch(v, action, v.getWidth() / 2f, y);
    }

    /** Pulls the list down from its top (refresh) or up from its bottom (more) and lets go. */
    static void pull(SwipyRefreshLayout layout, boolean fromTop) {
        // The list is taken to be the layout's first child.
        RecyclerView list = (RecyclerView) layout.getChildAt(0);
        // For load-more, the list is first jumped to its last item. The wait until it cannot
        // scroll down any further makes sure the upward drag starts at the real end of the list.
        if (!fromTop && list.getAdapter() != null) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            waitFor(() -> !list.canScrollVertically(1));
        }
        // The drag spans the middle half of the layout. For a height of 1000 px, near is 250 and
        // far is 750, so the finger moves 500 px in two steps through 500.
        float near = layout.getHeight() / 4f, far = layout.getHeight() * 3 / 4f;
        // A refresh presses high and drags down; a load-more presses low and drags up. The MOVE at
        // the midpoint gives the layout a move in progress before the final position.
        touch(layout, MotionEvent.ACTION_DOWN, fromTop ? near : far);
        touch(layout, MotionEvent.ACTION_MOVE, (near + far) / 2);
        touch(layout, MotionEvent.ACTION_MOVE, fromTop ? far : near);
        // Lifting at the end point of the drag releases the gesture.
        touch(layout, MotionEvent.ACTION_UP, fromTop ? far : near);
    }

    /** Taps the wheel's item that many rows below its middle, which brings it to the middle. */
    private static void spin(LoopView wheel, int rows) {
        // The wheel's row height is taken as 16sp scaled to pixels, times 2.2, rounded. At a scale
        // of 1 that is round(35.2) = 35 px, so spin(wheel, 2) taps 70 px below the centre.
        float item = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                wheel.getResources().getDisplayMetrics()) * 2.2f);
        // DOWN and UP at the same spot read as a tap, not a fling.
        touch(wheel, MotionEvent.ACTION_DOWN, wheel.getHeight() / 2f + rows * item);
        touch(wheel, MotionEvent.ACTION_UP, wheel.getHeight() / 2f + rows * item);
    }

    private static Intent screenFor(int openType, EnumCourse courseType) {
        // In the tests below, openType 0 asks the picker for tags (returned as tid) and 1 asks for
        // categories of courseType (returned as catid). A null courseType is also sent.
        return new Intent(RuntimeEnvironment.getApplication(), ScreenActivity.class)
                .putExtra("openType", openType).putExtra("courseType", courseType);
    }

    private static Intent listFor(EnumCourse openType) {
        return new Intent(RuntimeEnvironment.getApplication(), CourseListActivity.class)
                .putExtra("openType", openType);
    }

    @Test
    public void homeShowsBannersAndCoursesAndItsEntriesOpenTheirScreens() {
        loginAs("1");
        MainActivity main = start(MainActivity.class);
        // A course row on the home screen passes its id as the cid extra.
        tap(main, "Excel函数入门");
        assertEquals("101", nextStarted(main).getStringExtra("cid"));

        Banner banner = main.findViewById(R.id.banner);
        // The banner's first child is taken as its pager. Waiting for a page to exist avoids
        // clicking before the banner has bound its images.
        ViewGroup pager = (ViewGroup) banner.getChildAt(0);
        waitFor(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        Intent web = nextStarted(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://files.app.example/page/vip.html", web.getStringExtra("url"));

        // The three entries map in order to VIP, DVD and LOCAL, and each opens the course list
        // with its EnumCourse under openType.
        String[] entries = {"会员课", "DVD课", "现场班"};
        EnumCourse[] types = {EnumCourse.VIP, EnumCourse.DVD, EnumCourse.LOCAL};
        for (int i = 0; i < entries.length; i++) {
            tap(main, entries[i]);
            assertEquals(types[i], nextStarted(main).getSerializableExtra("openType"));
        }
        tap(main, "微课");
        assertEquals(MuCourseActivity.class.getName(), nextClass(main));
        main.findViewById(R.id.rl_search).performClick();
        assertEquals(SearchActivity.class.getName(), nextClass(main));
        main.findViewById(R.id.btn_news).performClick();
        assertEquals(MineNewsActivity.class.getName(), nextClass(main));
        // From here on, Robolectric refuses to start activities that no app handles, so the
        // contact button's intent fails and the screen shows its toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.findViewById(R.id.mq).performClick();
        assertEquals("请先安装QQ", toast());
    }

    @Test
    public void allCoursesTabOpensTheListOfATag() {
        MainActivity main = start(MainActivity.class);
        ((FragmentTabHost) main.findViewById(R.id.tabHost)).setCurrentTab(1);
        waitShows(root(main), "Excel");
        tap(main, "财务管理");
        tap(main, "税务筹划");
        Intent list = nextStarted(main);
        assertEquals(EnumCourse.ALL, list.getSerializableExtra("openType"));
        assertEquals("22", list.getStringExtra("state_id"));

        // The list started from that same intent shows the tag name and the tag's courses of
        // several types.
        CourseListActivity courses = start(CourseListActivity.class, list);
        assertShows(courses, "税务筹划");
        waitShows(root(courses), "税务筹划DVD");
        assertShows(courses, "个税新政直播");
        // A copy of the intent with kw added narrows the same tag's list to the keyword, leaving a
        // single row.
        CourseListActivity found = start(CourseListActivity.class, new Intent(list).putExtra("kw", "DVD"));
        waitShows(root(found), "税务筹划DVD");
        assertEquals(1, rows(found, R.id.recycler));

        main.findViewById(R.id.ll_search).performClick();
        assertEquals(SearchActivity.class.getName(), nextClass(main));
    }

    @Test
    public void courseListShowsLevelsThenFiltersAndCategoriesAndOpensACourse() {
        // A VIP list opens grouped by level, with 4 adapter items.
        CourseListActivity list = start(CourseListActivity.class, listFor(EnumCourse.VIP));
        assertShows(list, "会员课");
        waitShows(root(list), "高级");
        assertEquals(4, rows(list, R.id.recycler));
        assertShows(list, "PPT设计进阶");
        // A tap on the first header's 更多 reaches the header, which lists its level alone.
        RecyclerView recycler = list.findViewById(R.id.recycler);
        View more = recycler.getChildAt(0).findViewById(R.id.more);
        // getLocationInWindow puts both views in window coordinates. Their difference, plus half
        // of the control's size, gives the centre of 更多 in the recycler's own coordinates, which
        // is what a MotionEvent sent to the recycler needs.
        int[] at = new int[2], origin = new int[2];
        more.getLocationInWindow(at);
        recycler.getLocationInWindow(origin);
        float x = at[0] - origin[0] + more.getWidth() / 2f, y = at[1] - origin[1] + more.getHeight() / 2f;
        touch(recycler, MotionEvent.ACTION_DOWN, x, y);
        touch(recycler, MotionEvent.ACTION_UP, x, y);
        // After the header tap, the list drops to that one level: 2 items.
        waitFor(() -> rows(list, R.id.recycler) == 2);

        list.findViewById(R.id.ll_level).performClick();
        Dialog wheel = ShadowDialog.getLatestDialog();
        LoopView loop = wheel.findViewById(R.id.loop);
        // The level picker is a dialog that holds a LoopView. Its height must be non-zero before
        // spin can place taps relative to the middle.
        waitFor(() -> loop.getHeight() > 0);
        // Two rows below the middle becomes the selection. After submit, the list shows one course
        // under the level checked next.
        spin(loop, 2);
        wheel.findViewById(R.id.submit).performClick();
        waitShows(root(list), "Excel数据透视表");
        assertShows(list, "中级");
        assertEquals(1, rows(list, R.id.recycler));
        tap(list, "Excel数据透视表");
        assertEquals("102", nextStarted(list).getStringExtra("cid"));

        // The filter button starts ScreenActivity for a result, in category mode with the list's
        // course type. Feeding back catid 13 reloads the list, which ends with no rows.
        list.findViewById(R.id.select).performClick();
        Intent screen = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(1, screen.getIntExtra("openType", 0));
        assertEquals(EnumCourse.VIP, screen.getSerializableExtra("courseType"));
        shadowOf(list).receiveResult(screen, Activity.RESULT_OK, new Intent(screen).putExtra("catid", "13"));
        waitFor(() -> rows(list, R.id.recycler) == 0);
    }

    @Test
    public void courseListPagesWithPullToRefreshAndLoadMore() throws Exception {
        // With a page size of two, the DVD list holds three courses. A refresh reloads page one (2
        // rows), the first load-more adds the third, and the second finds nothing more.
        usePageSize(2);
        CourseListActivity list = start(CourseListActivity.class, listFor(EnumCourse.DVD));
        waitShows(root(list), "职场沟通DVD");
        SwipyRefreshLayout refresh = list.findViewById(R.id.refresh);
        pull(refresh, true);
        waitFor(() -> rows(list, R.id.recycler) == 2);
        pull(refresh, false);
        waitFor(() -> rows(list, R.id.recycler) == 3);
        pull(refresh, false);
        // The wait is on the refreshing state rather than the count, because an empty page leaves
        // the count at 3 and a count wait would pass before the reply.
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(3, rows(list, R.id.recycler));
    }

    @Test
    public void myClassesAndFavouritesListTheUsersCourses() {
        loginAs("1");
        // Marks that order paid on the server, so the user has a class in the WAIT list, which
        // shows exactly that one course.
        server.markPaid("20240001");
        CourseListActivity wait = start(CourseListActivity.class, listFor(EnumCourse.WAIT));
        waitShows(root(wait), "Excel高级应用现场班");
        assertEquals(1, rows(wait, R.id.recycler));

        // The COLLECT list shows the user's two bookmarked courses.
        CourseListActivity collect = start(CourseListActivity.class, listFor(EnumCourse.COLLECT));
        waitShows(root(collect), "会计实务DVD");
        assertShows(collect, "Excel函数入门");
        assertEquals(2, rows(collect, R.id.recycler));
    }

    @Test
    public void screenReturnsAPickedTagAndKeepsItsHistory() {
        // Tag mode: a tap on a tag finishes the picker with the tag's id in tid and records the
        // tag in the history.
        ScreenActivity screen = start(ScreenActivity.class, screenFor(0, null));
        tap(screen, "财务");
        assertTrue(screen.isFinishing());
        assertEquals("3", shadowOf(screen).getResultIntent().getStringExtra("tid"));

        // A new picker shows the saved history above the tag list. Tapping the copy inside
        // history_recycler, not the one in the tag list, must return the same id.
        ScreenActivity again = start(ScreenActivity.class, screenFor(0, null));
        assertTrue(again.findViewById(R.id.ll_logs).isShown());
        waitFor(() -> rows(again, R.id.tag_recycler) == 4);
        tap(again.findViewById(R.id.history_recycler), "财务");
        assertEquals("3", shadowOf(again).getResultIntent().getStringExtra("tid"));

        ScreenActivity cleared = start(ScreenActivity.class, screenFor(0, null));
        // Clearing hides the history block and stores the text [] under mu_selected_tag.
        cleared.findViewById(R.id.btn_clear).performClick();
        assertFalse(cleared.findViewById(R.id.ll_logs).isShown());
        assertEquals("[]", CacheUtil.getString(cleared, "mu_selected_tag"));
    }

    @Test
    public void screenReturnsAPickedCategoryOfTheCourseType() {
        // Category mode for DVD lists only that type's categories, so 办公软件 is absent. A parent tap
        // and then a child tap return the child's id as catid with RESULT_OK.
        ScreenActivity screen = start(ScreenActivity.class, screenFor(1, EnumCourse.DVD));
        waitShows(root(screen), "会计实务");
        assertNull(find(root(screen), "办公软件"));
        tap(screen, "职场技能");
        tap(screen, "沟通技巧");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("32", shadowOf(screen).getResultIntent().getStringExtra("catid"));
    }

    @Test
    public void screenHighlightsThePickedCategoryAsRowsAreReused() {
        ScreenActivity screen = start(ScreenActivity.class, screenFor(1, null));
        RecyclerView left = screen.findViewById(R.id.left_recycler);
        // Position 0 starts selected, and only the selected row shows its marker view v.
        waitFor(() -> left.getChildCount() == 3);
        // One row high and with no cache, the list hands its rows' views on as it scrolls.
        left.setItemViewCacheSize(0);
        left.getLayoutParams().height = left.getChildAt(0).getHeight();
        left.requestLayout();
        // Each scroll lands on a position coming from a different one, so every check runs on a
        // view that was last bound to another row. A marker left over from the old binding would
        // fail the check.
        for (int at : new int[]{1, 2, 0, 2, 1}) {
            left.scrollToPosition(at);
            waitFor(() -> left.getChildCount() == 1 && left.getChildAdapterPosition(left.getChildAt(0)) == at);
            assertEquals(at == 0 ? View.VISIBLE : View.GONE, left.getChildAt(0).findViewById(R.id.v).getVisibility());
        }
        // The only visible row is now position 1. Tapping it moves the selection there and loads
        // its subcategories, and its marker turns visible.
        tap(left, "财务管理");
        waitShows(root(screen), "财税");
        assertEquals(View.VISIBLE, left.getChildAt(0).findViewById(R.id.v).getVisibility());
    }

    private static void search(SearchActivity search, String keyword) {
        EditText input = search.findViewById(R.id.search_content);
        // The field is focused and also given to the shadow as current focus, so the activity sees
        // it as focused when the search action fires.
        input.requestFocus();
        shadowOf(search).setCurrentFocus(input);
        input.setText(keyword);
        // Fires the keyboard's search action, as pressing the search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchFindsCoursesByKeywordAndHotWordAndKeepsHistory() throws Exception {
        // With a page size of 1, each keyword search first shows one result, and a load-more pull
        // brings the second.
        usePageSize(1);
        SearchActivity search = start(SearchActivity.class);
        // History stays hidden until the first search. Tapping the hot word PPT runs that search
        // and reveals the history.
        assertFalse(search.findViewById(R.id.ll_history).isShown());
        tap(search, "PPT");
        assertTrue(search.findViewById(R.id.ll_history).isShown());
        waitShows(root(search), "PPT设计进阶");
        search(search, "Excel");
        waitShows(root(search), "Excel函数入门");
        assertEquals(1, rows(search, R.id.result));
        // With a single page shown, no 更多 text appears anywhere on the screen.
        assertFalse(showsText(root(search), "更多"));
        pull(search.findViewById(R.id.refresh), false);
        waitShows(root(search), "Excel数据透视表");
        assertEquals(2, rows(search, R.id.result));
        tap(search, "Excel函数入门");
        assertEquals("101", nextStarted(search).getStringExtra("cid"));

        // A keyword with no match empties the results. Both searched words are kept and read back
        // by a fresh SearchActivity.
        search(search, "没有这门课");
        waitFor(() -> rows(search, R.id.result) == 0);

        SearchActivity again = start(SearchActivity.class);
        View history = again.findViewById(R.id.history_recycler);
        waitShows(history, "PPT");
        waitShows(history, "没有这门课");
        again.findViewById(R.id.clear).performClick();
        // button1 is the positive button of the clear confirmation.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitFor(() -> !again.findViewById(R.id.ll_history).isShown());
    }

    @Test
    public void microCoursesFilterByTagAndAddALink() {
        MuCourseActivity mu = start(MuCourseActivity.class);
        // A micro course opens as a link: the tap sends ACTION_VIEW with the course page as data.
        waitShows(root(mu), "三秒完成数据汇总");
        tap(mu, "一页PPT的排版思路");
        Intent view = nextStarted(mu);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("http://files.app.example/page/mu2.html"), view.getData());
        // Where no app opens the link, the tap leaves the list as it is.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(mu, "一页PPT的排版思路");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        mu.findViewById(R.id.select).performClick();
        // The tag filter starts the picker in tag mode (openType 0). Returning tid 2 reloads the
        // list down to one item.
        Intent screen = shadowOf(mu).getNextStartedActivityForResult().intent;
        assertEquals(0, screen.getIntExtra("openType", -1));
        shadowOf(mu).receiveResult(screen, Activity.RESULT_OK, new Intent(screen).putExtra("tid", "2"));
        waitFor(() -> find(root(mu), "三秒完成数据汇总") == null);
        assertEquals(1, rows(mu, R.id.recycler));

        // The add button opens AddVideoActivity. There, after a tag is chosen, submit sends a
        // guest to GuideActivity, refuses an empty url with a toast once logged in, and finishes
        // with a success toast once a url is set.
        mu.findViewById(R.id.add).performClick();
        assertEquals(AddVideoActivity.class.getName(), nextClass(mu));
        AddVideoActivity add = start(AddVideoActivity.class);
        tap(add, "管理");
        add.findViewById(R.id.submit).performClick();
        assertEquals(GuideActivity.class.getName(), nextClass(add));

        loginAs("1");
        add.findViewById(R.id.submit).performClick();
        waitFor(() -> "请输入正确的视频地址".equals(toast()));
        assertFalse(add.isFinishing());
        ((EditText) add.findViewById(R.id.url)).setText("http://files.app.example/page/team.html");
        add.findViewById(R.id.submit).performClick();
        waitFor(add::isFinishing);
        assertEquals("发布成功", toast());

        // Feeding tid 4 back reloads the list, and that tag now holds two items.
        shadowOf(mu).receiveResult(screen, Activity.RESULT_OK, new Intent(screen).putExtra("tid", "4"));
        waitFor(() -> rows(mu, R.id.recycler) == 2);
    }

    @Test
    public void webPageLoadsTheBannerLinkAndKeepsLinksInside() {
        WebActivity web = start(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "http://files.app.example/page/vip.html"));
        WebView view = web.findViewById(R.id.wb);
        // The page loads the url extra at start. The client returns true for a followed link and
        // loads it in the same WebView.
        assertEquals("http://files.app.example/page/vip.html", shadowOf(view).getLastLoadedUrl());
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://files.app.example/page/live.html"));
        assertEquals("http://files.app.example/page/live.html", shadowOf(view).getLastLoadedUrl());
        // Back steps the WebView back while it can go back, and finishes the activity only when it
        // cannot.
        shadowOf(view).setCanGoBack(true);
        web.onBackPressed();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(web.isFinishing());
        shadowOf(view).setCanGoBack(false);
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    private static DeepLinkActivity openLink(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // First checks that the manifest resolves the link to DeepLinkActivity, then starts that
        // activity with the intent pinned to it.
        assertEquals(DeepLinkActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        return start(DeepLinkActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), DeepLinkActivity.class));
    }

    @Test
    public void courseLinkOpensTheCoursePageOverTheMainScreen() {
        // A course link finishes the link screen, having started the course page with cid 102 and
        // the main screen.
        DeepLinkActivity link = openLink("peixunnet://dralarel.net/course/detail?cid=102");
        assertTrue(link.isFinishing());
        Intent course = nextStarted(link);
        assertEquals(CourseInfoActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), nextClass(link));
        assertEquals("102", course.getStringExtra("cid"));

        DeepLinkActivity home = openLink("peixunnet://dralarel.net/main");
        assertEquals(MainActivity.class.getName(), nextClass(home));
        // A path the screen does not know only finishes the screen and starts nothing.
        DeepLinkActivity unknown = openLink("peixunnet://dralarel.net/nowhere");
        assertTrue(unknown.isFinishing());
        assertNull(nextStarted(unknown));
    }
}
