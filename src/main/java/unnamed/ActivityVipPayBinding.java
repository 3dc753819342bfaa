/*
 * Binds the views of the activity_vip_pay layout to typed fields, so callers can reach each one
 * without looking it up. A static table maps each view id to a slot in the array that mapBindings
 * fills, and the constructor casts each slot into its field, with slot 0 being the root. The
 * static inflate and bind methods all end in the constructor, and bind first checks the root's
 * tag. No variables or observed fields are bound, so the dirty-flag methods only track whether a
 * pending pass has run, and that pass changes no view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhy.autolayout.AutoRelativeLayout;

import net.dralarel.main.R;

public class ActivityVipPayBinding extends ViewDataBinding {
    /**
     * No included sub-layouts are tracked, so mapBindings gets null here and walks only the views
     * of this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids from the layout and values are slots in the bindings array; slot 0 is kept
     * for the root, which is why the numbering starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers must stay unique and below the 34 passed to mapBindings, because the
        // constructor reads each slot by the same number; adding a view means adding an entry
        // here, raising that count and casting the new slot.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.ll_month, 2);
        sViewsWithIds.put(R.id.flag_month, 3);
        sViewsWithIds.put(R.id.ll_year, 4);
        sViewsWithIds.put(R.id.delete_price, 5);
        sViewsWithIds.put(R.id.flag_year, 6);
        sViewsWithIds.put(R.id.ll_supper_year, 7);
        sViewsWithIds.put(R.id.flag_super_year, 8);
        sViewsWithIds.put(R.id.ll_ali, 9);
        sViewsWithIds.put(R.id.flag_ali, 10);
        sViewsWithIds.put(R.id.ll_wx, 11);
        sViewsWithIds.put(R.id.flag_wx, 12);
        sViewsWithIds.put(R.id.ll_code, 13);
        sViewsWithIds.put(R.id.flag_code, 14);
        sViewsWithIds.put(R.id.welfare_tv, 15);
        sViewsWithIds.put(R.id.ll_welfare_1, 16);
        sViewsWithIds.put(R.id.ll_1, 17);
        sViewsWithIds.put(R.id.ll_2, 18);
        sViewsWithIds.put(R.id.ll_3, 19);
        sViewsWithIds.put(R.id.ll_4, 20);
        sViewsWithIds.put(R.id.flag_4, 21);
        sViewsWithIds.put(R.id.ll_5, 22);
        sViewsWithIds.put(R.id.flag_5, 23);
        sViewsWithIds.put(R.id.ll_6, 24);
        sViewsWithIds.put(R.id.flag_6, 25);
        sViewsWithIds.put(R.id.ll_7, 26);
        sViewsWithIds.put(R.id.flag_7, 27);
        sViewsWithIds.put(R.id.ll_8, 28);
        sViewsWithIds.put(R.id.flag_8, 29);
        // rl_msg, bg and msg take slots 30 to 32 and become msgLayout, bgImage and msgText in the
        // constructor.
        sViewsWithIds.put(R.id.rl_msg, 30);
        sViewsWithIds.put(R.id.bg, 31);
        sViewsWithIds.put(R.id.msg, 32);
        // pay takes the last slot, 33, so the array needs 34 entries: slots 0 through 33.
        sViewsWithIds.put(R.id.pay, 33);
    }
    // views
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final TextView deletePriceText;
    @NonNull
    public final ImageView flag4Image;
    @NonNull
    public final ImageView flag5Image;
    @NonNull
    public final ImageView flag6Image;
    @NonNull
    public final ImageView flag7Image;
    @NonNull
    public final ImageView flag8Image;
    @NonNull
    public final ImageView flagAliImage;
    @NonNull
    public final ImageView flagCodeImage;
    @NonNull
    public final ImageView flagMonthImage;
    @NonNull
    public final ImageView flagSuperYearImage;
    @NonNull
    public final ImageView flagWxImage;
    @NonNull
    public final ImageView flagYearImage;
    @NonNull
    public final LinearLayout llItem1;
    @NonNull
    public final LinearLayout llItem2;
    @NonNull
    public final LinearLayout llItem3;
    @NonNull
    public final LinearLayout llItem4;
    @NonNull
    public final LinearLayout llItem5;
    @NonNull
    public final LinearLayout llItem6;
    @NonNull
    public final LinearLayout llItem7;
    @NonNull
    public final LinearLayout llItem8;
    @NonNull
    public final LinearLayout llAli;
    @NonNull
    public final LinearLayout llCode;
    @NonNull
    public final LinearLayout llMonth;
    @NonNull
    public final LinearLayout llSupperYear;
    @NonNull
    public final LinearLayout llWelfare1;
    @NonNull
    public final LinearLayout llWx;
    @NonNull
    public final LinearLayout llYear;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView msgText;
    @NonNull
    public final TextView payText;
    @NonNull
    public final AutoRelativeLayout msgLayout;
    @NonNull
    public final TextView welfareText;

    /**
     * Takes the root of an already inflated activity_vip_pay layout; callers normally reach it
     * through bind or inflate, which check the root tag first.
     */
    public ActivityVipPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observed fields, zero here, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // Fills a 34-slot array: slot 0 holds the root and every other slot holds the view whose
        // id maps to it in sViewsWithIds, so R.id.pay lands in slot 33 and becomes payText.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        // Each cast relies on the view's class in the layout; if a layout edit changes that class,
        // this line throws ClassCastException.
        this.backImage = (ImageView) bindings[1];
        this.bgImage = (ImageView) bindings[31];
        this.deletePriceText = (TextView) bindings[5];
        this.flag4Image = (ImageView) bindings[21];
        this.flag5Image = (ImageView) bindings[23];
        this.flag6Image = (ImageView) bindings[25];
        this.flag7Image = (ImageView) bindings[27];
        this.flag8Image = (ImageView) bindings[29];
        this.flagAliImage = (ImageView) bindings[10];
        this.flagCodeImage = (ImageView) bindings[14];
        this.flagMonthImage = (ImageView) bindings[3];
        this.flagSuperYearImage = (ImageView) bindings[8];
        this.flagWxImage = (ImageView) bindings[12];
        this.flagYearImage = (ImageView) bindings[6];
        this.llItem1 = (LinearLayout) bindings[17];
        this.llItem2 = (LinearLayout) bindings[18];
        this.llItem3 = (LinearLayout) bindings[19];
        this.llItem4 = (LinearLayout) bindings[20];
        this.llItem5 = (LinearLayout) bindings[22];
        this.llItem6 = (LinearLayout) bindings[24];
        this.llItem7 = (LinearLayout) bindings[26];
        this.llItem8 = (LinearLayout) bindings[28];
        this.llAli = (LinearLayout) bindings[9];
        this.llCode = (LinearLayout) bindings[13];
        this.llMonth = (LinearLayout) bindings[2];
        this.llSupperYear = (LinearLayout) bindings[7];
        this.llWelfare1 = (LinearLayout) bindings[16];
        this.llWx = (LinearLayout) bindings[11];
        this.llYear = (LinearLayout) bindings[4];
        // Slot 0 is the root view itself, kept private because callers get it through getRoot.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so the marker does not stay on the view.
        this.rootLayout.setTag(null);
        this.msgText = (TextView) bindings[32];
        this.payText = (TextView) bindings[33];
        this.msgLayout = (AutoRelativeLayout) bindings[30];
        this.welfareText = (TextView) bindings[15];
        // Links this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    /**
     * Sets the single flag under the lock, so that executeBindings cannot read and clear the field
     * halfway through, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set: the field starts with all bits set, invalidateAll
     * leaves 0x1, and only executeBindings resets it to 0.
     */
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
     * Stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no change ever marks the binding dirty from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a flag set during the pass waits for
        // the next one; no view is updated because nothing is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
	@NonNull
    public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent, attaching it only if asked,
        // and builds this binding for the result.
        return DataBindingUtil.<ActivityVipPayBinding>inflate(inflater, net.dralarel.main.R.layout.activity_vip_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params from a parent are not applied, then
        // goes through bind so the tag is checked.
        return bind(inflater.inflate(net.dralarel.main.R.layout.activity_vip_pay, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVipPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVipPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag; a view from another layout or one whose tag was
        // changed fails, and a null tag fails too because equals is called on the literal. For
        // example, a root tagged layout/activity_web_0 throws with that tag in the message.
        if (!"layout/activity_vip_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVipPayBinding(bindingComponent, view);
    }
}
