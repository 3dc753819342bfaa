/*
 * The chained setters are called before the adapter is attached. Then getItemViewType picks a view
 * type, onCreateViewHolder inflates the layout at that index, and onBindViewHolder hands the item
 * and its position to the binder chosen for that type.
 */
package net.dralarel.main.utils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

import unnamed.IndexSelector;
import unnamed.ItemBinder;

/**
 * RecyclerView adapter built in one chain: the data, the item layouts, and the binder that fills
 * each item's binding. With an IndexSelector, the view type of a position picks the layout and the
 * binder added for that type; without one every item uses the first layout and setBinder's binder.
 * The caller's list is kept, not copied, so notifyDataSetChanged shows its later changes.
 */
public class AdapterUtlis<K extends ViewDataBinding, T> extends RecyclerView.Adapter<BindingHolder> {
    private final Context context;
    private List data;
    private int[] layouts;
    private IndexSelector indexSelector;
    private ItemBinder binder;
    /**
     * Binders per view type; a type without one falls back to binder.
     */
    private final SparseArray<ItemBinder> binders = new SparseArray<>();

    public AdapterUtlis(Context context) {
        this.context = context;
    }

    public static AdapterUtlis with(Context context) {
        return new AdapterUtlis(context);
    }

    public AdapterUtlis setData(List data) {
        this.data = data;
        return this;
    }

    /**
     * Arrays.asList wraps the array without copying. Later changes to its elements show after a
     * refresh, but the list's size stays fixed.
     */
    public AdapterUtlis setData(Object[] data) {
        return setData(Arrays.asList(data));
    }

    public AdapterUtlis setLayouts(int[] layouts) {
        this.layouts = layouts;
        return this;
    }

    public AdapterUtlis setIndexSelector(IndexSelector indexSelector) {
        this.indexSelector = indexSelector;
        return this;
    }

    public AdapterUtlis setBinder(ItemBinder binder) {
        this.binder = binder;
        return this;
    }

    public AdapterUtlis addBinder(int viewType, ItemBinder binder) {
        binders.put(viewType, binder);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type doubles as an index into layouts, so the selector must return 0 to
        // layouts.length - 1. For example, with two layouts it may return only 0 or 1.
        return indexSelector == null ? 0 : indexSelector.select(position);
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layouts[viewType], parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        // If neither a binder for this type nor the fallback binder is set, the item stays as
        // inflated.
        ItemBinder itemBinder = binders.get(holder.getItemViewType(), binder);
        if (itemBinder != null) {
            itemBinder.bind(holder, data.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // Before setData is called, the list shows no items instead of failing.
        return data == null ? 0 : data.size();
    }
}
