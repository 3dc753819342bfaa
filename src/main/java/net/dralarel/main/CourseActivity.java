/*
 * Shows courses fetched on a background thread. A progress layout stays up until showCourses swaps
 * in the list. parseCourses turns a JSON reply into a sorted course list, and the handler and row
 * listener are given this activity. Loading starts in onCreate and again in every onResume, so a
 * first launch starts two load threads.
 */
package net.dralarel.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.widget.AdapterView;
import android.widget.ListView;

import unnamed.PageStatistics;

import java.util.ArrayList;
import java.util.List;

import net.dralarel.adapter.CourseAdapter;
import net.dralarel.util.ListParser;
import net.dralarel.util.ListSorter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseActivity extends Activity {

    public static String TAG = "CourseActivity";
    ListView listView;
    String searchKey;
    List courses;

    Handler handler = new CourseHandler(this);

    AdapterView.OnItemClickListener itemClickListener = new CourseItemClickListener(this);

    private void loadCourses() {
        new CourseLoadThread(this).start();
    }

    // 切换到课程列表界面并显示课程
    static void showCourses(CourseActivity activity) {
        // Replaces whatever layout is showing and builds a new adapter from courses each time, so
        // parseCourses must have filled courses first.
        activity.setContentView(R.layout.activity_course);
        activity.listView = (ListView) activity.findViewById(R.id.lv_courses_ac);
        activity.listView.setOnItemClickListener(activity.itemClickListener);
        activity.listView.setAdapter(new CourseAdapter(activity, activity.courses));
    }

    public final void parseCourses(String data) throws JSONException {
        JSONObject courseData = new JSONObject(data);

        // Only status 1 is handled. Any other value returns with courses unchanged, and missing
        // keys or bad JSON throw JSONException to the caller.
        int status = courseData.getInt("status");

        if (status == 1) {
            JSONObject dataObj = new JSONObject(courseData.getString("data"));

            JSONArray firstletters = dataObj.getJSONArray("firstletters");
            List firstLetters = new ArrayList();
            for (int i = 0; i < firstletters.length(); i++) {

                // Each entry is turned into text and trimmed, for example " A " becomes "A".
                String letter = firstletters.get(i).toString();
                firstLetters.add(letter.trim());
            }

            String courseStr = dataObj.getString("courses");

            this.courses = ListParser.parseCourseList(courseStr);
            // The parsed list is replaced by the sorter's result, so the adapter shows the sorted
            // order.
            courses = ListSorter.sortCourses(courses);
            /********************* 分类数组 *************************/
            String categoryData = dataObj.getString("categorys");
            List categories = ListParser.parseCategoryList(categoryData);

        } else {
            return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = CourseActivity.this.getIntent();
        // searchKey stays null when the intent carries no such extra.
        searchKey = intent.getStringExtra("searchKeyString");

        setContentView(R.layout.activity_progressbar);

        loadCourses();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        PageStatistics.pageEnd(this);
    }

    @Override
    public void onResume() {
        // Runs before super.onResume, so every return to this screen starts a fresh load.
        loadCourses();
        super.onResume();
        PageStatistics.pageStart(this);
    }
}
