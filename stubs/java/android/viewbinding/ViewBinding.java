// Stand-in for the one interface of com.android.databinding:viewbinding, which no registry serves:
// the data binding library 9.5.0 implements it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
