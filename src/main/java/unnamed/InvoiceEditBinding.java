/*
 * Gives typed access to the views of the activity_invoice_edit layout so screen code can reach
 * them without repeated lookups. The static id table assigns each view a slot, the constructor has
 * the base class fill a 25-slot array from the view tree, copies the slots into final fields and
 * queues one binding pass. With no variables and no observed fields, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear the dirtyFlags word under the
 * object lock. The static inflate and bind methods are the entry points, and bind refuses any root
 * that lacks this layout's tag.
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

public class InvoiceEditBinding extends android.databinding.ViewDataBinding  {

    /**
     * Left null, so mapBindings looks for no included layouts in this tree.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a resource id to its slot in the array mapBindings fills; slot 0 is kept for the root
     * view, so numbering starts at 1, and a view added to the layout only gets a field if it is
     * entered here with a slot below the array size the constructor passes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.rg, 2);
        sViewsWithIds.put(R.id.rb_0, 3);
        sViewsWithIds.put(R.id.tv_rb_0, 4);
        sViewsWithIds.put(R.id.rb_1, 5);
        sViewsWithIds.put(R.id.tv_rb_1, 6);
        sViewsWithIds.put(R.id.taxpayer_num, 7);
        sViewsWithIds.put(R.id.fptitle, 8);
        sViewsWithIds.put(R.id.spanner, 9);
        sViewsWithIds.put(R.id.price, 10);
        sViewsWithIds.put(R.id.et_email, 11);
        sViewsWithIds.put(R.id.consignee_per, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.consignee_tel, 14);
        sViewsWithIds.put(R.id.consignee_addr, 15);
        sViewsWithIds.put(R.id.ll_post_price, 16);
        sViewsWithIds.put(R.id.pay_type_tv, 17);
        sViewsWithIds.put(R.id.ll_ali, 18);
        sViewsWithIds.put(R.id.flag_ali, 19);
        sViewsWithIds.put(R.id.ll_wx, 20);
        sViewsWithIds.put(R.id.flag_wx, 21);
        sViewsWithIds.put(R.id.ll_local, 22);
        sViewsWithIds.put(R.id.flag_local, 23);
        sViewsWithIds.put(R.id.submit, 24);
    }
    // views
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.EditText consigneeAddr;
    @NonNull
    public final android.widget.EditText consigneePer;
    @NonNull
    public final android.widget.EditText consigneeTel;
    @NonNull
    public final android.widget.EditText emailEdit;
    @NonNull
    public final android.widget.ImageView aliFlag;
    @NonNull
    public final android.widget.ImageView localFlag;
    @NonNull
    public final android.widget.ImageView wxFlag;
    @NonNull
    public final android.widget.EditText fpTitleEdit;
    @NonNull
    public final android.widget.LinearLayout aliLayout;
    @NonNull
    public final android.widget.LinearLayout localLayout;
    @NonNull
    public final android.widget.LinearLayout postPriceLayout;
    @NonNull
    public final android.widget.LinearLayout wxLayout;
    /**
     * Private because it is the root view itself, slot 0, which callers already reach through
     * getRoot().
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView payTypeText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.RadioButton firstRadio;
    @NonNull
    public final android.widget.RadioButton secondRadio;
    @NonNull
    public final net.dralarel.main.widget.AutoRadioGroup radioGroup;
    @NonNull
    public final android.widget.Spinner spinner;
    @NonNull
    public final android.widget.TextView submitButton;
    @NonNull
    public final android.widget.EditText taxpayerNumEdit;
    @NonNull
    public final android.widget.TextView firstRadioLabel;
    @NonNull
    public final android.widget.TextView secondRadioLabel;
    @NonNull
    public final android.view.View divider;
    // runtime
    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    // constructor
    public InvoiceEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // never has anything to handle.
        super(bindingComponent, root, 0);
        // The length 25 is one more than the highest slot in sViewsWithIds, 24 for the submit
        // view; a smaller length leaves no room for that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        // Each cast must match the widget class declared in the layout; a mismatch throws
        // ClassCastException here, during construction, not later when the field is used.
        this.backButton = (android.widget.ImageView) bindings[1];
        this.consigneeAddr = (android.widget.EditText) bindings[15];
        this.consigneePer = (android.widget.EditText) bindings[12];
        this.consigneeTel = (android.widget.EditText) bindings[14];
        this.emailEdit = (android.widget.EditText) bindings[11];
        this.aliFlag = (android.widget.ImageView) bindings[19];
        this.localFlag = (android.widget.ImageView) bindings[23];
        this.wxFlag = (android.widget.ImageView) bindings[21];
        this.fpTitleEdit = (android.widget.EditText) bindings[8];
        this.aliLayout = (android.widget.LinearLayout) bindings[18];
        this.localLayout = (android.widget.LinearLayout) bindings[22];
        this.postPriceLayout = (android.widget.LinearLayout) bindings[16];
        this.wxLayout = (android.widget.LinearLayout) bindings[20];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag that bind checked on this same root view, so calling bind
        // directly on it a second time will fail the tag check.
        this.rootLayout.setTag(null);
        this.payTypeText = (android.widget.TextView) bindings[17];
        this.priceText = (android.widget.TextView) bindings[10];
        this.firstRadio = (android.widget.RadioButton) bindings[3];
        this.secondRadio = (android.widget.RadioButton) bindings[5];
        this.radioGroup = (net.dralarel.main.widget.AutoRadioGroup) bindings[2];
        this.spinner = (android.widget.Spinner) bindings[9];
        this.submitButton = (android.widget.TextView) bindings[24];
        this.taxpayerNumEdit = (android.widget.EditText) bindings[7];
        this.firstRadioLabel = (android.widget.TextView) bindings[4];
        this.secondRadioLabel = (android.widget.TextView) bindings[6];
        this.divider = (android.view.View) bindings[13];
        // Records this binding on the root view, where DataBindingUtil.getBinding looks it up
        // later.
        setRootTag(root);
        // Comes after every field is assigned, so the first queued pass starts from a fully built
        // object.
        invalidateAll();
    }

    /**
     * Overwrites the flag word with a single bit, so even the initial -1 becomes 1; the bit is
     * written inside the lock, while requestRebind, which schedules executeBindings, is called
     * after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                    dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero word counts as pending: -1 from the field initializer, or 1 after invalidateAll;
     * it turns false only once executeBindings has zeroed the word, and the read is locked to pair
     * with those locked writes.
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
        // Returns true for every variable id and value, and stores neither, so a caller cannot
        // tell from the result whether the id means anything here.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, so no field change on this binding ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flag word to zero under the lock and does nothing further with the copy; the only
     * visible effect is that hasPendingBindings returns false until invalidateAll runs again.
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
    public static InvoiceEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InvoiceEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and binds it; with attachToRoot false,
        // root only supplies layout parameters and the view is not added to it.
        return DataBindingUtil.<InvoiceEditBinding>inflate(inflater, R.layout.activity_invoice_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InvoiceEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InvoiceEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the tag check below
        // also guards this path.
        return bind(inflater.inflate(R.layout.activity_invoice_edit, null, false), bindingComponent);
    }
    @NonNull
    public static InvoiceEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InvoiceEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes only when the root carries the marker layout/activity_invoice_edit_0; a view from
        // another layout, a view with no tag, or a root whose tag the constructor already cleared
        // fails equals and throws, with the actual tag or null in the message.
        if (!"layout/activity_invoice_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InvoiceEditBinding(bindingComponent, view);
    }

}
