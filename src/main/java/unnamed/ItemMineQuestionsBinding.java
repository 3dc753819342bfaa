/*
 * Binds the item_mine_questions layout, whose root is a RelativeLayout, and exposes its content
 * and date TextViews; it sets no data on them. Creation flows from inflate or bind into the
 * constructor, which collects the views into a three-slot array and marks the binding dirty.
 * dirtyFlags, guarded by the instance lock, is the only state shared by invalidateAll,
 * hasPendingBindings and executeBindings.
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

import net.dralarel.main.R;

public class ItemMineQuestionsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView content;
    @NonNull
    public final TextView date;
    /**
     * -1L makes the binding pending from birth, and only executeBindings brings it back to 0.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    @Override
    public void invalidateAll() {
        // Any non-zero value counts as pending, so storing 1 is enough before requesting a rebind.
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
        viewsWithIds.put(R.id.content, 1);
        viewsWithIds.put(R.id.date, 2);
    }

    public ItemMineQuestionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Resolves 3 slots: 0 is the root RelativeLayout, 1 is content and 2 is date. Each cast
        // below fails with ClassCastException if the layout holds another type.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.content = (TextView) bindings[1];
        this.date = (TextView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the marker tag that bind matched, after the views are mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    
    @NonNull
    public static ItemMineQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMineQuestionsBinding>inflate(inflater, net.dralarel.main.R.layout.item_mine_questions, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMineQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(net.dralarel.main.R.layout.item_mine_questions, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMineQuestionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineQuestionsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
                if (!"layout/item_mine_questions_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineQuestionsBinding(bindingComponent, view);
    }
}
