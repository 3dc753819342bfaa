package net.dralarel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * One row per teacher: the name, and the title beneath. The list comes sorted by first letter;
 * a section is the letter's character code, as the SideBar passes it.
 */
public class AuthorAdapter extends BaseAdapter implements SectionIndexer {

    private final Context context;
    private final List<HashMap<String, String>> authors;

    public AuthorAdapter(Context context, List<HashMap<String, String>> authors) {
        this.context = context;
        this.authors = authors;
    }

    @Override
    public int getCount() {
        return authors.size();
    }

    @Override
    public Object getItem(int position) {
        return authors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        HashMap<String, String> item = authors.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.get("name"));
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(item.get("zhiwei"));
        return convertView;
    }

    /* 首字母为该字母的第一位讲师，没有时为-1 */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < authors.size(); i++) {
            if (getSectionForPosition(i) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        String letter = authors.get(position).get("letter");
        return letter == null || letter.isEmpty() ? '#' : letter.charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
