/*
 * Binds the views of the fragment_course_chapter layout to a typed holder whose only exposed view
 * is the sticky-header list. The static inflate overloads either hand inflation to DataBindingUtil
 * or inflate the layout detached and pass it to bind, which checks the root's marker tag before
 * running the constructor. The constructor resolves views through mapBindings, links itself to the
 * root and marks itself dirty. The layout declares no variables, so executeBindings only clears
 * that dirty state.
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
import android.widget.LinearLayout;

import net.dralarel.main.R;
import net.dralarel.main.sticky.StickyListHeadersListView;

public class FragmentCourseChapterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so
     * R.id.listView lands in slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.listView, 1);
    }
    // views
    @NonNull
    public final StickyListHeadersListView listView;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 (all bits set), so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 1; guarded by this binding's monitor.
     */
    private long dirtyFlags = -1;


    public FragmentCourseChapterBinding(@NonNull DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 2 sizes the array as the root plus the one id-mapped view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.listView = (StickyListHeadersListView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag once the views are resolved; setRootTag then
        // associates this binding with the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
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
            // Stays true from construction or invalidateAll until executeBindings zeroes the
            // flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is stored and true is reported for every id.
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
            // Copying and zeroing happen in one locked step, so an invalidateAll arriving
            // afterwards raises the flag again rather than being lost; with no bound expressions,
            // clearing is the whole effect.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCourseChapterBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCourseChapterBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCourseChapterBinding>inflate(inflater, net.dralarel.main.R.layout.fragment_course_chapter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCourseChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCourseChapterBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(net.dralarel.main.R.layout.fragment_course_chapter, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCourseChapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCourseChapterBinding bind(@NonNull View view,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this exact marker is accepted; otherwise the exception message
        // shows the tag that was found, which reads "null" when there is none.
        if (!"layout/fragment_course_chapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCourseChapterBinding(bindingComponent, view);
    }
}
