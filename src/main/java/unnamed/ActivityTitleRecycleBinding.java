/*
 * Binds the activity_title_recycle layout, exposing a back image, a title text, a
 * SwipyRefreshLayout and a RecyclerView as typed fields. The inflate and bind methods end in the
 * constructor, which maps those four views plus the root by the index table and schedules a
 * rebind. With no variables, the dirty flag only records whether that rebind has run.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.dralarel.main.R;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayout;

public class ActivityTitleRecycleBinding extends ViewDataBinding {
    /**
     * No included layouts, so only views in this tree are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Maps view ids to their index in the bindings array
    static {
        // Slot 0 is for the root. These four ids use 1 to 4, giving the size of 5 passed to
        // mapBindings.
        viewsWithIds.put(R.id.back, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.refresh, 3);
        viewsWithIds.put(R.id.recycler, 4);
    }
    // views
    @NonNull
    public final ImageView backView;
    /**
     * The root view, private because getRoot() returns it.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipyRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Pending from construction; invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1;
    public ActivityTitleRecycleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Example: R.id.refresh maps to 3, so bindings[3] is cast to SwipyRefreshLayout and
        // becomes refreshLayout, while R.id.recycler maps to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.backView = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the marker tag after mapping, so bind() on this root again throws.
        this.rootLayout.setTag(null);
        this.recycler = (RecyclerView) bindings[4];
        this.refreshLayout = (SwipyRefreshLayout) bindings[3];
        this.titleText = (TextView) bindings[2];
        // Stores the binding on the root for lookup through DataBindingUtil.
        setRootTag(root);
        // Last, since it schedules executeBindings after the fields are ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares a lock with executeBindings so updates to the flag do not interleave.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set, and nothing keeps the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no rebind is requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flag together. Nothing else is applied.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTitleRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTitleRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent provides the root's LayoutParams. attachToRoot decides whether the view is
        // added to it.
        return DataBindingUtil.<ActivityTitleRecycleBinding>inflate(inflater, R.layout.activity_title_recycle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTitleRecycleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTitleRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the root's layout_* attributes are dropped. bind() then checks the tag.
        return bind(inflater.inflate(R.layout.activity_title_recycle, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTitleRecycleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTitleRecycleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a null tag or any other layout's marker, including the tag it found in the
        // message.
        if (!"layout/activity_title_recycle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTitleRecycleBinding(bindingComponent, view);
    }
}
