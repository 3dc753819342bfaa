/*
 * Tells the data-binding compiler how to set several ViewGroup attributes from layout expressions.
 * Three attributes map directly to setter names through the class annotations. The static adapters
 * handle attributes with no single setter: animateLayoutChanges becomes a LayoutTransition.
 * Separate per-event handlers are merged into the one hierarchy-change or layout-animation
 * listener a ViewGroup can hold. The nested single-method interfaces give each event handler its
 * own type for expressions to target.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.annotation.TargetApi;
import android.os.Build;
import android.support.annotation.RestrictTo;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        // Each entry names an attribute and the ViewGroup method called with the expression's
        // value.
        @BindingMethod(type = ViewGroup.class,
                attribute = "android:alwaysDrawnWithCache",
                method = "setAlwaysDrawnWithCacheEnabled"),
        @BindingMethod(type = ViewGroup.class,
                attribute = "android:animationCache",
                method = "setAnimationCacheEnabled"),
        @BindingMethod(type = ViewGroup.class,
                attribute = "android:splitMotionEvents",
                method = "setMotionEventSplittingEnabled"),
})
public class ViewGroupBindingAdapters {
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @BindingAdapter("android:animateLayoutChanges")
    public static void bindAnimateLayoutChanges(ViewGroup view, boolean animate) {
        // true installs a fresh LayoutTransition; false removes any transition by passing null.
        view.setLayoutTransition(animate ? new LayoutTransition() : null);
    }

    // With requireAll false the adapter runs when only one of the two attributes is set, and the
    // missing handler arrives as null.
    @BindingAdapter(value = {"android:onChildViewAdded", "android:onChildViewRemoved"}, requireAll = false)
    public static void bindChildViewListeners(ViewGroup view, final OnChildViewAddedListener added,
                                              final OnChildViewRemovedListener removed) {

        // When both are null the listener is cleared instead of installing one that would do
        // nothing.
        if (added == null && removed == null) {
            view.setOnHierarchyChangeListener(null);
        } else {
            // A ViewGroup keeps one hierarchy listener, so both handlers share this wrapper and
            // each callback checks its own handler for null.
            view.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    if (added != null) {
                        added.accept(parent, child);
                    }
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                    if (removed != null) {
                        removed.accept(parent, child);
                    }
                }
            });
        }
    }

    @BindingAdapter(value = {"android:onAnimationStart", "android:onAnimationEnd", "android:onAnimationRepeat"},
            requireAll = false)
    public static void bindLayoutAnimationListeners(ViewGroup view, final OnAnimationStartListener start,
                                                    final OnAnimationEndListener end, final OnAnimationRepeatListener repeat) {
        // The same pattern covers the three animation events: any subset may be given, and giving
        // none removes the layout-animation listener.
        if (start == null && end == null && repeat == null) {
            view.setLayoutAnimationListener(null);
        } else {
            view.setLayoutAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (start != null) {
                        start.accept(animation);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (end != null) {
                        end.accept(animation);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    if (repeat != null) {
                        repeat.accept(animation);
                    }
                }
            });
        }
    }

    public interface OnChildViewAddedListener {
        void accept(View parent, View child);
    }

    public interface OnChildViewRemovedListener {
        void accept(View parent, View child);
    }

    public interface OnAnimationStartListener {
        void accept(Animation animation);
    }

    public interface OnAnimationEndListener {
        void accept(Animation animation);
    }

    public interface OnAnimationRepeatListener {
        void accept(Animation animation);
    }
}
