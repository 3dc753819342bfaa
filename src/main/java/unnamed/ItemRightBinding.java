/*
 * Binds the item_right layout and exposes its image, name text and a TagFlowLayout from a
 * third-party flow layout library; no data is bound. Instances come from inflate or bind, and the
 * constructor maps the views into a four-slot array and marks itself dirty. The only state is
 * dirtyFlags, read and written under the instance lock by the three rebind methods.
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

import com.zhy.view.flowlayout.TagFlowLayout;

import net.dralarel.main.R;

public class ItemRightBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Three ids map to slots 1 to 3 (cover, name and flow), leaving slot 0 for the root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    @NonNull
    public final ImageView cover;
    @NonNull
    public final TagFlowLayout flow;
    /**
     * Initialised to -1L so a new binding is pending until its first executeBindings.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView name;

    @Override
    public void invalidateAll() {
        // Storing 1 under the lock makes hasPendingBindings true before requestRebind runs.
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
        viewsWithIds.put(R.id.flow, 3);
    }

    public ItemRightBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 root LinearLayout, 1 cover, 2 name and 3 flow. flow is cast to
        // TagFlowLayout, so the layout must hold that exact library view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.cover = (ImageView) bindings[1];
        this.flow = (TagFlowLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's marker tag is cleared after mapping, now that bind's check has been passed.
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[2];
        setRootTag(root);
        // Requests the initial rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    
    @NonNull
    public static ItemRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRightBinding>inflate(inflater, net.dralarel.main.R.layout.item_right, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(net.dralarel.main.R.layout.item_right, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRightBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
                if (!"layout/item_right_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRightBinding(bindingComponent, view);
    }
}
