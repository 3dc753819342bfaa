/*
 * Checks HttpRequest's flattenParams and ParamFlattener.flatten, which turn a key and a nested
 * map, list, set or array into flat form keys in bracket notation: maps nest by key and sequences
 * by index.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.TreeSet;

/** Nested params become the form keys the backend reads. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    @Test
    public void nestedParamsFlattenToFormKeys() {
        HashMap<String, Object> user = new HashMap<>();
        user.put("name", "a");
        user.put("tags", Arrays.asList("x", "y"));
        HashMap<String, String> p = HttpRequest.create().flattenParams("qq", user);
        assertEquals("a", p.get("qq[name]"));
        assertEquals("x", p.get("qq[tags][0]"));
        assertEquals("y", p.get("qq[tags][1]"));
        // Only leaf values become keys, so the map and the list add none of their own: three
        // entries in all.
        assertEquals(3, p.size());
    }

    @Test
    public void setElementsKeepTheirOwnKeysAndNullElementsAreSkipped() {
        // A TreeSet iterates in sorted order, so x and y get indexes 0 and 1 in both forms.
        for (HashMap<String, String> p : Arrays.asList(
                HttpRequest.create().flattenParams("t", new TreeSet<>(Arrays.asList("x", "y"))),
                ParamFlattener.flatten("t", new TreeSet<>(Arrays.asList("x", "y"))))) {
            assertEquals("x", p.get("t[0]"));
            assertEquals("y", p.get("t[1]"));
        }
        // The null element is skipped, so one entry is left from the two-element list, and
        // likewise from the array whose first element is null.
        assertEquals(1, HttpRequest.create().flattenParams("t", Arrays.asList("x", null)).size());
        assertEquals(1, ParamFlattener.flatten("t", new Object[] {null, "y"}).size());
    }
}
