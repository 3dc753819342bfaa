package net.dralarel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/** One row per purchase: the course name, and the time it was bought beneath. */
public class BuyHistoryAdapter extends BaseAdapter {

    private final Context context;
    private final List<HashMap<String, String>> history;

    public BuyHistoryAdapter(Context context, List<HashMap<String, String>> history) {
        this.context = context;
        this.history = history;
    }

    @Override
    public int getCount() {
        return history.size();
    }

    @Override
    public Object getItem(int position) {
        return history.get(position);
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
        HashMap<String, String> item = history.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.get("name"));
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(item.get("time"));
        return convertView;
    }
}
