/*
 * Holds typed references to the views of the activity_mine_desc layout so callers can reach them
 * without findViewById. A static table gives each view id a slot number. The constructor has
 * mapBindings walk the view tree into a slot array, and each field is cast from its slot. The
 * layout binds no variables, so the dirty flag only records whether the first scheduled rebind has
 * run. Instances come from an inflate overload or from bind on an already inflated view.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.dralarel.main.R;

public class MineDescBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 index the array that mapBindings returns, and slot 0 holds the tagged
        // root, so the constructor asks for an array of length 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.publish, 2);
        sViewsWithIds.put(R.id.photo, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.rl_name, 5);
        sViewsWithIds.put(R.id.real_name, 6);
        sViewsWithIds.put(R.id.ll_job, 7);
        sViewsWithIds.put(R.id.jobs, 8);
        sViewsWithIds.put(R.id.ll_company, 9);
        sViewsWithIds.put(R.id.workplace, 10);
        sViewsWithIds.put(R.id.ll_desc, 11);
        sViewsWithIds.put(R.id.desc, 12);
    }
    // views
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView jobs;
    @NonNull
    public final LinearLayout companyLayout;
    @NonNull
    public final LinearLayout descLayout;
    @NonNull
    public final LinearLayout jobLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView name;
    @NonNull
    public final CircleImageView photo;
    @NonNull
    public final Button publish;
    @NonNull
    public final TextView realName;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final TextView workplace;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * With no variables there is nothing to push into the views. The method only copies and clears
     * mDirtyFlags under the lock, which turns hasPendingBindings false after the first rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public MineDescBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed fields. It is zero here, which fits
        // onFieldChange never requesting a rebind.
        super(bindingComponent, root, 0);
        // R.id.desc was registered as 12, so the TextView with that id lands in bindings[12] and
        // is cast below. If a view's type in the XML no longer matches, its cast throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.desc = (TextView) bindings[12];
        this.jobs = (TextView) bindings[8];
        this.companyLayout = (LinearLayout) bindings[9];
        this.descLayout = (LinearLayout) bindings[11];
        this.jobLayout = (LinearLayout) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout marker tag once mapBindings has used it. setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[4];
        this.photo = (CircleImageView) bindings[3];
        this.publish = (Button) bindings[2];
        this.realName = (TextView) bindings[6];
        this.nameLayout = (LinearLayout) bindings[5];
        this.workplace = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that executeBindings uses to read and clear it,
        // so the two cannot interleave across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id but stores nothing, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static MineDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MineDescBinding>inflate(inflater, R.layout.activity_mine_desc, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mine_desc, null, false), bindingComponent);
    }
    @NonNull
    public static MineDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineDescBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root stamped with this layout's tag is accepted. A view from another layout, or
        // one with no tag, throws with the tag it found in the message.
        if (!"layout/activity_mine_desc_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineDescBinding(bindingComponent, view);
    }
}
