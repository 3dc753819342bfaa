/*
 * Wraps an inflated item_mine_answers layout and exposes its five id-carrying views as typed final
 * fields, with no bindable variables. The static factories either inflate the layout or take an
 * existing view, and every path to the constructor that does not attach to a parent passes through
 * bind's root-tag check. The constructor resolves the views with mapBindings, using the id-to-slot
 * table filled in the static block, and then marks everything dirty. dirtyFlags is the only
 * mutable state. invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads
 * it, each under the instance lock.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.dralarel.main.R;

public class ItemMineAnswersBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView content;
    @NonNull
    public final CircleImageView cover;
    @NonNull
    public final TextView date;
    /**
     * Starts at -1L with all bits set, so hasPendingBindings is true from construction. Trace: -1
     * gives pending; invalidateAll sets 1, still pending; executeBindings sets 0, no longer
     * pending.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView qcontent;

    @Override
    public void invalidateAll() {
        // The flag is written under the lock before requestRebind, so a rebind that runs on
        // another thread sees the pending state.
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

        /**
         * Copies and zeroes dirtyFlags inside one lock, so an invalidateAll arriving during the
         * pass starts a fresh dirty state; no view is written here.
         */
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
        viewsWithIds.put(R.id.qcontent, 1);
        viewsWithIds.put(R.id.date, 2);
        viewsWithIds.put(R.id.cover, 3);
        viewsWithIds.put(R.id.name, 4);
        viewsWithIds.put(R.id.content, 5);
    }

    public ItemMineAnswersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot order: 0 is the root RelativeLayout, 1 qcontent, 2 date, 3 cover (a
        // CircleImageView), 4 name and 5 content. A view of a different type in a slot fails with
        // ClassCastException at its cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.content = (TextView) bindings[5];
        this.cover = (CircleImageView) bindings[3];
        this.date = (TextView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout tag that bind checked, after mapBindings has already read the views.
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[4];
        this.qcontent = (TextView) bindings[1];
        setRootTag(root);
        // Marks all flags dirty, so a first rebind is requested as soon as the binding exists.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    
    @NonNull
    public static ItemMineAnswersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineAnswersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMineAnswersBinding>inflate(inflater, net.dralarel.main.R.layout.item_mine_answers, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMineAnswersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineAnswersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attach false, then routes through bind so the tag check
        // still runs.
        return bind(inflater.inflate(net.dralarel.main.R.layout.item_mine_answers, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMineAnswersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineAnswersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
                if (!"layout/item_mine_answers_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineAnswersBinding(bindingComponent, view);
    }
}
