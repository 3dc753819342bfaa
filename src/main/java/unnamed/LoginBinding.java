/*
 * Gives typed access to the views of the activity_login layout, which hold two separate sets of
 * inputs, each in its own LinearLayout, one with name and password fields and one with phone and
 * code fields, plus a radio group with two buttons and a few clickable texts. The static id table
 * assigns slots 1 to 15, and the constructor has mapBindings fill a 16-slot array, copies it into
 * fields and queues a binding pass. With no variables or observed fields, a pass only clears the
 * dirtyFlags word, which invalidateAll sets and hasPendingBindings tests under the object lock.
 * The static inflate and bind methods create instances after checking the root's layout tag.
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

public class LoginBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fifteen ids, each given its own slot from 1 to 15; slot 0 belongs to the root, so the array
     * needs length 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.rg, 2);
        sViewsWithIds.put(R.id.rb_0, 3);
        sViewsWithIds.put(R.id.rb_1, 4);
        sViewsWithIds.put(R.id.index, 5);
        sViewsWithIds.put(R.id.ll_email_login, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.password, 8);
        sViewsWithIds.put(R.id.forget, 9);
        sViewsWithIds.put(R.id.login, 10);
        sViewsWithIds.put(R.id.ll_phone_login, 11);
        sViewsWithIds.put(R.id.phone, 12);
        sViewsWithIds.put(R.id.code, 13);
        sViewsWithIds.put(R.id.get_code, 14);
        sViewsWithIds.put(R.id.phone_login, 15);
    }
    // views
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.EditText codeEdit;
    @NonNull
    public final android.widget.TextView forgetText;
    @NonNull
    public final android.widget.TextView getCodeText;
    @NonNull
    public final android.view.View indexDivider;
    /**
     * The two layouts below each hold one set of inputs.
     */
    @NonNull
    public final android.widget.LinearLayout emailLoginLayout;
    @NonNull
    public final android.widget.LinearLayout phoneLoginLayout;
    @NonNull
    public final android.widget.TextView loginButton;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.EditText nameEdit;
    @NonNull
    public final android.widget.EditText passwordEdit;
    @NonNull
    public final android.widget.EditText phoneEdit;
    @NonNull
    public final android.widget.TextView phoneLoginText;
    @NonNull
    public final android.widget.RadioButton firstRadio;
    @NonNull
    public final android.widget.RadioButton secondRadio;
    @NonNull
    public final net.dralarel.main.widget.AutoRadioGroup radioGroup;
    // runtime
    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    // constructor
    public LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The length 16 is one past the last slot, 15 for the phone_login view; the array has to
        // be at least this long for that cast to find its view.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.codeEdit = (android.widget.EditText) bindings[13];
        this.forgetText = (android.widget.TextView) bindings[9];
        this.getCodeText = (android.widget.TextView) bindings[14];
        // Kept as a plain View, so only View methods are available on it without a further cast.
        this.indexDivider = (android.view.View) bindings[5];
        this.emailLoginLayout = (android.widget.LinearLayout) bindings[6];
        this.phoneLoginLayout = (android.widget.LinearLayout) bindings[11];
        this.loginButton = (android.widget.TextView) bindings[10];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag after mapping; bind called again on the same root
        // then throws.
        this.rootLayout.setTag(null);
        this.nameEdit = (android.widget.EditText) bindings[7];
        this.passwordEdit = (android.widget.EditText) bindings[8];
        this.phoneEdit = (android.widget.EditText) bindings[12];
        this.phoneLoginText = (android.widget.TextView) bindings[15];
        this.firstRadio = (android.widget.RadioButton) bindings[3];
        this.secondRadio = (android.widget.RadioButton) bindings[4];
        // Cast to the app's AutoRadioGroup class, so the layout element with id rg must be that
        // class or a subclass.
        this.radioGroup = (net.dralarel.main.widget.AutoRadioGroup) bindings[2];
        // Attaches this binding to the root so DataBindingUtil can return it from the view, then
        // sets the dirty bit and requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The write of 1 happens under the lock, and the rebind request is made after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                    dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nonzero means a pass is still owed: -1 before the first pass, 1 after invalidateAll, and 0
     * only after executeBindings.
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
        // No variable is stored; the answer is true for any id and any value.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so there is no change to handle and the result is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroing the flags under the lock is the whole pass; the local copy is not read afterwards.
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
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_login through DataBindingUtil, into root only when attachToRoot is
        // true.
        return DataBindingUtil.<LoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates through bind.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static LoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the marker layout/activity_login_0 on the root; for example a root tagged
        // layout/activity_main_0 throws, and its tag appears in the message.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginBinding(bindingComponent, view);
    }

}
