/*
 * Maps deep-link URI strings to registered entries by linear search. The entries are fixed when
 * the class loads and are shared read-only. A caller gets either a matching entry or null, so it
 * must handle the null case.
 */
package net.dralarel.main.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.dralarel.main.act.CourseInfoActivity;
import net.dralarel.main.act.MainActivity;

public final class LibraryDeepLinkModuleLoader implements Parser {
    /**
     * The entries are checked in list order. The METHOD entry for course/detail comes before the
     * CLASS entry with the same template, so that link returns the task-stack factory and not the
     * bare activity. The list is unmodifiable, so any add or remove throws.
     */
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
        // The first entry that matches wins. A URI that matches nothing, such as one for another
        // host, falls through and yields null.
        for (DeepLinkEntry entry : REGISTRY) {
            if (entry.matches(uri)) {
                return entry;
            }
        }
        return null;
    }
}
