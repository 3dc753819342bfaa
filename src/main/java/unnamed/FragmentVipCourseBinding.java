/*
 * Binds the fragment_vip_course layout to typed view references: a search row, a text view and two
 * recycler views. A factory (inflate or bind) checks the root tag first. The constructor then has
 * mapBindings walk the tree and put each view in the slot that sViewsWithIds gives its id, with
 * the root in slot 0. The binding observes no data, so mDirtyFlags only records whether a rebind
 * is pending: invalidateAll sets it and requests a rebind, and executeBindings clears it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import net.dralarel.main.R;

public class FragmentVipCourseBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing extra to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots; filled in the static block below.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView leftRecycler;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rightRecycler;
    @NonNull
    public final TextView textView;
    /**
     * A nonzero value means a rebind is pending; it is read and written only inside synchronized
     * (this).
     */
    private long mDirtyFlags;

    public FragmentVipCourseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 is the number of observable fields; none are tracked.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Five slots: 0 for the root plus the four ids in sViewsWithIds. For example,
        // R.id.left_recycler lands in slot 3 and becomes leftRecycler.
        Object[] views = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.leftRecycler = (RecyclerView) views[3];
        this.llSearch = (LinearLayout) views[1];
        this.rootLayout = (LinearLayout) views[0];
        // Clears the root's layout tag once mapBindings has read it.
        this.rootLayout.setTag(null);
        this.rightRecycler = (RecyclerView) views[4];
        this.textView = (TextView) views[2];
        setRootTag(root);
        // Sets the pending flag so that a first pass of executeBindings is scheduled.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate; the pass only clears the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentVipCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVipCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentVipCourseBinding>inflate(inflater, R.layout.fragment_vip_course, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentVipCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVipCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_vip_course, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentVipCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVipCourseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view inflated from another layout; a missing tag shows as null in the message.
        if (!"layout/fragment_vip_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVipCourseBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.left_recycler, 3);
        // The id right_recycle fills slot 4, the rightRecycler field.
        sViewsWithIds.put(R.id.right_recycle, 4);
    }
}
