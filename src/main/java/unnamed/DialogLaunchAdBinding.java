/*
 * Holds typed references to the pic and close ImageViews of the dialog_launch_ad layout, plus its
 * root. Callers reach the constructor through inflate or bind, and bind checks that the root's tag
 * names this layout. The constructor then casts slots 1 and 2 of the array that mapBindings fills.
 * The dirty flags only record whether the binding pass, which changes no view, is still pending.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zhy.autolayout.AutoRelativeLayout;

import net.dralarel.main.R;

public class DialogLaunchAdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // pic maps to slot 1 and close to slot 2, so with the root in slot 0 the array has 3
        // entries.
        sViewsWithIds.put(R.id.pic, 1);
        sViewsWithIds.put(R.id.close, 2);
    }
    // views
    @NonNull
    public final ImageView closeImage;
    @NonNull
    private final AutoRelativeLayout rootLayout;
    @NonNull
    public final ImageView picImage;

    public DialogLaunchAdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree from root and places each view whose id is in sViewsWithIds at its mapped
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // close is read from slot 2, matching its entry in the table; the cast assumes the layout
        // declares an ImageView there.
        this.closeImage = (ImageView) bindings[2];
        this.rootLayout = (AutoRelativeLayout) bindings[0];
        // Clears the tag now that bind has checked it.
        this.rootLayout.setTag(null);
        this.picImage = (ImageView) bindings[1];
        // Associates the binding with the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; 0x1 is the only flag this binding
                // has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock stops a concurrent invalidateAll from being lost
            // between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
	@NonNull
    public static DialogLaunchAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLaunchAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into root and build the binding.
        return DataBindingUtil.<DialogLaunchAdBinding>inflate(inflater, net.dralarel.main.R.layout.dialog_launch_ad, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogLaunchAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLaunchAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, then checked and bound by bind.
        return bind(inflater.inflate(net.dralarel.main.R.layout.dialog_launch_ad, null, false), bindingComponent);
    }
    @NonNull
    public static DialogLaunchAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLaunchAdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the dialog_launch_ad_0 tag, or with a null tag, raises a RuntimeException
        // that names the tag it found.
        if (!"layout/dialog_launch_ad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLaunchAdBinding(bindingComponent, view);
    }
}
