/*
 * Reads the tapped row's map and passes its authorid to TeacherInfoAct.start; a row without that
 * key passes null.
 */
package net.dralarel.main;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

import net.dralarel.main.act.TeacherInfoAct;

/** A tapped teacher opens the teacher's page. */
class AuthorItemClickListener implements AdapterView.OnItemClickListener {

    private final Author author;

    AuthorItemClickListener(Author author) {
        this.author = author;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows are AuthorAdapter's maps, so this cast holds.
        HashMap<String, String> item = (HashMap<String, String>) parent.getItemAtPosition(position);
        TeacherInfoAct.start(author, item.get("authorid"));
    }
}
