/*
 * Wraps the six-slot view tree of activity_course_local, root included, in typed fields: an
 * ImageView, an ImageButton, a LinearLayout, a SwipeRefreshLayout and a RecyclerView. bind()
 * checks the root's tag and runs the constructor. There the tree is mapped once, the fields are
 * fixed, and the binding is marked dirty. With no variables and no observed fields, the
 * lock-guarded mDirtyFlags is the only state that changes.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import net.dralarel.main.R;

/**
 * Holds final view references only, and executeBindings() changes no view.
 */
public class CourseLocalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Uses slots 1 to 5 for the ids and slot 0 for the root, which is why mapBindings() is
        // given 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.select, 2);
        sViewsWithIds.put(R.id.ll_type, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }

    /**
     * -1 sets every bit, so hasPendingBindings() is true until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout llType;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ImageButton selectButton;

    /**
     * Casts follow the slot numbers. R.id.select is slot 2 and is cast to ImageButton, so that id
     * must sit on an ImageButton or a subclass, or the constructor throws ClassCastException.
     */
    public CourseLocalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.backButton = (ImageView) bindings[1];
        this.llType = (LinearLayout) bindings[3];
        this.root = (LinearLayout) bindings[0];
        // Drops the tag that bind() checks, so this root cannot pass bind() a second time.
        this.root.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.refreshLayout = (SwipeRefreshLayout) bindings[4];
        this.selectButton = (ImageButton) bindings[2];
        // Attaches this binding to the root for DataBindingUtil.getBinding().
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock shared with hasPendingBindings() and executeBindings(). requestRebind() runs after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings() zeroes the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables: any id is accepted and the value ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observed fields, so a change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock that hasPendingBindings() and invalidateAll() also take.
        // Nothing is bound to views.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CourseLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_course_local into root, attaching only when
        // attachToRoot is true and root is non-null.
        return DataBindingUtil.<CourseLocalBinding>inflate(inflater, R.layout.activity_course_local, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CourseLocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false, so the view is returned unattached and bind() checks
        // its tag.
        return bind(inflater.inflate(R.layout.activity_course_local, null, false), bindingComponent);
    }

    @NonNull
    public static CourseLocalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseLocalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires an exact tag match. Otherwise, a null tag included, a RuntimeException shows
        // the tag.
        if (!"layout/activity_course_local_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CourseLocalBinding(bindingComponent, view);
    }
}
