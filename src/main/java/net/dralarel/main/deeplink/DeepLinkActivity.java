/*
 * Entry screen for deep links: it hands itself to a delegate built from both loaders, then closes
 * at once.
 */
package net.dralarel.main.deeplink;

import android.app.Activity;
import android.os.Bundle;

public class DeepLinkActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DeepLinkDelegate deepLinkDelegate = new DeepLinkDelegate(new SampleModuleLoader(),
                                                                 new LibraryDeepLinkModuleLoader()
        );
        deepLinkDelegate.dispatchFrom(this);
        // Closing here leaves no blank screen behind once the link has been dispatched.
        finish();
    }
}
