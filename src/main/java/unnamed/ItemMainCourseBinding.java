/*
 * Holds typed references into the item_main_course layout: the AutoLinearLayout root, an ImageView
 * exposed as cover, and two TextViews exposed as name and price. A view enters either through
 * bind(), which demands the "layout/item_main_course_0" tag, or through inflate(), which produces
 * such a view first. The constructor reads all four views from one mapBindings call, removes the
 * root tag, attaches the binding to the root and queues a pass. That pass only zeroes the dirty
 * flag, since no variables are declared.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;

import net.dralarel.main.R;

public class ItemMainCourseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * cover 1, name 2, price 3; slot 0 is the root, which gives the count of 4 used by the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView cover;
    /**
     * Nonzero means a pass is outstanding; after the first assignment it is read and written under
     * synchronized(this).
     */
    private long dirtyFlags;
    @NonNull
    private final AutoLinearLayout rootLayout;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;

    static {
        ItemMainCourseBinding.sViewsWithIds.put(R.id.cover, 1);
        ItemMainCourseBinding.sViewsWithIds.put(R.id.name, 2);
        ItemMainCourseBinding.sViewsWithIds.put(R.id.price, 3);
    }

    public ItemMainCourseBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, ItemMainCourseBinding.sIncludes, ItemMainCourseBinding.sViewsWithIds);
        // Fails with ClassCastException at construction if the view with R.id.cover is not an
        // ImageView.
        this.cover = (ImageView) bindings[1];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        // Once cleared, the root no longer carries the layout tag, so calling bind() on it again
        // throws.
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[2];
        this.price = (TextView) bindings[3];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static ItemMainCourseBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainCourseBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Example: a view inflated from item_main_head carries "layout/item_main_head_0" and is
        // rejected here.
        if (!"layout/item_main_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainCourseBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ItemMainCourseBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainCourseBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.item_main_course, null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemMainCourseBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainCourseBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        // Creation is left to DataBindingUtil instead of bind(); the inflated view is added to
        // viewGroup only when attachToRoot is true.
        return DataBindingUtil.<ItemMainCourseBinding>inflate(layoutInflater, R.layout.item_main_course, viewGroup, attachToRoot, dataBindingComponent);
    }

    /**
     * Returns true for any id without keeping the value.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        while (true) {
            synchronized (this) {
                if (this.dirtyFlags != 0L) {
                    return true;
                }
            }
            return false;
        }
    }
}
