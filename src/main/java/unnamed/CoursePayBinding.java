/*
 * Turns the activity_course_pay tree into final typed fields: twenty-three views found by id, plus
 * the root. They include EditTexts, TextViews, ImageViews, LinearLayouts and one plain View. A
 * caller inflates through inflate(), or checks an existing root through bind(). The constructor
 * then maps the tree by id, assigns every field once, and marks the binding dirty. Later calls
 * only move mDirtyFlags between a nonzero value and zero, under the instance lock.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.dralarel.main.R;

/**
 * Typed view references for activity_course_pay, read once in the constructor. It has no
 * variables, and executeBindings() never writes to a view.
 */
public class CoursePayBinding extends ViewDataBinding {
    /**
     * Null: the layout has no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty-three ids take slots 1 to 23 and the root takes slot 0, hence the 24 in the
        // constructor. The constructor casts by these same numbers, so renumbering here without
        // renumbering there puts the wrong view in a field or throws.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.ll_order_id, 2);
        sViewsWithIds.put(R.id.order_id, 3);
        sViewsWithIds.put(R.id.cover, 4);
        sViewsWithIds.put(R.id.course_name, 5);
        sViewsWithIds.put(R.id.price1, 6);
        sViewsWithIds.put(R.id.price2, 7);
        sViewsWithIds.put(R.id.ll_local, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.phone, 10);
        sViewsWithIds.put(R.id.email, 11);
        sViewsWithIds.put(R.id.remark, 12);
        sViewsWithIds.put(R.id.course_line, 13);
        sViewsWithIds.put(R.id.pay_type_tv, 14);
        sViewsWithIds.put(R.id.ll_ali, 15);
        sViewsWithIds.put(R.id.flag_ali, 16);
        sViewsWithIds.put(R.id.ll_wx, 17);
        sViewsWithIds.put(R.id.flag_wx, 18);
        sViewsWithIds.put(R.id.ll_code, 19);
        sViewsWithIds.put(R.id.flag_code, 20);
        sViewsWithIds.put(R.id.ll_code_content, 21);
        sViewsWithIds.put(R.id.code, 22);
        sViewsWithIds.put(R.id.pay, 23);
    }

    /**
     * Every bit set (-1), so hasPendingBindings() reports pending work before invalidateAll() first runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final EditText codeEdit;
    /**
     * Read as a plain View, so any widget type under R.id.course_line passes the cast.
     */
    @NonNull
    public final View courseLineView;
    @NonNull
    public final TextView courseNameText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final EditText emailEdit;
    @NonNull
    public final ImageView flagAliImage;
    @NonNull
    public final ImageView flagCodeImage;
    @NonNull
    public final ImageView flagWxImage;
    @NonNull
    public final LinearLayout llAli;
    @NonNull
    public final LinearLayout llCode;
    @NonNull
    public final LinearLayout llCodeContent;
    @NonNull
    public final LinearLayout llLocal;
    @NonNull
    public final LinearLayout llOrderId;
    @NonNull
    public final LinearLayout llWx;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final TextView orderIdText;
    @NonNull
    public final TextView payText;
    @NonNull
    public final TextView payTypeText;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final TextView price1Text;
    @NonNull
    public final TextView price2Text;
    @NonNull
    public final EditText remarkEdit;

    /**
     * Example: R.id.code is slot 22, and bindings[22] is cast to EditText as codeEdit. If the
     * layout held a plain TextView there, construction would throw ClassCastException.
     */
    public CoursePayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, consistent with onFieldChange() returning false.
        super(bindingComponent, root, 0);
        // Walks the tree once. Slot 0 gets root, and slots 1 to 23 get their views by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.backButton = (ImageView) bindings[1];
        this.codeEdit = (EditText) bindings[22];
        this.courseLineView = (View) bindings[13];
        this.courseNameText = (TextView) bindings[5];
        this.coverImage = (ImageView) bindings[4];
        this.emailEdit = (EditText) bindings[11];
        this.flagAliImage = (ImageView) bindings[16];
        this.flagCodeImage = (ImageView) bindings[20];
        this.flagWxImage = (ImageView) bindings[18];
        this.llAli = (LinearLayout) bindings[15];
        this.llCode = (LinearLayout) bindings[19];
        this.llCodeContent = (LinearLayout) bindings[21];
        this.llLocal = (LinearLayout) bindings[8];
        this.llOrderId = (LinearLayout) bindings[2];
        this.llWx = (LinearLayout) bindings[17];
        this.root = (LinearLayout) bindings[0];
        // Clears the tag checked by bind(), so calling bind() again on this root throws.
        this.root.setTag(null);
        this.nameEdit = (EditText) bindings[9];
        this.orderIdText = (TextView) bindings[3];
        this.payText = (TextView) bindings[23];
        this.payTypeText = (TextView) bindings[14];
        this.phoneEdit = (EditText) bindings[10];
        this.price1Text = (TextView) bindings[6];
        this.price2Text = (TextView) bindings[7];
        this.remarkEdit = (EditText) bindings[12];
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // The last step, taken after every final field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as hasPendingBindings() and executeBindings(). requestRebind() is called after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings() resets the flags to 0.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id and value are accepted, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observed fields, so a change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, after which hasPendingBindings() reports false.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CoursePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With a null root, attachToRoot is ignored.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CoursePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_course_pay and returns the binding for that
        // layout.
        return DataBindingUtil.<CoursePayBinding>inflate(inflater, R.layout.activity_course_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CoursePayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CoursePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached, without layout params from a parent, then goes through the tag
        // check in bind().
        return bind(inflater.inflate(R.layout.activity_course_pay, null, false), bindingComponent);
    }

    @NonNull
    public static CoursePayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CoursePayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact string passes. Any other tag, null included, throws with the tag shown in
        // the message.
        if (!"layout/activity_course_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CoursePayBinding(bindingComponent, view);
    }
}
