/*
 * Binds the activity_account_binding layout to typed fields: a back image and five text views read
 * from the binding_* ids. The static inflate overloads produce the inflated root, and bind checks
 * its tag before calling the constructor. The constructor reads seven slots from mapBindings: the
 * root in slot 0 and the six ids in slots 1 to 6. invalidateAll sets the dirty flag and
 * executeBindings clears it, both under the object's lock, and no view values are written, so the
 * binding only gives access to views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AccountBindingActivityBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.dralarel.main.R.id.back, 1);
        sViewsWithIds.put(net.dralarel.main.R.id.binding_phone, 2);
        sViewsWithIds.put(net.dralarel.main.R.id.binding_email, 3);
        sViewsWithIds.put(net.dralarel.main.R.id.binding_qq, 4);
        sViewsWithIds.put(net.dralarel.main.R.id.binding_wx, 5);
        // Slot numbers follow the put order, not the field order below: binding_phone is slot 2
        // and binding_email slot 3, which is why phoneText and emailText read those indexes.
        sViewsWithIds.put(net.dralarel.main.R.id.binding_sina, 6);
    }

    /**
     * -1 sets every bit, so the binding counts as pending from construction until executeBindings
     * zeroes it.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final android.widget.ImageView backButton;
    @android.support.annotation.NonNull
    public final android.widget.TextView emailText;
    @android.support.annotation.NonNull
    public final android.widget.TextView phoneText;
    @android.support.annotation.NonNull
    public final android.widget.TextView qqText;
    @android.support.annotation.NonNull
    public final android.widget.TextView sinaText;
    @android.support.annotation.NonNull
    public final android.widget.TextView wxText;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public AccountBindingActivityBinding(@android.support.annotation.NonNull DataBindingComponent component, @android.support.annotation.NonNull View root) {
        super(component, root, 0);
        // Seven slots: slot 0 for the root and slots 1 to 6 for the ids registered above.
        final Object[] bindings = mapBindings(component, root, 7, sIncludes, sViewsWithIds);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.emailText = (android.widget.TextView) bindings[3];
        this.phoneText = (android.widget.TextView) bindings[2];
        this.qqText = (android.widget.TextView) bindings[4];
        this.sinaText = (android.widget.TextView) bindings[6];
        this.wxText = (android.widget.TextView) bindings[5];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that bind matched; setRootTag then
        // associates this binding with the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Reduces the flags to one bit and schedules a rebind, after which executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 and 1 count as pending; only zero means executeBindings has run since the
            // last invalidation.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Every variable id is reported as handled and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so an invalidation on another thread
            // lands either before the read or after the reset; nothing else is done with the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static AccountBindingActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static AccountBindingActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates and binds in one call, and attachToRoot
        // decides whether the view is added to that parent.
        return DataBindingUtil.<AccountBindingActivityBinding>inflate(inflater, net.dralarel.main.R.layout.activity_account_binding, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static AccountBindingActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static AccountBindingActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root element's layout parameters are not resolved against a
        // parent; bind then applies the tag check.
        return bind(inflater.inflate(net.dralarel.main.R.layout.activity_account_binding, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static AccountBindingActivityBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static AccountBindingActivityBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // A view inflated from some other layout, or one with no tag, fails this equals check and
        // raises a RuntimeException that includes the actual tag.
        if (!"layout/activity_account_binding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountBindingActivityBinding(bindingComponent, view);
    }
}
