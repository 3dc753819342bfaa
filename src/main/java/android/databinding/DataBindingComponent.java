package android.databinding;

/**
 * The data binding component that the Android build generates for the app. No layout of the app
 * names a binding adapter that needs an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
