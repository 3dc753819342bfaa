/*
 * Binds the item_invoice_history layout: a LinearLayout root and four TextViews, exposed as time,
 * status, price and title. bind() verifies the "layout/item_invoice_history_0" tag, and the
 * constructor then pulls the views out of the array that mapBindings fills from the static id
 * table. inflate() either inflates without a parent and goes through bind(), or lets
 * DataBindingUtil.inflate create the binding. Nothing is bound from data: the only state is the
 * pending flag, which invalidateAll sets and executeBindings clears.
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

public class ItemInvoiceHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots here are time 1, status 2, price 3 and title 4, and the constructor's casts must use
     * the same numbers; because all four are TextViews, a mismatch would not throw but would put
     * the wrong view behind a field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;

    static {
        ItemInvoiceHistoryBinding.sViewsWithIds.put(R.id.time, 1);
        ItemInvoiceHistoryBinding.sViewsWithIds.put(R.id.status, 2);
        ItemInvoiceHistoryBinding.sViewsWithIds.put(R.id.price, 3);
        ItemInvoiceHistoryBinding.sViewsWithIds.put(R.id.title, 4);
    }

    public ItemInvoiceHistoryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        // Five slots: the root at 0 and the four ids at 1 through 4.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, ItemInvoiceHistoryBinding.sIncludes, ItemInvoiceHistoryBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag that bind() checked means the same view cannot pass bind() a second
        // time.
        this.rootLayout.setTag(null);
        this.price = (TextView) bindings[3];
        this.status = (TextView) bindings[2];
        this.time = (TextView) bindings[1];
        this.title = (TextView) bindings[4];
        this.setRootTag(view);
        // Sets the flag to 1 and schedules a pass, so hasPendingBindings reports true until that
        // pass runs.
        this.invalidateAll();
    }

    @NonNull
    public static ItemInvoiceHistoryBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInvoiceHistoryBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Any tag other than this exact string, null included, leads to the RuntimeException with
        // the tag appended.
        if (!"layout/item_invoice_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInvoiceHistoryBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ItemInvoiceHistoryBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInvoiceHistoryBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.item_invoice_history, null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemInvoiceHistoryBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInvoiceHistoryBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<ItemInvoiceHistoryBinding>inflate(layoutInflater, R.layout.item_invoice_history, viewGroup, attachToRoot, dataBindingComponent);
    }

    /**
     * Accepts every variable id and value without storing it, returning true in all cases.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * Always false: the 0 passed to super means no observable fields are registered that could
     * report changes.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flag under the lock and writes nothing to the views.
     */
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
