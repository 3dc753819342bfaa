/*
 * Wraps the item_level_course layout, exposing the nine identified children of its LinearLayout
 * root as typed fields: TextViews, a LinearLayout, a Button, an ImageView and a plain View. bind()
 * accepts only a view tagged "layout/item_level_course_0", and the constructor pulls every child
 * out of one mapBindings call keyed by the static table. The inflate() overloads reach bind() or
 * DataBindingUtil.inflate, using the default component unless one is passed. A pass changes no
 * view; it only resets the dirty flag that construction and invalidateAll set.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.dralarel.main.R;

public class ItemLevelCourseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run 1 to 9 in the order ll_level, level, more, line, cover, name, peoples, address,
     * price, and the constructor's indexes must match them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView address;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final TextView level;
    @NonNull
    public final LinearLayout llLevel;
    @NonNull
    public final View line;
    @NonNull
    public final TextView name;
    @NonNull
    public final Button more;
    @NonNull
    public final TextView peoples;
    @NonNull
    public final TextView price;
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        ItemLevelCourseBinding.sViewsWithIds.put(R.id.ll_level, 1);
        ItemLevelCourseBinding.sViewsWithIds.put(R.id.level, 2);
        ItemLevelCourseBinding.sViewsWithIds.put(R.id.more, 3);
        ItemLevelCourseBinding.sViewsWithIds.put(R.id.line, 4);
        ItemLevelCourseBinding.sViewsWithIds.put(R.id.cover, 5);
        ItemLevelCourseBinding.sViewsWithIds.put(R.id.name, 6);
        ItemLevelCourseBinding.sViewsWithIds.put(R.id.peoples, 7);
        ItemLevelCourseBinding.sViewsWithIds.put(R.id.address, 8);
        ItemLevelCourseBinding.sViewsWithIds.put(R.id.price, 9);
    }

    public ItemLevelCourseBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        // 10 slots: nine ids plus the root at slot 0. Raising the highest slot in the table
        // requires raising this count too.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, ItemLevelCourseBinding.sIncludes, ItemLevelCourseBinding.sViewsWithIds);
        this.address = (TextView) bindings[8];
        this.cover = (ImageView) bindings[5];
        this.level = (TextView) bindings[2];
        this.line = (View) bindings[4];
        this.llLevel = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag after mapping makes a repeat bind() on the same root throw.
        this.rootLayout.setTag(null);
        // If the view under R.id.more were not a Button, this cast would throw ClassCastException
        // while the binding is constructed.
        this.more = (Button) bindings[3];
        this.name = (TextView) bindings[6];
        this.peoples = (TextView) bindings[7];
        this.price = (TextView) bindings[9];
        // Attaches the binding to its root view for later lookup through the library.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static ItemLevelCourseBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLevelCourseBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Example: a tag of "layout/item_level_course_1" differs from the literal, so the
        // exception names that tag.
        if (!"layout/item_level_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLevelCourseBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ItemLevelCourseBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLevelCourseBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Parentless inflation, followed by the tag check and construction in bind().
        return bind(layoutInflater.inflate(R.layout.item_level_course, null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemLevelCourseBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLevelCourseBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<ItemLevelCourseBinding>inflate(layoutInflater, R.layout.item_level_course, viewGroup, attachToRoot, dataBindingComponent);
    }

    /**
     * Variables are not stored, and any id returns true.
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
        // Zeroes the flag under the lock without touching the nine views.
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock covers only the write; requestRebind is called after the lock is released.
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
