package unnamed;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

/**
 * Wraps JsonUtil. IOExceptions are printed and turn into null from fromJson and fromJsonList, and
 * into "" from toJson.
 */
public class GsonUtil {
    public static Gson gson = new Gson();

    public static <E> E fromJson(String string, Class<E> clazz) {
        E obj = null;
        try {
            obj = JsonUtil.fromJson(string, clazz);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public static <E> List<E> fromJsonList(String string, Class<E> clazz) {
        List<E> list = null;
        try {
            list = JsonUtil.fromJsonList(string, clazz);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static String toJson(Object obj) {
        String json = "";
        try {
            json = JsonUtil.toJson(obj);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return json;
    }
}
