/*
 * Binds the activity_teacher_info layout, exposing its back image, a circular photo, name, post
 * and message texts, two radio buttons with their group, a RecyclerView and several
 * RelativeLayouts as typed fields. The inflate and bind methods reach the constructor, which
 * resolves views through mapBindings and the index table, stores this binding on the root and
 * schedules one rebind. The layout binds no variables, so that rebind only clears the dirty flag.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.dralarel.main.R;

public class ActivityTeacherInfoBinding extends ViewDataBinding {
    /**
     * No included layouts, so the mapping stays within this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Maps view ids to their index in the bindings array
    static {
        // Indexes 1 to 12 go to these ids, and 0 is kept for the root, giving the array size of 13
        // used in the constructor.
        viewsWithIds.put(R.id.rl_top, 1);
        viewsWithIds.put(R.id.back, 2);
        viewsWithIds.put(R.id.rl_vedio, 3);
        viewsWithIds.put(R.id.photo, 4);
        viewsWithIds.put(R.id.name, 5);
        viewsWithIds.put(R.id.post, 6);
        viewsWithIds.put(R.id.rg, 7);
        viewsWithIds.put(R.id.rb_1, 8);
        viewsWithIds.put(R.id.rb_2, 9);
        viewsWithIds.put(R.id.rl_content, 10);
        viewsWithIds.put(R.id.msg, 11);
        viewsWithIds.put(R.id.recycler, 12);
    }
    // views
    @NonNull
    public final ImageView backView;
    /**
     * Private because it is the root view, available through getRoot().
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final CircleImageView photoImage;
    @NonNull
    public final TextView postText;
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RelativeLayout videoLayout;

    /**
     * All bits set until invalidateAll in the constructor reduces it to 0x1.
     */
    private long dirtyFlags = -1;
    public ActivityTeacherInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Example: R.id.photo maps to index 4, so bindings[4] is cast to CircleImageView and
        // becomes photoImage. R.id.name maps to 5 and becomes nameText.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewsWithIds);
        this.backView = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the marker tag after mapping, so calling bind() with this root again throws.
        this.rootLayout.setTag(null);
        this.messageText = (TextView) bindings[11];
        this.nameText = (TextView) bindings[5];
        this.photoImage = (CircleImageView) bindings[4];
        this.postText = (TextView) bindings[6];
        this.radioButton1 = (RadioButton) bindings[8];
        this.radioButton2 = (RadioButton) bindings[9];
        this.recycler = (RecyclerView) bindings[12];
        // The view at index 7 is cast to RadioGroup, and the views at indexes 8 and 9 are cast to
        // RadioButton.
        this.radioGroup = (RadioGroup) bindings[7];
        this.contentLayout = (RelativeLayout) bindings[10];
        this.topLayout = (RelativeLayout) bindings[1];
        this.videoLayout = (RelativeLayout) bindings[3];
        // Stores the binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Comes after every field is set because it triggers a scheduled executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked like executeBindings so a set and a clear do not race.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending while any bit remains set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id, with no value retained.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so never a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flag under the lock. No expression follows, so this is the
            // whole rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating against the parent gives the root LayoutParams from it. attachToRoot chooses
        // whether it is added.
        return DataBindingUtil.<ActivityTeacherInfoBinding>inflate(inflater, R.layout.activity_teacher_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout_* attributes are not applied, then
        // passed to bind().
        return bind(inflater.inflate(R.layout.activity_teacher_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTeacherInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTeacherInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's marker, including null, makes this throw with the tag
        // in the message.
        if (!"layout/activity_teacher_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTeacherInfoBinding(bindingComponent, view);
    }
}
