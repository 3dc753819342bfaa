/*
 * Holds typed references to the views of the activity_about layout and gives the data-binding base
 * class a binding with no variables. The static inflate and bind methods either inflate the layout
 * or take an already inflated root. They check its layout tag and then call the constructor, which
 * pulls the root and three id-tagged views out of one array filled by mapBindings. The dirty flag
 * mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings under the
 * object's lock. executeBindings only resets that flag and writes to no view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AboutActivityBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array returned by mapBindings; slot 0 is kept for the
        // root, so back, title and tv_as_regards land in slots 1, 2 and 3.
        sViewsWithIds.put(net.dralarel.main.R.id.back, 1);
        sViewsWithIds.put(net.dralarel.main.R.id.title, 2);
        sViewsWithIds.put(net.dralarel.main.R.id.tv_as_regards, 3);
    }

    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true until executeBindings
     * clears it; the constructor's invalidateAll narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final android.widget.ImageView backButton;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleText;
    @android.support.annotation.NonNull
    public final android.widget.TextView asRegardsText;

    public AboutActivityBinding(@android.support.annotation.NonNull DataBindingComponent component, @android.support.annotation.NonNull View root) {
        super(component, root, 0);
        // The count 4 covers slot 0 for the root plus slots 1 to 3 named in sViewsWithIds.
        final Object[] bindings = mapBindings(component, root, 4, sIncludes, sViewsWithIds);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout marker that bind checked from the root; setRootTag below then
        // associates this binding with the root view.
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.asRegardsText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single flag bit and asks for a rebind; the lock pairs with the
            // read-and-reset in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag, including the initial -1, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Accepts every variable id and returns true without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the flags inside the lock; the copy is not used further, so
            // running this only clears the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static AboutActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static AboutActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AboutActivityBinding>inflate(inflater, net.dralarel.main.R.layout.activity_about, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static AboutActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static AboutActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes the result through bind so
        // the tag check still applies.
        return bind(inflater.inflate(net.dralarel.main.R.layout.activity_about, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static AboutActivityBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static AboutActivityBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The literal is compared with equals, so a null tag or another layout's tag throws
        // instead of casting the wrong views.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AboutActivityBinding(bindingComponent, view);
    }
}
