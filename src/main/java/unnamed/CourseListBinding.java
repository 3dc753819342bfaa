/*
 * Exposes the views of activity_course_list as final typed fields: nineteen views found by id,
 * plus the root. They include ImageViews, TextViews, LinearLayouts, a SwipyRefreshLayout and a
 * RecyclerView. A caller gets an instance through inflate() or bind(). The constructor maps the
 * tree once, assigns each field, and then marks the binding dirty. From then on the fields stay
 * fixed. Only mDirtyFlags changes, read and written under the instance lock.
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
import android.widget.TextView;

import net.dralarel.main.R;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayout;

/**
 * Holds typed references to the views of activity_course_list. It has no variables of its own, and
 * executeBindings() never writes to a view.
 */
public class CourseListBinding extends ViewDataBinding {
    /**
     * Null: no included layouts take part in binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives each id a fixed slot from 1 to 19 and leaves slot 0 for the root. The constructor
        // reads by the same numbers, so a slot changed here must be changed there as well. The 20
        // passed to mapBindings() must also stay one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.add, 3);
        sViewsWithIds.put(R.id.select, 4);
        sViewsWithIds.put(R.id.ll_select, 5);
        sViewsWithIds.put(R.id.ll_city, 6);
        sViewsWithIds.put(R.id.city, 7);
        sViewsWithIds.put(R.id.ll_time, 8);
        sViewsWithIds.put(R.id.time, 9);
        sViewsWithIds.put(R.id.ll_type, 10);
        sViewsWithIds.put(R.id.type, 11);
        sViewsWithIds.put(R.id.ll_featue, 12);
        sViewsWithIds.put(R.id.featue, 13);
        sViewsWithIds.put(R.id.ll_level, 14);
        sViewsWithIds.put(R.id.level, 15);
        sViewsWithIds.put(R.id.ll_price, 16);
        sViewsWithIds.put(R.id.price, 17);
        sViewsWithIds.put(R.id.refresh, 18);
        sViewsWithIds.put(R.id.recycler, 19);
    }

    /**
     * All bits set (-1) until invalidateAll() runs, so hasPendingBindings() is true from the start.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView addButton;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView featueText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final LinearLayout llCity;
    @NonNull
    public final LinearLayout llFeatue;
    @NonNull
    public final LinearLayout llLevel;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llSelect;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final LinearLayout llType;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipyRefreshLayout refreshLayout;
    @NonNull
    public final ImageView selectButton;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView typeText;

    /**
     * Needs a fully inflated activity_course_list tree. Each cast below throws ClassCastException
     * if the layout puts an id on a different widget type. For example, R.id.refresh sits in slot
     * 18 and must be a SwipyRefreshLayout.
     */
    public CourseListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, matching onFieldChange(), which returns false.
        super(bindingComponent, root, 0);
        // After this call bindings[0] is the root. As an example, bindings[19] is the view with
        // R.id.recycler, which is later cast to RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.addButton = (ImageView) bindings[3];
        this.backButton = (ImageView) bindings[1];
        this.cityText = (TextView) bindings[7];
        this.featueText = (TextView) bindings[13];
        this.levelText = (TextView) bindings[15];
        this.llCity = (LinearLayout) bindings[6];
        this.llFeatue = (LinearLayout) bindings[12];
        this.llLevel = (LinearLayout) bindings[14];
        this.llPrice = (LinearLayout) bindings[16];
        this.llSelect = (LinearLayout) bindings[5];
        this.llTime = (LinearLayout) bindings[8];
        this.llType = (LinearLayout) bindings[10];
        this.root = (LinearLayout) bindings[0];
        // Removes the layout tag that bind() checks, so a second bind() on this root view throws.
        this.root.setTag(null);
        this.priceText = (TextView) bindings[17];
        this.recyclerView = (RecyclerView) bindings[19];
        this.refreshLayout = (SwipyRefreshLayout) bindings[18];
        this.selectButton = (ImageView) bindings[4];
        this.timeText = (TextView) bindings[9];
        this.titleText = (TextView) bindings[2];
        this.typeText = (TextView) bindings[11];
        // Stores this binding on the root, where DataBindingUtil.getBinding() looks for it.
        setRootTag(root);
        // Runs only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as hasPendingBindings() and executeBindings(). requestRebind() runs outside it.
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until executeBindings() runs. invalidateAll() makes it
            // nonzero again.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and its value dropped. No view reads it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags to 0, so hasPendingBindings() then returns false.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil. Root may be null, and attachToRoot
        // then has no effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Hands inflation and binding lookup for R.layout.activity_course_list to DataBindingUtil.
        return DataBindingUtil.<CourseListBinding>inflate(inflater, R.layout.activity_course_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent to supply layout params, then passes the result
        // through the tag check in bind().
        return bind(inflater.inflate(R.layout.activity_course_list, null, false), bindingComponent);
    }

    @NonNull
    public static CourseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag that is not exactly this string ends in a RuntimeException that prints the tag.
        // That includes a null tag, or a root already bound whose tag was cleared.
        if (!"layout/activity_course_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CourseListBinding(bindingComponent, view);
    }
}
