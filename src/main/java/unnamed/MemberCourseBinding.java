/*
 * Gives typed access to the views of the activity_member_course layout: a back image, an image
 * button, two text views each inside its own LinearLayout, and a RecyclerView inside a
 * SwipeRefreshLayout. The id table assigns slots 1 to 8, the constructor has mapBindings fill a
 * 9-slot array and copies the slots into fields, then queues a pass that only clears the
 * dirtyFlags word. The dirty-flag methods share that word under the object lock, and instances
 * come from the static inflate and bind methods after a root tag check.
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

public class MemberCourseBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 8 for the mapped ids, with slot 0 left for the root; the highest slot sets the
     * array length of 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.select, 2);
        sViewsWithIds.put(R.id.ll_featue, 3);
        sViewsWithIds.put(R.id.featue, 4);
        sViewsWithIds.put(R.id.ll_level, 5);
        sViewsWithIds.put(R.id.level, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.recycler, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView featureText;
    @NonNull
    public final android.widget.TextView levelText;
    /**
     * Each of these layouts holds one of the two text views above.
     */
    @NonNull
    public final android.widget.LinearLayout featureLayout;
    @NonNull
    public final android.widget.LinearLayout levelLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.ImageButton selectButton;
    // runtime
    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    // constructor
    public MemberCourseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One walk of the view tree fills 9 slots; the recycler view at slot 8 needs a length of
        // at least 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.featureText = (android.widget.TextView) bindings[4];
        this.levelText = (android.widget.TextView) bindings[6];
        this.featureLayout = (android.widget.LinearLayout) bindings[3];
        this.levelLayout = (android.widget.LinearLayout) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Once mapping is done the root no longer carries its layout marker tag.
        this.rootLayout.setTag(null);
        // Casts to the support-library RecyclerView and SwipeRefreshLayout classes, so the layout
        // must use those same classes or construction throws ClassCastException.
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[8];
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[7];
        this.selectButton = (android.widget.ImageButton) bindings[2];
        // Makes the binding retrievable from the root view, then sets the dirty bit and requests
        // the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The dirty bit is written under the lock and the pass is requested after it is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                    dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending means a nonzero word, which holds from construction until executeBindings zeroes it.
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
        // Every id and value is accepted without effect, and the answer is always true.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable field is registered, so false is the only answer.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The pass consists of clearing the flags under the lock; no view is touched.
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
    public static MemberCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MemberCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching to root only when attachToRoot is true.
        return DataBindingUtil.<MemberCourseBinding>inflate(inflater, R.layout.activity_member_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MemberCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MemberCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation with no parent, checked through bind like any other view.
        return bind(inflater.inflate(R.layout.activity_member_course, null, false), bindingComponent);
    }
    @NonNull
    public static MemberCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MemberCourseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry layout/activity_member_course_0; any other tag or none throws,
        // naming the tag found.
        if (!"layout/activity_member_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberCourseBinding(bindingComponent, view);
    }

}
