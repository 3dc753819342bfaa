/*
 * Holds typed references to the views of the activity_join_teacher layout: five text inputs, a
 * circular photo view, a title, a submit view and a back image. Slots from the static id table are
 * filled once by mapBindings in the constructor and copied into final fields, after which a
 * binding pass is queued. The pass has no variables or observed fields to apply, so the methods
 * only manage the dirtyFlags word under the object lock. Instances come from the static inflate
 * and bind methods, and bind requires this layout's root tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.dralarel.main.R;

public class JoinTeacherBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers from 1 to 9 for the mapped ids; 0 stays free for the root, and the
     * constructor's array length of 10 depends on 9 being the highest.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.photo, 2);
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.job, 6);
        sViewsWithIds.put(R.id.good, 7);
        sViewsWithIds.put(R.id.desc, 8);
        sViewsWithIds.put(R.id.submit, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.EditText descEdit;
    @NonNull
    public final android.widget.EditText goodEdit;
    @NonNull
    public final android.widget.EditText jobEdit;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.EditText nameEdit;
    @NonNull
    public final android.widget.EditText phoneEdit;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView photoImage;
    @NonNull
    public final android.widget.TextView submitButton;
    @NonNull
    public final android.widget.TextView titleText;
    // runtime
    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    // constructor
    public JoinTeacherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Registers zero observed fields with the base class.
        super(bindingComponent, root, 0);
        // Builds a 10-slot array in one walk of the view tree; adding an id with slot 10 would
        // need this length raised to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.descEdit = (android.widget.EditText) bindings[8];
        this.goodEdit = (android.widget.EditText) bindings[7];
        this.jobEdit = (android.widget.EditText) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag has done its job once mapping is finished, so it is cleared here.
        this.rootLayout.setTag(null);
        this.nameEdit = (android.widget.EditText) bindings[4];
        this.phoneEdit = (android.widget.EditText) bindings[5];
        // Cast to the circular image view class from the de.hdodenhof library, so the layout
        // element with id photo must be that class or construction fails with ClassCastException.
        this.photoImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.submitButton = (android.widget.TextView) bindings[9];
        this.titleText = (android.widget.TextView) bindings[3];
        // Stores this binding on the root for later lookup, then marks it dirty and schedules the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A locked write of 1 to the flag word followed by an unlocked requestRebind that schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                    dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending for any nonzero word, which holds from construction until the first
     * executeBindings zeroes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    //variableSetter
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every call, whatever the id or value, returns true and changes nothing.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false because no observable field was registered to produce a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags atomically under the lock; no view is updated, since nothing is
     * bound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    //statics
    @NonNull
    public static JoinTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JoinTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and binding for this layout, optionally into a
        // parent.
        return DataBindingUtil.<JoinTeacherBinding>inflate(inflater, R.layout.activity_join_teacher, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static JoinTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JoinTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation with no parent, followed by the same tag check as a direct bind.
        return bind(inflater.inflate(R.layout.activity_join_teacher, null, false), bindingComponent);
    }
    @NonNull
    public static JoinTeacherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JoinTeacherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries layout/activity_join_teacher_0; a null tag or a tag
        // already cleared by a previous construction fails the same way.
        if (!"layout/activity_join_teacher_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JoinTeacherBinding(bindingComponent, view);
    }

}
