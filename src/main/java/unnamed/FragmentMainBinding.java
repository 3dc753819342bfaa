/*
 * Gives typed access to the views of the fragment_main layout: a scroll view holding a banner and
 * a recycler, an action button, a search bar and a news button. Every factory ends at the
 * constructor, either through DataBindingUtil.inflate or through bind after its marker-tag check.
 * The constructor fills the fields from a single mapBindings pass, links itself to the root and
 * requests a rebind. The layout has no variables, so executeBindings does nothing but clear the
 * dirty flag that invalidateAll set.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.youth.banner.Banner;

import net.dralarel.main.R;
import net.dralarel.main.widget.MyScrollView;

public class FragmentMainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two fields differ from their ids: R.id.sv becomes scrollView at slot 1 and R.id.search_txt
     * becomes searchText at slot 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sv, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.mq, 4);
        sViewsWithIds.put(R.id.rl_search, 5);
        sViewsWithIds.put(R.id.search_bg, 6);
        sViewsWithIds.put(R.id.search_icon, 7);
        sViewsWithIds.put(R.id.search_txt, 8);
        sViewsWithIds.put(R.id.btn_news, 9);
    }
    // views
    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageButton btnNews;
    /**
     * The root view in slot 0, kept private; callers reach the root through the base class's
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageButton mq;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final LinearLayout rlSearch;
    @NonNull
    public final ImageView searchBg;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final TextView searchText;
    @NonNull
    public final MyScrollView scrollView;

    /**
     * -1 makes the binding pending from creation, and invalidateAll then sets it to 1.
     */
    private long dirtyFlags = -1;


    public FragmentMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots: the root plus nine mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[2];
        this.btnNews = (ImageButton) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's marker tag after mapping, so calling bind on this view again would
        // throw.
        this.rootLayout.setTag(null);
        this.mq = (ImageButton) bindings[4];
        this.recycler = (RecyclerView) bindings[3];
        this.rlSearch = (LinearLayout) bindings[5];
        this.searchBg = (ImageView) bindings[6];
        this.searchIcon = (ImageView) bindings[7];
        this.searchText = (TextView) bindings[8];
        // The sv view must be a MyScrollView for this cast to succeed.
        this.scrollView = (MyScrollView) bindings[1];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because nothing finer is tracked.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the scheduled executeBindings has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and ignores the value, because the layout binds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so this is never a reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock means a concurrent invalidateAll is either cleared here or
            // survives to the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the layout is added to root; otherwise root only supplies layout
        // params.
        return DataBindingUtil.<FragmentMainBinding>inflate(inflater, net.dralarel.main.R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the result through bind.
        return bind(inflater.inflate(net.dralarel.main.R.layout.fragment_main, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding bind(@NonNull View view,
                                           @Nullable DataBindingComponent bindingComponent) {
        // The string is the marker this layout's root carries after inflation; a mismatch throws
        // with the tag that was found.
        if (!"layout/fragment_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainBinding(bindingComponent, view);
    }
}
