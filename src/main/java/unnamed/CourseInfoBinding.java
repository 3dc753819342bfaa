/*
 * Gives typed access to the views of activity_course_info: nineteen views found by id, plus the
 * root. Callers get an instance from a static inflate() method, or from bind() on a view that has
 * already been inflated. The constructor walks the tree once through mapBindings() and copies each
 * array slot into a final field. It then marks the binding dirty. After that the view fields never
 * change. The only state that moves is mDirtyFlags, which invalidateAll(), hasPendingBindings()
 * and executeBindings() all read or write under the instance lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTabHost;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easefun.polyvsdk.video.PolyvVideoView;

import net.dralarel.main.R;
import net.dralarel.main.ployv.PolyvPlayerMediaController;
import net.dralarel.main.ployv.player.PolyvPlayerLightView;
import net.dralarel.main.ployv.player.PolyvPlayerPreviewView;
import net.dralarel.main.ployv.player.PolyvPlayerProgressView;
import net.dralarel.main.ployv.player.PolyvPlayerVolumeView;

/**
 * Holds typed references to the views of activity_course_info, read once in the constructor. This
 * class declares no variables of its own, and executeBindings() never writes to a view.
 */
public class CourseInfoBinding extends ViewDataBinding {
    /**
     * Null because this binding takes no included layouts. It is passed straight into
     * mapBindings() in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Built once when the class loads and shared by every instance. It is only read, by the
     * mapBindings() call in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the array read in the constructor. Slot 0 is never mapped and
        // holds the root. Slots run 1 to 19, so the size passed to mapBindings(...) is 20. A new view needs
        // a slot here, a larger size and a matching read.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.share, 4);
        sViewsWithIds.put(R.id.collect, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.polyv_video_view, 7);
        sViewsWithIds.put(R.id.polyv_player_light_view, 8);
        sViewsWithIds.put(R.id.polyv_player_volume_view, 9);
        sViewsWithIds.put(R.id.loading_progress, 10);
        sViewsWithIds.put(R.id.polyv_player_first_start_view, 11);
        sViewsWithIds.put(R.id.polyv_player_progress_view, 12);
        sViewsWithIds.put(R.id.polyv_player_media_controller, 13);
        sViewsWithIds.put(R.id.ll_cover, 14);
        sViewsWithIds.put(R.id.cover, 15);
        sViewsWithIds.put(R.id.paly_logo, 16);
        sViewsWithIds.put(R.id.tabHost, 17);
        sViewsWithIds.put(R.id.content, 18);
        sViewsWithIds.put(R.id.apply, 19);
    }

    /**
     * Starts with every bit set (-1), so hasPendingBindings() reports pending work even before invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView applyText;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView collectButton;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final RelativeLayout llCover;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final ImageView palyLogo;
    @NonNull
    public final PolyvPlayerPreviewView polyvPlayerFirstStartView;
    @NonNull
    public final PolyvPlayerLightView polyvPlayerLightView;
    @NonNull
    public final PolyvPlayerMediaController polyvPlayerMediaController;
    @NonNull
    public final PolyvPlayerProgressView polyvPlayerProgressView;
    @NonNull
    public final PolyvPlayerVolumeView polyvPlayerVolumeView;
    @NonNull
    public final PolyvVideoView polyvVideoView;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final FragmentTabHost tabHost;

    /**
     * Reads the views out of a tree that is already inflated. Each cast assumes the layout keeps
     * its id on a view of the listed type. For example, R.id.apply is given slot 19, so
     * bindings[19] is cast to TextView as applyText. A widget of another type under that id would
     * throw ClassCastException here, before any field is usable.
     */
    public CourseInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed fields. It agrees with onFieldChange(), which never
        // reports a change.
        super(bindingComponent, root, 0);
        // Slot 0 receives root itself, and the remaining slots are filled by id through
        // sViewsWithIds. After this call, for example, bindings[7] is the view carrying
        // R.id.polyv_video_view, which is then cast to PolyvVideoView.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.applyText = (TextView) bindings[19];
        this.backButton = (ImageView) bindings[3];
        this.collectButton = (ImageView) bindings[5];
        this.container = (RelativeLayout) bindings[6];
        this.content = (FrameLayout) bindings[18];
        this.coverImage = (ImageView) bindings[15];
        this.llContainer = (LinearLayout) bindings[1];
        this.llCover = (RelativeLayout) bindings[14];
        this.loadingProgress = (ProgressBar) bindings[10];
        this.root = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, which held the layout string that bind() checks. Running
        // bind() again on this same view therefore fails that check and throws.
        this.root.setTag(null);
        this.palyLogo = (ImageView) bindings[16];
        this.polyvPlayerFirstStartView = (PolyvPlayerPreviewView) bindings[11];
        this.polyvPlayerLightView = (PolyvPlayerLightView) bindings[8];
        this.polyvPlayerMediaController = (PolyvPlayerMediaController) bindings[13];
        this.polyvPlayerProgressView = (PolyvPlayerProgressView) bindings[12];
        this.polyvPlayerVolumeView = (PolyvPlayerVolumeView) bindings[9];
        this.polyvVideoView = (PolyvVideoView) bindings[7];
        this.rlTitle = (RelativeLayout) bindings[2];
        this.shareButton = (ImageView) bindings[4];
        this.tabHost = (FragmentTabHost) bindings[17];
        // Records this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Comes last, so every final view field is assigned before a rebind can be requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings() and executeBindings() take. requestRebind() is called after the
        // lock is released.
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // Lets the base class schedule the pending pass that ends in executeBindings().
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings() resets the flags to 0.
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Takes any id and any value, stores nothing and returns true. A value passed here reaches no
     * view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No fields are observed, so a change is never taken as a reason to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags to 0, after which hasPendingBindings() reports false.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default component held by DataBindingUtil. As with LayoutInflater, attachToRoot
     * only matters when root is non-null.
     */
    @NonNull
    public static CourseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_course_info, adding the tree to root when
        // attachToRoot is true, and returns the binding for that layout.
        return DataBindingUtil.<CourseInfoBinding>inflate(inflater, R.layout.activity_course_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false. The returned root is therefore
        // unattached, and LayoutInflater builds no layout params from its layout_* attributes
        // until a caller adds it to a parent. bind() then checks the tag before the constructor
        // runs.
        return bind(inflater.inflate(R.layout.activity_course_info, null, false), bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_course_info that has not been bound yet,
     * because it has to carry the tag checked below.
     */
    @NonNull
    public static CourseInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Needs an exact match with the tag string. A view from another layout, or a root whose
        // tag an earlier construction cleared, fails here with a RuntimeException. A null tag also
        // fails, since equals(null) is false, and it prints as null in the message.
        if (!"layout/activity_course_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CourseInfoBinding(bindingComponent, view);
    }
}
