/*
 * Lists Course objects by name in one-line rows, and uses each course's own id as the row id.
 */
package net.dralarel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.dralarel.entity.Course;

/** One row per course: its name. */
public class CourseAdapter extends BaseAdapter {

    private final Context context;
    private final List<Course> courses;

    public CourseAdapter(Context context, List<Course> courses) {
        this.context = context;
        this.courses = courses;
    }

    @Override
    public int getCount() {
        return courses.size();
    }

    @Override
    public Object getItem(int position) {
        return courses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are course ids, so the id that item clicks receive is the course's, not the
        // row's position.
        return courses.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; only its text is replaced, so it never keeps a stale
        // name.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(courses.get(position).getName());
        return convertView;
    }
}
