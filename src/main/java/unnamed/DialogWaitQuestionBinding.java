/*
 * Gives typed access to the close ImageView and the submit TextView of the dialog_wait_question
 * layout. The constructor takes the views from the three-slot array that mapBindings fills, with
 * slot 0 being the AutoLinearLayout root. inflate and bind reach the constructor only after bind
 * has checked the root tag. The dirty flag is set at creation and on invalidateAll, and it is
 * cleared by a binding pass that touches no view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;

import net.dralarel.main.R;

public class DialogWaitQuestionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // close takes slot 1 and submit takes slot 2; here submit is a TextView, unlike the Button
        // in the comment dialog.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.submit, 2);
    }
    // views
    @NonNull
    public final ImageView closeImage;
    @NonNull
    private final AutoLinearLayout rootLayout;
    @NonNull
    public final TextView submitText;

    public DialogWaitQuestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 3 covers the root plus the two mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.closeImage = (ImageView) bindings[1];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        // Removes the layout tag, so the root carries no marker once bound.
        this.rootLayout.setTag(null);
        this.submitText = (TextView) bindings[2];
        setRootTag(root);
        // Queues the first pass with flag 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the same lock that executeBindings uses to read and
                // clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together; the snapshot is not used.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
	@NonNull
    public static DialogWaitQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWaitQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding type for it.
        return DataBindingUtil.<DialogWaitQuestionBinding>inflate(inflater, net.dralarel.main.R.layout.dialog_wait_question, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogWaitQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWaitQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent gives a detached root, which bind then checks.
        return bind(inflater.inflate(net.dralarel.main.R.layout.dialog_wait_question, null, false), bindingComponent);
    }
    @NonNull
    public static DialogWaitQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWaitQuestionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the exact tag layout/dialog_wait_question_0; a null tag or any other tag
        // throws.
        if (!"layout/dialog_wait_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogWaitQuestionBinding(bindingComponent, view);
    }
}
