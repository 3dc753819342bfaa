/*
 * Resolves deep-link URIs against a fixed list of four entries, the same ones the library loader
 * holds. Each lookup walks the list from the top and stops at the first match.
 */
package net.dralarel.main.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.dralarel.main.act.CourseInfoActivity;
import net.dralarel.main.act.MainActivity;

public final class SampleModuleLoader implements Parser {
    public static final List<DeepLinkEntry> REGISTRY =
            Collections.unmodifiableList(
                    Arrays.asList(
                            new DeepLinkEntry("peixunnet://dralarel.net/course/detail",
                                              DeepLinkEntry.Type.METHOD,
                                              DeepLinkIntent.class,
                                              "intentForTaskStackBuilderMethods"),

                            new DeepLinkEntry("peixunnet://dralarel.net/course/detail",
                                              DeepLinkEntry.Type.CLASS,
                                              CourseInfoActivity.class,
                                              null),

                            new DeepLinkEntry("peixunnet://dralarel.net/course/",
                                              DeepLinkEntry.Type.CLASS,
                                              MainActivity.class,
                                              null),

                            new DeepLinkEntry("peixunnet://dralarel.net/main",
                                              DeepLinkEntry.Type.CLASS,
                                              MainActivity.class,
                                              null))
            );

    @Override
    public DeepLinkEntry parseUri(String uri) {
        // Because the search is sequential, an entry placed later is shadowed whenever an earlier
        // entry also matches.
        for (DeepLinkEntry entry : REGISTRY) {
            if (entry.matches(uri)) {
                return entry;
            }
        }
        // Null signals no match. The caller must check for it before using the entry.
        return null;
    }
}
