/*
 * Gives typed access to the switches, buttons and back icon of the activity_mine_setting layout. A
 * static id-to-slot table drives mapBindings in the constructor, which fills an array that the
 * fields are cast from. No variables are bound, so the dirty flag only tracks the single rebind
 * that construction schedules. Callers obtain an instance through inflate or bind, and both routes
 * check the root's layout tag.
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
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import net.dralarel.main.R;

public class MineSettingBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten ids take slots 1 to 10 and slot 0 holds the root, which gives the array length of 11
        // used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.wifi_play, 2);
        sViewsWithIds.put(R.id.wifi_down, 3);
        sViewsWithIds.put(R.id.cache_size, 4);
        sViewsWithIds.put(R.id.clean_video, 5);
        sViewsWithIds.put(R.id.binding, 6);
        sViewsWithIds.put(R.id.feedback, 7);
        sViewsWithIds.put(R.id.appraise, 8);
        sViewsWithIds.put(R.id.about, 9);
        sViewsWithIds.put(R.id.exit, 10);
    }
    // views
    @NonNull
    public final Button about;
    @NonNull
    public final Button appraise;
    @NonNull
    public final ImageView back;
    /**
     * Filled from slot 6, which belongs to R.id.binding.
     */
    @NonNull
    public final Button bindingButton;
    @NonNull
    public final Button cacheSize;
    @NonNull
    public final Button cleanVideo;
    @NonNull
    public final TextView exit;
    @NonNull
    public final Button feedback;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final Switch wifiDown;
    @NonNull
    public final Switch wifiPlay;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Only resets the flag, because the layout declares no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public MineSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // R.id.cache_size was registered as slot 4, so bindings[4] is the view cast to Button for
        // cacheSize. Changing a view's type in the XML without changing its cast throws at
        // construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.about = (Button) bindings[9];
        this.appraise = (Button) bindings[8];
        this.back = (ImageView) bindings[1];
        this.bindingButton = (Button) bindings[6];
        this.cacheSize = (Button) bindings[4];
        this.cleanVideo = (Button) bindings[5];
        this.exit = (TextView) bindings[10];
        this.feedback = (Button) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout marker tag after mapping. setRootTag then stores this binding on the
        // root view.
        this.rootLayout.setTag(null);
        this.wifiDown = (Switch) bindings[3];
        this.wifiPlay = (Switch) bindings[2];
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so the binding reports pending work until the scheduled rebind
        // runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public static MineSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MineSettingBinding>inflate(inflater, R.layout.activity_mine_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_mine_setting, null, false), bindingComponent);
    }
    @NonNull
    public static MineSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is missing or names another layout is rejected with a RuntimeException.
        if (!"layout/activity_mine_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineSettingBinding(bindingComponent, view);
    }
}
