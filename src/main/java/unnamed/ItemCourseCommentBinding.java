/*
 * Binds the item_course_comment layout: a circular cover image, a name, a date, five star images
 * and the comment text. A factory checks the root's tag, then the constructor has mapBindings fill
 * ten slots and copies them into fields. The root takes slot 0, and each other view takes the slot
 * sViewsWithIds gives its id. No variables or observed fields exist, so mDirtyFlags only says
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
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

import de.hdodenhof.circleimageview.CircleImageView;

import net.dralarel.main.R;

public class ItemCourseCommentBinding extends ViewDataBinding {

    /**
     * Null: nothing is included.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView content;
    /**
     * A CircleImageView from R.id.cover, slot 1.
     */
    @NonNull
    public final CircleImageView cover;
    @NonNull
    public final TextView date;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView nameView;
    /**
     * star1 to star5 come from slots 4 to 8, following the ids star_1 to star_5.
     */
    @NonNull
    public final ImageView star1;
    @NonNull
    public final ImageView star2;
    @NonNull
    public final ImageView star3;
    @NonNull
    public final ImageView star4;
    @NonNull
    public final ImageView star5;
    /**
     * Nonzero means a binding pass is still pending.
     */
    private long mDirtyFlags;

    public ItemCourseCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Ten slots: the root plus nine ids, the highest being 9 for content.
        Object[] views = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // content takes the last slot, 9, though it is declared first.
        this.content = (TextView) views[9];
        this.cover = (CircleImageView) views[1];
        this.date = (TextView) views[3];
        this.rootLayout = (LinearLayout) views[0];
        // The tag is removed from the root once mapping is done.
        this.rootLayout.setTag(null);
        this.nameView = (TextView) views[2];
        this.star1 = (ImageView) views[4];
        this.star2 = (ImageView) views[5];
        this.star3 = (ImageView) views[6];
        this.star4 = (ImageView) views[7];
        this.star5 = (ImageView) views[8];
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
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
            // Checked under the lock shared with the writers.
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
        // There are no expressions to evaluate, only the flag reset.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is filled in here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCourseCommentBinding>inflate(inflater, R.layout.item_course_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies the bind tag check.
        return bind(inflater.inflate(R.layout.item_course_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCourseCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCourseCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or with no tag, throws with that tag in the message.
        if (!"layout/item_course_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCourseCommentBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots in this order; for example, R.id.star_3 fills slot 6, the star3 field.
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.star_1, 4);
        sViewsWithIds.put(R.id.star_2, 5);
        sViewsWithIds.put(R.id.star_3, 6);
        sViewsWithIds.put(R.id.star_4, 7);
        sViewsWithIds.put(R.id.star_5, 8);
        sViewsWithIds.put(R.id.content, 9);
    }
}
