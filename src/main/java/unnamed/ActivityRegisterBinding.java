/*
 * Wraps the view tree of the activity_register layout so callers reach its mapped views as typed
 * public fields instead of looking each one up. The static inflate and bind methods either inflate
 * that layout or take an existing view. They check its layout marker tag and pass it to the
 * constructor, which has the data binding base class walk the tree and fill a bindings array using
 * the index table below. The layout has no bound variables, so the dirty flag only records whether
 * the rebind scheduled at construction has run.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import net.dralarel.main.R;

public class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * No included sub-layouts are declared, so mapBindings gets null and resolves views only
     * inside this one tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Maps view ids to their index in the bindings array
    static {
        // Index 0 is reserved for the root view, which mapBindings places first. Each id here
        // needs a distinct index from 1 to 20, or two fields would read the same slot or an index
        // would fall outside the 21-element array.
        viewsWithIds.put(R.id.back, 1);
        viewsWithIds.put(R.id.rg, 2);
        viewsWithIds.put(R.id.rb_0, 3);
        viewsWithIds.put(R.id.rb_1, 4);
        viewsWithIds.put(R.id.index, 5);
        viewsWithIds.put(R.id.ll_email_register, 6);
        viewsWithIds.put(R.id.email, 7);
        viewsWithIds.put(R.id.password1, 8);
        viewsWithIds.put(R.id.password2, 9);
        viewsWithIds.put(R.id.treaty2, 10);
        viewsWithIds.put(R.id.regist_email, 11);
        viewsWithIds.put(R.id.ll_phone_register, 12);
        viewsWithIds.put(R.id.phone, 13);
        viewsWithIds.put(R.id.code, 14);
        viewsWithIds.put(R.id.get_code, 15);
        viewsWithIds.put(R.id.ll_check, 16);
        viewsWithIds.put(R.id.iv_check, 17);
        viewsWithIds.put(R.id.tv_protocol, 18);
        viewsWithIds.put(R.id.treaty1, 19);
        viewsWithIds.put(R.id.regist_phone, 20);
    }
    // views
    @NonNull
    public final ImageView backView;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final Button getCodeButton;
    @NonNull
    public final View indexView;
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final LinearLayout checkLayout;
    @NonNull
    public final LinearLayout emailRegisterLayout;
    @NonNull
    public final LinearLayout phoneRegisterLayout;
    /**
     * Private because it is the same view as the constructor's root argument, which callers reach
     * through getRoot().
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText password1Input;
    @NonNull
    public final EditText password2Input;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final RadioButton radioButton0;
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final TextView registerEmailTab;
    @NonNull
    public final TextView registerPhoneTab;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView treaty1Text;
    @NonNull
    public final TextView treaty2Text;
    @NonNull
    public final TextView protocolText;

    /**
     * Starts with every bit set, so the binding counts as pending from construction. The
     * constructor's invalidateAll then narrows it to bit 0, the only bit any method here sets.
     */
    private long dirtyFlags = -1;
    public ActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 is the number of observable fields this binding watches, which agrees
        // with onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // Example with size 21: the view with id R.id.email is looked up to index 7 and stored at
        // bindings[7], which is cast to EditText below. If the layout's view at that id has
        // another type, the cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, includes, viewsWithIds);
        this.backView = (ImageView) bindings[1];
        this.codeInput = (EditText) bindings[14];
        this.emailInput = (EditText) bindings[7];
        this.getCodeButton = (Button) bindings[15];
        this.indexView = (View) bindings[5];
        this.checkImage = (ImageView) bindings[17];
        this.checkLayout = (LinearLayout) bindings[16];
        this.emailRegisterLayout = (LinearLayout) bindings[6];
        this.phoneRegisterLayout = (LinearLayout) bindings[12];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag that bind() checked, so passing this same root to bind() again
        // fails that check and throws.
        this.rootLayout.setTag(null);
        this.password1Input = (EditText) bindings[8];
        this.password2Input = (EditText) bindings[9];
        this.phoneInput = (EditText) bindings[13];
        this.radioButton0 = (RadioButton) bindings[3];
        this.radioButton1 = (RadioButton) bindings[4];
        this.registerEmailTab = (TextView) bindings[11];
        this.registerPhoneTab = (TextView) bindings[20];
        this.radioGroup = (RadioGroup) bindings[2];
        this.treaty1Text = (TextView) bindings[19];
        this.treaty2Text = (TextView) bindings[10];
        this.protocolText = (TextView) bindings[18];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Runs only after every field is assigned, because it schedules executeBindings through
        // requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock that executeBindings takes to read and clear the flag, so a set made
        // after a clear is seen by the next rebind.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending. Once executeBindings clears the flag, this
            // returns false until the next invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id, and nothing here keeps the value passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flag in one locked step. With no expressions to apply, clearing it
        // is the whole effect of a rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the given parent, so the root's layout_* attributes
        // become LayoutParams. attachToRoot decides whether the view is also added to that parent.
        return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_* attributes produce no LayoutParams, then
        // goes through bind() and its tag check.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or another layout's marker fails here. The exception message carries the tag
        // that was found.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
}
