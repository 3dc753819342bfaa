/*
 * Saves the course moves for one tapped play list, then reloads the screen so the check marks
 * follow.
 */
package net.dralarel.main;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

import net.dralarel.database.CourseDatabase;

/** A tapped play list takes the course passed in, or each of the courses passed in. */
class PlayListItemClickListener implements AdapterView.OnItemClickListener {

    private final ChoosePlayList screen;

    PlayListItemClickListener(ChoosePlayList screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String playListId = ((HashMap<String, String>) parent.getItemAtPosition(position)).get("id");
        CourseDatabase database = new CourseDatabase(screen);
        database.open();
        // course and courseIds are each optional. When both are set, both are added; when neither
        // is set, nothing is written.
        if (screen.course != null) {
            // The int id is stored as text, to match the TEXT column and the string ids in
            // courseIds.
            database.addToPlayList(playListId, screen.course.getId() + "");
        }
        if (screen.courseIds != null) {
            for (String courseId : screen.courseIds) {
                database.addToPlayList(playListId, courseId);
            }
        }
        database.close();
        screen.reloadPlayLists();
    }
}
