package net.dralarel.main.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkSpec;

@DeepLinkSpec(prefix = "library://dld")
public @interface LibraryDeepLink {
    String[] value();
}
