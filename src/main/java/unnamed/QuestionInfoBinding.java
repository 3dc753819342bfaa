/*
 * Binds the activity_question_info layout, which shows a question's header details, its content,
 * an answer area and a refreshable list. A static table gives every view id a slot, and the
 * constructor has mapBindings walk the tree into an array. Each field is then cast from its slot.
 * The layout binds no variables, so the dirty flag only tracks the rebind scheduled at
 * construction, and hasPendingBindings turns false once executeBindings clears it.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.dralarel.main.R;
import net.dralarel.main.widget.swipyrefresh.SwipyRefreshLayout;

public class QuestionInfoBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten ids take slots 1 to 10, and slot 0 holds the root. The constructor therefore
        // requests 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cover, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.ll_answer, 7);
        sViewsWithIds.put(R.id.tv_answer, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.recycler, 10);
    }
    // views
    @NonNull
    public final TextView answer;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView content;
    @NonNull
    public final CircleImageView cover;
    @NonNull
    public final TextView date;
    /**
     * Filled from slot 7, which belongs to R.id.ll_answer.
     */
    @NonNull
    public final LinearLayout answerLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView name;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipyRefreshLayout refresh;
    @NonNull
    public final TextView title;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Takes and clears the flags under the lock. Nothing is written to the views because no
     * expressions are bound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public QuestionInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // The TextView registered as tv_answer sits in bindings[8]. Here it becomes the answer
        // field, so the field names differ from the XML ids.
        this.answer = (TextView) bindings[8];
        this.back = (ImageView) bindings[1];
        this.content = (TextView) bindings[6];
        this.cover = (CircleImageView) bindings[3];
        this.date = (TextView) bindings[5];
        this.answerLayout = (LinearLayout) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the layout marker tag now that mapping has read it. setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[4];
        this.recycler = (RecyclerView) bindings[10];
        this.refresh = (SwipyRefreshLayout) bindings[9];
        this.title = (TextView) bindings[2];
        setRootTag(root);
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
    public static QuestionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<QuestionInfoBinding>inflate(inflater, R.layout.activity_question_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuestionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_question_info, null, false), bindingComponent);
    }
    @NonNull
    public static QuestionInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's marker tag, such as one from another layout, makes bind
        // throw with the tag it found.
        if (!"layout/activity_question_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuestionInfoBinding(bindingComponent, view);
    }
}
