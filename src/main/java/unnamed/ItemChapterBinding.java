/*
 * Binds the item_chapter layout, whose root is an AutoRelativeLayout, to fields for a logo, a
 * name, a button image, a rate text and a divider view. After bind confirms the root tag,
 * mapBindings walks the tree and stores each view in the slot that sViewsWithIds assigns its id,
 * with the root at slot 0. Nothing is observed, so mDirtyFlags just tracks whether a rebind is
 * pending between invalidateAll and executeBindings.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.autolayout.AutoRelativeLayout;

import net.dralarel.main.R;

public class ItemChapterBinding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView btnIv;
    @NonNull
    public final View line;
    @NonNull
    public final ImageView logo;
    @NonNull
    private final AutoRelativeLayout rootLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView tvRate;
    /**
     * Set nonzero to request a rebind and zeroed by executeBindings.
     */
    private long mDirtyFlags;

    public ItemChapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six slots: the root plus five ids.
        Object[] views = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnIv = (ImageView) views[3];
        this.line = (View) views[5];
        this.logo = (ImageView) views[1];
        this.rootLayout = (AutoRelativeLayout) views[0];
        // Removes the layout tag from the root after mapping.
        this.rootLayout.setTag(null);
        this.nameView = (TextView) views[2];
        this.tvRate = (TextView) views[4];
        setRootTag(root);
        // Marks the binding dirty and queues the first pass.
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
            // Read under the lock that the writers also take.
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
        // No binding expressions exist; only the flag is reset.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding.
        return DataBindingUtil.<ItemChapterBinding>inflate(inflater, R.layout.item_chapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.item_chapter, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChapterBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact tag; otherwise a RuntimeException quotes the tag it
        // found.
        if (!"layout/item_chapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChapterBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids run from R.id.logo in slot 1 (logo) to R.id.line in slot 5 (line).
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.btn_iv, 3);
        sViewsWithIds.put(R.id.tv_rate, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
}
