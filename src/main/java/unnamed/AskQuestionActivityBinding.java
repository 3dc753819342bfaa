/*
 * Holds the back image, title text, publish button and content edit field of the
 * activity_ask_question layout for an activity to use directly. Callers get an instance through
 * inflate, which ends either in DataBindingUtil or in bind. bind accepts only a view whose tag
 * names this layout and then constructs the binding. The constructor distributes the mapBindings
 * array into the fields, clears the root tag and triggers invalidateAll. The flag cycle through
 * hasPendingBindings and executeBindings merely clears the flag again, because no variables or
 * expressions are bound.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AskQuestionActivityBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.dralarel.main.R.id.back, 1);
        sViewsWithIds.put(net.dralarel.main.R.id.title, 2);
        sViewsWithIds.put(net.dralarel.main.R.id.publish, 3);
        // publish is slot 3 and content slot 4, which is why publishButton reads index 3 and
        // contentEdit index 4 even though contentEdit is declared first.
        sViewsWithIds.put(net.dralarel.main.R.id.content, 4);
    }

    /**
     * All bits set at first, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final android.widget.ImageView backButton;
    @android.support.annotation.NonNull
    public final android.widget.EditText contentEdit;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.Button publishButton;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleText;

    public AskQuestionActivityBinding(@android.support.annotation.NonNull DataBindingComponent component, @android.support.annotation.NonNull View root) {
        super(component, root, 0);
        // The count 5 is slot 0 for the root plus the four id slots.
        final Object[] bindings = mapBindings(component, root, 5, sIncludes, sViewsWithIds);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.contentEdit = (android.widget.EditText) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The layout marker is removed from the root, and setRootTag then ties this binding to the
        // view.
        this.rootLayout.setTag(null);
        this.publishButton = (android.widget.Button) bindings[3];
        this.titleText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Collapses any state to the single bit 1 before requesting a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero only after executeBindings has consumed the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Any variable id is accepted and discarded, returning true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no field change ever asks the base class to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The read and reset share one lock so a concurrent invalidateAll is not lost; the
            // copy goes unused.
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static AskQuestionActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static AskQuestionActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil handles both inflation and binding when a parent is supplied.
        return DataBindingUtil.<AskQuestionActivityBinding>inflate(inflater, net.dralarel.main.R.layout.activity_ask_question, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static AskQuestionActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static AskQuestionActivityBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and hands the view to bind.
        return bind(inflater.inflate(net.dralarel.main.R.layout.activity_ask_question, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static AskQuestionActivityBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static AskQuestionActivityBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // A missing tag or one from another layout fails equals and throws, with the actual tag in
        // the message.
        if (!"layout/activity_ask_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AskQuestionActivityBinding(bindingComponent, view);
    }
}
