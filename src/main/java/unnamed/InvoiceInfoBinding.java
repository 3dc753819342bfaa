/*
 * Gives typed access to the eleven views of the activity_invoice_info layout: a back image, ten
 * text views and the root. The id table assigns slots 1 to 10, the constructor has mapBindings
 * fill an 11-slot array and copies it into fields, and the binding's dirty-flag methods only set,
 * read and clear one word under the object lock, because there are no variables to apply. Creation
 * goes through the static inflate and bind methods, with bind checking the root's layout tag
 * first.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.dralarel.main.R;

public class InvoiceInfoBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each entry gives a view id its slot in the array built by mapBindings; slot 0 is reserved
     * for the root, and the highest slot here, 10, sets the array length of 11 used in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.address, 2);
        sViewsWithIds.put(R.id.user, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.fp_content, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.post_price, 7);
        sViewsWithIds.put(R.id.apply_tiem, 8);
        sViewsWithIds.put(R.id.nums, 9);
        sViewsWithIds.put(R.id.date, 10);
    }
    // views
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView applyTimeText;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView fpContentText;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView numsText;
    @NonNull
    public final android.widget.TextView postPriceText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView userText;
    // runtime
    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    // constructor
    public InvoiceInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The length 11 must stay above the largest slot in sViewsWithIds, or the date view at
        // slot 10 has nowhere to go.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.addressText = (android.widget.TextView) bindings[2];
        this.applyTimeText = (android.widget.TextView) bindings[8];
        this.backButton = (android.widget.ImageView) bindings[1];
        this.dateText = (android.widget.TextView) bindings[10];
        this.fpContentText = (android.widget.TextView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout marker tag once mapping is done, which bind would need if it
        // were called again on this root.
        this.rootLayout.setTag(null);
        this.numsText = (android.widget.TextView) bindings[9];
        this.postPriceText = (android.widget.TextView) bindings[7];
        this.priceText = (android.widget.TextView) bindings[6];
        this.titleText = (android.widget.TextView) bindings[4];
        this.userText = (android.widget.TextView) bindings[3];
        // Registers this binding on the root view for DataBindingUtil, then flags and schedules
        // the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag word to 1 inside the lock and calls requestRebind outside it, so the base
     * class can schedule executeBindings without this lock held.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                    dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while the word is nonzero, which covers the -1 initial value before any pass and the 1
     * written by invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    //variableSetter
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and answers true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so this always answers false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The copied flags are not used; clearing the word under the lock is what ends the pending
     * state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    //statics
    @NonNull
    public static InvoiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InvoiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent through DataBindingUtil; root may be null, and it is only
        // attached to when attachToRoot is true.
        return DataBindingUtil.<InvoiceInfoBinding>inflate(inflater, R.layout.activity_invoice_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InvoiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_invoice_info, null, false), bindingComponent);
    }
    @NonNull
    public static InvoiceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InvoiceInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_invoice_info_0 is accepted; any other value,
        // including null, throws with that value in the message.
        if (!"layout/activity_invoice_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InvoiceInfoBinding(bindingComponent, view);
    }

}
