/*
 * Provides typed fields for the five slots of activity_custom_course: the root LinearLayout, an
 * ImageView, two EditTexts and a TextView. bind() checks the root's tag and runs the constructor.
 * The constructor maps the tree by id once, fixes the fields, and marks the binding dirty. With no
 * variables and no observed fields, the lock-guarded mDirtyFlags is the only value that changes
 * afterwards.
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
 * Holds final view references only, and executeBindings() writes nothing to the views.
 */
public class CustomCourseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 4 and the root takes slot 0, which is why mapBindings() is given 5.
        // A new id needs a new slot, a larger size and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.submit, 4);
    }

    /**
     * -1 sets every bit, so hasPendingBindings() is true before invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final TextView submitText;

    /**
     * R.id.content is slot 2 and is cast to EditText as contentEdit. The layout must keep an
     * EditText, or a subclass, on that id, or this throws ClassCastException.
     */
    public CustomCourseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.backButton = (ImageView) bindings[1];
        this.contentEdit = (EditText) bindings[2];
        this.root = (LinearLayout) bindings[0];
        // Clears the tag that bind() looks for, so a second bind() on this root throws.
        this.root.setTag(null);
        this.phoneEdit = (EditText) bindings[3];
        this.submitText = (TextView) bindings[4];
        // Stores the binding on the root for DataBindingUtil.getBinding().
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock shared with hasPendingBindings() and executeBindings(). requestRebind() runs outside it.
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings() zeroes the flags. invalidateAll() sets it again.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and its value ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only zeroes the flags, so hasPendingBindings() then returns false.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CustomCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_custom_course, adding it to root only when
        // attachToRoot is true.
        return DataBindingUtil.<CustomCourseBinding>inflate(inflater, R.layout.activity_custom_course, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false: the root comes back detached and is passed to bind().
        return bind(inflater.inflate(R.layout.activity_custom_course, null, false), bindingComponent);
    }

    @NonNull
    public static CustomCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomCourseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an exact match passes. Any other tag, or a null one, throws with the tag in the
        // message.
        if (!"layout/activity_custom_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomCourseBinding(bindingComponent, view);
    }
}
