/*
 * Shows purchase rows as two-line items. The keys name and time match the columns of
 * CourseDatabase.getBuyHistory, and other keys such as course_id stay in the map but are not
 * shown.
 */
package net.dralarel.adapter;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.HashMap;
import java.util.List;

/** One row per purchase: the course name, and the time it was bought beneath. */
public class BuyHistoryAdapter extends SimpleAdapter {

    public BuyHistoryAdapter(Context context, List<HashMap<String, String>> history) {
        super(context, history, android.R.layout.simple_list_item_2, new String[]{"name", "time"},
                new int[]{android.R.id.text1, android.R.id.text2});
    }
}
