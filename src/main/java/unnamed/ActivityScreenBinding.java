/*
 * Binds the activity_screen layout, exposing its back image, clear button, three layouts and four
 * RecyclerViews as typed fields. The inflate and bind methods lead to the constructor, which walks
 * the tree once through mapBindings and casts each filled slot. Because no variables or observable
 * fields exist, the dirty flag only tracks the single rebind that the constructor requests.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import net.dralarel.main.R;

public class ActivityScreenBinding extends ViewDataBinding {
    /**
     * Null because no sub-layouts are included, so only views in this tree are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Maps view ids to their index in the bindings array
    static {
        // Slot 0 stays free for the root. These nine ids take slots 1 to 9, which is why
        // mapBindings is given a size of 10.
        viewsWithIds.put(R.id.back, 1);
        viewsWithIds.put(R.id.ll_mu, 2);
        viewsWithIds.put(R.id.tag_recycler, 3);
        viewsWithIds.put(R.id.ll_logs, 4);
        viewsWithIds.put(R.id.history_recycler, 5);
        viewsWithIds.put(R.id.btn_clear, 6);
        viewsWithIds.put(R.id.ll_other, 7);
        viewsWithIds.put(R.id.left_recycler, 8);
        viewsWithIds.put(R.id.right_recycle, 9);
    }
    // views
    @NonNull
    public final ImageView backView;
    @NonNull
    public final Button clearButton;
    @NonNull
    public final RecyclerView historyRecycler;
    @NonNull
    public final RecyclerView leftRecycler;
    @NonNull
    public final LinearLayout logsLayout;
    @NonNull
    public final LinearLayout muLayout;
    @NonNull
    public final LinearLayout otherLayout;
    /**
     * Private because it is the root view itself, reached publicly through getRoot(). Unlike
     * several other screens, this root is a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView rightRecycler;
    @NonNull
    public final RecyclerView tagRecycler;

    /**
     * All bits set means pending until invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1;
    public ActivityScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Example: R.id.history_recycler maps to index 5, so bindings[5] becomes historyRecycler.
        // A view of another type at that id makes the RecyclerView cast throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.backView = (ImageView) bindings[1];
        this.clearButton = (Button) bindings[6];
        this.historyRecycler = (RecyclerView) bindings[5];
        this.leftRecycler = (RecyclerView) bindings[8];
        this.logsLayout = (LinearLayout) bindings[4];
        this.muLayout = (LinearLayout) bindings[2];
        this.otherLayout = (LinearLayout) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the marker tag once mapping is done, so bind() on this same root afterwards
        // throws.
        this.rootLayout.setTag(null);
        this.rightRecycler = (RecyclerView) bindings[9];
        this.tagRecycler = (RecyclerView) bindings[3];
        // Lets DataBindingUtil look this binding up from the root view.
        setRootTag(root);
        // Called last so the scheduled rebind sees fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the lock shared with executeBindings so a set and a clear cannot
        // interleave.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is set. This holds from construction until the first
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and reports success without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flag together. There is nothing further to apply for this layout.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates against the parent so the root gets LayoutParams from it.
        return DataBindingUtil.<ActivityScreenBinding>inflate(inflater, R.layout.activity_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the root's layout_* attributes are not applied. The view then passes
        // through bind()'s tag check.
        return bind(inflater.inflate(R.layout.activity_screen, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a null tag or a view from any other layout with a RuntimeException.
        if (!"layout/activity_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScreenBinding(bindingComponent, view);
    }
}
