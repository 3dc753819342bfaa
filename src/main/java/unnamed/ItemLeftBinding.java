/*
 * Provides typed handles to the item_left layout: a RelativeLayout root, a TextView exposed as
 * name, and a plain View exposed as divider. bind() checks the root tag "layout/item_left_0"
 * before constructing, and every inflate() overload ends in either bind() or
 * DataBindingUtil.inflate. The constructor fills the fields from mapBindings, clears the root tag,
 * attaches itself to the root and schedules a pass. The layout has no variables, so passes only
 * reset the dirty flag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.dralarel.main.R;

public class ItemLeftBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.v goes to slot 1, which the constructor stores as divider, and R.id.name goes to slot
     * 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-pass flag: invalidateAll sets it to 1 and executeBindings returns it to 0.
     */
    private long dirtyFlags;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView name;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        ItemLeftBinding.sViewsWithIds.put(R.id.v, 1);
        ItemLeftBinding.sViewsWithIds.put(R.id.name, 2);
    }

    public ItemLeftBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        // 3 slots: the root at 0 plus the two table entries.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, ItemLeftBinding.sIncludes, ItemLeftBinding.sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[2];
        // Typed as View, so this cast succeeds whatever widget carries R.id.v.
        this.divider = (View) bindings[1];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static ItemLeftBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLeftBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        if (!"layout/item_left_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLeftBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ItemLeftBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLeftBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates detached from any parent, so bind() receives the fresh root with its layout tag
        // still set.
        return bind(layoutInflater.inflate(R.layout.item_left, null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemLeftBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLeftBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<ItemLeftBinding>inflate(layoutInflater, R.layout.item_left, viewGroup, attachToRoot, dataBindingComponent);
    }

    /**
     * Every id is accepted and ignored, and the return is always true.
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
        // No view is written; zeroing the flag is the whole pass.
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
        // A single check under the lock: a nonzero flag gives true and zero gives false; the loop
        // never repeats.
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
