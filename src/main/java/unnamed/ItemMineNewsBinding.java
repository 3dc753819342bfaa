/*
 * Gives typed access to the content and date TextViews of the item_mine_news layout; nothing is
 * bound to them here. bind and the parentless inflate verify the root's layout tag first. The
 * constructor then maps a three-slot array and casts the slots into fields. A single dirtyFlags
 * value, read and written under the instance lock, decides whether a rebind is pending.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import net.dralarel.main.R;

public class ItemMineNewsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView content;
    @NonNull
    public final TextView date;
    /**
     * All bits set at the start, so hasPendingBindings answers true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    @Override
    public void invalidateAll() {
        // Locked write, then requestRebind; the order lets a scheduled rebind observe the new
        // flag.
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so it never sees a half-finished reset.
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

    public ItemMineNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root LinearLayout, slot 1 is content and slot 2 is date, as set by the
        // static table.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.content = (TextView) bindings[1];
        this.date = (TextView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings is done with it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind right after setup.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    
    @NonNull
    public static ItemMineNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMineNewsBinding>inflate(inflater, net.dralarel.main.R.layout.item_mine_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMineNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(net.dralarel.main.R.layout.item_mine_news, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMineNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
                if (!"layout/item_mine_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineNewsBinding(bindingComponent, view);
    }
}
