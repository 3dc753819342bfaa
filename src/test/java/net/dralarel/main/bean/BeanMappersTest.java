/*
 * Finds every LoganSquare mapper class in the compiled bean package and builds its bean with every
 * field filled. It then serializes the bean, parses the JSON and serializes again, and the two
 * strings must match. fill and value walk the fields recursively, nesting beans and lists up to
 * three levels deep, so beans that contain themselves still end. A second test checks list parsing
 * and that a field given a non-object value comes back null.
 */
package net.dralarel.main.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

/** Every bean's mapper writes each field under its own name and reads back what it wrote. */
public class BeanMappersTest {

    @Test
    public void everyMapperWritesAndReadsEveryField() throws Exception {
        // The path is relative, so the test must run from the module root after compiling;
        // otherwise dir.list() returns null and the loop throws.
        File dir = new File("target/classes/net/dralarel/main/bean");
        int checked = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("$$JsonObjectMapper.class")) {
                continue;
            }
            // The bean's name is the mapper file's name without the suffix, e.g.
            // CourseBean$$JsonObjectMapper.class gives CourseBean.
            Class<?> bean = Class.forName("net.dralarel.main.bean." + name.replace("$$JsonObjectMapper.class", ""));
            Object filled = fill(bean, 0);
            String json = LoganSquare.serialize(filled);
            for (Field f : fields(bean)) {
                // Each non-static, non-private field must appear under its own name as a JSON key.
                assertTrue(bean.getSimpleName() + " writes " + f.getName(), json.contains("\"" + f.getName() + "\":"));
            }
            Object parsed = LoganSquare.parse(json, bean);
            assertNotNull(bean.getSimpleName(), parsed);
            // Serializing the parsed bean again must give the same string, which catches a field
            // that is read under a different key than it was written under.
            assertEquals(bean.getSimpleName(), json, LoganSquare.serialize(parsed));
            checked++;
        }
        // The count is fixed, so adding or removing a bean means changing it here.
        assertEquals(39, checked);
    }

    @Test
    public void listsAndNonObjectsParse() throws Exception {
        List<CourseBean> list = LoganSquare.parseList("[{\"cid\":\"1\"},{\"cid\":\"2\"}]", CourseBean.class);
        assertEquals("2", list.get(1).cid);
        // A value that is not an object gives null instead of an empty bean.
        assertEquals(null, LoganSquare.parse("{\"description\":\"x\"}", CourseInfo.class).description);
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> out = new ArrayList<>();
        for (Field f : c.getDeclaredFields()) {
            int m = f.getModifiers();
            // Static, private and synthetic fields are left out, both when filling and when
            // checking keys.
            if (!Modifier.isStatic(m) && !Modifier.isPrivate(m) && !f.isSynthetic()) {
                out.add(f);
            }
        }
        return out;
    }

    private static Object fill(Class<?> c, int depth) throws Exception {
        Object o = c.getDeclaredConstructor().newInstance();
        for (Field f : fields(c)) {
            f.set(o, value(f.getType(), f, depth));
        }
        return o;
    }

    private static Object value(Class<?> t, Field f, int depth) throws Exception {
        if (t == String.class) {
            // Strings carry their field's name, e.g. "cid_v", so a value that lands in the wrong
            // field shows up in the comparison.
            return f.getName() + "_v";
        } else if (t == int.class || t == Integer.class) {
            return 7;
        } else if (t == long.class || t == Long.class) {
            return 7L;
        } else if (t == boolean.class || t == Boolean.class) {
            return true;
        } else if (List.class.isAssignableFrom(t)) {
            ArrayList<Object> list = new ArrayList<>();
            // The element type comes from the field's generic declaration; a raw List would fail
            // this cast.
            Class<?> item = (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
            // Past depth 3, lists stay empty and nested beans are null, which ends the recursion.
            if (depth < 3) {
                list.add(item == String.class ? "item" : fill(item, depth + 1));
            }
            return list;
        }
        return depth < 3 ? fill(t, depth + 1) : null;
    }
}
