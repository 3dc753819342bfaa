/*
 * Wraps an inflated activity_guide view tree and hands out the back icon, the login and register
 * texts, the three third-party login rows and the guest entry as typed final fields. The static
 * inflate overloads either delegate to DataBindingUtil.inflate or inflate the layout without a
 * parent and pass the view to bind. bind checks the root's layout tag before constructing. The
 * constructor fills the fields from mapBindings slots, moves the root tag over to this binding and
 * marks everything dirty. mDirtyFlags is shared by invalidateAll, hasPendingBindings and
 * executeBindings, each touching it only while holding this object's lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import net.dralarel.main.R;

/**
 * Binds activity_guide: log in, register, the three third-party logins and the guest entry. No
 * variables are declared.
 */
public class ActivityGuideBinding extends ViewDataBinding {

    /**
     * No include tags in this layout, so there are no nested bindings to build.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Every index here must
        // match the cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.login, 2);
        sViewsWithIds.put(R.id.regist, 3);
        sViewsWithIds.put(R.id.ll_qq, 4);
        sViewsWithIds.put(R.id.ll_wx, 5);
        sViewsWithIds.put(R.id.ll_sina, 6);
        // Worked example: tourist maps to slot 7, and the constructor casts bindings[7] to
        // TextView; changing either side alone breaks construction.
        sViewsWithIds.put(R.id.tourist, 7);
    }
    // views
    @NonNull
    public final ImageView back;
    /**
     * The three third-party entries are LinearLayouts, matching the casts from slots 4 to 6.
     */
    @NonNull
    public final LinearLayout llQq;
    @NonNull
    public final LinearLayout llSina;
    @NonNull
    public final LinearLayout llWx;
    @NonNull
    public final TextView login;
    @NonNull
    public final TextView regist;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tourist;
    // dirty flags
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // With no variables nothing is bound, so this only takes and clears the dirty flags under
        // the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public ActivityGuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 local fields, since nothing observable is registered and onFieldChange never
        // reacts.
        super(bindingComponent, root, 0);
        // Allocates 8 slots: the root in slot 0 plus the ids 1 to 7 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked, so the root's tag is free before setRootTag
        // stores this binding on it.
        this.rootLayout.setTag(null);
        this.back = (ImageView) bindings[1];
        this.login = (TextView) bindings[2];
        this.regist = (TextView) bindings[3];
        this.llQq = (LinearLayout) bindings[4];
        this.llWx = (LinearLayout) bindings[5];
        this.llSina = (LinearLayout) bindings[6];
        this.tourist = (TextView) bindings[7];
        // Tags the root with this binding only after its layout tag was cleared, so later lookups
        // on the view find the binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit. Any non-zero value is read as pending by hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so it never sees a half-updated
        // value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports success even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field was registered in the constructor.
        return false;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGuideBinding>inflate(inflater, R.layout.activity_guide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view comes back unattached, and bind then rejects it unless its tag names
        // activity_guide.
        return bind(inflater.inflate(R.layout.activity_guide, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout.
        if (!"layout/activity_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGuideBinding(bindingComponent, view);
    }
}
