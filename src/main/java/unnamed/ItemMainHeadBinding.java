/*
 * Gives typed access to the item_main_head layout: its AutoLinearLayout root and five LinearLayout
 * children, exposed as llMember, llDvd, llLocal, llMu and llVip. bind() admits only a view tagged
 * "layout/item_main_head_0"; the constructor then takes all six views from one mapBindings call
 * keyed by the static table. inflate() either inflates without a parent and goes through bind(),
 * or delegates to DataBindingUtil.inflate. No variables are declared, so binding passes only reset
 * the dirty flag.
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

import com.zhy.autolayout.AutoLinearLayout;

import net.dralarel.main.R;

public class ItemMainHeadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots: ll_member 1, ll_dvd 2, ll_local 3, ll_mu 4, ll_vip 5 and the root at 0, six in all,
     * matching the count passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set to -1 and then 1 during construction, cleared by executeBindings, and queried by
     * hasPendingBindings.
     */
    private long dirtyFlags;
    @NonNull
    public final LinearLayout llDvd;
    @NonNull
    public final LinearLayout llLocal;
    @NonNull
    public final LinearLayout llMember;
    @NonNull
    public final LinearLayout llMu;
    @NonNull
    public final LinearLayout llVip;
    @NonNull
    private final AutoLinearLayout rootLayout;

    static {
        ItemMainHeadBinding.sViewsWithIds.put(R.id.ll_member, 1);
        ItemMainHeadBinding.sViewsWithIds.put(R.id.ll_dvd, 2);
        ItemMainHeadBinding.sViewsWithIds.put(R.id.ll_local, 3);
        ItemMainHeadBinding.sViewsWithIds.put(R.id.ll_mu, 4);
        ItemMainHeadBinding.sViewsWithIds.put(R.id.ll_vip, 5);
    }

    public ItemMainHeadBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, ItemMainHeadBinding.sIncludes, ItemMainHeadBinding.sViewsWithIds);
        // All five children are LinearLayouts, so a slot mix-up in these casts would not throw; it
        // would expose the wrong container under a field.
        this.llDvd = (LinearLayout) bindings[2];
        this.llLocal = (LinearLayout) bindings[3];
        this.llMember = (LinearLayout) bindings[1];
        this.llMu = (LinearLayout) bindings[4];
        this.llVip = (LinearLayout) bindings[5];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        // Removes the layout tag once it has been mapped, so a repeat bind() on this root fails
        // the check.
        this.rootLayout.setTag(null);
        // Registers the binding on the root view for later lookup by the library.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static ItemMainHeadBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainHeadBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Example: passing the root of item_main_course, tagged "layout/item_main_course_0",
        // throws here.
        if (!"layout/item_main_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainHeadBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ItemMainHeadBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainHeadBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates without a parent, then validates and binds in bind().
        return bind(layoutInflater.inflate(R.layout.item_main_head, null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemMainHeadBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainHeadBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<ItemMainHeadBinding>inflate(layoutInflater, R.layout.item_main_head, viewGroup, attachToRoot, dataBindingComponent);
    }

    /**
     * Every id is accepted and dropped, and the result is always true.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * No observable fields were registered (0 was passed to super), so there is never a change to
     * act on.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flag under the lock and leaves the five containers as they are.
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns on its first pass: true for a nonzero flag, such as 1 after construction, and
        // false after a pass.
        while (true) {
            synchronized (this) {
                if (this.dirtyFlags != 0L) {
                    return true;
                }
            }
            return false;
        }
    }
}
