/*
 * Binds teacher maps to two-line rows, and answers the SideBar's jumps by scanning each row's
 * letter key.
 */
package net.dralarel.adapter;

import android.content.Context;
import android.widget.SectionIndexer;
import android.widget.SimpleAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * One row per teacher: the name, and the title beneath. The list comes sorted by first letter;
 * a section is the letter's character code, as the SideBar passes it.
 */
public class AuthorAdapter extends SimpleAdapter implements SectionIndexer {

    private final List<HashMap<String, String>> authors;

    public AuthorAdapter(Context context, List<HashMap<String, String>> authors) {
        super(context, authors, android.R.layout.simple_list_item_2, new String[]{"name", "zhiwei"},
                new int[]{android.R.id.text1, android.R.id.text2});
        this.authors = authors;
    }

    /* 首字母为该字母的第一位讲师，没有时为-1 */
    @Override
    public int getPositionForSection(int section) {
        // A linear scan from the top, so the first row with that letter wins; with rows sorted by
        // letter, that row is where the section starts.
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
        // A missing or empty letter maps to '#'; otherwise the section is the letter's char code,
        // so "W" gives 87.
        return letter == null || letter.isEmpty() ? '#' : letter.charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
