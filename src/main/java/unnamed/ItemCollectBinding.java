/*
 * Binds the item_collect layout, a LinearLayout with cover image, title, people, address and price
 * views, to typed fields. bind or inflate verifies the root's tag, then mapBindings places the
 * root in slot 0 and each listed id in its slot from sViewsWithIds. No data is observed;
 * mDirtyFlags alone records whether a rebind is pending, raised by invalidateAll and lowered by
 * executeBindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.dralarel.main.R;

public class ItemCollectBinding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table, filled in the static block.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView address;
    @NonNull
    public final ImageView cover;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView people;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView title;
    /**
     * Starts dirty so that the first pass runs.
     */
    private long mDirtyFlags;

    public ItemCollectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six slots, 0 to 5.
        Object[] views = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // R.id.address occupies slot 4.
        this.address = (TextView) views[4];
        this.cover = (ImageView) views[1];
        this.rootLayout = (LinearLayout) views[0];
        // The root's layout tag is cleared after mapping.
        this.rootLayout.setTag(null);
        this.people = (TextView) views[3];
        this.price = (TextView) views[5];
        this.title = (TextView) views[2];
        setRootTag(root);
        // Raises the flag and asks for a rebind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers use.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent and lets DataBindingUtil construct this binding.
        return DataBindingUtil.<ItemCollectBinding>inflate(inflater, R.layout.item_collect, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used; the view still goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_collect, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCollectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this exact tag.
        if (!"layout/item_collect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCollectBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This order gives cover slot 1, title 2, people 3, address 4 and price 5.
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.people, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.price, 5);
    }
}
