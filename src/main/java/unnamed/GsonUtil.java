/*
 * Static JSON conversion helpers built on LoganSquare, plus a public shared Gson instance.
 */
package unnamed;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

/**
 * Wraps LoganSquare. IOExceptions are printed and turn into null from fromJson and fromJsonList, and
 * into "" from toJson.
 */
public class GsonUtil {
    public static Gson gson = new Gson();

    public static <E> E fromJson(String json, Class<E> clazz) {
        E parsed = null;
        try {
            // Only IOException is caught; runtime exceptions thrown by the parser reach the
            // caller.
            parsed = LoganSquare.parse(json, clazz);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return parsed;
    }

    public static <E> List<E> fromJsonList(String json, Class<E> clazz) {
        List<E> list = null;
        try {
            list = LoganSquare.parseList(json, clazz);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static String toJson(Object value) {
        String json = "";
        try {
            // On failure the initial empty string is returned rather than null, unlike the two
            // parse methods.
            json = LoganSquare.serialize(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return json;
    }
}
