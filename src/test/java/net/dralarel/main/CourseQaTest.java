/*
 * Covers questions and answers on a course: asking from the QA tab of the course page, reading a
 * thread, answering and commenting on an answer, the checks made before publishing, and the
 * two-tab screen of one's own questions and answers. It borrows open, tab, row and click from
 * CourseTest and pull from CatalogueTest. With follow, each started intent becomes a live
 * activity, so one flow spans several screens. Data comes from the shared test server, so each
 * check waits for text before it asserts.
 */
package net.dralarel.main;

import static net.dralarel.main.CatalogueTest.pull;
import static net.dralarel.main.CourseTest.click;
import static net.dralarel.main.CourseTest.open;
import static net.dralarel.main.CourseTest.row;
import static net.dralarel.main.CourseTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.zhy.http.okhttp.OkHttpUtils;

import net.dralarel.main.act.AskQuestionActivity;
import net.dralarel.main.act.CourseInfoActivity;
import net.dralarel.main.act.GuideActivity;
import net.dralarel.main.act.QAnswersActivity;
import net.dralarel.main.act.QuestionInfoActivity;
import net.dralarel.main.bean.AnswerType;
import net.dralarel.main.bean.QAInfoType;
import net.dralarel.main.bean.Question;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Questions and answers on a course, and one's own. */
@Config(qualifiers = "w360dp-h1200dp")
public class CourseQaTest extends AppTest {

    static void waitShows(Activity a, String text) {
        // Polls the whole window of the activity until the text shows.
        waitFor(() -> showsText(a.getWindow().getDecorView(), text));
    }

    /** Starts the screen the activity asked for. */
    static <T extends Activity> T follow(Activity from, Class<T> c) {
        // Takes the intent that the activity started for that class and starts it for real, so the
        // test can drive the next screen.
        return start(c, next(from, c));
    }

    static void publish(AskQuestionActivity ask, String text) {
        // publish types and taps but does not wait; callers wait on isFinishing or a toast.
        type(ask, R.id.content, text);
        ask.findViewById(R.id.publish).performClick();
    }

    @Test
    public void askFromTheQaTabThenAnswerAndComment() {
        loginAs("2");
        CourseInfoActivity a = open("101");
        tab(a, 2);
        waitShows(a, "VLOOKUP找不到数据怎么办？");
        // With unhandled activities refused, the contact button falls back to a toast.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true);
        a.findViewById(R.id.mq).performClick();
        assertEquals("请先安装QQ", toast());
        a.findViewById(R.id.ll_question).performClick();
        AskQuestionActivity ask = follow(a, AskQuestionActivity.class);
        publish(ask, "函数能嵌套几层？");
        waitFor(ask::isFinishing);
        // Leaving the QA tab and coming back reloads it, and the new question now shows.
        tab(a, 0);
        tab(a, 2);
        waitShows(a, "函数能嵌套几层？");

        click(a, "VLOOKUP找不到数据怎么办？");
        QuestionInfoActivity thread = follow(a, QuestionInfoActivity.class);
        waitShows(thread, "检查查找值两边的空格和格式。");
        SwipyRefreshLayout pulled = thread.findViewById(R.id.refresh);
        // A refresh pull from the top sets the refreshing state at once; it clears when the reload
        // ends.
        pull(pulled, true);
        assertTrue(pulled.isRefreshing());
        waitFor(() -> !pulled.isRefreshing());
        thread.findViewById(R.id.ll_answer).performClick();
        ask = follow(thread, AskQuestionActivity.class);
        publish(ask, "也可以用TRIM去空格。");
        waitFor(ask::isFinishing);
        // onResume is called by hand so the thread reloads after the answer screen finishes.
        thread.onResume();
        waitShows(thread, "也可以用TRIM去空格。");

        // The 查看回答 control inside that answer's row opens the comment screen for the answer, whose
        // id 2 travels as wdid.
        click(row(thread.getWindow().getDecorView(), "检查查找值两边的空格和格式。"), "查看回答");
        ask = follow(thread, AskQuestionActivity.class);
        assertEquals("2", ask.getIntent().getStringExtra("wdid"));
        publish(ask, "老师说得对。");
        waitFor(ask::isFinishing);
        click(thread, "检查查找值两边的空格和格式。");
        QuestionInfoActivity comments = follow(thread, QuestionInfoActivity.class);
        waitShows(comments, "老师说得对。");
        assertTrue(showsText(comments.getWindow().getDecorView(), "谢谢老师，解决了！"));
    }

