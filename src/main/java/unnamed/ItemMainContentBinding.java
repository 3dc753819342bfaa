/*
 * Binds the item_main_content layout, whose root is itself a RecyclerView and the only view the
 * binding keeps. With no id table, mapBindings is asked for a single slot and returns the root
 * there. bind() requires the "layout/item_main_content_0" tag, and inflate() creates the view and
 * reaches either bind() or DataBindingUtil.inflate. No variables exist, so executeBindings only
 * clears the dirty flag that the constructor and invalidateAll set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.dralarel.main.R;

public class ItemMainContentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view is looked up by id; only the root slot is filled.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags;
    @NonNull
    public final RecyclerView recyclerView;

    public ItemMainContentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        // One slot is enough because the RecyclerView is the root, and index 0 is taken straight
        // from the returned array.
        this.recyclerView = (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, ItemMainContentBinding.sIncludes, ItemMainContentBinding.sViewsWithIds)[0];
        // The root's layout tag is cleared here, so calling bind() again on this same view throws.
        this.recyclerView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static ItemMainContentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainContentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Any other tag, null included, throws with that tag in the message.
        if (!"layout/item_main_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainContentBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ItemMainContentBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainContentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.item_main_content, null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemMainContentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainContentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil.inflate builds the binding; with attachToRoot true, the RecyclerView is
        // also added to viewGroup.
        return DataBindingUtil.<ItemMainContentBinding>inflate(layoutInflater, R.layout.item_main_content, viewGroup, attachToRoot, dataBindingComponent);
    }

    /**
     * Ignores every variable and returns true.
     */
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
        // Clears the flag under the lock; a pass never touches the RecyclerView itself.
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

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
            // Checked once under the lock: true while the flag is nonzero, false after a pass.
            synchronized (this) {
                if (this.dirtyFlags != 0L) {
                    return true;
                }
            }
            return false;
        }
    }
}
