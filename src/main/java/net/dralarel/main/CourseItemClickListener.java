/*
 * Opens the tapped course's page, passing its int id as the string cid that launchByCid takes, so
 * 42 becomes "42".
 */
package net.dralarel.main;

import android.view.View;
import android.widget.AdapterView;

import net.dralarel.entity.Course;
import net.dralarel.main.act.CourseInfoActivity;

/** A tapped course opens its course page. */
class CourseItemClickListener implements AdapterView.OnItemClickListener {

    private final CourseActivity activity;

    CourseItemClickListener(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's items are Course objects, so this cast holds for CourseAdapter.
        Course course = (Course) parent.getItemAtPosition(position);
        CourseInfoActivity.launchByCid(activity, String.valueOf(course.getId()));
    }
}
