/*
 * Holds typed references to the views of the fragment_course_desc layout, covering the course
 * title, a row of level images with their descriptions, the price rows, the description text, the
 * author details and a recommendation list. The static factories reach the same constructor either
 * through DataBindingUtil or through bind, which first checks the root's marker tag. The
 * constructor fetches all 22 id-mapped views in one mapBindings pass and schedules a first rebind.
 * Because the layout binds no variables, that rebind only resets the dirty flag, and the binding
 * itself never writes to any of these views.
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
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.dralarel.main.R;

public class FragmentCourseDescBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 22, with slot 0 for the root; for example R.id.author_photo is slot 18
     * and R.id.recycler slot 22, the indexes the constructor reads back.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.level_1, 2);
        sViewsWithIds.put(R.id.level_2, 3);
        sViewsWithIds.put(R.id.level_3, 4);
        sViewsWithIds.put(R.id.level_4, 5);
        sViewsWithIds.put(R.id.level_5, 6);
        sViewsWithIds.put(R.id.level_desc_layout, 7);
        sViewsWithIds.put(R.id.level_desc, 8);
        sViewsWithIds.put(R.id.level_more_desc, 9);
        sViewsWithIds.put(R.id.peoples, 10);
        sViewsWithIds.put(R.id.label, 11);
        sViewsWithIds.put(R.id.ll_price, 12);
        sViewsWithIds.put(R.id.price, 13);
        sViewsWithIds.put(R.id.price2, 14);
        sViewsWithIds.put(R.id.ll_price_date, 15);
        sViewsWithIds.put(R.id.price_date, 16);
        sViewsWithIds.put(R.id.desc, 17);
        sViewsWithIds.put(R.id.author_photo, 18);
        sViewsWithIds.put(R.id.author_name, 19);
        sViewsWithIds.put(R.id.author_desc, 20);
        sViewsWithIds.put(R.id.recomment_tv, 21);
        sViewsWithIds.put(R.id.recycler, 22);
    }
    // views
    @NonNull
    public final TextView authorDesc;
    @NonNull
    public final TextView authorName;
    @NonNull
    public final CircleImageView authorPhoto;
    @NonNull
    public final TextView desc;
    @NonNull
    public final ImageView label;
    @NonNull
    public final ImageView level1;
    @NonNull
    public final ImageView level2;
    @NonNull
    public final ImageView level3;
    @NonNull
    public final ImageView level4;
    @NonNull
    public final ImageView level5;
    @NonNull
    public final TextView levelDesc;
    /**
     * Typed as TextView, so the view with id level_desc_layout must be a TextView or the cast in
     * the constructor throws.
     */
    @NonNull
    public final TextView levelDescLayout;
    @NonNull
    public final TextView levelMoreDesc;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llPriceDate;

    /**
     * Begins at -1 so the binding reads as pending until the constructor's invalidateAll resets it
     * to 1.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView peoples;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView price2;
    @NonNull
    public final TextView priceDate;
    @NonNull
    public final TextView recommentTv;
    @NonNull
    public final RecyclerView recycler;

    public FragmentCourseDescBinding(@NonNull DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        super(bindingComponent, root, 0);
        // 23 is the root plus 22 mapped ids; each cast below must match the view class in the
        // layout or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.authorDesc = (TextView) bindings[20];
        this.authorName = (TextView) bindings[19];
        this.authorPhoto = (CircleImageView) bindings[18];
        this.desc = (TextView) bindings[17];
        this.label = (ImageView) bindings[11];
        // level1 to level5 read slots 2 through 6 in order.
        this.level1 = (ImageView) bindings[2];
        this.level2 = (ImageView) bindings[3];
        this.level3 = (ImageView) bindings[4];
        this.level4 = (ImageView) bindings[5];
        this.level5 = (ImageView) bindings[6];
        this.levelDesc = (TextView) bindings[8];
        this.levelDescLayout = (TextView) bindings[7];
        this.levelMoreDesc = (TextView) bindings[9];
        this.llPrice = (LinearLayout) bindings[12];
        this.llPriceDate = (LinearLayout) bindings[15];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, which held the layout marker that bind checks.
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[1];
        this.peoples = (TextView) bindings[10];
        this.price = (TextView) bindings[13];
        this.price2 = (TextView) bindings[14];
        this.priceDate = (TextView) bindings[16];
        this.recommentTv = (TextView) bindings[21];
        this.recycler = (RecyclerView) bindings[22];

        setRootTag(root);
        // Called last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags against the reads in hasPendingBindings and executeBindings.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables, any id is answered true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the field under the lock is what ends the pending state seen by
            // hasPendingBindings; there are no expressions for the copied flags to drive.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCourseDescBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCourseDescBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true; a null root with false gives a detached
        // view.
        return DataBindingUtil.<FragmentCourseDescBinding>inflate(inflater, net.dralarel.main.R.layout.fragment_course_desc, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCourseDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCourseDescBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // Equivalent to inflating with a null parent and then calling bind, so the tag check there
        // also guards this path.
        return bind(inflater.inflate(net.dralarel.main.R.layout.fragment_course_desc, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCourseDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCourseDescBinding bind(@NonNull View view,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // Only a freshly inflated fragment_course_desc root carries this marker; a view from
        // another layout, or one already bound whose tag the constructor cleared, fails with its
        // current tag in the message.
        if (!"layout/fragment_course_desc_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCourseDescBinding(bindingComponent, view);
    }
}
