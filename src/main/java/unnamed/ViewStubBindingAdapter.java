/*
 * Lets layout expressions use a ViewStub: android:layout maps to setLayoutResource, and
 * android:onInflate goes through a binding adapter.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.databinding.Untaggable;
import android.databinding.ViewStubProxy;
import android.support.annotation.RestrictTo;
import android.view.ViewStub;

@RestrictTo(value = RestrictTo.Scope.LIBRARY)
@Untaggable("android.view.ViewStub")
@BindingMethods({@BindingMethod(type=ViewStub.class, attribute="android:layout", method="setLayoutResource")})
public class ViewStubBindingAdapter {
    @BindingAdapter("android:onInflate")
    public static void setOnInflateListener(ViewStubProxy viewStubProxy, ViewStub.OnInflateListener onInflateListener) {
        viewStubProxy.setOnInflateListener(onInflateListener);
    }
}
