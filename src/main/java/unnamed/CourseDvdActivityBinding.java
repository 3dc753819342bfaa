/*
 * Exposes the views of the activity_course_dvd layout: a back image, a select image button, a type
 * LinearLayout and a RecyclerView under a LinearLayout root. Static inflate and bind methods are
 * the entry points. bind refuses views whose tag does not name this layout, and the constructor
 * then casts the five mapBindings slots into fields. The dirty flag is shared by invalidateAll,
 * hasPendingBindings and executeBindings and guarded by the object's lock. It is only set and
 * cleared, because the binding has no variables to apply.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CourseDvdActivityBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.dralarel.main.R.id.back, 1);
        sViewsWithIds.put(net.dralarel.main.R.id.select, 2);
        sViewsWithIds.put(net.dralarel.main.R.id.ll_type, 3);
        // The slots are select 2, ll_type 3 and recycler 4, which explains the indexes the
        // constructor reads for selectButton, typeLayout and recyclerView.
        sViewsWithIds.put(net.dralarel.main.R.id.recycler, 4);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final android.widget.ImageView backButton;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout typeLayout;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final android.widget.ImageButton selectButton;

    public CourseDvdActivityBinding(@android.support.annotation.NonNull DataBindingComponent component, @android.support.annotation.NonNull View root) {
        super(component, root, 0);
        // The count 5 is the root in slot 0 and the four registered ids.
        final Object[] bindings = mapBindings(component, root, 5, sIncludes, sViewsWithIds);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.typeLayout = (android.widget.LinearLayout) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The layout tag is cleared from the root so setRootTag can associate this binding with
        // it.
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.selectButton = (android.widget.ImageButton) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used; a rebind is requested once the lock is released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value means executeBindings has not yet run since the last
            // invalidation.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and zeroes the flags atomically with respect to invalidateAll; the copy has no
            // further use.
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static CourseDvdActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static CourseDvdActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // When a parent is available, DataBindingUtil inflates and binds in one step.
        return DataBindingUtil.<CourseDvdActivityBinding>inflate(inflater, net.dralarel.main.R.layout.activity_course_dvd, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static CourseDvdActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static CourseDvdActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment; bind performs the tag check on the result.
        return bind(inflater.inflate(net.dralarel.main.R.layout.activity_course_dvd, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static CourseDvdActivityBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static CourseDvdActivityBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // For example, a view from activity_about carries a different tag and causes a
        // RuntimeException here.
        if (!"layout/activity_course_dvd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CourseDvdActivityBinding(bindingComponent, view);
    }
}
