/*
 * Binds the item_all_order layout, exposing as fields the order number, status, a container, cover
 * image, name, two prices, and delete and pay buttons. bind checks the tag, then mapBindings fills
 * ten slots. Slot 0 holds the root, and slots 1 to 9 hold the views whose ids sViewsWithIds lists.
 * There are no variables or observed fields, so the only state is the pending-rebind flag that
 * invalidateAll raises and executeBindings lowers.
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

public class ItemAllOrderBinding extends ViewDataBinding {

    /**
     * Null: the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final TextView btnPay;
    @NonNull
    public final ImageView cover;
    /**
     * Filled from the view with id R.id.ll, slot 3.
     */
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Comes from R.id.name, slot 5.
     */
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView orderId;
    @NonNull
    public final TextView price1;
    @NonNull
    public final TextView price2;
    @NonNull
    public final TextView status;
    /**
     * Nonzero while a rebind is pending; guarded by this object's monitor.
     */
    private long mDirtyFlags;

    public ItemAllOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The size of 10 is one more than the highest slot, 9, which btnPay uses.
        Object[] views = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnDelete = (TextView) views[8];
        this.btnPay = (TextView) views[9];
        this.cover = (ImageView) views[4];
        this.llContainer = (LinearLayout) views[3];
        this.rootLayout = (LinearLayout) views[0];
        // Drops the root's layout tag once mapping is done.
        this.rootLayout.setTag(null);
        this.nameView = (TextView) views[5];
        this.orderId = (TextView) views[1];
        this.price1 = (TextView) views[6];
        this.price2 = (TextView) views[7];
        this.status = (TextView) views[2];
        setRootTag(root);
        // Raises the flag and requests the first binding pass.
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
            // The lock keeps this read consistent with the writes in invalidateAll and
            // executeBindings.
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
        // With nothing to bind, a pass just resets the flag to zero.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemAllOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAllOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under the given parent, attaching it only if
        // attachToRoot is true.
        return DataBindingUtil.<ItemAllOrderBinding>inflate(inflater, R.layout.item_all_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAllOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used here; the result passes the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_all_order, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAllOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAllOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged layout/item_all_order_0 throws, with its actual tag in the message.
        if (!"layout/item_all_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAllOrderBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this order: for example, R.id.order_id goes to slot 1 (orderId) and
        // R.id.btn_pay to slot 9 (btnPay).
        sViewsWithIds.put(R.id.order_id, 1);
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.cover, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.price1, 6);
        sViewsWithIds.put(R.id.price2, 7);
        sViewsWithIds.put(R.id.btn_delete, 8);
        sViewsWithIds.put(R.id.btn_pay, 9);
    }
}
