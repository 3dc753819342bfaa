/*
 * Binds the item_chapter_head layout, an AutoLinearLayout holding one text view, exposed as
 * nameView. A factory validates the root's tag, and the constructor has mapBindings fill two
 * slots: the root at 0 and the R.id.name view at 1. The dirty flag then drives a rebind pass that
 * only clears the flag again, since nothing is observed.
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
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;

import net.dralarel.main.R;

public class ItemChapterHeadBinding extends ViewDataBinding {

    /**
     * Null: no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final AutoLinearLayout rootLayout;
    @NonNull
    public final TextView nameView;
    /**
     * Marks a pending rebind; any nonzero value counts.
     */
    private long mDirtyFlags;

    public ItemChapterHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields, hence the 0.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Two slots: the root and the name view.
        Object[] views = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (AutoLinearLayout) views[0];
        // Clears the tag that marked this view as the layout root.
        this.rootLayout.setTag(null);
        this.nameView = (TextView) views[1];
        setRootTag(root);
        // Queues the initial pass through requestRebind.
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
            // False only after executeBindings has run with no invalidation since.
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
        // Resets the flag; there is nothing else to bind.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemChapterHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChapterHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemChapterHeadBinding>inflate(inflater, R.layout.item_chapter_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChapterHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChapterHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflation without a parent means the root's XML layout parameters are not applied; bind
        // then validates the view.
        return bind(inflater.inflate(R.layout.item_chapter_head, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChapterHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChapterHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing tag throws, naming the tag seen.
        if (!"layout/item_chapter_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChapterHeadBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The name id maps to slot 1, nameView.
        sViewsWithIds.put(R.id.name, 1);
    }
}
