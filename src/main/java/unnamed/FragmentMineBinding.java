/*
 * Wraps the views of the fragment_mine layout: the profile picture and login area, account and VIP
 * text, header buttons, order shortcut rows, a set of feature buttons and a protocol text.
 * Creation goes through the inflate overloads or through bind, which accepts only a view whose
 * root carries this layout's marker tag, and ends in the constructor. There it resolves all 19
 * id-mapped views from one mapBindings walk, links itself to the root and schedules a first
 * rebind. No variables or observables exist, so the dirty flag, set by invalidateAll and cleared
 * by executeBindings, is the binding's whole state.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.dralarel.main.R;

public class FragmentMineBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a slot from 1 to 19, with slot 0 for the root; for instance R.id.btn_join_tea
     * is slot 18, and the constructor reads bindings[18] into btnJoinTea.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.login, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.ll_is_login, 4);
        sViewsWithIds.put(R.id.desc, 5);
        sViewsWithIds.put(R.id.pay_vip, 6);
        sViewsWithIds.put(R.id.btn_setting, 7);
        sViewsWithIds.put(R.id.btn_news, 8);
        sViewsWithIds.put(R.id.all_order, 9);
        sViewsWithIds.put(R.id.ll_wait_pay_order, 10);
        sViewsWithIds.put(R.id.ll_wait_course, 11);
        sViewsWithIds.put(R.id.wait_comment, 12);
        sViewsWithIds.put(R.id.btn_collect, 13);
        sViewsWithIds.put(R.id.btn_download, 14);
        sViewsWithIds.put(R.id.btn_qa, 15);
        sViewsWithIds.put(R.id.btn_invoice, 16);
        sViewsWithIds.put(R.id.btn_custom_course, 17);
        sViewsWithIds.put(R.id.btn_join_tea, 18);
        sViewsWithIds.put(R.id.tv_protocol, 19);
    }
    // views
    @NonNull
    public final LinearLayout allOrder;
    @NonNull
    public final Button btnCollect;
    @NonNull
    public final Button btnCustomCourse;
    @NonNull
    public final Button btnDownload;
    @NonNull
    public final Button btnInvoice;
    @NonNull
    public final Button btnJoinTea;
    /**
     * An ImageButton, as is btnSetting, while the other btn fields are plain Buttons; the
     * constructor's casts depend on each view having that class.
     */
    @NonNull
    public final ImageButton btnNews;
    @NonNull
    public final Button btnQa;
    @NonNull
    public final ImageButton btnSetting;
    @NonNull
    public final CircleImageView cover;
    @NonNull
    public final TextView desc;
    @NonNull
    public final LinearLayout llIsLogin;
    @NonNull
    public final LinearLayout llWaitCourse;
    @NonNull
    public final LinearLayout llWaitPayOrder;
    @NonNull
    public final Button login;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView payVip;
    @NonNull
    public final TextView tvProtocol;
    /**
     * A LinearLayout despite the id wait_comment; the cast in the constructor relies on that view
     * type.
     */
    @NonNull
    public final LinearLayout waitComment;

    /**
     * Initialised to -1 so the binding reads as pending until invalidateAll narrows it to bit 0.
     */
    private long dirtyFlags = -1;


    public FragmentMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 20 slots: the root plus 19 mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.allOrder = (LinearLayout) bindings[9];
        this.btnCollect = (Button) bindings[13];
        this.btnCustomCourse = (Button) bindings[17];
        this.btnDownload = (Button) bindings[14];
        this.btnInvoice = (Button) bindings[16];
        this.btnJoinTea = (Button) bindings[18];
        this.btnNews = (ImageButton) bindings[8];
        this.btnQa = (Button) bindings[15];
        this.btnSetting = (ImageButton) bindings[7];
        this.cover = (CircleImageView) bindings[1];
        this.desc = (TextView) bindings[5];
        this.llIsLogin = (LinearLayout) bindings[4];
        this.llWaitCourse = (LinearLayout) bindings[11];
        this.llWaitPayOrder = (LinearLayout) bindings[10];
        this.login = (Button) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout marker, so from then on bind rejects this view.
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[3];
        this.payVip = (TextView) bindings[6];
        this.tvProtocol = (TextView) bindings[19];
        this.waitComment = (LinearLayout) bindings[12];

        setRootTag(root);
        // Last step, so the first rebind is requested only once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Guarded by the binding's monitor, which hasPendingBindings and executeBindings also
            // take.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or invalidateAll until executeBindings has zeroed it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set while nothing is stored, because the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can ever schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear together under the lock; with no bound expressions, resetting the
            // flags is all a rebind does.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_mine with the given parent and attach choice and
        // builds the binding.
        return DataBindingUtil.<FragmentMineBinding>inflate(inflater, net.dralarel.main.R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller adds the returned root wherever it belongs.
        return bind(inflater.inflate(net.dralarel.main.R.layout.fragment_mine, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view,
                                           @Nullable DataBindingComponent bindingComponent) {
        // The root must hold this exact marker; otherwise the RuntimeException reports the tag
        // that was found, which may be null.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
}
