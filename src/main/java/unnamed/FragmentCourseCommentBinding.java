/*
 * Binds the fragment_course_comment layout, exposing the comment container, the rating stars, the
 * refreshable list and an action button as typed fields. Callers get an instance either from
 * inflate, which inflates the layout, or from bind, which accepts an already inflated view only if
 * its root carries this layout's marker tag. The constructor looks up all nine id-mapped views in
 * one mapBindings walk, links itself to the root and marks itself dirty. executeBindings has no
 * expressions to evaluate and only resets that flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import net.dralarel.main.R;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayout;

public class FragmentCourseCommentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root; ll_comment is slot 1, the five stars take slots 2 through 6, refresh is
     * 7, recycler 8 and mq 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_comment, 1);
        sViewsWithIds.put(R.id.star_1, 2);
        sViewsWithIds.put(R.id.star_2, 3);
        sViewsWithIds.put(R.id.star_3, 4);
        sViewsWithIds.put(R.id.star_4, 5);
        sViewsWithIds.put(R.id.star_5, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.mq, 9);
    }
    // views
    @NonNull
    public final ImageButton mq;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipyRefreshLayout refresh;
    @NonNull
    public final ImageView star1;
    @NonNull
    public final ImageView star2;
    @NonNull
    public final ImageView star3;
    @NonNull
    public final ImageView star4;
    @NonNull
    public final ImageView star5;

    /**
     * -1 marks the binding pending until the constructor's invalidateAll sets exactly bit 0.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout llComment;

    public FragmentCourseCommentBinding(@NonNull DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots: the root plus the nine ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.llComment = (LinearLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout marker from the root after mapping; setRootTag below then associates
        // this binding with the root view.
        this.rootLayout.setTag(null);
        this.mq = (ImageButton) bindings[9];
        this.recycler = (RecyclerView) bindings[8];
        this.refresh = (SwipyRefreshLayout) bindings[7];
        // The stars occupy consecutive slots, so star1 reads slot 2 and star5 slot 6.
        this.star1 = (ImageView) bindings[2];
        this.star2 = (ImageView) bindings[3];
        this.star3 = (ImageView) bindings[4];
        this.star4 = (ImageView) bindings[5];
        this.star5 = (ImageView) bindings[6];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind was requested but executeBindings has not yet run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Every id is reported as set because this layout declares no variables; the value is
            // dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one synchronized block means an invalidateAll racing with
            // this call is either absorbed now or leaves the flag set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_course_comment under root, attaching it only when
        // attachToRoot is true, and builds the binding for it.
        return DataBindingUtil.<FragmentCourseCommentBinding>inflate(inflater, net.dralarel.main.R.layout.fragment_course_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCourseCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; the caller must add the returned root to a
        // parent itself.
        return bind(inflater.inflate(net.dralarel.main.R.layout.fragment_course_comment, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCourseCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCourseCommentBinding bind(@NonNull View view,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout fails here instead of at a cast in the constructor; so does
        // a view already bound once, because the constructor cleared its tag.
        if (!"layout/fragment_course_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCourseCommentBinding(bindingComponent, view);
    }
}
