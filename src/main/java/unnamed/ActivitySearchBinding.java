/*
 * Binds the activity_search layout, giving typed access to the search text field, cancel and clear
 * buttons, history and search layouts, a SwipyRefreshLayout and three RecyclerViews. Callers get
 * an instance from inflate or bind, and both paths end in the constructor, which maps the tree by
 * the id table and casts each slot. No variables exist, so invalidateAll, executeBindings and the
 * dirty flag only mark and clear one pending rebind.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import net.dralarel.main.R;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayout;

public class ActivitySearchBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings looks only within this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Maps view ids to their index in the bindings array
    static {
        // Index 0 belongs to the root. The nine ids use 1 to 9, matching the size of 10 passed to
        // mapBindings.
        viewsWithIds.put(R.id.search_content, 1);
        viewsWithIds.put(R.id.btn_cancle, 2);
        viewsWithIds.put(R.id.ll_search, 3);
        viewsWithIds.put(R.id.tag_recycler, 4);
        viewsWithIds.put(R.id.ll_history, 5);
        viewsWithIds.put(R.id.history_recycler, 6);
        viewsWithIds.put(R.id.clear, 7);
        viewsWithIds.put(R.id.refresh, 8);
        viewsWithIds.put(R.id.result, 9);
    }
    // views
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button clearButton;
    @NonNull
    public final RecyclerView historyRecycler;
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final LinearLayout searchLayout;
    /**
     * The root itself, kept private because getRoot() already exposes it.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final SwipyRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView resultRecycler;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RecyclerView tagRecycler;

    /**
     * Pending from the start; the constructor's invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1;
    public ActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Example: R.id.search_content maps to index 1, so bindings[1] is cast to EditText and
        // becomes searchInput. R.id.refresh maps to 8, so bindings[8] becomes the
        // SwipyRefreshLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.cancelButton = (Button) bindings[2];
        this.clearButton = (Button) bindings[7];
        this.historyRecycler = (RecyclerView) bindings[6];
        this.historyLayout = (LinearLayout) bindings[5];
        this.searchLayout = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the marker tag after mapping, so a second bind() on this root fails its check.
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipyRefreshLayout) bindings[8];
        this.resultRecycler = (RecyclerView) bindings[9];
        this.searchInput = (EditText) bindings[1];
        this.tagRecycler = (RecyclerView) bindings[4];
        // Attaches this binding to the root so DataBindingUtil can retrieve it.
        setRootTag(root);
        // Placed after all assignments because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the lock with executeBindings so the flag is never half-updated between them.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, though no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flag to zero under the lock. Clearing it is all a rebind does here.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent supplies LayoutParams for the root, and attachToRoot controls whether the
        // view is added to it.
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root's layout_* attributes are ignored. The result is then
        // checked by bind().
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's marker passes. A null tag or any other tag throws,
        // quoting the tag found.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}
