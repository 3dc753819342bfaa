/*
 * Exposes five views from the item_normal_course layout, one ImageView and four TextViews, as
 * final fields, with no variables or expressions bound. The factory methods lead to the
 * constructor, either through DataBindingUtil or through bind's tag check. There the views are
 * pulled into a six-slot array by id and cast into fields. A lock-guarded dirtyFlags value tracks
 * whether a rebind is owed.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import net.dralarel.main.R;

public class ItemNormalCourseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Registers cover at 1, name at 2, peoples at 3, address at 4 and price at 5; 0 is reserved
     * for the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView address;
    @NonNull
    public final ImageView cover;
    /**
     * With all bits set at first, the binding reports pending work until executeBindings zeroes
     * the flags.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView peoples;
    @NonNull
    public final TextView price;

    @Override
    public void invalidateAll() {
        // Writes the flag under the lock so readers on other threads see it before the rebind
        // runs.
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

        @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    
    // view ids mapped to their index in the bindings array
    static {
        viewsWithIds.put(R.id.cover, 1);
        viewsWithIds.put(R.id.name, 2);
        viewsWithIds.put(R.id.peoples, 3);
        viewsWithIds.put(R.id.address, 4);
        viewsWithIds.put(R.id.price, 5);
    }

    public ItemNormalCourseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 root, 1 cover, 2 name, 3 peoples, 4 address and 5 price. Field order below
        // differs from slot order, so each cast must index its own slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.address = (TextView) bindings[4];
        this.cover = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it is no longer needed for lookup.
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[2];
        this.peoples = (TextView) bindings[3];
        this.price = (TextView) bindings[5];
        // Attaches this binding to the root, then requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    
    @NonNull
    public static ItemNormalCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNormalCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemNormalCourseBinding>inflate(inflater, net.dralarel.main.R.layout.item_normal_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNormalCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNormalCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(net.dralarel.main.R.layout.item_normal_course, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNormalCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNormalCourseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
                if (!"layout/item_normal_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNormalCourseBinding(bindingComponent, view);
    }
}
