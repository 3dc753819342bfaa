/*
 * Gives typed access to the views of the activity_add_video layout: a back image, a URL edit
 * field, a TagFlowLayout and a submit text. Inflation goes through the static inflate overloads,
 * which end in bind or in DataBindingUtil. bind insists on the layout's tag, and the constructor
 * then casts each slot of the mapBindings array to its field type. The binding declares no
 * variables, so the dirty-flag cycle between invalidateAll, hasPendingBindings and executeBindings
 * only sets and clears a bit.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AddVideoActivityBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.dralarel.main.R.id.back, 1);
        sViewsWithIds.put(net.dralarel.main.R.id.url, 2);
        sViewsWithIds.put(net.dralarel.main.R.id.recycler, 3);
        // The four ids become slots 1 to 4, and the root takes slot 0.
        sViewsWithIds.put(net.dralarel.main.R.id.submit, 4);
    }

    /**
     * Initially -1, so every bit is pending until invalidateAll in the constructor sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final android.widget.ImageView backButton;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout tagFlowLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView submitText;
    @android.support.annotation.NonNull
    public final android.widget.EditText urlEdit;

    public AddVideoActivityBinding(@android.support.annotation.NonNull DataBindingComponent component, @android.support.annotation.NonNull View root) {
        super(component, root, 0);
        // The count 5 is the root plus the four ids; each field's array index below must match the
        // put calls above.
        final Object[] bindings = mapBindings(component, root, 5, sIncludes, sViewsWithIds);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that bind matched, before setRootTag links the binding to the root.
        this.rootLayout.setTag(null);
        // The view with id recycler (slot 3) is cast to TagFlowLayout, so the layout must declare
        // that type under this id or construction throws ClassCastException.
        this.tagFlowLayout = (com.zhy.view.flowlayout.TagFlowLayout) bindings[3];
        this.submitText = (android.widget.TextView) bindings[4];
        this.urlEdit = (android.widget.EditText) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock is held only for the write; requestRebind runs outside it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until the next executeBindings resets the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Returns true for any id without keeping the variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock; the copied value is not used after this.
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static AddVideoActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static AddVideoActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AddVideoActivityBinding>inflate(inflater, net.dralarel.main.R.layout.activity_add_video, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static AddVideoActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static AddVideoActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Passes a parentless, unattached view to bind, which performs the tag check.
        return bind(inflater.inflate(net.dralarel.main.R.layout.activity_add_video, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static AddVideoActivityBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static AddVideoActivityBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // For example, a view inflated from activity_collect carries a different tag, so this
        // check throws rather than building the wrong binding.
        if (!"layout/activity_add_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddVideoActivityBinding(bindingComponent, view);
    }
}
