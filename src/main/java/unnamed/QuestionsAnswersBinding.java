/*
 * Binds the activity_questions_answers layout: a back icon, a radio group with two buttons, and a
 * list inside a refresh container. View ids map to slots through a static table, mapBindings fills
 * the slots when the binding is built, and the fields are cast from them. With no variables,
 * executeBindings only clears the dirty flag that construction set.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import net.dralarel.main.R;
import net.dralarel.main.widget.AutoRadioGroup;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayout;

public class QuestionsAnswersBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six ids take slots 1 to 6, and the root takes slot 0, which gives the array length of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.rg, 2);
        sViewsWithIds.put(R.id.rb_0, 3);
        sViewsWithIds.put(R.id.rb_1, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    // views
    @NonNull
    public final ImageView back;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Filled from slot 3, which belongs to R.id.rb_0. secondRadio comes from rb_1 in slot 4.
     */
    @NonNull
    public final RadioButton firstRadio;
    @NonNull
    public final RadioButton secondRadio;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipyRefreshLayout refresh;
    /**
     * Filled from slot 2, which belongs to R.id.rg.
     */
    @NonNull
    public final AutoRadioGroup radioGroup;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Resets the flags under the lock. No view is updated because nothing is bound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public QuestionsAnswersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // R.id.rg was registered as 2, so bindings[2] is cast to AutoRadioGroup for radioGroup. A
        // type change in the XML would make that cast throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag once it has served mapBindings, before setRootTag stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        this.firstRadio = (RadioButton) bindings[3];
        this.secondRadio = (RadioButton) bindings[4];
        this.recycler = (RecyclerView) bindings[6];
        this.refresh = (SwipyRefreshLayout) bindings[5];
        this.radioGroup = (AutoRadioGroup) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @NonNull
    public static QuestionsAnswersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionsAnswersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<QuestionsAnswersBinding>inflate(inflater, R.layout.activity_questions_answers, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuestionsAnswersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionsAnswersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_questions_answers, null, false), bindingComponent);
    }
    @NonNull
    public static QuestionsAnswersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionsAnswersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's marker tag, and includes the tag it found
        // in the message.
        if (!"layout/activity_questions_answers_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuestionsAnswersBinding(bindingComponent, view);
    }
}
