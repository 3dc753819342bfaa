/*
 * Binds the item_add_video_tag layout, a root LinearLayout holding one checkbox, to a typed
 * object. bind or inflate first checks the root's layout tag. The constructor then lets
 * mapBindings place the root in slot 0 and the view with R.id.checkbox in slot 1. No data is
 * observed: mDirtyFlags only marks a pending rebind, set by invalidateAll and cleared by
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
import android.widget.CheckBox;
import android.widget.LinearLayout;

import net.dralarel.main.R;

public class ItemAddVideoTagBinding extends ViewDataBinding {
    /**
     * No included layouts, hence null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CheckBox checkbox;
    /**
     * Starts at -1 in the constructor and is at once reset to 1 by invalidateAll; any nonzero
     * value means work is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public ItemAddVideoTagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Two slots: the root and the checkbox.
        Object[] views = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.checkbox = (CheckBox) views[1];
        this.rootLayout = (LinearLayout) views[0];
        // Clears the root's layout tag after mapping has consumed it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // Schedules executeBindings. The flag is written first, inside the lock, so
        // hasPendingBindings already reports true.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemAddVideoTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddVideoTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAddVideoTagBinding>inflate(inflater, R.layout.item_add_video_tag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAddVideoTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddVideoTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and routes through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.item_add_video_tag, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAddVideoTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddVideoTagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this exact string; any other tag, including none, throws.
        if(!"layout/item_add_video_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemAddVideoTagBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This is the only id entry; slot 1 becomes the checkbox field.
        sViewsWithIds.put(R.id.checkbox, 1);
    }
}
