/*
 * Binds the dialog_wait_comment layout: a ProperRatingBar, an EditText and a Button become public
 * fields, while the AutoLinearLayout root stays private. inflate and bind lead to the constructor,
 * which casts the slots of the array that mapBindings fills using the id table. bind rejects a
 * root whose tag names another layout. With no variables or observed fields, the binding pass only
 * clears the dirty flags.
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
import android.widget.Button;
import android.widget.EditText;

import com.zhy.autolayout.AutoLinearLayout;

import net.dralarel.main.R;
import net.dralarel.main.widget.ProperRatingBar;

public class DialogWaitCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // rating_bar, content and submit take slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put(R.id.rating_bar, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.submit, 3);
    }
    // views
    @NonNull
    public final EditText contentInput;
    @NonNull
    private final AutoLinearLayout rootLayout;
    @NonNull
    public final ProperRatingBar ratingBar;
    @NonNull
    public final Button submitButton;

    public DialogWaitCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Builds a 4-slot array from the root and the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // content in slot 2 becomes contentInput; the cast needs the layout to declare an EditText
        // there.
        this.contentInput = (EditText) bindings[2];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The layout must use the app's ProperRatingBar class for slot 1, or this cast throws.
        this.ratingBar = (ProperRatingBar) bindings[1];
        this.submitButton = (Button) bindings[3];
        // Links the binding to its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the single pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when all bits are set, until executeBindings has cleared
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and reports success for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags in the same locked step that reads them, so an invalidateAll in
            // between is not lost.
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
    public static DialogWaitCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWaitCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and binding, attaching to root only when asked.
        return DataBindingUtil.<DialogWaitCommentBinding>inflate(inflater, net.dralarel.main.R.layout.dialog_wait_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogWaitCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWaitCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates a detached root, then relies on bind for the tag check.
        return bind(inflater.inflate(net.dralarel.main.R.layout.dialog_wait_comment, null, false), bindingComponent);
    }
    @NonNull
    public static DialogWaitCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWaitCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a root tagged layout/dialog_wait_question_0 fails here, and the message
        // shows that tag.
        if (!"layout/dialog_wait_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogWaitCommentBinding(bindingComponent, view);
    }
}
