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

    public static <E> E fromJson(String string, Class<E> clazz) {
        E obj = null;
        try {
            obj = LoganSquare.parse(string, clazz);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public static <E> List<E> fromJsonList(String string, Class<E> clazz) {
        List<E> list = null;
        try {
            list = LoganSquare.parseList(string, clazz);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static String toJson(Object obj) {
        String json = "";
        try {
            json = LoganSquare.serialize(obj);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return json;
    }
}
