/*
 * Drives the course search list, teacher index, purchase history, play-list chooser and
 * CheckUserNameService through AppTest's helpers. Each screen test starts an activity, polls with
 * list() until its ListView has an adapter, and reads the shown names with names(). It then checks
 * which activity and extras a click starts, or what a reopened screen shows. Expected names and
 * ids come from the data the server and the local course.db hold for the logged-in user.
 */
package net.dralarel.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ListView;

import net.dralarel.database.CourseDatabase;
import net.dralarel.entity.Course;
import net.dralarel.main.act.CourseInfoActivity;
import net.dralarel.main.act.TeacherInfoAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The screens and the service from another version of the program. */
public class OldVersionTest extends AppTest {

    /**
     * Polls until the view with this id is a ListView with an adapter, since the screen may set
     * its adapter only after starting. The view is looked up afresh on every poll.
     */
    private static ListView list(Activity activity, int id) {
        waitFor(() -> activity.findViewById(id) instanceof ListView
                && ((ListView) activity.findViewById(id)).getAdapter() != null);
        return (ListView) activity.findViewById(id);
    }

    /**
     * Items are either Course objects or maps. A map yields its "name" entry through
     * String.valueOf, so a missing key reads as "null" instead of failing. Any other item type
     * throws ClassCastException.
     */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            names.add(item instanceof Course ? ((Course) item).getName() : String.valueOf(((Map<?, ?>) item).get("name")));
        }
        return names;
    }

    @Test
    public void courseListLoadsTheSearchedCoursesInPinyinOrderAndOpensOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class).putExtra("searchKeyString", "Excel");
        CourseActivity activity = start(CourseActivity.class, intent);
        ListView list = list(activity, R.id.lv_courses_ac);
        assertEquals(List.of("Excel高级应用现场班", "Excel函数入门", "Excel数据透视表", "Excel图表直播课"), names(list));
        // Position 1 is Excel函数入门, so the click must start CourseInfoActivity with that course's
        // id, 101, as the string extra cid.
        list.performItemClick(null, 1, 0);
        Intent next = nextStarted(activity);
        assertEquals(CourseInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("cid"));
    }

    @Test
    public void teacherListIndexesByLetterAndOpensATeacher() {
        Author author = start(Author.class);
        ListView list = list(author, R.id.lv_asb);
        assertEquals(List.of("李老师", "王老师"), names(list));
        // The lower half of the side bar is the second letter, W.
        View bar = author.findViewById(R.id.sideBar_asb);
        long t = SystemClock.uptimeMillis();
        // y = height - 1 is the bar's last pixel row, as low as a touch can go while still inside
        // it. The event's down time and event time are both t.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, bar.getHeight() - 1, 0));
        // The touched letter appears in positionView, and the list selects the first entry under
        // it: 王老师 at position 1.
        assertEquals("W", author.positionView.getText().toString());
        assertEquals(1, list.getSelectedItemPosition());
        // Item 0, 李老师, must open TeacherInfoAct with 502 as the string extra id.
        list.performItemClick(null, 0, 0);
        Intent next = nextStarted(author);
        assertEquals(TeacherInfoAct.class.getName(), next.getComponent().getClassName());
        assertEquals("502", next.getStringExtra("id"));
    }

    @Test
    public void buyHistoryShowsTheStoredPurchasesNewestFirst() {
        // Opening CourseDatabase first creates course.db and its tables, so the raw inserts below
        // find buy_history.
        new CourseDatabase(RuntimeEnvironment.getApplication()).open();
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("course.db", 0, null);
        // Values fill the table's three columns in order. The older purchase goes in first, so the
        // reversed expected list shows the screen does not keep insertion order.
        db.execSQL("INSERT INTO buy_history VALUES (?, ?, ?)", new Object[]{"108", "会计实务DVD", "2024-03-12 11:00"});
        db.execSQL("INSERT INTO buy_history VALUES (?, ?, ?)", new Object[]{"101", "Excel函数入门", "2024-05-01 09:00"});
        db.close();
        BuyHistoryActivity activity = start(BuyHistoryActivity.class);
        ListView list = list(activity, R.id.lv_buyhistory_abh);
        assertEquals(List.of("Excel函数入门", "会计实务DVD"), names(list));
        assertShows(activity, "2024-05-01 09:00");
        // Position 1 is the older purchase, course 108, passed on as cid.
        list.performItemClick(null, 1, 0);
        assertEquals("108", nextStarted(activity).getStringExtra("cid"));
    }

    @Test
    public void playListIsCreatedAndKeepsTheCourseChosenForIt() {
        // The course travels as an object extra, which this putExtra overload accepts only for
        // Serializable or Parcelable values.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoosePlayList.class)
                .putExtra("Course", new Course(101, "Excel函数入门"));
        ChoosePlayList screen = start(ChoosePlayList.class, intent);
        screen.findViewById(R.id.btn_createNewPlayList_acp).performClick();
        // The create button opens an AlertDialog. The name is typed into the activity's nameEdit
        // field, and the positive button saves the new list.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        screen.nameEdit.setText("通勤路上");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ListView list = list(screen, R.id.lv_playlist_acp);
        assertEquals(List.of("通勤路上"), names(list));
        // Clicking the new list ties the course to it. Starting with the same intent again must
        // show that list's row checked.
        list.performItemClick(null, 0, 0);

        ChoosePlayList again = start(ChoosePlayList.class, intent);
        ListView reopened = list(again, R.id.lv_playlist_acp);
        // A further idle lets the reopened ListView lay out its rows, so getChildAt(0) exists and
        // shows its checked state.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckedTextView) reopened.getChildAt(0)).isChecked());
    }

    @Test
    public void userNameCheckStoresTheServersNameOrDropsARefusedLogin() {
        loginAs("1");
        prefs().setUsername("old name");
        // Creating the service is enough to start the check; waitFor polls the stored name until
        // it becomes xiaoming.
        Robolectric.buildService(CheckUserNameService.class).create();
        waitFor(() -> "xiaoming".equals(prefs().getUsername()));

        // With a token the server does not accept, the service must log the user out and leave the
        // uid empty.
        prefs().setToken("expired");
        Robolectric.buildService(CheckUserNameService.class).create();
        waitFor(() -> !prefs().isLoggedIn());
        assertEquals("", prefs().getUid());
    }
}
