/*
 * Exposes the views of the item_course_questions_answers layout as typed fields: the LinearLayout
 * root plus five identified children, among them a CircleImageView and a LinearLayout. The
 * two-argument inflate() builds the view and hands it to bind(), which accepts only a view tagged
 * "layout/item_course_questions_answers_0" before it constructs the binding. The constructor
 * resolves every view once through mapBindings and the static id-to-slot table, then marks the
 * binding dirty. No variables are declared, so a binding pass only clears the dirty flag and never
 * writes to a view.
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
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.dralarel.main.R;

public class ItemCourseQuestionsAnswersBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child id to its slot in the array mapBindings returns: cover 1, name 2, date 3,
     * content 4, ll_comment 5; slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView content;
    @NonNull
    public final CircleImageView cover;
    @NonNull
    public final TextView date;
    @NonNull
    public final LinearLayout llComment;
    /**
     * Nonzero while a binding pass is pending; after construction, every read and write happens
     * inside synchronized(this).
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView name;

    static {
        ItemCourseQuestionsAnswersBinding.sViewsWithIds.put(R.id.cover, 1);
        ItemCourseQuestionsAnswersBinding.sViewsWithIds.put(R.id.name, 2);
        ItemCourseQuestionsAnswersBinding.sViewsWithIds.put(R.id.date, 3);
        ItemCourseQuestionsAnswersBinding.sViewsWithIds.put(R.id.content, 4);
        ItemCourseQuestionsAnswersBinding.sViewsWithIds.put(R.id.ll_comment, 5);
    }

    public ItemCourseQuestionsAnswersBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        // The count 6 is one slot per table entry plus the root, so it must stay above the highest
        // slot number in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, ItemCourseQuestionsAnswersBinding.sIncludes, ItemCourseQuestionsAnswersBinding.sViewsWithIds);
        this.content = (TextView) bindings[4];
        this.cover = (CircleImageView) bindings[1];
        this.date = (TextView) bindings[3];
        this.llComment = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, so calling bind() again on the same view fails
        // the tag check and throws.
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[2];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static ItemCourseQuestionsAnswersBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Example: for an untagged view getTag() is null, equals returns false, and the exception
     * message ends in "null".
     */
    @NonNull
    public static ItemCourseQuestionsAnswersBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        if (!"layout/item_course_questions_answers_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCourseQuestionsAnswersBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ItemCourseQuestionsAnswersBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCourseQuestionsAnswersBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflated with no parent and attachToRoot false, then checked and bound by bind() above.
        return bind(layoutInflater.inflate(R.layout.item_course_questions_answers, null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemCourseQuestionsAnswersBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCourseQuestionsAnswersBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<ItemCourseQuestionsAnswersBinding>inflate(layoutInflater, R.layout.item_course_questions_answers, viewGroup, attachToRoot, dataBindingComponent);
    }

    /**
     * With no declared variables, any id and value is accepted and discarded, and the result is
     * true regardless.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Zeroes the flag under the lock and updates no view, so its only effect is that
     * hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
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

    /**
     * The loop exits on its first pass: true while the flag is nonzero, for example 1 right after
     * construction, and false after executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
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
