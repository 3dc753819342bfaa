/*
 * Gives typed access to the item_hot_tag layout: its AutoLinearLayout root and one identified
 * TextView, exposed as name. The inflate() overloads create the view and reach either bind() or
 * DataBindingUtil.inflate; bind() constructs the binding only for a view tagged
 * "layout/item_hot_tag_0". The constructor looks up both views with mapBindings, ties the binding
 * to the root view and queues a pass through invalidateAll. The dirty flag is the only mutable
 * state, and a pass simply resets it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;

import net.dralarel.main.R;

public class ItemHotTagBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Single entry, R.id.name to slot 1; with the root in slot 0, the constructor asks mapBindings
     * for 2 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    @NonNull
    private final AutoLinearLayout rootLayout;
    @NonNull
    public final TextView name;

    static {
        ItemHotTagBinding.sViewsWithIds.put(R.id.name, 1);
    }

    public ItemHotTagBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        super(bindingComponent, view, 0);
        // All bits are set at first; invalidateAll at the end of the constructor replaces this
        // with 1.
        this.dirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, ItemHotTagBinding.sIncludes, ItemHotTagBinding.sViewsWithIds);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        // After this the root carries no layout tag, so a second bind() on the same view throws.
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[1];
        // Attaches this binding to the root view so the library can look it up from that view
        // later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static ItemHotTagBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHotTagBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Example: a view tagged "layout/item_left_0" fails here with the message "view tag isn't
        // correct on view:layout/item_left_0".
        if (!"layout/item_hot_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHotTagBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ItemHotTagBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHotTagBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.item_hot_tag, null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemHotTagBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Leaves creation to DataBindingUtil; when attachToRoot is true, the inflated view is also
     * added to viewGroup.
     */
    @NonNull
    public static ItemHotTagBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<ItemHotTagBinding>inflate(layoutInflater, R.layout.item_hot_tag, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Sets the flag inside the lock but calls requestRebind only after releasing it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        while (true) {
            synchronized (this) {
                if (this.dirtyFlags != 0L) {
                    return true;
                }
            }
            return false;
        }
    }
}
