/*
 * Exposes the four TextViews of the dialog_protocol layout as public fields and keeps the root
 * private. The static inflate methods build the view tree, bind checks its root tag, and the
 * constructor fills the fields from the array that mapBindings returns. No data is bound, so the
 * dirty-flag methods only mark and clear one pending pass.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.dralarel.main.R;

public class DialogProtocolBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map to slots 1 to 4 in the order listed; btn_agree in slot 4 is the highest, so the
        // array has 5 entries once the root is counted.
        sViewsWithIds.put(R.id.btn_serve, 1);
        sViewsWithIds.put(R.id.btn_privacy, 2);
        // The id btn_cancle is read into the field btnCancel from slot 3.
        sViewsWithIds.put(R.id.btn_cancle, 3);
        sViewsWithIds.put(R.id.btn_agree, 4);
    }
    // views
    @NonNull
    public final TextView btnAgree;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnPrivacy;
    @NonNull
    public final TextView btnServe;
    @NonNull
    private final RelativeLayout rootLayout;

    public DialogProtocolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 5 covers slot 0 for the root and slots 1 to 4 for the buttons.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Fields are filled by slot number, not in table order, so each slot number here must
        // match its entry above.
        this.btnAgree = (TextView) bindings[4];
        this.btnCancel = (TextView) bindings[3];
        this.btnPrivacy = (TextView) bindings[2];
        this.btnServe = (TextView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the layout tag from the root after bind's check.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings also reads and clears.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending pass until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false and never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags together; nothing is applied to the views.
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
    public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates dialog_protocol into root when one is given and builds the binding through
        // DataBindingUtil.
        return DataBindingUtil.<DialogProtocolBinding>inflate(inflater, net.dralarel.main.R.layout.dialog_protocol, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root comes back detached and is checked by bind.
        return bind(inflater.inflate(net.dralarel.main.R.layout.dialog_protocol, null, false), bindingComponent);
    }
    @NonNull
    public static DialogProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogProtocolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged exactly layout/dialog_protocol_0 is accepted; any other tag, or none,
        // throws.
        if (!"layout/dialog_protocol_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogProtocolBinding(bindingComponent, view);
    }
}
