/*
 * Opens the bought course using the course_id column of the tapped buy_history row.
 */
package net.dralarel.main;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

import net.dralarel.main.act.CourseInfoActivity;

/** A tapped purchase opens the page of the course bought. */
class BuyHistoryItemClickListener implements AdapterView.OnItemClickListener {

    private final BuyHistoryActivity activity;

    BuyHistoryItemClickListener(BuyHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows are the maps that getBuyHistory returns, so course_id is a key that exists.
        HashMap<String, String> item = (HashMap<String, String>) parent.getItemAtPosition(position);
        CourseInfoActivity.launchByCid(activity, item.get("course_id"));
    }
}