    @Test
    public void anEmptyQuestionIsRefusedAndAGuestIsSentToLogIn() {
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AskQuestionActivity.class)
                .putExtra("cid", "101").putExtra("openType", AnswerType.ASK).putExtra("wdid", "");
        AskQuestionActivity ask = start(AskQuestionActivity.class, i);
        // A guest is sent to log in. Once logged in, empty content is refused with a toast and the
        // screen stays open.
        publish(ask, "怎么学？");
        assertEquals(GuideActivity.class.getName(), nextStarted(ask).getComponent().getClassName());

        loginAs("2");
        ask = start(AskQuestionActivity.class, i);
        publish(ask, "");
        waitFor(() -> "请输入内容".equals(toast()));
        assertFalse(ask.isFinishing());
    }

    @Test
    public void myQuestionsAndMyAnswers() {
        loginAs("3");
        QAnswersActivity mine = start(QAnswersActivity.class);
        // Idling lets the first tab's load run before the switch to the answers tab.
        shadowOf(Looper.getMainLooper()).idle();
        mine.findViewById(R.id.rb_1).performClick();
        waitShows(mine, "检查查找值两边的空格和格式。");
        assertTrue(showsText(mine.getWindow().getDecorView(), "VLOOKUP找不到数据怎么办？"));
        click(mine, "检查查找值两边的空格和格式。");
        QuestionInfoActivity thread = follow(mine, QuestionInfoActivity.class);
        waitShows(thread, "谢谢老师，解决了！");

        loginAs("1");
        // User 1's question opens its thread in ANSWER mode, carrying the Question object with id
        // 1.
        mine = start(QAnswersActivity.class);
        waitShows(mine, "VLOOKUP找不到数据怎么办？");
        click(mine, "VLOOKUP找不到数据怎么办？");
        Intent next = nextStarted(mine);
        assertEquals(QAInfoType.ANSWER, next.getSerializableExtra("openType"));
        assertEquals("1", ((Question) next.getSerializableExtra("question")).id);
    }

    @Test
    public void eachTabKeepsItsOwnRepliesAndPages() throws Exception {
        // Page size 1 with two questions for user 1: the first page shows the new one and
        // load-more adds the older one. A tab switch must not mix the empty answers list into the
        // questions' paging.
        usePageSize(1);
        loginAs("1");
        AskQuestionActivity ask = start(AskQuestionActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                AskQuestionActivity.class).putExtra("cid", "101").putExtra("openType", AnswerType.ASK));
        publish(ask, "函数能嵌套几层？");
        waitFor(ask::isFinishing);
        QAnswersActivity mine;
        synchronized (server) { // the server answers the questions after the switch to the answers, which are none
            mine = start(QAnswersActivity.class);
            mine.findViewById(R.id.rb_1).performClick();
        }
        RecyclerView list = mine.findViewById(R.id.recycler);
        // Waits until no network call is running, so the list reflects the last reply, the empty
        // answers one.
        waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(0, list.getAdapter().getItemCount());

        mine.findViewById(R.id.rb_0).performClick();
        waitShows(mine, "函数能嵌套几层？");
        SwipyRefreshLayout refresh = mine.findViewById(R.id.refresh);
        pull(refresh, false);
        waitShows(mine, "VLOOKUP找不到数据怎么办？");
        // After switching away and back, another load-more finds nothing, so the count stays 2:
        // the questions tab kept its own page.
        mine.findViewById(R.id.rb_1).performClick();
        mine.findViewById(R.id.rb_0).performClick();
        pull(refresh, false);
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
