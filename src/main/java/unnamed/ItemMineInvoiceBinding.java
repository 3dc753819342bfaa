/*
 * Holds typed references to the five id-carrying views of the item_mine_invoice layout, one of
 * them a CheckBox, and has no variables to bind. Callers get an instance from inflate or bind, and
 * the parentless paths verify the root tag before construction. The constructor fills a six-slot
 * array with mapBindings, keyed by the static id table, casts each slot into its field, and then
 * calls invalidateAll. Pending work is tracked only by dirtyFlags, which is guarded by the
 * instance lock in every method that reads or writes it.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.dralarel.main.R;

public class ItemMineInvoiceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView cover;
    /**
     * The -1L start means a binding counts as pending until executeBindings first runs and stores
     * 0.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView orderId;
    @NonNull
    public final TextView price;

    @Override
    public void invalidateAll() {
        // Setting 1 is enough to make hasPendingBindings true, since it only tests for a non-zero
        // value.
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
        viewsWithIds.put(R.id.order_id, 1);
        viewsWithIds.put(R.id.checkbox, 2);
        viewsWithIds.put(R.id.cover, 3);
        viewsWithIds.put(R.id.name, 4);
        viewsWithIds.put(R.id.price, 5);
    }

    public ItemMineInvoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: root at 0, orderId at 1, checkBox at 2, cover at 3, name at 4 and price at 5.
        // The field checkBox comes from the view id checkbox.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.checkBox = (CheckBox) bindings[2];
        this.cover = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout marker tag from the root now that the views have been collected.
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[4];
        this.orderId = (TextView) bindings[1];
        this.price = (TextView) bindings[5];
        // Ties this binding to the root view before invalidateAll asks for the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    
    @NonNull
    public static ItemMineInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMineInvoiceBinding>inflate(inflater, net.dralarel.main.R.layout.item_mine_invoice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMineInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing null as parent means no layout params come from a container, and bind then
        // validates the tag.
        return bind(inflater.inflate(net.dralarel.main.R.layout.item_mine_invoice, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMineInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineInvoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
                if (!"layout/item_mine_invoice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineInvoiceBinding(bindingComponent, view);
    }
}
