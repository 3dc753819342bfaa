package net.dralarel.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dralarel.entity.Course;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads the lists inside the course and author replies. */
public class ListParser {

    /* 课程列表：[{id, name}] */
    public static List<Course> parseCourseList(String data) throws JSONException {
        JSONArray array = new JSONArray(data);
        List<Course> courses = new ArrayList<Course>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            courses.add(new Course(item.getInt("id"), item.getString("name")));
        }
        return courses;
    }

    /* 分类列表：[{id, name}] */
    public static List<HashMap<String, String>> parseCategoryList(String data) throws JSONException {
        return parseRows(data, "id", "name");
    }

    /* 讲师列表：[{authorid, name, zhiwei, letter}] */
    public static List<HashMap<String, String>> parseAuthorList(String data) throws JSONException {
        return parseRows(data, "authorid", "name", "zhiwei", "letter");
    }

    /* 拼音首字母，去掉首尾空白 */
    public static List<String> parseFirstLetters(JSONArray letters) throws JSONException {
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < letters.length(); i++) {
            list.add(letters.getString(i).trim());
        }
        return list;
    }

    private static List<HashMap<String, String>> parseRows(String data, String... keys) throws JSONException {
        JSONArray array = new JSONArray(data);
        List<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            HashMap<String, String> row = new HashMap<String, String>();
            for (String key : keys) {
                row.put(key, item.optString(key));
            }
            rows.add(row);
        }
        return rows;
    }
}
