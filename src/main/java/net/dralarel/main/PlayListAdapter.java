/*
 * Reads screen.playLists on every call, so screen.playLists must not be null once the list view
 * asks for rows.
 */
package net.dralarel.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.HashMap;

/**
 * One row per play list, checked when it holds the course passed in. It reads the screen's
 * current playLists and playListId, so notifyDataSetChanged shows a reload.
 */
class PlayListAdapter extends BaseAdapter {

    private final Context context;
    private final ChoosePlayList screen;

    PlayListAdapter(Context context, ChoosePlayList screen) {
        this.context = context;
        this.screen = screen;
    }

    @Override
    public int getCount() {
        return screen.playLists.size();
    }

    @Override
    public Object getItem(int position) {
        return screen.playLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, not play-list ids; the play-list id is read from the row's map.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled rows are reused, and both the text and the check state are set each time,
            // so neither carries over from another row.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_checked, parent, false);
        }
        HashMap<String, String> item = (HashMap<String, String>) getItem(position);
        CheckedTextView text = (CheckedTextView) convertView;
        text.setText(item.get("name"));
        // Play-list ids are strings from the table and are compared as text. A null playListId,
        // meaning the course is in no list, leaves every row unchecked.
        text.setChecked(item.get("id").equals(screen.playListId));
        return convertView;
    }
}
