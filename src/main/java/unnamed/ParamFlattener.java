/*
 * Static twin of HttpRequest.flattenParams. It recursively turns a value into form fields with
 * bracketed keys and merges each nested result into one HashMap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ParamFlattener {
    public static HashMap<String, String> flatten(String key, Object value) {
        HashMap<String, String> map = new HashMap<>();
        if (value instanceof Map<?, ?>) {
            Map<?, ?> valueMap = (Map<?, ?>) value;
            List<?> keys = new ArrayList<>(valueMap.keySet());
            // Sorting fixes the visiting order, which decides which value wins on a key clash.
            // Under a null key, {"a[0]": 1, "a": [2]} visits "a" first, giving a[0]=2, and then
            // "a[0]" overwrites it with 1.
            if (keys.size() > 0 && keys.get(0) instanceof Comparable<?>) {
                Collections.sort((List) keys);
            }
            for (Object subKey : keys) {
                if (subKey instanceof String) {
                    Object subValue = valueMap.get(subKey);
                    if (subValue != null) { // null values are skipped
                        map.putAll(flatten(key == null ? (String) subKey
                                : String.format(Locale.US, "%s[%s]", key, subKey), subValue));
                    }
                }
            }
        } else if (value instanceof List<?>) {
            List<?> list = (List<?>) value;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                map.putAll(flatten(String.format(Locale.US, "%s[%d]", key, i), list.get(i)));
            }
        } else if (value instanceof Object[]) {
            // For example, key "ids" with new Integer[]{3, null, 5} gives ids[0]=3 and ids[2]=5;
            // the null element's index produces no entry.
            Object[] array = (Object[]) value;
            int size = array.length;
            for (int i = 0; i < size; i++) {
                map.putAll(flatten(String.format(Locale.US, "%s[%d]", key, i), array[i]));
            }
        } else if (value instanceof Set<?>) {
            Set<?> set = (Set<?>) value;
            int i = 0;
            for (Object subValue : set) {
                // Set elements are numbered in iteration order, as list elements are.
                map.putAll(flatten(String.format(Locale.US, "%s[%d]", key, i++), subValue));
            }
        } else if (value != null) { // null elements are skipped, as null map values are
            // Scalars of any other type, including int[], end here as their toString().
            map.put(key, value.toString());
        }
        return map;
    }
}
