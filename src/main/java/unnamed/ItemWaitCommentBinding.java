/*
 * Wraps one inflated item_wait_comment row, a LinearLayout root with a comment button. The static
 * inflate overloads reach either DataBindingUtil.inflate or bind, and bind accepts only a root
 * tagged for this layout. The constructor casts the two slots from mapBindings into rootLayout and
 * commentBtn, re-tags the root with the binding and calls invalidateAll. mDirtyFlags is the shared
 * state, touched only under this binding's lock by invalidateAll, hasPendingBindings and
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
import android.widget.Button;
import android.widget.LinearLayout;

import net.dralarel.main.R;

/**
 * Binds item_wait_comment, a course row waiting for a comment. No variables are declared.
 */
public class ItemWaitCommentBinding extends ViewDataBinding {

    /**
     * No included layouts, so nothing nested is bound.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Every index here must
        // match the cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is cast to Button in the constructor, so the comment_btn view must be a Button or
        // a subclass.
        sViewsWithIds.put(R.id.comment_btn, 1);
    }
    // views
    @NonNull
    public final Button commentBtn;
    /**
     * Private, so the root is reached only through getRoot().
     */
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // With no variables nothing is bound, so this only takes and clears the dirty flags under
        // the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public ItemWaitCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Registers 0 observable fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Allocates 2 slots: the root in slot 0 plus the ids 1 to 1 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked, so the root's tag is free before setRootTag
        // stores this binding on it.
        this.rootLayout.setTag(null);
        this.commentBtn = (Button) bindings[1];
        // Placed after setTag(null) so the root's tag ends up holding this binding for later
        // lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 1, replacing the -1 set at field initialisation.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, after the flag is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, the flags are 1 right after construction, so this returns true until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports success even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered, so no change is ever reported.
        return false;
    }

    @NonNull
    public static ItemWaitCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWaitCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row and creates this binding; with attachToRoot true the
        // row is also added to root.
        return DataBindingUtil.<ItemWaitCommentBinding>inflate(inflater, R.layout.item_wait_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWaitCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWaitCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes the result through bind's tag check.
        return bind(inflater.inflate(R.layout.item_wait_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ItemWaitCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWaitCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout.
        if (!"layout/item_wait_comment_0".equals(view.getTag())) {
            // Reports the tag that was found, which reads null for an untagged view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWaitCommentBinding(bindingComponent, view);
    }
}
