/*
 * Wraps an inflated activity_invoice view tree and exposes the back icon, the history button, the
 * swipe-refresh container with its list, and the bottom bar's select-all row, icon, text, price,
 * count and next views. Creation always goes through bind's tag check or DataBindingUtil.inflate,
 * then the constructor. The constructor pulls the twelve views out of the mapBindings array by
 * slot index, casts each to its declared type, re-tags the root with the binding and requests a
 * first rebind. No data is ever bound; the one piece of shared state is mDirtyFlags, guarded by
 * synchronized blocks on this binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayout;
import net.dralarel.main.R;

/**
 * Binds activity_invoice: the list of orders to invoice and the bottom bar with select-all, the
 * totals and the next button. No variables are declared.
 */
public class ActivityInvoiceBinding extends ViewDataBinding {

    /**
     * Null because activity_invoice includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Every index here must
        // match the cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.history, 2);
        // Slot 3 must hold the SwipyRefreshLayout and slot 4 the list it wraps, since the
        // constructor casts bindings[3] and bindings[4] to those types.
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.ll_select_all, 6);
        sViewsWithIds.put(R.id.select_icon, 7);
        sViewsWithIds.put(R.id.select_text, 8);
        sViewsWithIds.put(R.id.price, 9);
        sViewsWithIds.put(R.id.num, 10);
        sViewsWithIds.put(R.id.next, 11);
    }
    // views
    @NonNull
    public final ImageView back;
    @NonNull
    public final Button history;
    @NonNull
    public final LinearLayout llBottom;
    /**
     * Field names differ from the ids (next becomes nextText, num numText, price priceText), and
     * the pairing rests only on slot numbers, not on names.
     */
    @NonNull
    public final TextView nextText;
    @NonNull
    public final TextView numText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipyRefreshLayout refreshLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout selectAllLayout;
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final TextView selectText;
    // dirty flags
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // With no variables nothing is bound, so this only takes and clears the dirty flags under
        // the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public ActivityInvoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 registers no observable fields, matching onFieldChange's constant false.
        super(bindingComponent, root, 0);
        // Allocates 12 slots: the root in slot 0 plus the ids 1 to 11 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked, so the root's tag is free before setRootTag
        // stores this binding on it.
        this.rootLayout.setTag(null);
        this.back = (ImageView) bindings[1];
        this.history = (Button) bindings[2];
        // Cast to the widget.swipyrefresh class, so the layout's refresh view must be exactly that
        // type or a subclass.
        this.refreshLayout = (SwipyRefreshLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.llBottom = (LinearLayout) bindings[5];
        this.selectAllLayout = (LinearLayout) bindings[6];
        this.selectIcon = (ImageView) bindings[7];
        this.selectText = (TextView) bindings[8];
        this.priceText = (TextView) bindings[9];
        this.numText = (TextView) bindings[10];
        this.nextText = (TextView) bindings[11];
        // Replaces the cleared layout tag with this binding so DataBindingUtil can find it again
        // from the root.
        setRootTag(root);
        // Sets the flags and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1, so the flags are 1 right after construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while flags are non-zero, for example 1 right after construction, and
            // false once executeBindings has set them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports success even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout and builds this binding through DataBindingUtil; with attachToRoot
        // true the view is also added to root.
        return DataBindingUtil.<ActivityInvoiceBinding>inflate(inflater, R.layout.activity_invoice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then requires the layout tag check in bind to pass.
        return bind(inflater.inflate(R.layout.activity_invoice, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout.
        if (!"layout/activity_invoice_0".equals(view.getTag())) {
            // The message repeats the tag actually found; an untagged view shows null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInvoiceBinding(bindingComponent, view);
    }
}
