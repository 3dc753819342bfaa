/*
 * Wraps the activity_collect layout, whose root is a LinearLayout holding a back image and a
 * RecyclerView. The inflate overloads create the view, and bind checks the layout tag before the
 * constructor casts slots 0 to 2 of the mapBindings array into the fields. invalidateAll and
 * executeBindings set and clear a shared dirty flag under the object's lock. No view is updated,
 * so the binding's job ends with the field references.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CollectActivityBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.dralarel.main.R.id.back, 1);
        // back is slot 1 and recycler slot 2, and the root fills slot 0.
        sViewsWithIds.put(net.dralarel.main.R.id.recycler, 2);
    }

    /**
     * Begins at -1 (all bits) so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final android.widget.ImageView backButton;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    public CollectActivityBinding(@android.support.annotation.NonNull DataBindingComponent component, @android.support.annotation.NonNull View root) {
        super(component, root, 0);
        // Three slots: the root plus the two registered ids.
        final Object[] bindings = mapBindings(component, root, 3, sIncludes, sViewsWithIds);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the layout marker that bind checked; setRootTag then associates the binding with
        // the root.
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one flag bit, then requests a rebind outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Reports every id as handled and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never signals a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clears pending state under the lock; the copied flags are not used.
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static CollectActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static CollectActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation and binding to DataBindingUtil when a parent may be given.
        return DataBindingUtil.<CollectActivityBinding>inflate(inflater, net.dralarel.main.R.layout.activity_collect, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static CollectActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static CollectActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then routed through bind for the tag check.
        return bind(inflater.inflate(net.dralarel.main.R.layout.activity_collect, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static CollectActivityBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static CollectActivityBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the actual tag when the view did not come from
        // activity_collect, including when the tag is null.
        if (!"layout/activity_collect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CollectActivityBinding(bindingComponent, view);
    }
}
