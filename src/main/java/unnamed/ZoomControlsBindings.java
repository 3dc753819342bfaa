/*
 * Maps the android:onZoomIn and android:onZoomOut layout attributes on ZoomControls to its zoom-in
 * and zoom-out click listener setters.
 */
package unnamed;

import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.support.annotation.RestrictTo;
import android.widget.ZoomControls;

/**
 * Use is limited to code within the same library group.
 */
@RestrictTo({RestrictTo.Scope.LIBRARY})
@BindingMethods(value = {@BindingMethod(
        type = ZoomControls.class,
        attribute = "android:onZoomIn",
        method = "setOnZoomInClickListener"
), @BindingMethod(
        type = ZoomControls.class,
        attribute = "android:onZoomOut",
        method = "setOnZoomOutClickListener"
)})
public class ZoomControlsBindings {
}
