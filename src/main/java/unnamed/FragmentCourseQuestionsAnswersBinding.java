/*
 * Binds the fragment_course_questions_answers layout, exposing the question container, a
 * swipe-to-refresh layout with its recycler, and an image button. Instances come from the inflate
 * overloads or from bind on a view already inflated from this layout. All paths end in the
 * constructor, which resolves the four id-mapped views, links itself to the root and requests a
 * first rebind. The dirty flag is the only mutable state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the binding's own lock.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import net.dralarel.main.R;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayout;

public class FragmentCourseQuestionsAnswersBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root; ll_question, refresh, recycler and mq follow in slots 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_question, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.mq, 4);
    }
    // views
    @NonNull
    public final ImageButton mq;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipyRefreshLayout refresh;

    /**
     * All bits are set initially, and any nonzero value reads as a pending rebind.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout llQuestion;

    public FragmentCourseQuestionsAnswersBinding(@NonNull DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots cover the root and the four mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llQuestion = (LinearLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout marker from the root, so a later bind call on this same view is
        // rejected.
        this.rootLayout.setTag(null);
        this.mq = (ImageButton) bindings[4];
        this.recycler = (RecyclerView) bindings[3];
        this.refresh = (SwipyRefreshLayout) bindings[2];

        setRootTag(root);
        // Sets bit 0 and schedules the first executeBindings once every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // No variables are declared, so every id reports success without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so none can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the flags together keeps hasPendingBindings from reporting a pass
            // that has already run.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCourseQuestionsAnswersBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCourseQuestionsAnswersBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with this layout's id; the view is attached to root only
        // when attachToRoot is true.
        return DataBindingUtil.<FragmentCourseQuestionsAnswersBinding>inflate(inflater, net.dralarel.main.R.layout.fragment_course_questions_answers, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCourseQuestionsAnswersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCourseQuestionsAnswersBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable DataBindingComponent bindingComponent) {
        // The detached inflate then goes through bind, so the tag check applies on this path too.
        return bind(inflater.inflate(net.dralarel.main.R.layout.fragment_course_questions_answers, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCourseQuestionsAnswersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCourseQuestionsAnswersBinding bind(@NonNull View view,
                                                             @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one whose tag was cleared by an earlier binding, fails
        // here with its current tag in the message.
        if (!"layout/fragment_course_questions_answers_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCourseQuestionsAnswersBinding(bindingComponent, view);
    }
}
